/*
 * Each method sorts an array it builds itself and counts moves in a local. tick counts shifts in
 * an insertion sort, step counts swaps in a selection sort, and mark counts word moves in a second
 * insertion sort. Every count starts at zero on each call and is not carried between calls or
 * methods.
 */
package obvoza.ltecleanerfoss;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Each call sorts one of its own inputs and counts the moves it made; nothing is kept or printed.
 */
public final class Tally {

    /**
     * Insertion sort of the class name's bytes that counts every shift.
     */
    public final void tick() {
        byte[] values = Tally.class.getName().getBytes(StandardCharsets.UTF_8);
        int shifts = 0;
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                // Every shift fixes one inverted pair, so shifts ends equal to the inversion count
                // of the class name's bytes.
                shifts++;
                j--;
            }
            values[j + 1] = key;
        }
    }

    /**
     * Selection sort of the bytes of a fresh random UUID string that counts the swaps it makes.
     */
    public final void step() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int swaps = 0;
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                if (values[j] < values[min]) min = j;
            }
            // A swap is counted only when min differs from i, so a byte already in place adds
            // nothing. The total is at most n - 1, which is 35 for a UUID string.
            if (min != i) {
                byte temp = values[i];
                values[i] = values[min];
                values[min] = temp;
                swaps++;
            }
        }
    }

    /**
     * Insertion sort, by compareTo, of the words left when a fixed text is split on "a", counting
     * each word it marks as moved.
     */
    public final void mark() {
        // Splitting on "a" gives 10 words: c, sc, de_l, nt, n, _t, p, s_, rc, n. The trailing
        // empty string is dropped.
        String[] words = "cascade_lantana_tapas_arcana".split("a");
        int marked = 0;
        for (int i = 1; i < words.length; i++) {
            String key = words[i];
            int j = i - 1;
            while (j >= 0 && words[j].compareTo(key) > 0) {
                words[j + 1] = words[j];
                // The strict compareTo > 0 never moves one "n" past the other, so marked counts
                // only pairs that were out of order.
                marked++;
                j--;
            }
            words[j + 1] = key;
        }
    }
}
