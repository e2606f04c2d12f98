/*
 * Start makes one sortFilesC call on a fresh SortPlanC instance.
 */
package obvoza.ltecleanerfoss.sorting19;

import obvoza.ltecleanerfoss.extra.kit.launch.SortPlanC;

public final class Launcher {
    public final void start() {
        new SortPlanC().sortFilesC();
    }
}
