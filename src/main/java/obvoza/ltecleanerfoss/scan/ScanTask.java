/*
 * Calls sortClassNameBytes and sortWords on four fresh Sorter objects: both on the first, the
 * reverse order on the second, sortWords alone on the third, then both again.
 */
package obvoza.ltecleanerfoss.scan;

import obvoza.ltecleanerfoss.sorting20.Sorter;

public final class ScanTask {

    public final void run() {
        Sorter firstSorter = new Sorter();
        firstSorter.sortClassNameBytes();
        firstSorter.sortWords();

        Sorter secondSorter = new Sorter();
        secondSorter.sortWords();
        secondSorter.sortClassNameBytes();

        new Sorter().sortWords();

        Sorter thirdSorter = new Sorter();
        thirdSorter.sortClassNameBytes();
        thirdSorter.sortWords();
    }
}
