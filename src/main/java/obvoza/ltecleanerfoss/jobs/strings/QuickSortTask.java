/*
 * Four independent sorts on fixed local input. They are a bubble sort with early exit, a bottom-up
 * merge sort through a scratch array, an insertion sort of the class name's bytes folded into a
 * 31-based seed, and a seeded shuffle that insertion sort puts back in order.
 */
package obvoza.ltecleanerfoss.jobs.strings;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Word and name sorts on fixed input. The class keeps no fields, so every call works on its own
 * copy of the input.
 */
public final class QuickSortTask {

    /**
     * Splits a fixed phrase on "a" and bubble-sorts the pieces ascending. A pass with no swap ends
     * the loop early.
     */
    public final void bubbleSortWords() {
        // The phrase ends in an a, and Java's split drops the trailing empty piece that would
        // follow it.
        String[] words = "walnut_carpet_almanac_oatmeal_plaza".split("a");
        boolean swapped = true;
        // swapped starts true only so the first pass runs. After that, the loop continues only
        // while the last pass made a swap.
        for (int pass = 0; pass < words.length - 1 && swapped; pass++) {
            swapped = false;
            for (int j = 0; j < words.length - 1 - pass; j++) {
                if (words[j].compareTo(words[j + 1]) > 0) {
                    String tmp = words[j];
                    words[j] = words[j + 1];
                    words[j + 1] = tmp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Splits a fixed phrase on "a" and merge-sorts the pieces bottom-up: runs of width 1, 2, 4,
     * and so on are merged through a scratch array. Ties take the left run first.
     */
    public final void mergeSortWords() {
        String[] words = "granite_saddle_banana_maple_canvas".split("a");
        String[] scratch = new String[words.length];
        // With nine pieces, widths 1, 2 and 4 leave index 8 alone, and width 8 merges 0-7 with 8.
        for (int width = 1; width < words.length; width *= 2) {
            // lo stops where no right run is left. A trailing run no longer than width therefore
            // stays where it is until a wider merge reaches it.
            for (int lo = 0; lo < words.length - width; lo += 2 * width) {
                int mid = lo + width;
                int hi = Math.min(lo + 2 * width, words.length);
                int i = lo;
                int j = mid;
                int k = lo;
                while (i < mid && j < hi) {
                    scratch[k++] = words[i].compareTo(words[j]) <= 0 ? words[i++] : words[j++];
                }
                while (i < mid) {
                    scratch[k++] = words[i++];
                }
                while (j < hi) {
                    scratch[k++] = words[j++];
                }
                System.arraycopy(scratch, lo, words, lo, hi - lo);
            }
        }
    }

    /**
     * Sorts the UTF-8 bytes of this class's name by insertion and folds them, in sorted order,
     * into a 31-based seed. The seed depends only on the bytes, not on their original order.
     */
    public final void seedFromClassName() {
        byte[] bytes = QuickSortTask.class.getName().getBytes(StandardCharsets.UTF_8);
        long seed = 0L;
        for (int i = 1; i < bytes.length; i++) {
            byte current = bytes[i];
            int j = i - 1;
            while (j >= 0 && bytes[j] > current) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = current;
        }
        for (byte b : bytes) {
            // Long arithmetic wraps on overflow without error, and bytes are widened as signed
            // values. Sorted bytes 1 and 2 would give 31 * 1 + 2 = 33.
            seed = 31L * seed + b;
        }
    }

    /**
     * Splits a fixed phrase on "a", shuffles the pieces with a fixed seed and sorts them back by
     * insertion, so the result is ascending whatever order the shuffle left.
     */
    public final void shuffleAndSort() {
        // Arrays.asList gives a fixed-size list backed by the array, so set works in place while
        // adding or removing would throw.
        List<String> words = Arrays.asList("sandal_caravan_lava_parade_tarmac".split("a"));
        // The seed is the piece count, so every call produces the same shuffle.
        Collections.shuffle(words, new Random(words.size()));
        for (int i = 1; i < words.size(); i++) {
            String current = words.get(i);
            int j = i - 1;
            while (j >= 0 && words.get(j).compareTo(current) > 0) {
                words.set(j + 1, words.get(j));
                j--;
            }
            words.set(j + 1, current);
        }
    }
}
