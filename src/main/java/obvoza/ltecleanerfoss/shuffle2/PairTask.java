/*
 * Runs two fixed helper sequences: runFirst mixes class-name byte sorts with bubble and quick
 * sorts, and runSecond runs a bubble sort and then a word merge sort, twice.
 */
package obvoza.ltecleanerfoss.shuffle2;

import obvoza.ltecleanerfoss.sorting37.MergeSortRunner;
import obvoza.ltecleanerfoss.helpers.runners.names.BubbleQuickSorter;

public final class PairTask {
    public final void runFirst() {
        new MergeSortRunner().sortClassNameBytes();
        BubbleQuickSorter quickSorter = new BubbleQuickSorter();
        quickSorter.bubbleSort();
        quickSorter.quickSortClassName();
        new BubbleQuickSorter().quickSortClassName();
        new MergeSortRunner().sortClassNameBytes();
    }

    public final void runSecond() {
        new BubbleQuickSorter().bubbleSort();
        new MergeSortRunner().mergeSortWords();
        new BubbleQuickSorter().bubbleSort();
        new MergeSortRunner().mergeSortWords();
    }
}
