/*
 * Sorts self-built inputs in four independent methods: two bubble sorts of bytes, a bottom-up
 * merge sort of word parts, and an insertion sort of the class name. Nothing is stored on the
 * instance, so calls can come in any order.
 */
package obvoza.ltecleanerfoss.bytes.sorting.merge;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts its own inputs: random UUID bytes, the bytes of its class name and the words of a fixed
 * text split on "a".
 */
public final class MergeSorter {

    /**
     * Bubble sort of the 36 bytes of a fresh random UUID string, with every pass over the whole
     * array.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int pass = 0; pass < values.length - 1; pass++) {
            // Every pass scans all 35 pairs. With no shrinking bound and no early stop, each call
            // costs 1225 compares.
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }

    /**
     * Bubble sort of the class name's bytes; the passes stop once one makes no swap.
     */
    public final void bubbleSortAlt() {
        byte[] values = MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        // The loop runs only while the previous pass swapped something. After pass p the last p +
        // 1 bytes are final, so the inner bound drops by one each pass.
        for (int pass = 0; pass < values.length - 1 && swapped; pass++) {
            swapped = false;
            for (int j = 0; j < values.length - 1 - pass; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Bottom-up merge sort, by compareTo, of the parts left when a fixed text is split on "a".
     * Runs of width 1, 2, 4 and so on are merged through a buffer of the same length.
     */
    public final void mergeSortParts() {
        // The text begins with "a", so split keeps a leading empty string and drops the trailing
        // one. That gives 10 parts: "", rm, d, _c, b, n, _s, nd, l_p, rk.
        String[] parts = "armada_cabana_sandal_parka".split("a");
        String[] buffer = new String[parts.length];
        for (int width = 1; width < parts.length; width *= 2) {
            // With 10 parts and width 8, lo = 0 merges [0, 8) with [8, 10). The next lo, 16, is
            // not below 2, so the pass ends.
            for (int lo = 0; lo < parts.length - width; lo += 2 * width) {
                int mid = lo + width;
                int hi = Math.min(lo + 2 * width, parts.length);
                int i = lo;
                int j = mid;
                for (int k = lo; k < hi; k++) {
                    // Once the right run is used up (j >= hi), the rest of the left run is copied
                    // across. Ties take the left part, which keeps the sort stable.
                    if (j >= hi || (i < mid && parts[i].compareTo(parts[j]) <= 0)) {
                        buffer[k] = parts[i++];
                    } else {
                        buffer[k] = parts[j++];
                    }
                }
                System.arraycopy(buffer, lo, parts, lo, hi - lo);
            }
        }
    }

    /**
     * Insertion sort of the class name's bytes.
     */
    public final void sortClassName() {
        byte[] values = MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // Only strictly larger bytes shift, so the scan stops at the first byte that is no
            // larger than key.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }
}
