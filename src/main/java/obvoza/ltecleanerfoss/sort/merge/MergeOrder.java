/*
 * Runs three copies of a two-pointer string merge, each paired with one public method: sortVision
 * uses mergeItemsThird, sortHypocrite uses mergeItems and sortGelatine uses mergeItemsAlt. Each of
 * these methods splits a fixed constant on "a", merges the halves both ways round and then merges
 * those two results. It then chooses how many sortAndVerifyDedupe calls to make by comparing the
 * final list with the first two. The helpers differ only in how many DedupeSorter calls surround
 * their loops; those calls take no arguments and never see the lists.
 */
package obvoza.ltecleanerfoss.sort.merge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting.merge.DedupeSorter;

public final class MergeOrder {
    /**
     * Returns a new list holding every element of both inputs: each step appends the smaller head
     * by String.compareTo, ties go to list2, and then the leftovers of list and of list2 are
     * appended as they are. The result is ascending only when both inputs already are.
     */
    private final List<String> mergeItems(List<String> list, List<String> list2) {
        List result = new ArrayList();
        DedupeSorter dedupeSorter = new DedupeSorter();
        dedupeSorter.sortAndVerifyDedupe();
        dedupeSorter.sortAndVerifyDedupe();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // Ordering is by UTF-16 code unit: "Zoo" sorts before "apple", and a prefix sorts
            // before any longer string it starts, as "ab" before "abc".
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        new DedupeSorter().sortAndVerifyDedupe();
        // If list2 is empty the main loop never runs and this loop copies all of list.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        DedupeSorter dedupeSorter2 = new DedupeSorter();
        dedupeSorter2.sortAndVerifyDedupe();
        dedupeSorter2.sortAndVerifyDedupe();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new DedupeSorter().sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
        DedupeSorter dedupeSorter3 = new DedupeSorter();
        dedupeSorter3.sortAndVerifyDedupe();
        dedupeSorter3.sortAndVerifyDedupe();
        return result;
    }

    /**
     * Same result and tie rule as mergeItems; only the number of DedupeSorter calls before,
     * between and after the loops differs.
     */
    private final List<String> mergeItemsAlt(List<String> list, List<String> list2) {
        List result = new ArrayList();
        DedupeSorter dedupeSorter = new DedupeSorter();
        dedupeSorter.sortAndVerifyDedupe();
        dedupeSorter.sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
        DedupeSorter dedupeSorter2 = new DedupeSorter();
        dedupeSorter2.sortAndVerifyDedupe();
        dedupeSorter2.sortAndVerifyDedupe();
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
        new DedupeSorter().sortAndVerifyDedupe();
        DedupeSorter dedupeSorter3 = new DedupeSorter();
        dedupeSorter3.sortAndVerifyDedupe();
        dedupeSorter3.sortAndVerifyDedupe();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        DedupeSorter dedupeSorter4 = new DedupeSorter();
        dedupeSorter4.sortAndVerifyDedupe();
        dedupeSorter4.sortAndVerifyDedupe();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new DedupeSorter().sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
        return result;
    }

    /**
     * Third copy of the merge with the same result and tie rule as mergeItems and its own count of
     * surrounding DedupeSorter calls.
     */
    private final List<String> mergeItemsThird(List<String> list, List<String> list2) {
        List result = new ArrayList();
        new DedupeSorter().sortAndVerifyDedupe();
        DedupeSorter dedupeSorter = new DedupeSorter();
        dedupeSorter.sortAndVerifyDedupe();
        dedupeSorter.sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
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
        DedupeSorter dedupeSorter2 = new DedupeSorter();
        dedupeSorter2.sortAndVerifyDedupe();
        dedupeSorter2.sortAndVerifyDedupe();
        DedupeSorter dedupeSorter3 = new DedupeSorter();
        dedupeSorter3.sortAndVerifyDedupe();
        dedupeSorter3.sortAndVerifyDedupe();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        DedupeSorter dedupeSorter4 = new DedupeSorter();
        dedupeSorter4.sortAndVerifyDedupe();
        dedupeSorter4.sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new DedupeSorter().sortAndVerifyDedupe();
        DedupeSorter dedupeSorter5 = new DedupeSorter();
        dedupeSorter5.sortAndVerifyDedupe();
        dedupeSorter5.sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
        new DedupeSorter().sortAndVerifyDedupe();
        return result;
    }

