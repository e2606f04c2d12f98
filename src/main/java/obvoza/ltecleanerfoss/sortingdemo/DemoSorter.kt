/*
 * A single method that sorts a list built inside it and keeps nothing.
 */
package obvoza.ltecleanerfoss.sortingdemo

/**
 * Sorts the words of a fixed phrase split on "a".
 */
class DemoSorter {

    /**
     * Splits the phrase on "a" and selection sorts the parts: each pass moves the smallest
     * remaining part to the front of the unsorted range.
     */
    fun sort() {
        val words = "diagram_canal_mascara".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                // The seven "a"s give eight parts, and String comparison orders them by character
                // code. When min stays i, the swap below leaves the list unchanged.
                if (words[j] < words[min]) min = j
            }
            val tmp = words[i]
            words[i] = words[min]
            words[min] = tmp
        }
    }
}
