/*
 * Sorts self-built inputs four ways: a bubble sort of UUID bytes with an early stop, a heap sort
 * of the canonical class name, an insertion sort of the class name, and a bottom-up merge sort of
 * words. Each method owns its arrays, so no call depends on another.
 */
package obvoza.ltecleanerfoss.core.strings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts its own inputs: random UUID bytes, the bytes of its class name and the words of a fixed
 * text split on "a".
 */
public final class HeapSorter {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. A pass without swaps ends the
     * loop early.
     */
    public final void bubbleSortRandomB() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        for (int pass = 0; pass < values.length - 1 && swapped; pass++) {
            swapped = false;
            for (int j = 0; j < values.length - 1 - pass; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Heap sort of the canonical class name's bytes; the sorted bytes are then appended one by one
     * to a builder as characters.
     */
    public final void heapSortCanonicalNameAppend() {
        String name = HeapSorter.class.getCanonicalName();
        // getCanonicalName returns null only for a class with no canonical name. This is a
        // top-level class, so its own name is what gets sorted.
        byte[] heap = (name != null ? name : "ORCHARD_LANTERN_GRAVEL").getBytes(StandardCharsets.UTF_8);
        int n = heap.length;
        // Steps k >= n build the max-heap, sifting down from root k - n over the whole array.
        // Steps k < n move the largest byte to index k and sift the new root in a heap of size k.
        for (int k = n / 2 - 1 + n; k > 0; k--) {
            int size = k < n ? k : n;
            int root = k < n ? 0 : k - n;
            if (k < n) {
                byte top = heap[0];
                heap[0] = heap[k];
                heap[k] = top;
            }
            while (2 * root + 1 < size) {
                int child = 2 * root + 1;
                // Taking the larger of the two children means that after a swap the parent is at
                // least as large as both, which keeps the max-heap rule.
                if (child + 1 < size && heap[child + 1] > heap[child]) child++;
                // The >= stops as soon as the root is no smaller than its larger child, so equal
                // bytes are never swapped.
                if (heap[root] >= heap[child]) break;
                byte temp = heap[root];
                heap[root] = heap[child];
                heap[child] = temp;
                root = child;
            }
        }
        StringBuilder sorted = new StringBuilder(n);
        for (byte b : heap) {
            // The name's bytes are ASCII, so each cast gives the same character. The builder ends
            // holding the name's characters in ascending order.
            sorted.append((char) b);
        }
    }

    /**
     * Insertion sort over the bytes of the class name.
     */
    public final void sortClassNameBytes() {
        byte[] values = HeapSorter.class.getName().getBytes(StandardCharsets.UTF_8);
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
     * Bottom-up merge sort of the words of a fixed text split on "a". Runs of width 1, 2, 4, ...
     * are merged pairwise until one sorted run remains.
     */
    public final void sortMergedStrings() {
        // The split gives 5 words: "birch brook", "hollow ridge", "willow", "pine crest", "elm".
        // Widths run 1, 2 and 4.
        String[] words = "birch brookahollow ridgeawillowapine crestaelm".split("a");
        String[] buffer = new String[words.length];
        for (int width = 1; width < words.length; width *= 2) {
            // lo runs to the end and mid is clamped, so a lone tail run is still copied into
            // buffer. This matters because the swap below would otherwise bring back stale slots.
            // At width 1, lo = 4 copies "elm" alone.
            for (int lo = 0; lo < words.length; lo += 2 * width) {
                int mid = Math.min(lo + width, words.length);
                int hi = Math.min(lo + 2 * width, words.length);
                int i = lo, j = mid, k = lo;
                while (k < hi) {
                    buffer[k++] = (j >= hi || (i < mid && words[i].compareTo(words[j]) <= 0)) ? words[i++] : words[j++];
                }
            }
            // The two arrays swap roles after each width, so words always names the latest merged
            // pass and no copy back is needed.
            String[] swap = words;
            words = buffer;
            buffer = swap;
        }
    }
}
