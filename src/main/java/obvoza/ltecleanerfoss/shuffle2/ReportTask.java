/*
 * Sorts the class-name bytes twice on the same quick-sort instance.
 */
package obvoza.ltecleanerfoss.shuffle2;

import obvoza.ltecleanerfoss.sorting22.ClassNameQuickSorter;

public final class ReportTask {
    public final void report() {
        ClassNameQuickSorter sorter = new ClassNameQuickSorter();
        sorter.sortClassNameBytes();
        sorter.sortClassNameBytes();
    }
}
