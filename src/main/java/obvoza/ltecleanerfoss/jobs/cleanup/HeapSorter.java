/*
 * Heap-sorts the pieces of a fixed phrase in place. A max-heap is built from the bottom parents
 * up, then the root is repeatedly swapped to the end and siftDown repairs the smaller heap.
 */
package obvoza.ltecleanerfoss.jobs.cleanup;

/**
 * Heap sort over the words of a fixed phrase. The class keeps no fields, so every call works on
 * its own array.
 */
public final class HeapSorter {

    /**
     * Splits a fixed phrase on "a" and heap-sorts the pieces in place, ascending by compareTo.
     * Java's split drops trailing empty pieces, so the array holds only the inner ones.
     */
    public final void heapSortWords() {
        String[] words = "cedar_lantern_basalt_meadow_harbor".split("a");
        // With seven pieces, heap building starts at index 7 / 2 - 1 = 2, the last node that has a
        // child.
        int n = words.length;
        // Builds a max-heap, then moves the largest remaining word to the end of the unsorted part.
        for (int start = n / 2 - 1; start >= 0; start--) {
            siftDown(words, start, n);
        }
        // After each swap, indices end to n - 1 hold the largest words in order, and the heap
        // covers only 0 to end - 1.
        for (int end = n - 1; end > 0; end--) {
            String top = words[0];
            words[0] = words[end];
            words[end] = top;
            siftDown(words, 0, end);
        }
    }

    /**
     * Moves words[root] down until neither child within size is larger than it.
     */
    private static void siftDown(String[] words, int root, int size) {
        int parent = root;
        int child = 2 * parent + 1;
        while (child < size) {
            // Taking the larger child keeps both subtrees in heap order after the swap.
            if (child + 1 < size && words[child + 1].compareTo(words[child]) > 0) {
                child++;
            }
            if (words[parent].compareTo(words[child]) >= 0) {
                return;
            }
            String tmp = words[parent];
            words[parent] = words[child];
            words[child] = tmp;
            parent = child;
            child = 2 * parent + 1;
        }
    }
}
