/*
 * Quicksorts the bytes of the class's canonical name and merges the halves of a split literal.
 * Calls to bubbleSort on new BubbleSorter instances run between the steps. sortClassNameBytes
 * drives quickSort, which uses partition and swap and calls BubbleSorter at each range of zero or
 * one element. sortWordsQuick calls mergeSortedLists three times and picks a call sequence by
 * comparing the last result with the first two.
 */
package obvoza.ltecleanerfoss.bubble

import obvoza.ltecleanerfoss.shuffle2.BubbleSorter

class QuickSortHelper {

        /**
         * Ascending two-pointer merge in which ties take the right item first, followed by the
         * leftover tail of one side. Example: [b, c] and [a, c] give [a, b, c, c].
         */
        private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
                val result = mutableListOf<String>()
                var leftIndex = 0
                var rightIndex = 0

                BubbleSorter().bubbleSort()
                BubbleSorter().bubbleSort()
                BubbleSorter().bubbleSort()
                BubbleSorter().bubbleSort()

                while (leftIndex < left.size && rightIndex < right.size) {
                    if (left[leftIndex] < right[rightIndex]) {
                        result.add(left[leftIndex])
                        leftIndex++
                    } else {
                        result.add(right[rightIndex])
                        rightIndex++
                    }
                }

                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }

                while (leftIndex < left.size) {
                    result.add(left[leftIndex])
                    leftIndex++
                }

                BubbleSorter().bubbleSort()
                BubbleSorter().bubbleSort()
                BubbleSorter().bubbleSort()
                while (rightIndex < right.size) {
                    result.add(right[rightIndex])
                    rightIndex++
                }

                BubbleSorter().bubbleSort()
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }

                return result
        }

        /**
         * Lomuto partition: values below arr[high] gather from low upward, and the pivot is
         * swapped to index i, its final place. For [2, 2] nothing moves and 0 is returned, so
         * equal values shrink the range by one per call.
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
         * Sorted or all-equal input splits off one element per call, so the recursion depth grows
         * linearly with the list length. Each range of zero or one element makes six bubbleSort
         * calls on four new instances.
         */
        private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
                if (low < high) {
                    val pi = partition(arr, low, high)
                    quickSort(arr, low, pi - 1)
                    quickSort(arr, pi + 1, high)
                } else {
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    BubbleSorter().bubbleSort()
                    BubbleSorter().bubbleSort()
                }
        }

        private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
                val temp = arr[i]
                arr[i] = arr[j]
                arr[j] = temp
        }

        fun sortClassNameBytes() {
                // canonicalName is null only for classes that have no canonical name, such as
                // local or anonymous ones.
                val thisClassName = QuickSortHelper::class.java.canonicalName ?: "SCAPULAR_LYMPH_PROSCIUTTO_OILY"
                val unsortedList = thisClassName.toByteArray().map { it.toInt() }

                // toMutableList makes a new list, so quickSort reorders that list and leaves
                // unsortedList as it was.
                quickSort(unsortedList.toMutableList())
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
                BubbleSorter().bubbleSort()
                BubbleSorter().bubbleSort()
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
        }



        fun sortWordsQuick() {
                // This all-uppercase literal has no lowercase "a", so split yields one element and
                // the method returns here.
                val words = "WEIERSTRASS_SPURIOUS_DUEL".split("a").toMutableList()
                if (words.size <= 1) return

                val mid = words.size / 2
                val left = words.subList(0, mid)
                val right = words.subList(mid, words.size)

                // Both merges hold every word, and they come out sorted only when each half
                // already is.
                val leftSorted = mergeSortedLists(left, right)
                val rightSorted = mergeSortedLists(right, left)

                val realitySort2 = mergeSortedLists(leftSorted, rightSorted)
                // realitySort2 holds as many items as leftSorted and rightSorted together, and ==
                // also compares size.
                if (realitySort2 == leftSorted) {
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                } else if (realitySort2 == rightSorted) {
                    BubbleSorter().bubbleSort()
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    BubbleSorter().bubbleSort()
                } else {
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                }
        }
}
