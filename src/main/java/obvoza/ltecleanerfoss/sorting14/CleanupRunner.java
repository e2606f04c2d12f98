/*
 * Runs a fixed sequence of no-argument sorter calls: two steps on one QuickSorter, two file sorts
 * on one SortPlanC, then passes on two separate ListMergeSorter instances.
 */
package obvoza.ltecleanerfoss.sorting14;

import obvoza.ltecleanerfoss.sorting10.ListMergeSorter;
import obvoza.ltecleanerfoss.sorting15.SortPlanC;

public final class CleanupRunner {
    public final void runAll() {
        obvoza.ltecleanerfoss.sorting.lists.QuickSorter sorter = new obvoza.ltecleanerfoss.sorting.lists.QuickSorter();
        sorter.runSteps();
        sorter.runTasks();

        SortPlanC planC = new SortPlanC();
        planC.sortFiles();
        // SortPlanC has no fields, so this second call repeats the first from scratch.
        planC.sortFiles();

        ListMergeSorter listSorter = new ListMergeSorter();
        listSorter.bubbleSortPasses();
        listSorter.touchHelpers();
        new ListMergeSorter().bubbleSortPasses();
    }
}
