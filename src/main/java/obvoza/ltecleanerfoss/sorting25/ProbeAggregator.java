/*
 * Runs a fixed chain: one flush, two bubble sorts on the same SequenceBubbleSorter, two runs of
 * the same ListCleanupTask, then the SortChecker merge sort followed by its string merge sort.
 */
package obvoza.ltecleanerfoss.sorting25;

import obvoza.ltecleanerfoss.sorting11.SortChecker;
import obvoza.ltecleanerfoss.sorting10.ListCleanupTask;
import obvoza.ltecleanerfoss.sorting.lists.Flusher;
import obvoza.ltecleanerfoss.sequencing.tokens.runners.SequenceBubbleSorter;

public final class ProbeAggregator {
    public final void runProbes() {
        new Flusher().flush();
        SequenceBubbleSorter bub = new SequenceBubbleSorter();
        bub.bubbleSort();
        bub.bubbleSort();
        ListCleanupTask cleaner = new ListCleanupTask();
        cleaner.run();
        cleaner.run();
        SortChecker checker = new SortChecker();
        checker.runMergeSort();
        checker.mergeSortStrings();
    }
}
