/*
 * Drives a fixed sequence of no-argument calls on new helper instances, passing no data and
 * returning nothing, so its whole effect lies in those calls and their order.
 */
package obvoza.ltecleanerfoss.bubble;

import obvoza.ltecleanerfoss.quicksort.MergeBubbleSorter;
import obvoza.ltecleanerfoss.shuffle2.BubbleSortVariant;

public final class CacheCleaner {
    public final void clearPageCache() {
        BubbleSortVariant bubble = new BubbleSortVariant();
        bubble.runPairsAlt();
        bubble.runPairs();
        MergeBubbleSorter quick = new MergeBubbleSorter();
        quick.sortStrings();
        quick.bubbleSort();
        // A fresh instance runs the same pair of calls in the reverse order, runPairs before
        // runPairsAlt.
        BubbleSortVariant bubble2 = new BubbleSortVariant();
        bubble2.runPairs();
        bubble2.runPairsAlt();
    }
}
