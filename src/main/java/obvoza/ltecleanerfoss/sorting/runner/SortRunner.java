/*
 * Each method builds its input, sorts it and drops it at return, and the methods share no state
 * and may run in any order. Two bubble sort UUID bytes, one bubble sorts this class's name as
 * ints, one merge sorts a phrase's words, and one insertion sorts the canonical class name.
 */
package obvoza.ltecleanerfoss.sorting.runner;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Runs sorts over inputs it makes itself: random UUID bytes, its own canonical class name and
 * the words of a fixed phrase split on "a".
 */
public final class SortRunner {

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string.
     */
    public final void bubbleSort() {
        // US-ASCII bytes of UUID text are all positive, so signed byte comparison follows
        // character order.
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
     * Bubble sort of ints made from the bytes of this class's name, every pass over the full
     * range.
     */
    public final void bubbleSortInts() {
        byte[] bytes = SortRunner.class.getName().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        for (int i = 0; i < values.length - 1; i++) {
            // The inner loop always covers the whole array, so the 47-byte name costs 46 passes of
            // 46 comparisons, 2116 in all.
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                }
            }
        }
    }

    /**
     * Bubble sort of a random UUID's bytes that stops early once a pass makes no swap.
     */
    public final void bubbleSortRandom() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        boolean swapped = true;
        // Stops once a pass swaps nothing; on 36 bytes already in order that is one pass of 35
        // comparisons.
        for (int end = values.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (values[j] > values[j + 1]) {
                    byte tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Bottom-up merge sort of the words of a fixed phrase split on "a". Ties take the left word,
     * so the sort is stable.
     */
    public final void mergeSortWords() {
        // Java drops the trailing empty part, leaving six words: "r", "sc", "l_s", "ndb", "r_v",
        // "nill".
        String[] words = "rascal_sandbar_vanilla".split("a");
        String[] buffer = new String[words.length];
        // Widths 1, 2 and 4 run; in the last round, [0, 4) merges with the clipped run [4, 6).
        for (int width = 1; width < words.length; width *= 2) {
            for (int low = 0; low < words.length; low += 2 * width) {
                int mid = Math.min(low + width, words.length);
                int high = Math.min(low + 2 * width, words.length);
                int i = low, j = mid, k = low;
                while (i < mid && j < high) buffer[k++] = words[i].compareTo(words[j]) <= 0 ? words[i++] : words[j++];
                while (i < mid) buffer[k++] = words[i++];
                while (j < high) buffer[k++] = words[j++];
            }
            // Swapping makes the merged array the next round's input and lets the old input take
            // the next output.
            String[] swap = words;
            words = buffer;
            buffer = swap;
        }
    }

    /**
     * Insertion sort of the characters of this class's canonical name. For a top-level class the
     * canonical name equals the binary name.
     */
    public final void runCanonicalSort() {
        char[] chars = SortRunner.class.getCanonicalName().toCharArray();
        for (int i = 1; i < chars.length; i++) {
            char key = chars[i];
            int j = i - 1;
            // Strict comparison leaves equal chars in place, so repeated letters keep their first
            // order.
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j];
                j--;
            }
            chars[j + 1] = key;
        }
    }
}
