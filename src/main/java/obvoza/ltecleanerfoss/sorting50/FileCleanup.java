/*
 * Runs sortAndMerge six times in runAll and three times in runQuick, mixing fresh instances with
 * instances called twice; nothing is returned or stored.
 */
package obvoza.ltecleanerfoss.sorting50;

import obvoza.ltecleanerfoss.sorting9.ChunkMergeSorter;

/**
 * Runs chunk sort and merge passes on fresh and reused sorter instances.
 */
public final class FileCleanup {

    public final void runAll() {
        new ChunkMergeSorter().sortAndMerge();
        new ChunkMergeSorter().sortAndMerge();
        // This instance gets two calls, so the second call sees whatever state the first left on
        // it.
        final ChunkMergeSorter c = new ChunkMergeSorter();
        c.sortAndMerge();
        c.sortAndMerge();
        final ChunkMergeSorter c1 = new ChunkMergeSorter();
        c1.sortAndMerge();
        c1.sortAndMerge();
    }

    public final void runQuick() {
        new ChunkMergeSorter().sortAndMerge();
        final ChunkMergeSorter c = new ChunkMergeSorter();
        c.sortAndMerge();
        c.sortAndMerge();
    }
}
