/*
 * Orders the pieces of a fixed phrase, split on the letter a, with an in-place selection sort on a
 * mutable list made fresh on each call.
 */
package obvoza.ltecleanerfoss.sorting2.runner

/**
 * Processes the words of a fixed phrase by putting them in order.
 */
class SortRunner {

    /**
     * Splits the phrase on "a" and selection-sorts the pieces by String.compareTo, so empty
     * pieces come first.
     */
    fun process() {
        val words = "parcel_manager_data_layout".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                // Strict less-than keeps the first of equal minima. The seven pieces sort with
                // "_l" first, since underscore precedes lowercase letters.
                if (words[j] < words[min]) min = j
            }
            val tmp = words[i]
            words[i] = words[min]
            words[min] = tmp
        }
    }
}
