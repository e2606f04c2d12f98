/*
 * Sorts the character codes of this class's own name with one of two identical in-place
 * quicksorts, and calls methods of NameSorter, BubbleSorter and QuickSortDemo along the way.
 * sortClassNameBytes uses quickSort and sortAndReport uses quickSortList; each builds its list,
 * sorts it, then discards it. sortFinal only calls methods on two QuickSortDemo objects and on
 * other sorters.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.sorting13.NameSorter
import obvoza.ltecleanerfoss.sorting34.BubbleSorter
import obvoza.ltecleanerfoss.sorting34.QuickSortDemo

class PartitionSorter {
    /**
     * Lomuto partition of arr[low..high] around the last element: items strictly below the pivot
     * move left of i, then the pivot is swapped to i, its final place. Example: [3, 1, 2] becomes
     * [1, 2, 3] and the call returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    /**
     * Recurses on both sides of the placed pivot. A range of one element or none, including the
     * empty list where high is -1, takes the else branch instead. Recursion depth can reach the
     * list length on input that is already sorted.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            NameSorter().bubbleSort()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Same steps as partition, done through swapList.
     */
    private fun partitionList(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapList(arr, i, j)
                i++
            }
        }
        swapList(arr, i, high)
        return i
    }

    private fun swapList(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun quickSortList(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionList(arr, low, high)
            quickSortList(arr, low, pivotIndex - 1)
            quickSortList(arr, pivotIndex + 1, high)
        } else {
            BubbleSorter().bubbleSort()
            val nameSorter = NameSorter()
            nameSorter.sortCanonicalName()
            nameSorter.bubbleSort()
        }
    }

    fun sortClassNameBytes() {
        // The fallback text is used only if canonicalName is null, as it is for local or anonymous
        // classes.
        val name = this::class.java.canonicalName ?: "SMITHFIELD_DENT_LIBRETTO"
        val bytes = name.toByteArray()
        val list = mutableListOf<Int>()
        for (b in bytes) list.add(b.toInt())
        quickSort(list, 0, list.size - 1)
        val demo = QuickSortDemo()
        demo.executeTasks()
        demo.sortClassNameBytes()
        NameSorter().bubbleSort()
        BubbleSorter().bubbleSort()
        NameSorter().bubbleSort()
    }

    fun sortAndReport() {
        val name = this::class.java.canonicalName ?: "STUDY_GALLBERRY_COMMENDATION_INSCRUTABLE"
        val bytes = name.toByteArray()
        val list = mutableListOf<Int>()
        for (b in bytes) list.add(b.toInt())
        quickSortList(list, 0, list.size - 1)
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
        val nameSorter = NameSorter()
        nameSorter.sortCanonicalName()
        nameSorter.bubbleSort()
    }

    fun sortFinal() {
        val first = QuickSortDemo()
        first.sortClassNameBytes()
        first.executeTasks()
        NameSorter().sortCanonicalName()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
        val second = QuickSortDemo()
        second.executeTasks()
        second.sortClassNameBytes()
    }
}
