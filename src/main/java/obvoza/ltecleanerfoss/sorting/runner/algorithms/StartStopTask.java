/*
 * Offers start and stop methods whose bodies are empty.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms;

public final class StartStopTask {
    public final void start() {
    }

    public final void stop() {
    }
}
