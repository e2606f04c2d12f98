/*
 * Copies this class's full name bytes into a mutable Int list and selection-sorts it in place.
 */
package obvoza.ltecleanerfoss.sorting47

/**
 * Sorts a list built from the bytes of its own class name.
 */
class ListSorter {

    /**
     * Copies the bytes of this class's name into a list and selection-sorts it ascending.
     */
    fun sortOwnName() {
        val list = ListSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        // Each round swaps the smallest remaining value into slot i, and the last slot is left
        // with the largest.
        for (i in 0 until list.size - 1) {
            var min = i
            for (j in i + 1 until list.size) {
                if (list[j] < list[min]) min = j
            }
            val tmp = list[i]
            list[i] = list[min]
            list[min] = tmp
        }
    }
}
