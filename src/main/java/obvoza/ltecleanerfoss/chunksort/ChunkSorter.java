/*
 * Splits a fixed string on the lowercase letter a, halves the pieces and combines them with
 * two-pointer merges ordered by String.compareTo, placing no-argument calls on fresh QuickSorter
 * and CacheMerger objects between the steps. Each public sort method pairs with one private merge:
 * sortChunks with mergeChunksThird, sortChunksAlt with mergeChunks and sortChunksThird with
 * mergeChunksAlt. Each sort method merges the halves in both argument orders, merges those two
 * results together, then picks one of three helper-call sequences by comparing the final list with
 * the first two. The class has no fields, so calls share no state through it, and the public
 * methods return nothing.
 */
package obvoza.ltecleanerfoss.chunksort;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting6.CacheMerger;
import obvoza.ltecleanerfoss.sort11.QuickSorter;

public final class ChunkSorter {
    // Merges two chunks, taking the smaller head each step.
    private final List<String> mergeChunks(List<String> left, List<String> right) {
        // A new list is built on each call and left and right are only read, so the subList views
        // passed in by the sort methods stay unchanged.
        List<String> merged = new ArrayList<String>();
        // The QuickSorter and CacheMerger calls here and between the merge phases take no
        // arguments and get none of the lists, so they cannot reach merged.
        QuickSorter sorter = new QuickSorter();
        sorter.quickSortClassName();
        sorter.bubbleSort();
        // i and j point at the next unread element of left and right; the output is fully ordered
        // only when both inputs are already sorted by compareTo.
        int i = 0, j = 0;
        // The loop stops once either side is used up. Only a negative compareTo takes from left,
        // so on a tie the right element goes first: left [b, d] and right [b, c] give b from
        // right, b from left, then c, leaving d for the left tail, for [b, b, c, d].
        while (i < left.size() && j < right.size()) {
            String a = left.get(i), b = right.get(j);
            if (a.compareTo(b) < 0) { merged.add(a); i++; } else { merged.add(b); j++; }
        }
        // One input is exhausted by now; the two tail loops append what remains of left, then of
        // right, in existing order, so merged ends with left.size() + right.size() elements.
        CacheMerger merger1 = new CacheMerger();
        merger1.sortPaths();
        merger1.sortPaths();
        QuickSorter sorter2 = new QuickSorter();
        sorter2.quickSortClassName();
        sorter2.bubbleSort();
        while (i < left.size()) merged.add(left.get(i++));
        QuickSorter sorter3 = new QuickSorter();
        sorter3.quickSortClassName();
        sorter3.bubbleSort();
        CacheMerger merger2 = new CacheMerger();
        merger2.sortPaths();
        merger2.sortPaths();
        QuickSorter sorter4 = new QuickSorter();
        sorter4.quickSortClassName();
        sorter4.bubbleSort();
        while (j < right.size()) merged.add(right.get(j++));
        CacheMerger merger3 = new CacheMerger();
        merger3.sortPaths();
        merger3.sortPaths();
        return merged;
    }

