/*
 * Holds two independent routines. probeSteps selection-sorts the bytes of this class's full name
 * in place, and sortWordsC merge-sorts five words of a fixed phrase through the recursive
 * mergeSort.
 */
package obvoza.ltecleanerfoss.sorting32

/**
 * Merge-sorts the words of a fixed phrase and selection-sorts the bytes of its own class name.
 */
class MergeSortWordsC {

    /**
     * Selection-sorts the bytes of this class's name in place.
     */
    fun probeSteps() {
        val bytes = MergeSortWordsC::class.java.name.toByteArray()
        // The last slot needs no round: once the first size - 1 slots hold their minimums, the
        // last holds the largest byte.
        for (i in 0 until bytes.size - 1) {
            var min = i
            for (j in i + 1 until bytes.size) {
                // Strict < keeps the first of several equal smallest bytes as min.
                if (bytes[j] < bytes[min]) min = j
            }
            val tmp = bytes[i]
            bytes[i] = bytes[min]
            // When min is still i, this swaps a byte with itself and changes nothing.
            bytes[min] = tmp
        }
    }

    /**
     * Splits the phrase on lowercase "a" and merge-sorts the words ascending.
     */
    fun sortWordsC() {
        // Lowercase "a" separates the words: thorn, moss, fern, birch, elm.
        val words = "thornamossafernabirchaelm".split("a")
        // Gives birch, elm, fern, moss, thorn.
        mergeSort(words)
    }

    /**
     * Top-down merge sort; on equal words the left one is taken first.
     */
    private fun mergeSort(items: List<String>): List<String> {
        // Zero or one word is returned as it is, ending the recursion.
        if (items.size <= 1) return items
        val mid = items.size / 2
        val left = mergeSort(items.subList(0, mid))
        val right = mergeSort(items.subList(mid, items.size))
        val merged = ArrayList<String>(items.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}
