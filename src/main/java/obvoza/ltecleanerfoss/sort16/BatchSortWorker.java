/*
 * Merges string lists pairwise and makes SortTracer calls between the stages of each merge.
 * sortBatches splits a constant string on a lowercase "a", merges its halves in both orders
 * through mergeSortedLists, then merges those results together. It chooses further tracer calls by
 * which merge the combined list equals. refreshBatches makes a single tracer call. Each tracer is
 * created where it is used, and the class keeps no fields.
 */
package obvoza.ltecleanerfoss.sort16;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting53.SortTracer;

public final class BatchSortWorker {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeSortedLists(List<String> left, List<String> right) {
        int leftIndex = 0;
        int rightIndex = 0;
        List merged = new ArrayList();
        new SortTracer().traceProbes();
        // Both indices only advance, so every element lands in the result once. Strict less-than
        // sends ties to the right list, and with an empty input this loop is skipped and a tail
        // loop copies the other input.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                leftIndex++;
            } else {
                merged.add(rightItem);
                rightIndex++;
            }
        }
        SortTracer sortTracer = new SortTracer();
        sortTracer.traceClassNameBytes();
        sortTracer.traceProbes();
        new SortTracer().traceProbes();
        SortTracer sortTracer2 = new SortTracer();
        sortTracer2.traceClassNameBytes();
        sortTracer2.runTraceDemo();
        // Only one of the tail loops adds anything, because the main loop ended with one list used
        // up.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex++;
        }
        new SortTracer().traceProbes();
        new SortTracer().runTraceDemo();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex++;
        }
        new SortTracer().runTraceDemo();
        SortTracer sortTracer3 = new SortTracer();
        sortTracer3.traceProbes();
        sortTracer3.runTraceDemo();
        return merged;
    }

    public final void refreshBatches() {
        new SortTracer().traceClassNameBytes();
    }

    // Splits a fixed string, merges its halves both ways and runs steps depending on which merge the combined result equals.
    public final void sortBatches() {
        List parts = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("SAWFISH_SOCRATES_FABER_EXTREMAL", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Fewer than two parts means nothing below runs; for four parts mid is 2 and each half
        // holds two parts.
        if (size > 1) {
            int mid = size / 2;
            List firstMerge = mergeSortedLists(parts.subList(0, mid), parts.subList(mid, size));
            List secondMerge = mergeSortedLists(parts.subList(mid, size), parts.subList(0, mid));
            // combined holds every element of both merges, so its size is their sum; areEqual
            // compares it with each merge element by element.
            List combined = mergeSortedLists(firstMerge, secondMerge);
            SortTracer sortTracer;
            // The first-merge branch and the no-match branch both end at the runTraceDemo call
            // after the if chain, made on whichever tracer they created last. The second-merge
            // branch returns after traceProbes.
            if (kotlin.jvm.internal.Intrinsics.areEqual(combined, firstMerge)) {
                sortTracer = new SortTracer();
                sortTracer.runTraceDemo();
                new SortTracer().runTraceDemo();
                sortTracer = new SortTracer();
                sortTracer.traceClassNameBytes();
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(combined, secondMerge)) {
                sortTracer = new SortTracer();
            } else {
                new SortTracer().traceProbes();
                return;
            }
            sortTracer.runTraceDemo();
        }
    }
}
