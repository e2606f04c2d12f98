/*
 * Splits a fixed text into words, halves the list and merges the halves with a two-pointer merge
 * ordered by String.compareTo, twice with the halves swapped and once more on the two results. How
 * the last merge compares with the two runs picks one of three sequences of calls on
 * PartitionSorter, BubbleSortRunner, BubbleSorter and PartitionSort. There are no fields;
 * resetState makes its own fresh helper calls.
 */
package obvoza.ltecleanerfoss.sorting52;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting36.PartitionSorter;
import obvoza.ltecleanerfoss.sorting.BubbleSorter;
import obvoza.ltecleanerfoss.sort16.BubbleSortRunner;
import obvoza.ltecleanerfoss.sort.alt.PartitionSort;

public final class PairSorter {
    /**
     * Builds a new list from both inputs without modifying them; the output is ascending only if
     * each input already is.
     */
    private final List<String> mergeRuns(List<String> a, List<String> b) {
        List result = new ArrayList();
        PartitionSorter sort16 = new PartitionSorter();
        sort16.sortClassNameAlt();
        sort16.sortClassName();
        BubbleSortRunner run16 = new BubbleSortRunner();
        run16.runTrace();
        run16.bubbleSortInts();

        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String array = a.get(i);
            String string = b.get(j);
            // Ties (compareTo >= 0) take the element from b first; for a = [A, C], b = [B] the
            // loop yields [A, B] and stops when b runs out.
            if (array.compareTo(string) < 0) {
                result.add(array);
                i++;
            } else {
                result.add(string);
                j++;
            }
        }

        PartitionSorter sort15 = new PartitionSorter();
        sort15.sortClassName();
        sort15.sortClassNameAlt();
        BubbleSortRunner run15 = new BubbleSortRunner();
        run15.bubbleSortInts();
        run15.runTrace();
        BubbleSorter sort14 = new BubbleSorter();
        sort14.runSort();
        sort14.sortWithHelpers();

        // Only the list not used up above still has elements, so at most one tail loop copies
        // anything.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        PartitionSorter sort13 = new PartitionSorter();
        sort13.sortClassNameAlt();
        sort13.sortClassName();
        BubbleSortRunner run14 = new BubbleSortRunner();
        run14.runTrace();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        BubbleSortRunner run13 = new BubbleSortRunner();
        run13.runTrace();
        return result;
    }

    public final void sortWords() {
        List list = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("MEAL_MIGRATORY_HERE_ORIENTAL", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        // For 4 pieces mid is 2, giving left = indices 0–1 and right = 2–3; these subList views
        // share storage with list, which stays unchanged.
        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);

        List run1 = mergeRuns(left, right);
        List run2 = mergeRuns(right, left);
        List merged = mergeRuns(run1, run2);
        // areEqual compares lists by size and element order; run1 is tested first, so a merge
        // equal to both takes this branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run1)) {
            BubbleSorter sort12 = new BubbleSorter();
            sort12.bubbleSort();
            BubbleSortRunner run12 = new BubbleSortRunner();
            run12.bubbleSortInts();
            run12.runTrace();
            PartitionSort sort6 = new PartitionSort();
            sort6.runSortSteps();
            sort6.quickSortClassName();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run2)) {
            PartitionSorter sort11 = new PartitionSorter();
            sort11.sortClassNameAlt();
            BubbleSortRunner run11 = new BubbleSortRunner();
            run11.runTrace();
            run11.bubbleSortInts();
        } else {
            BubbleSortRunner run10 = new BubbleSortRunner();
            run10.runTrace();
            run10.bubbleSortInts();
            BubbleSorter sort9 = new BubbleSorter();
            sort9.runSort();
            sort9.sortWithHelpers();
            PartitionSorter sort10 = new PartitionSorter();
            sort10.sortClassNameAlt();
        }
    }

    /**
     * Runs PartitionSorter, BubbleSortRunner and BubbleSorter calls on fresh objects; no state of
     * this class is cleared, as it holds none.
     */
    public final void resetState() {
        PartitionSorter sort8 = new PartitionSorter();
        sort8.sortClassName();
        sort8.sortClassNameAlt();
        BubbleSortRunner run9 = new BubbleSortRunner();
        run9.runTrace();
        BubbleSorter sort7 = new BubbleSorter();
        sort7.bubbleSort();
        sort7.sortWithHelpers();
    }
}
