package obvoza.ltecleanerfoss.sorting24;

/**
 * The method body is empty, so calling run has no effect.
 */
public final class EmptyProbe {
    public final void run() {
    }
}
