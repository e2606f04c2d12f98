/*
 * A single method that sorts an array built on each call, so separate runs never affect each
 * other.
 */
package obvoza.ltecleanerfoss.tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts the bytes of a random UUID each time it runs.
 */
public final class SortTask {

    /**
     * Insertion-sorts the 36 bytes of a fresh random UUID string ascending.
     */
    public final void run() {
        // The UUID string is ASCII, so UTF-8 gives one byte per character, all below 128. Signed
        // byte comparison therefore matches character order.
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < bytes.length; i++) {
            byte key = bytes[i];
            int j = i - 1;
            // Larger bytes shift one slot right until the key's place is found.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = key;
        }
    }
}
