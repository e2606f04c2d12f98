package obvoza.ltecleanerfoss.sorting.lists;

import obvoza.ltecleanerfoss.sorting48.HybridSorter;
import obvoza.ltecleanerfoss.sorting42.QuickSortSuite;
import obvoza.ltecleanerfoss.sorting.demo.SortDemo;

public final class Refresher {

    /**
     * Three steps in fixed order, each with its own new instance.
     */
    public final void refresh() {
        // Step 1: HybridSorter prep
        HybridSorter prep1 = new HybridSorter();
        prep1.mergeSort();
        prep1.sortCanonicalName();

        // Step 2: Demo sort
        SortDemo demo = new SortDemo();
        demo.runSortE();

        // Step 3: Quick sort suite
        QuickSortSuite qs = new QuickSortSuite();
        qs.bubbleSort();
        qs.sortClassName();
    }
}
