/*
 * Sorts the UTF-8 bytes of the class's binary name ascending in three ways: a Lomuto quick sort, a
 * Hoare quick sort and an in-place selection sort. Each public method builds a fresh array and
 * passes it to its own routine. Both quick sorts and the selection sort exchange slots through the
 * shared swap helper, and calls can come in any order.
 */
package obvoza.ltecleanerfoss.quick.sort.swap;

import java.nio.charset.StandardCharsets;

/**
 * Three ways of sorting the bytes of this class's name. The class keeps no fields, so every call
 * sorts its own array.
 */
public final class SwapSorter {

    /**
     * Quick-sorts the name bytes ascending with a Lomuto partition, swapping each smaller value
     * to the front of the range.
     */
    public final void sortClassNameBySwap() {
        byte[] values = SwapSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        quickSortLomuto(values, 0, values.length - 1);
    }

    /**
     * Quick-sorts the name bytes ascending with a Hoare partition, exchanging pairs found out of
     * place from both ends of the range.
     */
    public final void sortClassNameByExchange() {
        byte[] values = SwapSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        quickSortHoare(values, 0, values.length - 1);
    }

    /**
     * Sorts the name bytes ascending in place by selection: each position receives the smallest
     * value left after it, with no second array.
     */
    public final void sortClassNameInPlace() {
        byte[] values = SwapSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        // The loop stops one short of the end, because once the first n-1 slots hold their minima
        // the last slot holds the largest byte.
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            // When min equals i, this swaps a slot with itself and changes nothing.
            swap(values, i, min);
        }
    }

    /**
     * Inclusive bounds; the pivot values[high] ends at its final index, which both sides skip.
     */
    private static void quickSortLomuto(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        byte pivot = values[high];
        // i marks the end of the prefix of bytes below the pivot; each smaller byte found is
        // swapped into slot i and i grows.
        int i = low;
        for (int j = low; j < high; j++) {
            if (values[j] < pivot) {
                swap(values, i++, j);
            }
        }
        // Example: for [3,1,2] the pivot is 2 and only 1 is smaller, so 1 moves to slot 0 and i
        // becomes 1; this swap then gives [1,2,3], and both recursive ranges hold one slot.
        swap(values, i, high);
        quickSortLomuto(values, low, i - 1);
        quickSortLomuto(values, i + 1, high);
    }

    /**
     * Inclusive bounds; the middle value is the pivot, and the range splits where the two scans
     * cross.
     */
    private static void quickSortHoare(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        // The unsigned shift halves the sum correctly even if low+high overflows int. Rounding
        // down keeps the pivot below high, so j ends below high and neither recursive range is the
        // whole range.
        byte pivot = values[(low + high) >>> 1];
        int i = low - 1;
        int j = high + 1;
        while (true) {
            // Each scan stops at a byte equal to the pivot, so bytes in the range always bound
            // both scans.
            do {
                i++;
            } while (values[i] < pivot);
            do {
                j--;
            } while (values[j] > pivot);
            if (i >= j) {
                break;
            }
            swap(values, i, j);
        }
        // Hoare does not fix the pivot's slot, so j goes with the left side. Example: for [3,1,2]
        // the pivot is 1, slots 0 and 1 swap, the scans cross at j=0, and the ranges become 0..0
        // and 1..2.
        quickSortHoare(values, low, j);
        quickSortHoare(values, j + 1, high);
    }

    private static void swap(byte[] values, int i, int j) {
        byte tmp = values[i];
        values[i] = values[j];
        values[j] = tmp;
    }
}
