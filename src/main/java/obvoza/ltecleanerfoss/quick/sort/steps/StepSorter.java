/*
 * Lomuto-partition quicksorts over byte arrays, all sharing partition. One is driven by an
 * explicit stack of ranges, the others by the recursive quickSort. The ascending flag flips the
 * comparison so the same code sorts either way, and one method shuffles before sorting.
 */
package obvoza.ltecleanerfoss.quick.sort.steps;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;
import java.util.UUID;

/**
 * Quick sorts over name and UUID bytes. The class keeps no fields, so every call sorts its own
 * array.
 */
public final class StepSorter {

    /**
     * Sorts the bytes of a random UUID string with an explicit stack of ranges instead of
     * recursion: each step partitions one range and pushes the two sides that still hold more than
     * one value.
     */
    public final void runSortSteps() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Deque<int[]> steps = new ArrayDeque<>();
        // ArrayDeque.push adds at the head and pop takes from the head, so the deque acts as a
        // stack.
        steps.push(new int[]{0, values.length - 1});
        while (!steps.isEmpty()) {
            int[] range = steps.pop();
            if (range[0] >= range[1]) {
                continue;
            }
            int p = partition(values, range[0], range[1], true);
            steps.push(new int[]{range[0], p - 1});
            // Pushed last, the right side is popped first. Empty sides such as (low, low - 1) are
            // skipped when popped.
            steps.push(new int[]{p + 1, range[1]});
        }
    }

    /**
     * Shuffles the bytes of this class's name with a seeded Fisher-Yates pass, then quick-sorts
     * them back into ascending order.
     */
    public final void shuffleAndSort() {
        byte[] values = StepSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        // java.util.Random seeded with the name's length yields the same shuffle on every call.
        Random random = new Random(values.length);
        for (int i = values.length - 1; i > 0; i--) {
            // nextInt(i + 1) picks from 0 to i, so a value may swap with itself.
            int j = random.nextInt(i + 1);
            byte tmp = values[i];
            values[i] = values[j];
            values[j] = tmp;
        }
        quickSort(values, 0, values.length - 1, true);
    }

    /**
     * Quick-sorts the UTF-8 bytes of this class's name ascending.
     */
    public final void sortClassName() {
        byte[] values = StepSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1, true);
    }

    /**
     * Quick-sorts the UTF-8 bytes of this class's name descending.
     */
    public final void sortClassNameDescending() {
        byte[] values = StepSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1, false);
    }

    /**
     * Sorts values[low..high] with inclusive bounds; an empty range does nothing.
     */
    private static void quickSort(byte[] values, int low, int high, boolean ascending) {
        if (low < high) {
            int p = partition(values, low, high, ascending);
            // Recursion depth can reach the range size when each pivot lands at an end, for
            // example on already sorted input.
            quickSort(values, low, p - 1, ascending);
            quickSort(values, p + 1, high, ascending);
        }
    }

    /**
     * Lomuto partition on values[high]: values that belong before the pivot move to the front,
     * and the pivot's final index is returned.
     */
    private static int partition(byte[] values, int low, int high, boolean ascending) {
        byte pivot = values[high];
        int i = low;
        for (int j = low; j < high; j++) {
            // With ascending false the test is reversed, so larger values gather in front and the
            // range ends up descending.
            if (ascending ? values[j] < pivot : values[j] > pivot) {
                byte tmp = values[i];
                values[i] = values[j];
                values[j] = tmp;
                i++;
            }
        }
        byte tmp = values[i];
        values[i] = values[high];
        values[high] = tmp;
        // For [3, 1, 2] with pivot 2, only 1 moves to the front. The pivot then swaps into index
        // 1, giving [1, 2, 3], and 1 is returned.
        return i;
    }
}
