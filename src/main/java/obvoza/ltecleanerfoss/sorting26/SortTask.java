/*
 * Callback that CountedPost may post after a measure pass. It runs BubbleSorter twice and two
 * MergeSorter methods, then a selection-style scan over a local integer list. The scan calls more
 * helpers whenever a smaller element lies ahead. The list lives only inside execute, and nothing
 * is returned or stored.
 */
package obvoza.ltecleanerfoss.sorting26;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import obvoza.ltecleanerfoss.cleanup.runner.sorting.BubbleSortRunner;
import obvoza.ltecleanerfoss.shuffle3.MergeSorter;
import obvoza.ltecleanerfoss.sort10.SortRunner;
import obvoza.ltecleanerfoss.sorting7.BubbleSorter;

final class SortTask extends Lambda<Unit> implements Function0<Unit> {
    public static final SortTask instance = new SortTask();

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
    SortTask() {
        super(0);
    }

    public final void execute() {
        ArrayList<Integer> list = new ArrayList<>();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortRandom();
        bubbleSorter.bubbleSortRandom();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortString();
        mergeSorter.sortCanonicalName();
        // Selection pass: finds the smallest remaining element for each position
        for (int i = 1, size = list.size(); i < size; i++) {
            int pivot = i - 1;
            for (int j = i, end = list.size(); j < end; j++) {
                // Both sides are unboxed before comparing, so a null element would throw
                // NullPointerException.
                if (Intrinsics.compare(list.get(j).intValue(), list.get(pivot).intValue()) < 0) {
                    pivot = j;
                }
            }
            // Entered when a later element is smaller than the one at i-1. It calls helpers in a
            // fixed order and leaves the list as it was.
            if (pivot != i - 1) {
                BubbleSortRunner runner = new BubbleSortRunner();
                runner.exerciseLoggersAlt();
                runner.bubbleSort();
                MergeSorter sorter = new MergeSorter();
                sorter.mergeSortString();
                sorter.sortCanonicalName();
                new BubbleSorter().bubbleSortRandom();
                new SortRunner().sortSecondary();
            }
        }
    }
}
