/*
 * Holds a two-pointer string merge wrapped in calls on BubbleSorter, StringMergeSorter and
 * QuickSorter2 instances, plus three public methods that each make a fixed series of calls on new
 * instances of those classes. sortAndVerify splits a constant string on lowercase a, merges its
 * halves in both orders, merges those results, and compares the final list with each to choose one
 * of three call sequences. The merge keeps its indexes and output in locals and returns a new
 * list, so the helper calls between its loops receive none of its data.
 */
package obvoza.ltecleanerfoss.sorting23;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting36.BubbleSorter;
import obvoza.ltecleanerfoss.sorting36.QuickSorter2;
import obvoza.ltecleanerfoss.sorting36.StringMergeSorter;

public final class TaskRunner {
    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeSortedLists(List<String> left, List<String> right) {
        
        List<String> result = new ArrayList<>();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortRandomArray();
        bubbleSorter.runStepsA();
        StringMergeSorter mergeSorter = new StringMergeSorter();
        mergeSorter.bubbleSortAlt();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortRandomArray();
        quickSorter2.sortCanonicalName();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Strict less-than means ties take rightValue first; e.g. left [M], right [E, S] gives
            // E, then M, then S from the right drain.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }
        QuickSorter2 qs2 = new QuickSorter2();
        qs2.sortCanonicalName();
        qs2.sortRandomArray();
        
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.runStepsA();
        bubbleSorter2.sortRandomArrayAlt();
        StringMergeSorter mergeSorter3 = new StringMergeSorter();
        mergeSorter3.runOperations();
        // At most one drain loop adds elements, since the merge loop ends when either index
        // reaches its list's size.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        StringMergeSorter mergeSorter2 = new StringMergeSorter();
        mergeSorter2.bubbleSort();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        QuickSorter2 quickSorter3 = new QuickSorter2();
        quickSorter3.sortRandomArray();
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.runStepsA();
        // The result always has left.size() + right.size() elements and never shares storage with
        // the inputs.
        return result;
    }

    /**
     * Makes a fixed series of calls on new helper instances, with no data passed in or out.
     */
    public final void runSortTrio() {
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortRandomArray();
        quickSorter2.sortCanonicalName();
        StringMergeSorter mergeSorter3 = new StringMergeSorter();
        mergeSorter3.bubbleSort();
        mergeSorter3.runOperations();
        
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        // Uses runStepsB here, where mergeSortedLists uses runStepsA.
        bubbleSorter3.runStepsB();
        bubbleSorter3.sortRandomArray();
        QuickSorter2 quickSorter3 = new QuickSorter2();
        quickSorter3.sortRandomArray();
    }

    /**
     * Another fixed series of calls on new helper instances, taking and returning nothing.
     */
    public final void cleanupSession() {
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.sortRandomArray();
        bubbleSorter3.sortRandomArrayAlt();
        StringMergeSorter mergeSorter3 = new StringMergeSorter();
        mergeSorter3.runOperations();
        QuickSorter2 quickSorter3 = new QuickSorter2();
        quickSorter3.sortRandomArray();
    }

    /**
     * Same three helper classes as runSortTrio, called in a different order.
     */
    public final void runCleanupTrio() {
        StringMergeSorter mergeSorter3 = new StringMergeSorter();
        mergeSorter3.runOperations();
        mergeSorter3.bubbleSortAlt();
        QuickSorter2 quickSorter3 = new QuickSorter2();
        quickSorter3.sortRandomArray();
        quickSorter3.sortCanonicalName();
        
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.runStepsA();
    }

    public final void sortAndVerify() {
        
        // Splits on lowercase "a" with limit 0 and copies the pieces into a mutable list for
        // subList views.
        List<String> random = CollectionsKt.toMutableList(StringsKt.split("ETRURIA_MITCHELL_SAGE", new String[]{"a"}, false, 0));
        int size = random.size();
        // With zero or one piece there is nothing to merge, so no helper call is made.
        if (size <= 1) {
            return;
        }

        
        // Integer division: 3 pieces give mid = 1, so the halves are index 0 and indexes 1..2.
        int mid = size / 2;
        // The halves are merged in both orders; the subList views are only read, so random stays
        // unchanged, and left and right can differ because the merge depends on argument order.
        List<String> left = mergeSortedLists(random.subList(0, mid), random.subList(mid, size));
        List<String> right = mergeSortedLists(random.subList(mid, size), random.subList(0, mid));
        // merged holds every element of left and right.
        List<String> merged = mergeSortedLists(left, right);
        
        // areEqual is a null-safe equals, which for lists compares size and elements in order; the
        // right comparison is tried only when the left one fails.
        if (Intrinsics.areEqual(merged, left)) {
            new QuickSorter2().sortRandomArray();
            StringMergeSorter mergeSorter3 = new StringMergeSorter();
            mergeSorter3.runOperations();
            mergeSorter3.bubbleSort();
            BubbleSorter bubbleSorter3 = new BubbleSorter();
            bubbleSorter3.sortRandomArrayAlt();
            bubbleSorter3.sortRandomArray();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runStepsB();
        } else if (Intrinsics.areEqual(merged, right)) {
            StringMergeSorter mergeMain = new StringMergeSorter();
            mergeMain.runOperations();
            mergeMain.sortStringParts();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runStepsA();
            bubbleSorter.sortRandomArrayAlt();
            QuickSorter2 quickMain = new QuickSorter2();
            quickMain.sortRandomArray();
            quickMain.sortCanonicalName();
        } else {
            QuickSorter2 quickMain = new QuickSorter2();
            quickMain.sortCanonicalName();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runStepsB();
            bubbleSorter.sortRandomArray();
            
        }
    }
}
