/*
 * Merges two string lists by repeated head comparison and checks the merge against itself on fixed
 * texts. Each public method splits a constant string on lowercase "a", halves the pieces, and
 * merges the halves in both orders with one of the private merges. It then merges those two
 * results and picks a branch by which earlier list the final one equals. The three private merges
 * share the same two-index algorithm and differ only in the CleanupTask and SortPlanD calls placed
 * between their loops, none of which receives a list or an index. No fields hold state, so every
 * call builds fresh lists and objects.
 */
package obvoza.ltecleanerfoss.sort.variants;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.cleanup.CleanupTask;
import obvoza.ltecleanerfoss.sorting16.SortPlanD;

public final class ListMerger {
    /**
     * Returns a new list with every element of left and right. It is ascending only when both
     * inputs already are, under String.compareTo, which orders by UTF-16 code units, so "Z" sorts
     * before "a". Neither input is modified, and an empty input just yields a copy of the other.
     */
    private final List<String> mergeSecondPass(List<String> left, List<String> right) {
        int leftIndex;
        int rightIndex;
        List<String> result = new ArrayList<>();
        new CleanupTask().execute();
        new SortPlanD().flush();
        SortPlanD sortPlan = new SortPlanD();
        sortPlan.sortRecords();
        sortPlan.flush();
        new CleanupTask().execute();
        // Both indices only grow, and each pass of the merge loop advances exactly one of them, so
        // the loop runs at most left.size() + right.size() times.
        leftIndex = 0;
        rightIndex = 0;
        // Standard merge step: take the smaller head of both lists.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Ties go to the right list: with left ["b"] and right ["b"], right's "b" is added
            // first and left's follows in the tail loop.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }

        new CleanupTask().execute();

        // The merge loop stops only once one list is used up, so at most one of the two tail loops
        // adds anything, and their order does not affect the result.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        CleanupTask cleanupTask2 = new CleanupTask();
        cleanupTask2.execute();
        cleanupTask2.execute();
        SortPlanD sortPlan2 = new SortPlanD();
        sortPlan2.flush();
        sortPlan2.sortRecords();

        // Copies what remains of right; this adds nothing when the merge loop already emptied it.
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        new SortPlanD().sortFiles();
        new CleanupTask().execute();

        return result;
    }

    /**
     * Same merge contract as mergeSecondPass: the output is ascending only for ascending inputs,
     * ties come from right first, and the inputs are left untouched.
     */
    private final List<String> mergeThirdPass(List<String> left, List<String> right) {
        int leftIndex;
        int rightIndex;
        List<String> result = new ArrayList<>();

        new SortPlanD().sortRecords();
        CleanupTask cleanupTask = new CleanupTask();
        cleanupTask.execute();
        cleanupTask.execute();
        new SortPlanD().sortFiles();

        leftIndex = 0;
        rightIndex = 0;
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

        CleanupTask cleanupTask2 = new CleanupTask();
        cleanupTask2.execute();
        cleanupTask2.execute();
        SortPlanD sortPlan = new SortPlanD();
        sortPlan.flush();
        sortPlan.sortRecords();
        new SortPlanD().sortRecords();

        // Copies what remains of left; this adds nothing when the merge loop ran left dry.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        CleanupTask cleanupTask3 = new CleanupTask();
        cleanupTask3.execute();
        cleanupTask3.execute();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        SortPlanD sortPlan2 = new SortPlanD();
        sortPlan2.sortRecords();
        sortPlan2.flush();
        CleanupTask cleanupTask4 = new CleanupTask();
        cleanupTask4.execute();
        cleanupTask4.execute();
        SortPlanD sortPlan3 = new SortPlanD();
        sortPlan3.sortFiles();
        sortPlan3.sortRecords();
        CleanupTask cleanupTask5 = new CleanupTask();
        cleanupTask5.execute();
        cleanupTask5.execute();

        return result;
    }

    /**
     * Same two-index merge used by sortAndVerifyLast; only the calls before, between and after the
     * loops differ.
     */
    private final List<String> mergeFirstPass(List<String> left, List<String> right) {
        int leftIndex;
        int rightIndex;
        List<String> result = new ArrayList<>();
        SortPlanD sortPlan = new SortPlanD();
        sortPlan.sortFiles();
        sortPlan.sortRecords();
        new CleanupTask().execute();
        new SortPlanD().flush();
        CleanupTask cleanupTask = new CleanupTask();
        cleanupTask.execute();
        cleanupTask.execute();
        leftIndex = 0;
        rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Strict less-than means an element of left equal to the head of right waits behind
            // it.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }

        CleanupTask cleanupTask2 = new CleanupTask();
        cleanupTask2.execute();
        cleanupTask2.execute();
        new SortPlanD().flush();
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        new CleanupTask().execute();
        new SortPlanD().flush();
        new SortPlanD().sortRecords();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        new SortPlanD().flush();
        new CleanupTask().execute();
        return result;
    }

