/*
 * Bubble sorts the 36 bytes of a random UUID's text ascending, in a local array that is dropped
 * when the method returns.
 */
package obvoza.ltecleanerfoss.sorters.bubble.merge;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble-sorts the bytes of a random UUID on each call; nothing is kept between calls.
 */
public final class BubbleSorter {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. A pass without swaps ends the
     * loop early.
     */
    public final void bubbleSort() {
        // The text holds only hyphens, digits and a–f, so signed byte comparison follows character
        // order and the four hyphens end first.
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        // After pass p the last p + 1 bytes are final, so pass p compares only up to index 35 - p,
        // and at most 35 passes run.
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
}
