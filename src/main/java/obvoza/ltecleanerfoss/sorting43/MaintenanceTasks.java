/*
 * Callback posted to the main thread through PollingPost. It bubble-sorts the byte values of a
 * fixed 24-byte string and, at every comparison, calls one of three groups of methods on newly
 * created helper objects. With 24 values there are 23 passes and 23 + 22 + ... + 1 = 276
 * comparisons, so helper groups run 276 times per invoke. The swap branch chooses between two of
 * the groups, and the no-swap branch runs the third.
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
import obvoza.ltecleanerfoss.sort9.BubbleSort;
import obvoza.ltecleanerfoss.sort10.CleanupRunner;
import obvoza.ltecleanerfoss.sorting42.ChunkSorter;
import obvoza.ltecleanerfoss.sorting.demo.random.QuickSortRunner;

final class MaintenanceTasks extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Single shared instance that DelayedLayoutView.onMeasure passes to postAfterWait. It has no
     * fields, so every run starts from the same fixed string.
     */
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
        ArrayList byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add((int) b);
        }
        // The bytes are boxed into a list and then unboxed into an int array, so the sort works on
        // plain ints.
        int[] values = CollectionsKt.toIntArray(byteValues);
        // Bubble sort over the byte values, running helper tasks at every comparison
        int lastIndex = values.length - 1;
        for (int i = 0; i < lastIndex; i++) {
            int j = 0;
            // The inner bound drops by one each pass: pass 0 compares 23 pairs and pass 22
            // compares one.
            int end = (values.length - i) - 1;
            while (j < end) {
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    // swap is the larger value, now at j + 1. Comparing it with the index picks
                    // the helper group.
                    if (swap == j) {
                        new QuickSortRunner().bubbleSort();
                    } else {
                        new PartitionSorter().bubbleSort();
                        new BubbleSort().runSwapTraces();
                        CleanupRunner cleanupRunner = new CleanupRunner();
                        cleanupRunner.cleanup();
                        cleanupRunner.prepare();
                    }
                } else {
                    // No swap: values[j] is already at most values[j + 1], so this largest helper
                    // group runs instead.
                    QuickSortRunner quickSortRunner = new QuickSortRunner();
                    quickSortRunner.sortByClassName();
                    quickSortRunner.bubbleSort();
                    CleanupRunner cleanupRunner = new CleanupRunner();
                    cleanupRunner.prepare();
                    cleanupRunner.cleanup();
                    PartitionSorter partitionSorter = new PartitionSorter();
                    partitionSorter.quickSortClassName();
                    partitionSorter.bubbleSort();
                    ChunkSorter chunkSorter = new ChunkSorter();
                    chunkSorter.sortSecond();
                    chunkSorter.finishChunks();
                }
                j++;
            }
        }
    }
}
