/*
 * Merges the two halves of a word list split from a literal, using mergeSortedLists for three
 * passes: left with right, right with left, then both results together. Around each phase of the
 * merge it calls helpers from three other classes that take no arguments, so they cannot alter the
 * local pointers or output. flushChunks makes one helper call and is independent of sortWords,
 * which ends by branching on how the final merge compares with the first two.
 */
package obvoza.ltecleanerfoss.sort.merge3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting22.SortRoutines;
import obvoza.ltecleanerfoss.sorting25.MergeSortSuite;

/** Merge pipeline for word ordering. */
public final class StringMergeSorter {

    /**
     * Worked trace with left [x] and right [m, z]: x > m adds m, x < z adds x, then the right tail
     * adds z, giving [m, x, z].
     */
    private final List<String> mergeSortedLists(List<String> left, List<String> right) {
        List<String> output = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new SortRoutines()).mergeSortStrings();
        (new MergeSortSuite()).sortAndCheckB();
        obvoza.ltecleanerfoss.sort6.MergeSorter alt = new obvoza.ltecleanerfoss.sort6.MergeSorter();
        alt.prepareAndRelease();
        alt.cleanup();
        while (i < left.size() && j < right.size()) {
            String candidate = left.get(i);
            String other = right.get(j);
            // A tie falls to the else branch, so the element from right is added before its equal
            // in left.
            if (candidate.compareTo(other) < 0) {
                output.add(candidate);
                i++;
            } else {
                output.add(other);
                j++;
            }
        }
        MergeSortSuite suite = new MergeSortSuite();
        suite.sortAndCheckB();
        suite.runProbeChain();
        alt = new obvoza.ltecleanerfoss.sort6.MergeSorter();
        alt.prepareAndRelease();
        alt.sortAndMerge();
        SortRoutines mixed = new SortRoutines();
        mixed.runPartitionOnName();
        mixed.mergeSortStrings();
        (new obvoza.ltecleanerfoss.sort6.MergeSorter()).sortAndMerge();
        // Leftover elements are appended in their existing order without further comparison.
        while (i < left.size()) {
            output.add(left.get(i++));
        }
        mixed = new SortRoutines();
        mixed.mergeSortStrings();
        mixed.runPartitionOnName();
        (new obvoza.ltecleanerfoss.sort6.MergeSorter()).sortAndMerge();
        suite = new MergeSortSuite();
        suite.runProbeChain();
        suite.sortAndCheckA();
        while (j < right.size()) {
            output.add(right.get(j++));
        }
        mixed = new SortRoutines();
        mixed.runQuickSortOnName();
        mixed.mergeSortStrings();
        (new obvoza.ltecleanerfoss.sort6.MergeSorter()).prepareAndRelease();
        suite = new MergeSortSuite();
        suite.sortAndCheckB();
        suite.runProbeChain();
        return output;
    }

    public final void flushChunks() {
        (new obvoza.ltecleanerfoss.sort6.MergeSorter()).cleanup();
    }

    public final void sortWords() {
        // Splitting on lowercase 'a' with ignoreCase false finds no delimiter in this literal, so
        // corpus holds one element and the method returns below.
        List<String> corpus = CollectionsKt.toMutableList(StringsKt.split("LABYRINTH_FORKLIFT_BUCKWHEAT", new String[]{"a"}, false, 0));
        int size = corpus.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = corpus.subList(0, mid);
        List<String> right = corpus.subList(mid, size);
        List<String> mergedLR = mergeSortedLists(left, right);
        List<String> mergedRL = mergeSortedLists(right, left);
        List<String> assembled = mergeSortedLists(mergedLR, mergedRL);
        // The branches test equality against mergedLR first, so if both lists equalled assembled
        // only the first branch would run.
        if (Intrinsics.areEqual(assembled, mergedLR)) {
            MergeSortSuite suite = new MergeSortSuite();
            suite.runProbeChain();
            suite.sortAndCheckA();
        } else if (Intrinsics.areEqual(assembled, mergedRL)) {
            MergeSortSuite suite = new MergeSortSuite();
            suite.sortAndCheckB();
            suite.runProbeChain();
            (new obvoza.ltecleanerfoss.sort6.MergeSorter()).cleanup();
        } else {
            obvoza.ltecleanerfoss.sort6.MergeSorter alt = new obvoza.ltecleanerfoss.sort6.MergeSorter();
            alt.cleanup();
            alt.sortAndMerge();
            (new SortRoutines()).runQuickSortOnName();
        }
    }
}
