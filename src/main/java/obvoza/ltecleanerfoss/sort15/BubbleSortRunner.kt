/*
 * Bubble-sorts arrays built from the characters of random UUID strings, with BackupManager and
 * QuickSorter calls tied to each comparison. The companion object holds two factories that build
 * the array the same way, each from a new UUID. bubbleSortAscending and bubbleSortFlipped choose
 * their save, restore or sort calls by two tests: whether the pair was swapped, and whether the
 * moved value equals the index. bubbleSortDescending sorts a fresh array from largest to smallest
 * and makes no outside calls.
 */
package obvoza.ltecleanerfoss.sort15

import java.util.UUID
import obvoza.ltecleanerfoss.sorting54.BackupManager
import obvoza.ltecleanerfoss.sorting8.QuickSorter

class BubbleSortRunner {

    companion object SortArrays{
        fun randomArray(): IntArray {

            val rand = UUID.randomUUID()
            val randStr = rand.toString()
            val bytes = randStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()

        }
        /**
         * Builds its array exactly as randomArray does; only the UUID differs between calls.
         */
        fun shuffledArray(): IntArray {

            val rand = UUID.randomUUID()
            val randStr = rand.toString()
            val bytes = randStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()

        }

    }

    fun bubbleSortAscending(){
        val list = randomArray()
        val n = list.size

        // n - 1 full passes of n - 1 comparisons each. For the 36-byte UUID string that is 1225
        // comparisons, and each reaches one of the branches below.
        for (i in 0 until n - 1){
            for (j in 0 until n - 1){

                if (list[j] > list[j+1]){

                    val temp = list[j]
                    list[j] = list[j+1]
                    list[j+1] = temp

                    // temp is the larger value just moved to j + 1, compared here with the index
                    // j.
                    if (temp == j) {
                        BackupManager().save()
                    } else {
                        val sorter = BackupManager()
                        sorter.save()
                        sorter.restore()

                        val sorter2 = QuickSorter()
                        sorter2.sortClassName()
                        sorter2.sortClassNameQuick()
                        BackupManager().restore()
                        QuickSorter().sortClassName()
                    }

                } else {
                    // The no-swap branch still calls save and two QuickSorter methods, so outside
                    // calls happen on every comparison.
                    val sorter = BackupManager()
                    sorter.save()

                    val sorter2 = QuickSorter()
                    sorter2.bubbleSort()
                    sorter2.sortClassNameQuick()
                }
            }
        }
    }

    fun bubbleSortFlipped(){

        val list = shuffledArray()
        val n = list.size

        for (i in 0 until n - 1){
            for (j in 0 until n - 1){

                // Sorts ascending like bubbleSortAscending; only the calls made after each
                // comparison differ.
                if (list[j] > list[j+1]){

                    val temp = list[j]
                    list[j] = list[j+1]
                    list[j+1] = temp

                    if (temp == j) {
                        BackupManager().restore()
                    } else {
                        val sorter = QuickSorter()
                        sorter.bubbleSort()
                        sorter.sortClassName()
                        BackupManager().save()
                    }

                } else {
                    // Every pair already in order causes one save call.
                    BackupManager().save()
                }
            }
        }
    }

    /**
     * Bubble sort with the comparison reversed, so the largest values move to the front.
     */
    fun bubbleSortDescending(){
        val list = randomArray()
        for (i in 0 until list.size - 1){
            // Each pass stops i short of the end, because the smallest values have already moved
            // to the back. For 36 elements the passes compare 35, 34, down to 1 pair.
            for (j in 0 until list.size - 1 - i){
                if (list[j] < list[j+1]){
                    val temp = list[j]
                    list[j] = list[j+1]
                    list[j+1] = temp
                }
            }
        }
    }

}
