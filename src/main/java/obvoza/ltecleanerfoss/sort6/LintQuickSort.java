/*
 * Performs one Lomuto partition step, with no recursion, on the UTF-8 bytes of the class's binary
 * name.
 */
package obvoza.ltecleanerfoss.sort6;

import java.nio.charset.StandardCharsets;

/**
 * Runs the swapping step of quick sort on the bytes of its own class name; nothing is kept or
 * printed.
 */
public final class LintQuickSort {

    /**
     * Partitions the class name's bytes around the last byte: every byte smaller than that pivot
     * is swapped to the front, then the pivot is swapped into the slot just after them.
     */
    public final void swap() {
        byte[] values = LintQuickSort.class.getName().getBytes(StandardCharsets.UTF_8);
        // A class name is never empty, so high is at least 0 and the pivot read stays in range.
        int high = values.length - 1;
        byte pivot = values[high];
        int i = 0;
        for (int j = 0; j < high; j++) {
            if (values[j] < pivot) {
                byte temp = values[i];
                values[i] = values[j];
                values[j] = temp;
                i++;
            }
        }
        // values[high] still holds the pivot, so these two writes swap slots i and high.
        // Afterwards every byte before i is below the pivot.
        values[high] = values[i];
        values[i] = pivot;
    }
}
