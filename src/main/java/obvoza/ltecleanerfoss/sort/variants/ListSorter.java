/*
 * Merges string lists with the same two-index merge as ListMerger and runs it on fixed texts.
 * sortAndCheck and sortAndCheckAlt split a constant on lowercase "a", merge the two halves in both
 * orders, merge those results, and branch on which earlier list the final one equals. The two
 * private merges share one algorithm and differ only in the QuickSortCheck, PartitionSorter,
 * MergeSorter2 and BubbleSorter calls between their loops, none of which receives a list or an
 * index. runCleanup makes such calls alone and touches no lists, and no fields hold state.
 */
package obvoza.ltecleanerfoss.sort.variants;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort.MergeSorter2;
import obvoza.ltecleanerfoss.sort.PartitionSorter;
import obvoza.ltecleanerfoss.sorting17.QuickSortCheck;
import obvoza.ltecleanerfoss.sorting.quick.BubbleSorter;

public final class ListSorter {
    /**
     * Returns a new list with all elements of both inputs. It is ascending only when both inputs
     * are ascending under String.compareTo, and on ties the element from right goes first.
     */
    private final List<String> mergeStepTwo(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        QuickSortCheck quickSortCheck = new QuickSortCheck();
        quickSortCheck.runPartitionChecks();
        quickSortCheck.sortClassNameBytesQuick();
        new PartitionSorter().sortList();
        new MergeSorter2().bubbleSortRandom();
        int leftIndex = 0;
        int rightIndex = 0;
        // Standard merge step: take the smaller head of both lists.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Strict less-than: with left ["x"] and right ["x"], right's copy is added before
            // left's.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }
        QuickSortCheck quickSortCheck2 = new QuickSortCheck();
        quickSortCheck2.sortClassNameBytesQuick();
        quickSortCheck2.runPartitionChecks();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.runSteps();
        bubbleSorter.bubbleSort();
        new PartitionSorter().sortList();
        new MergeSorter2().bubbleSortRandom();
        // The tails copy from fresh counters that start where the merge loop stopped. Since that
        // loop ends once one list is used up, at most one of the two tail loops adds anything.
        int currentLeft = leftIndex;
        while (currentLeft < left.size()) {
            result.add(left.get(currentLeft));
            currentLeft++;
        }
        QuickSortCheck quickSortCheck3 = new QuickSortCheck();
        quickSortCheck3.runPartitionChecks();
        quickSortCheck3.sortClassNameBytesQuick();
        int currentRight = rightIndex;
        while (currentRight < right.size()) {
            result.add(right.get(currentRight));
            currentRight++;
        }
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.sortClassNameBytes();
        mergeSorter.bubbleSortRandom();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortList();
        partitionSorter.sortList();
        return result;
    }

    /**
     * Same merge as mergeStepTwo with other calls between the loops; sortAndCheckAlt is its
     * caller.
     */
    private final List<String> mergeStepOne(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortList();
        partitionSorter.sortList();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }
        new PartitionSorter().sortList();
        new MergeSorter2().bubbleSortRandom();
        QuickSortCheck quickSortCheck = new QuickSortCheck();
        quickSortCheck.sortClassNameBytesQuick();
        quickSortCheck.runPartitionChecks();
        // Copies whatever is left of left, or nothing if the merge loop exhausted it.
        int currentLeft = leftIndex;
        while (currentLeft < left.size()) {
            result.add(left.get(currentLeft));
            currentLeft++;
        }
        new BubbleSorter().runSteps();
        new PartitionSorter().sortList();
        // Copies whatever is left of right, or nothing if the merge loop exhausted it.
        int currentRight = rightIndex;
        while (currentRight < right.size()) {
            result.add(right.get(currentRight));
            currentRight++;
        }
        new BubbleSorter().runSteps();
        new QuickSortCheck().sortClassNameBytesQuick();
        PartitionSorter partitionSorter2 = new PartitionSorter();
        partitionSorter2.sortList();
        partitionSorter2.sortList();
        new MergeSorter2().mergeSortStrings();
        return result;
    }

    /**
     * Makes its calls in this order on new instances each time; it takes no lists and returns
     * nothing.
     */
    public final void runCleanup() {
        new BubbleSorter().bubbleSort();
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.sortClassNameBytes();
        mergeSorter.mergeSortStrings();
        new PartitionSorter().sortList();
        new QuickSortCheck().sortClassNameBytesQuick();
    }

    // Splits the fixed text on "a", merges both halves in both orders and compares the results.
    public final void sortAndCheck() {
        // Case-sensitive split with no limit on pieces. The text has no lowercase "a", so one
        // element comes back and the guard below returns.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("CONTAMINANT_WILKINS_CATALYSIS_LINSEED", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: size 5 gives mid 2, so the
        // halves hold 2 and 3 elements.
        int mid = size / 2;
        // The halves are unsorted subList views of items, so the merged order depends on the order
        // they already have.
        List<String> left = mergeStepTwo(items.subList(0, mid), items.subList(mid, size));
        List<String> right = mergeStepTwo(items.subList(mid, size), items.subList(0, mid));
        // The final merge holds left.size() + right.size() elements, twice the size of either
        // earlier list.
        List<String> mergedResult = mergeStepTwo(left, right);
        // Intrinsics.areEqual is a null-safe equals, and list equality requires equal sizes, so
        // this matches only if right is empty.
        if (Intrinsics.areEqual(mergedResult, left)) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runSteps();
            bubbleSorter.bubbleSort();
            return;
        }
        if (Intrinsics.areEqual(mergedResult, right)) {
            new QuickSortCheck().sortClassNameBytesQuick();
            new PartitionSorter().sortList();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.runSteps();
            MergeSorter2 mergeSorter = new MergeSorter2();
            mergeSorter.sortClassNameBytes();
            mergeSorter.mergeSortStrings();
            return;
        }
        // Path taken when the final merge equals neither earlier list.
        new PartitionSorter().sortList();
    }

    public final void sortAndCheckAlt() {
        // Same flow as sortAndCheck with mergeStepOne. This uppercase text also has no lowercase
        // "a", so it splits into one piece.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("CURRICULA_CORSAGE_PULITZER", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeStepOne(items.subList(0, mid), items.subList(mid, size));
        List<String> right = mergeStepOne(items.subList(mid, size), items.subList(0, mid));
        // Twice as long as left or right, so the checks below can hold only when the other list is
        // empty.
        List<String> mergedResult = mergeStepOne(left, right);
        if (Intrinsics.areEqual(mergedResult, left)) {
            new MergeSorter2().mergeSortStrings();
            new BubbleSorter().bubbleSort();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.sortList();
            partitionSorter.sortList();
            return;
        }
        if (Intrinsics.areEqual(mergedResult, right)) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runSteps();
            bubbleSorter.bubbleSort();
            new PartitionSorter().sortList();
            new MergeSorter2().sortClassNameBytes();
            new QuickSortCheck().sortClassNameBytesQuick();
            return;
        }
        // Reached when the final merge matches neither list.
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortList();
        partitionSorter.sortList();
        QuickSortCheck quickSortCheck = new QuickSortCheck();
        quickSortCheck.sortClassNameBytesQuick();
        quickSortCheck.runPartitionChecks();
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.sortClassNameBytes();
        mergeSorter.mergeSortStrings();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.runSteps();
        bubbleSorter.bubbleSort();
    }
}
