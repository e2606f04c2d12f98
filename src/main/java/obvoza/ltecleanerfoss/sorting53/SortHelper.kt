/*
 * Five sorts, each on input built inside the method and discarded afterwards, so no field is
 * shared and call order does not matter. UUID bytes get selection and insertion sorts, this
 * class's name gets a bubble sort and the private recursive quickSort, and split words get an
 * insertion sort.
 */
package obvoza.ltecleanerfoss.sorting53

import java.util.UUID

/**
 * Small sort demos over UUID bytes, phrase words and its own class name.
 */
class SortHelper {

    /**
     * Selection-sorts the 36 bytes of a random UUID string ascending.
     */
    fun finishSortDemo() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until bytes.size - 1) {
            var min = i
            // Only the unsorted tail is scanned. When nothing smaller turns up, min stays i and
            // the swap below exchanges the byte with itself.
            for (j in i + 1 until bytes.size) {
                if (bytes[j] < bytes[min]) min = j
            }
            val tmp = bytes[i]
            bytes[i] = bytes[min]
            bytes[min] = tmp
        }
    }

    /**
     * Insertion-sorts the 36 bytes of a random UUID string ascending.
     */
    fun runSortDemo() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // The strict > stops at an equal byte, so equal values keep their relative order.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    /**
     * Quick-sorts the bytes of this class's name.
     */
    fun sortClassName() {
        val bytes = SortHelper::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        // The bytes are widened to Int to fit quickSort's MutableList<Int>. An empty list would
        // give high = -1, and quickSort would return at once.
        quickSort(bytes, 0, bytes.size - 1)
    }

    /**
     * Bubble-sorts the bytes of this class's name ascending.
     */
    fun sortDemo() {
        val bytes = SortHelper::class.java.name.toByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Splits a fixed phrase on lowercase "a" and insertion-sorts the words ascending.
     */
    fun sortSplitString() {
        // Lowercase "a" separates the words: morning, evening, dusk, night, noon.
        val words = "morningaeveningaduskanightanoon".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            // From morning, evening, dusk, night, noon, evening shifts morning right, then dusk
            // shifts both. The words night and noon stay put, ending as dusk, evening, morning,
            // night, noon.
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }

    /**
     * Lomuto quick sort: the last element of each range is the pivot.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                val tmp = list[i]
                list[i] = list[j]
                list[j] = tmp
                i++
            }
        }
        // The first value not below the pivot moves into the pivot's old slot, and the pivot lands
        // at i. Smaller values end up left of i, the rest right. For example, [3, 1, 2] becomes
        // [1, 2, 3] with i = 1.
        list[high] = list[i]
        list[i] = pivot
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }
}
