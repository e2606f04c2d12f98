/*
 * Turns a new random UUID string into a UTF-8 byte array and bubble sorts it ascending in place
 * within a single method.
 */
package obvoza.ltecleanerfoss.sequencing.tokens.runners;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sorts the character codes of a random UUID string, a new one on every call.
 */
public final class SequenceBubbleSorter {
    /**
     * Ascending bubble sort of the 36 bytes of a random UUID string: 35 passes over all 35
     * adjacent pairs, with no early exit. Strict greater-than leaves equal bytes in place.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                // Java bytes are signed, but UUID text is ASCII, so every value is 0 to 127 and
                // signed comparison gives the usual order.
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                }
            }
        }
    }
}
