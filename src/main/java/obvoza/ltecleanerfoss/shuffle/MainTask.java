/*
 * Runs one bubble sort, then on a single merge-sort instance sorts the class-name bytes before
 * sorting words.
 */
package obvoza.ltecleanerfoss.shuffle;

import obvoza.ltecleanerfoss.sorting49.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting.merge.WordMergeSorter;

public final class MainTask {
    public final void run() {
        new BubbleSortRunner().bubbleSort();
        WordMergeSorter sorter = new WordMergeSorter();
        sorter.sortClassNameBytes();
        sorter.sortWords();
    }
}
