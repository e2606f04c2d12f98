package obvoza.ltecleanerfoss.report;

import obvoza.ltecleanerfoss.sorting.quick.NameQuickSorter;

public final class SessionTask {
    public final void execute() {
        NameQuickSorter sorter = new NameQuickSorter();
        sorter.sortClassNameSimple();
        sorter.sortClassNameBytes();
    }
}
