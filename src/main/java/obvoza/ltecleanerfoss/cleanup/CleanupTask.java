/*
 * Runs sortClassNameBytes and then bubbleSortUuidBytes on one IntSorter, then bubbleSort on a new
 * QuickSorter, each once and in that order.
 */
package obvoza.ltecleanerfoss.cleanup;

import obvoza.ltecleanerfoss.bubble.IntSorter;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter;

public final class CleanupTask {

    public final void execute() {
        IntSorter sorter = new IntSorter();
        sorter.sortClassNameBytes();
        sorter.bubbleSortUuidBytes();

        new QuickSorter().bubbleSort();
    }
}
