/*
 * Offers a tick method that does nothing.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms;

public final class Idler {
    public final void tick() {
    }
}
