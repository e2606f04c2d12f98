/*
 * Sorts class-name bytes with an in-place Lomuto quicksort and merges string lists with a
 * two-pointer merge. New BubbleSorter and WarmupRunner objects are created and called between the
 * steps. Nothing is kept in fields, so the methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting38

import obvoza.ltecleanerfoss.sorting32.WarmupRunner
import obvoza.ltecleanerfoss.sorting5.BubbleSorter

class SortSteps {
    /**
     * Partitions list[low..high] around list[high], moving strictly smaller values to the front;
     * it returns the pivot's final index.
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
     * Bounds are inclusive; the else branch runs for every range of at most one element, so its
     * calls happen once per recursion leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {

        if (low < high) {
            val p = partition(list, low, high)

            quickSort(list, low, p-1)
            quickSort(list, p+1, high)
        } else {
            BubbleSorter().also {
                it.sort()
                it.sort()
            }

            WarmupRunner().also {
                it.warmUp()
                it.warmUp()
            }

            BubbleSorter().sort()
            WarmupRunner().warmUp()
        }
    }

    /**
     * Merges two already-sorted lists into a new list without changing either input. The test is a
     * strict <, so on equal heads the right element goes first. Example: left [A, C] and right [B]
     * give A, B, C, with C added by the tail loop.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        BubbleSorter().also {
            it.sort()
            it.sort()
        }
        WarmupRunner().warmUp()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        BubbleSorter().also {
            it.sort()
            it.sort()
        }

        // After the main loop at most one of left and right has elements left, so only one tail
        // loop adds anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        WarmupRunner().also {
            it.warmUp()
            it.warmUp()
        }
        BubbleSorter().sort()
        BubbleSorter().sort()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        WarmupRunner().also {
            it.warmUp()
            it.warmUp()
        }
        return merged
    }

    fun runSteps() {
        BubbleSorter().also {
            it.sort()
            it.sort()
        }
    }

    fun sortSplitWords() {
        // The literal has no lowercase a, so split returns one element and the size check returns
        // at once.
        val words = ("SQUEAK_INNOCUOUS_CHRISTOPH").split("a").toMutableList()
        val size = words.size

        if (size <= 1) return

        val mid = size / 2
        // subList returns views backed by words; mergeWords only reads them, so words must not
        // change while they are in use.
        val firstHalf = words.subList(0, mid)
        val secondHalf = words.subList(mid, size)

        val sortedFirst = mergeWords(firstHalf, secondHalf)
        val sortedSecond = mergeWords(secondHalf, firstHalf)
        // ordered merges both results, so it holds 2 * size elements, while sortedFirst and
        // sortedSecond hold size each; == compares the lists element by element.
        val ordered = mergeWords(sortedFirst, sortedSecond)

        if (ordered == sortedFirst) {
            WarmupRunner().warmUp()
            BubbleSorter().also {
                it.sort()
                it.sort()
            }

            BubbleSorter().sort()
        } else if (ordered == sortedSecond) {
            WarmupRunner().also {
                it.warmUp()
                it.warmUp()
            }
            BubbleSorter().also {
                it.sort()
                it.sort()
            }
            WarmupRunner().also {
                it.warmUp()
                it.warmUp()
            }
        } else {
            BubbleSorter().sort()
            WarmupRunner().warmUp()
        }
    }

    fun sortClassNameBytes() {
        val className = (SortSteps::class.java.canonicalName ?: "HATER_CATION_ACRONYM_MELTWATER")
        val bytes = className.toByteArray(Charsets.UTF_8)
        val byteList = bytes.map { it.toInt() }
        val arr = byteList.toMutableList()
        // high is size - 1 because quickSort takes inclusive bounds.
        quickSort(arr, 0, byteList.size - 1)

        WarmupRunner().warmUp()
        BubbleSorter().sort()
    }
}
