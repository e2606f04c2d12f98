/*
 * Splits a fixed literal into a string list, merges its halves both ways, and picks one of three
 * StepRunner call orders by comparing the merged results. The other public methods run fixed
 * StepRunner call orders, and checkMerge checks a local merge. sortCorpus passes subList views to
 * merge, which only reads them and builds a new ArrayList. merge runs fresh StepRunner calls
 * between its three copy loops. There are no fields and each StepRunner is created where it is
 * used, so no call order across methods is needed.
 */
package obvoza.ltecleanerfoss.sorting17;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting38.StepRunner;

/** Merge sort runner for a fixed corpus. */
public final class MergeSortRunner {

    public final void sortCorpus() {
        // Kotlin split with ignoreCase false and limit 0 cuts only at lowercase "a". The literal
        // has none, so this yields a one-element list and the guard below returns.
        List data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("CHITON_DOGMATIC_SHIRE_JACOBIAN", new String[]{"a"}, false, 0));
        int n = data.size();
        if (n <= 1) {
            return;
        }

        // mid rounds down, so for odd n the right half is the longer one; n = 5 gives halves of 2
        // and 3.
        int mid = n / 2;
        // merge only reads these subList views of data, so data must not change size while they
        // are in use. leftRef and rightRef merge the same halves with the arguments swapped.
        List leftRef = merge(data.subList(0, mid), data.subList(mid, n));
        List rightRef = merge(data.subList(mid, n), data.subList(0, mid));
        // For data [b, a] with mid 1, leftRef = merge([b], [a]) = [a, b] and rightRef = merge([a],
        // [b]) = [a, b]. mergedTest is then [a, a, b, b], four elements.
        List mergedTest = merge(leftRef, rightRef);

        // Intrinsics.areEqual is a null-safe equals, and List equality needs the same size and
        // equal elements in the same order. The first test that holds picks which StepRunner order
        // runs.
        if (kotlin.jvm.internal.Intrinsics.areEqual(mergedTest, leftRef)) {
            // Each branch builds fresh StepRunner instances, so branches differ only in which
            // sequences run and in what order.
            StepRunner bubbleRunner = new StepRunner();
            bubbleRunner.runFirstSequence();
            bubbleRunner.runSecondSequence();
            StepRunner quickRunner = new StepRunner();
            quickRunner.runSecondSequence();
            quickRunner.runFirstSequence();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(mergedTest, rightRef)) {
            StepRunner quickRunner = new StepRunner();
            quickRunner.runSecondSequence();
            quickRunner.runFirstSequence();
            StepRunner bubbleRunner = new StepRunner();
            bubbleRunner.runSecondSequence();
            new StepRunner().runSecondSequence();
            StepRunner bubbleRunner2 = new StepRunner();
            bubbleRunner2.runSecondSequence();
            bubbleRunner2.runFirstSequence();
        } else {
            new StepRunner().runSecondSequence();
            new StepRunner().runFirstSequence();
            StepRunner quickRunner = new StepRunner();
            quickRunner.runSecondSequence();
            quickRunner.runFirstSequence();
            StepRunner bubbleRunner = new StepRunner();
            bubbleRunner.runFirstSequence();
        }
    }

    /**
     * Two-pointer merge: it takes the smaller head of left or right until one list runs out, then
     * appends the rest of left and then the rest of right. The returned list holds left.size() +
     * right.size() elements and is ascending only when both inputs are.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList();
        int i = 0;
        int j = 0;
        // The StepRunner calls receive none of i, j or result, so the merge state carries across
        // them unchanged.
        StepRunner stepsA = new StepRunner();
        stepsA.runFirstSequence();
        stepsA.runSecondSequence();
        StepRunner stepsB = new StepRunner();
        stepsB.runSecondSequence();
        stepsB.runFirstSequence();
        StepRunner stepsC = new StepRunner();
        stepsC.runFirstSequence();
        stepsC.runSecondSequence();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // The strict < sends ties to right, so an equal string from right is added before the
            // one from left.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i += 1;
            } else {
                result.add(b);
                j += 1;
            }
        }
        StepRunner stepsD = new StepRunner();
        stepsD.runFirstSequence();
        StepRunner stepsE = new StepRunner();
        stepsE.runFirstSequence();
        stepsE.runSecondSequence();
        StepRunner stepsF = new StepRunner();
        stepsF.runSecondSequence();
        StepRunner stepsG = new StepRunner();
        stepsG.runSecondSequence();
        stepsG.runFirstSequence();

        // At most one of this loop and the one over right adds anything, because the first loop
        // ends only when one list is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i += 1;
        }
        StepRunner stepsH = new StepRunner();
        stepsH.runFirstSequence();
        stepsH.runSecondSequence();
        StepRunner stepsI = new StepRunner();
        stepsI.runSecondSequence();
        stepsI.runFirstSequence();
        StepRunner stepsJ = new StepRunner();
        stepsJ.runSecondSequence();
        stepsJ.runFirstSequence();
        StepRunner stepsK = new StepRunner();
        stepsK.runFirstSequence();
        stepsK.runSecondSequence();
        while (j < right.size()) {
            result.add(right.get(j));
            j += 1;
        }
        StepRunner stepsL = new StepRunner();
        stepsL.runSecondSequence();
        stepsL.runFirstSequence();
        StepRunner stepsM = new StepRunner();
        stepsM.runSecondSequence();
        StepRunner stepsN = new StepRunner();
        stepsN.runFirstSequence();
        return result;
    }

    public final void runFinal() {
        StepRunner finalRunnerA = new StepRunner();
        finalRunnerA.runFirstSequence();
        StepRunner finalRunnerB = new StepRunner();
        finalRunnerB.runSecondSequence();
        finalRunnerB.runFirstSequence();
    }

    public final void runAlternate() {
        StepRunner alternateRunner = new StepRunner();
        alternateRunner.runFirstSequence();
        StepRunner alternateRunner2 = new StepRunner();
        alternateRunner2.runFirstSequence();
    }

    /**
     * Sorts both halves of a fixed word list, merges them with a local two-pointer loop and checks
     * that the result is ascending. No StepRunner is involved.
     */
    public final void checkMerge() {
        // split cuts only at lowercase "a", so this literal stays one piece and the left half is
        // empty.
        List<String> words = kotlin.text.StringsKt.split("GABLE_CORMORANT_THISTLE", new String[]{"a"}, false, 0);
        int mid = words.size() / 2;
        // Copying into new ArrayLists lets Collections.sort reorder the halves without changing
        // words.
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        java.util.Collections.sort(left);
        java.util.Collections.sort(right);
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        // The loop runs until both lists are used up, so merged ends with left.size() +
        // right.size() elements.
        while (i < left.size() || j < right.size()) {
            // When j >= right.size(), the loop condition guarantees i < left.size(), so
            // left.get(i) stays in range, and right.get(j) is read only while j is in range. The
            // <= 0 takes left on ties, unlike merge above. With left empty, every step takes the
            // else branch.
            if (j >= right.size() || (i < left.size() && left.get(i).compareTo(right.get(j)) <= 0)) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        // Compares each adjacent pair, so a list of zero or one element skips the loop and never
        // throws.
        for (int k = 1; k < merged.size(); k++) {
            if (merged.get(k - 1).compareTo(merged.get(k)) > 0) {
                throw new IllegalStateException("merge out of order");
            }
        }
    }
}
