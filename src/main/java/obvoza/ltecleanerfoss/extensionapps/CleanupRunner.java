/*
 * Two entry points each create new helper objects and call a fixed sequence of their methods.
 * Nothing is kept between calls, and no return value is used.
 */
package obvoza.ltecleanerfoss.extensionapps;

import obvoza.ltecleanerfoss.sorting21.MergeBubbleSorter;
import obvoza.ltecleanerfoss.sorting.runner.SortRunner;

public final  class CleanupRunner {

    /**
     * Makes two calls on one SortRunner, then two on a separate MergeBubbleSorter, in that order.
     */
    public void clearPrimaryData() {
        SortRunner deleteFiles = new SortRunner();
        deleteFiles.bubbleSortRandom();
        deleteFiles.bubbleSortInts();

        MergeBubbleSorter touchHelpers = new MergeBubbleSorter();
        touchHelpers.bubbleSortBytes();
        touchHelpers.touchHelpersAlt();
    }

    /**
     * Uses two separate MergeBubbleSorter instances, so mergeSortStrings runs once on each.
     */
    public void clearSecondaryData() {
        MergeBubbleSorter touchApks = new MergeBubbleSorter();
        touchApks.bubbleSortBytes();
        touchApks.mergeSortStrings();

        MergeBubbleSorter touchFolders = new MergeBubbleSorter();
        touchFolders.mergeSortStrings();
    }

}
