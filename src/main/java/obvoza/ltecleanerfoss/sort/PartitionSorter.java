/*
 * Turns a split string literal into a list, merges its halves in both argument orders, and merges
 * the two results into one list. Inside merge, the list walk is interleaved with RandomSorter,
 * ResourceReleaser and QuickSorter2 calls that take no list arguments. sortList compares the final
 * list with each intermediate result to choose a branch. The first two branches share a closing
 * sortAll on the QuickSorter2 they create, while the last branch runs runDemo and returns before
 * that call.
 */
package obvoza.ltecleanerfoss.sort;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting34.ResourceReleaser;
import obvoza.ltecleanerfoss.sorting38.RandomSorter;
import obvoza.ltecleanerfoss.sort3.QuickSorter2;

public final class PartitionSorter {

    // Merges two lists by repeatedly taking the smaller head element, then appends the remainders.
    private List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList<String>();
        (new RandomSorter()).bubbleSort();
        (new ResourceReleaser()).release();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // compareTo gives natural String order, which is case-sensitive and by UTF-16 code
            // unit. A tie falls to the else branch, so the right list's copy is appended first.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new QuickSorter2()).sortAll();

        // Whichever input still has elements is copied in its own order, without comparisons. The
        // other input is already fully consumed.
        for (; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        ResourceReleaser releaser = new ResourceReleaser();
        releaser.release();
        releaser.release();
        RandomSorter randomSorter = new RandomSorter();
        randomSorter.sortCanonicalName();
        randomSorter.bubbleSort();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortAll();
        quickSorter.sortAllAlt();

        for (; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        QuickSorter2 quickSorter1 = new QuickSorter2();
        quickSorter1.sortAllAlt();
        quickSorter1.sortAll();
        RandomSorter randomSorter1 = new RandomSorter();
        randomSorter1.bubbleSort();
        randomSorter1.sortCanonicalName();
        ResourceReleaser releaser1 = new ResourceReleaser();
        releaser1.release();
        releaser1.release();
        return merged;
    }

    public final void sortList() {
        // Pieces come from cutting at each lowercase a, case-sensitively and with no limit.
        // toMutableList gives a list that subList can view.
        List list = CollectionsKt.toMutableList(StringsKt.split("WATERHOUSE_MAZDA_ARUM_KNOTTING", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        } else {
            // For size 4, middle is 2 and the halves are [0, 2) and [2, 4). The second merge swaps
            // which half is the left argument.
            int middle = size / 2;
            List<String> firstMerged = this.merge(list.subList(0, middle), list.subList(middle, size));
            List<String> secondMerged = this.merge(list.subList(middle, size), list.subList(0, middle));
            List<String> combined = this.merge(firstMerged, secondMerged);
            QuickSorter2 quickSorter;
            // Intrinsics.areEqual falls back to List.equals when combined is not null. combined is
            // 2 * size long, while firstMerged and secondMerged are size long each.
            if (Intrinsics.areEqual(combined, firstMerged)) {
                quickSorter = new QuickSorter2();
                quickSorter.runDemo();
            } else if (Intrinsics.areEqual(combined, secondMerged)) {
                (new RandomSorter()).bubbleSort();
                (new ResourceReleaser()).release();
                quickSorter = new QuickSorter2();
            } else {
                RandomSorter randomSorter = new RandomSorter();
                randomSorter.sortCanonicalName();
                randomSorter.bubbleSort();
                ResourceReleaser releaser = new ResourceReleaser();
                releaser.release();
                releaser.release();
                (new QuickSorter2()).runDemo();
                // This return skips the shared sortAll below, so this path never reaches it.
                return;
            }
            // quickSorter is assigned in both branches that reach this point.
            quickSorter.sortAll();

        }
    }
}
