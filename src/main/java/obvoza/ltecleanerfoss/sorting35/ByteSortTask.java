/*
 * Bubble sorts the UTF-8 byte values of a fixed text and, at every comparison, runs a sequence of
 * helper sorter calls chosen by whether the pair was swapped. Its single shared instance is a
 * zero-argument Kotlin function that LayoutPlaceholderView hands to its delayed-run helper, and
 * invoke just runs sortBytes.
 */
package obvoza.ltecleanerfoss.sorting35;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import obvoza.ltecleanerfoss.sorting5.GroupSorter;
import obvoza.ltecleanerfoss.sorting6.CleanupTasks;
import obvoza.ltecleanerfoss.sorting53.BubbleSortDemo;

final class ByteSortTask extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        public static final ByteSortTask INSTANCE = new ByteSortTask();

        ByteSortTask() {
            // Arity 0 matches the Function0 interface.
            super(0);
        }


        public final void sortBytes() {
            String baseString =  "STALEMATE_RETALIATE_QUACK";
            byte[] baseBytes = baseString.getBytes(Charsets.UTF_8);
            // Each byte is widened to int; for these ASCII characters the values lie between 65
            // ('A') and 95 ('_').
            Collection<Integer> integers = new ArrayList<>(baseBytes.length);
            for (byte baseByte : baseBytes)
                integers.add((int) baseByte);
            // A primitive array lets the loops below swap values in place.
            int[] row = CollectionsKt.toIntArray(integers);

            // Bubble sort: after pass i the largest i+1 values sit at the end, so each inner pass
            // stops one slot earlier; for [3,1,2] pass 0 swaps twice to reach [1,2,3] and pass 1
            // only compares 1 and 2.
            for (int i = 0; i < row.length - 1; i++)
                for (int j = 0; j < row.length - i - 1; j++)
                    if (row[j] > row[j + 1]) {
                        int temp = row[j];
                        row[j] = row[j + 1];
                        row[j + 1] = temp;

                        // temp is the larger value, now at j+1; it is compared with the position j
                        // rather than with another value to pick which helper sequence runs.
                        if (temp == j) {
                            CleanupTasks cleanupTasks = new CleanupTasks();
                            cleanupTasks.runFirstBatch();
                            cleanupTasks.runThirdBatch();

                            new BubbleSortDemo().bubbleSortRandom();
                            GroupSorter groupSorter = new GroupSorter();
                            groupSorter.sortFragments();
                            groupSorter.runProbe();
                        } else {
                            BubbleSortDemo bubbleSortDemo = new BubbleSortDemo();
                            bubbleSortDemo.bubbleSortRandom();
                            bubbleSortDemo.bubbleSortRandomAlt();

                            CleanupTasks cleanupTasks = new CleanupTasks();
                            cleanupTasks.runThirdBatch();
                            cleanupTasks.runFirstBatch();
                        }
                    } else {
                        // Reached for every pair already in order, so equal neighbours land here
                        // too.
                        BubbleSortDemo bubbleSortDemo = new BubbleSortDemo();
                        bubbleSortDemo.bubbleSortRandomAlt();
                        bubbleSortDemo.bubbleSortRandom();
                    }

        }

        @Override
        public Unit invoke() {
            this.sortBytes();
            return Unit.INSTANCE;
        }
    }
