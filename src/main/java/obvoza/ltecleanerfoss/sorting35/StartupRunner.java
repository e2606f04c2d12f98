/*
 * Runs a fixed startup sequence: one BubbleSorter pass, then word and segment sorts on one
 * SortDriverC instance, in that order.
 */
package obvoza.ltecleanerfoss.sorting35;

import obvoza.ltecleanerfoss.sort.alt.BubbleSorter;
import obvoza.ltecleanerfoss.sorting36.SortDriverC;

public final class StartupRunner {
    public final void runStartup() {
        new BubbleSorter().bubbleSort();
        SortDriverC sk = new SortDriverC();
        sk.sortWords();
        sk.sortSegments();
    }
}
