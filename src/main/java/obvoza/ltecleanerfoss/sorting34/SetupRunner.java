/*
 * Runs two no-argument MergeSorter2 calls on one shared instance, then warmUp on a separate
 * WarmupRunner, in that order.
 */
package obvoza.ltecleanerfoss.sorting34;

import obvoza.ltecleanerfoss.sorting32.MergeSorter2;
import obvoza.ltecleanerfoss.sorting32.WarmupRunner;

public final class SetupRunner {
    public final void setUp() {
        MergeSorter2 mergeSorter2 = new MergeSorter2();
        mergeSorter2.runCalisthenicSort();
        mergeSorter2.sortClassNameBytes();
        new WarmupRunner().warmUp();
    }
}
