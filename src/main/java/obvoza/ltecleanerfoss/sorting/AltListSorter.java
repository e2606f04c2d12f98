/*
 * Splits a string literal into a list, merges its two halves with each half taking a turn as the
 * left argument, and then merges both results into one list. merge reads the lists through one
 * index per side. Around that walk it makes ClassNameQuickSort and SortOpTrace calls that take no
 * list arguments, and it does not use what they return. sortList then checks the final list
 * against each intermediate result and, in every branch, leaves a ClassNameQuickSort in quickSort
 * for one shared runClassNameSort at the end.
 */
package obvoza.ltecleanerfoss.sorting;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort12.ClassNameQuickSort;
import obvoza.ltecleanerfoss.sort12.SortOpTrace;

public final class AltListSorter {

    // Merges two lists by repeatedly taking the smaller head element, then appends the remainders.
    private List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList<String>();
        (new ClassNameQuickSort()).runClassNameSort();
        ClassNameQuickSort quickSort = new ClassNameQuickSort();
        quickSort.runClassNameSort();
        quickSort.runClassNameSort();
        SortOpTrace trace = new SortOpTrace();
        trace.runSortOpTraceA();
        trace.runSortOpTraceC();
        (new SortOpTrace()).runSortOpTraceC();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Strict less-than means equal strings are taken from the right list first. For left
            // [b] and right [b, c], the result is right b, then c, then left b.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new SortOpTrace()).runSortOpTraceA();
        (new ClassNameQuickSort()).runClassNameSort();
        ClassNameQuickSort quickSort1 = new ClassNameQuickSort();
        quickSort1.runClassNameSort();
        quickSort1.runClassNameSort();
        ClassNameQuickSort quickSort2 = new ClassNameQuickSort();
        quickSort2.runClassNameSort();
        quickSort2.runClassNameSort();

        // The loop above exits when either index reaches its list's size, so at most one of this
        // and the following loop appends anything.
        for (; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        (new SortOpTrace()).runSortOpTraceA();
        ClassNameQuickSort quickSort3 = new ClassNameQuickSort();
        quickSort3.runClassNameSort();
        quickSort3.runClassNameSort();

        for (; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        (new SortOpTrace()).runSortOpTraceC();
        (new ClassNameQuickSort()).runClassNameSort();
        return merged;
    }

    public final void sortList() {
        // split is case-sensitive with no piece limit, so "xay" gives [x, y].
        List list = CollectionsKt.toMutableList(StringsKt.split("TUBA_BEDROOM_PORT", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        } else {
            // With an odd size the second half is larger: size 3 gives middle 1, so the halves are
            // [0, 1) and [1, 3).
            int middle = size / 2;
            List<String> firstMerged = this.merge(list.subList(0, middle), list.subList(middle, size));
            List<String> secondMerged = this.merge(list.subList(middle, size), list.subList(0, middle));
            // combined holds each original element twice, so for 3 elements it has 6 entries,
            // while firstMerged and secondMerged have 3 each.
            List<String> combined = this.merge(firstMerged, secondMerged);
            ClassNameQuickSort quickSort;
            // areEqual is Kotlin's null-safe equals, so this compares size and elements in order.
            if (Intrinsics.areEqual(combined, firstMerged)) {
                (new ClassNameQuickSort()).runClassNameSort();
                ClassNameQuickSort quickSort1 = new ClassNameQuickSort();
                quickSort1.runClassNameSort();
                quickSort1.runClassNameSort();
                (new SortOpTrace()).runSortOpTraceB();
                quickSort = new ClassNameQuickSort();
                quickSort.runClassNameSort();
            } else if (Intrinsics.areEqual(combined, secondMerged)) {
                SortOpTrace trace = new SortOpTrace();
                trace.runSortOpTraceC();
                trace.runSortOpTraceA();
                (new ClassNameQuickSort()).runClassNameSort();
                // This branch only creates the instance. Its runClassNameSort call happens at the
                // shared line after the branches.
                quickSort = new ClassNameQuickSort();
            } else {
                quickSort = new ClassNameQuickSort();
            }
            // Every branch sets quickSort before reaching here. In the first branch this is that
            // instance's second call, and in the others it is the only call.
            quickSort.runClassNameSort();

        }
    }
}
