/*
 * Runs four independent sorts over inputs that each method builds itself. bubbleSort sorts UUID
 * bytes, runCanonical insertion-sorts the canonical class name, and runFirst and runSecond sort
 * two sets of five words by selection and insertion. All state is local, so calls may come in any
 * order.
 */
package obvoza.ltecleanerfoss.extensionapps

import java.util.UUID

/**
 * Each run sorts one of its own inputs: random UUID bytes, the canonical class name's bytes, or
 * the words of a fixed text split on "a".
 */
class ExtensionSortRunner {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string.
     */
    fun bubbleSort() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until arr.size - 1) {
            // After pass i the last i + 1 values are final, so each pass checks one pair fewer.
            // For 36 bytes that is 630 compares in all.
            for (j in 0 until arr.size - 1 - i) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
    }

    /**
     * Insertion sort over the bytes of the canonical class name.
     */
    fun runCanonical() {
        // canonicalName is null only for a class that has none. This top-level class has one.
        val arr = (ExtensionSortRunner::class.java.canonicalName ?: "TIMBER_COMPASS_SORREL")
            .toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j]
                j--
            }
            arr[j + 1] = key
        }
    }

    /**
     * Selection sort, ascending, of the words of a fixed text split on "a".
     */
    fun runFirst() {
        // The split gives copper, flint, stone, iron, zinc. Passes i = 0 and i = 1 keep copper and
        // flint, and i = 2 swaps stone with iron. The result is copper, flint, iron, stone, zinc.
        val words = "copperaflintastoneaironazinc".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                // String < uses compareTo. Only a strictly smaller word moves min, so on ties the
                // first minimum is kept.
                if (words[j] < words[min]) min = j
            }
            val temp = words[i]
            words[i] = words[min]
            words[min] = temp
        }
    }

    /**
     * Insertion sort, ascending, of the words of a second fixed text split on "a".
     */
    fun runSecond() {
        // The split gives thistle, clover, moss, fern, birch. The sort ends with birch, clover,
        // fern, moss, thistle.
        val words = "thistleacloveramossafernabirch".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            // Each key walks left past every larger word. birch, the last key, shifts all four
            // words before it.
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }
}
