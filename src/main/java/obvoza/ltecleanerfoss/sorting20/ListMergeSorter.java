/*
 * Splits a fixed string at each lowercase "a" and runs a two-pointer string merge three times:
 * halves in order, halves swapped, then those two results together. The merge interleaves its
 * loops with calls on new BubbleSortRunner, QuickSorter and MergeSortRunner instances, which get
 * no arguments and so cannot reach its indices or output. sort picks one of three helper-call sets
 * by whether the final list equals the first or the swapped merge; prepare runs a fixed helper set
 * and shares no state with sort.
 */
package obvoza.ltecleanerfoss.sorting20;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.sorting16.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting17.MergeSortRunner;
import obvoza.ltecleanerfoss.sorting17.QuickSorter;

public final class ListMergeSorter {

    private List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.bubbleSort();
        bubbleSortRunner.runChecks();
        // Takes the smaller head at each step and, on equal strings, the right one, since left
        // wins only when compareTo is negative.
        while (i < left.size() && j < right.size()) {
            int pick = left.get(i).compareTo(right.get(j));
            if (pick < 0) { merged.add(left.get(i)); i++; }
            else { merged.add(right.get(j)); j++; }
        }
        new BubbleSortRunner().runChecks();
        new QuickSorter().quickSortClassNameBytes();
        // After the first loop one side is used up, so only one of this loop and the right-side
        // loop below adds elements; for left [b, d] and right [c] the result is b, c, d.
        while (i < left.size()) { merged.add(left.get(i)); i++; }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortOwnNameBytes();
        quickSorter.mergeSortWords();
        new BubbleSortRunner().runChecks();
        new MergeSortRunner().sortCorpus();
        new MergeSortRunner().sortCorpus();
        while (j < right.size()) { merged.add(right.get(j)); j++; }
        new BubbleSortRunner().bubbleSort();
        new MergeSortRunner().runFinal();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.quickSortOwnNameBytes();
        quickSorter2.mergeSortWords();
        return merged;
    }

    public final void prepare() {
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.runAlternate();
        mergeSortRunner.sortCorpus();
        new BubbleSortRunner().runChecks();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.traceSteps();
        quickSorter.quickSortOwnNameBytes();
    }

    public final void sort() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("FAIENCE_BLACKBODY_RECRUDESCENT_WHITEN", new String[]{"a"}, false, 0));
        if (list.size() <= 1) return;
        List<String> data = list;
        int n = data.size();
        // mid and mid2 are both n / 2, rounded down, so the swapped merge splits at the same
        // point: for n = 5, indices 0 to 1 and 2 to 4.
        int mid = n / 2;
        int mid2 = n / 2;
        List<String> left = data.subList(0, mid);
        List<String> right = data.subList(mid, n);
        List<String> first = merge(left, right);
        List<String> aux = merge(data.subList(mid2, n), data.subList(0, mid2));
        List<String> res = merge(first, aux);
        // Intrinsics.areEqual compares the lists element by element through List.equals.
        if (Intrinsics.areEqual(res, first)) {
            BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
            bubbleSortRunner.runChecks();
            bubbleSortRunner.bubbleSort();
            new QuickSorter().quickSortClassNameBytes();
        } else if (Intrinsics.areEqual(res, aux)) {
            new BubbleSortRunner().bubbleSort();
            new MergeSortRunner().runAlternate();
            new QuickSorter().mergeSortWords();
        } else {
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.sortCorpus();
            mergeSortRunner.runAlternate();
            new BubbleSortRunner().runChecks();
        }
    }
}
