/*
 * Calls bubbleSortUuidBytes on a new ByteSortRunner, then calls sortUuidBytes twice on one shared
 * ByteBubbleSorter, in that order.
 */
package obvoza.ltecleanerfoss.sort.run;

import obvoza.ltecleanerfoss.sorting35.ByteBubbleSorter;
import obvoza.ltecleanerfoss.sorting35.ByteSortRunner;

public final class TaskRunner {
    public final void run() {
        new ByteSortRunner().bubbleSortUuidBytes();
        ByteBubbleSorter byteBubbleSorter = new ByteBubbleSorter();
        byteBubbleSorter.sortUuidBytes();
        byteBubbleSorter.sortUuidBytes();
    }
}
