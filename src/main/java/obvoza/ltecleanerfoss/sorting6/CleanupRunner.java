/*
 * Runs one SortChecks call on a new instance; no state is kept.
 */
package obvoza.ltecleanerfoss.sorting6;

import obvoza.ltecleanerfoss.sorting19.SortChecks;

public final class CleanupRunner {

    /**
     * Runs cleanup tasks.
     */
    public void runCleanup() {
        new SortChecks().sortClassNameAlt();
    }

}
