/*
 * Drives sorting helpers in two phases: prepare runs quick-sort checks, a probe and shuffle sorts,
 * while finish sorts twice on one merge-sort instance and then runs the suite's merge sort.
 */
package obvoza.ltecleanerfoss.shuffle2;

import obvoza.ltecleanerfoss.sort2.SortSuite;
import obvoza.ltecleanerfoss.sorting27.ShuffleSorter;
import obvoza.ltecleanerfoss.sorting22.QuickSorter;
import obvoza.ltecleanerfoss.sorting19.MergeSorter;

public final class CleanupTask {
    /**
     * Checks run before the word merge on the same QuickSorter. The probe and shuffle passes
     * follow.
     */
    public final void prepare() {
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runChecks();
        quickSorter.mergeSortWords();
        new SortSuite().runProbe();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortByClassNameAgain();
        shuffleSorter.sortRandomBytes();
    }

    public final void finish() {
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sort();
        // The second call repeats the first on the same instance; the call takes no input and
        // returns nothing.
        mergeSorter.sort();
        new SortSuite().runMergeSort();
    }
}
