/*
 * Two methods sort the UTF-8 bytes of this class's fully qualified name in a local array: one uses
 * an iterative quick sort, the other repeated bubble passes. Both reach the same ascending order,
 * and neither keeps a result.
 */
package obvoza.ltecleanerfoss.sorting.variants.probes;

import java.nio.charset.StandardCharsets;

/**
 * Quick sorts the bytes of its own class name.
 */
public final class QuickSortRunner {

    /**
     * Sorts the class name's bytes ascending with an iterative Lomuto quick sort.
     */
    public final void sortClassNameBytes() {
        byte[] values = getClass().getName().getBytes(StandardCharsets.UTF_8);
        // The stack holds low/high pairs. An empty name would push 0 and -1, which the low >= high
        // check skips at once.
        int[] stack = new int[values.length * 2 + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            // high comes off first because each pair is pushed low, then high.
            int high = stack[--top];
            int low = stack[--top];
            if (low >= high) {
                continue;
            }
            byte pivot = values[high];
            int store = low;
            for (int i = low; i < high; i++) {
                if (values[i] < pivot) {
                    byte tmp = values[i];
                    values[i] = values[store];
                    values[store] = tmp;
                    store++;
                }
            }
            values[high] = values[store];
            values[store] = pivot;
            // Both sides of the pivot are pushed, and the pivot at store is already in its final
            // place; the right range goes on last and so is handled next.
            stack[top++] = low;
            stack[top++] = store - 1;
            stack[top++] = store + 1;
            stack[top++] = high;
        }
    }

    /**
     * Runs single bubble passes over the class name's bytes until a pass makes no swap.
     */
    public final void runSteps() {
        byte[] values = getClass().getName().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        // Each full pass moves at least the largest unsettled byte into place, so the loop ends
        // after the first pass that makes no swap.
        while (swapped) {
            swapped = false;
            for (int i = 0; i < values.length - 1; i++) {
                if (values[i] > values[i + 1]) {
                    byte tmp = values[i];
                    values[i] = values[i + 1];
                    values[i + 1] = tmp;
                    swapped = true;
                }
            }
        }
    }
}
