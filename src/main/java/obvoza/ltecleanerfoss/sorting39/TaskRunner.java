/*
 * Runs a fresh BubbleSorter's bubbleSort once per call, with no input or result.
 */
package obvoza.ltecleanerfoss.sorting39;

import obvoza.ltecleanerfoss.sort10.BubbleSorter;

public final class TaskRunner {
    public final void runTask() {
        BubbleSorter sorter = new BubbleSorter();
        sorter.bubbleSort();
    }
}
