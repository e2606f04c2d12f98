/*
 * Three in-place sorts, each on a byte array built on that call: two bubble sorts of a random
 * UUID's 36 ASCII bytes, one of which then scans for out-of-order neighbours, and one of this
 * class's fully qualified name that tallies comparisons. Each method makes and drops its own
 * array, so no state is shared and calls may come in any order.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sorts over a random UUID's bytes and over this class's name, one of them checking each
 * step of the result.
 */
public final class BubbleSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < values.length - 1; i++) {
            // Pass i leaves the i largest bytes at the tail alone. Bytes of a UUID string are all
            // below 128, so signed byte comparison matches character order.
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
     * Bubble-sorts a random UUID's bytes, then walks the result and counts the steps where a
     * value is smaller than the one before it; after a correct sort there are none.
     */
    public final void checkSteps() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                }
            }
        }
        int descents = 0;
        // Starts at 1 so each byte is compared with the one before it; an array of 0 or 1 bytes
        // yields 0.
        for (int k = 1; k < values.length; k++) {
            if (values[k] < values[k - 1]) {
                descents++;
            }
        }
    }

    /**
     * Bubble-sorts the bytes of this class's name and counts the comparisons made, one for each
     * inner step.
     */
    public final void exerciseSteps() {
        byte[] values = BubbleSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int steps = 0;
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                // This is counted whether or not a swap follows, so the total depends only on
                // length: the 44-byte name gives 44*43/2 = 946.
                steps++;
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                }
            }
        }
    }
}
