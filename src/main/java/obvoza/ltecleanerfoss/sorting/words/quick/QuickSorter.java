/*
 * Three byte methods copy bytes into an int array and pass it to the shared private quickSort,
 * choosing ascending or descending order. sortWords repeats the same iterative Lomuto sort inline
 * on strings. Both loops keep pending ranges on an int stack instead of recursing. Inputs are this
 * class's ASCII name, fresh random UUID strings or a fixed phrase, and nothing is kept between
 * calls.
 */
package obvoza.ltecleanerfoss.sorting.words.quick;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Quick sorts of inputs it makes itself: its own class name's bytes, random UUID bytes and the
 * words of a fixed phrase split on "a".
 */
public final class QuickSorter {

    /**
     * Quick sort of the bytes of this class's fully qualified name, ascending.
     */
    public final void sortBytes() {
        byte[] bytes = QuickSorter.class.getName().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        quickSort(values, false);
    }

    /**
     * Quick sort of the 36 bytes of a fresh random UUID string as numbers, ascending.
     */
    public final void sortNumbers() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        quickSort(values, false);
    }

    /**
     * Quick sort of the bytes of a fresh random UUID string into descending order.
     */
    public final void sortReversed() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        quickSort(values, true);
    }

    /**
     * Quick sort of the words of a fixed phrase split on "a" in natural String order. Ranges
     * wait on an explicit stack; each is split by a Lomuto partition on its last word.
     */
    public final void sortWords() {
        String[] words = "macaw_jaguar_tarantula".split("a");
        // Each pending range takes two ints. The full range goes in first, and an empty array
        // gives 0..-1, which the next check skips.
        int[] stack = new int[words.length * 2 + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = words.length - 1;
        while (top > 0) {
            // Pairs are pushed low, then high, so high comes off first.
            int high = stack[--top];
            int low = stack[--top];
            // Ranges of zero or one word need no work; these include the p - 1 and p + 1 ranges
            // pushed when the pivot lands at an end.
            if (low >= high) continue;
            // The seven words are m, c, w_j, gu, r_t, r, ntul, so the first pivot is ntul: m, c
            // and gu move to the front, ntul lands at index 3, and ranges 0..2 and 4..6 are
            // pushed.
            String pivot = words[high];
            int p = low;
            for (int j = low; j < high; j++) {
                // The strict < leaves words equal to the pivot on its right side.
                if (words[j].compareTo(pivot) < 0) {
                    String tmp = words[p];
                    words[p] = words[j];
                    words[j] = tmp;
                    p++;
                }
            }
            // The word at p is the first one not below the pivot; it moves to high, and the pivot
            // takes index p, its final place.
            words[high] = words[p];
            words[p] = pivot;
            stack[top++] = low;
            stack[top++] = p - 1;
            // The right range is pushed last, so it is handled next.
            stack[top++] = p + 1;
            stack[top++] = high;
        }
    }

    /**
     * Sorts values in place, ascending or descending. Ranges wait on an explicit stack; each is
     * split by a Lomuto partition on its last value.
     */
    private static void quickSort(int[] values, boolean descending) {
        // As in sortWords, an empty array pushes 0..-1, which is skipped at once.
        int[] stack = new int[values.length * 2 + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            if (low >= high) continue;
            int pivot = values[high];
            int p = low;
            for (int j = low; j < high; j++) {
                // In descending mode larger values move to the front, so the same loop and pivot
                // placement give the reverse order.
                if (descending ? values[j] > pivot : values[j] < pivot) {
                    int tmp = values[p];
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
}
