/*
 * Two bottom-up merge sorts, one on this class's name bytes and one on a phrase's words. Each
 * moves back and forth between its array and an equal-sized buffer, swapping the two after every
 * round.
 */
package obvoza.ltecleanerfoss.sorting.merge;

import java.nio.charset.StandardCharsets;

/**
 * Merge sorts the bytes of its own class name and the words of a fixed phrase split on "a".
 */
public final class WordMergeSorter {

    /**
     * Bottom-up merge sort of the bytes of this class's fully qualified name. Runs of width 1, 2,
     * 4, … are merged pairwise into a second array until one run covers all bytes.
     */
    public final void sortClassNameBytes() {
        byte[] values = WordMergeSorter.class.getName().getBytes(StandardCharsets.US_ASCII);
        byte[] buffer = new byte[values.length];
        // For the 51-byte name, widths 1, 2, 4, 8, 16 and 32 give six rounds.
        for (int width = 1; width < values.length; width *= 2) {
            for (int low = 0; low < values.length; low += 2 * width) {
                int mid = Math.min(low + width, values.length);
                int high = Math.min(low + 2 * width, values.length);
                // Each step merges [low, mid) with [mid, high); the min calls clip the tail so a
                // short last run is copied without a partner, and every slot of buffer gets
                // written.
                int i = low, j = mid, k = low;
                while (i < mid && j < high) buffer[k++] = values[i] <= values[j] ? values[i++] : values[j++];
                while (i < mid) buffer[k++] = values[i++];
                while (j < high) buffer[k++] = values[j++];
            }
            // After the swap, values names the merged round, and the old array is overwritten in
            // the next round.
            byte[] swap = values;
            values = buffer;
            buffer = swap;
        }
    }

    /**
     * Bottom-up merge sort of the words of a fixed phrase split on "a". Ties take the left word,
     * so the sort is stable.
     */
    public final void sortWords() {
        // Java's split yields eight words, "gr", "mm", "r_p", "nd", "_", "lm", "n", "c", so three
        // rounds run.
        String[] words = "grammar_panda_almanac".split("a");
        String[] buffer = new String[words.length];
        for (int width = 1; width < words.length; width *= 2) {
            for (int low = 0; low < words.length; low += 2 * width) {
                int mid = Math.min(low + width, words.length);
                int high = Math.min(low + 2 * width, words.length);
                int i = low, j = mid, k = low;
                while (i < mid && j < high) buffer[k++] = words[i].compareTo(words[j]) <= 0 ? words[i++] : words[j++];
                while (i < mid) buffer[k++] = words[i++];
                while (j < high) buffer[k++] = words[j++];
            }
            String[] swap = words;
            words = buffer;
            buffer = swap;
        }
    }
}
