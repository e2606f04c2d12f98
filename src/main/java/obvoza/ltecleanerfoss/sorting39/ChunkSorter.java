/*
 * Holds two merge routines with the same two-pointer logic but different helper calls around it:
 * sortWords merges through mergeRunsReversed, while sortRemainder merges through mergeRuns. Each
 * of those public methods splits its own literal on lowercase 'a', halves the list, merges the
 * halves in both orders and then merges the two results, choosing a helper sequence by comparing
 * that last result with the first two. verifyOrder only calls helpers and uses no list. No state
 * is held in fields; each call builds its lists locally.
 */
package obvoza.ltecleanerfoss.sorting39;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting3.BatchSorter;
import obvoza.ltecleanerfoss.sorting12.HybridSorter;

/**
 * Chunked merge pipeline for the halves of a split word list.
 */
public final class ChunkSorter {

    /**
     * Returns a new list with every element of both inputs; the result is ordered only when both
     * inputs are ordered, because each step compares just the current heads.
     */
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new WordSorter()).sortWords();
        BatchSorter ba = new BatchSorter();
        ba.sortLines();
        ba.reset();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Strict less-than sends ties to the right list, so equal strings come out right
            // first.
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        WordSorter wa = new WordSorter();
        wa.sortWords();
        wa.clearState();
        HybridSorter ha = new HybridSorter();
        ha.sortHalves();
        ha.runDemo();
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        (new HybridSorter()).sortPartial();
        (new BatchSorter()).rebuild();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        (new BatchSorter()).sortLines();
        (new HybridSorter()).sortPartial();
        (new WordSorter()).sortWordsAlt();
        obvoza.ltecleanerfoss.sorting4.MergeSorter ra = new obvoza.ltecleanerfoss.sorting4.MergeSorter();
        ra.sortWords();
        ra.sortCanonicalName();
        return merged;
    }

    /**
     * Merges in ascending compareTo order with the same pointer logic and tie rule as mergeRuns;
     * only the surrounding helper calls differ, so the two produce equal lists for equal inputs.
     */
    private final List<String> mergeRunsReversed(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new obvoza.ltecleanerfoss.sorting4.MergeSorter()).sortWords();
        (new WordSorter()).sortWords();
        (new HybridSorter()).sortMerged();
        (new BatchSorter()).sortLines();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        (new obvoza.ltecleanerfoss.sorting4.MergeSorter()).sortCanonicalName();
        (new WordSorter()).sortWords();
        // Each tail loop copies its remaining run unchanged; only one of them can add anything
        // after the main loop.
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        (new WordSorter()).sortWordsAlt();
        HybridSorter ha = new HybridSorter();
        ha.sortMerged();
        ha.sortHalves();
        (new BatchSorter()).reset();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        obvoza.ltecleanerfoss.sorting4.MergeSorter ra = new obvoza.ltecleanerfoss.sorting4.MergeSorter();
        ra.sortWords();
        ra.sortHologramWords();
        WordSorter wa = new WordSorter();
        wa.clearState();
        wa.sortWords();
        (new HybridSorter()).runDemo();
        return merged;
    }

    /**
     * Makes a fixed sequence of helper calls; it reads and changes no list in this class.
     */
    public final void verifyOrder() {
        WordSorter wa = new WordSorter();
        wa.sortWords();
        wa.clearState();
        (new BatchSorter()).reset();
        HybridSorter ha = new HybridSorter();
        ha.sortMerged();
        ha.sortPartial();
        obvoza.ltecleanerfoss.sorting4.MergeSorter ra = new obvoza.ltecleanerfoss.sorting4.MergeSorter();
        ra.sortWords();
        ra.sortCanonicalName();
    }

    public final void sortWords() {
        // No lowercase 'a' appears in the literal, so the split returns it whole as one element
        // and the size check ends the method.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("ALBINO_PRESSURE_GIBBOUS_LUXURIOUS", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        // For size 6, mid is 3; subList(0, 3) and subList(3, 6) are views that share corpus
        // storage.
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeRunsReversed(left, right);
        List<String> mergedRL = mergeRunsReversed(right, left);
        List<String> assembled = mergeRunsReversed(mergedLR, mergedRL);
        // Equality here is List.equals through the null-safe areEqual: same size and equal
        // elements in the same order.
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            (new WordSorter()).sortWordsAlt();
            (new HybridSorter()).sortPartial();
            obvoza.ltecleanerfoss.sorting4.MergeSorter ra = new obvoza.ltecleanerfoss.sorting4.MergeSorter();
            ra.sortHologramWords();
            ra.sortCanonicalName();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            (new WordSorter()).sortWords();
            (new BatchSorter()).cleanup();
            (new HybridSorter()).sortHalves();
        } else {
            BatchSorter ba = new BatchSorter();
            ba.cleanup();
            ba.sortLines();
        }
    }

    public final void sortRemainder() {
        // As in sortWords, this literal has no lowercase 'a', so corpus has one element and the
        // method returns at the check.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("FORTUITOUS_SERENDIPITY_PETRIFY_LITERATE", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeRuns(left, right);
        List<String> mergedRL = mergeRuns(right, left);
        List<String> assembled = mergeRuns(mergedLR, mergedRL);
        // Checks mergedLR before mergedRL, so when both match only this first branch runs.
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            WordSorter wa = new WordSorter();
            wa.clearState();
            wa.sortWordsAlt();
            obvoza.ltecleanerfoss.sorting4.MergeSorter ra = new obvoza.ltecleanerfoss.sorting4.MergeSorter();
            ra.sortWords();
            ra.sortHologramWords();
            BatchSorter ba = new BatchSorter();
            ba.cleanup();
            ba.sortLines();
            HybridSorter ha = new HybridSorter();
            ha.runDemo();
            ha.sortPartial();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            HybridSorter ha = new HybridSorter();
            ha.runDemo();
            ha.sortPartial();
            (new BatchSorter()).reset();
        } else {
            (new WordSorter()).sortWords();
            HybridSorter ha = new HybridSorter();
            ha.runDemo();
            ha.sortHalves();
            (new BatchSorter()).sortLines();
        }
    }
}
