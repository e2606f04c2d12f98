/*
 * Sorts a fresh random UUID's text bytes in place with a bubble sort that stops early, and tallies
 * the exchanges in a local counter; nothing is returned or kept between calls.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sort that exchanges neighbours through a temporary value.
 */
public final class BubbleSortSwap {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string, swapping each pair found out of order
     * and counting the swaps. A pass with no swap ends the sort early.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int swaps = 0;
        boolean swapped = true;
        // The swapped flag starts true only so that the first pass runs. A UUID string has 36
        // bytes, so there are at most 35 passes.
        for (int i = 0; i < values.length - 1 && swapped; i++) {
            swapped = false;
            // Pass i skips the last i slots, which already hold the largest bytes.
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    swaps++;
                    swapped = true;
                }
            }
        }
    }
}
