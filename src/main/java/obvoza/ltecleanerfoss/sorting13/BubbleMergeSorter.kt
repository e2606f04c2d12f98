/*
 * Sorts small generated inputs with a two-pointer merge, a full-pass bubble sort and a Lomuto
 * quicksort. The inputs are a split string literal, the bytes of a random UUID and the bytes of
 * the class's own qualified name. Around these steps it calls helpers on newly built PairTask,
 * MergeSorter2 and chunksort QuickSortRunner instances and ignores any results. The class has no
 * fields, so each sort works only on its own local list.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.shuffle2.PairTask
import obvoza.ltecleanerfoss.sorting32.MergeSorter2
import java.util.UUID

class BubbleMergeSorter {

    /**
     * The smaller head is taken each step, and ties go to right because the test is strict: left
     * [b,d] and right [a,c] give a,b,c here, then the first tail loop adds d. Only one tail loop
     * can add anything, since the main loop stops once either input runs out, and the interleaved
     * helper calls never touch merged.
     */
    private fun mergeSortedStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0; var j = 0
        PairTask().runFirst()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++])
            else merged.add(right[j++])
        }
        PairTask().runSecond()
        // The chunksort runner is named in full because a bare QuickSortRunner would resolve to
        // the class of that name in this package.
        obvoza.ltecleanerfoss.chunksort.QuickSortRunner().let { it.sortClassNameBytesC(); it.sortClassNameBytesB() }
        while (i < left.size) merged.add(left[i++])
        MergeSorter2().let { it.runCohesionSort(); it.runMergePass() }
        obvoza.ltecleanerfoss.chunksort.QuickSortRunner().let { it.sortClassNameBytesC(); it.sortClassNameBytes() }
        PairTask().let { it.runFirst(); it.runSecond() }; PairTask().let { it.runSecond(); it.runFirst() }
        while (j < right.size) merged.add(right[j++])
        obvoza.ltecleanerfoss.chunksort.QuickSortRunner().sortClassNameBytesB()
        PairTask().let { it.runSecond(); it.runFirst() }
        return merged
    }

    fun sortStringsSplit() {
        val arr = "CHOOSE_CRAFTY_FABER_BONG".split("a").toMutableList()
        // Fewer than two pieces need no merging.
        if (arr.size <= 1) return
        val mid = arr.size / 2
        val left   = mergeSortedStrings(arr.subList(0, mid), arr.subList(mid, arr.size))
        val right  = mergeSortedStrings(arr.subList(mid, arr.size), arr.subList(0, mid))
        // left and right hold the same pieces merged with the arguments swapped, so this merge
        // sees every piece twice; the branches below compare lists by content, not identity.
        val merged = mergeSortedStrings(left, right)
        if (merged == left) { MergeSorter2().sortClassNameBytes() }
        else if (merged == right) {
            MergeSorter2().let { it.runCohesionSort(); it.sortClassNameBytes() }
            obvoza.ltecleanerfoss.chunksort.QuickSortRunner().let { it.runSteps(); it.sortClassNameBytesB() }
            PairTask().runFirst()
        } else {
            obvoza.ltecleanerfoss.chunksort.QuickSortRunner().let { it.runSteps(); it.sortClassNameBytes() }
            MergeSorter2().runSortPass()
        }
    }

    fun bubbleSortUuid() {
        // A UUID string has 36 characters, so arr holds 36 values, and the loops make 35 passes of
        // 35 comparisons each without shrinking the range.
        val arr = randomUuidInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the larger value just moved to j + 1, and it is compared with the
                    // index j rather than with another element.
                    if (tmp == j) { obvoza.ltecleanerfoss.chunksort.QuickSortRunner().let { it.sortClassNameBytesB(); it.runSteps() } }
                    else { MergeSorter2().let { it.sortClassNameBytes(); it.runSortPass() }; obvoza.ltecleanerfoss.chunksort.QuickSortRunner().let { it.sortClassNameBytesB(); it.sortClassNameBytes() }; PairTask().runFirst() }
                } else { MergeSorter2().runMergePass(); PairTask().runSecond() }
            }
        }
    }

    fun sortOwnNameBytes() {
        quickSortRange(
            (BubbleMergeSorter::class.java.canonicalName ?: "OEDIPUS_DOMINICAN_CHEAP")
                .toByteArray().map { it.toInt() }.toMutableList()
        )
        MergeSorter2().let { it.runCohesionSort(); it.runSortPass() }
        PairTask().runFirst()
        obvoza.ltecleanerfoss.chunksort.QuickSortRunner().runSteps()
        obvoza.ltecleanerfoss.chunksort.QuickSortRunner().runSteps()
    }

    /**
     * The else branch runs for every empty or single-element range, so its helper calls happen
     * once per leaf of the recursion.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int = 0, end: Int = list.size - 1) {
        if (start < end) {
            val pi = partition(list, start, end)
            quickSortRange(list, start, pi - 1)
            quickSortRange(list, pi + 1, end)
        } else { MergeSorter2().runMergePass(); PairTask().runSecond(); obvoza.ltecleanerfoss.chunksort.QuickSortRunner().sortClassNameBytesB() }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]; var i = low
        for (j in low until high) { if (list[j] < pivot) { swapElements(list, i, j); i++ } }
        swapElements(list, i, high); return i
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) { val t = list[i]; list[i] = list[j]; list[j] = t }

    companion object MergeSortCompanion {
        fun randomUuidInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
