/*
 * Runs other sorter classes in fixed call sequences, plus a bubble pass over random UUID bytes in
 * which the branch taken at each comparison decides which of those classes are called next.
 * runAllSteps and runHelperSteps build fresh instances on every call and share no state.
 * sortRandomArray's array lives only inside that call.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.chunksort.ChunkSorter
import obvoza.ltecleanerfoss.sorting18.StringMergeSorter
import obvoza.ltecleanerfoss.sorting32.MergeSortWordsC
import java.util.UUID

class BubbleSort {

    fun runAllSteps(){
        val sorter = StringMergeSorter()
        sorter.sortHardcodedStrings()
        sorter.sortClassNameBytes()
        ChunkSorter().resetChunks()
        val probeSorter = MergeSortWordsC()
        probeSorter.probeSteps()
    }

    fun runHelperSteps(){
        val chunkSorter = ChunkSorter()
        chunkSorter.sortChunksAlt()
        chunkSorter.resetChunks()
    }

    companion object UuidBytes {
        /**
         * UUID.toString gives 36 ASCII characters (hex digits and four hyphens), so the array has
         * 36 entries, each a character code.
         */
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }

    fun sortRandomArray() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            // The inner range is not shortened by i, so each of the 35 outer passes makes 35
            // comparisons, 1225 for a 36-entry array.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp now holds the larger value that moved right, and it is matched against
                    // the index j, not against an element.
                    val stringSorter = when (tmp){
                        j -> {
                            StringMergeSorter()
                        }
                        else -> {
                            val mergeSort = MergeSortWordsC()
                            mergeSort.probeSteps()
                            mergeSort.sortWordsC()

                            val chunkSorter = ChunkSorter()
                            chunkSorter.sortChunks()
                            chunkSorter.sortChunksAlt()
                            StringMergeSorter()
                        }
                    }
                    stringSorter.sortHardcodedStrings()
                    stringSorter.sortHardcodedStringsAlt()
                } else {
                    val mergeSort = MergeSortWordsC()
                    mergeSort.sortWordsC()
                    mergeSort.probeSteps()
                }
            }
        }
    }
}
