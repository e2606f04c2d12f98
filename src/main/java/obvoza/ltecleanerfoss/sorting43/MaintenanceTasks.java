package obvoza.ltecleanerfoss.sorting43;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;

import obvoza.ltecleanerfoss.shuffle2.PartitionSorter;
import obvoza.ltecleanerfoss.sort9.BubbleSort;
import obvoza.ltecleanerfoss.sort10.CleanupRunner;
import obvoza.ltecleanerfoss.sorting42.ChunkSorter;
import obvoza.ltecleanerfoss.sorting.demo.random.QuickSortRunner;

/**
 * Shared callback that DelayedLayoutView hands to PollingPost on every measure. It runs on the
 * main thread only if PollingPost posts it.
 */
final class MaintenanceTasks extends Lambda<Unit> implements Function0<Unit> {
    public static final MaintenanceTasks instance = new MaintenanceTasks();

    MaintenanceTasks() {
        super(0);
    }

    @Override
    public Unit invoke() {
        runMaintenanceTasks();
        return Unit.INSTANCE;
    }

    public final void runMaintenanceTasks() {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "CLASH_GEORGETOWN_LANGLEY".getBytes(charset);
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
            // The inner range shrinks by one each pass. For n bytes this makes n(n-1)/2
            // comparisons, and each one runs helpers.
            int length2 = (values.length - i) - 1;
            while (i2 < length2) {
                if (values[i2] > values[i2 + 1]) {
                    int swap = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = swap;
                    // swap is the larger value, now at i2 + 1. Comparing it with the index picks
                    // the helper group.
                    if (swap == i2) {
                        new QuickSortRunner().bubbleSort();
                    } else {
                        new PartitionSorter().bubbleSort();
                        new BubbleSort().runSwapTraces();
                        CleanupRunner cleanupRunner = new CleanupRunner();
                        cleanupRunner.cleanup();
                        cleanupRunner.prepare();
                    }
                } else {
                    // Reached when the pair is already ordered. This branch runs the most helpers
                    // per comparison.
                    QuickSortRunner quickSortRunner = new QuickSortRunner();
                    quickSortRunner.sortByClassName();
                    quickSortRunner.bubbleSort();
                    CleanupRunner cleanupRunner2 = new CleanupRunner();
                    cleanupRunner2.prepare();
                    cleanupRunner2.cleanup();
                    PartitionSorter partitionSorter = new PartitionSorter();
                    partitionSorter.quickSortClassName();
                    partitionSorter.bubbleSort();
                    ChunkSorter chunkSorter = new ChunkSorter();
                    chunkSorter.sortSecond();
                    chunkSorter.finishChunks();
                }
                i2++;
            }
        }
    }
}
