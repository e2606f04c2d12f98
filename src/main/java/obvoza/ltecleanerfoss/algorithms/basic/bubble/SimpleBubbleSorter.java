/*
 * Sorts an array of UUID bytes, which the method builds itself, into ascending order by bubble
 * sort.
 */
package obvoza.ltecleanerfoss.algorithms.basic.bubble;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Plain bubble sort over the bytes of a random UUID string.
 */
public final class SimpleBubbleSorter {

    /**
     * Sorts the 36 bytes of a fresh random UUID string; each pass carries the largest remaining
     * byte to the end of the unsorted part.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int pass = 0; pass < values.length - 1; pass++) {
            // The bound shrinks by one each pass because the tail is done. 36 bytes take at most
            // 35 passes and 630 compares in all.
            for (int j = 0; j < values.length - 1 - pass; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }
}
