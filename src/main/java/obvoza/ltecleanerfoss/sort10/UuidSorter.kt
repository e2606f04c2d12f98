/*
 * Sorts and checks local data: the character codes of random UUID strings, the bytes of the
 * class's canonical name, and pieces of a fixed phrase by length. Quicksort appears twice with
 * identical steps, quickSort through partition and swap and quickSortAlt through partitionAlt and
 * swapValues. Each public method returns nothing and discards what it computes, so calls share no
 * state and may run in any order.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class UuidSorter {
    // Find a random string (UUID in string format), then convert the string to bytes
    // Sort this bytearray.

    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Same body as randomBytes; bubbleSort draws from this one and bubbleSortAlt from
         * randomBytes.
         */
        fun randomBytesCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }


    /**
     * Recurses on the two sides of the index partitionAlt returns; with low >= high the range has
     * at most one element.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        }
    }

    /**
     * Values strictly less than the pivot at high are swapped to the front and equal ones stay
     * after it, e.g. [2, 2, 1] gives [1, 2, 2] with pivot index 0.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }


    private fun quickSort(list: MutableList<Int>, low: Int, high: Int){
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }
    }

    fun bubbleSort() {
        val uuidBytes = randomBytesCopy()

        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                }
            }
        }
    }

    fun quickSortClassNameAlt() {
        val className = this::class.java.canonicalName ?: "BOYAR_THEOREM_IBERIA_APPELLATE"
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        // Calls quickSort, while quickSortClassName calls quickSortAlt; both order the list the
        // same way.
        quickSort(classNameBytes, 0, classNameBytes.size - 1)
    }

    fun bubbleSortAlt() {
        val uuidBytes = randomBytes()

        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                }
            }
        }
    }

    fun quickSortClassName() {
        val className = this::class.java.canonicalName ?: "SOPRANO_ATHENIAN_KENNECOTT_LANDLOCKED"
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(classNameBytes, 0, classNameBytes.size - 1)
    }

    /** Splits a fixed phrase on "a" and sorts the pieces by length, shortest first. */
    fun sortByLength() {
        "lantern_caravan_pastrami_balsa".split("a").sortedBy { it.length }
    }

    /** Sorts the bytes of a random UUID from largest to smallest. */
    fun sortReversed() {
        // sortedArrayDescending returns a new array; it is dropped, so the call has no visible
        // effect.
        randomBytes().sortedArrayDescending()
    }

    /** Sorts the bytes of the class name, then checks that each byte is no larger than the next. */
    fun verifyOrder() {
        val className = this::class.java.canonicalName ?: "TALLOW_MERIDIAN_CASCADE"
        // zipWithNext pairs each byte with its successor; all is true for lists of zero or one
        // byte too, and the Boolean is discarded.
        className.toByteArray().sorted().zipWithNext().all { (a, b) -> a <= b }
    }
}
