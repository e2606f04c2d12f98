/*
 * Holds one 36-byte working array for the object's lifetime and an optional snapshot of it. The
 * three sorts reorder the working array in place. backup snapshots whatever order it holds, while
 * runBackup and save snapshot right after sorting. restore and restoreBackup write the snapshot
 * back and verify compares the two. sortClassName uses its own list and touches neither.
 */
package obvoza.ltecleanerfoss.sorting54

import java.util.UUID

/**
 * Keeps the bytes of a random UUID, sorts them, and backs them up to and restores them from a
 * copy.
 */
class BackupManager {

    /** Working values: the 36 bytes of a random UUID string. */
    private val values = UUID.randomUUID().toString().toByteArray()

    /** Copy taken by backup, runBackup or save; null until one of them runs. */
    private var copy: ByteArray? = null

    /**
     * Stores a copy of the current values.
     */
    fun backup() {
        // No method here unsorts the values, so only a snapshot taken before the first sort can
        // hold an unsorted order. Call this before sorting if restore should undo the sort.
        copy = values.copyOf()
    }

    /**
     * Bubble-sorts the values ascending in place.
     */
    fun bubbleSort() {
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Copies the stored copy back over the values; without a copy the values stay as they are.
     */
    fun restore() {
        // The snapshot always has values.size bytes, because it comes from values.copyOf and
        // values is never replaced. The whole array is therefore overwritten from index 0.
        copy?.copyInto(values)
    }

    /**
     * Copies the stored copy back over the values and then drops it, so it is restored only once.
     */
    fun restoreBackup() {
        copy?.copyInto(values)
        // With the snapshot cleared, a second call does nothing and verify returns false until a
        // new snapshot is taken.
        copy = null
    }

    /**
     * Insertion-sorts the values ascending and stores a copy of the sorted result.
     */
    fun runBackup() {
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
        // Both arrays now hold the same sorted bytes, so verify returns true right after this
        // call.
        copy = values.copyOf()
    }

    /**
     * Selection-sorts the values ascending and stores a copy of the sorted result.
     */
    fun save() {
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            val tmp = values[i]
            values[i] = values[min]
            values[min] = tmp
        }
        copy = values.copyOf()
    }

    /**
     * Quick-sorts the bytes of this class's name.
     */
    fun sortClassName() {
        val bytes = BackupManager::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
    }

    /**
     * Tells whether a copy is stored and matches the current values byte for byte.
     */
    fun verify(): Boolean = copy?.contentEquals(values) ?: false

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
        // The first value not below the pivot moves to the pivot's old slot and the pivot lands at
        // i. Smaller values are then left of i, the rest right, so i is final and is excluded from
        // both recursive calls.
        list[high] = list[i]
        list[i] = pivot
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }
}
