/*
 * Copies the class name's bytes into a list as boxed Integer values, sorts the list by insertion
 * sort, then empties it.
 */
package obvoza.ltecleanerfoss.demos.sort;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state between calls; each flush fills, sorts and empties its own buffer.
 */
public final class DemoFlusher {

    /**
     * Buffers the bytes of the class name, insertion-sorts the buffer and then clears it.
     */
    public final void flush() {
        List<Integer> buffer = new ArrayList<>();
        for (byte b : DemoFlusher.class.getName().getBytes(StandardCharsets.UTF_8)) {
            buffer.add((int) b);
        }
        for (int i = 1; i < buffer.size(); i++) {
            int key = buffer.get(i);
            int j = i - 1;
            // key is an int, so buffer.get(j) > key unboxes and compares numbers, not Integer
            // references.
            while (j >= 0 && buffer.get(j) > key) {
                buffer.set(j + 1, buffer.get(j));
                j--;
            }
            buffer.set(j + 1, key);
        }
        // Clearing removes every element, so the list is empty when flush returns.
        buffer.clear();
    }
}