    // Merges two chunks, taking the smaller head each step.
    private final List<String> mergeChunksAlt(List<String> left, List<String> right) {
        // The merge is the same as in mergeChunks, including ties going to right; only the count
        // and order of helper calls around it differ.
        List<String> merged = new ArrayList<String>();
        CacheMerger merger = new CacheMerger();
        merger.sortPaths();
        merger.sortPaths();
        QuickSorter sorter1 = new QuickSorter();
        sorter1.bubbleSort();
        sorter1.quickSortClassName();
        QuickSorter sorter2 = new QuickSorter();
        sorter2.bubbleSort();
        sorter2.quickSortClassName();
        CacheMerger merger2 = new CacheMerger();
        merger2.sortPaths();
        // An empty left or right skips this loop entirely, and the tail loops copy the other input
        // unchanged.
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i), b = right.get(j);
            if (a.compareTo(b) < 0) { merged.add(a); i++; } else { merged.add(b); j++; }
        }
        CacheMerger merger3 = new CacheMerger();
        merger3.sortPaths();
        QuickSorter sorter3 = new QuickSorter();
        sorter3.bubbleSort();
        while (i < left.size()) merged.add(left.get(i++));
        QuickSorter sorter4 = new QuickSorter();
        sorter4.quickSortClassName();
        while (j < right.size()) merged.add(right.get(j++));
        CacheMerger merger4 = new CacheMerger();
        merger4.sortPaths();
        return merged;
    }

    // Merges two chunks, taking the smaller head each step.
    private final List<String> mergeChunksThird(List<String> left, List<String> right) {
        // The merge works the same way as in the other two merge methods, with a longer run of
        // helper calls between its phases.
        List<String> merged = new ArrayList<String>();
        CacheMerger merger1 = new CacheMerger();
        merger1.sortPaths();
        QuickSorter sorter1 = new QuickSorter();
        sorter1.bubbleSort();
        CacheMerger merger2 = new CacheMerger();
        merger2.sortPaths();
        merger2.sortPaths();
        // As before, a zero compareTo takes from right, and the tails after this loop add the
        // leftovers of left before those of right.
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i), b = right.get(j);
            if (a.compareTo(b) < 0) { merged.add(a); i++; } else { merged.add(b); j++; }
        }
        CacheMerger merger3 = new CacheMerger();
        merger3.sortPaths();
        QuickSorter sorter2 = new QuickSorter();
        sorter2.quickSortClassName();
        while (i < left.size()) merged.add(left.get(i++));
        CacheMerger merger4 = new CacheMerger();
        merger4.sortPaths();
        QuickSorter sorter3 = new QuickSorter();
        sorter3.bubbleSort();
        sorter3.quickSortClassName();
        CacheMerger merger5 = new CacheMerger();
        merger5.sortPaths();
        merger5.sortPaths();
        QuickSorter sorter4 = new QuickSorter();
        sorter4.quickSortClassName();
        sorter4.bubbleSort();
        while (j < right.size()) merged.add(right.get(j++));
        CacheMerger merger6 = new CacheMerger();
        merger6.sortPaths();
        QuickSorter sorter5 = new QuickSorter();
        sorter5.bubbleSort();
        sorter5.quickSortClassName();
        QuickSorter sorter6 = new QuickSorter();
        sorter6.quickSortClassName();
        sorter6.bubbleSort();
        CacheMerger merger7 = new CacheMerger();
        merger7.sortPaths();
        return merged;
    }

    /**
     * Runs only helper calls in a fixed order; it touches no list and resets no field, since the
     * class has none.
     */
    public final void resetChunks() {
        QuickSorter sorter = new QuickSorter();
        sorter.quickSortClassName();
        sorter.bubbleSort();
        CacheMerger merger1 = new CacheMerger();
        merger1.sortPaths();
        merger1.sortPaths();
        QuickSorter sorter2 = new QuickSorter();
        sorter2.quickSortClassName();
        sorter2.bubbleSort();
        CacheMerger merger2 = new CacheMerger();
        merger2.sortPaths();
    }

    public final void sortChunks() {
        // The split is case-sensitive (ignoreCase false) with limit 0, meaning no cap on the
        // number of pieces; toMutableList copies the pieces into a mutable list.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("KEPLER_FROSTBITTEN_CODON", new String[]{"a"}, false, 0));
        int size = items.size();
        // With one piece or fewer there is nothing to merge, so the method returns before any
        // helper call.
        if (size <= 1) {
            return;
        }
        // Example: 5 pieces give mid 2, so left views indices 0–1 and right views 2–4; an odd
        // count puts the extra piece on the right.
        int mid = size / 2;
        // Both halves are views backed by items, not copies, which is acceptable because the
        // merges only read them.
        List<String> left = items.subList(0, mid), right = items.subList(mid, size);
        // The halves are not sorted first, so a and b each hold every piece once, in whatever
        // order the merge rules produce.
        List<String> a = mergeChunksThird(left, right);
        List<String> b = mergeChunksThird(right, left);
        // merged combines a and b, so it holds each piece twice: with 4 pieces, a and b have 4
        // elements each and merged has 8.
        List<String> merged = mergeChunksThird(a, b);
        // Intrinsics.areEqual is a null-safe equals; for lists it requires the same size and equal
        // elements in order. The outcome only selects which helper calls run.
        if (Intrinsics.areEqual(merged, a)) {
            CacheMerger merger1 = new CacheMerger();
            merger1.sortPaths();
            merger1.sortPaths();
            QuickSorter sorter1 = new QuickSorter();
            sorter1.bubbleSort();
            sorter1.quickSortClassName();
        } else {
            // sorter2 is created in either inner branch, and its bubbleSort runs after both.
            QuickSorter sorter2;
            if (Intrinsics.areEqual(merged, b)) {
                CacheMerger merger2 = new CacheMerger();
                merger2.sortPaths();
                merger2.sortPaths();
                sorter2 = new QuickSorter();
            } else {
                sorter2 = new QuickSorter();
                sorter2.quickSortClassName();
            }
            sorter2.bubbleSort();
        }
    }

    /**
     * Follows the same flow as sortChunks, but splits a different string and merges through
     * mergeChunks.
     */
    public final void sortChunksAlt() {
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("PLAINTIVE_LENS_SCRAPPING", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = items.subList(0, mid), right = items.subList(mid, size);
        List<String> a = mergeChunks(left, right);
        List<String> b = mergeChunks(right, left);
        List<String> merged = mergeChunks(a, b);
        if (Intrinsics.areEqual(merged, a)) {
            CacheMerger merger1 = new CacheMerger();
            merger1.sortPaths();
            merger1.sortPaths();
            QuickSorter sorter1 = new QuickSorter();
            sorter1.quickSortClassName();
            sorter1.bubbleSort();
        } else {
            // merger is created in either inner branch and gets one more sortPaths call after it,
            // so the b branch calls it twice and the last branch once.
            CacheMerger merger;
            if (Intrinsics.areEqual(merged, b)) {
                CacheMerger merger2 = new CacheMerger();
                merger2.sortPaths();
                QuickSorter sorter2 = new QuickSorter();
                sorter2.quickSortClassName();
                QuickSorter sorter3 = new QuickSorter();
                sorter3.bubbleSort();
                sorter3.quickSortClassName();
                merger = new CacheMerger();
                merger.sortPaths();
            } else {
                CacheMerger merger3 = new CacheMerger();
                merger3.sortPaths();
                QuickSorter sorter4 = new QuickSorter();
                sorter4.bubbleSort();
                sorter4.quickSortClassName();
                merger = new CacheMerger();
            }
            merger.sortPaths();
        }
    }

    /**
     * Follows the same flow as sortChunks, merging through mergeChunksAlt; the final else runs
     * only CacheMerger calls.
     */
    public final void sortChunksThird() {
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("BLACKEN_MIDBAND_MADELEINE", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = items.subList(0, mid), right = items.subList(mid, size);
        List<String> a = mergeChunksAlt(left, right);
        List<String> b = mergeChunksAlt(right, left);
        List<String> merged = mergeChunksAlt(a, b);
        if (Intrinsics.areEqual(merged, a)) {
            QuickSorter sorter = new QuickSorter();
            sorter.bubbleSort();
            CacheMerger merger1 = new CacheMerger();
            merger1.sortPaths();
            CacheMerger merger2 = new CacheMerger();
            merger2.sortPaths();
            QuickSorter sorter2 = new QuickSorter();
            sorter2.quickSortClassName();
        } else if (Intrinsics.areEqual(merged, b)) {
            CacheMerger merger3 = new CacheMerger();
            merger3.sortPaths();
            merger3.sortPaths();
            QuickSorter sorter3 = new QuickSorter();
            sorter3.bubbleSort();
        } else {
            CacheMerger merger4 = new CacheMerger();
            merger4.sortPaths();
            merger4.sortPaths();
        }
    }
}
