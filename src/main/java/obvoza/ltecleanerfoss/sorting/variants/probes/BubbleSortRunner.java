/*
 * One method sorts the ASCII bytes of a fresh random UUID string in a local array and keeps no
 * result, so each call works on new data.
 */
package obvoza.ltecleanerfoss.sorting.variants.probes;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Runs a small helper sort over the bytes of a random UUID string.
 */
public final class BubbleSortRunner {

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string. Each pass stops one
     * place earlier, since the largest value of the pass has reached the end.
     */
    public final void runHelperSort() {
        // Java bytes are signed, but every byte of a UUID string is ASCII and therefore positive;
        // hyphens end first, then digits, then a to f.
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
    }
}
