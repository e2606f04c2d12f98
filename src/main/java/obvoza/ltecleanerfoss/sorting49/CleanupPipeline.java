/*
 * Runs three fixed sequences of sorter helper calls that differ in their order and in which runner
 * method follows bubbleSort. There are no fields, so the phases share no state and can be called
 * in any order.
 */
package obvoza.ltecleanerfoss.sorting49;

import obvoza.ltecleanerfoss.sort12.SortPassTrace;
import obvoza.ltecleanerfoss.sorting9.QuickSorter2;
import obvoza.ltecleanerfoss.sorting9.ShuffleRunner;

/**
 * Chains the sort pass trace, quick sorter and shuffle runner in three
 * fixed orders.
 */
public final class CleanupPipeline {

    public final void runPhaseOne() {
        new SortPassTrace().runSortPassTrace();
        new QuickSorter2().runQuickSortSteps();
        final ShuffleRunner b = new ShuffleRunner();
        // One runner instance takes both calls, so if bubbleSort leaves state on it, runReverse
        // sees that state.
        b.bubbleSort();
        b.runReverse();
    }

    public final void runPhaseTwo() {
        new QuickSorter2().runQuickSortSteps();
        final ShuffleRunner b = new ShuffleRunner();
        b.bubbleSort();
        b.runSequence();
        new SortPassTrace().runSortPassTrace();
    }

    public final void runPhaseThree() {
        new QuickSorter2().runQuickSortSteps();
        new ShuffleRunner().runSequence();
        new SortPassTrace().runSortPassTrace();
        new QuickSorter2().sortClassNameBytes();
    }
}
