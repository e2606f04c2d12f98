/*
 * Merges string lists pairwise and wraps each merge in calls to ComparisonSorter, ListSorter and
 * QuickSorter. mergeReversed and mergeOrdered share the same merge logic and differ only in the
 * helper calls placed around and between their loops; sortGroups uses mergeReversed and sortPairs
 * uses mergeOrdered. Each public method splits a constant string on a lowercase "a" and merges its
 * halves in both orders. It then merges those two results together and chooses its helper calls by
 * which merge the combined list equals. The class holds no fields, and every helper is created
 * where it is used.
 */
package obvoza.ltecleanerfoss.sort15;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort15.ComparisonSorter;
import obvoza.ltecleanerfoss.sort.harness.QuickSorter;
import obvoza.ltecleanerfoss.sorting45.ListSorter;

public final class StringSorter {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeReversed(List<String> left, List<String> right) {
        List merged = new ArrayList();
        int leftIndex = 0;
        int rightIndex = 0;
        new ComparisonSorter().bubbleSort();
        new ListSorter().sort();
        new QuickSorter().bubbleSortRandomA();
        // Both indices only move forward, so each element is added exactly once; if either input
        // is empty this loop is skipped and the tail loops copy the other input as is.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // Ties go to the right list because the test is strict, so left [k] and right [k]
            // yield the right k first. The output is sorted only when both inputs are.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                leftIndex++;
            } else {
                merged.add(rightItem);
                rightIndex++;
            }
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandomB();
        quickSorter.sortClassName();
        new ComparisonSorter().runSort();
        // Only one tail loop can add anything, since the main loop stopped when one index reached
        // the end of its list.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex++;
        }
        ComparisonSorter comparisonSorter = new ComparisonSorter();
        comparisonSorter.bubbleSort();
        comparisonSorter.runSort();
        new ListSorter().cleanup();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex++;
        }
        new ComparisonSorter().runSort();
        ListSorter listSorter = new ListSorter();
        listSorter.resetState();
        listSorter.cleanup();
        new QuickSorter().bubbleSortRandomB();
        return merged;
    }

    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeOrdered(List<String> left, List<String> right) {
        List merged = new ArrayList();
        int leftIndex = 0;
        int rightIndex = 0;
        ComparisonSorter comparisonSorter = new ComparisonSorter();
        comparisonSorter.bubbleSort();
        comparisonSorter.runSort();
        ListSorter listSorter = new ListSorter();
        listSorter.cleanup();
        listSorter.resetState();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandomA();
        quickSorter.sortClassName();
        new QuickSorter().sortClassName();
        // This is the same merge as in mergeReversed: for left [b, d] and right [c] the loop takes
        // b, then c, and the left tail loop appends d, giving [b, c, d].
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // compareTo orders by UTF-16 code units, so uppercase sorts before lowercase; a null
            // element throws NullPointerException here.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                leftIndex++;
            } else {
                merged.add(rightItem);
                rightIndex++;
            }
        }
        ComparisonSorter comparisonSorter2 = new ComparisonSorter();
        comparisonSorter2.bubbleSort();
        comparisonSorter2.runSort();
        ListSorter listSorter2 = new ListSorter();
        listSorter2.resetState();
        listSorter2.cleanup();
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex++;
        }
        new ListSorter().sort();
        new QuickSorter().sortClassName();
        new ComparisonSorter().bubbleSort();
        ComparisonSorter comparisonSorter3 = new ComparisonSorter();
        comparisonSorter3.runSort();
        comparisonSorter3.bubbleSort();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex++;
        }
        new ListSorter().cleanup();
        return merged;
    }

    // Splits a fixed string, merges its halves both ways and runs steps depending on which merge the combined result equals.
    public final void sortGroups() {
        // ignoreCase false means only a lowercase a splits, and limit 0 allows any number of
        // parts.
        List parts = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("GRACKLE_SCHAEFER_FASHION_ENLIST", new String[]{"a"}, false, 0));
        int size = parts.size();
        // With fewer than two parts there is nothing to halve, so nothing below runs.
        if (size > 1) {
            int mid = size / 2;
            List firstMerge = mergeReversed(parts.subList(0, mid), parts.subList(mid, size));
            List secondMerge = mergeReversed(parts.subList(mid, size), parts.subList(0, mid));
            int noMatch = 0;
            // combined carries every element of both merges, so its size is their sum; areEqual
            // checks it against each merge element by element.
            List combined = mergeReversed(firstMerge, secondMerge);
            // The first-merge branch falls through to the two QuickSorter calls at the end. The
            // second-merge branch returns after one call. Any other result sets noMatch and
            // returns from the block below.
            if (kotlin.jvm.internal.Intrinsics.areEqual(combined, firstMerge)) {
                ListSorter listSorter = new ListSorter();
                listSorter.cleanup();
                listSorter.sort();
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(combined, secondMerge)) {
                noMatch = 1;
            } else {
                new QuickSorter().bubbleSortRandomB();
                return;
            }
            // noMatch is set only when combined equals neither merge, so this block and the
            // closing QuickSorter steps never both run.
            if (noMatch != 0) {
                ComparisonSorter comparisonSorter = new ComparisonSorter();
                comparisonSorter.runSort();
                comparisonSorter.bubbleSort();
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.sortClassName();
                quickSorter.bubbleSortRandomB();
                return;
            }
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.sortClassName();
            quickSorter2.bubbleSortRandomA();
        }
    }

    // Splits a fixed string, merges its halves both ways and runs steps depending on which merge the combined result equals.
    public final void sortPairs() {
        List parts = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("MENISCUS_EFFECTUAL_LEATHER_BARBITURATE", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size > 1) {
            int mid = size / 2;
            // For four parts mid is 2, so the halves are parts 0 to 1 and parts 2 to 3; the second
            // call passes them in swapped order.
            List firstMerge = mergeOrdered(parts.subList(0, mid), parts.subList(mid, size));
            List secondMerge = mergeOrdered(parts.subList(mid, size), parts.subList(0, mid));
            int noMatch = 0;
            List combined = mergeOrdered(firstMerge, secondMerge);
            // Unlike sortGroups, no branch returns early and there are no shared closing steps:
            // each outcome runs only its own calls, and the third reaches its calls through the
            // noMatch flag.
            if (kotlin.jvm.internal.Intrinsics.areEqual(combined, firstMerge)) {
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.sortClassName();
                quickSorter.bubbleSortRandomB();
                new ComparisonSorter().runSort();
                new ListSorter().resetState();
                new ListSorter().cleanup();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(combined, secondMerge)) {
                QuickSorter quickSorter2 = new QuickSorter();
                quickSorter2.sortClassName();
                quickSorter2.bubbleSortRandomA();
            } else {
                noMatch = 1;
            }
            if (noMatch != 0) {
                ListSorter listSorter2 = new ListSorter();
                listSorter2.sort();
                listSorter2.cleanup();
                new QuickSorter().sortClassName();
            }
        }
    }
}
