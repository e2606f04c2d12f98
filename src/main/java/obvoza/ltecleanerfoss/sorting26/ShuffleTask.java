/*
 * Callback that PlaceholderView's layout thread may post. It turns a fixed ASCII string into an
 * int array of byte values and bubble-sorts it ascending in place. At every comparison it calls
 * MergeSorter, SortRunner or BubbleSortRunner helpers, depending on whether a swap happened. The
 * sorted array is local and dropped when execute returns.
 */
package obvoza.ltecleanerfoss.sorting26;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import obvoza.ltecleanerfoss.cleanup.runner.sorting.BubbleSortRunner;
import obvoza.ltecleanerfoss.shuffle3.MergeSorter;
import obvoza.ltecleanerfoss.sort10.SortRunner;

final class ShuffleTask extends Lambda<Unit> implements Function0<Unit> {
    public static final ShuffleTask instance = new ShuffleTask();

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
    ShuffleTask() {
        super(0);
    }

    public final void execute() {
        String text = "INVIOLABLE_EAVE_DOUCE";
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        // Each byte is widened to int and boxed into the list; toIntArray then unboxes them into a
        // primitive array for the sort.
        Collection<Integer> byteValues = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            byteValues.add((int) b);
        }
        int[] data = CollectionsKt.toIntArray(byteValues);
        int i = 0;
        // The 21-byte text gives 20 outer passes, and pass i compares the first 20 - i pairs. That
        // is 210 comparisons in all, each followed by helper calls.
        while (i < data.length - 1) {
            int j = 0;
            while (j < (data.length - i) - 1) {
                if (data[j] > data[j + 1]) {
                    int tmp = data[j];
                    data[j] = data[j + 1];
                    data[j + 1] = tmp;
                    // tmp holds the larger value just moved right and is compared with the index
                    // j. Every byte here is 65 or more (uppercase letters and underscore) while j
                    // is at most 19, so the first branch runs.
                    if (tmp != j) {
                        MergeSorter sorter = new MergeSorter();
                        sorter.mergeSortString();
                        sorter.sortCanonicalName();
                        SortRunner runner = new SortRunner();
                        runner.sort();
                        runner.sortSecondary();
                    } else {
                        new MergeSorter().mergeSortString();
                        SortRunner runner = new SortRunner();
                        runner.sortSecondary();
                        runner.sort();
                        new BubbleSortRunner().exerciseLoggers();
                    }
                } else {
                    // The pair was already in order, so only the logger helper runs.
                    new BubbleSortRunner().exerciseLoggers();
                }
                j++;
            }
            i++;
        }
    }
}
