/*
 * Converts a new random UUID string to UTF-8 bytes and bubble sorts them ascending in place, with
 * passes that shrink and an early stop.
 */
package obvoza.ltecleanerfoss.sort6;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sorts the bytes of a fresh random UUID string, stopping early once a pass makes no swap.
 */
public final class UuidBubbleSort {

    /**
     * Bubble sort of the 36 bytes of a new random UUID string into ascending order. A pass with no
     * swap means the bytes are already in order, and the sort ends there.
     */
    public final void sortRandomBytes() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        // swapped starts true so the first pass runs. At most 35 passes run, and bytes already in
        // order need only one.
        for (int pass = 0; swapped && pass < values.length - 1; pass++) {
            swapped = false;
            // Pass p skips the last p slots, which already hold the largest bytes.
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
}
