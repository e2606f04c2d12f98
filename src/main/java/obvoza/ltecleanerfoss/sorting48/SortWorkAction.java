/*
 * Stateless singleton callback that DelayedLayoutView posts from onMeasure after a random delay.
 * runSortWork turns the bytes of a fixed string into an int array and bubble-sorts it in place. At
 * each comparison it calls into sorter classes from other packages: one set when a swap happens
 * and another when the pair is already ordered. The array is local and is discarded.
 */
package obvoza.ltecleanerfoss.sorting48;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import obvoza.ltecleanerfoss.sort11.QuickMergeSorter;
import obvoza.ltecleanerfoss.sorting.AltListSorter;
import obvoza.ltecleanerfoss.sorting3.ChunkSorter;
import obvoza.ltecleanerfoss.scan.BubbleSortTasks;

import java.util.ArrayList;
import java.util.Collection;

final class SortWorkAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SortWorkAction INSTANCE = new SortWorkAction();

    @Override
    public final Unit invoke() {
        runSortWork();
        return Unit.INSTANCE;
    }

    public final void runSortWork() {
        byte[] bytes = "ISADORE_SUPPING_OSHEA".getBytes(Charsets.UTF_8);
        Collection<Integer> values = new ArrayList<>(bytes.length);
        for (byte value : bytes) {
            // Each signed byte widens to int, so any byte above 127 would become a negative value.
            values.add(Integer.valueOf(value));
        }
        int[] array = CollectionsKt.toIntArray(values);
        int lastIndex = array.length - 1;
        // The 21 bytes give 20 outer passes. Pass i compares pairs j and j + 1 for j below 20 - i,
        // because the last i slots already hold the largest values.
        for (int i = 0; i < lastIndex; i++) {
            int end = array.length - i;
            for (int j = 0; j < end - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int swapped = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = swapped;
                    // swapped holds the larger element, which now sits at j + 1. It is compared
                    // with the index j, not with a neighbour.
                    if (swapped == j) {
                        new ChunkSorter().sortAll();
                        QuickMergeSorter mergeSorter = new QuickMergeSorter();
                        mergeSorter.sortClassNameBytes();
                        mergeSorter.mergeSortWords();
                    } else {
                        new AltListSorter().sortList();
                    }
                } else {
                    // Runs on every comparison that needs no swap, so this branch dominates on
                    // mostly sorted data.
                    new BubbleSortTasks().exerciseActions();
                    QuickMergeSorter mergeSorter = new QuickMergeSorter();
                    mergeSorter.sortClassNameBytes();
                    mergeSorter.mergeSortWords();
                }
            }
        }
    }

    SortWorkAction() {
        super(0);
    }
}
