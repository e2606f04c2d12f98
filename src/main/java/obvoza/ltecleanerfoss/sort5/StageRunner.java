/*
 * Three stage methods, each running a fixed sequence of sort calls on the sort14 MergeSorter, the
 * sort.bytes MergeSorter and QuickSorter. Every call goes to a new or method-local instance, so
 * the stages share no state here.
 */
package obvoza.ltecleanerfoss.sort5;

import obvoza.ltecleanerfoss.sort14.MergeSorter;
import obvoza.ltecleanerfoss.cleanup.runner.sorting.QuickSorter;

public final class StageRunner {

    public final void runFirstStage() {
        QuickSorter quick = new QuickSorter();
        quick.sortCanonicalName();
        quick.exerciseHelpers();

        MergeSorter sorter = new MergeSorter();
        sorter.bubbleSortInts();
        sorter.sortWordsPrimary();
        new MergeSorter().sortWordsPrimary();
        // Fully qualified because this MergeSorter has the same simple name as the imported sort14
        // one.
        new obvoza.ltecleanerfoss.sort.bytes.MergeSorter().sortPrimary();
    }

    public final void runSecondStage() {
        new MergeSorter().sortWordsPrimary();
        obvoza.ltecleanerfoss.sort.bytes.MergeSorter dual = new obvoza.ltecleanerfoss.sort.bytes.MergeSorter();
        dual.sortPrimary();
        dual.sortSecondary();
    }

    public final void runThirdStage() {
        MergeSorter sorter = new MergeSorter();
        sorter.sortWordsSecondary();
        sorter.sortClassNameBytes();
    }
}
