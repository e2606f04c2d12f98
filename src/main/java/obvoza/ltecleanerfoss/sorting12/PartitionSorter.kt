/*
 * Four methods build int arrays from the UTF-8 bytes of this class's name or of a random UUID
 * string. Each sorts its array in place with one of two recursive quick sorts: Lomuto, which
 * pivots on the last value, or Hoare, which pivots on the middle value. Nothing is kept between
 * calls.
 */
package obvoza.ltecleanerfoss.sorting12

import java.util.UUID

/**
 * Quick sorts built on partitioning, run on a random UUID's bytes or on this class's name.
 */
class PartitionSorter {

    /**
     * Quick-sorts the bytes of this class's canonical name, with the Lomuto partition.
     */
    fun runDemo() {
        val name = PartitionSorter::class.java.canonicalName ?: "partition_sort_papaya"
        val values = name.toByteArray().map { it.toInt() }.toIntArray()
        lomutoSort(values, 0, values.size - 1)
    }

    /**
     * Quick-sorts only the first five bytes of a random UUID, with the Lomuto partition.
     */
    fun sortFew() {
        // take(5) keeps the first five bytes of the UUID string, which are all hex digits.
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.take(5).toIntArray()
        lomutoSort(values, 0, values.size - 1)
    }

    /**
     * Quick-sorts the 36 bytes of a random UUID, with the Lomuto partition.
     */
    fun sortUuidBytes() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        lomutoSort(values, 0, values.size - 1)
    }

    /**
     * Quick-sorts the 36 bytes of a random UUID, with the Hoare partition around the middle value.
     */
    fun sortUuidBytesAlt() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        hoareSort(values, 0, values.size - 1)
    }

    /**
     * Lomuto scheme: values[high] is the pivot, smaller values move before it, and the pivot
     * lands at its final index, which neither recursive call includes.
     */
    private fun lomutoSort(values: IntArray, low: Int, high: Int) {
        // Ranges of zero or one value return at once; this covers p - 1 below low and p + 1 above
        // high.
        if (low >= high) return
        val pivot = values[high]
        var p = low
        for (i in low until high) {
            // The strict < leaves values equal to the pivot on its right.
            if (values[i] < pivot) {
                val tmp = values[i]
                values[i] = values[p]
                values[p] = tmp
                p++
            }
        }
        values[high] = values[p]
        values[p] = pivot
        lomutoSort(values, low, p - 1)
        lomutoSort(values, p + 1, high)
    }

    /**
     * Hoare scheme: two indexes walk towards each other and swap the pairs on the wrong side of
     * the pivot; the ranges low..j and i..high are then sorted on their own.
     */
    private fun hoareSort(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        // The pivot value is copied before any swap, so later moves of its slot don't change it.
        // For 3, 1, 2 the pivot is 1.
        val pivot = values[(low + high) / 2]
        var i = low
        var j = high
        while (i <= j) {
            while (values[i] < pivot) i++
            while (values[j] > pivot) j--
            if (i <= j) {
                val tmp = values[i]
                values[i] = values[j]
                values[j] = tmp
                i++
                j--
            }
        }
        // In that example, 0..0 returns at once and 1..2 is sorted on its own, because j ended
        // below i.
        hoareSort(values, low, j)
        hoareSort(values, i, high)
    }
}
