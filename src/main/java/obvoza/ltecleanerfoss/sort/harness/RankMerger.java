/*
 * Splits a fixed string on lowercase 'a', halves the word list and merges the halves three times
 * with a two-pointer merge: left into right, right into left, then both results together.
 * sortWords owns the corpus and calls mergeLists, which builds a new list from its arguments
 * without changing them. The last step picks one of three helper-call sequences by comparing the
 * combined result with each single merge.
 */
package obvoza.ltecleanerfoss.sort.harness;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting49.StartupCleaner;
import obvoza.ltecleanerfoss.sorting52.MergeSorter2;
import obvoza.ltecleanerfoss.sorting52.QuickSorter;
import obvoza.ltecleanerfoss.sorting52.WordListSorter;

/** Rank chunk pipeline for word corpora. */
public final class RankMerger {

    /**
     * Output holds every element of both inputs, left.size() + right.size() in all, and is in
     * order only when both inputs already are.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> output = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new StartupCleaner()).runCleanup();
        QuickSorter qa = new QuickSorter();
        qa.sortClassNameBytes(); qa.sortClassNameBytesAlt();
        MergeSorter2 ma = new MergeSorter2();
        ma.sortClassNameBytes(); ma.sortWordsSplit();
        WordListSorter wa = new WordListSorter();
        wa.flushState(); wa.sortWords();
        while (i < left.size() && j < right.size()) {
            String candidate = left.get(i);
            String other = right.get(j);
            // Strict less-than sends ties to the second list, so for equal strings the element
            // from right is added first.
            if (candidate.compareTo(other) < 0) {
                output.add(candidate);
                i++;
            } else {
                output.add(other);
                j++;
            }
        }
        (new MergeSorter2()).sortWordsSplit();
        StartupCleaner cleaner = new StartupCleaner();
        cleaner.runCleanup();
        cleaner.runCleanup();
        (new WordListSorter()).sortWords();
        // After the main loop at most one side has elements left; these two loops copy that
        // leftover run as is.
        while (i < left.size()) {
            output.add(left.get(i++));
        }
        cleaner = new StartupCleaner();
        cleaner.runCleanup();
        cleaner.runCleanup();
        (new WordListSorter()).sortWords();
        while (j < right.size()) {
            output.add(right.get(j++));
        }
        wa = new WordListSorter();
        wa.resetState();
        wa.sortWords();
        return output;
    }

    public final void sortWords() {
        // The literal has no lowercase 'a' and ignoreCase is false, so the split returns the whole
        // string as one element and the size check below returns.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("WHOVE_SHOVEL_GEMSBOK", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeLists(left, right);
        List<String> mergedRL = mergeLists(right, left);
        List<String> assembled = mergeLists(mergedLR, mergedRL);
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            (new StartupCleaner()).runCleanup();
            (new WordListSorter()).flushState();
            (new MergeSorter2()).sortWordsSplit();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            WordListSorter wa = new WordListSorter();
            wa.flushState();
            wa.resetState();
            (new MergeSorter2()).sortWordsSplit();
            (new QuickSorter()).sortClassNameBytesAlt();
        } else {
            (new WordListSorter()).resetState();
        }
    }

    public final void verifyOrder() {
        (new MergeSorter2()).sortClassNameBytes();
        (new WordListSorter()).sortWords();
    }
}
