/*
 * Runs one byte-sort call on a demo instance, then the second-key and third-key sorts on a single
 * shared key sorter, in that order.
 */
package obvoza.ltecleanerfoss.sorting49;

import obvoza.ltecleanerfoss.sort.merge.KeyMergeSorter;
import obvoza.ltecleanerfoss.sort16.RandomSortDemo;

/**
 * Runs a fixed sequence of sorter helper calls.
 */
public final class StartupCleaner {

    public final void runCleanup() {
        final RandomSortDemo probe = new RandomSortDemo();
        probe.sortClassNameBytes();
        final KeyMergeSorter s = new KeyMergeSorter();
        s.sortSecondKey();
        s.sortThirdKey();
    }
}
