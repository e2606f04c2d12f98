package obvoza.ltecleanerfoss.sorting50;

import obvoza.ltecleanerfoss.sorting.variants.probes.ProbeGroupRunner;

/**
 * Runs the probe group runner twice on one instance.
 */
public final class CacheWiper {

    public final void wipeCaches() {
        // Both runs share this instance, so any state it keeps carries over to the second run.
        final ProbeGroupRunner d1 = new ProbeGroupRunner();
        d1.runProbes();
        d1.runProbes();
    }
}
