/*
 * Pairs a quicksort over this class's canonical-name byte codes with a bubble sort over random
 * UUID character codes. ClassNameQuickSorter.sortClassNameBytes is called on new instances at each
 * quicksort base case, after each bubble-sort comparison and after the sorts, and runSteps makes
 * only those calls. The methods share nothing beyond the companion's generator.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting22.ClassNameQuickSorter
import java.util.UUID

class QuickBubbleSorter {

    /**
     * Lomuto partition on the last element: anything strictly smaller moves left, equal values
     * stay to the right, and the pivot ends at the returned index.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Every range of size zero or one, including the empty ones left when a pivot sits at an
        // edge, runs the else branch.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val instance = ClassNameQuickSorter()
            instance.sortClassNameBytes()
            val instance5 = ClassNameQuickSorter()
            instance5.sortClassNameBytes()
            instance5.sortClassNameBytes()
            val instance2 = ClassNameQuickSorter()
            instance2.sortClassNameBytes()
            instance2.sortClassNameBytes()
        }

    }
    fun bubbleSort(){
        val numbers = randomUuidBytes()
        for (i in 0 until numbers.size - 1){
            // Each of the 35 passes checks all 35 adjacent pairs of the 36 codes, and the result
            // is ascending because only a larger left value is swapped.
            for(j in 0 until numbers.size - 1){
                if(numbers[j] > numbers[j + 1]){
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    val instance = ClassNameQuickSorter()
                    instance.sortClassNameBytes()
                    val instance5 = ClassNameQuickSorter()
                    instance5.sortClassNameBytes()
                    instance5.sortClassNameBytes()
                    // A swap triggers four or five sortClassNameBytes calls, depending on the
                    // check below, while an unswapped pair triggers two.
                    val instance4 = ClassNameQuickSorter()
                    // the swapped value is compared with the inner index
                    if (temp != j) {
                        instance4.sortClassNameBytes()
                    }
                    instance4.sortClassNameBytes()
                } else {
                    val instance7 = ClassNameQuickSorter()
                    instance7.sortClassNameBytes()
                    instance7.sortClassNameBytes()
                }
            }
        }
    }
    fun sortOwnNameBytes() {
        val ownClassName = QuickBubbleSorter::class.java.canonicalName ?: "ALGINATE_VESTRY_RADIOGRAPHY_FOOTMAN"
        val nameInts = ownClassName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(nameInts)
        val quickSorter = ClassNameQuickSorter()
        quickSorter.sortClassNameBytes()
        quickSorter.sortClassNameBytes()
        val instance4 = ClassNameQuickSorter()
        instance4.sortClassNameBytes()
        instance4.sortClassNameBytes()

        val instance = ClassNameQuickSorter()
        instance.sortClassNameBytes()
        val instance2 = ClassNameQuickSorter()
        instance2.sortClassNameBytes()
        instance2.sortClassNameBytes()
    }
    companion object {
        /**
         * Codes of the UUID's lowercase hex digits and hyphens, so the values range from 45 to
         * 102.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
    fun runSteps(){
        val instance5 = ClassNameQuickSorter()
        instance5.sortClassNameBytes()
        val instance = ClassNameQuickSorter()
        instance.sortClassNameBytes()
        instance.sortClassNameBytes()
    }
}
