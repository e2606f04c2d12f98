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

/**
 * Shared callback that DelayedLayoutView schedules on attach. When posted, it runs on the main
 * thread.
 */
final class StartupTasks extends Lambda<Unit> implements Function0<Unit> {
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
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add((int) b);
        }
        // Widens each byte to an int in string order, so the sort below works on a copy.
        int[] values = CollectionsKt.toIntArray(arrayList);
        // Bubble sort over the byte values, running helper tasks at every comparison
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int i2 = 0;
            // After pass i, the last i slots hold the largest values, so the inner range shrinks
            // by one each pass. For n bytes this makes n(n-1)/2 comparisons, and each one runs
            // several helpers.
            int length2 = (values.length - i) - 1;
            while (i2 < length2) {
                if (values[i2] > values[i2 + 1]) {
                    int swap = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = swap;
                    // swap is the larger value, now at i2 + 1. Comparing it with the position
                    // picks the helper group.
                    if (swap == i2) {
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
                    // Reached when the pair is already ordered, so every comparison still runs
                    // helpers.
                    new BubbleSort().runSwapTraces();
                    new CleanupRunner().prepare();
                    ChunkSorter chunkSorter2 = new ChunkSorter();
                    chunkSorter2.finishChunks();
                    chunkSorter2.sortSecond();
                    MergeSortWords mergeSortWords = new MergeSortWords();
                    mergeSortWords.warmUpSteps();
                    mergeSortWords.sortWords();
                }
                i2++;
            }
        }
    }
}
