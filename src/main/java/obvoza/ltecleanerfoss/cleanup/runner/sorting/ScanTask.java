package obvoza.ltecleanerfoss.cleanup.runner.sorting;

import obvoza.ltecleanerfoss.extensionapps.StringListSorter;

/**
 * Runs the string list sorter's tasks, then its string sort.
 */
public final class ScanTask {

    // ── public entry ──────────────────────────────────────────────────

    public final void run() {
        // Both calls share one instance, and the tasks run before the string sort.
        final StringListSorter s = new StringListSorter();
        s.runTasks();
        s.sortStrings();
    }
}
