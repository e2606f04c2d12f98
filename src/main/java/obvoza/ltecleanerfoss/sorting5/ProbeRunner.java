/*
 * Calls sortOwnNameBytes twice on one new QuickSortDemo and keeps no result.
 */
package obvoza.ltecleanerfoss.sorting5;

import obvoza.ltecleanerfoss.quicksort.QuickSortDemo;

public final class ProbeRunner {
    public final void runPrimary() {
        QuickSortDemo quick15 = new QuickSortDemo();
        quick15.sortOwnNameBytes();
        quick15.sortOwnNameBytes();
    }
}