    /**
     * Merges the halves of its constant through mergeItemsThird, then branches; with the shared
     * call after the if, the branches make one, four and three sortAndVerifyDedupe calls.
     */
    public final void sortVision() {
        // The split is case-sensitive on lowercase "a" with no piece limit and keeps trailing
        // empty pieces, so "banana" would give b, n, n and an empty string.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("VISION_SCOTCH_SANDERSON_TIED", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // With seven words i = 3, so the halves hold 3 and 4 words, each reversed-order merge
            // returns 7 elements, and merged returns 14.
            int i = size / 2;
            List<String> sortedFirst = mergeItemsThird(words.subList(0, i), words.subList(i, size));
            List<String> sortedSecond = mergeItemsThird(words.subList(i, size), words.subList(0, i));
            List<String> merged = mergeItemsThird(sortedFirst, sortedSecond);
            DedupeSorter dedupeSorter;
            // areEqual handles null and List.equals compares length and then elements in order, so
            // lists of different lengths never compare equal.
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                dedupeSorter = new DedupeSorter();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                DedupeSorter dedupeSorter2 = new DedupeSorter();
                dedupeSorter2.sortAndVerifyDedupe();
                dedupeSorter2.sortAndVerifyDedupe();
                dedupeSorter = new DedupeSorter();
                dedupeSorter.sortAndVerifyDedupe();
            } else {
                new DedupeSorter().sortAndVerifyDedupe();
                dedupeSorter = new DedupeSorter();
                dedupeSorter.sortAndVerifyDedupe();
            }
            dedupeSorter.sortAndVerifyDedupe();
        }
    }

    /**
     * Same flow through mergeItems; with the shared call after the if, the first two branches make
     * one sortAndVerifyDedupe call and the third makes three.
     */
    public final void sortHypocrite() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("HYPOCRITE_FASTEN_QUARTIC", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            int i = size / 2;
            List<String> sortedFirst = mergeItems(words.subList(0, i), words.subList(i, size));
            // Swapping the arguments moves ties to the first half; equal heads still add the same
            // string, but for unsorted halves the order after them can change.
            List<String> sortedSecond = mergeItems(words.subList(i, size), words.subList(0, i));
            List<String> merged = mergeItems(sortedFirst, sortedSecond);
            DedupeSorter dedupeSorter;
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                dedupeSorter = new DedupeSorter();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                dedupeSorter = new DedupeSorter();
            } else {
                DedupeSorter dedupeSorter2 = new DedupeSorter();
                dedupeSorter2.sortAndVerifyDedupe();
                dedupeSorter2.sortAndVerifyDedupe();
                dedupeSorter = new DedupeSorter();
            }
            dedupeSorter.sortAndVerifyDedupe();
        }
    }

    /**
     * Same flow through mergeItemsAlt; with the shared call after the if, the branches make two,
     * one and three sortAndVerifyDedupe calls.
     */
    public final void sortGelatine() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("GELATINE_CHAUFFEUR_BOYFRIEND_CHAMPAIGN", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            int i = size / 2;
            List<String> sortedFirst = mergeItemsAlt(words.subList(0, i), words.subList(i, size));
            List<String> sortedSecond = mergeItemsAlt(words.subList(i, size), words.subList(0, i));
            List<String> merged = mergeItemsAlt(sortedFirst, sortedSecond);
            DedupeSorter dedupeSorter;
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                new DedupeSorter().sortAndVerifyDedupe();
                dedupeSorter = new DedupeSorter();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                dedupeSorter = new DedupeSorter();
            } else {
                new DedupeSorter().sortAndVerifyDedupe();
                dedupeSorter = new DedupeSorter();
                dedupeSorter.sortAndVerifyDedupe();
            }
            dedupeSorter.sortAndVerifyDedupe();
        }
    }

    /**
     * Makes two calls on each of four fresh DedupeSorter objects, eight in all, and reads or
     * writes no list.
     */
    public final void resetCounters() {
        DedupeSorter dedupeSorter = new DedupeSorter();
        dedupeSorter.sortAndVerifyDedupe();
        dedupeSorter.sortAndVerifyDedupe();
        DedupeSorter dedupeSorter2 = new DedupeSorter();
        dedupeSorter2.sortAndVerifyDedupe();
        dedupeSorter2.sortAndVerifyDedupe();
        DedupeSorter dedupeSorter3 = new DedupeSorter();
        dedupeSorter3.sortAndVerifyDedupe();
        dedupeSorter3.sortAndVerifyDedupe();
        DedupeSorter dedupeSorter4 = new DedupeSorter();
        dedupeSorter4.sortAndVerifyDedupe();
        dedupeSorter4.sortAndVerifyDedupe();
    }
}
