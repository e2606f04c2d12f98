/*
 * Gathers calls into two entry points: runShutdown drives SortDemo2, MixedSorter and then
 * MergeSorter.sortSecondary, and runStartup calls QuickSorter.exerciseHelpersAlt and then
 * SortDemo2.sortSegments. Every object is created inside the method and none is stored.
 */
package obvoza.ltecleanerfoss.sort.merge;

import obvoza.ltecleanerfoss.sorting46.SortDemo2;
import obvoza.ltecleanerfoss.cleanup.runner.sorting.QuickSorter;
import obvoza.ltecleanerfoss.scan.MixedSorter;
import obvoza.ltecleanerfoss.sort.bytes.MergeSorter;

public final class CacheCleaner {
    public final void runShutdown() {
        SortDemo2 sortDemo2 = new SortDemo2();
        sortDemo2.sortSegments();
        sortDemo2.sortClassNameBytes();
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.sortClassNameBytes();
        mixedSorter.runTasks();
        new MergeSorter().sortSecondary();
    }

    public final void runStartup() {
        new QuickSorter().exerciseHelpersAlt();
        new SortDemo2().sortSegments();
    }
}
