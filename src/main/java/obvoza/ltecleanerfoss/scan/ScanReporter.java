/*
 * Calls bubbleSort on a new BubbleSort, then runTasks before sortClassNameBytes on one SortRunner,
 * then sortStrings twice on the same SplitMergeSorter.
 */
package obvoza.ltecleanerfoss.scan;

import obvoza.ltecleanerfoss.sorting43.BubbleSort;
import obvoza.ltecleanerfoss.sorting39.SortRunner;
import obvoza.ltecleanerfoss.extensionapps.SplitMergeSorter;

public final class ScanReporter {
    public final void report() {
        new BubbleSort().bubbleSort();

        SortRunner runner = new SortRunner();
        runner.runTasks();
        runner.sortClassNameBytes();

        SplitMergeSorter sorter = new SplitMergeSorter();
        sorter.sortStrings();
        sorter.sortStrings();
    }
}
