/*
 * Quick-sorts this class's canonical name bytes and runs sequences of BubbleSorter calls.
 * BubbleSorter here is the sort16 class, because the explicit import outranks the same-named class
 * in this package. Every base case of the recursion makes five BubbleSorter calls, and six more
 * follow the sort. The three apply methods only run fixed bubbleSort and runTasks sequences. No
 * method returns a value, and the sorted list stays local to sortClassNameBytes.
 */
package obvoza.ltecleanerfoss.sorting49

import obvoza.ltecleanerfoss.sort16.BubbleSorter

class QuickSorter {

    fun sortClassNameBytes() {
        val words =
            (QuickSorter::class.java.canonicalName ?: "CHIROPRACTOR_LEPROSY_PUNKY").toByteArray()
        val list = buildList {
            for (char in words) {
                add(char.toInt())
            }
        }.toMutableList()

        fun swap(i: Int, j: Int) {
            val temp = list[i]
            list[i] = list[j]
            list[j] = temp
        }


        // Lomuto partition with the last element as pivot. For [5, 2, 4] over 0..2, only 2 is
        // below 4, so 2 moves to index 0 and the pivot lands at index 1. That gives [2, 4, 5] and
        // returns 1.
        fun partition(start: Int, end: Int): Int {
            val pivot = list[end]
            var i = start

            for (j in start until end) {
                if (list[j] < pivot) {
                    swap(i, j)
                    i++
                }
            }

            swap(i, end)
            return i
        }

        fun quickSort(start: Int, end: Int) {
            // Ranges of size one or zero, including pi - 1 < start after a pivot at the range
            // start, end the recursion.
            if (start < end) {
                val pi = partition(start, end)
                quickSort(start, pi - 1)
                quickSort(pi + 1, end)
            } else {
                BubbleSorter().run {
                    bubbleSort()
                    runTasks()
                }
                BubbleSorter().run {
                    runTasks()
                    bubbleSort()
                }
                BubbleSorter().runTasks()
            }
        }

        quickSort(0, list.size - 1)
        BubbleSorter().run {
            bubbleSort()
            runTasks()
        }
        BubbleSorter().run {
            bubbleSort()
            runTasks()
        }
        BubbleSorter().run {
            runTasks()
            bubbleSort()
        }
    }

    fun applyMarkerSteps() {
        BubbleSorter().bubbleSort()
        BubbleSorter().runTasks()
        BubbleSorter().run {
            runTasks()
            bubbleSort()
        }
    }

    fun applyPivotSteps() {
        BubbleSorter().run {
            bubbleSort()
            runTasks()
        }
    }

    fun applyChunkSteps() {
        BubbleSorter().runTasks()
        BubbleSorter().run {
            runTasks()
            bubbleSort()
        }
        BubbleSorter().run {
            bubbleSort()
            runTasks()
        }
    }
}
