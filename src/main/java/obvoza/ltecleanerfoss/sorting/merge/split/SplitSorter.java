/*
 * Holds a string merge routine and sortInput, which feeds that merge the halves of a fixed literal
 * and then picks one of three follow-up calls. merge interleaves MergeSortTester and MixedSortDemo
 * calls between its three copy loops. Those calls take no arguments, so the returned list depends
 * only on left and right. sortInput merges the halves both ways, merges the two results, and
 * compares the final list with each intermediate one.
 */
package obvoza.ltecleanerfoss.sorting.merge.split;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting24.MergeSortTester;
import obvoza.ltecleanerfoss.sorting24.MixedSortDemo;

public final class SplitSorter {

    /**
     * Each input must be sorted ascending for the output to be sorted. Ties take the right
     * element, and leftovers are appended unchanged.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;

        new MergeSortTester().sortAndCheck();
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }

        MergeSortTester tester = new MergeSortTester();
        tester.sortAndCheck();
        tester.sortAndCheck();
        new MixedSortDemo().quickSortClassName();
        MixedSortDemo demo = new MixedSortDemo();
        demo.sortStrings();
        demo.bubbleSortRandom();
        new MergeSortTester().sortAndCheck();
        while (i < left.size()) { out.add(left.get(i)); i++; }

        MixedSortDemo demo2 = new MixedSortDemo();
        demo2.bubbleSortRandom();
        demo2.sortStrings();
        MergeSortTester tester2 = new MergeSortTester();
        tester2.sortAndCheck();
        tester2.sortAndCheck();
        new MergeSortTester().sortAndCheck();
        while (j < right.size()) { out.add(right.get(j)); j++; }

        new MixedSortDemo().quickSortClassName();
        new MergeSortTester().sortAndCheck();
        new MixedSortDemo().sortStrings();

        return out;
    }

    public final void sortInput() {
        // With ignoreCase false, splitting on lowercase a leaves this literal whole, so n is 1 and
        // sortInput returns at the guard.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("SOLICITOR_HOUND_POLARIS_HOSTELRY", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(left, right);
        if (Intrinsics.areEqual(result, left)) {
            new MergeSortTester().sortAndCheck();
        } else if (Intrinsics.areEqual(result, right)) {
            new MixedSortDemo().bubbleSortRandom();
        } else {
            MixedSortDemo demo = new MixedSortDemo();
            demo.quickSortClassName();
            demo.bubbleSortRandom();
        }
    }
}
