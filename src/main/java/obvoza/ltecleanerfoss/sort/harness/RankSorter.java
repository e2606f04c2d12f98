/*
 * Applies the same split, halve and three-way merge scheme to its own literal: mergeSortedLists
 * merges two lists by comparing their heads, and sortWords runs it on left and right in both
 * orders and then on the two results. Comparing the final list with each partial merge selects
 * which sequence of helper calls runs. The helper calls take no arguments and never receive the
 * lists being merged.
 */
package obvoza.ltecleanerfoss.sort.harness;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting49.BubbleSorter;
import obvoza.ltecleanerfoss.sorting36.QuickSorter3;

/**
 * Rank pipeline that merges the halves of a split word list in alphabetical order.
 */
public final class RankSorter {

    /**
     * Trace with left [b, d] and right [c]: b < c adds b, d < c is false so c is added, the loop
     * ends with j at 1, and the left tail adds d, giving [b, c, d].
     */
    private final List<String> mergeSortedLists(List<String> left, List<String> right) {
        List<String> output = new ArrayList<>();
        int i = 0;
        int j = 0;
        BubbleSorter bubble = new BubbleSorter();
        bubble.sort(); bubble.sort();
        QuickSorter3 qa = new QuickSorter3();
        qa.sortWordsMerge(); qa.bubbleSort();
        qa = new QuickSorter3();
        qa.sortClassNameQuick(); qa.bubbleSort();
        while (i < left.size() && j < right.size()) {
            String candidate = left.get(i);
            String other = right.get(j);
            // On equal strings the comparison is false, so the right element is taken first;
            // swapping the arguments swaps which copy comes first.
            if (candidate.compareTo(other) < 0) {
                output.add(candidate);
                i++;
            } else {
                output.add(other);
                j++;
            }
        }
        (new BubbleSorter()).sort();
        while (i < left.size()) {
            output.add(left.get(i++));
        }
        qa = new QuickSorter3();
        qa.sortWordsMerge();
        qa.bubbleSort();
        (new BubbleSorter()).sort();
        (new QuickSorter3()).sortClassNameQuick();
        bubble = new BubbleSorter();
        bubble.sort();
        bubble.sort();
        while (j < right.size()) {
            output.add(right.get(j++));
        }
        bubble = new BubbleSorter();
        bubble.sort();
        bubble.sort();
        qa = new QuickSorter3();
        qa.sortWordsMerge();
        qa.sortClassNameQuick();
        (new QuickSorter3()).sortClassName();
        return output;
    }

    public final void sortWords() {
        // With no lowercase 'a' in the literal the split yields a one-element list, so size is 1
        // and the method returns here.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("ILLINOIS_WITHY_ROSEBUD", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        // For size 4, mid is 2 and each half gets two words; for odd sizes the right half gets the
        // extra one. Both halves are views over corpus.
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeSortedLists(left, right);
        List<String> mergedRL = mergeSortedLists(right, left);
        List<String> assembled = mergeSortedLists(mergedLR, mergedRL);
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            QuickSorter3 qa = new QuickSorter3();
            qa.sortWordsMerge();
            qa.sortClassName();
            (new BubbleSorter()).sort();
            (new QuickSorter3()).bubbleSort();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            (new BubbleSorter()).sort();
            QuickSorter3 qa = new QuickSorter3();
            qa.sortClassName();
            qa.sortClassNameQuick();
            qa = new QuickSorter3();
            qa.sortWordsMerge();
            qa.bubbleSort();
            BubbleSorter bubble = new BubbleSorter();
            bubble.sort();
            bubble.sort();
        } else {
            BubbleSorter bubble = new BubbleSorter();
            bubble.sort();
            bubble.sort();
        }
    }
}
