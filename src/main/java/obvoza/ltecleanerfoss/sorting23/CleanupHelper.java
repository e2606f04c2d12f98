/*
 * Calls runIntSort three times: twice on one IntQuickSort instance, then once on another.
 */
package obvoza.ltecleanerfoss.sorting23;

import obvoza.ltecleanerfoss.sort12.IntQuickSort;

public final class CleanupHelper {
    public final void runCleanup() {
        IntQuickSort sorter = new IntQuickSort();
        sorter.runIntSort();
        sorter.runIntSort();
        new IntQuickSort().runIntSort();
    }

}
