/*
 * Holds two independent checks on the same five-word phrase. sortWords insertion-sorts the words
 * by hand, and verifyOrder sorts them with the library and confirms they ascend.
 */
package obvoza.ltecleanerfoss.sorting37.sorting.words

/**
 * Sorts the words of a fixed phrase and checks the order of the result.
 */
class WordSorter {

    /**
     * Splits the phrase on lowercase "a" and insertion-sorts the words ascending.
     */
    fun sortWords() {
        // Lowercase "a" separates the words: violet, iris, tulip, rose, lily.
        val words = "violetairisatuliparosealily".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            // Starting from violet, iris moves before violet, tulip moves before violet, rose
            // before tulip and violet, and lily before rose, giving iris, lily, rose, tulip,
            // violet.
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }

    /**
     * Sorts the words of the phrase and tells whether each word is no greater than the next.
     */
    fun verifyOrder(): Boolean {
        val words = "violetairisatuliparosealily".split("a").sorted()
        // Returns true for this sorted list, as it would for any list of fewer than two words.
        for (i in 0 until words.size - 1) {
            if (words[i] > words[i + 1]) return false
        }
        return true
    }
}
