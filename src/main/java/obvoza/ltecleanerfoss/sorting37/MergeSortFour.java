/*
 * Splits a fixed literal into a list of strings, halves it, and runs a two-pointer string merge
 * three times: left with right, right with left, then the two results together. The merge routine
 * interleaves calls on new helper objects with its loops. Those calls take no arguments and their
 * results are ignored, so they cannot touch the merge's locals. sortList then compares the final
 * merge with the first two and runs one of three groups of helper calls.
 */
package obvoza.ltecleanerfoss.sorting37;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting14.QuickSorter;
import obvoza.ltecleanerfoss.sorting19.SortDemo;
import obvoza.ltecleanerfoss.sorting22.MergeSorter;
import obvoza.ltecleanerfoss.sorting25.MergeSortExecutor;

/**
 * Has no fields, so each sortList call works only on its own list and helpers.
 */
public final class MergeSortFour {

    /**
     * Appends the smaller head of left or right by String.compareTo until one side runs out, then
     * the rest of left, then the rest of right, so the result has left.size() + right.size()
     * elements. For left [b, d] and right [a, c] the result is [a, b, c, d]. The output is
     * ascending only when both inputs already are.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        int i = 0;
        int j = 0;

        // Class Creation
        QuickSorter quickSorter = new QuickSorter();

        // Method Call
        quickSorter.sortOwnName();

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            // A tie fails the strict less-than test, so the right item goes first.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        // Class Creation
        SortDemo sortDemo3 = new SortDemo();

        // Method Call
        sortDemo3.runSortDemo();

        // At most one of the two tail loops adds anything, because the main loop exits only once i
        // or j has reached the end of its list.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        QuickSorter quickSorter2 = new QuickSorter();

        // Method Call
        quickSorter2.sortOwnNameAlt();

        // Class Creation
        MergeSorter mergeSorter = new MergeSorter();

        // Method Call
        mergeSorter.sortPrescribed();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        SortDemo sortDemo2 = new SortDemo();

        // Method Call
        sortDemo2.sortClassName();
        sortDemo2.bubbleSort();

        return result;
    }

    public final void sortList() {
        // ignoreCase is false, so only a lowercase "a" splits. This literal contains none, so
        // split returns it whole as one element and size is 1 at the check below.
        List<String> data = StringsKt.split("CLAYTON_RAPTURE_SARI_INPUT", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        if (size <= 1) {
            return;
        }

        // For size 5, mid is 2: left covers indices 0-1 and right covers 2-4. Both are subList
        // views backed by list, and nothing here changes list structurally.
        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        List<String> leftSorted = mergeLists(left, right);
        List<String> rightSorted = mergeLists(right, left);
        List<String> sortedList = mergeLists(leftSorted, rightSorted);

        // Intrinsics.areEqual falls back to List.equals, which needs equal size and equal elements
        // in the same order.
        if (Intrinsics.areEqual(sortedList, leftSorted)) {
            // Class Creation
            MergeSortExecutor mergeSortExecutor = new MergeSortExecutor();

            // Method Call
            mergeSortExecutor.sortAndCheck();
            mergeSortExecutor.sortAndCheck();

            // Another Class Creation
            QuickSorter quickSorter = new QuickSorter();

            // Method Call
            quickSorter.sortOwnName();
        } else if (Intrinsics.areEqual(sortedList, rightSorted)) {
            // Class Creation
            MergeSortExecutor mergeSortExecutor2 = new MergeSortExecutor();

            // Method Call
            mergeSortExecutor2.sortAndCheck();
            mergeSortExecutor2.sortAndCheck();
        } else {
            // Another Class Creation
            MergeSorter mergeSorter = new MergeSorter();

            // Method Call
            mergeSorter.sortPrescribed();
        }
    }
}
