/*
 * Bundles standalone sorts on data built per call: a recursive merge sort over the words of one
 * phrase, a selection sort over another, and a Lomuto quick sort over this class's name bytes.
 * Each public method creates its own array or list and calls at most one private helper. mergeSort
 * reads its list through subList views and returns a new list, while quickSort rearranges its
 * array in place. Nothing is kept in fields.
 */
package obvoza.ltecleanerfoss.sorting24;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sorts the words of fixed phrases by merge sort and by selection sort, and this class's name by
 * quick sort. doNothing has an empty body.
 */
public final class MergeSortDemo {

    /**
     * The method body is empty, so calling it has no effect.
     */
    public final void doNothing() {
    }

    /**
     * Quick-sorts the bytes of this class's canonical name with the Lomuto partition.
     */
    public final void quickSortClassName() {
        byte[] values = MergeSortDemo.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
    }

    /**
     * Splits a phrase on "a" and merge-sorts the pieces by String.compareTo.
     */
    public final void sortStrings() {
        // Java's split drops trailing empty strings; this phrase yields eight pieces, none of them
        // empty. Arrays.asList gives a fixed-size view, which mergeSort only reads.
        List<String> words = Arrays.asList("banana_bread_and_oatmeal".split("a"));
        mergeSort(words);
    }

    /**
     * Splits a phrase on "a" and selection-sorts the pieces by String.compareTo.
     */
    public final void sortStringsAlt() {
        String[] words = "lava_lamp_and_a_candle".split("a");
        for (int i = 0; i < words.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < words.length; j++) {
                // Selects by compareTo, where underscore sorts before lowercase letters, so "_c"
                // and "_l" lead.
                if (words[j].compareTo(words[min]) < 0) {
                    min = j;
                }
            }
            String tmp = words[i];
            words[i] = words[min];
            words[min] = tmp;
        }
    }

    /**
     * Lomuto quick sort of values[low..high] around values[high].
     */
    private void quickSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        byte pivot = values[high];
        int p = low;
        // Bytes left of p stay below the pivot, so bytes equal to it land on its right.
        for (int i = low; i < high; i++) {
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // Swaps the pivot into slot p, between the smaller bytes and the rest, where it stays.
        values[high] = values[p];
        values[p] = pivot;
        quickSort(values, low, p - 1);
        quickSort(values, p + 1, high);
    }

    /**
     * Returns a sorted copy: both halves are sorted, then merged, taking the left one on ties.
     */
    private List<String> mergeSort(List<String> words) {
        if (words.size() <= 1) {
            return words;
        }
        // Integer division puts the extra item of an odd size on the right: eight pieces split 4
        // and 4, and five would split 2 and 3.
        int mid = words.size() / 2;
        List<String> left = mergeSort(words.subList(0, mid));
        List<String> right = mergeSort(words.subList(mid, words.size()));
        List<String> merged = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() || j < right.size()) {
            // The right-exhausted test comes first, so right.get(j) is only read while j is in
            // range.
            if (j >= right.size() || (i < left.size() && left.get(i).compareTo(right.get(j)) <= 0)) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        return merged;
    }
}
