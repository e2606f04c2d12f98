/*
 * Sorts freshly made byte arrays in place in three ways: bubble and insertion sorts of a random
 * UUID's ASCII bytes, and a recursive quick sort of this class's name with the Hoare partition.
 * Only run reaches hoareSort, and it passes the whole range 0..length-1. Each method owns its
 * array, so nothing is shared.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A quick sort with the Hoare partition, next to a bubble sort and a counted insertion sort.
 */
public final class QuickSortAlt {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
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
     * Insertion-sorts a random UUID's bytes and counts each shift of a value one place to the
     * right.
     */
    public final void exerciseSteps() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int shifts = 0;
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // Shifts every larger byte one slot right; the j >= 0 test stops the scan when the key
            // is the smallest so far. Each shift undoes one inverted pair, so shifts ends as the
            // inversion count.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
                shifts++;
            }
            // j + 1 is the first slot whose left neighbour is not greater than the key, so equal
            // bytes keep their order.
            values[j + 1] = key;
        }
    }

    /**
     * Quick-sorts the bytes of this class's name with the Hoare partition.
     */
    public final void run() {
        byte[] values = QuickSortAlt.class.getName().getBytes(StandardCharsets.UTF_8);
        hoareSort(values, 0, values.length - 1);
    }

    /**
     * Two indexes walk towards each other around the middle value and swap the pairs on the wrong
     * side; the ranges low..j and i..high are then sorted on their own.
     */
    private void hoareSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        // The unsigned shift halves the sum even if it overflowed int. The pivot value is copied,
        // so later swaps that move it do not change what is compared.
        byte pivot = values[(low + high) >>> 1];
        int i = low;
        int j = high;
        // Worked case [3,1,2]: the pivot is 1, i stops at 0 and j at 1, and the swap gives [1,3,2]
        // with i=1, j=0. The loop then ends and recursion sorts 0..0 and 1..2.
        while (i <= j) {
            while (values[i] < pivot) i++;
            while (values[j] > pivot) j--;
            if (i <= j) {
                byte tmp = values[i];
                values[i] = values[j];
                values[j] = tmp;
                i++;
                j--;
            }
        }
        // On exit j < i. Any byte between them equals the pivot and is already placed, so it is
        // left out.
        hoareSort(values, low, j);
        hoareSort(values, i, high);
    }
}
