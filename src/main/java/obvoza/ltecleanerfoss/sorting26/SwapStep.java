package obvoza.ltecleanerfoss.sorting26;

import obvoza.ltecleanerfoss.sorting.merge.split.MergeRunner;

/**
 * Runs MergeRunner.sortLines on fresh runners, always twice per runner.
 */
public final class SwapStep {
    /**
     * Four runners in all, so eight sortLines calls in a fixed order.
     */
    public final void runAll() {
        MergeRunner first = new MergeRunner();
        first.sortLines();
        first.sortLines();
        MergeRunner second = new MergeRunner();
        second.sortLines();
        second.sortLines();
        MergeRunner third = new MergeRunner();
        third.sortLines();
        third.sortLines();
        MergeRunner fourth = new MergeRunner();
        fourth.sortLines();
        fourth.sortLines();
    }

    /**
     * Same pattern as runAll, with two runners and four calls.
     */
    public final void runPair() {
        MergeRunner first = new MergeRunner();
        first.sortLines();
        first.sortLines();
        MergeRunner second = new MergeRunner();
        second.sortLines();
        second.sortLines();
    }
}
