/*
 * Three sorts, of which only sortWords leaves a result. It merges into a buffer, swaps the two
 * arrays each pass, and copies the final order into lastWords, which cleanup empties.
 * runQuickSortDemo and sortClassNameBytes sort local byte arrays and discard them. A later
 * sortWords replaces whatever an earlier one stored.
 */
package obvoza.ltecleanerfoss.sorts.steps.words;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Sorts the words of a fixed phrase split on "a", its own class name's bytes and random UUID
 * bytes. The last sorted words are kept until {@link #cleanup()} clears them.
 */
public final class MergeSorter {

    /**
     * Empty until sortWords runs. Afterwards it holds the seven sorted parts.
     */
    private final List<String> lastWords = new ArrayList<>();

    /**
     * Clears the words kept by the last call to {@link #sortWords()}.
     */
    public final void cleanup() {
        lastWords.clear();
    }

    /**
     * Quick sort of the 36 bytes of a fresh random UUID string. Ranges wait on an explicit stack;
     * each is split by a Lomuto partition on its last value.
     */
    public final void runQuickSortDemo() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        // Each partition pops one range, pushes two and fixes one pivot. So at most n + 1 ranges,
        // 2n + 2 ints (74 for 36 bytes), are stored at once.
        int[] stack = new int[values.length * 2 + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            // Ranges of zero or one byte, including those with p - 1 < low or p + 1 > high, are
            // dropped here rather than before being pushed.
            if (low >= high) continue;
            byte pivot = values[high];
            int p = low;
            for (int j = low; j < high; j++) {
                if (values[j] < pivot) {
                    byte tmp = values[p];
                    values[p] = values[j];
                    values[j] = tmp;
                    p++;
                }
            }
            values[high] = values[p];
            values[p] = pivot;
            stack[top++] = low;
            stack[top++] = p - 1;
            stack[top++] = p + 1;
            stack[top++] = high;
        }
    }

    /**
     * Insertion sort of the bytes of this class's fully qualified name.
     */
    public final void sortClassNameBytes() {
        byte[] values = MergeSorter.class.getName().getBytes(StandardCharsets.US_ASCII);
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
     * Bottom-up merge sort of the words of a fixed phrase split on "a"; the sorted words replace
     * the ones kept before. Ties take the left word, so the sort is stable.
     */
    public final void sortWords() {
        String[] words = "lasagna_marzipan_apricot".split("a");
        String[] buffer = new String[words.length];
        // Java's split drops trailing empty strings, leaving seven parts. Widths 1, 2 and 4
        // suffice, since 8 is not below 7.
        for (int width = 1; width < words.length; width *= 2) {
            for (int low = 0; low < words.length; low += 2 * width) {
                int mid = Math.min(low + width, words.length);
                int high = Math.min(low + 2 * width, words.length);
                int i = low, j = mid, k = low;
                while (i < mid && j < high) buffer[k++] = words[i].compareTo(words[j]) <= 0 ? words[i++] : words[j++];
                while (i < mid) buffer[k++] = words[i++];
                while (j < high) buffer[k++] = words[j++];
            }
            // After the swap, words holds this pass's output and buffer the old array. The next
            // pass fully overwrites buffer because its merges cover every index.
            String[] swap = words;
            words = buffer;
            buffer = swap;
        }
        lastWords.clear();
        lastWords.addAll(Arrays.asList(words));
    }
}
