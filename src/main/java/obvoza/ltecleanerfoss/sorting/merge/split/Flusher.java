/*
 * Flush creates a fresh UuidSorter and calls its sort once, and doNothing returns at once.
 */
package obvoza.ltecleanerfoss.sorting.merge.split;

import obvoza.ltecleanerfoss.sorting24.UuidSorter;

public final class Flusher {

    public final void flush() {
        new UuidSorter().sort();
    }

    public final void doNothing() {
    }
}
