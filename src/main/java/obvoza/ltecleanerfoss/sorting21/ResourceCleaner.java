/*
 * Runs UuidSorter routines that take no input and return nothing. runRefresh and runDrain make one
 * call each on a new instance, and runFullCycle chains six calls over four instances.
 */
package obvoza.ltecleanerfoss.sorting21;

import obvoza.ltecleanerfoss.sorting24.UuidSorter;

public final class ResourceCleaner {

    public final void runRefresh() {
        new UuidSorter().mergeSortStrings();
    }

    public final void runDrain() {
        new UuidSorter().sortClassNameBytes();
    }

    public final void runFullCycle() {
        UuidSorter round1 = new UuidSorter();
        round1.mergeSortStrings();
        round1.sortClassNameBytes();

        UuidSorter round2 = new UuidSorter();
        round2.mergeSortStrings();
        round2.sortClassNameBytesAlt();

        new UuidSorter().bubbleSortRandomBytes();
        new UuidSorter().bubbleSortRandomBytes();
    }
}
