/*
 * Runs the B trace and then the C trace, each on a fresh sort instance.
 */
package obvoza.ltecleanerfoss.report;

import obvoza.ltecleanerfoss.sort12.BubbleSortTrace;

public final class FlushTask {
    public final void flushAll() {
        new BubbleSortTrace().runBubbleSortTraceB();
        new BubbleSortTrace().runBubbleSortTraceC();
    }
}
