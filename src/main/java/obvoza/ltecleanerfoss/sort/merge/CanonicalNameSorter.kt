/*
 * Quicksorts the bytes of this class's canonical name, and MixedSorter work runs at every leaf of
 * the recursion and again after the sort. The sorted codes stay local and are not returned or
 * stored.
 */
package obvoza.ltecleanerfoss.sort.merge

import obvoza.ltecleanerfoss.scan.MixedSorter

class CanonicalNameSorter {
    fun sortOwnName() {
        val name = CanonicalNameSorter::class.java.canonicalName ?: "NIAMEY_BLONDE_LIMELIGHT"
        val codes = name.encodeToByteArray().map { it.toInt() }.toMutableList()

        fun swap(list: MutableList<Int>, i: Int, j: Int) {
            val tmp = list[i]
            list[i] = list[j]
            list[j] = tmp
        }

        // The strict less-than leaves values equal to the pivot on its right, so repeated bytes do
        // not move past one another needlessly.
        fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
            val pivot = list[high]
            var boundary = low
            for (j in low until high) {
                if (list[j] < pivot) {
                    swap(list, boundary, j)
                    boundary++
                }
            }
            swap(list, boundary, high)
            return boundary
        }

        fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
            // When low is not below high the range is empty or a single item; that case triggers
            // MixedSorter tasks instead of recursing.
            if (low < high) {
                val p = partition(list, low, high)
                quickSort(list, low, p - 1)
                quickSort(list, p + 1, high)
            } else {
                val mixed = MixedSorter()
                mixed.runTasks()
                mixed.sortClassNameBytes()
            }
        }

        quickSort(codes, 0, codes.size - 1)

        MixedSorter().bubbleSort()
        val secondStage = MixedSorter()
        secondStage.bubbleSort()
        secondStage.runTasks()
    }
}
