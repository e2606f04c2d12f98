/*
 * Splits a fixed string on lowercase "a", merges the halves in both orders, then merges those
 * results. It picks one of three call sequences on ListSorter, ListMergeRunner, UuidBubbleSorter
 * and TokenSorter by which earlier list the final merge equals. mergeLists interleaves its three
 * merge loops with further helper calls in a fixed order. TokenSorter.resetState is called before
 * sortTokens in the branches that use both on one instance.
 */
package obvoza.ltecleanerfoss.sorting25;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting10.ListMergeRunner;
import obvoza.ltecleanerfoss.sorting10.ListSorter;
import obvoza.ltecleanerfoss.sorting10.UuidBubbleSorter;
import obvoza.ltecleanerfoss.sorting.lists.TokenSorter;

public final class MergeSortExecutor {

    public final void sortAndCheck() {
        String input = "INGENIOUS_SLOPPY_SABLE_FENCE";
        // The uppercase input has no lowercase "a" and ignoreCase is false, so split returns the
        // whole string. n is then 1, and the method returns before any merge or helper runs.
        List<String> list = CollectionsKt.toList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        // left1 takes the first half as its left argument and left the second half; because ties
        // favour the right argument, the final result can match either one.
        List<String> left1 = mergeLists(list.subList(0, mid), list.subList(mid, n));
        List<String> left = mergeLists(list.subList(mid, n), list.subList(0, mid));
        List<String> result = mergeLists(left1, left);

        // Branches are tested in order, so if result equals both lists, only the first branch
        // runs.
        if (Intrinsics.areEqual(result, left1)) {
            new ListSorter().sortClassNameBytes();
            new ListMergeRunner().sortPassesC();
            UuidBubbleSorter sorter = new UuidBubbleSorter();
            sorter.sortPassesTwo();
            sorter.sortPassesOne();
        } else if (Intrinsics.areEqual(result, left)) {
            new ListMergeRunner().sortPassesA();
            TokenSorter token = new TokenSorter();
            token.resetState();
            token.sortTokens();
            ListSorter listSorter = new ListSorter();
            listSorter.sortClassNameBytes();
            listSorter.mergeSortWords();
            new UuidBubbleSorter().sortPassesTwo();
        } else {
            UuidBubbleSorter uuid = new UuidBubbleSorter();
            uuid.sortPassesTwo();
            uuid.sortPassesOne();
            ListSorter lister = new ListSorter();
            lister.sortClassNameBytes();
            lister.mergeSortWords();
            ListMergeRunner runner = new ListMergeRunner();
            runner.mergeRounds();
            runner.sortPassesB();
            new TokenSorter().resetState();
        }
    }

    /**
     * Merges two lists assumed sorted by String.compareTo into a new list. The helper calls
     * between the loops neither read nor change i, j or result, so the merge output depends only
     * on the two inputs.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        UuidBubbleSorter uuid1 = new UuidBubbleSorter();
        uuid1.sortPassesOne();
        uuid1.sortPassesTwo();

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);

            // Equal strings take the else branch, adding the right element first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        new UuidBubbleSorter().sortPassesTwo();
        new ListMergeRunner().sortPassesB();
        new ListSorter().mergeSortWords();
        new TokenSorter().sortTokens();

        // After the first loop one side is exhausted, so only one of this loop and the later
        // right-side loop adds elements.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new UuidBubbleSorter().sortPassesThree();
        ListMergeRunner run1 = new ListMergeRunner();
        run1.sortPassesA();
        run1.sortPassesB();

        new TokenSorter().sortTokens();

        ListSorter listSorter = new ListSorter();
        listSorter.mergeSortWords();
        listSorter.sortClassNameBytes();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new ListSorter().mergeSortWords();

        TokenSorter threeA = new TokenSorter();
        threeA.resetState();
        threeA.sortTokens();

        UuidBubbleSorter uuidS = new UuidBubbleSorter();
        uuidS.sortPassesThree();
        uuidS.sortPassesOne();

        ListMergeRunner runMix = new ListMergeRunner();
        runMix.sortPassesC();

        return result;
    }
}
