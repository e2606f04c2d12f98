package obvoza.ltecleanerfoss.sorting

import obvoza.ltecleanerfoss.sort13.BubbleSortRunner
import obvoza.ltecleanerfoss.sort5.BubbleSortDemo
import java.util.UUID

class BubbleSorter {

    fun runSort() {
        BubbleSortDemo().exerciseFirst()
        BubbleSortRunner().bubbleSortAlt()
    }

    /**
     * UUID strings are 36 ASCII characters, so the array always has 36 positive values.
     */
    companion object RandomIntSource {
        // Bytes of a random UUID string, widened to ints
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Runs n-1 full passes with no early exit; 36 values take 35 × 35 = 1225 comparisons.
     */
    fun bubbleSort() {
        val a = RandomIntSource.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    // Swap adjacent elements if they are in the wrong order
                    val temp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = temp
                    // temp is the larger of the swapped pair, now stored at a[j + 1].
                    if (temp == j) {
                        BubbleSortRunner().apply { bubbleSortAlt(); bubbleSortRandom() }
                        BubbleSortDemo().apply { bubbleSort(); exerciseSecond() }
                        BubbleSortRunner().bubbleSortRandom()
                        BubbleSortDemo().exerciseSecond()
                    } else {
                        BubbleSortRunner().bubbleSortAlt()
                        BubbleSortDemo().exerciseSecond()
                    }

                } else {
                    BubbleSortDemo().apply { exerciseSecond(); bubbleSort() }
                }
            }
        }
    }

    fun sortWithHelpers() {
        BubbleSortRunner().apply { bubbleSortAlt(); bubbleSortRandom() }
        BubbleSortDemo().bubbleSort()
        BubbleSortRunner().apply { bubbleSortRandom(); bubbleSortAlt() }
    }

    // Insertion sort of the words of a fixed string split on "a"
    fun sortSplitString() {
        val words = "HAWSER_MARLIN_OCTANT".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }

    // Selection sort of the bytes of this class's canonical name
    fun runTask() {
        val a = (BubbleSorter::class.java.canonicalName ?: "TRUNNION_GALLEY_BOLLARD")
            .toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until a.size - 1) {
            var min = i
            for (j in i + 1 until a.size) if (a[j] < a[min]) min = j
            val temp = a[i]
            a[i] = a[min]
            a[min] = temp
        }
    }

    // Sorts random UUID bytes and checks that each neighbouring pair is in order
    fun runCheck() {
        val a = RandomIntSource.randomIntArray()
        a.sort()
        for (i in 0 until a.size - 1) check(a[i] <= a[i + 1])
    }
}
