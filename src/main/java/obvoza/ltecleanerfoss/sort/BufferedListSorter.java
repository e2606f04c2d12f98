/*
 * Splits a string literal into a mutable list, cuts it into two halves, merges them in both orders
 * and then merges the two results. The private merge is the only code that reads list data. The
 * BubbleSorter, MergeSorter and InsertionSorter calls around it get no list arguments, and their
 * return values are unused. sortList compares the final list with each intermediate one to choose
 * which of those calls to make, then ends every non-returning path with one shared
 * runInsertionSort.
 */
package obvoza.ltecleanerfoss.sort;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.merging.support.InsertionSorter;
import obvoza.ltecleanerfoss.sorting34.MergeSorter;
import obvoza.ltecleanerfoss.sorters.BubbleSorter;

public final class BufferedListSorter {

    // Merges two lists by repeatedly taking the smaller head element, then appends the remainders.
    private List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList<String>();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.checkOrder();
        bubbleSorter.bubbleSort();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortSampleC();
        mergeSorter.sortSampleB();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Only a strictly smaller left value is taken first, so ties go to the right list. For
            // left [b, d] and right [a, d] this appends a, b, then the right d, leaving the left d
            // pending. A null element met here throws a NullPointerException.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new MergeSorter()).sortOwnName();
        BubbleSorter bubbleSorter1 = new BubbleSorter();
        bubbleSorter1.runTask();
        bubbleSorter1.sortSplitString();

        // The while loop stops once either list runs out, so at most one of the two remainder
        // loops appends anything. Remainders are copied as they are, without comparing.
        for (; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        InsertionSorter insertionSorter = new InsertionSorter();
        insertionSorter.runInsertionSort();
        insertionSorter.runInsertionSort();
        MergeSorter mergeSorter1 = new MergeSorter();
        mergeSorter1.sortSampleB();
        mergeSorter1.sortSampleC();

        for (; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        (new MergeSorter()).sortSampleA();
        (new BubbleSorter()).bubbleSort();
        InsertionSorter insertionSorter1 = new InsertionSorter();
        insertionSorter1.runInsertionSort();
        insertionSorter1.runInsertionSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortOwnName();
        mergeSorter2.sortSampleC();
        return merged;
    }

    public final void sortList() {
        // Splitting is case-sensitive (ignoreCase false), and limit 0 keeps every piece, so "xay"
        // gives [x, y]. toMutableList builds a new list for the subList views below.
        List list = CollectionsKt.toMutableList(StringsKt.split("SHERWIN_BUTANE_BACKSCATTER_BUDGETARY", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        } else {
            // For size 5, middle is 2, so the halves are indices 0..1 and 2..4.
            int middle = size / 2;
            List<String> firstMerged = this.merge(list.subList(0, middle), list.subList(middle, size));
            List<String> secondMerged = this.merge(list.subList(middle, size), list.subList(0, middle));
            List<String> combined = this.merge(firstMerged, secondMerged);
            InsertionSorter insertionSorter;
            // areEqual is Kotlin's null-safe equals, which for lists means the same size and equal
            // elements in the same order. combined holds every element twice, e.g. 10 entries for
            // 5.
            if (Intrinsics.areEqual(combined, firstMerged)) {
                BubbleSorter bubbleSorter = new BubbleSorter();
                bubbleSorter.sortSplitString();
                bubbleSorter.runTask();
                (new MergeSorter()).sortSampleC();
                insertionSorter = new InsertionSorter();
            } else if (Intrinsics.areEqual(combined, secondMerged)) {
                MergeSorter mergeSorter = new MergeSorter();
                mergeSorter.sortSampleC();
                mergeSorter.sortSampleB();
                insertionSorter = new InsertionSorter();
                insertionSorter.runInsertionSort();
            } else {
                insertionSorter = new InsertionSorter();
            }
            // Each branch above leaves a fresh InsertionSorter in insertionSorter, so this final
            // call runs whichever branch was taken.
            insertionSorter.runInsertionSort();

        }
    }
}
