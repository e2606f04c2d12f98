/*
 * Bubble-sorts the character codes of a newly generated random UUID string. At each comparison it
 * calls methods on QuickSortHelper, QuickSortRunner and ByteSortDemo, and which calls it makes
 * depends on whether the pair was swapped and on the swapped-out value. The sorted array is
 * neither returned nor stored. Every helper is created fresh for its call, so the steps share no
 * state.
 */
package obvoza.ltecleanerfoss.bubble

import java.util.UUID
import obvoza.ltecleanerfoss.sorting18.ByteSortDemo
import obvoza.ltecleanerfoss.sorting5.QuickSortRunner

class SortRunner {
    companion object {
        /**
         * UUID.toString gives a 36-character ASCII string, so the array holds 36 codes, and each
         * call draws a new random UUID.
         */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun runSort() {
        val a = randomUuidBytes()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j+1]; a[j+1] = t
                    if (t == j) {
                        val q = QuickSortHelper()
                        q.sortWordsQuick()
                        q.sortClassNameBytes()
                        QuickSortRunner().runQuickSortOnName()
                    } else {
                        QuickSortHelper().apply {
                            sortWordsQuick()
                            sortClassNameBytes()
                        }
                        QuickSortRunner().runQuickSortPasses()
                        ByteSortDemo().runNoOpTasksAlt()
                        QuickSortRunner().apply {
                            runQuickSortPasses()
                            runQuickSortOnName()
                        }
                    }
                } else {
                    ByteSortDemo().apply {
                        sortClassNameBytes()
                        runNoOpTasksAlt()
                    }
                    QuickSortHelper().apply {
                        sortClassNameBytes()
                        sortWordsQuick()
                    }
                }
            }
        }
    }
}
