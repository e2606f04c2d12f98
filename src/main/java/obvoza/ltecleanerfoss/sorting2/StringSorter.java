/*
 * Merges sorted string lists and wraps that merge in calls to ChunkMergeSorter, MergeSortRunner
 * and PairMergeSorter. sortLines splits a fixed literal, merges its halves in both orders, merges
 * those two results, and then chooses one of three call sequences depending on which input the
 * final list equals. reset and flush only run fixed call sequences on fresh objects and touch no
 * list. None of the helper calls receives an argument, so the merge output comes from left and
 * right alone.
 */
package obvoza.ltecleanerfoss.sorting2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting34.ChunkMergeSorter;
import obvoza.ltecleanerfoss.sorting34.PairMergeSorter;
import obvoza.ltecleanerfoss.sort4.MergeSortRunner;

public final class StringSorter {

    /**
     * Standard two-index merge: while both lists have items, the smaller string by compareTo is
     * taken, and equal strings take the right one. For left [b, d] and right [a, d], the result is
     * [a, b, d, d].
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;

        ChunkMergeSorter chunkSorter = new ChunkMergeSorter();
        chunkSorter.sortInput();
        chunkSorter.sortInput();

        MergeSortRunner runner = new MergeSortRunner();
        runner.sortClassName();
        runner.mergeSortWords();
        new PairMergeSorter().cleanup();

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }

        new PairMergeSorter().cleanup();
        ChunkMergeSorter chunkSorter2 = new ChunkMergeSorter();
        chunkSorter2.sortInput();
        chunkSorter2.sortInput();
        MergeSortRunner runner2 = new MergeSortRunner();
        runner2.runMergeDemo();
        runner2.sortClassName();
        PairMergeSorter pairSorter = new PairMergeSorter();
        pairSorter.cleanup();
        pairSorter.sortInput();
        while (i < left.size()) { out.add(left.get(i)); i++; }
        new ChunkMergeSorter().sortInput();
        new MergeSortRunner().sortClassName();
        while (j < right.size()) { out.add(right.get(j)); j++; }
        PairMergeSorter pairSorter2 = new PairMergeSorter();
        pairSorter2.sortInput();
        pairSorter2.cleanup();
        ChunkMergeSorter chunkSorter3 = new ChunkMergeSorter();
        chunkSorter3.sortInput();
        chunkSorter3.sortInput();
        new MergeSortRunner().sortClassName();
        MergeSortRunner runner3 = new MergeSortRunner();
        runner3.mergeSortWords();
        runner3.sortClassName();

        return out;
    }

    /**
     * The calls run in a fixed order on new instances, and no state of this class is read or
     * changed.
     */
    public final void reset() {
        MergeSortRunner runner = new MergeSortRunner();
        runner.sortClassName();
        runner.mergeSortWords();
        new PairMergeSorter().cleanup();
        new ChunkMergeSorter().sortInput();
    }

    public final void flush() {
        MergeSortRunner runner = new MergeSortRunner();
        runner.sortClassName();
        runner.mergeSortWords();
    }

    public final void sortLines() {
        // The split is case-sensitive, and the literal has no lowercase a, so arr holds one
        // element and the n <= 1 guard ends the method before any merge.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("YESTERYEAR_RIGGS_SPRINGBOARD_TRIANON", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(left, right);
        // areEqual compares the lists element by element in order, so a match needs the same size
        // and the same strings.
        if (Intrinsics.areEqual(result, left)) {
            new ChunkMergeSorter().sortInput();
            new MergeSortRunner().sortClassName();
            PairMergeSorter pairSorter = new PairMergeSorter();
            pairSorter.sortInput();
            pairSorter.cleanup();
            new MergeSortRunner().bubbleSortRandom();
        } else if (Intrinsics.areEqual(result, right)) {
            new PairMergeSorter().sortInput();
            MergeSortRunner runner = new MergeSortRunner();
            runner.sortClassName();
            runner.mergeSortWords();
        } else {
            new PairMergeSorter().cleanup();
            new MergeSortRunner().sortClassName();
        }
    }
}
