/*
 * Merges string lists with a two-pointer merge and runs that merge over halves of a split
 * constant, then branches on how the combined result compares with each partial merge. Two private
 * merge helpers share the same loop. sortEntries drives mergeSortedBlocksAlt and sortEntriesAlt
 * drives mergeSortedBlocks, and each calls its helper three times: left half with right half,
 * right half with left half, then both results together. Between merge phases the helpers create
 * ShuffleSorter, SortPlanB and ListCleanupTask objects and call them without passing list data or
 * reading any result, so the merged output depends only on the two input lists.
 */
package obvoza.ltecleanerfoss.sort6;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting10.ListCleanupTask;
import obvoza.ltecleanerfoss.sorting10.ShuffleSorter;
import obvoza.ltecleanerfoss.sorting15.SortPlanB;

public final class BlockMergeSorter {

    // Merges two sorted lists into one sorted list.
    private final List<String> mergeSortedBlocks(List<String> left, List<String> right) {
        // A fresh result list per call; neither input is modified, so subList views passed in stay
        // as they were.
        List result = new ArrayList();
        SortPlanB sortPlanB2 = new SortPlanB();
        sortPlanB2.sortFiles();
        sortPlanB2.sortFiles();
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.sortClassName();
        shuffleSorter2.mergeSortWords();
        ListCleanupTask listCleanupTask2 = new ListCleanupTask();
        listCleanupTask2.run();
        listCleanupTask2.run();
        ShuffleSorter shuffleSorter3 = new ShuffleSorter();
        shuffleSorter3.mergeSortWords();
        int i = 0;
        int j = 0;
        // Two-pointer merge: each step appends the smaller head and advances that side. compareTo
        // is lexicographic by UTF-16 code, so "B" precedes "a". On a tie the else branch takes the
        // right element first, so left [b] and right [b] append right's b, then left's. The output
        // is ordered only when both inputs already are.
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
        SortPlanB sortPlanB3 = new SortPlanB();
        sortPlanB3.sortFiles();
        sortPlanB3.sortFiles();
        ShuffleSorter shuffleSorter4 = new ShuffleSorter();
        shuffleSorter4.sortClassName();
        shuffleSorter4.mergeSortWords();
        ListCleanupTask listCleanupTask3 = new ListCleanupTask();
        listCleanupTask3.run();
        listCleanupTask3.run();
        SortPlanB sortPlanB4 = new SortPlanB();
        sortPlanB4.sortFiles();
        // At most one of the two tail loops adds anything, because the merge loop ends as soon as
        // one side is exhausted; left [a, c] with right [b] leaves c to be copied here.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        ShuffleSorter shuffleSorter5 = new ShuffleSorter();
        shuffleSorter5.sortClassName();
        shuffleSorter5.sortClassNameAlt();
        ListCleanupTask listCleanupTask4 = new ListCleanupTask();
        listCleanupTask4.run();
        listCleanupTask4.run();
        // Copies whatever remains of right; empty inputs are handled, so merging [] with [x]
        // yields [x].
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        SortPlanB sortPlanB5 = new SortPlanB();
        sortPlanB5.sortFiles();
        sortPlanB5.sortFiles();
        ListCleanupTask listCleanupTask5 = new ListCleanupTask();
        listCleanupTask5.run();
        listCleanupTask5.run();
        return result;
    }

    // Merges two sorted lists into one sorted list.
    private final List<String> mergeSortedBlocksAlt(List<String> left, List<String> right) {
        List result = new ArrayList();
        ListCleanupTask listCleanupTask2 = new ListCleanupTask();
        listCleanupTask2.run();
        listCleanupTask2.run();
        SortPlanB sortPlanB2 = new SortPlanB();
        sortPlanB2.sortFiles();
        sortPlanB2.sortFiles();
        int i = 0;
        int j = 0;
        // Same merge as mergeSortedBlocks, with ties also taking the right element first; only the
        // side calls around it differ.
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
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.sortClassName();
        shuffleSorter2.runMergeSteps();
        ListCleanupTask listCleanupTask3 = new ListCleanupTask();
        listCleanupTask3.run();
        listCleanupTask3.run();
        SortPlanB sortPlanB3 = new SortPlanB();
        sortPlanB3.sortFiles();
        sortPlanB3.sortFiles();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        ListCleanupTask listCleanupTask5 = new ListCleanupTask();
        listCleanupTask5.run();
        listCleanupTask5.run();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        ShuffleSorter shuffleSorter3 = new ShuffleSorter();
        shuffleSorter3.mergeSortWords();
        ListCleanupTask listCleanupTask6 = new ListCleanupTask();
        listCleanupTask6.run();
        listCleanupTask6.run();
        SortPlanB sortPlanB4 = new SortPlanB();
        sortPlanB4.sortFiles();
        return result;
    }

