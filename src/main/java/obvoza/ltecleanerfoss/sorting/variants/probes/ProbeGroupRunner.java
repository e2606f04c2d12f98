/*
 * Runs the SortingBenchmark partition sorts and ListMergeSorter.sortInput in a fixed order, using
 * a new ListMergeSorter for each sortInput call.
 */
package obvoza.ltecleanerfoss.sorting.variants.probes;

import obvoza.ltecleanerfoss.sorting43.SortingBenchmark;
import obvoza.ltecleanerfoss.sorting33.ListMergeSorter;

public final class ProbeGroupRunner {
    public final void runProbes() {
        SortingBenchmark bench = new SortingBenchmark();
        bench.sortPartitionA();
        bench.sortPartitionB();
        new ListMergeSorter().sortInput();
        new ListMergeSorter().sortInput();
        new SortingBenchmark().sortPartitionB();
    }
}
