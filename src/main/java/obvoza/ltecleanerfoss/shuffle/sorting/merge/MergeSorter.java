/*
 * Merges lists of strings the way a merge sort does: it repeatedly takes the lesser head by
 * String.compareTo, then appends whatever is left of either list. sort() builds its word list by
 * splitting a fixed literal on lowercase "a" and halves it. It merges the two halves in both
 * orders, merges those two results, and picks one of three groups of helper calls by comparing the
 * final list with the first two. merge() only reads its inputs and returns a new ArrayList, so the
 * subList views passed from sort() stay as they are.
 */
package obvoza.ltecleanerfoss.shuffle.sorting.merge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.chunksort.UuidQuickSorter;

public final class MergeSorter {
    // Merges two lists by always taking the smaller head element first
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter wordMerger = new obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter();
        wordMerger.mergeBytes();
        wordMerger.mergeNumbers();
        new obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter().sortBytes();
        UuidQuickSorter uuidSorter = new UuidQuickSorter();
        uuidSorter.sortUuids();
        uuidSorter.shuffleUuids();
        int leftIndex = 0;
        int rightIndex = 0;
        // Stops as soon as either list is used up. At most one of the two loops below then adds
        // anything, since one index has already reached the end of its list.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftWord = left.get(leftIndex);
            String rightWord = right.get(rightIndex);
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                leftIndex++;
            } else {
                result.add(rightWord);
                rightIndex++;
            }
        }
        obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter wordMerger2 = new obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter();
        wordMerger2.mergeNumbers();
        wordMerger2.mergeWords();
        new obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter().sortNumbers();
        new obvoza.ltecleanerfoss.sorting18.QuickSorter2().sortAscending();
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        UuidQuickSorter uuidSorter2 = new UuidQuickSorter();
        uuidSorter2.sortUuids();
        uuidSorter2.generateUuids();
        new obvoza.ltecleanerfoss.sorting18.QuickSorter2().sortDescending();
        new obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter().mergeWords();
        obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter quickSorter = new obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter();
        quickSorter.sortBytes();
        quickSorter.sortReversed();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        new obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter().mergeBytes();
        obvoza.ltecleanerfoss.sorting18.QuickSorter2 quickSorter2 = new obvoza.ltecleanerfoss.sorting18.QuickSorter2();
        quickSorter2.sortAscending();
        quickSorter2.sortDescending();
        obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter quickSorter3 = new obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter();
        quickSorter3.sortBytes();
        quickSorter3.sortWords();
        UuidQuickSorter uuidSorter3 = new UuidQuickSorter();
        uuidSorter3.generateUuids();
        uuidSorter3.sortUuidsReversed();
        return result;
    }

    public final void sort() {
        // The split is case-sensitive (ignoreCase false) with no limit (0). The literal has no
        // lowercase "a", so it yields one piece, n is 1, and the method returns at the size check
        // below.
        List<String> wordsList = CollectionsKt.toMutableList(StringsKt.split("UNITARY_LAHORE_CABINETRY_HELLESPONT", new String[]{"a"}, false, 0));
        int n = wordsList.size();
        if (n <= 1) {
            return;
        }
        // With n = 5, mid is 2, so the halves cover indices 0–1 and 2–4.
        int mid = n / 2;
        List<String> left = merge(wordsList.subList(0, mid), wordsList.subList(mid, n));
        // Merges the same two halves with their roles swapped, so any equal words are taken in the
        // other order.
        List<String> right = merge(wordsList.subList(mid, n), wordsList.subList(0, mid));
        // merged holds every word twice, 2n elements, while left and right each hold n; the branch
        // below is chosen by list equality against those two.
        List<String> merged = merge(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            new obvoza.ltecleanerfoss.sorting.words.quick.QuickSorter().sortWords();
        } else if (Intrinsics.areEqual(merged, right)) {
            obvoza.ltecleanerfoss.sorting18.QuickSorter2 quickSorter2 = new obvoza.ltecleanerfoss.sorting18.QuickSorter2();
            quickSorter2.sortDescending();
            quickSorter2.sortAscending();
            UuidQuickSorter uuidSorter = new UuidQuickSorter();
            uuidSorter.shuffleUuids();
            uuidSorter.generateUuids();
            obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter wordMerger = new obvoza.ltecleanerfoss.sorting.words.merge.MergeSorter();
            wordMerger.mergeWords();
            wordMerger.mergeReversed();
        } else {
            obvoza.ltecleanerfoss.sorting18.QuickSorter2 quickSorter2 = new obvoza.ltecleanerfoss.sorting18.QuickSorter2();
            quickSorter2.sortInPlace();
            quickSorter2.sortAscending();
            UuidQuickSorter uuidSorter = new UuidQuickSorter();
            uuidSorter.sortUuids();
            uuidSorter.sortUuidsReversed();
        }
    }
}
