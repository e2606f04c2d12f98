/*
 * Two unrelated sorts, each on its own array. One bubble-sorts a random UUID string's bytes. The
 * other quicksorts this class's name bytes with a Lomuto partition, keeping pending ranges in an
 * int array used as a stack.
 */
package obvoza.ltecleanerfoss.helpers.runners.names;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sorts random UUID bytes and quicksorts the bytes of its own class name.
 */
public final class BubbleQuickSorter {

    /**
     * Plain bubble sort over the 36 bytes of a fresh random UUID string: 35 passes, each one
     * shorter than the last.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                // Bytes compare as signed values. UUID text is ASCII, so this gives character
                // order.
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }

    /**
     * Iterative quicksort of the class name's bytes. Each range is partitioned around its last
     * element, and the two sides go on an explicit stack of index pairs.
     */
    public final void quickSortClassName() {
        byte[] values = BubbleQuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int[] stack = new int[2 * values.length + 2];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = values.length - 1;
        while (top > 0) {
            // Each range was pushed as low then high, so it is popped in reverse.
            int high = stack[--top];
            int low = stack[--top];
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
            // values[i] is the first value not below the pivot. Moving it to high and the pivot to
            // i leaves smaller values left of i and the rest right of it.
            values[high] = values[i];
            values[i] = pivot;
            stack[top++] = low;
            stack[top++] = i - 1;
            stack[top++] = i + 1;
            stack[top++] = high;
        }
    }
}
