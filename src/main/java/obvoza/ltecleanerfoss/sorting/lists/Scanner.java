package obvoza.ltecleanerfoss.sorting.lists;

import obvoza.ltecleanerfoss.sorting48.HybridSorter;
import obvoza.ltecleanerfoss.sort.harness.MergeSorter;
import obvoza.ltecleanerfoss.sort.harness.SortHarness;

public final class Scanner {

    /**
     * Teardown runs before both phases. The last two calls share one MergeSorter, separate from
     * phase2's.
     */
    public final void scan() {
        SortHarness prep = new SortHarness();
        prep.runTeardown();

        HybridSorter phase1 = new HybridSorter();
        phase1.mergeSort();
        phase1.sortCanonicalName();

        MergeSorter phase2 = new MergeSorter();
        phase2.warmUp();

        MergeSorter cleanup = new MergeSorter();
        cleanup.sortSplitInput();
        cleanup.sortClassName();
    }
}
