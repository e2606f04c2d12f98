/*
 * Turns a random UUID string into a UTF-8 byte array and sorts it ascending in place with a bubble
 * sort whose passes shorten by one.
 */
package obvoza.ltecleanerfoss.sort6;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sorts the bytes of a fresh random UUID string; nothing is kept or printed.
 */
public final class BubbleUuidSort {

    /**
     * Bubble sort of the 36 bytes of a new random UUID string into ascending order. Each pass
     * leaves the largest remaining byte at the end, so the inner loop shrinks by one each time.
     */
    public final void sortRandomBytes() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int j = 0; j < values.length - 1 - pass; j++) {
                // The strict > leaves equal bytes unswapped, and ASCII bytes are never negative,
                // so signed comparison orders them correctly.
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }
}
