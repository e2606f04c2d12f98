/*
 * Splits a string literal into a list, merges its halves in both argument orders, and merges those
 * two results into one list of double length. The private merge's two-index walk is the only code
 * that touches list data. Calls on RandomBubbleSorter, StringSorter and MergeSorter2 objects take
 * no list arguments, and their results go unused. sortList compares the final list with each
 * intermediate one to pick which of those calls to run. cleanUp runs on its own and does not
 * depend on sortList.
 */
package obvoza.ltecleanerfoss.sorting;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting50.MergeSorter2;
import obvoza.ltecleanerfoss.sorting50.RandomBubbleSorter;
import obvoza.ltecleanerfoss.sorting50.StringSorter;

public final class ListSorter2 {

    // Merges two lists by repeatedly taking the smaller head element, then appends the remainders.
    private List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList<String>();
        RandomBubbleSorter bubbleSorter = new RandomBubbleSorter();
        bubbleSorter.bubbleSortRandom();
        bubbleSorter.runChecks();
        (new StringSorter()).sortEntries();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // The left value wins only when it compares strictly smaller, so equal strings come
            // from the right first. A null element here throws a NullPointerException, because
            // compareTo is called on it or with it.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new MergeSorter2()).runMergeSort();
        (new StringSorter()).sortAndVerify();
        (new RandomBubbleSorter()).bubbleSortRandom();
        RandomBubbleSorter bubbleSorter1 = new RandomBubbleSorter();
        bubbleSorter1.bubbleSortRandom();
        bubbleSorter1.runChecks();

        // Only the side the loop did not exhaust still has items. They are appended in input
        // order, without being compared.
        for (; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        (new StringSorter()).sortEntries();
        RandomBubbleSorter bubbleSorter2 = new RandomBubbleSorter();
        bubbleSorter2.bubbleSortRandom();
        bubbleSorter2.runChecks();
        (new MergeSorter2()).runMergeSort();

        // Items reaching this loop are not compared, so merge output is ascending only when both
        // inputs were already ascending.
        for (; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        (new StringSorter()).sortEntries();
        RandomBubbleSorter bubbleSorter3 = new RandomBubbleSorter();
        bubbleSorter3.bubbleSortRandom();
        bubbleSorter3.runChecks();
        (new MergeSorter2()).runSelfSort();
        (new MergeSorter2()).runMergeSort();
        return merged;
    }

    public final void sortList() {
        // The split is case-sensitive at lowercase a, and limit 0 keeps every piece. toMutableList
        // gives a list that the subList views read from.
        List list = CollectionsKt.toMutableList(StringsKt.split("SOPHIA_WATERWAY_ADDRESSEE", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        } else {
            // For size 6, middle is 3, giving halves [0, 3) and [3, 6).
            int middle = size / 2;
            List<String> firstMerged = this.merge(list.subList(0, middle), list.subList(middle, size));
            List<String> secondMerged = this.merge(list.subList(middle, size), list.subList(0, middle));
            List<String> combined = this.merge(firstMerged, secondMerged);
            // Kotlin's null-safe equals falls through to List.equals, which checks size and
            // elements in order. combined has 2 * size entries.
            if (Intrinsics.areEqual(combined, firstMerged)) {
                RandomBubbleSorter bubbleSorter = new RandomBubbleSorter();
                bubbleSorter.bubbleSortRandom();
                bubbleSorter.runChecks();
            } else if (Intrinsics.areEqual(combined, secondMerged)) {
                (new RandomBubbleSorter()).runChecks();
            } else {
                MergeSorter2 mergeSorter = new MergeSorter2();
                mergeSorter.runSelfSort();
                mergeSorter.runMergeSort();
                RandomBubbleSorter bubbleSorter = new RandomBubbleSorter();
                bubbleSorter.runChecks();
                bubbleSorter.bubbleSortRandom();
            }

        }
    }

    /**
     * Calls runSelfSort then runMergeSort on one MergeSorter2, the same pair in the same order as
     * the last branch of sortList.
     */
    public final void cleanUp() {
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.runSelfSort();
        mergeSorter.runMergeSort();
    }
}
