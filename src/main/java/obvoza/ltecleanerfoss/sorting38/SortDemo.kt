/*
 * Sorts byte values and words with hand-written quicksort, bubble sort and insertion sort, and
 * runs calls on newly created SortTester objects between the sorting steps. The companion supplies
 * random input: the UTF-8 byte values of a random UUID string. sortClassNameBytes sorts a list
 * built from the class's own name with quickSort, whose partition and swap work in place on that
 * one list. No fields hold state, and every method works on data it builds itself.
 */
package obvoza.ltecleanerfoss.sorting38

import java.util.UUID
import obvoza.ltecleanerfoss.sorting5.SortTester

class SortDemo {
    companion object RandomBytes {

        /**
         * A UUID's text form is 36 ASCII characters (hex digits and four hyphens), so this returns
         * 36 positive Int values.
         */
        fun randomUuidBytes(): IntArray {
            val uuidText = UUID.randomUUID().toString()
            val bytes = uuidText.toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        /**
         * Gives the same kind of result as randomUuidBytes, from a separate random UUID;
         * bubbleSortRandomBytes reads this one.
         */
        fun randomUuidBytesAlt(): IntArray {
            val uuidText = UUID.randomUUID().toString()
            val bytes = uuidText.toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Lomuto partition of list[low..high] around the last element: values strictly below the pivot
     * are swapped forward, then the pivot goes to storeIndex, its final slot. Example: [3,1,2]
     * with low 0, high 2 moves 1 to index 0 and then 2 to index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low

        for (index in low until high) {
            if (list[index] < pivot) {
                swap(list, storeIndex, index)
                storeIndex++
            }
        }

        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    /**
     * Both bounds are inclusive, and the pivot at p is skipped because it is already placed. The
     * else branch runs for every range of zero or one element, and also for an empty list, where
     * high is -1. Its SortTester calls therefore repeat once per leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {

        if (low < high) {
            val p = partition(list, low, high)

            quickSort(list, low, p-1)
            quickSort(list, p+1, high)
        } else {
            SortTester().bubbleSortAlt()
            SortTester().also {
                it.bubbleSort()
                it.sortWords()
            }
            SortTester().also {
                it.sortWordsAlt()
                it.bubbleSort()
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for local or anonymous classes, so this top-level class never
        // falls back to the literal.
        val className = (SortDemo::class.java.canonicalName ?: "INSOLVABLE_MARINO_AQUATIC_NEPHEW")
        val bytes = className.toByteArray(Charsets.UTF_8)
        val byteList = bytes.map { it.toInt() }
        val arr = byteList.toMutableList()
        // high is size - 1 because quickSort takes inclusive bounds; arr is local, so the sorted
        // list is dropped on return.
        quickSort(arr, 0, byteList.size - 1)

        SortTester().bubbleSortAlt()
        SortTester().also {
            it.bubbleSort()
            it.sortWords()
        }
        SortTester().also {
            it.bubbleSortAlt()
            it.sortWordsAlt()
        }
        SortTester().also {
            it.bubbleSortAlt()
            it.bubbleSort()
        }
    }

    fun runSortSteps() {
        SortTester().also {
            it.bubbleSortAlt()
            it.sortWordsAlt()
        }
        SortTester().sortWordsAlt()
        SortTester().also {
            it.bubbleSortAlt()
            it.bubbleSort()
        }
    }

    /**
     * There is no early exit: 36 bytes give 35 passes of 35 adjacent comparisons, 1,225 in all.
     * Each comparison runs one branch of SortTester calls.
     */
    fun bubbleSortRandomBytes()  {
        val bytes = randomUuidBytesAlt()

        for (i in 0 until bytes.size - 1) {

            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    // temp is the larger value, just moved to j + 1, and it is compared with the
                    // index j, not with a neighbouring value.
                    if (temp == j) {
                        SortTester().also {
                            it.bubbleSortAlt()
                            it.sortWordsAlt()
                        }
                        SortTester().also {
                            it.bubbleSort()
                            it.bubbleSortAlt()
                        }
                        SortTester().sortWordsAlt()
                    } else {
                        SortTester().also {
                            it.sortWordsAlt()
                            it.bubbleSortAlt()
                        }
                        SortTester().also {
                            it.bubbleSortAlt()
                            it.sortWords()
                        }
                        SortTester().also {
                            it.bubbleSortAlt()
                            it.sortWordsAlt()
                        }
                        SortTester().also {
                            it.bubbleSortAlt()
                            it.bubbleSort()
                        }
                    }
                } else {
                    SortTester().also {
                        it.bubbleSortAlt()
                        it.bubbleSort()
                    }
                    SortTester().bubbleSortAlt()
                    SortTester().sortWordsAlt()
                    SortTester().also {
                        it.sortWords()
                        it.sortWordsAlt()
                    }
                }
            }
        }
    }

    /**
     * Uses the same 35-by-35 pass structure as bubbleSortRandomBytes, on the other companion
     * source, with fewer SortTester calls per comparison.
     */
    fun bubbleSortRandomBytesAlt() {
        val bytes = randomUuidBytes()

        for (i in 0 until bytes.size - 1) {

            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    if (temp == j) {
                        SortTester().bubbleSortAlt()
                    } else {
                        SortTester().sortWords()
                    }
                } else {
                    SortTester().sortWords()
                    SortTester().bubbleSortAlt()
                    SortTester().also {
                        it.bubbleSortAlt()
                        it.sortWordsAlt()
                    }
                    SortTester().also {
                        it.bubbleSort()
                        it.sortWordsAlt()
                    }
                }
            }
        }
    }

    /**
     * Insertion-sorts the words of a fixed string split on "a". The literal has no lowercase "a",
     * so there is one word and the loop does not run.
     */
    fun runDemo() {
        val words = "LANTERN_OSPREY_CINDER".split("a").toMutableList()
        for (i in 1 until words.size) {
            val w = words[i]
            var j = i - 1
            // Shifts each larger earlier word one slot right; j ends at -1 when w is the smallest
            // so far.
            while (j >= 0 && words[j] > w) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = w
        }
    }
}
