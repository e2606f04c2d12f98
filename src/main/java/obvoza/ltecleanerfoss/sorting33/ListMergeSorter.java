/*
 * Splits a fixed string into pieces, cuts the resulting list in half, and merges the halves with a
 * two-pointer string merge, once in each argument order and then the two results together. merge
 * is the only routine that touches the data. The no-argument helper calls placed throughout both
 * methods receive nothing from it, and their return values are never used. sortInput then compares
 * the combined merge with each single merge to pick one of three fixed sequences of helper calls.
 */
package obvoza.ltecleanerfoss.sorting33;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting4.BatchSorter;
import obvoza.ltecleanerfoss.sorting12.QuickSortDemo;
import obvoza.ltecleanerfoss.sorters.StringMergeSort;
import obvoza.ltecleanerfoss.sort.merge2.BubbleSorter;

public final class ListMergeSorter {
    /**
     * Classic two-pointer merge: it yields an ascending list only when both inputs are already
     * ascending. It reads the inputs without changing them and returns a new ArrayList of
     * list.size() + list2.size() elements. Example: ["b","d"] and ["a","c"] give a, b, c, d, with
     * "d" added by the first tail loop.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int j = 0;

        ArrayList result = new ArrayList();
        // These helper calls take no arguments, so they cannot reach the indices or result.
        new BatchSorter().sortRemainder();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortRandom();
        bubbleSorter.bubbleSortRandom();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.runPassThree();
        stringMergeSort.runPassOne();
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // Only a strictly negative compareTo takes from list, so on a tie the element of list2
            // goes first: "x" and "x" emit list2's copy before list's. compareTo orders by UTF-16
            // code units, so uppercase letters sort before lowercase.
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        BatchSorter batchSorter = new BatchSorter();
        batchSorter.sortFragments();
        batchSorter.sortRemainder();
        new QuickSortDemo().run();
        new StringMergeSort().runPassTwo();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.bubbleSortRandom();
        bubbleSorter2.bubbleSortRandom();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.run();
        quickSortDemo.run();
        new BatchSorter().sortFragments();
        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.runPassThree();
        stringMergeSort2.mergeSortStrings();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        BatchSorter batchSorter2 = new BatchSorter();
        batchSorter2.sortFragments();
        batchSorter2.sortRemainder();
        QuickSortDemo quickSortDemo2 = new QuickSortDemo();
        quickSortDemo2.run();
        quickSortDemo2.run();

        return result;
    }

    public final void sortInput() {
        // Case-sensitive split on lowercase "a" with no limit (0). The mutable copy keeps split's
        // pieces in order, and any of them may be empty.
        List list = CollectionsKt.toMutableList(StringsKt.split("BIBLIOGRAPHY_RENAULT_OCTAHEDRAL", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: for size 5 the halves cover
        // indices 0..1 and 2..4. The subList views are only read by merge, so list stays
        // unchanged.
        int half = size / 2;
        List<String> merged = merge(list.subList(0, half), list.subList(half, size));
        List<String> mergedSwapped = merge(list.subList(half, size), list.subList(0, half));
        // combined holds every element twice, e.g. 10 elements for size 5.
        List<String> combined = merge(merged, mergedSwapped);
        if (Intrinsics.areEqual(combined, merged)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.runPassOne();
            stringMergeSort.runPassThree();
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.run();
            quickSortDemo.run();
            BatchSorter batchSorter = new BatchSorter();
            batchSorter.sortFragments();
            batchSorter.sortRemainder();
            return;
        }
        if (Intrinsics.areEqual(combined, mergedSwapped)) {
            new BubbleSorter().bubbleSortRandom();
            QuickSortDemo quickSortDemo2 = new QuickSortDemo();
            quickSortDemo2.run();
            quickSortDemo2.run();
            return;
        }
        QuickSortDemo quickSortDemo3 = new QuickSortDemo();
        quickSortDemo3.run();
        quickSortDemo3.run();
        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.runPassTwo();
        stringMergeSort2.runPassThree();
        BatchSorter batchSorter2 = new BatchSorter();
        batchSorter2.sortRemainder();
        batchSorter2.sortFragments();
        new BubbleSorter().bubbleSortRandom();
    }
}
