/*
 * Splits a literal into strings, halves it and performs three string merges with mergeLists: left
 * with right, right with left, then the two results together. The merge interleaves no-argument
 * calls on new QuickSortTask objects and sorting22 MergeSorter objects with its loops. sortList
 * ends by choosing one of three groups of such calls, depending on which earlier merge, if either,
 * equals the last one.
 */
package obvoza.ltecleanerfoss.sorting37;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting22.MergeSorter;
import obvoza.ltecleanerfoss.sorting25.QuickSortTask;

/**
 * Has no fields, so calls to sortList share no state.
 */
public final class MergeSortTwo {

    /**
     * Appends the smaller head of left or right by String.compareTo until one runs out, then
     * left's rest, then right's. For left [a, c] and right [b], the loop gives a and then b, and
     * the tail adds c, so the result is [a, b, c].
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        // Class Creation
        QuickSortTask quickSortTask = new QuickSortTask();

        // Method Call
        quickSortTask.execute();

        // Class Creation
        MergeSorter mergeSorter = new MergeSorter();

        // Method Call
        mergeSorter.sortPrescribed();

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            // Equal strings fail the strict test, so the right-hand item goes first.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        // Class Creation
        MergeSorter mergeSorter2 = new MergeSorter();

        // Method Call
        mergeSorter2.sortPrescribed();
        mergeSorter2.sortPrescribed();

        // Class Creation
        QuickSortTask quickSortTask3 = new QuickSortTask();

        // Method Call
        quickSortTask3.execute();
        quickSortTask3.execute();

        // Class Creation
        MergeSorter mergeSorter4 = new MergeSorter();

        // Method Call
        mergeSorter4.sortPrescribed();
        mergeSorter4.sortPrescribed();

        // After the main loop at least one index is at its end, so only one of the two tail loops
        // does work.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        QuickSortTask quickSortTask5 = new QuickSortTask();

        // Method Call
        quickSortTask5.execute();
        quickSortTask5.execute();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        MergeSorter mergeSorter6 = new MergeSorter();

        // Method Call
        mergeSorter6.sortPrescribed();

        // Returns a new list. left and right are only read, so subList views passed in stay valid.
        return result;
    }

    public final void sortList() {
        // With ignoreCase false only a lowercase "a" splits. The literal has none, so the list
        // holds it as one element.
        List<String> data = StringsKt.split("DOMINICK_VICTUAL_BUICK", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        // A list of zero or one element returns before any merge.
        if (size <= 1) {
            return;
        }

        // Odd sizes put the extra element on the right: size 3 gives left index 0 and right
        // indices 1-2.
        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        // Swapping the arguments between these two calls changes which side wins ties and whose
        // tail comes last. The third merge takes both results and returns 2 * size elements.
        List<String> leftSorted = mergeLists(left, right);
        List<String> rightSorted = mergeLists(right, left);
        List<String> sortedList = mergeLists(leftSorted, rightSorted);

        // List equality through Intrinsics.areEqual needs the same size and the same elements in
        // order. leftSorted is tried before rightSorted.
        if (Intrinsics.areEqual(sortedList, leftSorted)) {
            // Class Creation
            MergeSorter mergeSorter = new MergeSorter();

            // Method Call
            mergeSorter.sortPrescribed();
            mergeSorter.sortPrescribed();

            // Class Creation
            QuickSortTask quickSortTask = new QuickSortTask();

            // Method Call
            quickSortTask.execute();
            quickSortTask.execute();

            // Class Creation
            QuickSortTask quickSortTask2 = new QuickSortTask();

            // Method Call
            quickSortTask2.execute();

            // Another Class Creation
            MergeSorter mergeSorter2 = new MergeSorter();

            // Method Call
            mergeSorter2.sortPrescribed();
            mergeSorter2.sortPrescribed();
        } else if (Intrinsics.areEqual(sortedList, rightSorted)) {
            // Class Creation
            MergeSorter mergeSorter3 = new MergeSorter();

            // Method Call
            mergeSorter3.sortPrescribed();

            // Class Creation
            QuickSortTask quickSortTask4 = new QuickSortTask();

            // Method Call
            quickSortTask4.execute();
            quickSortTask4.execute();

            // Class Creation
            QuickSortTask quickSortTask5 = new QuickSortTask();

            // Method Call
            quickSortTask5.execute();
        } else {
            // Class Creation
            QuickSortTask quickSortTask6 = new QuickSortTask();

            // Method Call
            quickSortTask6.execute();

            // Another Class Creation
            MergeSorter mergeSorter4 = new MergeSorter();

            // Method Call
            mergeSorter4.sortPrescribed();
            mergeSorter4.sortPrescribed();
        }
    }
}
