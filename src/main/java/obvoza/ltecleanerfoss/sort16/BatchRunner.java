/*
 * Runs fixed sequences of SortBenchmark calls: runAlternate calls mergeSortTokens and bubbleSort
 * in opposite orders on two instances, while runOnce uses one instance for two calls and a fresh
 * one for each remaining call.
 */
package obvoza.ltecleanerfoss.sort16;

import obvoza.ltecleanerfoss.sorting53.SortBenchmark;

public final class BatchRunner {
    public final void runAlternate() {
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.mergeSortTokens();
        sortBenchmark.bubbleSort();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.bubbleSort();
        sortBenchmark2.mergeSortTokens();
    }

    public final void runOnce() {
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.mergeSortTokens();
        sortBenchmark.sortClassNameBytes();
        new SortBenchmark().sortClassNameBytes();
        new SortBenchmark().bubbleSort();
        new SortBenchmark().mergeSortTokens();
    }
}
