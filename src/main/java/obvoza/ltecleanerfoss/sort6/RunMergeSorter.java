/*
 * Merges string lists two pointers at a time and applies that merge to halves of a split constant,
 * then branches on how the merge of both orders compares with each order alone. mergeSortedRuns
 * calls MergeQuickSort and BubbleSortRunner instances between its merge phases without passing
 * them the lists, so its output depends only on left and right. sortRuns is the only caller shown
 * and runs the helper three times in a fixed order: halves, swapped halves, then both results.
 */
package obvoza.ltecleanerfoss.sort6;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting10.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting.lists.MergeQuickSort;

public final class RunMergeSorter {

    // Merges two sorted lists into one sorted list.
    private final List<String> mergeSortedRuns(List<String> left, List<String> right) {
        // Each call builds a new list; the inputs, which may be subList views, are only read.
        List result = new ArrayList();
        MergeQuickSort sorter = new MergeQuickSort();
        sorter.runSortCheck();
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.runAll();
        bubbleSortRunner.bubbleSort();
        MergeQuickSort sorter2 = new MergeQuickSort();
        sorter2.sort();
        int i = 0;
        int j = 0;
        // Appends the lower of the two heads, and equal heads take right first; merging [c] with
        // [a, b] gives a, then b, then c from the left tail loop.
        while (i < left.size() && j < right.size()) {
            String x = left.get(i);
            String y = right.get(j);
            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        MergeQuickSort sorter3 = new MergeQuickSort();
        sorter3.runSortCheck();
        sorter3.sort();
        BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
        bubbleSortRunner2.runAll();
        MergeQuickSort sorter4 = new MergeQuickSort();
        sorter4.runSortCheck();
        // Tail copy of left; it adds elements only when right was exhausted first.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        MergeQuickSort sorter5 = new MergeQuickSort();
        sorter5.sortOwnClassName();
        BubbleSortRunner bubbleSortRunner3 = new BubbleSortRunner();
        bubbleSortRunner3.bubbleSort();
        BubbleSortRunner bubbleSortRunner4 = new BubbleSortRunner();
        bubbleSortRunner4.bubbleSort();
        bubbleSortRunner4.runAll();
        MergeQuickSort sorter6 = new MergeQuickSort();
        sorter6.runSortCheck();
        // Tail copy of right; if left was empty from the start, this copies all of right.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        BubbleSortRunner bubbleSortRunner5 = new BubbleSortRunner();
        bubbleSortRunner5.runAll();
        bubbleSortRunner5.bubbleSort();
        MergeQuickSort sorter7 = new MergeQuickSort();
        sorter7.sort();
        BubbleSortRunner bubbleSortRunner6 = new BubbleSortRunner();
        bubbleSortRunner6.runAll();
        bubbleSortRunner6.bubbleSort();
        MergeQuickSort sorter8 = new MergeQuickSort();
        sorter8.sort();
        return result;
    }

    public final void sortRuns() {
        // The split is case-sensitive, on lowercase "a", with limit 0; the mutable copy backs the
        // subList halves.
        List entries = CollectionsKt.toMutableList(StringsKt.split("THERMOELECTRIC_JACOBSEN_PORPHYRY_BURUNDI", new String[]{"a"}, false, 0));
        int n = entries.size();
        // With fewer than two pieces, nothing is merged or branched on.
        if (n <= 1) return;
        // Integer halving: n = 3 gives mid 1, a one-element left half and a two-element right
        // half.
        int mid = n / 2;
        List leftThenRight = mergeSortedRuns(entries.subList(0, mid), entries.subList(mid, n));
        List rightThenLeft = mergeSortedRuns(entries.subList(mid, n), entries.subList(0, mid));
        // Merging the two n-element results gives 2n elements, with each entry present twice.
        List meta = mergeSortedRuns(leftThenRight, rightThenLeft);
        // The branch is chosen by element-wise, order-sensitive list equality, tested against
        // leftThenRight first and then rightThenLeft.
        if (Intrinsics.areEqual(meta, leftThenRight)) {
            MergeQuickSort sorter = new MergeQuickSort();
            sorter.runSortCheck();
            sorter.sortOwnClassName();
            BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
            bubbleSortRunner.runAll();
            bubbleSortRunner.bubbleSort();
            BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
            bubbleSortRunner2.bubbleSort();
            MergeQuickSort sorter3 = new MergeQuickSort();
            sorter3.sort();
            sorter3.runSortCheck();
        } else if (Intrinsics.areEqual(meta, rightThenLeft)) {
            BubbleSortRunner bubbleSortRunner3 = new BubbleSortRunner();
            bubbleSortRunner3.runAll();
            MergeQuickSort sorter4 = new MergeQuickSort();
            sorter4.runSortCheck();
            sorter4.sort();
            MergeQuickSort sorter5 = new MergeQuickSort();
            sorter5.sortOwnClassName();
            BubbleSortRunner bubbleSortRunner4 = new BubbleSortRunner();
            bubbleSortRunner4.runAll();
            bubbleSortRunner4.bubbleSort();
        } else {
            MergeQuickSort sorter6 = new MergeQuickSort();
            sorter6.sortOwnClassName();
            BubbleSortRunner bubbleSortRunner5 = new BubbleSortRunner();
            bubbleSortRunner5.bubbleSort();
            bubbleSortRunner5.runAll();
        }
    }
}
