/*
 * process flushes a single DemoFlusher twice, in that order, then calls bubbleSort on a new
 * QuickSorter.
 */
package obvoza.ltecleanerfoss.sorting.merge.split;

import obvoza.ltecleanerfoss.demos.sort.DemoFlusher;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter;

public final class SortRunner {

    public final void process() {
        DemoFlusher flusher = new DemoFlusher();
        flusher.flush();
        flusher.flush();

        new QuickSorter().bubbleSort();
    }
}
