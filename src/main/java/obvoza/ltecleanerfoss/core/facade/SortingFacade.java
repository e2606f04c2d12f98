/*
 * Sorts the bytes of its class name into ascending order by insertion sort, in a single call that
 * keeps no state.
 */
package obvoza.ltecleanerfoss.core.facade;

import java.nio.charset.StandardCharsets;

/**
 * A single entry point that sorts the bytes of its own class name.
 */
public final class SortingFacade {

    /**
     * Insertion sort of the class name's bytes; nothing is kept or printed.
     */
    public final void runSort() {
        byte[] values = SortingFacade.class.getName().getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // j runs down from i - 1. When it reaches -1, key is the smallest byte so far and goes
            // to index 0.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }
}
