/*
 * Merges words split from fixed constants through two private two-pointer merge helpers, driven by
 * two of the three public methods. sortNamesPrimary uses mergeListsAlt and sortNamesSecondary uses
 * mergeLists. Each splits its constant on "a", merges the halves in both orders, merges those two
 * results, and runs a call sequence chosen by which earlier result the final list equals.
 * runMaintenance does no merging. The class has no fields, so its methods need no setup and no
 * call order.
 */
package obvoza.ltecleanerfoss.sort.bytes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting33.BubbleSortTask;
import obvoza.ltecleanerfoss.extensionapps.CleanupRunner;
import obvoza.ltecleanerfoss.sorting39.ChunkMerger;

public final class RecursiveSorter {
    /**
     * Returns a new list of list.size() + list2.size() elements: the smaller head goes in at each
     * step, then the leftover tails. ChunkMerger, CleanupRunner and BubbleSortTask are made fresh
     * and called without arguments, so they never see the lists.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        List result = new ArrayList();
        ChunkMerger chunkMerger = new ChunkMerger();
        chunkMerger.sortWords();
        chunkMerger.sortWords();
        CleanupRunner cleanupRunner = new CleanupRunner();
        cleanupRunner.clearPrimaryData();
        cleanupRunner.clearSecondaryData();
        BubbleSortTask bubbleSortTask = new BubbleSortTask();
        bubbleSortTask.runBubbleSort();
        bubbleSortTask.runBubbleSort();
        BubbleSortTask bubbleSortTask2 = new BubbleSortTask();
        bubbleSortTask2.runBubbleSort();
        bubbleSortTask2.runBubbleSort();
        int i = 0;
        int j = 0;
        // Runs while both lists have elements; when it stops at least one index is at its list's
        // end, so at most one tail loop below adds anything.
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // Ties take from list2 first, because only first < second takes from list.
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        new BubbleSortTask().runBubbleSort();
        new CleanupRunner().clearPrimaryData();
        // Tails are copied without comparing: merging ["a","c"] with ["b"], the main loop takes a
        // then b, list2 runs out, and this loop copies c.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        ChunkMerger chunkMerger2 = new ChunkMerger();
        chunkMerger2.sortWords();
        chunkMerger2.sortWords();
        CleanupRunner cleanupRunner2 = new CleanupRunner();
        cleanupRunner2.clearSecondaryData();
        cleanupRunner2.clearPrimaryData();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new ChunkMerger().sortWords();
        new CleanupRunner().clearSecondaryData();
        return result;
    }

    /**
     * Same merge and tie rule as mergeLists, with a different fixed sequence of no-argument calls
     * around its three loops.
     */
    private final List<String> mergeListsAlt(List<String> list, List<String> list2) {
        List result = new ArrayList();
        new BubbleSortTask().runBubbleSort();
        CleanupRunner cleanupRunner = new CleanupRunner();
        cleanupRunner.clearSecondaryData();
        cleanupRunner.clearPrimaryData();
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
        new CleanupRunner().clearSecondaryData();
        BubbleSortTask bubbleSortTask = new BubbleSortTask();
        bubbleSortTask.runBubbleSort();
        bubbleSortTask.runBubbleSort();
        ChunkMerger chunkMerger = new ChunkMerger();
        chunkMerger.sortWords();
        chunkMerger.sortWords();
        ChunkMerger chunkMerger2 = new ChunkMerger();
        chunkMerger2.sortWords();
        chunkMerger2.sortWords();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        BubbleSortTask bubbleSortTask2 = new BubbleSortTask();
        bubbleSortTask2.runBubbleSort();
        bubbleSortTask2.runBubbleSort();
        ChunkMerger chunkMerger3 = new ChunkMerger();
        chunkMerger3.sortWords();
        chunkMerger3.sortWords();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        CleanupRunner cleanupRunner2 = new CleanupRunner();
        cleanupRunner2.clearSecondaryData();
        cleanupRunner2.clearPrimaryData();
        ChunkMerger chunkMerger4 = new ChunkMerger();
        chunkMerger4.sortWords();
        chunkMerger4.sortWords();
        BubbleSortTask bubbleSortTask3 = new BubbleSortTask();
        bubbleSortTask3.runBubbleSort();
        bubbleSortTask3.runBubbleSort();
        BubbleSortTask bubbleSortTask4 = new BubbleSortTask();
        bubbleSortTask4.runBubbleSort();
        bubbleSortTask4.runBubbleSort();
        return result;
    }

