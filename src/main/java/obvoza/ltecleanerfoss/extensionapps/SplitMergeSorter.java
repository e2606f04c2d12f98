/*
 * Splits a fixed sample string on lowercase "a", merges its halves with a two-pointer merge, and
 * chooses one of three branches by comparing the final merge with the two partial merges. Around
 * each merge step it creates objects from the sorting.merge.split, sorting4, sorting3 and
 * sort.merge2 packages and calls their methods in a fixed order, using none of their results.
 * Nothing is stored in fields; every call works on new lists.
 */
package obvoza.ltecleanerfoss.extensionapps;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting.merge.split.SplitSorter;
import obvoza.ltecleanerfoss.sorting4.BatchSorter;
import obvoza.ltecleanerfoss.sort.merge2.BubbleSorter;

public final class SplitMergeSorter {

    /**
     * Merges left and right by repeatedly taking the smaller head, then copies the remaining tail.
     * For left [c] and right [a, e] it yields [a, c, e]. The inputs are only read, and the result
     * is fully sorted only if both inputs are sorted.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        SplitSorter split1 = new SplitSorter();
        split1.sortInput();

        BatchSorter batch1 = new BatchSorter();
        batch1.sortRemainder();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            int cmp = a.compareTo(b);

            // Equal strings (cmp == 0) take the right element first.
            if (cmp < 0) {
                result.add(a);
                i++;

            } else {
                result.add(b);
                j++;
            }
        }

        // Fully qualified because sorting3.BatchSorter has the same simple name as the imported
        // sorting4.BatchSorter used elsewhere in this class.
        obvoza.ltecleanerfoss.sorting3.BatchSorter oldBatch1 = new obvoza.ltecleanerfoss.sorting3.BatchSorter();
        oldBatch1.reset();
        oldBatch1.rebuild();

        BubbleSorter buble1 = new BubbleSorter();
        buble1.bubbleSortRandom();
        buble1.bubbleSortRandom();

        SplitSorter split2 = new SplitSorter();
        split2.sortInput();
        split2.sortInput();

        BatchSorter batch2 = new BatchSorter();
        batch2.sortRemainder();

        // Only one of this loop and the next can add elements, since the first loop stopped with
        // one list used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        SplitSorter split3 = new SplitSorter();
        split3.sortInput();
        split3.sortInput();

        BatchSorter batch3 = new BatchSorter();
        batch3.sortRemainder();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        SplitSorter split4 = new SplitSorter();
        split4.sortInput();
        split4.sortInput();

        BatchSorter batch4 = new BatchSorter();
        batch4.sortFragments();

        BubbleSorter bubble2 = new BubbleSorter();
        bubble2.bubbleSortRandom();

        obvoza.ltecleanerfoss.sorting3.BatchSorter oldBatch2 = new obvoza.ltecleanerfoss.sorting3.BatchSorter();
        oldBatch2.reset();
        oldBatch2.rebuild();

        return result;
    }

    public void sortStrings() {
        String sampleText = "GABERONES_DIOXIDE_LANDAU_ARCHDIOCESE";
        // split keeps case (ignoreCase false) and has no piece limit (0). The sample holds no
        // lowercase "a", so arr has a single element and the n <= 1 check returns before any
        // merging.
        List<String> arr = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split(sampleText, new String[]{"a"}, false, 0));

        int n = arr.size();
        if (n <= 1) {
            return;
        }

        // With n = 4, mid = 2: indexes 0–1 form the first half and 2–3 the second.
        int mid = n / 2;
        // These are subList views over arr; they remain valid because arr is never modified.
        List<String> left1 = arr.subList(0, mid);
        List<String> right1 = arr.subList(mid, n);
        List<String> sortedLeft = mergeLists(left1, right1);

        // Same halves in swapped order. Ties go to the second argument, so this merge can order
        // equal strings differently from sortedLeft.
        List<String> left2 = arr.subList(mid, n);
        List<String> right2 = arr.subList(0, mid);

        List<String> sortedRight = mergeLists(left2, right2);

        // Merges the two partial results, so the final list holds every element twice.
        List<String> finalResult = mergeLists(sortedLeft, sortedRight);

        // List equality via equals, element by element, decides which of the three branches runs.
        boolean isStable = Intrinsics.areEqual(finalResult, sortedLeft);
        if (isStable) {
            BubbleSorter bubble1 = new BubbleSorter();
            bubble1.bubbleSortRandom();
            bubble1.bubbleSortRandom();

            obvoza.ltecleanerfoss.sorting3.BatchSorter oldBatch1 = new obvoza.ltecleanerfoss.sorting3.BatchSorter();
            oldBatch1.rebuild();
            oldBatch1.reset();

            SplitSorter split1 = new SplitSorter();
            split1.sortInput();
            split1.sortInput();

        } else {
            // Checked only after the sortedLeft comparison fails; the last branch covers a result
            // that matches neither.
            boolean isReverseStable = Intrinsics.areEqual(finalResult, sortedRight);
            if (isReverseStable) {
                BatchSorter batch1 = new BatchSorter();
                batch1.sortRemainder();
                batch1.sortFragments();

                BubbleSorter bubble2 = new BubbleSorter();
                bubble2.bubbleSortRandom();
                bubble2.bubbleSortRandom();

            } else {
                BatchSorter batch2 = new BatchSorter();
                batch2.sortFragments();
                batch2.sortRemainder();

                SplitSorter split2 = new SplitSorter();
                split2.sortInput();
                split2.sortInput();

                BubbleSorter bubble3 = new BubbleSorter();
                bubble3.bubbleSortRandom();

                obvoza.ltecleanerfoss.sorting3.BatchSorter oldBatch3 = new obvoza.ltecleanerfoss.sorting3.BatchSorter();
                oldBatch3.rebuild();
                // cleanup is called only in this branch, after rebuild.
                oldBatch3.cleanup();
            }
        }
    }
}
