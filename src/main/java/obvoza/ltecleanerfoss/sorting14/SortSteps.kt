/*
 * Bubble-sorts the ASCII bytes of a random UUID string and makes calls at each comparison on the
 * sorting11 QuickSorter, imported here as StepRunner. runSortSteps makes a fixed series of such
 * calls. UuidBytes is the companion object that supplies the input.
 */
package obvoza.ltecleanerfoss.sorting14

import obvoza.ltecleanerfoss.sorting11.QuickSorter as StepRunner
import java.util.UUID

class SortSteps {
    fun bubbleSort() {
        val arr = UuidBytes.randomUuidBytes()
        val n = arr.size
        
        // A UUID string has 36 characters, so both loops run 35 times, 1225 comparisons, with no
        // early exit.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp holds the larger value just moved to j+1, compared here with the index
                    // j.
                    if (temp == j) {
                        StepRunner().runLoopSteps()
                    } else {
                        StepRunner().apply {
                            sortByClassName()
                            runBasicChecks()
                        }
                        StepRunner().runLoopSteps()
                        StepRunner().apply {
                            runSortSteps()
                            sortByClassName()
                        }
                    }
                } else {
                    StepRunner().runBasicChecks()
                    StepRunner().apply {
                        runBasicChecks()
                        sortByClassName()
                    }
                    StepRunner().runSortSteps()
                }
            }
        }
    }
    
    companion object UuidBytes {
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    
    fun runSortSteps() {
        StepRunner().runLoopSteps()
        StepRunner().apply {
            runSortSteps()
            runBasicChecks()
        }
        StepRunner().runLoopSteps()
    }
}