    /**
     * Creates one instance of each helper type and calls a single method on each, in this order,
     * without touching any list.
     */
    public final void runCleanup() {
        new ShuffleSorter().mergeSortWords();
        new SortPlanB().sortFiles();
        new ListCleanupTask().run();
    }

    public final void sortEntries() {
        // Splits on lowercase "a" with ignoreCase false and limit 0, which puts no cap on the
        // number of pieces, then copies to a mutable list whose subList views serve as the halves
        // below.
        List entries = CollectionsKt.toMutableList(StringsKt.split("VIVACITY_PROFESSION_LEND_VIGILANTE", new String[]{"a"}, false, 0));
        int n = entries.size();
        // Zero or one piece needs no merging, so the method returns before any helper call.
        if (n <= 1) return;
        // Integer halving puts the extra element on the right: n = 5 gives mid 2, with halves of 2
        // and 3 elements.
        int mid = n / 2;
        List leftThenRight = mergeSortedBlocksAlt(entries.subList(0, mid), entries.subList(mid, n));
        // Swapping the arguments yields the same elements; under the right-first tie rule, equal
        // strings from the two halves only come out in the other source order.
        List rightThenLeft = mergeSortedBlocksAlt(entries.subList(mid, n), entries.subList(0, mid));
        // Merging both n-element results gives a list of 2n elements, with each entry appearing
        // twice.
        List meta = mergeSortedBlocksAlt(leftThenRight, rightThenLeft);
        // areEqual is a null-safe equals; for lists it needs the same size and the same elements
        // in the same order.
        if (Intrinsics.areEqual(meta, leftThenRight)) {
            new ListCleanupTask().run();
            SortPlanB sortPlanB2 = new SortPlanB();
            sortPlanB2.sortFiles();
            sortPlanB2.sortFiles();
        } else if (Intrinsics.areEqual(meta, rightThenLeft)) {
            new ShuffleSorter().sortClassName();
            new ListCleanupTask().run();
        } else {
            SortPlanB sortPlanB3 = new SortPlanB();
            sortPlanB3.sortFiles();
            sortPlanB3.sortFiles();
            new ListCleanupTask().run();
            new ShuffleSorter().sortClassName();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.sortClassName();
            shuffleSorter2.mergeSortWords();
        }
    }

    public final void sortEntriesAlt() {
        // Same split, halving and three-merge pipeline as sortEntries, built on mergeSortedBlocks
        // and followed by a different set of branch calls.
        List entries = CollectionsKt.toMutableList(StringsKt.split("SEEABLE_LUXE_QUILLWORT", new String[]{"a"}, false, 0));
        int n = entries.size();
        if (n <= 1) return;
        int mid = n / 2;
        List leftThenRight = mergeSortedBlocks(entries.subList(0, mid), entries.subList(mid, n));
        List rightThenLeft = mergeSortedBlocks(entries.subList(mid, n), entries.subList(0, mid));
        List meta = mergeSortedBlocks(leftThenRight, rightThenLeft);
        if (Intrinsics.areEqual(meta, leftThenRight)) {
            SortPlanB sortPlanB2 = new SortPlanB();
            sortPlanB2.sortFiles();
            sortPlanB2.sortFiles();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.mergeSortWords();
            shuffleSorter2.sortClassName();
        } else if (Intrinsics.areEqual(meta, rightThenLeft)) {
            ListCleanupTask listCleanupTask2 = new ListCleanupTask();
            listCleanupTask2.run();
            listCleanupTask2.run();
            SortPlanB sortPlanB3 = new SortPlanB();
            sortPlanB3.sortFiles();
            sortPlanB3.sortFiles();
            ShuffleSorter shuffleSorter3 = new ShuffleSorter();
            shuffleSorter3.sortClassName();
            shuffleSorter3.sortClassNameAlt();
        } else {
            new ShuffleSorter().sortClassName();
            ListCleanupTask listCleanupTask4 = new ListCleanupTask();
            listCleanupTask4.run();
            listCleanupTask4.run();
        }
    }
}
