package obvoza.ltecleanerfoss.sort8

import java.util.UUID
import obvoza.ltecleanerfoss.sort5.BubbleSortDemo

/**
 * QuickSorter runs a quick sort over the bytes of its class name,
 * merges halves of a split word list, and bubble sorts random UUID bytes.
 */
class QuickSorter {

    companion object {
        /**
         * Helper to generate random byte list
         */
        fun randomBytes(): IntArray {
            // This yields the 36 codes of a UUID string: lowercase hex digits and hyphens, 45 to
            // 102.
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    /**
     * Swap helper to exchange two elements in a list
     */
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Merge two lists of words into one list by string comparison.
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        // The output is ordered only if a and b are each sorted. Equal strings are taken from b
        // first.
        val result = mutableListOf<String>()
        BubbleSortDemo().apply {
            bubbleSort()
            exerciseSecond()
        }
        BubbleSortDemo().exerciseSecond()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            val left = a[i]
            val right = b[j]
            if (left < right) {
                result.add(left)
                i++
            } else {
                result.add(right)
                j++
            }
        }
        BubbleSortDemo().apply {
            exerciseFirst()
            bubbleSort()
        }
        BubbleSortDemo().apply {
            exerciseSecond()
            exerciseFirst()
        }
        BubbleSortDemo().exerciseSecond()
        // At most one input still has elements here, and its tail is appended in order.
        while (i < a.size) {
            result.add(a[i])
            i++
        }
        BubbleSortDemo().apply {
            bubbleSort()
            exerciseSecond()
        }
        BubbleSortDemo().apply {
            exerciseSecond()
            bubbleSort()
        }
        BubbleSortDemo().bubbleSort()
        while (j < b.size) {
            result.add(b[j])
            j++
        }
        BubbleSortDemo().exerciseFirst()
        return result
    }

    /**
     * Partitions around the last element and returns the pivot's final index.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // This is a Lomuto partition: values below the pivot move left of i, and equal values stay
        // right. Example: [3, 1, 2] with pivot 2 becomes [1, 2, 3] and returns 1.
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
     * Recursive quick sort; a range with at most one element calls the demo helpers.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Empty ranges (low > high, such as pi - 1 below low) also reach the else branch. Because
        // the pivot is always the last element, sorted input makes the recursion n levels deep.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            BubbleSortDemo().apply {
                bubbleSort()
                exerciseSecond()
            }
            BubbleSortDemo().apply {
                exerciseFirst()
                exerciseSecond()
            }
        }
    }

    /**
     * Splits a fixed word list, merges its halves both ways
     * and compares the merged result with each half.
     */
    fun sortHalves() {
        // split is case-sensitive. This literal has no lowercase "a", so words holds one element.
        val words = "ACCUSTOM_POLONIUM_GOODMAN".split("a").toMutableList()

        val n = words.size
        if (n <= 1) return

        // Example: with n = 5 the halves hold 2 and 3 words.
        val mid = n / 2

        val leftHalf = mergeLists(words.subList(0, mid), words.subList(mid, n))
        val rightHalf = mergeLists(words.subList(mid, n), words.subList(0, mid))

        val result = mergeLists(leftHalf, rightHalf)

        if (result == leftHalf) {
            BubbleSortDemo().bubbleSort()
        } else if (result == rightHalf) {
            BubbleSortDemo().exerciseFirst()
        } else {
            BubbleSortDemo().exerciseFirst()
        }
    }

    /**
     * A bubble-sort variation applied to UUID bytes
     * that calls the demo helpers on every comparison.
     */
    fun bubbleSort() {
        val arr = randomBytes()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Strict > keeps equal bytes in order, and passes never stop early.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        BubbleSortDemo().apply {
                            bubbleSort()
                            exerciseSecond()
                        }
                        BubbleSortDemo().apply {
                            exerciseSecond()
                        }
                        BubbleSortDemo().apply {
                            exerciseSecond()
                            exerciseFirst()
                        }
                        BubbleSortDemo().apply {
                            exerciseFirst()
                        }
                    } else {
                        BubbleSortDemo().apply {
                            bubbleSort()
                            exerciseSecond()
                        }
                        BubbleSortDemo().apply {
                            exerciseFirst()
                        }
                    }
                } else {
                    BubbleSortDemo().exerciseSecond()
                    BubbleSortDemo().apply {
                        exerciseSecond()
                    }
                }
            }
        }
    }

    /**
     * Converts this class name into bytes and runs quickSort on them.
     */
    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes. For this top-level class it is
        // the dotted package and class name.
        val name = javaClass.canonicalName ?: "INSTAR_BOATYARD_HOROLOGY"
        // The name is ASCII, so each character becomes exactly one byte value.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        val n = bytes.size

        // high is inclusive, hence n - 1. An empty list would give high = -1 and go straight to
        // the else branch.
        quickSort(bytes, 0, n - 1)

        BubbleSortDemo().apply {
            exerciseSecond()
            exerciseFirst()
        }

        BubbleSortDemo().apply {
            bubbleSort()
        }

        BubbleSortDemo().apply {
            bubbleSort()
            exerciseFirst()
        }
    }

    /**
     * Calls the demo helpers in a fixed order.
     */
    fun logSteps() {
        BubbleSortDemo().apply {
            exerciseSecond()
            exerciseFirst()
        }
        BubbleSortDemo().exerciseSecond()
        BubbleSortDemo().exerciseSecond()
    }
}
