/*
 * Merges words split from a fixed constant. sortStag splits it on "a", merges the halves with
 * mergeStagList in both orders and merges those two results. It then runs one of three call
 * sequences, chosen by which earlier result the final list equals. The MergeSorter used here is
 * the one imported from the sorting51 package, not the same-named class in sort.bytes.
 */
package obvoza.ltecleanerfoss.sort.merge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting53.SortBenchmark;
import obvoza.ltecleanerfoss.sorting51.MergeSorter;

/**
 * One merge helper and one entry point. The MergeSorter and SortBenchmark calls never receive the
 * lists.
 */
public final class PairSorter {
    /**
     * Two-pointer merge into a new list: the smaller head by compareTo goes first, ties go to
     * list2, then the rest of list and of list2 is copied. The result has list.size() +
     * list2.size() elements and is ascending only when both inputs are.
     */
    private final List<String> mergeStagList(List<String> list, List<String> list2) {
        List result = new ArrayList();
        MergeSorter mergeRunner = new MergeSorter();
        mergeRunner.sortClassNameBytes();
        mergeRunner.runMergeSort();
        new SortBenchmark().mergeSortTokens();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        new MergeSorter().sortClassNameBytes();
        new MergeSorter().runMergeSort();
        new SortBenchmark().mergeSortTokens();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        MergeSorter mergeRunner2 = new MergeSorter();
        mergeRunner2.sortClassNameBytes();
        mergeRunner2.runMergeSort();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.mergeSortTokens();
        sortBenchmark.sortClassNameBytes();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new SortBenchmark().bubbleSort();
        new MergeSorter().runMergeSort();
        return result;
    }

    public final void sortStag() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("STAG_BULLWHACK_IROQUOIS_NUMB", new String[]{"a"}, false, 0));
        int size = words.size();
        // Only two or more words are merged; size / 2 rounds down, so five words split into halves
        // of 2 and 3.
        if (size > 1) {
            int i = size / 2;
            List<String> sortedFirst = mergeStagList(words.subList(0, i), words.subList(i, size));
            List<String> sortedSecond = mergeStagList(words.subList(i, size), words.subList(0, i));
            List<String> merged = mergeStagList(sortedFirst, sortedSecond);
            SortBenchmark sortBenchmark;
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                new MergeSorter().runMergeSort();
                sortBenchmark = new SortBenchmark();
                sortBenchmark.sortClassNameBytes();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                new MergeSorter().sortClassNameBytes();
                MergeSorter mergeRunner = new MergeSorter();
                mergeRunner.runMergeSort();
                mergeRunner.sortClassNameBytes();
                // Returning here means the sortBenchmark.bubbleSort() call after the if runs only
                // for the other two branches.
                return;
            } else {
                MergeSorter mergeRunner2 = new MergeSorter();
                mergeRunner2.runMergeSort();
                mergeRunner2.sortClassNameBytes();
                new MergeSorter().runMergeSort();
                new MergeSorter().sortClassNameBytes();
                sortBenchmark = new SortBenchmark();
                sortBenchmark.mergeSortTokens();
            }
            sortBenchmark.bubbleSort();
        }
    }
}
