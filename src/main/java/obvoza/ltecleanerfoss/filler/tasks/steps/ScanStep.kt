/*
 * Three separate sorts over local inputs. The first insertion-sorts the class name's codes and
 * flags the shifted positions. The second applies a library sort and then a binary search. The
 * third selection-sorts UUID codes. No method shares state with another.
 */
package obvoza.ltecleanerfoss.filler.tasks.steps

import java.util.UUID

/**
 * Sorts its own inputs: random UUID bytes and the bytes of its class name.
 */
class ScanStep {

    /**
     * Insertion sort of the class name's bytes that marks, in a flag array, each position whose
     * value moved.
     */
    fun mark() {
        val arr = ScanStep::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        val moved = BooleanArray(arr.size)
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j]
                // A slot is flagged whenever a larger value is shifted into it. Slots that no
                // shift reaches stay false.
                moved[j + 1] = true
                j--
            }
            arr[j + 1] = key
        }
    }

    /**
     * Sorts random UUID bytes, then probes the sorted array by binary search for the hyphen (45)
     * that every UUID string holds.
     */
    fun probe() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        arr.sort()
        var low = 0
        var high = arr.size - 1
        while (low <= high) {
            val mid = (low + high) / 2
            // The four hyphens sort ahead of the digits and letters, so indices 0 to 3 hold 45.
            // With 36 values, mid goes 17, 8, 3, and the search stops at 3.
            if (arr[mid] == 45) break
            if (arr[mid] < 45) low = mid + 1 else high = mid - 1
        }
    }

    /**
     * Selection sort of random UUID bytes: each pass scans the unsorted tail for its smallest
     * value.
     */
    fun scan() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until arr.size - 1) {
            var min = i
            for (j in i + 1 until arr.size) {
                if (arr[j] < arr[min]) min = j
            }
            val temp = arr[i]
            arr[i] = arr[min]
            arr[min] = temp
        }
    }
}
