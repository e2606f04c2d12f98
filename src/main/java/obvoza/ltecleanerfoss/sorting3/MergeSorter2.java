/*
 * Cuts a fixed text literal into fragments at each lowercase "a" and merges the two halves of that
 * list in both argument orders. It then merges those two results and runs one of three call
 * sequences, chosen by which earlier list the final one equals. The merge is a plain two-pointer
 * merge by String.compareTo. No-argument calls on new MergeSorter, QuickSorter and SortDemo
 * objects sit between its loops, and none of those objects or any result of their calls is kept.
 */
package obvoza.ltecleanerfoss.sorting3;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort10.MergeSorter;
import obvoza.ltecleanerfoss.sorting24.SortDemo;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter;

public final class MergeSorter2 {
    public final void sortFragments() {
        // ignoreCase is false, so only a lowercase "a" splits, and limit 0 puts no cap on the
        // number of pieces.
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("GIOVANNI_SLAG_PROMISE_LAGER", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) return;

        // Integer division gives the second half the extra fragment: size 5 yields mid 2, so the
        // halves cover indexes 0–1 and 2–4.
        int mid = size / 2;
        List<String> left = this.mergeLists(words.subList(0, mid), words.subList(mid, size));
        List<String> right = this.mergeLists(words.subList(mid, size), words.subList(0, mid));
        // merged receives every element of both inputs, so it holds left.size() plus right.size()
        // strings.
        List<String> merged = this.mergeLists(left, right);

        // areEqual is a null-safe equals, and List.equals needs the same strings in the same
        // order, not merely the same contents.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            SortDemo sort = new SortDemo();
            sort.sortStrings();
            sort.quickSortClassName();
            MergeSorter sorter = new MergeSorter();
            sorter.bubbleSort();
            sorter.mergeSort();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            MergeSorter sorter = new MergeSorter();
            sorter.mergeSort();
            SortDemo sort2 = new SortDemo();
            sort2.bubbleSortRandom();
            sort2.quickSortClassName();
            SortDemo sort3 = new SortDemo();
            sort3.quickSortClassNameAlt();
            QuickSorter qs = new QuickSorter();
            qs.bubbleSort();
        } else {
            MergeSorter sorter = new MergeSorter();
            sorter.mergeSort();
            sorter.bubbleSort();
            SortDemo sort4 = new SortDemo();
            sort4.quickSortClassName();
            QuickSorter qs = new QuickSorter();
            qs.bubbleSortSecond();
        }
    }

    private final List<String> mergeLists(List<String> left, List<String> right) {
        MergeSorter sorter = new MergeSorter();
        sorter.mergeSort();
        sorter.bubbleSort();
        QuickSorter qs = new QuickSorter();
        qs.bubbleSort();
        SortDemo sort = new SortDemo();
        sort.bubbleSortRandom();
        sort.sortStrings();
        SortDemo sort2 = new SortDemo();
        sort2.bubbleSortRandom();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        // A head wins only when it is strictly smaller; on a tie the right head is taken. Example:
        // left [B, D] and right [A, D] give A, B, then the right D, then the left D from the tail
        // loop.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }

        SortDemo sort3 = new SortDemo();
        sort3.sortStrings();
        sort3.quickSortClassNameAlt();
        QuickSorter qs2 = new QuickSorter();
        qs2.sortCanonicalNameAlt();
        // The main loop stops once either list runs out, so at most one of the two tail loops adds
        // anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        SortDemo sort5 = new SortDemo();
        sort5.bubbleSortRandom();
        sort5.quickSortClassNameAlt();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        SortDemo sort6 = new SortDemo();
        sort6.bubbleSortRandom();
        sort6.quickSortClassName();
        return merged;
    }
}