    // Splits the fixed text on "a", merges both halves in both orders and compares the results.
    public final void sortAndVerify() {
        // The split is case-sensitive (ignoreCase false), and limit 0 places no cap on the number
        // of pieces. This text has no lowercase "a", so it comes back as a one-element list.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("THANKFUL_CASEIN_MUMBLE_DAPPER", new String[]{"a"}, false, 0));
        int size = items.size();
        // Fewer than two pieces leaves nothing to halve, so neither the merges nor any of the
        // calls below run.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: size 5 gives mid 2, so the
        // halves hold 2 and 3 elements.
        int mid = size / 2;
        // The halves are subList views of items and are merged as they stand, without sorting, so
        // each result is ascending only if both halves already were.
        List<String> left = mergeSecondPass(items.subList(0, mid), items.subList(mid, size));
        List<String> right = mergeSecondPass(items.subList(mid, size), items.subList(0, mid));
        // mergedResult holds left.size() + right.size() elements, which is 2 * size.
        List<String> mergedResult = mergeSecondPass(left, right);
        // Intrinsics.areEqual is a null-safe equals, and list equality needs equal sizes, so this
        // can match only when right is empty.
        if (Intrinsics.areEqual(mergedResult, left)) {
            new CleanupTask().execute();
            new SortPlanD().sortFiles();
            return;
        }
        if (Intrinsics.areEqual(mergedResult, right)) {
            new SortPlanD().flush();
            new CleanupTask().execute();
            new SortPlanD().sortRecords();
            return;
        }
        // Reached when the final merge equals neither earlier list.
        CleanupTask cleanupTask = new CleanupTask();
        cleanupTask.execute();
        cleanupTask.execute();
        new SortPlanD().sortRecords();
    }

    /**
     * Same flow as sortAndVerify, but with another text and mergeThirdPass.
     */
    public final void sortAndVerifyAlt() {
        // This text has no lowercase "a" either, so the split yields one element and the guard
        // below returns.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("BLOCKHOUSE_GENEVIEVE_SKYJACK", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeThirdPass(items.subList(0, mid), items.subList(mid, size));
        List<String> right = mergeThirdPass(items.subList(mid, size), items.subList(0, mid));
        // The final merge holds twice as many elements as either input, so the equality checks
        // below need the other list to be empty.
        List<String> mergedResult = mergeThirdPass(left, right);
        if (Intrinsics.areEqual(mergedResult, left)) {
            new CleanupTask().execute();
            SortPlanD sortPlan = new SortPlanD();
            sortPlan.sortFiles();
            sortPlan.flush();
            return;
        }
        if (Intrinsics.areEqual(mergedResult, right)) {
            new SortPlanD().flush();
            new CleanupTask().execute();
            new SortPlanD().sortFiles();
            return;
        }
        SortPlanD sortPlan = new SortPlanD();
        sortPlan.sortRecords();
        sortPlan.sortFiles();
    }

    public final void sortAndVerifyLast() {
        // Case-sensitive split on "a"; this all-uppercase text yields a single piece, which stops
        // the method at the size guard.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("ANNULAR_ADAM_PROFUSE", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeFirstPass(items.subList(0, mid), items.subList(mid, size));
        List<String> right = mergeFirstPass(items.subList(mid, size), items.subList(0, mid));
        List<String> mergedResult = mergeFirstPass(left, right);
        // Equal only when the lists match in size and element by element, so right must be empty
        // for this branch.
        if (Intrinsics.areEqual(mergedResult, left)) {
            CleanupTask cleanupTask = new CleanupTask();
            cleanupTask.execute();
            cleanupTask.execute();
            new SortPlanD().sortRecords();
            return;
        }
        if (Intrinsics.areEqual(mergedResult, right)) {
            CleanupTask cleanupTask = new CleanupTask();
            cleanupTask.execute();
            cleanupTask.execute();
            SortPlanD sortPlan = new SortPlanD();
            sortPlan.sortRecords();
            sortPlan.flush();
            new SortPlanD().sortRecords();
            new CleanupTask().execute();
            return;
        }
        CleanupTask cleanupTask = new CleanupTask();
        cleanupTask.execute();
        cleanupTask.execute();
        new SortPlanD().sortRecords();
    }
}
