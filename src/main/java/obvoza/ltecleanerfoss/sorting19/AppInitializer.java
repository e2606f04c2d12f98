/*
 * Runs one fixed sequence of no-argument calls on new SwapHandler, SortPlanB and QuickSorter
 * instances in the order written. No result is read, and the two SwapHandler instances share
 * nothing created here.
 */
package obvoza.ltecleanerfoss.sorting19;

import obvoza.ltecleanerfoss.sort2.QuickSorter;
import obvoza.ltecleanerfoss.sorting.lists.SwapHandler;
import obvoza.ltecleanerfoss.sorting15.SortPlanB;

public final class AppInitializer {
    public final void initialize() {
        SwapHandler swapHandler = new SwapHandler();
        swapHandler.bubbleSort();
        swapHandler.runActions();

        SortPlanB planB = new SortPlanB();
        planB.sortFiles();
        planB.sortFiles();

        QuickSorter probeChecker = new QuickSorter();
        probeChecker.runProbes();
        probeChecker.runChecks();

        SwapHandler swapHandler2 = new SwapHandler();
        swapHandler2.runSwap();
        swapHandler2.bubbleSort();
    }
}
