/*
 * Runs three variants of the same bubble sort over UUID character codes, each reading its array
 * from a different companion generator. On every comparison it makes helper calls whose set and
 * order depend on whether a swap happened and, if so, whether the moved value equals the loop
 * index. The three generators have identical bodies, so every array has 36 entries in the ASCII
 * range of hyphens and hex digits. Helpers are created inside each branch, and the class keeps no
 * fields.
 */
package obvoza.ltecleanerfoss.sorting36

import java.util.UUID
import obvoza.ltecleanerfoss.report.SessionTask
import obvoza.ltecleanerfoss.sort5.BubbleSortDemo
import obvoza.ltecleanerfoss.sorting50.TokenSorter

class ExchangeSorter {

    companion object IntSource {
        /**
         * toInt keeps each byte's signed value; ASCII bytes are all below 128, so every entry is
         * positive.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomIntArrayThird(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomIntArrayAlt(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun sortRandomArray() {
        val nums = IntSource.randomIntArray()
        // The outer repeat only counts passes and ignores its index; the inner loop stops at
        // size-2 so that i+1 stays within bounds.
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    // The sub-branch is chosen by comparing the pair's value with its position: if
                    // 50 and 48 are swapped at i = 3, tmp is 50 and the else branch runs.
                    if (tmp == i) {
                        val bubbler = BubbleSortDemo()
                        bubbler.exerciseFirst()
                        val seq = TokenSorter()
                        seq.runSequence()
                        seq.bubbleSortRandomBytes()
                    } else {
                        val b = BubbleSortDemo()
                        b.exerciseFirst()
                        b.exerciseFirst()
                        val seq = TokenSorter()
                        seq.bubbleSortRandomBytes()
                        seq.sortTokensByMerge()
                    }
                } else {
                    // Every comparison without a swap, including equal neighbours, takes this
                    // SessionTask branch, so it runs once per in-order pair on each pass.
                    val s = SessionTask()
                    s.execute()
                }
            }
        }
    }

    fun sortRandomArrayThird() {
        val nums = IntSource.randomIntArrayAlt()
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    if (tmp == i) {
                        val b = BubbleSortDemo()
                        b.exerciseFirst()
                        val s = SessionTask()
                        s.complete()
                        val seq = TokenSorter()
                        seq.sortTokensByMerge()
                        val seq2 = TokenSorter()
                        seq2.sortTokensByMerge()
                    } else {
                        val toks = TokenSorter()
                        toks.sortTokensByMerge()
                        toks.sortTokensCombined()
                    }
                } else {
                    val seq = TokenSorter()
                    seq.runSequence()
                    seq.sortTokensCombined()
                    val s = SessionTask()
                    s.executeStep()
                    val b = BubbleSortDemo()
                    b.exerciseFirst()
                    b.exerciseFirst()
                    val s2 = SessionTask()
                    s2.execute()
                    s2.complete()
                }
            }
        }
    }

    fun sortRandomArrayAlt() {
        // This method reads from randomIntArrayThird, while sortRandomArrayThird reads from
        // randomIntArrayAlt; the bodies are identical, so the swapped names change no result.
        val nums = IntSource.randomIntArrayThird()
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    if (tmp == i) {
                        val s = SessionTask()
                        s.complete()
                        s.execute()
                        val seq = TokenSorter()
                        seq.bubbleSortRandomBytes()
                        seq.sortTokensByMerge()
                        val b = BubbleSortDemo()
                        b.exerciseFirst()
                        b.exerciseFirst()
                    } else {
                        val b = BubbleSortDemo()
                        b.exerciseFirst()
                        b.exerciseFirst()
                    }
                } else {
                    val b = BubbleSortDemo()
                    b.exerciseFirst()
                }
            }
        }
    }
}
