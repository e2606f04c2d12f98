/*
 * Holds three copies of the same two-pointer string merge and three entry methods. Each entry
 * method splits a fixed literal, merges its halves in both orders, merges those two results and
 * branches on whether the final list equals either operand. sortFirst uses mergeC, sortSecond uses
 * mergeB and sortThird uses mergeD. Between merge steps the methods create MergeSortHelperB,
 * SortingRunner, BubbleSortRunner and RandomSortDemo objects and call no-argument methods on them.
 * The lists and indices are never passed to these calls, so a merge result depends only on left
 * and right.
 */
package obvoza.ltecleanerfoss.sorting52;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort8.MergeSortHelperB;
import obvoza.ltecleanerfoss.sort.merge.SortingRunner;
import obvoza.ltecleanerfoss.sort16.BubbleSortRunner;
import obvoza.ltecleanerfoss.sort16.RandomSortDemo;

public final class MergeSorter {

    // Merges two lists by string order, taking from the right list on ties.
    private List<String> mergeB(List<String> left, List<String> right) {
        // result is a new ArrayList, and left and right are read only through get and size, so
        // subList views passed in stay unchanged.
        List<String> result = new ArrayList<>();
        BubbleSortRunner bubbleRunner = new BubbleSortRunner();
        bubbleRunner.sortWords();
        bubbleRunner.sortTokens();
        int i = 0;
        int j = 0;

        // A sorted result is only guaranteed when both inputs are sorted; merging [d, c] with [e]
        // yields [d, c, e].
        while (i < left.size() && j < right.size()) {
            String lItem = left.get(i);
            String rItem = right.get(j);

            if (lItem.compareTo(rItem) < 0) {
                result.add(lItem);
                i++;
            } else {
                // Ties reach this branch because compareTo gives 0: merging [k] with [k] emits the
                // right k, then the left k from the tail loop.
                result.add(rItem);
                j++;
            }
        }
        new SortingRunner().sortParts();
        new BubbleSortRunner().sortWords();
        // When the main loop ends, one index is at the end of its list, so only one of the two
        // tail loops copies anything.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new RandomSortDemo().sortTokens();
        new MergeSortHelperB().sortTokens();
        new BubbleSortRunner().sortWords();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortParts();
        sortingRunner.sortSplitLists();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new RandomSortDemo().sortWords();
        MergeSortHelperB helper = new MergeSortHelperB();
        helper.sortPieces();
        helper.sortParts();
        new SortingRunner().sortSplitLists();

        return result;
    }

    // Merges two lists by string order, taking from the right list on ties.
    private List<String> mergeC(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        MergeSortHelperB helper = new MergeSortHelperB();
        helper.sortParts();
        helper.sortPieces();
        new SortingRunner().sortSplitLists();
        int i = 0;
        int j = 0;

        // Same merge rule as mergeB; only the surrounding helper calls differ, so both return
        // equal lists for equal inputs.
        while (i < left.size() && j < right.size()) {
            String lItem = left.get(i);
            String rItem = right.get(j);

            if (lItem.compareTo(rItem) < 0) {
                result.add(lItem);
                i++;
            } else {
                result.add(rItem);
                j++;
            }
        }
        new MergeSortHelperB().sortParts();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortParts();
        sortingRunner.sortSplitLists();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new BubbleSortRunner().sortWords();
        SortingRunner tailRunner = new SortingRunner();
        tailRunner.sortSplitLists();
        tailRunner.sortParts();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        RandomSortDemo demo = new RandomSortDemo();
        demo.sortTokens();
        demo.sortParts();
        MergeSortHelperB endHelper = new MergeSortHelperB();
        endHelper.sortChunks();
        endHelper.sortParts();

        return result;
    }

    // Merges two lists by string order, taking from the right list on ties.
    private List<String> mergeD(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new MergeSortHelperB().sortParts();
        new SortingRunner().sortParts();
        new BubbleSortRunner().sortWords();
        new RandomSortDemo().sortParts();
        int i = 0;
        int j = 0;

        // Produces the same output as mergeB and mergeC; the helper calls around it do not touch
        // i, j or result.
        while (i < left.size() && j < right.size()) {
            String lItem = left.get(i);
            String rItem = right.get(j);

            if (lItem.compareTo(rItem) < 0) {
                result.add(lItem);
                i++;
            } else {
                result.add(rItem);
                j++;
            }
        }
        BubbleSortRunner bubbleRunner = new BubbleSortRunner();
        bubbleRunner.sortTokens();
        bubbleRunner.sortWords();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortSplitLists();
        sortingRunner.sortParts();
        new RandomSortDemo().sortWords();
        MergeSortHelperB helper = new MergeSortHelperB();
        helper.sortPieces();
        helper.sortTokens();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        BubbleSortRunner tailBubbleRunner = new BubbleSortRunner();
        tailBubbleRunner.sortWords();
        tailBubbleRunner.sortTokens();
        new MergeSortHelperB().sortParts();
        // Copies the rest of right: for [a] and [b, c] the main loop takes a and exits with j at
        // 0, then this loop adds b and c.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        MergeSortHelperB endHelper = new MergeSortHelperB();
        endHelper.sortParts();
        endHelper.sortTokens();
        new SortingRunner().sortSplitLists();
        new BubbleSortRunner().sortWords();
        new RandomSortDemo().sortParts();

        return result;
    }

