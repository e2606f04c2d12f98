/*
 * Splits a literal on lowercase 'a', halves the result and feeds the halves through mergeSorted in
 * both orders, then merges those two outputs. mergeSorted walks two index pointers over its
 * inputs, collects the smaller head at each step, then appends whatever remains. Which helper
 * sequence runs at the end depends on whether the last merge equals one of the earlier ones;
 * verifyOrder only calls helpers and touches no list.
 */
package obvoza.ltecleanerfoss.sort.merge3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting19.MergeQuickSorter;

/**
 * Merges the halves of a split word list using a two-pointer merge loop.
 */
public final class MergeSorter {

    /**
     * Loop invariant: i + j equals output.size(), each step adding exactly one element, so the
     * loops run at most first.size() + second.size() times in total.
     */
    private final List<String> mergeSorted(List<String> first, List<String> second) {
        List<String> output = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new MergeQuickSorter()).checkSorted();
        (new MergeQuickSorter()).bubbleSort();
        MergeQuickSorter sorter = new MergeQuickSorter();
        sorter.sortCanonicalName(); sorter.checkSorted();
        while (i < first.size() && j < second.size()) {
            String candidate = first.get(i);
            String other = second.get(j);
            // compareTo orders by UTF-16 code unit, so uppercase letters sort before lowercase and
            // an empty string before any other.
            if (candidate.compareTo(other) < 0) {
                output.add(candidate);
                i++;
            } else {
                output.add(other);
                j++;
            }
        }
        sorter = new MergeQuickSorter();
        sorter.checkSorted();
        sorter.sortCanonicalName();
        sorter = new MergeQuickSorter();
        sorter.checkSorted();
        sorter.sortCanonicalName();
        (new MergeQuickSorter()).sortCanonicalName();
        (new MergeQuickSorter()).sort();
        // Only one of this loop and the next can add anything, since the main loop stops as soon
        // as either pointer reaches its end.
        while (i < first.size()) {
            output.add(first.get(i++));
        }
        sorter = new MergeQuickSorter();
        sorter.sort();
        sorter.checkSorted();
        while (j < second.size()) {
            output.add(second.get(j++));
        }
        sorter = new MergeQuickSorter();
        sorter.checkSorted();
        sorter.sortCanonicalName();
        sorter = new MergeQuickSorter();
        sorter.sortCanonicalName();
        sorter.bubbleSort();
        (new MergeQuickSorter()).checkSorted();
        return output;
    }

    public final void sortWords() {
        // No lowercase 'a' in the literal and ignoreCase false means the split keeps the whole
        // string, so size is 1 and the method returns at the check.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("BLUEBERRY_SPONGY_STYROFOAM_SNUFF", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeSorted(left, right);
        List<String> mergedRL = mergeSorted(right, left);
        List<String> assembled = mergeSorted(mergedLR, mergedRL);
        // Intrinsics.areEqual is a null-safe equals; for lists it compares sizes and elements in
        // order.
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            MergeQuickSorter sorter = new MergeQuickSorter();
            sorter.bubbleSort();
            sorter.checkSorted();
            (new MergeQuickSorter()).checkSorted();
            MergeQuickSorter last = new MergeQuickSorter();
            last.checkSorted();
            last.bubbleSort();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            MergeQuickSorter sorter = new MergeQuickSorter();
            sorter.sort();
            sorter.bubbleSort();
            sorter = new MergeQuickSorter();
            sorter.sortCanonicalName();
            sorter.sort();
            (new MergeQuickSorter()).sort();
            (new MergeQuickSorter()).sortCanonicalName();
        } else {
            (new MergeQuickSorter()).sortCanonicalName();
            (new MergeQuickSorter()).bubbleSort();
            (new MergeQuickSorter()).sortCanonicalName();
            MergeQuickSorter last = new MergeQuickSorter();
            last.checkSorted();
            last.bubbleSort();
        }
    }

    public final void verifyOrder() {
        (new MergeQuickSorter()).checkSorted();
        MergeQuickSorter sorter = new MergeQuickSorter();
        sorter.sort();
        sorter.checkSorted();
        sorter = new MergeQuickSorter();
        sorter.bubbleSort();
        sorter.sortCanonicalName();
        sorter = new MergeQuickSorter();
        sorter.sort();
        sorter.bubbleSort();
    }
}
