/*
 * Calls probeSteps on a fresh MergeSortWordsC, then resetChunks on a fresh ChunkSorter, in that
 * order.
 */
package obvoza.ltecleanerfoss.sorting34;

import obvoza.ltecleanerfoss.sorting32.MergeSortWordsC;
import obvoza.ltecleanerfoss.chunksort.ChunkSorter;

public final class ResourceReleaser {
    public final void release() {
        new MergeSortWordsC().probeSteps();
        new ChunkSorter().resetChunks();
    }
}
