/*
 * Each method bubble sorts the US-ASCII bytes of a fresh random UUID in a local array dropped at
 * return. One runs a fixed number of ascending passes, one sorts widened ints and stops early, and
 * one sorts descending.
 */
package obvoza.ltecleanerfoss.sorting.merge;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sorts the bytes of random UUID strings in a few variants.
 */
public final class MergeSorter {

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string. Each pass stops one
     * place earlier, since the largest value of the pass has reached the end.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        // Always runs 35 passes over the 36 bytes, even when they are already in order.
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
     * Bubble sort of a random UUID's bytes widened to ints, stopping early once a pass makes no
     * swap.
     */
    public final void bubbleSortRandomBytes() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Widening keeps each value as it is, since ASCII bytes are all below 128.
            values[i] = bytes[i];
        }
        boolean swapped = true;
        // end is the last index a pass compares; it drops by one after each pass because that pass
        // parked its largest value at end.
        for (int end = values.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Bubble sort of a random UUID's bytes into descending order: the smallest value of each pass
     * sinks to the end.
     */
    public final void bubbleSortRandomBytesAlt() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                // Swapping when the left value is smaller moves larger values forward, so the
                // letters end first and the hyphens last.
                if (values[j] < values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                }
            }
        }
    }
}
