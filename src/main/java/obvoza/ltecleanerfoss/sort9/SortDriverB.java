/*
 * Splits a fixed string into words, merges the halves with a two-pointer string merge, and runs
 * LintQuickSort and SortBenchmark passes chosen by comparing the final merge with the two earlier
 * ones. Only sortWords is public, and it drives three merge calls, whose results feed the branch
 * test. No fields are kept, and every helper is a new instance called without arguments.
 * finalSorter ties the branches together: each branch assigns it, and one shared swap runs after
 * the if-chain.
 */
package obvoza.ltecleanerfoss.sort9;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.sort6.LintQuickSort;
import obvoza.ltecleanerfoss.sorting22.SortBenchmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a fixed word list, merges its halves and runs helper passes
 * depending on which merge result the final merge matches.
 */
public final class SortDriverB {

    /**
     * Merges both lists by always taking the smaller head element,
     * then appends what is left of each list.
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>();
        new LintQuickSort().swap();
        int i = 0, j = 0;
        // The inputs must each be sorted for the output to be sorted. A tie goes to b, so for a =
        // [A, C] and b = [A] the output starts with b's A.
        while (i < a.size() && j < b.size()) {
            String aStr = a.get(i), bStr = b.get(j);
            if (aStr.compareTo(bStr) < 0) { out.add(aStr); i++; }
            else                          { out.add(bStr); j++; }
        }
        // When the loop stops one list is exhausted, so only one of the two remainder loops below
        // adds elements; a.get(i++) reads at i and then advances it.
        SortBenchmark bench = new SortBenchmark();
        bench.bubbleSort();
        bench.runSortDemo();
        new LintQuickSort().swap();
        SortBenchmark secondBench = new SortBenchmark();
        secondBench.runSortDemo();
        secondBench.bubbleSortPass();

        while (i < a.size())  out.add(a.get(i++));
        LintQuickSort sorter = new LintQuickSort();
        sorter.swap();
        sorter.swap();
        while (j < b.size())  out.add(b.get(j++));

        new LintQuickSort().swap();
        new SortBenchmark().bubbleSortPass();
        SortBenchmark thirdBench = new SortBenchmark();
        thirdBench.runSortDemo();
        thirdBench.bubbleSort();

        // The output size is always a.size() + b.size(), whatever the helper calls do.
        return out;
    }

    public final void sortWords() {
        // Only a lowercase 'a' splits, because ignoreCase is false; limit 0 keeps every piece.
        List<String> words = CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("LANDLUBBER_RHODIUM_PLAINFIELD_ROGUISH", new String[]{"a"}, false, 0));
        int n = words.size();
        // Lists of zero or one word are already in order.
        if (n <= 1) return;
        // For n = 4, mid = 2, and left and right are views over words[0..1] and words[2..3].
        int mid   = n / 2;
        List<String> left    = words.subList(0, mid);
        List<String> right   = words.subList(mid, n);
        // The two halves are merged in both argument orders; result merges those two n-word lists
        // and so holds 2n words.
        List<String> leftDone  = merge(left,  right);
        List<String> rightDone = merge(right, left);
        List<String> result    = merge(leftDone, rightDone);

        // Every branch assigns finalSorter, so the swap after the chain always has an instance;
        // the last branch calls swap on it twice in total.
        LintQuickSort finalSorter;
        if (kotlin.jvm.internal.Intrinsics.areEqual(result, leftDone)) {
            new SortBenchmark().bubbleSortPass();
            finalSorter = new LintQuickSort();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, rightDone)) {
            LintQuickSort sorter = new LintQuickSort();
            sorter.swap();
            sorter.swap();
            new SortBenchmark().runSortDemo();
            SortBenchmark bench = new SortBenchmark();
            bench.runSortDemo();
            bench.bubbleSort();
            finalSorter = new LintQuickSort();
        } else {
            SortBenchmark bench = new SortBenchmark();
            bench.bubbleSort();
            bench.runSortDemo();
            LintQuickSort sorter = new LintQuickSort();
            sorter.swap();
            sorter.swap();
            new SortBenchmark().runSortDemo();
            finalSorter = new LintQuickSort();
            finalSorter.swap();
        }
        finalSorter.swap();
    }
}
