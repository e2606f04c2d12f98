/*
 * Splits a constant string into a list, merges its halves with a two-pointer string merge, and
 * picks one of three groups of external sorter calls from how the merged list compares with the
 * partial merges. Every merge call also runs a fixed series of calls on new PairRunner,
 * HybridSorter2 and MergeBubbleSorter objects before, between and after the merge loops.
 */
package obvoza.ltecleanerfoss.sorting43;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting21.HybridSorter2;

public final class StringMerger {
    /**
     * Returns a new list holding every element of both inputs, in order when each input is sorted
     * by compareTo. Ties take the right element first: left [b] and right [b, c] give the right b,
     * then the left b, then c.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        obvoza.ltecleanerfoss.sorting3.PairRunner m1 = new obvoza.ltecleanerfoss.sorting3.PairRunner();
        m1.refresh();
        m1.refresh();

        new HybridSorter2().bubbleSort();

        obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter t1 = new obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter();
        t1.touchHelpers();
        t1.mergeSortStrings();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        new obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter().bubbleSortBytes();
        new obvoza.ltecleanerfoss.sorting3.PairRunner().refresh();

        HybridSorter2 h1 = new HybridSorter2();
        h1.sortClassName();
        h1.checkSort();

        HybridSorter2 h2 = new HybridSorter2();
        h2.bubbleSort();
        h2.sortClassName();

        // Only one of this loop and the next adds elements, since the first loop ends when either
        // list is exhausted.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new HybridSorter2().checkSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        obvoza.ltecleanerfoss.sorting3.PairRunner m2 = new obvoza.ltecleanerfoss.sorting3.PairRunner();
        m2.refresh();
        m2.refresh();

        new HybridSorter2().sortClassName();

        obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter t2 = new obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter();
        t2.touchHelpersAlt();
        t2.bubbleSortBytes();

        obvoza.ltecleanerfoss.sorting3.PairRunner m3 = new obvoza.ltecleanerfoss.sorting3.PairRunner();
        m3.refresh();
        m3.refresh();

        return result;
    }

    public final void runMergeSort() {
        // No lowercase a appears in the constant and ignoreCase is false, so the split yields one
        // element and the method returns at the n <= 1 check.
        List<String> base = CollectionsKt.toMutableList(StringsKt.split("RAPTORIAL_CRITIQUE_GALLEY_OPERABLE", new String[]{"a"}, false, 0));
        int n = base.size();
        if (n <= 1) return;
        int m = n / 2;

        List<String> left = merge(base.subList(0, m), base.subList(m, n));
        List<String> right = merge(base.subList(m, n), base.subList(0, m));
        List<String> merged = merge(left, right);

        // merged has 2n elements while left and right have n each; areEqual compares size and
        // contents.
        if (Intrinsics.areEqual(merged, left)) {
            HybridSorter2 hs = new HybridSorter2();
            hs.bubbleSort();
            hs.checkSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter mb = new obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter();
            mb.touchHelpers();
            mb.mergeSortStrings();
            new HybridSorter2().sortClassName();
        } else {
            new HybridSorter2().bubbleSort();
        }
    }
}
