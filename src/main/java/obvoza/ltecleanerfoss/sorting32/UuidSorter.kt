/*
 * Holds independent routines with no shared state. bubbleSort and sortClassName sort bytes in
 * place, and runShuffleCheck shuffles and re-sorts five words, then reports whether they ascend.
 * sortSplitHalves sorts each half of six words with the library sort before merging the two by
 * hand.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID

/**
 * Sorts the bytes of a random UUID and of its own class name, and the words of fixed phrases.
 */
class UuidSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string ascending.
     */
    fun bubbleSort() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Shuffles the words of a fixed phrase, sorts them again and tells whether each word is no
     * greater than the next.
     */
    fun runShuffleCheck(): Boolean {
        // Lowercase "a" separates the words: river, brook, creek, pond, fjord.
        val words = "riverabrookacreekapondafjord".split("a").shuffled().sorted()
        // Compares each word with the next; after sorted() the list is brook, creek, fjord, pond,
        // river, so true is returned, and fewer than two words skip the loop and also give true.
        for (i in 0 until words.size - 1) {
            if (words[i] > words[i + 1]) return false
        }
        return true
    }

    /**
     * Insertion-sorts the bytes of this class's name in place.
     */
    fun sortClassName() {
        // This is the full name with its package; dots order before all letters.
        val bytes = UuidSorter::class.java.name.toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    /**
     * Splits a fixed phrase into two halves, sorts each half and merges them into one ascending
     * list.
     */
    fun sortSplitHalves() {
        // Lowercase "a" separates the words: stone, flint, onyx, jet, ruby, zircon.
        val words = "stoneaflintaonyxajetarubyazircon".split("a")
        // Six words split 3 and 3; with an odd count the right half gets the extra word.
        val mid = words.size / 2
        // The halves become [flint, onyx, stone] and [jet, ruby, zircon], and merging them gives
        // flint, jet, onyx, ruby, stone, zircon.
        val left = words.subList(0, mid).sorted()
        val right = words.subList(mid, words.size).sorted()
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // <= takes from the left half on ties, so equal words keep their first order.
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        // Only the half not yet used up adds anything here.
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
    }
}
