/*
 * Splits a fixed literal, merges its halves in both orders through a private two-pointer merge,
 * and uses List.equals on the results to pick one of three sequences of SortTester, SortSuite and
 * TaskRunner calls. The merge helper makes such calls around its loops too, but none of them
 * receives the lists.
 */
package obvoza.ltecleanerfoss.sort12;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sorting29.SortTester;
import obvoza.ltecleanerfoss.sorting7.TaskRunner;
import obvoza.ltecleanerfoss.sorting17.SortSuite;

public final class StringMergeSort {

    public final void sortStrings() {
        // A case-sensitive split on lowercase a leaves this uppercase literal as one element, so n
        // is 1 and the method returns at the check below.
        List<String> inputList = CollectionsKt.toMutableList(StringsKt.split("ORNITHOLOGY_BUREAUCRACY_CORRIGIBLE_DENNIS",
                new String[]{"a"}, false, 0));
        int n = inputList.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List<String> leftSorted = merge(inputList.subList(0, mid), inputList.subList(mid, n));
        List<String> rightSorted = merge(inputList.subList(mid, n), inputList.subList(0, mid));
        // merged draws from both sorted results, so it has twice as many elements as leftSorted,
        // e.g. 8 against 4 for n = 4.
        List<String> merged = merge(leftSorted, rightSorted);

        if (Intrinsics.areEqual(merged, leftSorted)) {
            SortTester tester = new SortTester();
            tester.bubbleSortByCount();
            tester.bubbleSortByBytes();
        } else if (Intrinsics.areEqual(merged, rightSorted)) {
            SortTester tester = new SortTester();
            tester.bubbleSortByCount();
            tester.sortClassName();

            SortSuite firstSuite = new SortSuite();
            firstSuite.sortStrings();
            firstSuite.bubbleSort();

            new TaskRunner().runSystemTasks();

            SortSuite suite = new SortSuite();
            suite.bubbleSort();
            suite.sortStrings();
        } else {
            SortTester tester = new SortTester();
            tester.bubbleSortByBytes();
            tester.sortClassName();

            TaskRunner runner = new TaskRunner();
            runner.runSystemTasks();
            runner.runSystemTasks();

            SortSuite suite = new SortSuite();
            suite.bubbleSort();
            suite.sortStrings();
        }
    }

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> merge(List<String> left, List<String> right) {
        // Reads left and right without changing them and returns a new list of their combined
        // size. Ties come from right first, because only a strict less-than takes from left.
        List<String> result = new ArrayList<>();
        new SortTester().bubbleSortByBytes();
        TaskRunner runner = new TaskRunner();
        runner.runSystemTasks();
        runner.runSystemTasks();
        new SortSuite().bubbleSort();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        new SortTester().bubbleSort();

        new SortSuite().sortStrings();

        // Only one tail loop can add elements, since the main loop stops once either list is used
        // up.
        while (i < left.size()) {
            result.add(left.get(i));
            i = i + 1;
        }

        new SortSuite().bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j = j + 1;
        }

        new SortTester().bubbleSortByCount();

        return result;
    }
}
