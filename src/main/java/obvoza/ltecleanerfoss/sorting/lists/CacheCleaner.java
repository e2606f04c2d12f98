/*
 * Runs fixed chains of calls on sorter objects from other packages, each chain on fresh instances,
 * with no state kept between calls. clean runs four steps and clearCache runs two.
 */
package obvoza.ltecleanerfoss.sorting.lists;

import obvoza.ltecleanerfoss.sorting8.MergeSorter2;
import obvoza.ltecleanerfoss.sorting8.QuickSorter;
import obvoza.ltecleanerfoss.shuffle.TaskRunner;

public final class CacheCleaner {

    public final void clean() {
        QuickSorter step1 = new QuickSorter();
        step1.runPipeline();
        step1.sortClassNameQuick();

        TaskRunner step2 = new TaskRunner();
        step2.sortClassName();
        // This MergeSorter2 comes from sorting8, not the merging-package class of the same name.
        MergeSorter2 step3 = new MergeSorter2();
        step3.runChecks();

        QuickSorter step4 = new QuickSorter();
        step4.bubbleSort();
    }

    /**
     * Calls the same QuickSorter pair as clean but in the opposite order, sortClassNameQuick
     * before runPipeline, then MergeSorter2.sortClassName instead of runChecks.
     */
    public final void clearCache() {
        QuickSorter step1 = new QuickSorter();
        step1.sortClassNameQuick();
        step1.runPipeline();
        MergeSorter2 step3 = new MergeSorter2();
        step3.sortClassName();
    }
}
