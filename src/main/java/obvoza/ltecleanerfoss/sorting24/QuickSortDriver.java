/*
 * Sorts two locally built byte arrays in place. A bubble sort runs over a random UUID's 36 ASCII
 * bytes and stops after the first pass without a swap. A recursive Lomuto quick sort runs over
 * this class's canonical name bytes, which quickSortClassName starts on the full range.
 */
package obvoza.ltecleanerfoss.sorting24;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Drives a quick sort over this class's name and a bubble sort over a random UUID.
 */
public final class QuickSortDriver {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string; a pass without a swap ends the sort.
     */
    public final void bubbleSortRandom() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        // True only to let the first pass run; a pass with no swap means the array is in order.
        boolean swapped = true;
        for (int i = 0; i < values.length - 1 && swapped; i++) {
            swapped = false;
            // Skips the i tail slots that already hold the largest bytes.
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name with the Lomuto partition.
     */
    public final void quickSortClassName() {
        byte[] values = QuickSortDriver.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
    }

    /**
     * Lomuto quick sort of values[low..high] around values[high].
     */
    private void quickSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        byte pivot = values[high];
        int p = low;
        // Grows the block of smaller bytes at low..p-1; equal ones stay after it.
        for (int i = low; i < high; i++) {
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // Swaps the pivot into p, its final slot; the recursive calls then exclude it.
        values[high] = values[p];
        values[p] = pivot;
        quickSort(values, low, p - 1);
        quickSort(values, p + 1, high);
    }
}