    public final void sortFirst() {
        // split matches lowercase a only because ignoreCase is false; this all-uppercase literal
        // contains none, so array is a one-element list holding the literal.
        List<String> array = kotlin.text.StringsKt.split("PATRIOT_INTERFERE_RENA", new String[]{"a"}, false, 0);
        array = kotlin.collections.CollectionsKt.toMutableList(array);

        int n = array.size();
        // Lists of zero or one element need no merging, so the method returns before any merge; n
        // is 1 for the literal above.
        if (n <= 1) return;

        int mid = n / 2;
        // The halves are subList views of array; merging them in both orders gives two lists of n
        // elements each, holding the same elements.
        List<String> leftArray = mergeC(array.subList(0, mid), array.subList(mid, n));
        List<String> rightArray = mergeC(array.subList(mid, n), array.subList(0, mid));

        // Merging the two n-element results gives a 2n-element list.
        List<String> finalResult = mergeC(leftArray, rightArray);

        // areEqual falls back to List.equals, which compares size and then elements in order; each
        // operand has n entries against 2n in finalResult.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, leftArray)) {
            MergeSortHelperB helper = new MergeSortHelperB();
            helper.sortPieces();
            helper.sortChunks();
            RandomSortDemo demo = new RandomSortDemo();
            demo.sortParts();
            demo.sortWords();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, rightArray)) {
            new MergeSortHelperB().sortPieces();
        } else {
            BubbleSortRunner bubbleRunner = new BubbleSortRunner();
            bubbleRunner.sortTokens();
            bubbleRunner.sortWords();
            new SortingRunner().sortSplitLists();
            new MergeSortHelperB().sortChunks();
        }
    }

    public final void sortSecond() {
        List<String> array = kotlin.text.StringsKt.split("TRIODE_PRIVACY_COCKROACH_UPKEEP", new String[]{"a"}, false, 0);
        array = kotlin.collections.CollectionsKt.toMutableList(array);

        int n = array.size();
        // Same guard as in sortFirst; this literal also has no lowercase a, so the split yields
        // one element.
        if (n <= 1) return;

        int mid = n / 2;
        // Follows the same sequence as sortFirst but merges through mergeB.
        List<String> leftArray = mergeB(array.subList(0, mid), array.subList(mid, n));
        List<String> rightArray = mergeB(array.subList(mid, n), array.subList(0, mid));

        List<String> finalResult = mergeB(leftArray, rightArray);

        // The branch taken rests on the same size comparison described for sortFirst.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, leftArray)) {
            RandomSortDemo demo = new RandomSortDemo();
            demo.sortParts();
            demo.sortTokens();
            new MergeSortHelperB().sortParts();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, rightArray)) {
            new RandomSortDemo().sortTokens();
        } else {
            new MergeSortHelperB().sortTokens();
        }
    }

    public final void sortThird() {
        List<String> array = kotlin.text.StringsKt.split("MONMOUTH_STOW_ANDESINE", new String[]{"a"}, false, 0);
        array = kotlin.collections.CollectionsKt.toMutableList(array);

        int n = array.size();
        // Returns early for zero or one element; this literal also has no lowercase a, so n is 1.
        if (n <= 1) return;

        int mid = n / 2;
        // mergeD handles both half merges and the final merge here.
        List<String> leftArray = mergeD(array.subList(0, mid), array.subList(mid, n));
        List<String> rightArray = mergeD(array.subList(mid, n), array.subList(0, mid));

        List<String> finalResult = mergeD(leftArray, rightArray);

        if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, leftArray)) {
            MergeSortHelperB helper = new MergeSortHelperB();
            helper.sortChunks();
            helper.sortPieces();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalResult, rightArray)) {
            new SortingRunner().sortSplitLists();
        } else {
            BubbleSortRunner bubbleRunner = new BubbleSortRunner();
            bubbleRunner.sortTokens();
            bubbleRunner.sortWords();
            new SortingRunner().sortSplitLists();
        }
    }
}
