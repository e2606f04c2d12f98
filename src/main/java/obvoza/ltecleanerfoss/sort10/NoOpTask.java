/*
 * Holds one run method whose body does nothing.
 */
package obvoza.ltecleanerfoss.sort10;

public final class NoOpTask {
    public final void run() {
    }
}
