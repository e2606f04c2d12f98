/*
 * Sorts the bytes of a fresh random UUID string in place by insertion sort.
 */
package obvoza.ltecleanerfoss.merging.support;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Insertion sort over the bytes of a random UUID string.
 */
public final class InsertionSorter {

    /**
     * Sorts the 36 ASCII bytes of a fresh UUID string ascending. Each value is shifted left past
     * every larger value before it, so equal values keep their order.
     */
    public final void runInsertionSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < values.length; i++) {
            byte current = values[i];
            int j = i - 1;
            // Bytes compare as signed values. All of them are ASCII here, so the order is hyphens,
            // then digits, then letters.
            while (j >= 0 && values[j] > current) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = current;
        }
    }
}
