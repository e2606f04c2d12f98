/*
 * Runs three sorters in turn: a canonical-name sort twice on one instance, a class-name quick sort
 * then a word merge sort, and a byte sort then a split-part sort.
 */
package obvoza.ltecleanerfoss.shuffle2;

import obvoza.ltecleanerfoss.sorting41.SortRunner;
import obvoza.ltecleanerfoss.sorting22.QuickSorter;
import obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter;

public final class ScanTask {
    public final void scan() {
        CanonicalNameSorter canonicalSorter = new CanonicalNameSorter();
        canonicalSorter.sortCanonicalName();
        canonicalSorter.sortCanonicalName();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassName();
        quickSorter.mergeSortWords();
        SortRunner runner = new SortRunner();
        runner.sortClassNameBytes();
        runner.sortSplitParts();
    }
}
