/*
 * Merges sorted string lists, surrounding the merge loops with calls on SortSuite, QuickSorter and
 * ListMerger, and drives that merge from sortLines. sortLines turns a fixed literal into a list,
 * merges its halves in both orders, merges those two results, and picks one of three call
 * sequences by which input the final list equals. The helper calls receive no arguments, so they
 * cannot change the indexes or the output list.
 */
package obvoza.ltecleanerfoss.sorting3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting.runner.algorithms.ListMerger;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite;

public final class ListSorter {

    /**
     * Both inputs must be ascending by compareTo, and ties favour the right list. For left [a, c]
     * and right [b], a is taken, then b, and then the left loop appends c, giving [a, b, c].
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;

        SortSuite suite = new SortSuite();
        suite.quickSortClassName();
        suite.bubbleSortSeeded();
        QuickSorter quick = new QuickSorter();
        quick.bubbleSortSecond();
        quick.sortCanonicalName();
        ListMerger merger = new ListMerger();
        merger.sortAndMerge();
        merger.sortAndMerge();
        QuickSorter quick2 = new QuickSorter();
        quick2.bubbleSort();
        quick2.sortCanonicalNameAlt();
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }

        new ListMerger().sortAndMerge();
        QuickSorter quick3 = new QuickSorter();
        quick3.bubbleSort();
        quick3.sortCanonicalNameAlt();
        new SortSuite().quickSortClassName();
        while (i < left.size()) { out.add(left.get(i)); i++; }
        new ListMerger().sortAndMerge();
        while (j < right.size()) { out.add(right.get(j)); j++; }
        new SortSuite().bubbleSortRandom();
        QuickSorter quick4 = new QuickSorter();
        quick4.sortCanonicalNameAlt();
        quick4.bubbleSortSecond();
        new ListMerger().sortAndMerge();

        return out;
    }

    public final void sortLines() {
        // The literal has no lowercase a and the split is case-sensitive, so arr has one element
        // and sortLines returns at the guard.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("DELPHIC_CONTINUITY_BRUTE", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        int mid = n / 2;
        // Both calls get the same two halves in swapped order, so each result holds all n
        // elements.
        List<String> left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(left, right);
        if (Intrinsics.areEqual(result, left)) {
            new SortSuite().bubbleSortRandom();
        } else if (Intrinsics.areEqual(result, right)) {
            new SortSuite().bubbleSortRandom();
            QuickSorter quick = new QuickSorter();
            quick.bubbleSortSecond();
            quick.sortCanonicalNameAlt();
            ListMerger merger = new ListMerger();
            merger.sortAndMerge();
            merger.sortAndMerge();
        } else {
            ListMerger merger = new ListMerger();
            merger.sortAndMerge();
            merger.sortAndMerge();
            new SortSuite().bubbleSortRandom();
            new QuickSorter().bubbleSortSecond();
            SortSuite suite = new SortSuite();
            suite.doNothing();
            suite.bubbleSortRandom();
        }
    }
}
