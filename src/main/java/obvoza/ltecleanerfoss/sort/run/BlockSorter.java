/*
 * Splits fixed keys on a lowercase a and merges the two halves with one of two private two-pointer
 * merges. Each public method merges the halves in both argument orders and then merges those
 * results. It then chooses one of three call sequences by comparing the final list with the
 * intermediate ones. New MergeSorter and SortDemo objects are built and called between the merge
 * loops, but they are never given the lists. The class has no fields, so nothing is shared between
 * calls.
 */
package obvoza.ltecleanerfoss.sort.run;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.bytes.sorting.merge.MergeSorter;
import obvoza.ltecleanerfoss.sorting23.SortDemo;

public final class BlockSorter {
    /**
     * Merges two runs into a new list by taking the smaller head each time. Ascending inputs give
     * an ascending output, so [a, c] and [b] give [a, b, c]. The inputs are only read, so subList
     * views remain valid.
     */
    private final List<String> mergeBlocks(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new MergeSorter().bubbleSort();
        SortDemo sortDemo = new SortDemo();
        sortDemo.bubbleSortRandom();
        sortDemo.runSortingSteps();
        new MergeSorter().bubbleSort();

        int i = 0, j = 0;
        // Ends once either run is exhausted. At most one of the two loops that follow still has
        // elements to copy.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // String compareTo compares UTF-16 code units. On a tie the else branch takes the
            // element from right, so equal elements from right come before those from left.
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        SortDemo secondDemo = new SortDemo();
        secondDemo.sortClassNameBytes();
        secondDemo.runSortingSteps();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.mergeSortParts();

        // The helper calls above do not touch i, j or merged, so the tail of left is appended in
        // its original order.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        new SortDemo().runSortingSteps();
        MergeSorter secondSorter = new MergeSorter();
        secondSorter.bubbleSortAlt();
        secondSorter.mergeSortParts();
        SortDemo thirdDemo = new SortDemo();
        thirdDemo.bubbleSortRandom();
        thirdDemo.runSortingSteps();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        SortDemo fourthDemo = new SortDemo();
        fourthDemo.runSortingSteps();
        fourthDemo.sortClassNameBytes();
        new MergeSorter().bubbleSortAlt();
        new SortDemo().bubbleSortRandom();

        return merged;
    }

    /**
     * Produces the same list as mergeBlocks for the same inputs; only the surrounding helper calls
     * differ. sortFirstBlocks is its only caller.
     */
    private final List<String> mergeBlocksB(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new MergeSorter().bubbleSortAlt();
        new SortDemo().sortClassNameBytes();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassName();
        mergeSorter.bubbleSort();

        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        MergeSorter secondSorter = new MergeSorter();
        secondSorter.sortClassName();
        secondSorter.bubbleSortAlt();
        new SortDemo().runSortingSteps();

        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        new MergeSorter().sortClassName();
        SortDemo sortDemo = new SortDemo();
        sortDemo.bubbleSortRandom();
        sortDemo.sortClassNameBytes();
        MergeSorter thirdSorter = new MergeSorter();
        thirdSorter.mergeSortParts();
        thirdSorter.sortClassName();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        SortDemo secondDemo = new SortDemo();
        secondDemo.bubbleSortRandom();
        secondDemo.runSortingSteps();
        MergeSorter fourthSorter = new MergeSorter();
        fourthSorter.bubbleSortAlt();
        fourthSorter.bubbleSort();

        return merged;
    }

    public final void sortFirstBlocks() {
        // Split the key on "a" and merge the two halves
        List<String> arr = CollectionsKt.toMutableList(StringsKt.split("CODEPOSIT_HESSE_DARWIN_HEPATITIS", new String[]{"a"}, false, 0));
        int n = arr.size();
        // With zero or one piece there is nothing to merge.
        if (n <= 1) return;

        int mid = n / 2;
        // Both halves are subList views of arr. This is safe here because the merges only read
        // them and arr is never changed.
        List<String> left = mergeBlocksB(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = mergeBlocksB(arr.subList(mid, n), arr.subList(0, mid));
        // result contains all elements of left and right, so it has 2n entries against n for each
        // of them. areEqual compares through List.equals.
        List<String> result = mergeBlocksB(left, right);

        // The three branches differ only in which helper calls they make. No value is returned.
        if (Intrinsics.areEqual(result,left)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.runSortingSteps();
            sortDemo.sortClassNameBytes();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.bubbleSortAlt();
            mergeSorter.sortClassName();
            new SortDemo().bubbleSortRandom();
            MergeSorter secondSorter = new MergeSorter();
            secondSorter.bubbleSort();
            secondSorter.bubbleSortAlt();
        } else if (Intrinsics.areEqual(result,right)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortParts();
            mergeSorter.bubbleSortAlt();
            new SortDemo().bubbleSortRandom();
            new MergeSorter().bubbleSort();
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSortRandom();
            sortDemo.runSortingSteps();
        } else {
            new MergeSorter().bubbleSort();
            SortDemo sortDemo = new SortDemo();
            sortDemo.sortClassNameBytes();
            sortDemo.runSortingSteps();
            new MergeSorter().mergeSortParts();
        }
    }

    /**
     * Follows the same split, halve and merge steps as sortFirstBlocks, but uses mergeBlocks for
     * all three merges.
     */
    public final void sortSecondBlocks() {
        // Split the key on "a" and merge the two halves
        List<String> arr = CollectionsKt.toMutableList(StringsKt.split("SAUNA_ROOSEVELT_BLESS_RELIEVE", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = mergeBlocks(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = mergeBlocks(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = mergeBlocks(left, right);

        // Like sortFirstBlocks, it picks a fixed helper sequence depending on whether result
        // matches left, right or neither.
        if (Intrinsics.areEqual(result,left)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.runSortingSteps();
            sortDemo.sortClassNameBytes();
            new MergeSorter().bubbleSort();
            new SortDemo().sortClassNameBytes();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortClassName();
            mergeSorter.bubbleSort();
        } else if (Intrinsics.areEqual(result,right)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.runSortingSteps();
            sortDemo.sortClassNameBytes();
        } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortClassName();
            mergeSorter.bubbleSort();
            SortDemo sortDemo = new SortDemo();
            sortDemo.runSortingSteps();
            sortDemo.sortClassNameBytes();
            new SortDemo().runSortingSteps();
        }
    }

}
