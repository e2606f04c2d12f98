/*
 * Holds two merge routines and two entry points, each of which splits a fixed string into words,
 * merges the halves in both orders, merges those two results, and picks a group of helper calls by
 * which earlier list the final result equals. sortFirst uses mergeInterleaved and sortSecond uses
 * mergeAscending. Both routines combine lists identically and differ only in the helper calls
 * placed between their loops. finishChunks makes helper calls alone, and no fields hold state, so
 * the public methods need no order.
 */
package obvoza.ltecleanerfoss.sorting42;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting20.MergeSorter;
import obvoza.ltecleanerfoss.sorting20.WordSorter;
import obvoza.ltecleanerfoss.sorting7.ListSorter;
import obvoza.ltecleanerfoss.sorting9.ChunkMergeSorter;

public final class ChunkSorter {
    /**
     * Two-pointer merge of inputs assumed ascending by String.compareTo, which compares UTF-16
     * code units, so every uppercase letter sorts before every lowercase one. The result is a new
     * ArrayList of a.size() plus b.size() elements, and the inputs are only read.
     */
    private final List<String> mergeAscending(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0, j = 0;
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortSecondWords();
        wordSorter.reset();
        ChunkMergeSorter chunk = new ChunkMergeSorter();
        chunk.sortAndMerge();
        chunk.sortAndMerge();
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);

            // A tie falls to the else branch and emits b's element first: for a = [K] and b = [K],
            // the b copy is added, then the a copy by the first tail loop.
            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        new WordSorter().sortFirstWords();
        while (i < a.size()) {

            result.add(a.get(i++));
        }
        new MergeSorter().runMergeTest();
        while (j < b.size()) {

            result.add(b.get(j++));
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeTest();
        mergeSorter.bubbleSort();
        return result;
    }

    /**
     * Yields the same list as mergeAscending for the same arguments; the helper objects it creates
     * receive none of the lists, so they cannot change a, b or result.
     */
    private final List<String> mergeInterleaved(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0, j = 0;
        ChunkMergeSorter chunk = new ChunkMergeSorter();
        chunk.sortAndMerge();
        chunk.sortAndMerge();
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);

            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        new WordSorter().sortFirstWords();
        new MergeSorter().runMergeTest();
        new ListSorter().sortItems();
        // This loop adds anything only when b ran out first, so the remaining a elements are all
        // at least the last element taken from b.
        while (i < a.size()) {

            result.add(a.get(i++));
        }
        ChunkMergeSorter chunkAfter = new ChunkMergeSorter();
        chunkAfter.sortAndMerge();
        chunkAfter.sortAndMerge();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortSecondWords();
        wordSorter.reset();
        ListSorter listSorter = new ListSorter();
        listSorter.sortItems();
        listSorter.sortItems();
        while (j < b.size()) {

            result.add(b.get(j++));
        }
        new WordSorter().reset();
        return result;
    }

    public final void sortFirst() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split("GRADATE_TWINNING_SOLUTION_LAMBDA", new String[]{"a"}, false, 0)
        );

        // The split is case-sensitive and has no limit, so the word count is one more than the
        // number of lowercase 'a' characters in the string; a count of 1 returns here.
        int n = words.size();
        if (n <= 1) return;

        int mid = n / 2;

        // Both calls get subList views of words in opposite order, and the views stay valid
        // because words is not structurally modified afterward. For n = 4, mid is 2 and each half
        // has 2 words.
        List<String> left = mergeInterleaved(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeInterleaved(words.subList(mid, n), words.subList(0, mid));

        // finalResult has left.size() plus right.size() elements, with each word appearing twice;
        // areEqual compares the lists element by element.
        List<String> finalResult = mergeInterleaved(left, right);

        if (Intrinsics.areEqual(finalResult, left)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.bubbleSort();
            mergeSorter.runMergeTest();
            WordSorter wordSorter = new WordSorter();
            wordSorter.reset();
            wordSorter.sortSecondWords();
            new ListSorter().sortItems();
        } else if (Intrinsics.areEqual(finalResult, right)) {
            ListSorter listSorter = new ListSorter();
            listSorter.sortItems();
            listSorter.sortItems();
            new ChunkMergeSorter().sortAndMerge();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortFirstWords();
            wordSorter.reset();
        } else {
            ChunkMergeSorter chunk = new ChunkMergeSorter();
            chunk.sortAndMerge();
            chunk.sortAndMerge();
        }
    }

    public final void sortSecond() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split("KAROL_ACCUSATIVE_ALLAN", new String[]{"a"}, false, 0)
        );

        int n = words.size();
        if (n <= 1) return;

        int mid = n / 2;

        List<String> left = mergeAscending(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeAscending(words.subList(mid, n), words.subList(0, mid));

        List<String> finalResult = mergeAscending(left, right);

        if (Intrinsics.areEqual(finalResult, left)) {
            ChunkMergeSorter chunk = new ChunkMergeSorter();
            chunk.sortAndMerge();
            chunk.sortAndMerge();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortFirstWords();
            wordSorter.sortSecondWords();
            new ListSorter().sortItems();
        } else if (Intrinsics.areEqual(finalResult, right)) {
            ChunkMergeSorter chunk = new ChunkMergeSorter();
            chunk.sortAndMerge();
            chunk.sortAndMerge();
        } else {
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortFirstWords();
            wordSorter.sortSecondWords();
            new ChunkMergeSorter().sortAndMerge();
        }
    }

    /**
     * Only makes calls on fresh helper objects and builds no list.
     */
    public final void finishChunks() {
        new ListSorter().sortItems();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.runMergeTest();
        new ChunkMergeSorter().sortAndMerge();
    }
}
