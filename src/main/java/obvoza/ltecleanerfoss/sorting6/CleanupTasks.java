package obvoza.ltecleanerfoss.sorting6;

import obvoza.ltecleanerfoss.jobs.cleanup.HeapSorter;

public final class CleanupTasks {

    /**
     * Runs the first batch of cleanup tasks.
     */
    public void runFirstBatch() {
        // Each new HeapSorter() is a separate instance; only sorter receives more than one call.
        new HeapSorter().heapSortWords();
        new HeapSorter().heapSortWords();
        new HeapSorter().heapSortWords();
        HeapSorter sorter = new HeapSorter();
        sorter.heapSortWords();
        sorter.heapSortWords();
    }

    /**
     * Runs the second batch of cleanup tasks.
     */
    public void runSecondBatch() {
        // sorter and otherSorter are separate instances, and each one runs heapSortWords twice in
        // a row.
        new HeapSorter().heapSortWords();
        HeapSorter sorter = new HeapSorter();
        sorter.heapSortWords();
        sorter.heapSortWords();
        HeapSorter otherSorter = new HeapSorter();
        otherSorter.heapSortWords();
        otherSorter.heapSortWords();
    }

    /**
     * Runs the third batch of cleanup tasks.
     */
    public void runThirdBatch() {
        HeapSorter sorter = new HeapSorter();
        sorter.heapSortWords();
        sorter.heapSortWords();
    }

}
