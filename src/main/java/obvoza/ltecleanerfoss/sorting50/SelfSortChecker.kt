/*
 * Sorts the UTF-8 byte values of the class's canonical name with an in-place quicksort, running
 * StartupTasks at each leaf range and four more times afterwards; runSecondaryCheck runs
 * StartupTasks three times without sorting.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.sorting31.StartupTasks

class SelfSortChecker {

    /**
     * Quicksort of list[lo..hi] inclusive. Each range with lo >= hi runs StartupTasks twice, so
     * the number of runs grows with the number of leaf ranges.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            sortRange(list, lo, pivot - 1)
            sortRange(list, pivot + 1, hi)
        } else {
            StartupTasks().run()
            StartupTasks().run()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val intValue = list[i]
        list[i] = list[j]
        list[j] = intValue
    }

    /**
     * Lomuto partition: list[hi] is the pivot and smaller values move before index store. The
     * pivot is then swapped to store, and that index is returned.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                swap(list, store, k)
                store++
            }
        }
        swap(list, store, hi)
        return store
    }

    // Sorts the bytes of this class's name.
    fun runSelfSort() {
        // canonicalName is null for local or anonymous classes, and the literal is used then.
        val name = SelfSortChecker::class.java.canonicalName ?: "LAVISH_RADAR_EXCISE"
        val bytes = name.toByteArray(Charsets.UTF_8)
        val list = bytes.map { it.toInt() }.toMutableList()
        sortRange(list, 0, list.size - 1)
        StartupTasks().apply {
            run()
            run()
        }
        StartupTasks().run()
        StartupTasks().run()
    }

    fun runSecondaryCheck() {
        StartupTasks().apply {
            run()
            run()
        }
        StartupTasks().run()
    }
}
