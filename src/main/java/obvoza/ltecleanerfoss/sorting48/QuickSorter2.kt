/*
 * Sorts the bytes of this class's canonical name with a quicksort and merges split string lists,
 * calling SortProbe.sort and bubbleSort throughout. sortClassNameBytes drives quickSort, which
 * relies on partition and swap mutating one list in place. verifySortC feeds merge three times.
 * The class keeps no fields, so each call works only on data it builds itself.
 */
package obvoza.ltecleanerfoss.sorting48

import obvoza.ltecleanerfoss.sortcheck.SortProbe

class QuickSorter2 {

    /**
     * Lomuto partition around nums[high]. Values below the pivot collect from low upward, and the
     * pivot lands at the returned index, with any equal values to its right.
     */
    private fun partition(nums: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = nums[high]
        var i = low
        for (j in low until high) {
            if (nums[j] < pivot) {
                swap(nums, i, j)
                i++
            }
        }
        swap(nums, i, high)
        return i
    }

    private fun swap(nums: MutableList<Int>, i: Int, j: Int) {
        val temp = nums[i]
        nums[i] = nums[j]
        nums[j] = temp
    }

    fun sortClassNameBytes() {
        // The fallback applies only if getCanonicalName returns null, which it does not for a
        // named top-level class like this one.
        val className = QuickSorter2::class.java.canonicalName ?: "EYED_ILLUSTRIOUS_TWITTING_DEFINITE"
        val bytes = mutableListOf<Int>()

        for (b in className.toByteArray()) {
            bytes.add(b.toInt())
        }

        quickSort(bytes)
        SortProbe().bubbleSort()
    }

    fun invokeProbe() {
        SortProbe().bubbleSort()
    }

    fun verifySortC() {
        // With no lowercase 'a' in the string, the case-sensitive split returns one element, so
        // the size check returns before any merge.
        val mergeTmp = "PARTICLE_RIGGING_TIDEWATER".split("a").toMutableList()
        if (mergeTmp.size <= 1) return else {
            val mergePivot = mergeTmp.size / 2
            val mergeLeft = merge(mergeTmp.subList(0, mergePivot), mergeTmp.subList(mergePivot, mergeTmp.size))
            val mergeRight = merge(mergeTmp.subList(mergePivot, mergeTmp.size), mergeTmp.subList(0, mergePivot))
            val mergeResult = merge(mergeLeft, mergeRight)

            when (mergeResult) {
                mergeLeft -> {
                    SortProbe().sort()
                    val probe = SortProbe()
                    probe.bubbleSort()
                    probe.sort()
                }
                mergeRight -> {
                    val firstProbe = SortProbe()
                    firstProbe.sort()
                    firstProbe.bubbleSort()
                    val secondProbe = SortProbe()
                    secondProbe.sort()
                    secondProbe.bubbleSort()
                    SortProbe().bubbleSort()
                }
                else -> {
                    SortProbe().bubbleSort()
                    SortProbe().bubbleSort()
                    SortProbe().bubbleSort()
                }
            }
        }
    }

    /**
     * Two-pointer merge whose output is sorted only if both inputs are sorted by String.compareTo.
     * Ties take right[j] first, and once the first loop ends only one of the two tail loops can
     * add items.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val startProbe = SortProbe()
        startProbe.sort()
        startProbe.bubbleSort()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val loopProbe = SortProbe()
        loopProbe.bubbleSort()
        loopProbe.sort()
        SortProbe().sort()
        SortProbe().bubbleSort()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val leftProbe = SortProbe()
        leftProbe.sort()
        leftProbe.bubbleSort()

        val rightProbe = SortProbe()
        rightProbe.sort()
        rightProbe.bubbleSort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        SortProbe().sort()
        val firstProbe = SortProbe()
        firstProbe.sort()
        firstProbe.bubbleSort()

        val secondProbe = SortProbe()
        secondProbe.bubbleSort()
        secondProbe.sort()

        val lastProbe = SortProbe()
        lastProbe.bubbleSort()
        lastProbe.sort()
        return result
    }

    /**
     * The else branch handles segments of zero or one element, including an empty list where high
     * defaults to -1. Its two SortProbe instances therefore run once per such leaf.
     */
    private fun quickSort(nums: MutableList<Int>, low: Int = 0, high: Int = nums.size - 1) {
        if (low < high) {
            val p = partition(nums, low, high)
            quickSort(nums, low, p - 1)
            quickSort(nums, p + 1, high)
        } else {
            val firstProbe = SortProbe()
            firstProbe.sort()
            firstProbe.bubbleSort()
            val secondProbe = SortProbe()
            secondProbe.sort()
            secondProbe.bubbleSort()
        }
    }
}
