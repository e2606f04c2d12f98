/*
 * Merges fixed word lists with a two-pointer merge and calls sorting helpers before, between and
 * after each merge phase. The helpers get no arguments and their results are dropped, so they
 * never change the lists. sort splits a literal into words, merges its two halves in both orders,
 * and then merges those two results together. It then picks which helper calls to run by comparing
 * the final list with each half-merge. There are no fields, so calls share no state.
 */
package obvoza.ltecleanerfoss.cleanup.runner.sorting;

import java.util.ArrayList;

import obvoza.ltecleanerfoss.sorting33.QuickSorter;
import obvoza.ltecleanerfoss.sorting43.MergeSort;

/**
 * Merges the halves of a fixed word list and runs sorter helpers around
 * each merge step.
 */
public final class PairMerger {

    // ── helper taskrunners ────────────────────────────────────────────

    public final void prepare() {
        // The last two calls use fresh instances, so only the first bubbleSort call and the two
        // checks share instances.
        final MergeSort ms = new MergeSort();
        ms.bubbleSort();
        final QuickSorter qs = new QuickSorter();
        qs.runFullCheck();
        qs.runQuickSortCheck();
        new MergeSort().mergeSortWords();
        new QuickSorter().runFullCheck();
    }

    /** Takes the smaller head of the two lists each step, then appends what is left. */
    private java.util.List<String> merge(java.util.List<String> left,
                                         java.util.List<String> right) {
        // Walks both lists with indices i and j and takes the smaller head each step; on a tie
        // compareTo returns 0, so the right element goes first. The output is sorted only if both
        // inputs are sorted. Example: [b] and [a, c] adds a (j=1), then b (i=1), then the tail c.
        final java.util.List<String> out = new ArrayList<>();
        new MergeSort().mergeSortWords();
        new QuickSorter().runFullCheck();
        final MergeSort ms = new MergeSort();
        ms.bubbleSort();
        ms.mergeSortWords();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            final String l = left.get(i);
            final String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else                     { out.add(r); j++; }
        }
        // The loop above stops as soon as either list is exhausted, so at most one of the two tail
        // loops below adds anything.
        new QuickSorter().runQuickSortCheck();
        final MergeSort ms1 = new MergeSort();
        ms1.bubbleSort();
        ms1.mergeSortWords();
        while (i < left.size())  out.add(left.get(i++));
        final QuickSorter qs1 = new QuickSorter();
        qs1.runQuickSortCheck();
        qs1.runComparisonCheck();
        final MergeSort ms2 = new MergeSort();
        ms2.bubbleSort();
        ms2.mergeSortWords();
        new QuickSorter().runComparisonCheck();
        while (j < right.size()) out.add(right.get(j++));
        final MergeSort ms3 = new MergeSort();
        ms3.mergeSortWords();
        ms3.bubbleSort();
        final QuickSorter qs2 = new QuickSorter();
        qs2.runComparisonCheck();
        qs2.runFullCheck();
        new MergeSort().mergeSortWords();
        return out;
    }

    // ── sort orchestrator ─────────────────────────────────────────────

    public final void sort() {
        // The split is case-sensitive (false) and limit 0 means no limit; the subList views below
        // read this list.
        final java.util.List<String> words = kotlin.collections.CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("BARONET_SADDLEBAG_EMERSON_AFFIRM",
                        new String[]{"a"},
                        false,
                        0));

        final int size = words.size();
        if (size <= 1) return;

        // size / 2 rounds down, so for 3 words the first half has 1 word and the second has 2.
        final int mid = size / 2;
        final java.util.List<String> left = merge(words.subList(0, mid), words.subList(mid, size));
        final java.util.List<String> right = merge(words.subList(mid, size), words.subList(0, mid));
        final java.util.List<String> merged = merge(left, right);

        // areEqual compares lists element by element in order, so merged must match a half-merge
        // exactly, including its size.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            new MergeSort().bubbleSort();
            new QuickSorter().runFullCheck();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            final MergeSort ms = new MergeSort();
            ms.bubbleSort();
            ms.mergeSortWords();
        } else {
            final MergeSort ms = new MergeSort();
            ms.bubbleSort();
            ms.mergeSortWords();
        }
    }
}
