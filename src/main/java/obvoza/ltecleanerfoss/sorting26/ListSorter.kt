/*
 * Runs three in-place sorts on data built per call: insertion sorts of a phrase's split pieces and
 * of another phrase's characters, and a selection sort of a third phrase's pieces. runCleanup
 * follows its sort with a backward pass that relies on the sorted order to find repeats.
 */
package obvoza.ltecleanerfoss.sorting26

/**
 * Sorts the letters and the words of fixed phrases, and tidies a word list.
 */
class ListSorter {

    /**
     * Splits a phrase on "a", insertion-sorts the pieces and then removes the empty ones and the
     * repeats, which the sort has placed next to each other.
     */
    fun runCleanup() {
        // Kotlin's split keeps empty pieces, so the leading a gives an empty first item; there are
        // twelve pieces in all.
        val words = "a_banana_a_banana_and_a_cat".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            // Strict greater-than stops at an equal string, so repeats end up side by side, with
            // the empty piece at index 0.
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
        var k = words.size - 1
        while (k >= 0) {
            // Walking from the end means removeAt only shifts items already visited. The twelve
            // sorted pieces shrink to "_", "_b", "_c", "n", "nd_" and "t".
            if (words[k].isEmpty() || (k > 0 && words[k] == words[k - 1])) words.removeAt(k)
            k--
        }
    }

    /**
     * Insertion-sorts the characters of a fixed phrase, so underscores come before the letters.
     */
    fun sortLetters() {
        val letters = "sort_the_letters_of_a_phrase".toCharArray()
        for (i in 1 until letters.size) {
            val key = letters[i]
            var j = i - 1
            while (j >= 0 && letters[j] > key) {
                letters[j + 1] = letters[j]
                j--
            }
            letters[j + 1] = key
        }
    }

    /**
     * Splits a phrase on "a" and selection-sorts the pieces by String.compareTo.
     */
    fun sortWords() {
        // Kotlin keeps both empty pieces from the leading and trailing a; they sort to the front,
        // ahead of "_g".
        val words = "alpha_gamma_kappa_lambda".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                if (words[j] < words[min]) min = j
            }
            val tmp = words[i]
            words[i] = words[min]
            words[min] = tmp
        }
    }
}
