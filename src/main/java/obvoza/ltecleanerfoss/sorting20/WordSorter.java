/*
 * Runs several string and byte sorting exercises, each on its own fixed input or a random UUID,
 * and keeps no result. sortFirstWords and sortSecondWords split a fixed string at each lowercase
 * "a" and merge its halves in order, swapped, and then together, through mergeSecond and
 * mergeFirst respectively; the final list only chooses which helper calls follow. Both merges
 * share one two-pointer algorithm and differ only in the no-argument helper calls between their
 * loops. The last three methods do a byte merge of a UUID, a binary-insertion build and a plain
 * sort.
 */
package obvoza.ltecleanerfoss.sorting20;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.core.strings.HeapSorter;
import obvoza.ltecleanerfoss.sorting29.QuickMergeSorter;
import obvoza.ltecleanerfoss.sorting16.QuickSortRunner;

public final class WordSorter {

    /**
     * Takes the smaller head at each step and, on equal strings, the right one; the helper calls
     * take no arguments, so they cannot reach i, j or merged.
     */
    private List<String> mergeFirst(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        QuickMergeSorter quickMergeSorter = new QuickMergeSorter();
        quickMergeSorter.mergeSortWords();
        quickMergeSorter.mergeSortWordsThird();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortClassName();
        quickSortRunner.sortClassNameAlt();
        new HeapSorter().sortClassNameBytes();
        while (i < left.size() && j < right.size()) {
            int pick = left.get(i).compareTo(right.get(j));
            if (pick < 0) { merged.add(left.get(i)); i++; }
            else { merged.add(right.get(j)); j++; }
        }
        HeapSorter heapSorter = new HeapSorter();
        heapSorter.bubbleSortRandomB();
        heapSorter.heapSortCanonicalNameAppend();
        // The first loop stops once a side is used up, so only one of this drain and the one below
        // adds anything: left [b, d] and right [c] give b, c, d.
        while (i < left.size()) { merged.add(left.get(i)); i++; }
        new QuickSortRunner().sortClassName();
        while (j < right.size()) { merged.add(right.get(j)); j++; }
        QuickMergeSorter quickMergeSorter2 = new QuickMergeSorter();
        quickMergeSorter2.mergeSortWordsThird();
        quickMergeSorter2.mergeSortWords();
        new HeapSorter().sortClassNameBytes();
        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.bubbleSort();
        quickSortRunner2.sortClassNameAlt();
        new QuickMergeSorter().mergeSortWordsThird();
        return merged;
    }

    /**
     * Same merge as mergeFirst, with a different set and order of helper calls around the loops.
     */
    private List<String> mergeSecond(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        HeapSorter heapSorter = new HeapSorter();
        heapSorter.sortMergedStrings();
        heapSorter.sortClassNameBytes();
        new QuickSortRunner().bubbleSort();
        while (i < left.size() && j < right.size()) {
            int pick = left.get(i).compareTo(right.get(j));
            if (pick < 0) { merged.add(left.get(i)); i++; }
            else { merged.add(right.get(j)); j++; }
        }
        new QuickMergeSorter().mergeSortWordsThird();
        while (i < left.size()) { merged.add(left.get(i)); i++; }
        new QuickSortRunner().bubbleSort();
        QuickMergeSorter quickMergeSorter = new QuickMergeSorter();
        quickMergeSorter.mergeSortWords();
        quickMergeSorter.mergeSortWordsThird();
        while (j < right.size()) { merged.add(right.get(j)); j++; }
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortClassName();
        quickSortRunner.sortClassNameAlt();
        new QuickMergeSorter().mergeSortWordsThird();
        HeapSorter heapSorter2 = new HeapSorter();
        heapSorter2.bubbleSortRandomB();
        heapSorter2.sortClassNameBytes();
        new QuickSortRunner().bubbleSort();
        return merged;
    }

    /**
     * Only makes helper calls; no merge or list work happens here.
     */
    public final void reset() {
        new QuickMergeSorter().mergeSortWords();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runAuxChecks();
        quickSortRunner.bubbleSort();
        HeapSorter heapSorter = new HeapSorter();
        heapSorter.sortClassNameBytes();
        heapSorter.bubbleSortRandomB();
    }

