/*
 * Sorts the bytes of its own canonical class name by quicksort, through two chains with identical
 * steps: quickSort with partition and swap, and quickSortAlt with partitionAlt and swapElements.
 * bubbleSort separately orders a random UUID's character codes. All work is on local lists,
 * nothing is returned, and calls share no state.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class UuidQuickSorter {

    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }


    /**
     * Lomuto scheme: values below list[high] move before i, then the pivot goes to i; [3, 1, 2]
     * becomes [1, 2, 3] and returns 1.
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

    /**
     * Same steps as partition, using swapElements for each exchange.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    /**
     * Bounds are inclusive; a range of zero or one element ends the recursion, and the pivot's
     * index is left out of both calls.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int){
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        }
    }

    fun quickSortClassNameAlt() {
        // The fallback is used only when canonicalName is null, as for local or anonymous classes.
        val className = this::class.java.canonicalName ?: "POWELL_ILLUME_COERCION_VENERATE"
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(classNameBytes, 0, classNameBytes.size - 1)
    }

    fun quickSortClassName() {
        val className = this::class.java.canonicalName ?: "DULUTH_AFFLUENT_REGISTRABLE"
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(classNameBytes, 0, classNameBytes.size - 1)
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun doNothing() {
        return
    }

    fun bubbleSort() {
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
}
