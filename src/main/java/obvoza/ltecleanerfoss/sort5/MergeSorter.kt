/*
 * Merges the parts of a split string and bubble-sorts the character codes of a random UUID,
 * calling FileCleanTask, ListSortingTask, ScanTask, NameBytesSorter and BubbleSorter between the
 * phases. mergeAndVerify merges the two halves in both orders through mergeLists, then merges
 * those two results. Which call sequence follows depends on which input the final list equals.
 * Every helper is a new instance, so no state carries between methods.
 */
package obvoza.ltecleanerfoss.sort5

import java.util.UUID
import obvoza.ltecleanerfoss.cleanup.runner.sorting.ScanTask
import obvoza.ltecleanerfoss.scan.BubbleSorter
import obvoza.ltecleanerfoss.scan.ListSortingTask
import obvoza.ltecleanerfoss.sort.bytes.NameBytesSorter
import obvoza.ltecleanerfoss.sorting46.FileCleanTask

class MergeSorter {
    companion object {
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * This is a two-pointer merge of lists assumed already sorted. The test is strict, so when
     * strings are equal the one from right is taken first. For left [a, c] and right [b], the
     * first loop yields a and b and stops once right is used up, and the tail loop then adds c.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        FileCleanTask().run()
        ListSortingTask().runFinalize()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged += left[i]
                i++
            } else {
                merged += right[j]
                j++
            }
        }

        ScanTask().apply {
            run()
            run()
        }

        NameBytesSorter().apply {
            cleanUp()
            sortOwnNameAgain()
        }
        FileCleanTask().run()

        // At most one of the two tail loops adds anything, because the first loop stops only when
        // one list is exhausted.
        while (i < left.size) {
            merged += left[i]
            i++
        }

        NameBytesSorter().apply {
            cleanUp()
            sortOwnName()
        }

        while (j < right.size) {
            merged += right[j]
            j++
        }

        NameBytesSorter().apply {
            sortOwnName()
            cleanUp()
        }

        return merged
    }

    fun sortWithRunner() {
        BubbleSorter().apply {
            bubbleSort()
            exercise()
        }
        FileCleanTask().run()
        ScanTask().run()
    }

    fun runSortPasses() {
        val a = randomUuidBytes()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        BubbleSorter().apply { exercise(); bubbleSort() }
                        ScanTask().apply {
                            run()
                            run()
                        }
                    } else {
                        ListSortingTask().sortFirstList()
                        FileCleanTask().run()
                        BubbleSorter().apply { bubbleSort(); exercise() }
                    }
                } else {
                    BubbleSorter().apply { bubbleSort(); exercise() }
                }
            }
        }
    }

    fun mergeAndVerify() {
        val k = "VETCH_FECAL_ORONO_RESIST".split("a").toMutableList()
        // split is case-sensitive, so a string with no lowercase a gives one element, and the
        // method returns before any merge.
        if (k.size <= 1) return
        // l and r are views over k, and r gets the extra part on an odd count: 5 parts split into
        // 2 and 3.
        val l = k.subList(0, k.size / 2)
        val r = k.subList(k.size / 2, k.size)
        val p = mergeLists(l, r)
        val o = mergeLists(r, l)
        val t = mergeLists(p, o)
        if (t == p) ScanTask().apply { run(); run() }
        else if (t == o) ListSortingTask().apply { sortFirstList(); runFinalize() }
        else {
            NameBytesSorter().apply { sortOwnName(); cleanUp() }
            BubbleSorter().bubbleSort()
            FileCleanTask().apply { run(); run() }
            ScanTask().run()
        }
    }
}
