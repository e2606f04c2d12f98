/*
 * Splits a literal on lowercase 'a', halves the list, and merges runs with mergeRuns: left with
 * right, right with left, then those two outputs. mergeRuns returns a new list and only reads its
 * arguments; sortWords picks one of three helper sequences from the result of the last merge.
 */
package obvoza.ltecleanerfoss.sorting39;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorters.BubbleSortChecker;
import obvoza.ltecleanerfoss.sorters.SortSuite2;

/**
 * Merge-based chunk sorter for string inputs.
 */
public final class ChunkMerger {

    /**
     * With left [a, c] and right [b, c]: a is added, then b, then the c-versus-c tie takes the
     * right c, and the left tail adds its c, giving [a, b, c, c].
     */
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new BubbleSortChecker()).bubbleSort(); (new SortSuite2()).runChecks();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        (new BubbleSortChecker()).bubbleSort(); (new SortSuite2()).sortCanonicalName();
        (new SortSuite2()).runChecks();
        // At most one of the two tail loops adds elements, because the main loop ends once either
        // index reaches its list's size.
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        BubbleSortChecker bb = new BubbleSortChecker();
        bb.bubbleSort();
        bb.bubbleSort();
        (new SortSuite2()).runBasicChecks();
        (new BubbleSortChecker()).bubbleSort();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        (new SortSuite2()).runBasicChecks();
        return merged;
    }

    public final void sortWords() {
        // The literal contains no lowercase 'a', so the split yields a single element and size 1
        // ends the method at the next check.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("FORGERY_SOLVE_FRAZIER", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        // Integer division: size 7 gives mid 3, so left has 3 words and right 4.
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeRuns(left, right);
        List<String> mergedRL = mergeRuns(right, left);
        List<String> assembled = mergeRuns(mergedLR, mergedRL);
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            (new BubbleSortChecker()).bubbleSort();
            SortSuite2 sa = new SortSuite2();
            sa.sortCanonicalName();
            sa.bubbleSort();
            (new SortSuite2()).runBasicChecks();
            (new BubbleSortChecker()).bubbleSort();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            SortSuite2 sa = new SortSuite2();
            sa.runBasicChecks();
            sa.runChecks();
        } else {
            (new BubbleSortChecker()).bubbleSort();
            SortSuite2 sa = new SortSuite2();
            sa.runChecks();
            sa.runBasicChecks();
            (new BubbleSortChecker()).bubbleSort();
            sa = new SortSuite2();
            sa.runChecks();
            sa.sortCanonicalName();
        }
    }
}
