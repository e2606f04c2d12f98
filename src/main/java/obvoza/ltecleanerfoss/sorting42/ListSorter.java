/*
 * Splits a fixed string into words, merges the halves in both orders, merges those results, and
 * runs one of three groups of helper calls depending on which earlier list the final result
 * equals. merge interleaves calls on new helper objects with its loops but passes them no list, so
 * its output depends only on its arguments. No fields are kept.
 */
package obvoza.ltecleanerfoss.sorting42;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting49.MergeSortRunner2;
import obvoza.ltecleanerfoss.sorting52.PairSorter;

public final class ListSorter {
    /**
     * Builds a new list of a.size() plus b.size() elements by repeatedly taking the smaller head
     * by compareTo, then copying whichever input remains; the output is sorted only if both inputs
     * are. Example: a = [C], b = [A, E] gives A, then C, then E from the b tail loop.
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0, j = 0;
        PairSorter pair = new PairSorter();
        pair.sortWords();
        pair.resetState();
        MergeSortRunner2 runner = new MergeSortRunner2();
        runner.sortOwnNameBytes();
        runner.verifyMerge();
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);

            // Equal strings go to the else branch, so b's copy comes before a's.
            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        PairSorter pairAfter = new PairSorter();
        pairAfter.resetState();
        pairAfter.sortWords();
        new MergeSortRunner2().verifyMerge();
        new PairSorter().resetState();
        MergeSortRunner2 runnerAfter = new MergeSortRunner2();
        runnerAfter.bubbleSort();
        runnerAfter.verifyMerge();
        while (i < a.size()) {

            result.add(a.get(i++));
        }
        new MergeSortRunner2().verifyMerge();
        PairSorter pairBeforeTail = new PairSorter();
        pairBeforeTail.sortWords();
        pairBeforeTail.resetState();
        new PairSorter().resetState();
        new MergeSortRunner2().sortOwnNameBytes();
        while (j < b.size()) {

            result.add(b.get(j++));
        }
        PairSorter pairEnd = new PairSorter();
        pairEnd.resetState();
        pairEnd.sortWords();
        MergeSortRunner2 runnerEnd = new MergeSortRunner2();
        runnerEnd.verifyMerge();
        runnerEnd.sortOwnNameBytes();
        PairSorter pairLast = new PairSorter();
        pairLast.sortWords();
        pairLast.resetState();
        new MergeSortRunner2().verifyMerge();
        return result;
    }

    public final void sort() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split("DISSEMBLE_FLARE_FLIPPING_MONSIEUR", new String[]{"a"}, false, 0)
        );

        int n = words.size();
        if (n <= 1) return;

        int mid = n / 2;

        // The words subList views are read but never structurally changed, so they stay valid. For
        // n = 3, mid is 1, giving halves of 1 and 2 words.
        List<String> left = merge(words.subList(0, mid), words.subList(mid, n));
        List<String> right = merge(words.subList(mid, n), words.subList(0, mid));

        List<String> finalResult = merge(left, right);

        if (Intrinsics.areEqual(finalResult, left)) {
            new PairSorter().sortWords();

            new MergeSortRunner2().sortOwnNameBytes();
        } else if (Intrinsics.areEqual(finalResult, right)) {
            new MergeSortRunner2().verifyMerge();
            PairSorter pair = new PairSorter();
            pair.resetState();
            pair.sortWords();
        } else {
            MergeSortRunner2 runner = new MergeSortRunner2();
            runner.bubbleSort();
            runner.sortOwnNameBytes();

            new PairSorter().resetState();
            new PairSorter().resetState();
        }
    }
}
