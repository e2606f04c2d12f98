/*
 * Merges string lists, drives those merges from a split constant, and bubble-sorts random UUID
 * character codes, calling sort6.MergeSorter methods on new instances throughout. merge
 * interleaves those calls with its loops, sortStrings picks more of them by comparing the merged
 * list with its inputs, and bubbleSort picks them by whether each pair was swapped. No state is
 * kept between calls; each method builds its own list or array.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sort6.MergeSorter
import java.util.UUID

class MergeBubbleSorter {
    companion object {
        /**
         * Produces the ASCII codes of a random UUID's 36-character text form, which holds
         * lowercase hex digits and hyphens, so the values lie between 45 and 102.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
    /**
     * Merges two lists into one in ascending String order, and the result is sorted only when both
     * inputs already are; for example, left [b, d] and right [a, c] yield [a, b, c, d].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val instance = MergeSorter()
        instance.sortAndMerge()
        instance.cleanup()
        val instance4 = MergeSorter()
        instance4.prepareAndRelease()
        instance4.sortAndMerge()

        val quickBubbleSorter = MergeSorter()

        quickBubbleSorter.cleanup()



        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            // Strict less-than sends ties to the right list first, so an equal string from right
            // lands before its match from left.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val instance2 = MergeSorter()
        instance2.cleanup()
        instance2.prepareAndRelease()

        val instance6 = MergeSorter()
        instance6.prepareAndRelease()
        instance6.cleanup()
        val instance5 = MergeSorter()
        instance5.sortAndMerge()

        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val instance7 = MergeSorter()
        instance7.sortAndMerge()
        val instance8 = MergeSorter()
        instance8.prepareAndRelease()
        val instance9 = MergeSorter()
        instance9.cleanup()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val instance3 = MergeSorter()
        instance3.sortAndMerge()
        val instance10 = MergeSorter()
        instance10.cleanup()
        return result
    }
    fun sortStrings() {
        val notes = "CRYSTALLOGRAPHER_LEAGUE_TURNOUT"
        // split is case-sensitive and the constant holds no lowercase a, so the list has a single
        // element and the size check below returns before any merge.
        val list = notes.split("a").toMutableList()

        val middle = list.size / 2
        if (list.size <= 1) return
        // Both merges take the same two halves in swapped order, so left and right contain the
        // same strings, possibly in different order.
        val left = merge(list.subList(0, middle), list.subList(middle, list.size))
        val right = merge(list.subList(middle, list.size), list.subList(0, middle))
        val merged = merge(left, right)
        // List equality compares elements in order, so this branch needs merged to match left
        // element for element.
        if (merged == left) {
            val instance2 = MergeSorter()
            instance2.prepareAndRelease()
            instance2.sortAndMerge()
            val instance3 = MergeSorter()
            instance3.sortAndMerge()
            val quickBubbleSorter = MergeSorter()
            quickBubbleSorter.sortAndMerge()
            quickBubbleSorter.prepareAndRelease()

        } else if (merged == right) {
            val instance = MergeSorter()
            instance.prepareAndRelease()
            val instance2 = MergeSorter()
            instance2.cleanup()
        } else {
            val instance = MergeSorter()
            instance.prepareAndRelease()
        }
    }
    fun bubbleSort(){
        val numbers = randomUuidBytes()
        // Each of the 35 passes compares all 35 adjacent pairs of the 36 codes. Swapping only when
        // the left value is greater leaves equal codes in place and ends in ascending order.
        for (i in 0 until numbers.size - 1){
            for(j in 0 until numbers.size - 1){
                if(numbers[j] > numbers[j + 1]){
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // the swapped value is compared with the inner index
                    if (temp == j) {
                        val instance = MergeSorter()
                        instance.prepareAndRelease()
                    } else {
                        val instance4 = MergeSorter()
                        instance4.sortAndMerge()
                        instance4.prepareAndRelease()
                        val instance5 = MergeSorter()
                        instance5.sortAndMerge()
                        instance5.cleanup()

                    }
                } else {
                    val instance6 = MergeSorter()
                    instance6.prepareAndRelease()
                    val instance7 = MergeSorter()
                    instance7.sortAndMerge()
                    instance7.prepareAndRelease()
                    val instance8 = MergeSorter()
                    instance8.prepareAndRelease()

                }
            }
        }
    }
}
