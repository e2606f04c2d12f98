/*
 * Merges string lists pairwise and runs a fixed sequence of ListSorter and SortRunner calls around
 * that work. sortChunks splits a constant string on a lowercase "a" and merges its two halves in
 * both orders through mergeSorted. It then merges those two results together and picks a follow-up
 * call sequence by comparing the outcome with each merge. mergeSorted places its own helper calls
 * between its merge loops, while runPrimary and runSecondary only make helper calls. Each helper
 * object is created where it is used, and the class holds no fields.
 */
package obvoza.ltecleanerfoss.sort15;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.bubble.SortRunner;
import obvoza.ltecleanerfoss.sorting45.ListSorter;

public final class MergeSortHelper {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        // Each index points at the next unused element of its list and only moves forward, so
        // every element is added exactly once and the result has left.size() + right.size()
        // elements.
        int leftIndex = 0;
        int rightIndex = 0;
        List merged = new ArrayList();
        new ListSorter().resetState();
        new SortRunner().runSort();
        // The loop stops as soon as either list runs out; if an input is empty it never runs and
        // the tails below copy the other list unchanged. The output is sorted only when both
        // inputs already are, which is not checked.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // Strict less-than sends ties to the right side, so for left [b] and right [b] the
            // right b is added first. compareTo orders by UTF-16 code units, so uppercase sorts
            // before lowercase, and a null element throws NullPointerException here.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                leftIndex++;
            } else {
                merged.add(rightItem);
                rightIndex++;
            }
        }
        ListSorter listSorter = new ListSorter();
        listSorter.cleanup();
        listSorter.resetState();
        // At most one of the two tail loops adds anything, since the main loop ended because one
        // index reached the end of its list.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex++;
        }
        ListSorter listSorter2 = new ListSorter();
        listSorter2.sort();
        listSorter2.resetState();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex++;
        }
        new SortRunner().runSort();
        new ListSorter().cleanup();
        return merged;
    }

    public final void runPrimary() {
        new SortRunner().runSort();
        new ListSorter().resetState();
    }

    /**
     * Calls runSort twice on each of two SortRunner instances, with a ListSorter reset and cleanup
     * before them and a separate reset between them.
     */
    public final void runSecondary() {
        ListSorter listSorter = new ListSorter();
        listSorter.resetState();
        listSorter.cleanup();
        SortRunner sortRunner = new SortRunner();
        sortRunner.runSort();
        sortRunner.runSort();
        new ListSorter().resetState();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.runSort();
        sortRunner2.runSort();
    }

    // Splits a fixed string, merges its halves both ways and runs steps depending on which merge the combined result equals.
    public final void sortChunks() {
        // split with ignoreCase false matches only a lowercase a, and limit 0 puts no cap on the
        // number of parts; the subList views of this mutable list go straight to the merges.
        List parts = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("WHITNEY_BRETT_INTERPRETIVE_LOCOMOTE", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size > 1) {
            // For five parts mid is 2, so the first half holds parts 0 and 1 and the second holds
            // parts 2 to 4.
            int mid = size / 2;
            List firstMerge = mergeSorted(parts.subList(0, mid), parts.subList(mid, size));
            List secondMerge = mergeSorted(parts.subList(mid, size), parts.subList(0, mid));
            // combined holds every element of both merges, so its size is their sum; areEqual
            // compares it to each merge with List.equals, element by element in order.
            List combined = mergeSorted(firstMerge, secondMerge);
            SortRunner sortRunner;
            if (kotlin.jvm.internal.Intrinsics.areEqual(combined, firstMerge)) {
                ListSorter listSorter = new ListSorter();
                listSorter.cleanup();
                listSorter.sort();
                sortRunner = new SortRunner();
                sortRunner.runSort();
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(combined, secondMerge)) {
                ListSorter listSorter2 = new ListSorter();
                listSorter2.resetState();
                listSorter2.cleanup();
                sortRunner = new SortRunner();
            } else {
                ListSorter listSorter3 = new ListSorter();
                listSorter3.sort();
                listSorter3.cleanup();
                sortRunner = new SortRunner();
                sortRunner.runSort();
            }
            // Reached from all three branches: in the first and third the same runner calls
            // runSort a second time, and in the middle one this is its only runSort.
            sortRunner.runSort();
        }
    }
}
