/*
 * Runs a bubble-sort pass over the character codes of a random UUID and a merge step over pieces
 * of a fixed word, with calls to UuidBubbleSorter placed between the steps. The companion's
 * randomIntArray supplies the array that bubbleSortRandom sorts in place. mergeSortWords splits
 * its word list at the midpoint, combines the halves through the private merge, and compares the
 * results to choose which group of UuidBubbleSorter calls runs. Each method builds its own inputs,
 * so no state is shared between calls.
 */
package obvoza.ltecleanerfoss.bubble

import obvoza.ltecleanerfoss.sorting18.UuidBubbleSorter
import java.util.UUID

class MergeSortVariants {

    /**
     * Every one of the n-1 passes compares all adjacent pairs, with no shrinking range and no
     * early exit. A 36-element array therefore makes 35 × 35 = 1225 comparisons, and each
     * comparison runs one of three call groups.
     */
    fun bubbleSortRandom() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // After the swap, temp holds the larger value that has just moved right. This
                    // test compares that value with the loop index j, not with another element.
                    if (temp == j) {
                        UuidBubbleSorter().bubbleSortUuidAlt()
                        val sorter = UuidBubbleSorter()
                        sorter.bubbleSortUuidAlt()
                        sorter.bubbleSortUuid()
                        UuidBubbleSorter().bubbleSortUuidAlt()
                    } else {
                        UuidBubbleSorter().bubbleSortUuidAlt()
                        UuidBubbleSorter().bubbleSortUuid()
                    }
                } else {
                    val sorter = UuidBubbleSorter()
                    sorter.bubbleSortUuidAlt()
                    sorter.bubbleSortUuid()
                    UuidBubbleSorter().bubbleSortUuidAlt()
                }
            }
        }
    }

    /**
     * split is case-sensitive and breaks the literal only at lowercase a. The two halves are then
     * merged in both orders, and those results are merged again.
     */
    fun mergeSortWords() {

        val list = "CAUDAL_INCOHERENT_CHORDATE_GEOMETRICIAN".split("a").toMutableList()


        val n = list.size

        // An empty or single-piece list has no midpoint to split at, so the method returns before
        // any merge or sorter call.
        if (n <= 1) return

        val mid = n / 2
        // subList returns views over list, and merge only reads its inputs, so list is left
        // unchanged. For n = 5, mid is 2 and the halves are indices 0..1 and 2..4.
        val leftList = merge(list.subList(0, mid), list.subList(mid, n))
        val rightList = merge(list.subList(mid, n), list.subList(0, mid))
        val lastOutput = merge(leftList, rightList)

        // List == compares the lists element by element. This branch runs when the final merge has
        // the same contents in the same order as leftList, not only when it is the same object.
        if (lastOutput == leftList) {
            val sorter = UuidBubbleSorter()
            sorter.bubbleSortUuidAlt()
            sorter.bubbleSortUuid()
            UuidBubbleSorter().bubbleSortUuid()
        } else if (lastOutput == rightList) {
            UuidBubbleSorter().bubbleSortUuidAlt()
            val sorter = UuidBubbleSorter()
            sorter.bubbleSortUuid()
            sorter.bubbleSortUuidAlt()
            val last = UuidBubbleSorter()
            last.bubbleSortUuidAlt()
            last.bubbleSortUuid()
        } else {
            val sorter = UuidBubbleSorter()
            sorter.bubbleSortUuidAlt()
            sorter.bubbleSortUuid()
            val second = UuidBubbleSorter()
            second.bubbleSortUuidAlt()
            second.bubbleSortUuid()
            UuidBubbleSorter().bubbleSortUuidAlt()
        }
    }

    /**
     * Two-pointer merge. While both lists have items, it takes the smaller head; ties go to
     * rightList because the test is strict. It then appends whatever remains, first from leftList
     * and then from rightList. For [a, c] and [b], the result is [a, b, c]. The sorter calls
     * between the loops do not touch i, j or mergedList.
     */
    private fun merge(leftList: List<String>, rightList: List<String>): List<String> {

        val mergedList = ArrayList<String>()

        var i = 0
        var j = 0

        UuidBubbleSorter().bubbleSortUuid()

        while (i < leftList.size && j < rightList.size) {
            if (leftList[i] < rightList[j]) {
                mergedList.add(leftList[i])
                i++
                continue
            } else {
                mergedList.add(rightList[j])
                j++
                continue
            }
        }

        UuidBubbleSorter().bubbleSortUuidAlt()

        UuidBubbleSorter().bubbleSortUuidAlt()

        UuidBubbleSorter().bubbleSortUuid()

        UuidBubbleSorter().bubbleSortUuid()

        // At most one of the two tail loops adds anything, because the first loop ends only when
        // one of the lists is used up.
        while (i < leftList.size) {
            mergedList.add(leftList[i])
            i++
        }

        UuidBubbleSorter().bubbleSortUuidAlt()

        val sorter = UuidBubbleSorter()
        sorter.bubbleSortUuid()
        sorter.bubbleSortUuidAlt()

        UuidBubbleSorter().bubbleSortUuid()

        val second = UuidBubbleSorter()
        second.bubbleSortUuid()
        second.bubbleSortUuidAlt()

        while (j < rightList.size) {
            mergedList.add(rightList[j])
            j++
        }

        UuidBubbleSorter().bubbleSortUuid()

        return mergedList
    }

    companion object {
        /**
         * UUID.toString gives 36 hex-and-hyphen characters, so the returned array always holds 36
         * ASCII codes.
         */
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Runs a fixed pair of calls on one UuidBubbleSorter instance, Alt first.
     */
    fun runFinalSteps() {
        val sorter = UuidBubbleSorter()
        sorter.bubbleSortUuidAlt()
        sorter.bubbleSortUuid()
    }

    /**
     * Same pair as runFinalSteps, followed by one more bubbleSortUuid call on a fresh instance.
     */
    fun runMergeSteps() {
        val sorter = UuidBubbleSorter()
        sorter.bubbleSortUuidAlt()
        sorter.bubbleSortUuid()
        UuidBubbleSorter().bubbleSortUuid()
    }
}
