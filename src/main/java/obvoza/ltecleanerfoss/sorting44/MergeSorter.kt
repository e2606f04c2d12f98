/*
 * Sorts the byte codes of the class's own name with a Lomuto quicksort and merges string halves
 * with a two-pointer merge, interleaving calls into BubbleSortTracer and UuidBubbleSorter.
 * partition and swap serve quickSort, and mergeStrings serves sortLetters. Each public method
 * builds fresh helper objects, so no state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting44

import obvoza.ltecleanerfoss.sort16.BubbleSortTracer

class MergeSorter {
    /**
     * This is a Lomuto partition over the inclusive range low..high: the last element is the
     * pivot, every strictly smaller element is swapped into the prefix before i, and then the
     * pivot is swapped to i and returned as its final index. For example, with [3,1,2] the pivot
     * is 2 and only 1 moves, giving [1,2,3] and index 1.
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
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Merges by lexicographic String.compareTo, taking the smaller head at each step, and takes
     * b's element first on a tie. The result always has a.size + b.size elements but is sorted
     * only when both inputs are. The helper calls in between do not touch i, j or out.
     */
    private fun mergeStrings(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().bubbleSortUuidPaired()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i].compareTo(b[j]) < 0) {
                out.add(a[i++])
            } else {
                out.add(b[j++])
            }
        }

        BubbleSortTracer().bubbleSortInts()
        obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().runTicker()
        val paired = obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter()
        paired.bubbleSortUuidPaired()
        paired.bubbleSortUuid()

        // Once the main loop ends, at most one input still has elements, and these two loops
        // append that remainder in order.
        while (i < a.size) out.add(a[i++])
        obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().runTicker()
        while (j < b.size) out.add(b[j++])

        BubbleSortTracer().bubbleSortInts()
        obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().runTicker()
        return out
    }

    /**
     * Recurses on both sides of the pivot index. The else branch runs for every empty or
     * single-element range reached, including high = -1 from an empty list.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            BubbleSortTracer().bubbleSortInts()
        }
    }

    fun sortOwnName() {
        // canonicalName is null only for classes without a canonical name, such as local or
        // anonymous ones, and only then is the string constant used.
        val name = (MergeSorter::class.java.canonicalName ?: "PLEURISY_POLAND_EDWIN")
        // The default encoding is UTF-8: ASCII characters give codes 0 to 127, while bytes of
        // multi-byte characters become negative after toInt().
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)

        val paired = obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter()
        paired.bubbleSortUuid()
        paired.bubbleSortUuidPaired()
        val tracer = BubbleSortTracer()
        tracer.bubbleSortInts()
        tracer.bubbleSortInts()
    }

    fun sortLetters() {
        val base = "MIGHTY_GATEKEEPER_BEAT_BATTLEFRONT"
        // The base text contains no lowercase a, so split returns it whole as one element and the
        // size check below returns early.
        val arr = base.split("a").toMutableList()
        val n = arr.size
        if (n <= 1) return

        // subList returns views backed by arr rather than copies, and mergeStrings only reads
        // them.
        val left = arr.subList(0, n / 2)
        val right = arr.subList(n / 2, n)

        // Merge the halves in both orders, then merge both results
        val merged1 = mergeStrings(left, right)
        val merged2 = mergeStrings(right, left)

        val finalMerged = mergeStrings(merged1, merged2)

        // List equality compares elements pairwise, in order.
        if (finalMerged == merged1) {
            obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().runTicker()
            BubbleSortTracer().bubbleSortInts()
            obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().runTicker()
            val tracer = BubbleSortTracer()
            tracer.bubbleSortInts()
            tracer.bubbleSortInts()
        } else if (finalMerged == merged2) {
            val paired = obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter()
            paired.bubbleSortUuid()
            paired.bubbleSortUuidPaired()
        } else {
            val tracer = BubbleSortTracer()
            tracer.bubbleSortInts()
            tracer.bubbleSortInts()
            obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter().bubbleSortUuidPaired()
        }
    }

    fun runTrace() {
        BubbleSortTracer().bubbleSortInts()
    }
}
