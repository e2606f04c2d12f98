/*
 * Both lifecycle methods have empty bodies, so calling them does nothing.
 */
package obvoza.ltecleanerfoss.sorting24;

public final class LifecycleStub {
    public final void onStart() {
    }

    public final void onStop() {
    }
}
