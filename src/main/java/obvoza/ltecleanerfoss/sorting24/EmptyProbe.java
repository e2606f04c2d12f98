package obvoza.ltecleanerfoss.sorting24;

/**
 * The method body is empty, so calling probe has no effect.
 */
public final class EmptyProbe {
    public final void probe() {
    }
}