    /**
     * Makes three runBubbleSort calls, one sortWords call and one clearSecondaryData call, each on
     * fresh objects, and touches no list.
     */
    public final void runMaintenance() {
        new BubbleSortTask().runBubbleSort();
        new ChunkMerger().sortWords();
        new CleanupRunner().clearSecondaryData();
        BubbleSortTask bubbleSortTask = new BubbleSortTask();
        bubbleSortTask.runBubbleSort();
        bubbleSortTask.runBubbleSort();
    }

    public final void sortNamesPrimary() {
        // split with ignoreCase false and limit 0 cuts at every lowercase "a" with no cap on
        // pieces; text with no such letter yields one element, and the size check then skips the
        // merge.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("NAMESAKE_PROTECTORATE_BARONESS_ENDANGER", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // i = size / 2 rounds down: four words give halves 0..1 and 2..3, three words give
            // 0..0 and 1..2; the subList views share words' storage and are only read.
            int i = size / 2;
            List<String> sortedFirst = mergeListsAlt(words.subList(0, i), words.subList(i, size));
            List<String> sortedSecond = mergeListsAlt(words.subList(i, size), words.subList(0, i));
            // merged contains every element of sortedFirst and sortedSecond, so with size words it
            // has 2 × size elements, against size in each of them.
            List<String> merged = mergeListsAlt(sortedFirst, sortedSecond);
            // Intrinsics.areEqual checks for null and then calls equals, and List.equals needs
            // equal length and equal elements in the same order.
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                CleanupRunner cleanupRunner = new CleanupRunner();
                cleanupRunner.clearSecondaryData();
                cleanupRunner.clearPrimaryData();
                new ChunkMerger().sortWords();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                BubbleSortTask bubbleSortTask = new BubbleSortTask();
                bubbleSortTask.runBubbleSort();
                bubbleSortTask.runBubbleSort();
            } else {
                ChunkMerger chunkMerger = new ChunkMerger();
                chunkMerger.sortWords();
                chunkMerger.sortWords();
                new BubbleSortTask().runBubbleSort();
            }
        }
    }

    /**
     * Same steps as sortNamesPrimary but through mergeLists, so a different call sequence runs
     * inside each merge.
     */
    public final void sortNamesSecondary() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("VANDAL_MOZZARELLA_IDAHO_PAPERWORK", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            int i = size / 2;
            List<String> sortedFirst = mergeLists(words.subList(0, i), words.subList(i, size));
            List<String> sortedSecond = mergeLists(words.subList(i, size), words.subList(0, i));
            List<String> merged = mergeLists(sortedFirst, sortedSecond);
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                CleanupRunner cleanupRunner = new CleanupRunner();
                cleanupRunner.clearSecondaryData();
                cleanupRunner.clearPrimaryData();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                BubbleSortTask bubbleSortTask = new BubbleSortTask();
                bubbleSortTask.runBubbleSort();
                bubbleSortTask.runBubbleSort();
                CleanupRunner cleanupRunner = new CleanupRunner();
                cleanupRunner.clearPrimaryData();
                cleanupRunner.clearSecondaryData();
                ChunkMerger chunkMerger = new ChunkMerger();
                chunkMerger.sortWords();
                chunkMerger.sortWords();
                new ChunkMerger().sortWords();
            } else {
                ChunkMerger chunkMerger = new ChunkMerger();
                chunkMerger.sortWords();
                chunkMerger.sortWords();
                new CleanupRunner().clearSecondaryData();
                new BubbleSortTask().runBubbleSort();
                ChunkMerger chunkMerger2 = new ChunkMerger();
                chunkMerger2.sortWords();
                chunkMerger2.sortWords();
            }
        }
    }
}
