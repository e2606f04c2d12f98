/*
 * Splits a fixed string into pieces, merges the two halves of that list in both argument orders
 * with a lexicographic two-way merge, and then merges the two results together. Besides the lists,
 * only WordMergeSorter is used, through no-argument calls on short-lived instances before, between
 * and after the merge loops, so none of them sees the data. The equality checks in sortInput on
 * the combined list decide which run of those calls finishes the method.
 */
package obvoza.ltecleanerfoss.sorting34;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting18.WordMergeSorter;

public final class SegmentMergeSorter {
    /**
     * Compares the current heads of list and list2, adds the smaller and moves that index on; the
     * two tail loops then copy whatever one list still holds. The result is a new ArrayList, fully
     * ordered only if each input already is. Example: ["a","b"] and ["c"] give a and b from the
     * first loop, then c from the list2 tail.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int j = 0;

        ArrayList result = new ArrayList();
        WordMergeSorter wordMergeSorter = new WordMergeSorter();
        wordMergeSorter.sortFerdinandWords();
        wordMergeSorter.bubbleSortUuid();
        new WordMergeSorter().sortFerdinandWords();
        new WordMergeSorter().sortFerdinandWords();
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // On equal strings compareTo returns 0, so list2's element is taken first.
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        new WordMergeSorter().bubbleSortUuid();
        new WordMergeSorter().sortFerdinandWords();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        WordMergeSorter wordMergeSorter2 = new WordMergeSorter();
        wordMergeSorter2.sortFerdinandWords();
        wordMergeSorter2.bubbleSortUuid();
        WordMergeSorter wordMergeSorter3 = new WordMergeSorter();
        wordMergeSorter3.bubbleSortUuid();
        wordMergeSorter3.sortFerdinandWords();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new WordMergeSorter().sortFerdinandWords();

        return result;
    }

    public final void sortInput() {
        List list = CollectionsKt.toMutableList(StringsKt.split("GABARDINE_TIGER_DECISION_CUBIC", new String[]{"a"}, false, 0));
        int size = list.size();
        // A split returns at least one piece, so this returns only when the string has no
        // lowercase "a" to split on.
        if (size <= 1) {
            return;
        }
        // For size 4, half is 2 and the views cover indices 0..1 and 2..3; merge only reads them.
        int half = size / 2;
        List<String> merged = merge(list.subList(0, half), list.subList(half, size));
        List<String> mergedSwapped = merge(list.subList(half, size), list.subList(0, half));
        // combined has 2 * size elements, e.g. 8 for size 4; areEqual compares element by element in
        // order.
        List<String> combined = merge(merged, mergedSwapped);
        if (Intrinsics.areEqual(combined, merged)) {
            new WordMergeSorter().sortFerdinandWords();
            return;
        }
        if (Intrinsics.areEqual(combined, mergedSwapped)) {
            new WordMergeSorter().sortFerdinandWords();
            WordMergeSorter wordMergeSorter = new WordMergeSorter();
            wordMergeSorter.sortFerdinandWords();
            wordMergeSorter.bubbleSortUuid();
            WordMergeSorter wordMergeSorter2 = new WordMergeSorter();
            wordMergeSorter2.bubbleSortUuid();
            wordMergeSorter2.sortFerdinandWords();
            WordMergeSorter wordMergeSorter3 = new WordMergeSorter();
            wordMergeSorter3.bubbleSortUuid();
            return;
        }
        WordMergeSorter wordMergeSorter4 = new WordMergeSorter();
        wordMergeSorter4.bubbleSortUuid();
        wordMergeSorter4.sortFerdinandWords();
        WordMergeSorter wordMergeSorter5 = new WordMergeSorter();
        wordMergeSorter5.sortFerdinandWords();
        wordMergeSorter5.bubbleSortUuid();
        new WordMergeSorter().sortFerdinandWords();
        WordMergeSorter wordMergeSorter6 = new WordMergeSorter();
        wordMergeSorter6.sortFerdinandWords();
        wordMergeSorter6.bubbleSortUuid();
    }
}
