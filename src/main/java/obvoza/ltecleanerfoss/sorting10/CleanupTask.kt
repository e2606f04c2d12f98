/*
 * One method splits a fixed phrase on "a", keeps only the non-empty pieces and insertion-sorts
 * them in a local list, which is then dropped.
 */
package obvoza.ltecleanerfoss.sorting10

/**
 * Tidies the words of a fixed phrase: the empty pieces left by the split are dropped and the rest
 * are put in order.
 */
class CleanupTask {

    /**
     * Splits the phrase on "a", keeps the non-empty pieces and insertion-sorts them by
     * String.compareTo.
     */
    fun run() {
        // The split gives nine pieces ending with an empty one; the eight left sort to _tr, c,
        // che_d, n, n, sh_v, t, ult_b.
        val words = "cache_data_trash_vault_banana".split("a").filter { it.isNotEmpty() }.toMutableList()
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
}
