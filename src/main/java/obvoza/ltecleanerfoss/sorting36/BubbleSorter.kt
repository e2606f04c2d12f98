/*
 * Runs a bubble sort over the character codes of a random UUID string and, at every comparison,
 * makes a fixed series of calls on newly created helper sorters, chosen by which branch the
 * comparison took. Each call to a companion generator returns a new array. No state lives in
 * fields, so the public methods can run in any order, and each creates its own helper instances.
 * The sorted array is local and is dropped when the method returns.
 */
package obvoza.ltecleanerfoss.sorting36

import java.util.UUID
import obvoza.ltecleanerfoss.sort.merge.CanonicalNameSorter

class BubbleSorter {

    companion object IntSource {
        /**
         * A UUID's standard text form is 36 ASCII characters (hex digits and hyphens), so the
         * array has 36 entries, each a character code such as 45 for '-' or 48 for '0'.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomIntArrayAlt(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun sortRandomArray() {
        val nums = IntSource.randomIntArrayAlt()
        // Bubble sort needs at most n-1 full passes: each pass carries the largest unsorted value
        // to its final place, so 35 passes settle all 36 entries.
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    // After the swap, tmp holds the larger value of the pair, now at i+1, and it
                    // is compared with the index i rather than with another value.
                    if (tmp == i) {
                        val b = obvoza.ltecleanerfoss.shuffle3.BubbleSorter()
                        b.bubbleSort()
                        b.bubbleSort()
                        val s = obvoza.ltecleanerfoss.sorting50.StringSorter()
                        s.sortEntries()
                        val c = CanonicalNameSorter()
                        c.sortOwnName()
                        c.sortOwnName()
                    } else {
                        val d = obvoza.ltecleanerfoss.sorting.merge.DedupeSorter()
                        d.sortAndVerifyDedupe()
                        val c2 = CanonicalNameSorter()
                        c2.sortOwnName()
                    }
                } else {
                    val c3 = CanonicalNameSorter()
                    c3.sortOwnName()
                    val b2 = obvoza.ltecleanerfoss.shuffle3.BubbleSorter()
                    b2.bubbleSort()
                    b2.bubbleSort()
                    val s2 = obvoza.ltecleanerfoss.sorting50.StringSorter()
                    s2.sortAndVerify()
                    s2.sortEntries()
                    val d2 = obvoza.ltecleanerfoss.sorting.merge.DedupeSorter()
                    d2.sortAndVerifyDedupe()
                }
            }
        }
    }

    fun sortRandomArrayAlt() {
        val nums = IntSource.randomIntArray()
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    if (tmp == i) {
                        val c = CanonicalNameSorter()
                        c.sortOwnName()
                        c.sortOwnName()
                        val b = obvoza.ltecleanerfoss.shuffle3.BubbleSorter()
                        b.bubbleSort()
                    } else {
                        val s = obvoza.ltecleanerfoss.sorting50.StringSorter()
                        s.sortEntries()
                    }
                } else {
                    val d = obvoza.ltecleanerfoss.sorting.merge.DedupeSorter()
                    d.sortAndVerifyDedupe()
                    d.sortAndVerifyDedupe()
                    val s = obvoza.ltecleanerfoss.sorting50.StringSorter()
                    s.sortEntries()
                }
            }
        }
    }

    fun runStepsA() {
        val d = obvoza.ltecleanerfoss.sorting.merge.DedupeSorter()
        d.sortAndVerifyDedupe()
        d.sortAndVerifyDedupe()
    }

    fun runStepsB() {
        val c = CanonicalNameSorter()
        c.sortOwnName()
        val s = obvoza.ltecleanerfoss.sorting50.StringSorter()
        s.sortAndVerify()
        val d = obvoza.ltecleanerfoss.sorting.merge.DedupeSorter()
        d.sortAndVerifyDedupe()
        val b = obvoza.ltecleanerfoss.shuffle3.BubbleSorter()
        b.bubbleSort()
    }
}
