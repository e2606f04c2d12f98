/*
 * Builds a list of pieces from a fixed string, merges its two halves in both orders with merge,
 * and merges those two results into one list. The merge works only on its arguments and a local
 * result. The calls on CacheCleaner, QuickSortVariants, ListSorter and QuickSorter between its
 * loops take no arguments, and their results are discarded. sortInput uses list equality between
 * the combined result and each single merge to choose which fixed series of those calls runs
 * before it returns.
 */
package obvoza.ltecleanerfoss.sorting34;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting5.ListSorter;
import obvoza.ltecleanerfoss.sorting18.QuickSorter;
import obvoza.ltecleanerfoss.bubble.CacheCleaner;
import obvoza.ltecleanerfoss.bubble.QuickSortVariants;

public final class ChunkMergeSorter {
    /**
     * Walks both lists with indices i and j, appending the smaller head at each step. Once one
     * list is exhausted, the rest of the other is appended in its existing order, and the output
     * is ascending only if both inputs are. Example: ["c"] and ["a","b"] yield a, b, then c from
     * the first tail loop.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int j = 0;

        ArrayList result = new ArrayList();
        // These calls take no arguments and cannot touch the indices or result.
        new CacheCleaner().clearPageCache();
        QuickSortVariants quickSortVariants = new QuickSortVariants();
        quickSortVariants.bubbleSortRandom();
        quickSortVariants.mergeSortWords();
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // Ties go to list2, because only a strictly negative compareTo takes from list.
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        ListSorter listSorter = new ListSorter();
        listSorter.sortRemainder();
        listSorter.runProbe();
        new QuickSorter().sortCanonicalNameAlt();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        QuickSortVariants quickSortVariants2 = new QuickSortVariants();
        quickSortVariants2.sortClassNameBytes();
        quickSortVariants2.bubbleSortRandom();
        ListSorter listSorter2 = new ListSorter();
        listSorter2.runProbe();
        listSorter2.sortFragments();
        // Adds elements only when list ran out first; otherwise j already equals list2.size().
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        QuickSortVariants quickSortVariants3 = new QuickSortVariants();
        quickSortVariants3.bubbleSortRandom();
        quickSortVariants3.mergeSortWords();

        return result;
    }

    public final void sortInput() {
        List list = CollectionsKt.toMutableList(StringsKt.split("PITT_WEINSTEIN_METONYMY_ANDESINE", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two pieces leaves nothing to split, so the method returns before any merge or
        // helper call.
        if (size <= 1) {
            return;
        }
        // For size 6, half is 3 and both subList views hold 3 elements; for an odd size the second
        // view gets the extra one.
        int half = size / 2;
        List<String> merged = merge(list.subList(0, half), list.subList(half, size));
        List<String> mergedSwapped = merge(list.subList(half, size), list.subList(0, half));
        // combined has twice the elements of merged or mergedSwapped, e.g. 12 for size 6.
        List<String> combined = merge(merged, mergedSwapped);
        // Intrinsics.areEqual falls back to List.equals, which needs the same length and equal
        // elements at every position.
        if (Intrinsics.areEqual(combined, merged)) {
            new CacheCleaner().clearPageCache();
            return;
        }
        if (Intrinsics.areEqual(combined, mergedSwapped)) {
            new CacheCleaner().clearPageCache();
            new QuickSortVariants().mergeSortWords();
            ListSorter listSorter = new ListSorter();
            listSorter.sortRemainder();
            listSorter.sortFragments();
            return;
        }
        QuickSortVariants quickSortVariants = new QuickSortVariants();
        quickSortVariants.sortClassNameBytes();
        quickSortVariants.bubbleSortRandom();
        ListSorter listSorter2 = new ListSorter();
        listSorter2.sortRemainder();
        listSorter2.sortFragments();
        CacheCleaner cacheCleaner = new CacheCleaner();
        cacheCleaner.clearPageCache();
        cacheCleaner.clearPageCache();
        new QuickSorter().sortCanonicalNameAlt();
    }
}
