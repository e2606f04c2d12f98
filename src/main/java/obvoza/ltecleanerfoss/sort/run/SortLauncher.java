/*
 * Makes a single sortClassName call on a newly built PartitionSortTask.
 */
package obvoza.ltecleanerfoss.sort.run;

import obvoza.ltecleanerfoss.sorting52.PartitionSortTask;

public final class SortLauncher {
    public final void run() {
        new PartitionSortTask().sortClassName();
    }
}
