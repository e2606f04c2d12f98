/*
 * Three byte methods copy bytes into an int array and pass it to the shared private mergeSort,
 * choosing ascending or descending order. mergeWords runs the same bottom-up merge inline on
 * strings. Inputs are this class's ASCII name, fresh random UUID strings or a fixed phrase, and no
 * result is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting.words.merge;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bottom-up merge sorts of inputs it makes itself: its own class name's bytes, random UUID bytes
 * and the words of a fixed phrase split on "a".
 */
public final class MergeSorter {

    /**
     * Merge sort of the bytes of this class's fully qualified name, ascending.
     */
    public final void mergeBytes() {
        byte[] bytes = MergeSorter.class.getName().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Widening a byte to int keeps its value, and ASCII bytes are all positive, so the int
            // order matches the character order.
            values[i] = bytes[i];
        }
        mergeSort(values, false);
    }

    /**
     * Merge sort of the 36 bytes of a fresh random UUID string as numbers, ascending.
     */
    public final void mergeNumbers() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        mergeSort(values, false);
    }

    /**
     * Merge sort of the bytes of a fresh random UUID string into descending order.
     */
    public final void mergeReversed() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        mergeSort(values, true);
    }

    /**
     * Merge sort of the words of a fixed phrase split on "a". Ties take the left word, so the
     * sort is stable.
     */
    public final void mergeWords() {
        // Java's split keeps the leading empty piece and drops the trailing one, giving seven
        // pieces that sort to "", bb, gr, ls, m_s, n, th_b.
        String[] words = "anagram_sabbath_balsa".split("a");
        // buffer starts full of null, but each pass overwrites every slot, because the low ranges
        // cover the whole array.
        String[] buffer = new String[words.length];
        // With seven words the widths are 1, 2 and 4; at width 8 a single run would already span
        // everything.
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

    /**
     * Sorts values, ascending or descending. Runs of width 1, 2, 4, … are merged pairwise into a
     * second array until one run covers everything; the sorted result ends in whichever array
     * was written last.
     */
    private static int[] mergeSort(int[] values, boolean descending) {
        // An empty or one-element input never enters the loop and comes back as given.
        int[] buffer = new int[values.length];
        for (int width = 1; width < values.length; width *= 2) {
            for (int low = 0; low < values.length; low += 2 * width) {
                int mid = Math.min(low + width, values.length);
                int high = Math.min(low + 2 * width, values.length);
                int i = low, j = mid, k = low;
                while (i < mid && j < high) {
                    // Ascending mode's <= and descending mode's >= both prefer the left run on
                    // ties, so equal values keep their order either way.
                    boolean takeLeft = descending ? values[i] >= values[j] : values[i] <= values[j];
                    buffer[k++] = takeLeft ? values[i++] : values[j++];
                }
                while (i < mid) buffer[k++] = values[i++];
                while (j < high) buffer[k++] = values[j++];
            }
            int[] swap = values;
            values = buffer;
            buffer = swap;
        }
        // values names the array written last. For 36 values, widths 1 to 32 make six passes, an
        // even number of swaps, so this is the argument array itself.
        return values;
    }
}
