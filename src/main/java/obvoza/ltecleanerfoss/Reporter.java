/*
 * Sorts small inputs in place and then lets them go. The inputs are the class name's bytes, the 36
 * ASCII bytes of a fresh random UUID string, or the pieces of a fixed text. Each public method
 * builds its own array, so calls share no state and may come in any order. The byte methods hand
 * their arrays to one of the two private helpers, insertion or selection sort, while printSummary
 * sorts its words inline.
 */
package obvoza.ltecleanerfoss;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Each report step sorts one of its own inputs (its class name's bytes, random UUID bytes or the
 * words of a fixed text split on "a") and prints nothing.
 */
public final class Reporter {

    /**
     * Insertion sort of the class name's bytes.
     */
    public final void printHeader() {
        insertionSort(Reporter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Insertion sort of the 36 bytes of a fresh random UUID string.
     */
    public final void printDetails() {
        insertionSort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Insertion sort, by compareTo, of the words left when a fixed text is split on "a".
     */
    public final void printSummary() {
        // Java's split drops trailing empty strings, and this text ends in "n", so it gives 11
        // words: b, n, n, _c, b, n, _l, goon_c, r, v, n. Because '_' is below every lowercase
        // letter, they sort to _c, _l, b, b, goon_c, n, n, n, n, r, v.
        String[] words = "banana_cabana_lagoon_caravan".split("a");
        for (int i = 1; i < words.length; i++) {
            String key = words[i];
            int j = i - 1;
            // The strict > leaves equal words, such as the four "n", in their original order, so
            // the sort is stable.
            while (j >= 0 && words[j].compareTo(key) > 0) {
                words[j + 1] = words[j];
                j--;
            }
            words[j + 1] = key;
        }
    }

    /**
     * Selection sort of the class name's bytes: each pass moves the smallest remaining byte to the
     * front of the unsorted tail.
     */
    public final void reportStart() {
        selectionSort(Reporter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Selection sort of the bytes of a fresh random UUID string.
     */
    public final void reportEnd() {
        selectionSort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Ascending insertion sort of the bytes in place.
     */
    private static void insertionSort(byte[] values) {
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // Bytes compare as signed values. The UTF-8 of the class name and of a UUID string is
            // ASCII, 0 to 127, so signed order matches character order here.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }

    /**
     * Ascending selection sort of the bytes in place.
     */
    private static void selectionSort(byte[] values) {
        // i stops at length - 2 because the last byte is already in place once every smaller byte
        // has moved ahead of it. When min equals i, the swap writes the byte back onto itself.
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                if (values[j] < values[min]) min = j;
            }
            byte temp = values[i];
            values[i] = values[min];
            values[min] = temp;
        }
    }
}
