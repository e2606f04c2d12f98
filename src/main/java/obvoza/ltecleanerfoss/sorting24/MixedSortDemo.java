/*
 * Runs three unrelated in-place sorts, each on data it builds itself: a bubble sort of a random
 * UUID's 36 ASCII bytes, a recursive Lomuto quick sort of this class's canonical name bytes, and
 * an insertion sort of the pieces of a fixed phrase. Only quickSortClassName uses the private
 * helper, passing it the whole index range.
 */
package obvoza.ltecleanerfoss.sorting24;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Three different sorts side by side: bubble sort of a random UUID, quick sort of this class's
 * name and insertion sort of the words of a fixed phrase.
 */
public final class MixedSortDemo {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void bubbleSortRandom() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < values.length - 1; i++) {
            // Each pass ends i slots earlier, since the i largest bytes are already at the tail.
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
     * Quick-sorts the bytes of this class's canonical name with the Lomuto partition.
     */
    public final void quickSortClassName() {
        byte[] values = MixedSortDemo.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
    }

    /**
     * Splits a phrase on "a" and insertion-sorts the pieces by String.compareTo.
     */
    public final void sortStrings() {
        // Split on a, the phrase gives m, ngo_s, ls, _, nd_t, p and s; none is empty.
        String[] words = "mango_salsa_and_tapas".split("a");
        for (int i = 1; i < words.length; i++) {
            String key = words[i];
            int j = i - 1;
            // Shifts larger strings right. Strict greater-than stops at an equal one, so equal
            // strings keep their order.
            while (j >= 0 && words[j].compareTo(key) > 0) {
                words[j + 1] = words[j];
                j--;
            }
            // The lone "_" reaches slot 0 because underscore sorts before lowercase letters.
            words[j + 1] = key;
        }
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
        for (int i = low; i < high; i++) {
            // Bytes before p are below the pivot; equal bytes stay right of p.
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // Moves the pivot to p, its final slot, and then sorts the two sides without it.
        values[high] = values[p];
        values[p] = pivot;
        quickSort(values, low, p - 1);
        quickSort(values, p + 1, high);
    }
}
