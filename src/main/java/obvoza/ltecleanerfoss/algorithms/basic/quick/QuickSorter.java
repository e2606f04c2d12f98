/*
 * Sorts three kinds of self-built input. mergeSortWords is a bottom-up merge sort of words. The
 * two seed methods insertion-sort bytes or digits and then fold them into a long seed.
 * sortClassNameAsc is an iterative quicksort of bytes. Every array and seed is a local of its own
 * method, so calls share no state and can run in any order.
 */
package obvoza.ltecleanerfoss.algorithms.basic.quick;

import java.nio.charset.StandardCharsets;

/**
 * Sorts its own inputs: the bytes of its class name, the digits of its identity hash code and the
 * words of a fixed text split on "a".
 */
public final class QuickSorter {

    /**
     * Bottom-up merge sort, by compareTo, of the words left when a fixed text is split on "a".
     * Runs of width 1, 2, 4 and so on are merged through a buffer of the same length.
     */
    public final void mergeSortWords() {
        // The split gives 9 words: p, prik, _g, l, xy_b, n, n, _v, nill. Widths run 1, 2, 4 and 8;
        // at width 8 only [0, 8) and [8, 9) are merged.
        String[] words = "paprika_galaxy_banana_vanilla".split("a");
        String[] buffer = new String[words.length];
        for (int width = 1; width < words.length; width *= 2) {
            // lo stops before length - width, so a last run with no partner stays where it is in
            // words. That run is already sorted and needs no copy.
            for (int lo = 0; lo < words.length - width; lo += 2 * width) {
                int mid = lo + width;
                int hi = Math.min(lo + 2 * width, words.length);
                int i = lo;
                int j = mid;
                for (int k = lo; k < hi; k++) {
                    // Taking the left word on ties (<= 0) keeps equal words, such as the two "n",
                    // in their original order.
                    if (j >= hi || (i < mid && words[i].compareTo(words[j]) <= 0)) {
                        buffer[k] = words[i++];
                    } else {
                        buffer[k] = words[j++];
                    }
                }
                // Only the merged range is copied back, so words gains sorted runs step by step,
                // and buffer may keep stale entries outside that range.
                System.arraycopy(buffer, lo, words, lo, hi - lo);
            }
        }
    }

    /**
     * Insertion-sorts the class name's bytes, then folds the sorted bytes into a 31-based seed.
     */
    public final void seedFromClassName() {
        byte[] values = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        long seed = 0;
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
        for (byte value : values) {
            // Java long arithmetic wraps on overflow, so for a name this long the seed keeps only
            // the low 64 bits of the base-31 sum.
            seed = seed * 31 + value;
        }
    }

    /**
     * Insertion-sorts the decimal digits of this object's identity hash code, then folds them into
     * a seed.
     */
    public final void seedFromObjectHash() {
        // An int has at most 10 digits, so the fold below fits in a long. Sorting the digits gives
        // the smallest number they spell; for example, 3142 becomes 1234. A '-' sign, code 45,
        // would sort before every digit and add -3 to the fold.
        char[] digits = Integer.toString(System.identityHashCode(this)).toCharArray();
        long seed = 0;
        for (int i = 1; i < digits.length; i++) {
            char key = digits[i];
            int j = i - 1;
            while (j >= 0 && digits[j] > key) {
                digits[j + 1] = digits[j];
                j--;
            }
            digits[j + 1] = key;
        }
        for (char digit : digits) {
            seed = seed * 10 + (digit - '0');
        }
    }

    /**
     * Sorts the class name's bytes in ascending order with an iterative quicksort: a stack of
     * ranges replaces recursion, and each range is split with a Lomuto partition around its last
     * byte.
     */
    public final void sortClassNameAsc() {
        byte[] values = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        // Pending ranges are gaps between pivots already placed. With at most n pivots there are
        // at most n + 1 gaps, two ints each, so 2n + 2 slots are enough.
        int[] stack = new int[2 * values.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            // Empty and one-byte ranges are skipped here. These include the i - 1 < low and i + 1
            // > high ranges pushed below.
            if (low >= high) continue;
            byte pivot = values[high];
            int i = low;
            for (int j = low; j < high; j++) {
                // The strict < sends bytes equal to the pivot, such as the repeated dots and
                // letters of the name, to the right side.
                if (values[j] < pivot) {
                    byte temp = values[i];
                    values[i] = values[j];
                    values[j] = temp;
                    i++;
                }
            }
            // After the loop, values[low..i-1] are all below the pivot. Moving the byte at i to
            // high and the pivot to i puts the pivot in its final place.
            values[high] = values[i];
            values[i] = pivot;
            stack[top++] = low;
            stack[top++] = i - 1;
            stack[top++] = i + 1;
            stack[top++] = high;
        }
    }
}
