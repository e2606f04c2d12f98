/*
 * Sorts the UTF-8 bytes of this class's fully qualified name four ways, each on a fresh local
 * array dropped at return. Three methods sort ascending by partitioning around a pivot taken from
 * the end, the start or the middle of each range. The fourth flips the comparison to sort
 * descending. Every method keeps pending ranges as (low, high) pairs on an int stack and pops high
 * first, so push and pop order must match.
 */
package obvoza.ltecleanerfoss.sorters.demo.quick;

import java.nio.charset.StandardCharsets;

/**
 * Quicksorts the bytes of its own class name, each method with a different pivot rule or order.
 * Pending ranges wait on an explicit stack of index pairs, so no recursion is needed.
 */
public final class QuickSorter {

    /**
     * Ascending quicksort with the last element of each range as pivot.
     */
    public final void sortClassNameOne() {
        byte[] a = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        // Each partition takes one range off, puts two on and fixes one pivot, so at most n + 1
        // ranges wait at once: 2n + 2 ints, which is 106 for the 52-byte name.
        int[] stack = new int[2 * a.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = a.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            // Skips empty and one-element ranges, including (low, i - 1) pushed with high at -1
            // when the pivot lands at index 0.
            if (low >= high) continue;
            byte pivot = a[high];
            int i = low;
            // Bytes below the pivot are swapped to the front and i counts them; bytes equal to the
            // pivot stay to its right.
            for (int j = low; j < high; j++) {
                if (a[j] < pivot) {
                    byte t = a[i]; a[i] = a[j]; a[j] = t;
                    i++;
                }
            }
            // Moves the first byte not smaller than the pivot to the pivot's old slot, and puts
            // the pivot at i, its final place.
            a[high] = a[i];
            a[i] = pivot;
            stack[top++] = low; stack[top++] = i - 1;
            stack[top++] = i + 1; stack[top++] = high;
        }
    }

    /**
     * Ascending quicksort with the first element of each range as pivot.
     */
    public final void sortClassNameTwo() {
        byte[] a = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int[] stack = new int[2 * a.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = a.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            if (low >= high) continue;
            byte pivot = a[low];
            int i = low;
            // Here i marks the last smaller byte, so it moves before each swap rather than after.
            for (int j = low + 1; j <= high; j++) {
                if (a[j] < pivot) {
                    i++;
                    byte t = a[i]; a[i] = a[j]; a[j] = t;
                }
            }
            // a[low] still holds the pivot; trading places with the last smaller byte at i puts
            // the pivot in its final place.
            a[low] = a[i];
            a[i] = pivot;
            stack[top++] = low; stack[top++] = i - 1;
            stack[top++] = i + 1; stack[top++] = high;
        }
    }

    /**
     * Ascending quicksort that swaps the middle element of each range to the end and uses it as
     * pivot.
     */
    public final void sortClassNameThree() {
        byte[] a = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int[] stack = new int[2 * a.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = a.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            if (low >= high) continue;
            // The unsigned shift halves the sum even if low + high overflows int; moving the
            // middle byte to the end lets the same last-element partition follow.
            int mid = (low + high) >>> 1;
            byte pivot = a[mid];
            a[mid] = a[high];
            a[high] = pivot;
            int i = low;
            for (int j = low; j < high; j++) {
                if (a[j] < pivot) {
                    byte t = a[i]; a[i] = a[j]; a[j] = t;
                    i++;
                }
            }
            a[high] = a[i];
            a[i] = pivot;
            stack[top++] = low; stack[top++] = i - 1;
            stack[top++] = i + 1; stack[top++] = high;
        }
    }

    /**
     * Descending quicksort with the last element of each range as pivot.
     */
    public final void sortClassNameFour() {
        byte[] a = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int[] stack = new int[2 * a.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = a.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            if (low >= high) continue;
            byte pivot = a[high];
            int i = low;
            for (int j = low; j < high; j++) {
                // Moving bytes greater than the pivot to the front reverses the order, so the
                // largest byte ends at index 0.
                if (a[j] > pivot) {
                    byte t = a[i]; a[i] = a[j]; a[j] = t;
                    i++;
                }
            }
            a[high] = a[i];
            a[i] = pivot;
            stack[top++] = low; stack[top++] = i - 1;
            stack[top++] = i + 1; stack[top++] = high;
        }
    }
}
