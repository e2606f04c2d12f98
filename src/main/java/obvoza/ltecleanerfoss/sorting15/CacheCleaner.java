package obvoza.ltecleanerfoss.sorting15;

import obvoza.ltecleanerfoss.shuffle.TaskRunner;
import obvoza.ltecleanerfoss.sort.run.BlockSorter;

/**
 * Runs the task runner once, then both block sorter passes.
 */
public final class CacheCleaner {
    public final void clean() {
        // The order is fixed: tasks first, then the first-block pass, then the second-block pass
        // on a fresh sorter.
        TaskRunner runner = new TaskRunner();
        runner.runTasks();
        BlockSorter sorter = new BlockSorter();
        sorter.sortFirstBlocks();
        
        BlockSorter sorter2 = new BlockSorter();
        sorter2.sortSecondBlocks();
    }
}
