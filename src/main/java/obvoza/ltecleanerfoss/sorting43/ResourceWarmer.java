/*
 * Invokes a fixed sequence of methods on newly constructed sorter objects from two other packages;
 * runWarmup takes no input, returns nothing and keeps no instance after it ends.
 */
package obvoza.ltecleanerfoss.sorting43;

import obvoza.ltecleanerfoss.sorting4.BatchSorter;
import obvoza.ltecleanerfoss.sorting21.QuickSorter2;

public final class ResourceWarmer {
    public final void runWarmup() {
        new obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter().bubbleSortBytes();
        QuickSorter2 sorter = new QuickSorter2();
        sorter.sortClassName();
        sorter.verifyQuickSort();

        BatchSorter batch = new BatchSorter();
        batch.sortRemainder();
        batch.sortFragments();

        new obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter().mergeSortStrings();
    }
}
