/*
 * Sorts byte arrays in place with a recursive Lomuto quick sort. exercise feeds it a random UUID's
 * 36 ASCII bytes and takes back a call count, while run and runSecond sort this class's full and
 * simple names. quickSort partitions, drops the pivot at its final slot and recurses on each side;
 * the bubble sort of a UUID stands apart.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Quick sort entry points over this class's name and a random UUID, and a bubble sort beside
 * them.
 */
public final class QuickSortCalls {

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
     * Quick-sorts a random UUID's bytes and counts the recursive calls made on the way, leaves
     * included.
     */
    public final void exercise() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        // Every partitioning call makes exactly two child calls, so the count is 2k+1 for k
        // partitioning calls and is always odd.
        int calls = quickSort(values, 0, values.length - 1);
    }

    /**
     * Quick-sorts the bytes of this class's name.
     */
    public final void run() {
        byte[] values = QuickSortCalls.class.getName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
    }

    /**
     * Quick-sorts the bytes of this class's simple name.
     */
    public final void runSecond() {
        byte[] values = QuickSortCalls.class.getSimpleName().getBytes(StandardCharsets.UTF_8);
        quickSort(values, 0, values.length - 1);
    }

    /**
     * Lomuto quick sort of values[low..high] around values[high]. Returns how many calls it took,
     * this one included.
     */
    private int quickSort(byte[] values, int low, int high) {
        if (low >= high) {
            // Empty ranges, where high is low - 1, and single bytes still count as one call.
            return 1;
        }
        byte pivot = values[high];
        int p = low;
        // Bytes before p are all below the pivot and bytes from p to i - 1 are not, so values
        // equal to the pivot end up on its right.
        for (int i = low; i < high; i++) {
            if (values[i] < pivot) {
                byte tmp = values[i];
                values[i] = values[p];
                values[p] = tmp;
                p++;
            }
        }
        // Moves the first not-smaller byte into the pivot's old slot and puts the pivot at p, its
        // sorted place.
        values[high] = values[p];
        values[p] = pivot;
        // For [3,1,2]: the pivot is 2, and 1 moves to slot 0, giving p = 1 and then [1,2,3]. The
        // two one-byte ranges add 1 each, so the call returns 3.
        return 1 + quickSort(values, low, p - 1) + quickSort(values, p + 1, high);
    }
}
