/*
 * Runs a fixed sequence of sorting calls on four freshly created helper objects, one object after
 * another, calling sortCanonicalNameBytes twice on the RecursiveSortProbe. Nothing is passed in or
 * returned.
 */
package obvoza.ltecleanerfoss.sorting31;

import obvoza.ltecleanerfoss.extensionapps.RandomUuidSorter;
import obvoza.ltecleanerfoss.sorting26.ListSorter2;
import obvoza.ltecleanerfoss.sorting33.RecursiveSortProbe;
import obvoza.ltecleanerfoss.sorting33.SortingProbe;

public final class StartupTasks {
    public final void run() {
        RandomUuidSorter random = new RandomUuidSorter();
        random.sortStringsAlt();
        random.sortCanonicalNameBytes();
        SortingProbe probe = new SortingProbe();
        probe.touchHelpers();
        probe.sortCanonicalNameBytes();
        RecursiveSortProbe recursive = new RecursiveSortProbe();
        recursive.sortCanonicalNameBytes();
        recursive.sortCanonicalNameBytes();
        ListSorter2 list = new ListSorter2();
        list.sortClassNameBytesAlt();
    }
}
