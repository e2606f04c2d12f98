/*
 * Quicksorts the UTF-8 bytes of this class's name in place. Pending ranges are kept as low and
 * high index pairs in an int array used as a stack.
 */
package obvoza.ltecleanerfoss.helpers.lists.sort;

import java.nio.charset.StandardCharsets;

/**
 * Quicksorts the bytes of its own class name.
 */
public final class QuickSorter {

    /**
     * Iterative quicksort with a Lomuto partition around the last element of each range. Pending
     * ranges are kept as index pairs on an explicit stack instead of recursing.
     */
    public final void sortClassName() {
        byte[] values = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        // Room for values.length + 1 index pairs.
        int[] stack = new int[2 * values.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            // Each pair is pushed low first, so high must be popped first.
            int high = stack[--top];
            int low = stack[--top];
            // Empty and single-value ranges are dropped here, such as the left side (low, low - 1)
            // when the pivot is the smallest value.
            if (low >= high) continue;
            byte pivot = values[high];
            int i = low;
            for (int j = low; j < high; j++) {
                if (values[j] < pivot) {
                    byte temp = values[i];
                    values[i] = values[j];
                    values[j] = temp;
                    i++;
                }
            }
            values[high] = values[i];
            values[i] = pivot;
            stack[top++] = low;
            stack[top++] = i - 1;
            stack[top++] = i + 1;
            stack[top++] = high;
        }
    }
}
