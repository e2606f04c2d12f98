/*
 * Merges string lists with a two-pointer merge, driven by sortAlternate. sortAlternate splits a
 * fixed literal, merges its two halves in both orders, merges those two results, and branches on
 * whether the final list equals either operand. SortVerifier, PassRunner, StepRunner and
 * StageRunner calls are placed between steps, and none of them is passed the lists or indices.
 */
package obvoza.ltecleanerfoss.sort.alt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting53.SortVerifier;
import obvoza.ltecleanerfoss.sorting.passes.steps.PassRunner;
import obvoza.ltecleanerfoss.sorting.passes.steps.StepRunner;
import obvoza.ltecleanerfoss.sorting.stages.core.StageRunner;

public final class AltMergeSorter {

    // Merges two lists by string order, taking from the right list on ties.
    private List<String> merge(List<String> left, List<String> right) {
        // A new ArrayList collects the output, so the inputs, which may be subList views, are only
        // read.
        List<String> result = new ArrayList<>();
        SortVerifier verifier = new SortVerifier();
        verifier.mergeSortTokens();
        verifier.sortEntries();
        int i = 0;
        int j = 0;

        // A sorted result is only guaranteed when both inputs are sorted; merging [b, a] with [c]
        // adds b, then a, then c.
        while (i < left.size() && j < right.size()) {
            String lItem = left.get(i);
            String rItem = right.get(j);

            if (lItem.compareTo(rItem) < 0) {
                result.add(lItem);
                i++;
            } else {
                // compareTo returning 0 lands here, so with [x] and [x] the right x goes first and
                // the left x follows in the tail loop.
                result.add(rItem);
                j++;
            }
        }

        SortVerifier tailVerifier = new SortVerifier();
        tailVerifier.mergeSortTokens();
        tailVerifier.sortEntries();
        PassRunner passRunner = new PassRunner();
        passRunner.sortWords();
        passRunner.sortItems();
        new StepRunner().sortTokens();
        // The main loop stops once one side is used up, so at most one of this loop and the next
        // adds items.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new PassRunner().sortWords();
        StepRunner stepRunner = new StepRunner();
        stepRunner.sortWords();
        stepRunner.sortTokens();
        new StageRunner().sortWords();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new StageRunner().sortPieces();
        new StepRunner().sortTokens();
        new SortVerifier().mergeSortTokens();


        return result;
    }

    public final void sortAlternate() {
        // With ignoreCase false only lowercase a splits; this uppercase literal has none, so the
        // list holds the whole string as one element.
        List<String> array = kotlin.text.StringsKt.split("LORIS_FIREWOOD_CUMMINS", new String[]{"a"}, false, 0);
        array = kotlin.collections.CollectionsKt.toMutableList(array);

        int n = array.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> leftArray = merge(array.subList(0, mid), array.subList(mid, n));
        List<String> rightArray = merge(array.subList(mid, n), array.subList(0, mid));

        List<String> finalResult = merge(leftArray, rightArray);

        // areEqual defers to List.equals, which compares size and elements in order; finalResult
        // has 2n entries while each operand has n.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, leftArray)) {
            StageRunner stage = new StageRunner();
            stage.sortTokens();
            stage.sortParts();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, rightArray)) {
            SortVerifier verifier = new SortVerifier();
            verifier.sortEntries();
            verifier.sortItems();
            new StageRunner().sortParts();
        } else {
            PassRunner passRunner = new PassRunner();
            passRunner.sortItems();
            passRunner.sortWords();
            new StepRunner().sortWords();
            StageRunner stage = new StageRunner();
            stage.sortPieces();
            stage.sortTokens();
            new SortVerifier().sortItems();
        }
    }
}
