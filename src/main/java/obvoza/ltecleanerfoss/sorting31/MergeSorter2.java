/*
 * Merges string lists in ascending compareTo order. sortAndVerify splits a constant string, merges
 * its halves both ways round and compares the results to choose which follow-up sorter calls run.
 * Calls to BubbleSortRunner and ListMergeSorter come between the merge stages but take no
 * arguments and return nothing used here. warmUp and flush only make such calls.
 */
package obvoza.ltecleanerfoss.sorting31;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting26.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting33.ListMergeSorter;

public final class MergeSorter2 {
    /**
     * Two-pointer merge; the result is ordered only if both inputs are already sorted. Ties go to
     * right, because a left element is taken first only when it is strictly smaller: left [b, d]
     * and right [a, d] give [a, b, d, d] with the right d first.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List result = new ArrayList();
        ListMergeSorter mergeSorter = new ListMergeSorter();
        mergeSorter.sortInput();
        mergeSorter.sortInput();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            if (lv.compareTo(rv) < 0) {
                result.add(lv);
                i++;
            } else {
                result.add(rv);
                j++;
            }
        }
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.bubbleSort();
        bubbleSortRunner.bubbleSortAlternate();
        new ListMergeSorter().sortInput();
        BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
        bubbleSortRunner2.bubbleSort();
        bubbleSortRunner2.bubbleSortAlternate();
        new ListMergeSorter().sortInput();
        // At most one of the two tail loops adds anything, since the first loop stops only once
        // one side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new BubbleSortRunner().bubbleSort();
        ListMergeSorter mergeSorter2 = new ListMergeSorter();
        mergeSorter2.sortInput();
        mergeSorter2.sortInput();
        new ListMergeSorter().sortInput();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new ListMergeSorter().sortInput();
        BubbleSortRunner bubbleSortRunner3 = new BubbleSortRunner();
        bubbleSortRunner3.bubbleSort();
        bubbleSortRunner3.bubbleSortAlternate();
        return result;
    }

    public final void warmUp() {
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.bubbleSort();
        bubbleSortRunner.bubbleSortAlternate();
        ListMergeSorter mergeSorter = new ListMergeSorter();
        mergeSorter.sortInput();
        mergeSorter.sortInput();
        BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
        bubbleSortRunner2.bubbleSortAlternate();
        bubbleSortRunner2.bubbleSort();
    }

    public final void sortAndVerify() {
        // The split is case-sensitive (ignoreCase false, limit 0 meaning no limit); the text has
        // no lowercase a, so it yields one element and the size check returns.
        List values = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("HAPPENSTANCE_SAFEKEEPING_MASS", new String[]{"a"}, false, 0));
        int size = values.size();
        if (size <= 1) {
            return;
        }
        // subList returns views on values, and mergeLists only reads them. For size 5 the halves
        // are indices 0–1 and 2–4, so the odd element goes into the second half.
        List result = mergeLists(values.subList(0, size / 2), values.subList(size / 2, size));
        List result2 = mergeLists(values.subList(size / 2, size), values.subList(0, size / 2));
        // verify holds every element of both results, so it is twice as long as either, and List
        // equality with either one fails; execution then reaches the last branch.
        List verify = mergeLists(result, result2);
        if (Intrinsics.areEqual(verify, result)) {
            BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
            bubbleSortRunner.bubbleSort();
            bubbleSortRunner.bubbleSortAlternate();
            ListMergeSorter mergeSorter = new ListMergeSorter();
            mergeSorter.sortInput();
            mergeSorter.sortInput();
            ListMergeSorter mergeSorter2 = new ListMergeSorter();
            mergeSorter2.sortInput();
            mergeSorter2.sortInput();
        } else if (Intrinsics.areEqual(verify, result2)) {
            new BubbleSortRunner().bubbleSortAlternate();
            ListMergeSorter mergeSorter3 = new ListMergeSorter();
            mergeSorter3.sortInput();
        } else {
            BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
            bubbleSortRunner2.bubbleSortAlternate();
            bubbleSortRunner2.bubbleSort();
            ListMergeSorter mergeSorter4 = new ListMergeSorter();
            mergeSorter4.sortInput();
            mergeSorter4.sortInput();
        }
    }

    public final void flush() {
        new ListMergeSorter().sortInput();
    }
}
