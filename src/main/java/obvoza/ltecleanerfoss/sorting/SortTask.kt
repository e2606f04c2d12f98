/*
 * Bubble sorts a fixed phrase's parts in a local list: "salad_bar_marmalade_pan" splits into eight
 * parts, and since '_' is below the letters they end as "d_b", "de_p", "l", "l", "n", "r_m", "rm",
 * "s".
 */
package obvoza.ltecleanerfoss.sorting

/**
 * A task that sorts the words of a fixed phrase split on "a".
 */
class SortTask {

    /**
     * Splits the phrase on "a" and bubble sorts the parts in natural String order. Splitting
     * leaves an empty part wherever two "a"s meet or the phrase starts with one, and empty parts
     * sort first.
     */
    fun execute() {
        val words = "salad_bar_marmalade_pan".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            for (j in 0 until words.size - 1 - i) {
                if (words[j] > words[j + 1]) {
                    val tmp = words[j]
                    words[j] = words[j + 1]
                    words[j + 1] = tmp
                }
            }
        }
    }
}
