/*
 * Gathers five sorts, each over data it builds per call: bubble and insertion sorts of a random
 * UUID's 36 ASCII bytes, a Lomuto quick sort and a selection sort of this class's canonical name
 * bytes, and a merge sort of a phrase's pieces. The array sorts work in place. mergeSort leaves
 * its argument untouched and returns a new list. Only sortClassNameBytes and mergeSortStrings use
 * the private helpers, each passing the whole input.
 */
package obvoza.ltecleanerfoss.sorting24;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Sorts the bytes of random UUIDs and of this class's name, and the words of a fixed phrase.
 */
public final class UuidSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void bubbleSortRandomBytes() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        // Each pass stops one slot earlier, since the tail already holds the largest bytes.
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
     * Splits a phrase on "a" and merge-sorts the pieces by String.compareTo.
     */
    public final void mergeSortStrings() {
        // Split on a, the phrase gives nine pieces, with "n" twice; Java's split drops the
        // trailing empty one. Arrays.asList wraps them in a fixed-size list that mergeSort only
        // reads.
        List<String> words = Arrays.asList("java_lambda_and_a_banana".split("a"));
        mergeSort(words);
    }

    /**
     * Insertion-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void sort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // The j >= 0 test ends the scan when the key is smaller than every byte before it.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            // Equal bytes are not passed, so they keep their order. Hyphens end first, then
            // digits, then the lowercase hex letters.
            values[j + 1] = key;
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name with the Lomuto partition.
     */
    public final void sortClassNameBytes() {
        byte[] values = UuidSorter.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
    }

    /**
     * Selection-sorts the bytes of this class's canonical name.
     */
    public final void sortClassNameBytesAlt() {
        byte[] values = UuidSorter.class.getCanonicalName().getBytes(StandardCharsets.UTF_8);
        // Each round puts the smallest remaining byte at i; after length - 1 rounds the last slot
        // holds the largest.
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                // Strict less-than keeps the first of equal bytes as the minimum. '.' sorts before
                // every letter of the name.
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            // Swaps even when min equals i, which leaves the array as it was.
            byte tmp = values[i];
            values[i] = values[min];
            values[min] = tmp;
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
        // low..p-1 holds bytes below the pivot; bytes equal to it stay on the right.
        for (int i = low; i < high; i++) {
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // The pivot lands at p, its final place; for [3,1,2] this gives [1,2,3] with p = 1.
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
        // An odd size puts the extra item on the right: nine pieces split 4 and 5.
        int mid = words.size() / 2;
        List<String> left = mergeSort(words.subList(0, mid));
        List<String> right = mergeSort(words.subList(mid, words.size()));
        List<String> merged = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() || j < right.size()) {
            // Checking j >= right.size() first keeps right.get(j) in range. After "_", "_b" and
            // "_l", the two "n" pieces come out in their input order.
            if (j >= right.size() || (i < left.size() && left.get(i).compareTo(right.get(j)) <= 0)) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        return merged;
    }
}
