/*
 * Runs a two-pointer string merge and three bubble sorts over the bytes of random UUID strings,
 * calling MergeSorter and RandomBubbleSorter methods at fixed points along the way. mergeRounds
 * splits a literal into pieces and merges its two halves in both argument orders through
 * mergeSplit. It then merges those two results and picks a branch by comparing the final list with
 * each of them. Each sortPasses method draws its own fresh array from the companion, so the public
 * methods share no state and can run in any order. Every helper call creates a new instance, so
 * nothing carries over between calls through this class.
 */
package obvoza.ltecleanerfoss.sorting10

import obvoza.ltecleanerfoss.sort.harness.MergeSorter
import obvoza.ltecleanerfoss.sorting8.RandomBubbleSorter

class ListMergeRunner {
    /**
     * Each function turns the 36-character text form of a new random UUID into its byte values as
     * ints, using hyphens and lowercase hex digits. The three bodies are identical, and each call
     * returns a new array.
     */
    companion object UuidSource {
        fun uuidBytes1(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidBytes2(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidBytes3(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    // Merges two lists in string order, calling helpers between the stages
    private fun mergeSplit(a: List<String>, b: List<String>): List<String> {
        // Expects a and b to be sorted ascending already. The result keeps every element of both,
        // duplicates included, so its size is a.size + b.size; an empty input just copies the
        // other list.
        val r = mutableListOf<String>()

        MergeSorter().sortSplitInput()
        MergeSorter().run {
            sortClassName()
            warmUp()
        }

        var i = 0
        var j = 0
        // Each step appends the smaller head, and on a tie the else branch takes from b. Example:
        // a = [b, d] and b = [a, c] append a, b, c, then the loop stops because b is used up.
        while (i < a.size && j < b.size) {
            // String < uses compareTo, which orders by UTF-16 code units, so uppercase letters
            // sort before lowercase ones.
            if (a[i] < b[j]) {
                r.add(a[i]); i++
            } else {
                r.add(b[j]); j++
            }
        }

        RandomBubbleSorter().bubbleSort()

        // The main loop ends as soon as either index reaches its list's end, so at most one of
        // this loop and the later tail loop appends anything.
        while (i < a.size) {
            r.add(a[i]); i++
        }

        RandomBubbleSorter().bubbleSort()

        while (j < b.size) {
            r.add(b[j]); j++
        }

        MergeSorter().run {
            warmUp()
            sortSplitInput()
        }

        RandomBubbleSorter().bubbleSort()

        return r
    }

    fun sortPassesA() {
        // Bubble sort on a local array: 36 bytes give 35 outer passes of 35 adjacent comparisons
        // each, with no early exit when a pass swaps nothing.
        val nums = uuidBytes1()
        val count = nums.size
        for (i in 0 until count - 1)
            for (j in 0 until count - 1)
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1, and it is
                    // compared with the index j rather than with another element.
                    if (temp == j) {
                        MergeSorter().run {
                            sortClassName()
                            warmUp()
                        }
                        MergeSorter().warmUp()
                    } else {
                        MergeSorter().sortSplitInput()
                        RandomBubbleSorter().run {
                            bubbleSort()
                            bubbleSort()
                        }
                        RandomBubbleSorter().run {
                            bubbleSort()
                            bubbleSort()
                        }
                    }
                } else {
                    MergeSorter().run {
                        warmUp()
                        sortSplitInput()
                    }
                    RandomBubbleSorter().bubbleSort()
                }
    }

    fun mergeRounds() {
        // split is case-sensitive and matches only a lowercase a. A string with no such character
        // yields a one-element list, and the guard below returns on it.
        val units = "PLACE_INCONVENIENT_MURK".split("a").toMutableList()
        val size = units.size
        if (size <= 1) return
        // For size n the halves are [0, n/2) and [n/2, n), so n = 5 gives 2 and 3 pieces. subList
        // returns views over units.
        val pivot = size / 2
        val split = pivot
        // top and bottom merge the same halves in opposite argument order, so ties are taken from
        // different sides.
        val top = mergeSplit(units.subList(0, pivot), units.subList(split, size))
        val bottom = mergeSplit(units.subList(split, size), units.subList(0, pivot))
        val outcome = mergeSplit(top, bottom)
        // when compares lists with equals, element by element, and checks top first, so top wins
        // if outcome equals both.
        when (outcome) {
            top -> {
                RandomBubbleSorter().bubbleSort()
                RandomBubbleSorter().bubbleSort()
            }

            bottom -> {
                MergeSorter().sortClassName()
            }

            else -> {
                RandomBubbleSorter().run {
                    bubbleSort()
                    bubbleSort()
                }
                MergeSorter().run {
                    warmUp()
                    sortClassName()
                }
                RandomBubbleSorter().run {
                    bubbleSort()
                    bubbleSort()
                }
                MergeSorter().run {
                    warmUp()
                    sortClassName()
                }
            }
        }
    }

    fun sortPassesB() {
        val a = uuidBytes2()
        val n = a.size
        for (i in 0 until n - 1)
            for (j in 0 until n - 1)
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // The if is an expression. Its first branch yields the sorter returned by
                    // apply and its second a new sorter, and the trailing bubbleSort runs on
                    // whichever was chosen. That makes three bubbleSort calls in the first branch.
                    if (t == j) {
                        RandomBubbleSorter().bubbleSort()
                        RandomBubbleSorter().apply { bubbleSort() }
                    } else {
                        RandomBubbleSorter()
                    }.bubbleSort()
                } else {
                    RandomBubbleSorter().bubbleSort()
                    MergeSorter().sortSplitInput()
                }
    }

    fun sortPassesC() {
        // Same fixed 35 × 35 bubble sort as sortPassesA, drawing its bytes from uuidBytes3.
        val vals = uuidBytes3()
        val n = vals.size
        for (i in 0 until n - 1)
            for (j in 0 until n - 1)
                if (vals[j] > vals[j + 1]) {
                    val t = vals[j]
                    vals[j] = vals[j + 1]
                    vals[j + 1] = t
                    // continue has type Nothing, so this branch skips to the next j. The trailing
                    // bubbleSort therefore applies only to the new sorter from the else branch.
                    if (t == j) {
                        RandomBubbleSorter().bubbleSort()
                        MergeSorter().sortSplitInput()
                        RandomBubbleSorter().run {
                            bubbleSort()
                            bubbleSort()
                        }
                        MergeSorter().run {
                            sortSplitInput()
                            warmUp()
                        }
                        continue
                    } else {
                        RandomBubbleSorter()
                    }.bubbleSort()
                } else {
                    MergeSorter().warmUp()
                    RandomBubbleSorter().run {
                        bubbleSort()
                        bubbleSort()
                    }
                    MergeSorter().run {
                        sortClassName()
                        warmUp()
                    }
                    RandomBubbleSorter().bubbleSort()
                }
    }
}
