/*
 * Splits a constant string on lowercase a, then runs an ordered two-way merge three times: the two
 * halves in both argument orders, then those two results together. A final comparison of the lists
 * picks which helper calls close the run. mergeSorted only reads its inputs and returns a new
 * list, and between its copy loops it calls no-argument methods on fresh helper sorters. The
 * instance keeps no state, so each sortFiles call starts over.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort.run.QuickSortRunner;
import obvoza.ltecleanerfoss.sort.harness.ShuffleSorter;
import obvoza.ltecleanerfoss.sorting.demo.MergeSorter;
import obvoza.ltecleanerfoss.sorting48.BubbleSorter;

/**
 * Splits a fixed string, merges its halves in order and calls sorting helpers along the way.
 */
public final class SortPlanA {

    // Merges two lists, always taking the smaller head string first
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        // A new list is built, so the subList views handed in by sortFiles are never written; i
        // and j are read positions in left and right.
        List<String> result = new ArrayList<>();
        int i = 0; int j = 0;
        
        // Helper calls here take no arguments, so they cannot reach the lists being merged.
        MergeSorter mergeSorter0 = new MergeSorter();
        mergeSorter0.sortAll();

        QuickSortRunner quickSortRunner0 = new QuickSortRunner();
        quickSortRunner0.cleanUp();
        
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Only a strictly smaller left head wins; on a tie compareTo returns 0 and the right
            // element goes first. Order is by UTF-16 code unit, so Z sorts before a; e.g. left [b,
            // d] and right [a, c] give a, b, c, d.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        MergeSorter mergeSorter1 = new MergeSorter();
        mergeSorter1.sortCandidates();
        mergeSorter1.sortAll();

        ShuffleSorter shuffleSorter0 = new ShuffleSorter();
        shuffleSorter0.sortSplitInput();
        shuffleSorter0.warmUp();
        
        QuickSortRunner quickSortRunner1 = new QuickSortRunner();
        quickSortRunner1.cleanUp();
        quickSortRunner1.sortClassNameBytes();
        // At most one input still has items here; the two tail loops copy them in order, so the
        // result is sorted only if both inputs were.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        ShuffleSorter shuffleSorter1 = new ShuffleSorter();
        shuffleSorter1.sortSplitInput();
        shuffleSorter1.sortClassName();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        ShuffleSorter shuffleSorter3 = new ShuffleSorter();
        shuffleSorter3.warmUp();
        shuffleSorter3.sortClassName();

        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sort();

        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.sortClassNameBytes();
        quickSortRunner2.cleanUp();
        
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortAll();
        mergeSorter3.sortCandidates();
        return result;
    }

    public final void sortFiles() {
        // Splitting matches only lowercase a, so a text with k of them gives k + 1 pieces, empty
        // ones included.
        List<String> items = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("INFLUX_SMEAR_COLLARBONE_TIDAL", new String[]{"a"}, false, 0));
        int n = items.size();
        if (n <= 1) return;
        // Integer division rounds down: n = 5 gives mid 2, so the first half holds 2 items and the
        // second 3.
        int mid = n / 2;
        List<String> leftHalfSorted = mergeSorted(items.subList(0, mid), items.subList(mid, n));
        List<String> rightHalfSorted = mergeSorted(items.subList(mid, n), items.subList(0, mid));
        List<String> finalSorted = mergeSorted(leftHalfSorted, rightHalfSorted);
        // areEqual does a null check and then uses equals, which for lists compares size and
        // elements in order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, leftHalfSorted)) {
            ShuffleSorter shuffleSorter1 = new ShuffleSorter();
            shuffleSorter1.warmUp();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, rightHalfSorted)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameBytes();

            ShuffleSorter shuffleSorter3 = new ShuffleSorter();
            shuffleSorter3.sortClassName();
            shuffleSorter3.warmUp();

        } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortCandidates();
            mergeSorter.sortAll();
        }
    }
}
