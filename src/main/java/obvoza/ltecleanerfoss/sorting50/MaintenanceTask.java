package obvoza.ltecleanerfoss.sorting50;

import obvoza.ltecleanerfoss.cleanup.runner.sorting.QuickSorter;
import obvoza.ltecleanerfoss.scan.BubbleSorter;
import obvoza.ltecleanerfoss.sorting.variants.probes.BubbleSortRunner;

/**
 * Runs the bubble sorter, both quick sorter helper passes and the bubble
 * sort runner in turn.
 */
public final class MaintenanceTask {

    public final void runMaintenance() {
        new BubbleSorter().exercise();
        // Both helper passes share this QuickSorter, and the standard pass runs before the
        // alternate one.
        final QuickSorter q = new QuickSorter();
        q.exerciseHelpers();
        q.exerciseHelpersAlt();
        new BubbleSortRunner().runHelperSort();
    }
}
