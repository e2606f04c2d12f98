/*
 * Merges the halves of a split literal with a two-pointer merge and runs sorting helpers around
 * each phase; the helpers take no arguments and their results are dropped. sortEntries merges
 * through mergeSortedLists and sortAndVerify through mergeLists. Each merges the halves in both
 * orders and then merges those two results. Which helper calls run last depends on whether the
 * final list equals either half-merge. There are no fields, so calls share no state.
 */
package obvoza.ltecleanerfoss.sorting50;

import java.util.ArrayList;

import obvoza.ltecleanerfoss.sort.bytes.MergeSorter;
import obvoza.ltecleanerfoss.sorting31.BubbleSorter;
import obvoza.ltecleanerfoss.sorting46.StringSorterTask;

/**
 * Merges the halves of fixed word lists and runs sorter helpers around
 * each merge step.
 */
public final class StringSorter {

    // ── merge helpers ─────────────────────────────────────────────────

    private java.util.List<String> mergeLists(java.util.List<String> left,
                                              java.util.List<String> right) {
        // Helper blocks run before the main loop, between the main loop and the left tail, and
        // between the two tails; they only declare locals, so i, j and out pass through them
        // unchanged.
        final java.util.List<String> out = new ArrayList<>();
        int i = 0;
        int j = 0;
        {
            final MergeSorter s = new MergeSorter();
            s.sortPrimary();
            s.sortSecondary();
            final BubbleSorter b = new BubbleSorter();
            b.bubbleSort();
            b.bubbleSort();
            final StringSorterTask t = new StringSorterTask();
            t.cleanCaches();
            t.sortAndClean();
            new BubbleSorter().bubbleSort();

        }
        while (i < left.size() && j < right.size()) {
            final String l = left.get(i);
            final String r = right.get(j);
            // A tie makes compareTo return 0, so the right element is added first; the result is
            // sorted only when both inputs are. Example: [a, d] and [b] adds a, then b, then d
            // from the left tail.
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else                     { out.add(r); j++; }
        }
        {
            // At most one of the two tail loops adds anything, because the main loop ends only
            // when one list is exhausted.
            new BubbleSorter().bubbleSort();

            final MergeSorter s1 = new MergeSorter();
            s1.sortSecondary();
            s1.sortPrimary();
            final StringSorterTask t1 = new StringSorterTask();
            t1.cleanCaches();
            t1.sortAndClean();
        }
        while (i < left.size())  out.add(left.get(i++));
        {
            final StringSorterTask t2 = new StringSorterTask();
            t2.cleanCaches();
            t2.sortAndClean();
            final MergeSorter s2 = new MergeSorter();
            s2.sortSecondary();
            s2.sortPrimary();
            new BubbleSorter().bubbleSort();
        }
        while (j < right.size()) out.add(right.get(j++));
        new MergeSorter().sortSecondary();
        return out;
    }

    /**
     * Uses the same merge rule as mergeLists with different helper calls around it: equal heads go
     * to the right list first, and the tails are copied left then right.
     */
    private java.util.List<String> mergeSortedLists(java.util.List<String> left,
                                                     java.util.List<String> right) {
        final java.util.List<String> out = new ArrayList<>();
        int i = 0;
        int j = 0;
        {
            final MergeSorter s = new MergeSorter();
            s.sortSecondary();
            s.sortPrimary();
            new BubbleSorter().bubbleSort();
            new StringSorterTask().cleanCaches();
        }
        while (i < left.size() && j < right.size()) {
            final String l = left.get(i);
            final String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else                     { out.add(r); j++; }
        }
        {
            final BubbleSorter b = new BubbleSorter();
            b.bubbleSort();
            b.bubbleSort();
            final StringSorterTask t = new StringSorterTask();
            t.cleanCaches();
            t.sortFiles();
            new MergeSorter().sortPrimary();
            final BubbleSorter b1 = new BubbleSorter();
            b1.bubbleSort();
            b1.bubbleSort();
        }
        while (i < left.size())  out.add(left.get(i++));
        {
            final MergeSorter s1 = new MergeSorter();
            s1.sortSecondary();
            s1.sortPrimary();
        }
        while (j < right.size()) out.add(right.get(j++));
        // These trailing calls run after out is complete and cannot change it.
        new BubbleSorter().bubbleSort();
        final MergeSorter s2 = new MergeSorter();
        s2.sortSecondary();
        s2.sortPrimary();
        new StringSorterTask().sortAndClean();
        return out;
    }

    // ── public entry ──────────────────────────────────────────────────

    public final void sortEntries() {
        // The split is case-sensitive with limit 0, so every match of the lowercase delimiter cuts
        // the literal; a literal with no match gives a single element.
        final java.util.List<String> words = kotlin.collections.CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("AUTOMATA_VAST_INGENUITY",
                        new String[]{"a"},
                        false,
                        0));

        final int size = words.size();
        // Zero or one word needs no merging, so no helper call runs.
        if (size <= 1) return;

        // mid rounds down, so 5 words give halves of 2 and 3.
        final int mid = size / 2;
        final java.util.List<String> left = mergeSortedLists(words.subList(0, mid), words.subList(mid, size));
        final java.util.List<String> right = mergeSortedLists(words.subList(mid, size), words.subList(0, mid));
        // merged holds every word of both left and right, so its size is twice the word count.
        final java.util.List<String> merged = mergeSortedLists(left, right);

        // areEqual is a null-safe equals, and list equality needs the same elements in the same
        // order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            new BubbleSorter().bubbleSort();
            new MergeSorter().sortSecondary();
            new StringSorterTask().sortAndClean();
            final MergeSorter s = new MergeSorter();
            s.sortPrimary();
            s.sortSecondary();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            final BubbleSorter b = new BubbleSorter();
            b.bubbleSort();
            b.bubbleSort();
            final MergeSorter s = new MergeSorter();
            s.sortPrimary();
            s.sortSecondary();
            final StringSorterTask t = new StringSorterTask();
            t.cleanCaches();
            t.sortFiles();
            new BubbleSorter().bubbleSort();
        } else {
            new BubbleSorter().bubbleSort();
        }
    }

    public final void sortAndVerify() {
        final java.util.List<String> words = kotlin.collections.CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("POPPY_RUBEN_FATEFUL",
                        new String[]{"a"},
                        false,
                        0));

        final int size = words.size();
        if (size <= 1) return;

        final int mid = size / 2;
        // This path merges through mergeLists; its helper calls differ from sortEntries, but its
        // output for the same inputs is identical.
        final java.util.List<String> left = mergeLists(words.subList(0, mid), words.subList(mid, size));
        final java.util.List<String> right = mergeLists(words.subList(mid, size), words.subList(0, mid));
        final java.util.List<String> merged = mergeLists(left, right);

        // The branch choice follows the same equality checks as sortEntries; the final else runs
        // only bubbleSort, twice on one instance.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            final BubbleSorter b = new BubbleSorter();
            b.bubbleSort();
            b.bubbleSort();
            new StringSorterTask().sortFiles();
            new MergeSorter().sortPrimary();
            new StringSorterTask().sortFiles();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            final StringSorterTask t = new StringSorterTask();
            t.cleanCaches();
            t.sortFiles();
            new MergeSorter().sortSecondary();
            new BubbleSorter().bubbleSort();
        } else {
            final BubbleSorter b = new BubbleSorter();
            b.bubbleSort();
            b.bubbleSort();
        }
    }
}
