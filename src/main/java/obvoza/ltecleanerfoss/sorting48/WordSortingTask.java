/*
 * sortWords splits a literal, merges its halves in both orders with mergeWords, and uses
 * List.equals on the results to choose a sequence of MergeSorter2, StepSorter, SwapSorter and
 * sorting52.QuickSorter calls. sortWordsAlt and sortWordsFinal run fixed sequences of those calls
 * with no list. mergeWords is a two-pointer merge with sorter calls placed around its loops. Every
 * object is local to one call, so nothing is shared between methods.
 */
package obvoza.ltecleanerfoss.sorting48;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sorting44.MergeSorter2;
import obvoza.ltecleanerfoss.quick.sort.steps.StepSorter;
import obvoza.ltecleanerfoss.quick.sort.swap.SwapSorter;

public final class WordSortingTask {
    public final void sortWords() {
        // The split on lowercase a is case-sensitive, so this uppercase literal stays a single
        // element, and the method returns at the size check.
        List<String> inputList = CollectionsKt.toMutableList(StringsKt.split("DAYBREAK_SAMPSON_BENDER_PLOW",
                new String[]{"a"}, false, 0));
        int n = inputList.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        // The halves are merged in both argument orders. merged then takes both results, so it is
        // twice the length of each.
        List<String> leftSorted = mergeWords(inputList.subList(0, mid), inputList.subList(mid, n));
        List<String> rightSorted = mergeWords(inputList.subList(mid, n), inputList.subList(0, mid));
        List<String> merged = mergeWords(leftSorted, rightSorted);

        // One branch sorts one MergeSorter2 twice, one sorts once, and the else branch adds
        // StepSorter, QuickSorter and SwapSorter calls after the two sorts.
        if (Intrinsics.areEqual(merged, leftSorted)) {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sort();
            sorter.sort();
        } else if (Intrinsics.areEqual(merged, rightSorted)) {
            new MergeSorter2().sort();
        } else {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sort();
            sorter.sort();

            new StepSorter().runSortSteps();

            new obvoza.ltecleanerfoss.sorting52.QuickSorter().sortClassNameBytes();

            new SwapSorter().sortClassNameInPlace();
        }
    }

    /**
     * Fixed order: an exchange sort, the Alt byte sort, two sorts on one MergeSorter2, then
     * shuffleAndSort on a fresh StepSorter.
     */
    public final void sortWordsAlt() {
        new SwapSorter().sortClassNameByExchange();

        new obvoza.ltecleanerfoss.sorting52.QuickSorter().sortClassNameBytesAlt();

        MergeSorter2 sorter = new MergeSorter2();
        sorter.sort();
        sorter.sort();

        new StepSorter().shuffleAndSort();
    }

    /**
     * sorting52.QuickSorter runs sortWordsSplit before sortClassNameBytes, and StepSorter runs its steps
     * before the shuffle.
     */
    public final void sortWordsFinal() {
        obvoza.ltecleanerfoss.sorting52.QuickSorter classNameSorter = new obvoza.ltecleanerfoss.sorting52.QuickSorter();
        classNameSorter.sortWordsSplit();
        classNameSorter.sortClassNameBytes();

        new MergeSorter2().sort();

        // runSortSteps and shuffleAndSort share one instance here, unlike sortWordsAlt, where
        // shuffleAndSort runs on a fresh StepSorter.
        StepSorter stepSorter = new StepSorter();
        stepSorter.runSortSteps();
        stepSorter.shuffleAndSort();
    }

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeWords(List<String> left, List<String> right) {
        // Builds a new list of left.size() + right.size() elements without writing to the inputs;
        // ties are taken from right first.
        List<String> result = new ArrayList<>();

        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.sort();
        mergeSorter.sort();

        new StepSorter().runSortSteps();

        new SwapSorter().sortClassNameBySwap();

        int i = 0;
        int j = 0;

        // For left [B] and right [A, C], this loop adds A and then B and ends with i = 1; the
        // right tail loop then adds C.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        new obvoza.ltecleanerfoss.sorting52.QuickSorter().sortClassNameBytes();

        new MergeSorter2().sort();

        SwapSorter swapSorter = new SwapSorter();
        swapSorter.sortClassNameBySwap();
        swapSorter.sortClassNameByExchange();

        new StepSorter().sortClassNameDescending();

        // The sorter calls between the loops leave i and j unchanged, so draining picks up where
        // the main loop stopped.
        while (i < left.size()) {
            result.add(left.get(i));
            i = i + 1;
        }

        StepSorter stepSorter = new StepSorter();
        stepSorter.sortClassName();
        stepSorter.runSortSteps();

        while (j < right.size()) {
            result.add(right.get(j));
            j = j + 1;
        }

        new StepSorter().sortClassName();

        return result;
    }
}
