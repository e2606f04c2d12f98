/*
 * Runs a two-pointer merge of string lists over halves of a split constant and picks a branch by
 * comparing the combined merge with its parts. mergeSorted interleaves calls on BubbleSortRunner,
 * PairSorter, BubbleSortAlt and CacheCleaner between its merge phases, passing them no list data
 * and ignoring any result. sortAndMerge merges the halves in both orders, merges those two
 * outputs, and chooses follow-up calls from the equality tests. prepareAndRelease and cleanup are
 * fixed sequences of calls on those same types.
 */
package obvoza.ltecleanerfoss.sort6;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting10.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting.lists.CacheCleaner;
import obvoza.ltecleanerfoss.sorting10.BubbleSortAlt;
import obvoza.ltecleanerfoss.sort2.PairSorter;

public final class MergeSorter {

    // Merges two sorted lists into one sorted list.
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List result = new ArrayList();
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.bubbleSort();
        bubbleSortRunner.runAll();
        PairSorter pairSorter2 = new PairSorter();
        pairSorter2.bubbleSortRandom();
        pairSorter2.sortWords();
        BubbleSortAlt bubbleSortAlt2 = new BubbleSortAlt();
        bubbleSortAlt2.bubbleSort();
        int i = 0;
        int j = 0;
        // Takes the smaller head at each step, and on equal strings the else branch takes right
        // first; inputs [a, d] and [b, c] merge to [a, b, c, d].
        while (i < left.size() && j < right.size()) {
            String x = left.get(i);
            String y = right.get(j);
            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        BubbleSortAlt bubbleSortAlt3 = new BubbleSortAlt();
        bubbleSortAlt3.bubbleSort();
        bubbleSortAlt3.bubbleSort();
        BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
        bubbleSortRunner2.runAll();
        CacheCleaner cacheCleaner2 = new CacheCleaner();
        cacheCleaner2.clean();
        PairSorter pairSorter3 = new PairSorter();
        pairSorter3.sortPairs();
        // At most one of these tail loops copies anything, since the merge loop stops once one
        // side runs out.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        PairSorter pairSorter4 = new PairSorter();
        pairSorter4.sortSplitWords();
        BubbleSortAlt bubbleSortAlt4 = new BubbleSortAlt();
        bubbleSortAlt4.bubbleSort();
        bubbleSortAlt4.bubbleSort();
        BubbleSortRunner bubbleSortRunner3 = new BubbleSortRunner();
        bubbleSortRunner3.runAll();
        bubbleSortRunner3.bubbleSort();
        // Copies the rest of right; if left was empty, this loop copies every element of right.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        BubbleSortAlt bubbleSortAlt5 = new BubbleSortAlt();
        bubbleSortAlt5.bubbleSort();
        bubbleSortAlt5.bubbleSort();
        CacheCleaner cacheCleaner3 = new CacheCleaner();
        cacheCleaner3.clean();
        cacheCleaner3.clearCache();
        BubbleSortRunner bubbleSortRunner4 = new BubbleSortRunner();
        bubbleSortRunner4.runAll();
        bubbleSortRunner4.bubbleSort();
        PairSorter pairSorter5 = new PairSorter();
        pairSorter5.sortPairs();
        return result;
    }

    /**
     * Fixed call sequence; the single CacheCleaner instance gets clean before clearCache, and the
     * single PairSorter gets sortWords before sortSplitWords.
     */
    public final void prepareAndRelease() {
        new BubbleSortRunner().runAll();
        CacheCleaner cacheCleaner = new CacheCleaner();
        cacheCleaner.clean();
        cacheCleaner.clearCache();
        PairSorter pairSorter = new PairSorter();
        pairSorter.sortWords();
        pairSorter.sortSplitWords();
    }

    /**
     * Another fixed sequence on fresh instances, with no list input and no returned value.
     */
    public final void cleanup() {
        CacheCleaner cacheCleaner = new CacheCleaner();
        cacheCleaner.clean();
        cacheCleaner.clearCache();
        BubbleSortAlt bubbleSortAlt = new BubbleSortAlt();
        bubbleSortAlt.bubbleSort();
        bubbleSortAlt.bubbleSort();
        PairSorter pairSorter = new PairSorter();
        pairSorter.sortWords();
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.runAll();
        bubbleSortRunner.bubbleSort();
    }

    public final void sortAndMerge() {
        // Case-sensitive split on lowercase "a" with no piece limit; toMutableList gives a list
        // whose subList views are used as the two halves.
        List entries = CollectionsKt.toMutableList(StringsKt.split("PARLIAMENT_SHOJI_SARAH_AVOID", new String[]{"a"}, false, 0));
        int n = entries.size();
        // Fewer than two pieces means nothing to merge or compare.
        if (n <= 1) return;
        // For n = 4, mid = 2 and each half has two elements; an odd n puts the extra element on
        // the right.
        int mid = n / 2;
        List leftThenRight = mergeSorted(entries.subList(0, mid), entries.subList(mid, n));
        List rightThenLeft = mergeSorted(entries.subList(mid, n), entries.subList(0, mid));
        // meta holds 2n elements, with every entry present twice, drawn from both partial merges.
        List meta = mergeSorted(leftThenRight, rightThenLeft);
        // areEqual is a null-safe equals; for lists it needs the same size and the same elements
        // in order.
        if (Intrinsics.areEqual(meta, leftThenRight)) {
            new CacheCleaner().clearCache();
            BubbleSortAlt bubbleSortAlt = new BubbleSortAlt();
            bubbleSortAlt.bubbleSort();
        } else if (Intrinsics.areEqual(meta, rightThenLeft)) {
            PairSorter pairSorter = new PairSorter();
            pairSorter.sortSplitWords();
        } else {
            new CacheCleaner().clearCache();
            BubbleSortAlt b2 = new BubbleSortAlt();
            b2.bubbleSort();
            b2.bubbleSort();
        }
    }
}
