/*
 * Compares the byte lengths of two fixed ASCII strings and runs a different sequence of helper
 * sorters for each outcome, with a naive substring scan on the path where the second is not
 * longer. LayoutPlaceholderView passes its single instance to runAfterLoop on each window attach,
 * and invoke runs applyByteTasks.
 */
package obvoza.ltecleanerfoss.sorting35;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import obvoza.ltecleanerfoss.quicksort.QuickSortRunner;
import obvoza.ltecleanerfoss.sorting5.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting5.GroupSorter;

final class SetupBytesTask extends Lambda<Unit> implements Function0<Unit> {
        public static final SetupBytesTask INSTANCE = new SetupBytesTask();

        SetupBytesTask() {
            super(0);
        }


        public final void applyByteTasks() {
            byte[] leftBytes = "TRYPSIN_ADMITTING_ARHAT_TELLTALE".getBytes(Charsets.UTF_8);
            byte[] rightBytes = "ALEXANDRIA_INSENSIBLE_RIMY".getBytes(Charsets.UTF_8);

            // The right text has 26 bytes and the left 32, so this test is false and the else path
            // runs.
            if (rightBytes.length > leftBytes.length) {
                BubbleSortRunner bubbleSorter = new BubbleSortRunner();
                bubbleSorter.bubbleSort();
                bubbleSorter.bubbleSort();
                QuickSortRunner quickSorter = new QuickSortRunner();
                quickSorter.runSorts();
                quickSorter.runSorts();
                GroupSorter groupSorter = new GroupSorter();
                groupSorter.sortFragments();
                groupSorter.runProbe();
            } else {
                // Naive substring search
                for (int i = 0; i <= leftBytes.length - rightBytes.length; i++) {
                    int matches = 0;
                    for (int j = 0; j < rightBytes.length; j++)
                        if (leftBytes[i + j] == rightBytes[j]) {
                            matches++;
                        }
                }
                QuickSortRunner sk = new QuickSortRunner();
                sk.runSorts();
                sk.runSorts();
            }

        }

        @Override
        public Unit invoke() {
            this.applyByteTasks();
            return Unit.INSTANCE;
        }
    }
