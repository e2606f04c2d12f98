/*
 * Splits a constant string into a word list, merges its two halves with a two-pointer string
 * merge, and picks a follow-up group of calls on other sorter classes by comparing the merged list
 * with the partial merges. sortPartitionA uses merge and sortPartitionB uses mergeAlt; both merges
 * produce the same ordering and differ only in the external calls they interleave. The class has
 * no fields, and every helper object is created locally and dropped.
 */
package obvoza.ltecleanerfoss.sorting43;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SortingBenchmark {
    /**
     * Merges two lists ordered by String.compareTo into a new list holding all elements of both.
     * If either input is unsorted, the same pointer logic runs but the output is not sorted.
     * Example: left [b, d] and right [a, c] give a, b, c, d.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        obvoza.ltecleanerfoss.sort.merge2.SortExperiments se1 = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
        se1.quickSortClassName();
        se1.mergeSortDemo();

        new obvoza.ltecleanerfoss.sorters.SortChecker().bubbleSort();
        new obvoza.ltecleanerfoss.sort.merge2.BubbleSorter().bubbleSortRandom();
        new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort().runMergeSteps();

        int i = 0;
        int j = 0;
        // Takes the smaller head each round; on a tie compareTo returns 0, so the right element is
        // added first.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort m1 = new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort();
        m1.bubbleSortRandom();
        m1.runFinalSteps();

        obvoza.ltecleanerfoss.sort.merge2.SortExperiments se2 = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
        se2.quickSortClassName();
        se2.mergeSortDemo();

        // At most one of the two tail loops adds anything, since the loop above stops as soon as
        // one list is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new obvoza.ltecleanerfoss.sort.merge2.SortExperiments().bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        obvoza.ltecleanerfoss.sort.merge2.SortExperiments se3 = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
        se3.bubbleSort();
        se3.mergeSortDemo();

        obvoza.ltecleanerfoss.sort.merge2.BubbleSorter bs = new obvoza.ltecleanerfoss.sort.merge2.BubbleSorter();
        bs.bubbleSortRandom();
        bs.bubbleSortRandom();

        new obvoza.ltecleanerfoss.sorters.SortChecker().runChecks();
        new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort().mergeSortStrings();

        return result;
    }

    /**
     * Same merge as merge, with the same tie rule and result. It is wrapped in a different set of
     * external calls, which run whatever the inputs are, even when both are empty.
     */
    private final List<String> mergeAlt(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort().runMergeSteps();
        new obvoza.ltecleanerfoss.sort.merge2.SortExperiments().bubbleSort();
        new obvoza.ltecleanerfoss.sorters.SortChecker().runChecks();
        obvoza.ltecleanerfoss.sort.merge2.BubbleSorter bs = new obvoza.ltecleanerfoss.sort.merge2.BubbleSorter();
        bs.bubbleSortRandom();
        bs.bubbleSortRandom();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        new obvoza.ltecleanerfoss.sort.merge2.SortExperiments().quickSortClassName();
        new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort().mergeSortStrings();

        // Appends what remains of left before right's remainder, so the input order inside each
        // list is kept.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort ms = new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort();
        ms.runMergeSteps();
        ms.mergeSortStrings();

        obvoza.ltecleanerfoss.sort.merge2.SortExperiments se = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
        se.mergeSortDemo();
        se.bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        obvoza.ltecleanerfoss.sort.merge2.SortExperiments se2 = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
        se2.quickSortClassName();
        se2.mergeSortDemo();

        return result;
    }

    public final void sortPartitionA() {
        // split is case-sensitive here (ignoreCase false, limit 0 meaning no limit) and the
        // constant has no lowercase a, so base holds the whole string as one element and n is 1.
        List<String> base = CollectionsKt.toMutableList(StringsKt.split("CANDLEWICK_INFLATE_LOOM", new String[]{"a"}, false, 0));
        int n = base.size();
        // A list of fewer than two elements cannot be cut into two halves, so the method returns
        // before any merging; the list built above takes this path.
        if (n <= 1) return;
        int m = n / 2;

        // Both halves are subList views of base and are only read. left and right merge the same
        // halves in opposite argument order, which changes only which side wins ties.
        List<String> left = merge(base.subList(0, m), base.subList(m, n));
        List<String> right = merge(base.subList(m, n), base.subList(0, m));
        List<String> merged = merge(left, right);

        // areEqual compares lists by size and elements; merged holds all 2n elements of left and
        // right, while each of those holds n.
        if (Intrinsics.areEqual(merged, left)) {
            obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort ms = new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort();
            ms.bubbleSortRandom();
            ms.runFinalSteps();
            obvoza.ltecleanerfoss.sort.merge2.BubbleSorter bs = new obvoza.ltecleanerfoss.sort.merge2.BubbleSorter();
            bs.bubbleSortRandom();
            bs.bubbleSortRandom();
        } else if (Intrinsics.areEqual(merged, right)) {
            obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort ms = new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort();
            ms.runMergeSteps();
            ms.bubbleSortRandom();
            obvoza.ltecleanerfoss.sorters.SortChecker sc = new obvoza.ltecleanerfoss.sorters.SortChecker();
            sc.bubbleSort();
            sc.runChecks();
        } else {
            new obvoza.ltecleanerfoss.sort.merge2.SortExperiments().quickSortClassName();
        }
    }

    public final void sortPartitionB() {
        // Same split rule as sortPartitionA: the constant has no lowercase a, so the list has one
        // element and the n <= 1 check returns.
        List<String> base = CollectionsKt.toMutableList(StringsKt.split("MONOMIAL_RECKON_POLYTOPE_NEPENTHE", new String[]{"a"}, false, 0));
        int n = base.size();
        if (n <= 1) return;
        int m = n / 2;

        // Same half-and-merge sequence as sortPartitionA, using mergeAlt for every merge.
        List<String> left = mergeAlt(base.subList(0, m), base.subList(m, n));
        List<String> right = mergeAlt(base.subList(m, n), base.subList(0, m));
        List<String> merged = mergeAlt(left, right);

        // The three branches differ only in which external sorter methods they call and in what
        // order.
        if (Intrinsics.areEqual(merged, left)) {
            obvoza.ltecleanerfoss.sorters.SortChecker sc = new obvoza.ltecleanerfoss.sorters.SortChecker();
            sc.bubbleSort();
            sc.runChecks();
            obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort ms = new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort();
            ms.bubbleSortRandom();
            ms.runMergeSteps();
            obvoza.ltecleanerfoss.sort.merge2.SortExperiments se = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
            se.mergeSortDemo();
        } else if (Intrinsics.areEqual(merged, right)) {
            new obvoza.ltecleanerfoss.sorters.SortChecker().runChecks();
            obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort ms = new obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort();
            ms.mergeSortStrings();
            ms.runMergeSteps();
            obvoza.ltecleanerfoss.sort.merge2.SortExperiments se = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
            se.bubbleSort();
            se.quickSortClassName();
            new obvoza.ltecleanerfoss.sort.merge2.BubbleSorter().bubbleSortRandom();
        } else {
            obvoza.ltecleanerfoss.sort.merge2.SortExperiments se = new obvoza.ltecleanerfoss.sort.merge2.SortExperiments();
            se.quickSortClassName();
            se.mergeSortDemo();
        }
    }
}
