/*
 * Four unrelated sorts work on local byte arrays: a random UUID string by bubble sort, this
 * class's name and the word endgame by insertion sort, and the word soapstone by selection sort.
 * Nothing is kept or shared, so the methods can run in any order, and each call of run sees new
 * bytes.
 */
package obvoza.ltecleanerfoss.sorting.variants.probes;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts the bytes of random UUID strings, of its own class name and of two fixed words.
 */
public final class SortScheduler {

    /**
     * Runs one scheduled sort: an ascending bubble sort of the 36 bytes of a fresh random UUID
     * string.
     */
    public final void run() {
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

    /**
     * Insertion sort of the bytes of this class's fully qualified name.
     */
    public final void sortClassNameBytes() {
        // The fully qualified name is plain ASCII, so dots come before upper-case letters, and
        // those before lower case.
        byte[] values = SortScheduler.class.getName().getBytes(StandardCharsets.US_ASCII);
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // The strict > stops at an equal byte, so equal bytes keep their order.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }

    /**
     * Insertion sort of the bytes of the word "endgame"; the two e's keep their order.
     */
    public final void sortEndgameBytes() {
        // Sorted: a, d, e, e, g, m, n.
        byte[] values = "endgame".getBytes(StandardCharsets.US_ASCII);
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }

    /**
     * Selection sort of the bytes of the word "soapstone".
     */
    public final void sortSoapstoneBytes() {
        // Sorted: a, e, n, o, o, p, s, s, t; when min stays equal to i, the swap below changes
        // nothing.
        byte[] values = "soapstone".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            byte tmp = values[i];
            values[i] = values[min];
            values[min] = tmp;
        }
    }
}
