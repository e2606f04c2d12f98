/*
 * Calls bubbleSort five times: once on each of three throwaway BubbleSorter2 instances, then twice
 * on one kept instance.
 */
package obvoza.ltecleanerfoss.sorting.lists;

import obvoza.ltecleanerfoss.sorting8.BubbleSorter2;

public final class Flusher {

    public final void flush() {
        new BubbleSorter2().bubbleSort();
        new BubbleSorter2().bubbleSort();
        new BubbleSorter2().bubbleSort();
        BubbleSorter2 sorter = new BubbleSorter2();
        sorter.bubbleSort();
        sorter.bubbleSort();
    }
}
