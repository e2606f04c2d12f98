/*
 * Sorts byte arrays built per call. One is a bubble sort of a random UUID's 36 ASCII bytes. The
 * other is a recursive Lomuto quick sort of this class's canonical name, followed by a pass that
 * flags any byte lower than its predecessor. quickSortClassName hands quickSort the range
 * 0..length-1 and inspects the array after it returns.
 */
package obvoza.ltecleanerfoss.sorting24;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Quick-sorts this class's name and checks the result is in order; bubble-sorts a random UUID.
 */
public final class QuickSortCheck {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void bubbleSortRandom() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < values.length - 1; i++) {
            // Each pass leaves the i largest bytes at the end alone.
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                }
            }
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name, then checks that no byte is smaller
     * than the one before it.
     */
    public final void quickSortClassName() {
        byte[] values = QuickSortCheck.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
        // Starts true so that arrays of 0 or 1 bytes count as ordered; the scan never sets it back
        // to true.
        boolean ordered = true;
        // The scan runs to the end even after a descent is found.
        for (int k = 1; k < values.length; k++) {
            if (values[k] < values[k - 1]) {
                ordered = false;
            }
        }
    }

    /**
     * Lomuto quick sort of values[low..high] around values[high].
     */
    private void quickSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        // The last byte is the pivot, so a name that is already sorted would make each split leave
        // one side empty.
        byte pivot = values[high];
        int p = low;
        for (int i = low; i < high; i++) {
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // Places the pivot at p: everything left of it is smaller, and everything right of it is
        // not smaller.
        values[high] = values[p];
        values[p] = pivot;
        quickSort(values, low, p - 1);
        quickSort(values, p + 1, high);
    }
}