    public final void sortFirstWords() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("PICKAXE_ELLIPSOMETER_CARLTON", new String[]{"a"}, false, 0));
        // Zero or one piece has nothing to merge.
        if (list.size() <= 1) return;
        List<String> data = list;
        int n = data.size();
        // Both split points are n / 2, rounded down, so for n = 5 the halves are indices 0 to 1
        // and 2 to 4 in both the in-order and swapped merges.
        int mid = n / 2;
        int mid2 = n / 2;
        List<String> left = data.subList(0, mid);
        List<String> right = data.subList(mid, n);
        List<String> first = mergeSecond(left, right);
        List<String> aux = mergeSecond(data.subList(mid2, n), data.subList(0, mid2));
        List<String> res = mergeSecond(first, aux);
        // areEqual compares the lists element by element through List.equals, and only selects
        // which helper calls run.
        if (Intrinsics.areEqual(res, first)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameAlt();
            quickSortRunner.runAuxChecks();
            new QuickMergeSorter().sortCanonicalNameBytes();
        } else if (Intrinsics.areEqual(res, aux)) {
            new QuickSortRunner().sortClassNameAlt();
            new HeapSorter().sortClassNameBytes();
        } else {
            new HeapSorter().sortMergedStrings();
        }
    }

    public final void sortSecondWords() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("GLEEFUL_JAZZY_WOEFUL_CHAPATI", new String[]{"a"}, false, 0));
        if (list.size() <= 1) return;
        List<String> data = list;
        int n = data.size();
        int mid = n / 2;
        int mid2 = n / 2;
        List<String> left = data.subList(0, mid);
        List<String> right = data.subList(mid, n);
        // This path uses mergeFirst, whereas sortFirstWords uses mergeSecond.
        List<String> first = mergeFirst(left, right);
        List<String> aux = mergeFirst(data.subList(mid2, n), data.subList(0, mid2));
        List<String> res = mergeFirst(first, aux);
        if (Intrinsics.areEqual(res, first)) {
            new QuickSortRunner().sortClassName();
        } else if (Intrinsics.areEqual(res, aux)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.bubbleSort();
            quickSortRunner.sortClassNameAlt();
            new QuickMergeSorter().mergeSortWordsThird();
            HeapSorter heapSorter = new HeapSorter();
            heapSorter.heapSortCanonicalNameAppend();
            heapSorter.sortClassNameBytes();
        } else {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameAlt();
            quickSortRunner.runAuxChecks();
            new HeapSorter().sortMergedStrings();
        }
    }

    /**
     * Sorts each half of a random UUID's bytes, then merges the halves by appending the smaller
     * head to an accumulating list until both halves are used up; the list is not kept.
     */
    public final void mergeAccumulate() {
        // A UUID's string form is 36 ASCII characters, so UTF-8 gives 36 bytes and each half gets
        // 18.
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        byte[] left = Arrays.copyOfRange(bytes, 0, bytes.length / 2);
        byte[] right = Arrays.copyOfRange(bytes, bytes.length / 2, bytes.length);
        // Each half must be ascending for the merge below to yield an ascending list.
        Arrays.sort(left);
        Arrays.sort(right);
        List<Byte> accumulated = new ArrayList<>();
        int i = 0, j = 0;
        // Loops until both halves are drained, so all 36 bytes are added exactly once.
        while (i < left.length || j < right.length) {
            // Left is taken when right is used up or its head is no larger, so ties go left; the i
            // < left.length check stops an out-of-range read once left is used up.
            if (j >= right.length || (i < left.length && left[i] <= right[j])) accumulated.add(left[i++]);
            else accumulated.add(right[j++]);
        }
    }

    /**
     * Builds a sorted list from a fixed string split on "a", inserting each piece at the index a
     * binary search finds for it; the list is not kept.
     */
    public final void buildSortedWords() {
        List<String> sorted = new ArrayList<>();
        for (String word : StringsKt.split("CINNAMON_PAPRIKA_SAFFRON", new String[]{"a"}, false, 0)) {
            // The list stays sorted after every insert, as binarySearch needs; a missing word
            // returns minus its insertion point minus one, so for [B, D] and C the result is -2
            // and C goes to index 1.
            int at = Collections.binarySearch(sorted, word);
            // A word already present is inserted at the found index, ahead of the equal one.
            sorted.add(at < 0 ? -at - 1 : at, word);
        }
    }

    /**
     * Splits this class's name at each lowercase "a" and sorts the pieces; the list is not kept.
     */
    public final void splitWords() {
        // getName returns the package-qualified name, so package segments are split along with the
        // simple name, and empty pieces are kept.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split(WordSorter.class.getName(), new String[]{"a"}, false, 0));
        // Sorts by String.compareTo, so any empty pieces come first.
        Collections.sort(words);
    }
}
