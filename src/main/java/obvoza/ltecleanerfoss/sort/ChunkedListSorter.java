/*
 * Builds a list from a split string literal and merges its two halves into one list in each order,
 * then merges those two results into a list twice as long. The private merge does a two-index walk
 * over its inputs and is the only code that reads list data. The QuickSortDemo, SortRunner and
 * OrderedMergeSorter calls get no list arguments and return values that are never used. sortList
 * picks the order of those calls by comparing the final list with each merged half-pair.
 */
package obvoza.ltecleanerfoss.sort;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting34.OrderedMergeSorter;
import obvoza.ltecleanerfoss.bubble.SortRunner;
import obvoza.ltecleanerfoss.sorting13.QuickSortDemo;

public final class ChunkedListSorter {

    // Merges two lists by repeatedly taking the smaller head element, then appends the remainders.
    private List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList<String>();
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.sortByClassName();
        quickSortDemo.quickSort();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Equal values come from the right list first, because only a left value that compares
            // strictly smaller is taken ahead of it.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new QuickSortDemo()).quickSort();
        SortRunner sortRunner = new SortRunner();
        sortRunner.runSort();
        sortRunner.runSort();
        (new OrderedMergeSorter()).reset();
        QuickSortDemo quickSortDemo1 = new QuickSortDemo();
        quickSortDemo1.sortByClassName();
        quickSortDemo1.quickSort();

        // Only one side can still have elements once the loop above ends, so only one of this loop
        // and the right-side loop does any work.
        for (; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        (new QuickSortDemo()).quickSort();

        for (; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        (new QuickSortDemo()).sortByClassName();
        SortRunner sortRunner1 = new SortRunner();
        sortRunner1.runSort();
        sortRunner1.runSort();
        return merged;
    }

    public final void sortList() {
        // With ignoreCase false and limit 0, the split cuts at each lowercase a and keeps every
        // piece.
        List list = CollectionsKt.toMutableList(StringsKt.split("SHARK_BANDGAP_ATWOOD", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        } else {
            // Integer division puts the extra element in the second half: size 3 gives halves of 1
            // and 2.
            int middle = size / 2;
            List<String> firstMerged = this.merge(list.subList(0, middle), list.subList(middle, size));
            List<String> secondMerged = this.merge(list.subList(middle, size), list.subList(0, middle));
            List<String> combined = this.merge(firstMerged, secondMerged);
            // This is a null-safe List.equals check, and combined has 2 * size elements.
            if (Intrinsics.areEqual(combined, firstMerged)) {
                QuickSortDemo quickSortDemo = new QuickSortDemo();
                quickSortDemo.quickSort();
                quickSortDemo.sortByClassName();
                SortRunner sortRunner = new SortRunner();
                sortRunner.runSort();
                sortRunner.runSort();
            } else if (Intrinsics.areEqual(combined, secondMerged)) {
                SortRunner sortRunner = new SortRunner();
                sortRunner.runSort();
                sortRunner.runSort();
                QuickSortDemo quickSortDemo = new QuickSortDemo();
                quickSortDemo.quickSort();
                quickSortDemo.sortByClassName();
            } else {
                (new OrderedMergeSorter()).reset();
            }

        }
    }
}
