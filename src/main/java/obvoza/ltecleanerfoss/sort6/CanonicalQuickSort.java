/*
 * Sorts the UTF-8 bytes of the class's canonical name ascending with an iterative Lomuto quick
 * sort inside one method. Pending ranges sit in an int array used as a stack, two slots per range.
 * Each popped range is partitioned around its last byte, and its two sides are pushed for later
 * rounds.
 */
package obvoza.ltecleanerfoss.sort6;

import java.nio.charset.StandardCharsets;

/**
 * Quick sorts the bytes of its own canonical class name; nothing is kept or printed.
 */
public final class CanonicalQuickSort {

    /**
     * Quick sort of the canonical class name's bytes into ascending order. Ranges wait on an
     * explicit stack instead of recursion; each range is partitioned around its last byte, and
     * the two sides are pushed back while they hold more than one byte.
     */
    public final void run() {
        String name = CanonicalQuickSort.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes; the binary name is used then.
        byte[] values = (name != null ? name : CanonicalQuickSort.class.getName()).getBytes(StandardCharsets.UTF_8);
        int[] stack = new int[2 * values.length + 2];
        int top = 0;
        // Each range is pushed low first and then high, so high is popped first.
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            int high = stack[--top];
            int low = stack[--top];
            // This drops empty and one-byte ranges, including the low > high ranges pushed beside
            // a pivot at an edge.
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
            // values[high] still holds the pivot, so writing the saved copy into slot i completes
            // the swap. Example: bytes [3,1,2] end as [1,2,3] with i=1.
            values[high] = values[i];
            values[i] = pivot;
            // Both sides are pushed even when empty, and the right side, pushed last, is
            // partitioned next.
            stack[top++] = low;
            stack[top++] = i - 1;
            stack[top++] = i + 1;
            stack[top++] = high;
        }
    }
}
