/*
 * Callback posted to the main thread through DelayedPost after DelayedLayoutView attaches. It
 * bubble-sorts the byte values of a fixed 25-byte string and calls one of three helper groups at
 * every comparison. The swap branch chooses between two of the groups, and the no-swap branch runs
 * the third. 25 values give 24 passes and 24 + 23 + ... + 1 = 300 comparisons per invoke.
 */
package obvoza.ltecleanerfoss.sorting43;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;

import obvoza.ltecleanerfoss.shuffle2.PartitionSorter;
import obvoza.ltecleanerfoss.sorting32.MergeSortWords;
import obvoza.ltecleanerfoss.sort9.BubbleSort;
import obvoza.ltecleanerfoss.sort10.CleanupRunner;
import obvoza.ltecleanerfoss.sorting42.ChunkSorter;

final class StartupTasks extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Shared instance passed to postAfterDelay on each attach. It has no fields, so every run
     * repeats the same work.
     */
    public static final StartupTasks instance = new StartupTasks();

    StartupTasks() {
        super(0);
    }

    @Override
    public Unit invoke() {
        runStartupTasks();
        return Unit.INSTANCE;
    }

    public final void runStartupTasks() {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "ONION_MEDIA_DEAFEN_LENTEN".getBytes(charset);
        ArrayList byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add((int) b);
        }
        // The bytes are boxed into a list and then unboxed into an int array for the sort.
        int[] values = CollectionsKt.toIntArray(byteValues);
        // Bubble sort over the byte values, running helper tasks at every comparison
        int lastIndex = values.length - 1;
        for (int i = 0; i < lastIndex; i++) {
            int j = 0;
            // Pass i compares 24 - i pairs, because the tail already holds the largest values.
            int end = (values.length - i) - 1;
            while (j < end) {
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    // swap is the larger value, now at j + 1. Comparing it with the position
                    // picks the helper group.
                    if (swap == j) {
                        BubbleSort sorter = new BubbleSort();
                        sorter.runSwapTraces();
                        sorter.bubbleSort();
                        new PartitionSorter().quickSortClassName();
                        new MergeSortWords().warmUpSteps();
                    } else {
                        CleanupRunner cleanupRunner = new CleanupRunner();
                        cleanupRunner.prepare();
                        cleanupRunner.cleanup();
                        ChunkSorter chunkSorter = new ChunkSorter();
                        chunkSorter.finishChunks();
                        chunkSorter.sortSecond();
                    }
                } else {
                    // There is no swap at this comparison, so this group runs instead of either
                    // swap group.
                    new BubbleSort().runSwapTraces();
                    new CleanupRunner().prepare();
                    ChunkSorter chunkSorter = new ChunkSorter();
                    chunkSorter.finishChunks();
                    chunkSorter.sortSecond();
                    MergeSortWords mergeSortWords = new MergeSortWords();
                    mergeSortWords.warmUpSteps();
                    mergeSortWords.sortWords();
                }
                j++;
            }
        }
    }
}
