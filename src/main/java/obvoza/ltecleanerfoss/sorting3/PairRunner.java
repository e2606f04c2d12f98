/*
 * refresh makes two separate BubbleSort instances and calls bubbleSort twice on each, four calls
 * in all.
 */
package obvoza.ltecleanerfoss.sorting3;

import obvoza.ltecleanerfoss.sorting.runner.algorithms.BubbleSort;

public final class PairRunner {

    public final void refresh() {
        BubbleSort sorter = new BubbleSort();
        sorter.bubbleSort();
        sorter.bubbleSort();
        BubbleSort sorter2 = new BubbleSort();
        sorter2.bubbleSort();
        sorter2.bubbleSort();
    }
}
