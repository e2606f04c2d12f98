/*
 * Runs two sorts, each over an array it builds itself, with bookkeeping alongside. One is an
 * insertion sort that flags the slots bytes were shifted into; the other is a bubble sort that
 * counts swaps. The flags and the count are locals of their own method, so nothing carries between
 * calls.
 */
package obvoza.ltecleanerfoss;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts its own inputs, its class name's bytes and random UUID bytes, and prints nothing.
 */
public final class SwapTrace {

    /**
     * Insertion sort of the class name's bytes that traces, in a flag array, each position a byte
     * was shifted into.
     */
    public final void printTrace() {
        byte[] values = SwapTrace.class.getName().getBytes(StandardCharsets.UTF_8);
        // There is one flag per byte, all false at first. A flag turns true when a larger byte is
        // shifted right into that slot, and it stays true even if later shifts move that byte on.
        boolean[] shifted = new boolean[values.length];
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                shifted[j + 1] = true;
                j--;
            }
            values[j + 1] = key;
        }
    }

    /**
     * Bubble sort of the 36 bytes of a fresh random UUID string that records how many swaps it
     * made.
     */
    public final void recordSwap() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int swaps = 0;
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int j = 0; j < values.length - 1 - pass; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // Each swap removes exactly one inverted pair, so swaps ends equal to the
                    // number of inversions in the UUID bytes.
                    swaps++;
                }
            }
        }
    }
}
