/*
 * Sorts arrays built per call in place: a bubble sort of a random UUID's 36 ASCII bytes, two
 * recursive quick sorts of this class's canonical name that differ only in partition scheme, and
 * an insertion sort of a phrase's pieces. quickSortClassName uses lomutoSort, which pivots on the
 * last byte. quickSortClassNameAlt uses hoareSort, which pivots on the middle value. Both take the
 * full range and leave the same ascending bytes.
 */
package obvoza.ltecleanerfoss.sorting24;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts a random UUID by bubble sort, this class's name by two quick sorts and the words of a
 * fixed phrase by insertion sort.
 */
public final class SortDemo {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void bubbleSortRandom() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        // Pass i leaves the i largest bytes at the tail untouched.
        for (int i = 0; i < values.length - 1; i++) {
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
        byte[] values = SortDemo.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        lomutoSort(values, 0, values.length - 1);
    }

    /**
     * Quick-sorts the bytes of this class's canonical name with the Hoare partition.
     */
    public final void quickSortClassNameAlt() {
        byte[] values = SortDemo.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        hoareSort(values, 0, values.length - 1);
    }

    /**
     * Splits a phrase on "a" and insertion-sorts the pieces by String.compareTo.
     */
    public final void sortStrings() {
        // Java's split drops the trailing empty piece after the final a, leaving eight pieces.
        String[] words = "panda_koala_and_alpaca".split("a");
        for (int i = 1; i < words.length; i++) {
            String key = words[i];
            int j = i - 1;
            // Strict greater-than stops at equal strings, so they keep their order; "_" ends
            // first, then "_ko".
            while (j >= 0 && words[j].compareTo(key) > 0) {
                words[j + 1] = words[j];
                j--;
            }
            words[j + 1] = key;
        }
    }

    /**
     * Lomuto quick sort of values[low..high] around values[high].
     */
    private void lomutoSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        byte pivot = values[high];
        int p = low;
        // low..p-1 holds bytes below the pivot; bytes equal to it remain on the right.
        for (int i = low; i < high; i++) {
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // Puts the pivot at p, its final slot, so recursion leaves it out.
        values[high] = values[p];
        values[p] = pivot;
        lomutoSort(values, low, p - 1);
        lomutoSort(values, p + 1, high);
    }

    /**
     * Hoare quick sort: two indexes walk towards each other around the middle value and swap the
     * pairs on the wrong side.
     */
    private void hoareSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        // The unsigned shift yields the midpoint even if low + high overflowed. The pivot value is
        // copied before swaps move bytes.
        byte pivot = values[(low + high) >>> 1];
        int i = low;
        int j = high;
        // Each round advances i past bytes below the pivot and pulls j back past bytes above it,
        // then swaps the pair and steps both indexes on.
        while (i <= j) {
            while (values[i] < pivot) i++;
            while (values[j] > pivot) j--;
            if (i <= j) {
                byte tmp = values[i];
                values[i] = values[j];
                values[j] = tmp;
                i++;
                j--;
            }
        }
        // When the loop ends, j < i; any single byte between them equals the pivot and is already
        // in place.
        hoareSort(values, low, j);
        hoareSort(values, i, high);
    }
}
