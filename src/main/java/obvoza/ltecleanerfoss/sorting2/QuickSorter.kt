/*
 * Sorts character codes and strings while interleaving calls to QuickSortHelper, MergeSorter,
 * BubbleSorter and ListSorter from other packages. The companion builds an array of character
 * codes from a random UUID. The two bubble sort methods sort such an array in place and choose
 * which helpers to call by whether each step swapped. sortClassNameBytes quicksorts the codes of
 * this class's name. sortMergedStrings splits a fixed text, merges its halves with mergeSorted and
 * branches on how the result compares with the partial merges. No result is returned or kept; each
 * method works only on lists it builds itself.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.sort3.QuickSortHelper
import obvoza.ltecleanerfoss.sorting13.MergeSorter
import obvoza.ltecleanerfoss.sorting34.BubbleSorter
import obvoza.ltecleanerfoss.sorting38.ListSorter
import java.util.UUID

class QuickSorter {
    companion object {

        /**
         * Gives the 36 character codes of a random UUID's text form, one Int per byte.
         */
        fun randomUuidBytes(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()
            val list = mutableListOf<Int>()
            for (b in bytes) {
                list.add(b.toInt())
            }
            return list.toIntArray()
        }

        /**
         * Same steps and result shape as randomUuidBytes.
         */
        fun shuffledUuidBytes(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()
            val list = mutableListOf<Int>()
            for (b in bytes) {
                list.add(b.toInt())
            }
            return list.toIntArray()
        }
    }

    /**
     * Sorts arr[low..high] ascending in place. A range of one element or none, including the empty
     * list where high is -1, runs QuickSortHelper().runTask() instead of recursing, so the helper
     * runs once for each such call.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            QuickSortHelper().runTask()
        }
    }

    /**
     * The pivot is arr[high], and values equal to it stay on its right. Example: in [2, 5, 1] the
     * pivot 1 moves nothing, so index 0 is swapped with 2, giving [1, 5, 2], and the call returns
     * 0.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * The output is sorted only when both inputs are. On equal heads the right element is taken
     * first, and only one of the tail loops below adds anything.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val helper = QuickSortHelper()
        helper.runTask()
        helper.sortClassName()
        ListSorter().sortCanonicalName()
        // Two-way merge: the smaller head goes first, then the rest of each side
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        MergeSorter().runSeriesF()
        ListSorter().sortCanonicalName()
        QuickSortHelper().bubbleSort()
        BubbleSorter().bubbleSort()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        MergeSorter().sortOwnNameBytes()
        val tailHelper = QuickSortHelper()
        tailHelper.runTask()
        tailHelper.bubbleSort()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        val finalHelper = QuickSortHelper()
        finalHelper.bubbleSort()
        finalHelper.sortClassName()
        MergeSorter().sortOwnNameBytes()
        return merged
    }

    fun sortClassNameBytes() {
        // The fallback applies only when canonicalName is null.
        val name = this::class.java.canonicalName ?: "HEFT_ALABAMIAN_AUDIOVISUAL"
        val bytes = name.toByteArray()
        val list = mutableListOf<Int>()
        for (b in bytes) list.add(b.toInt())
        quickSort(list, 0, list.size - 1)
        val mergeSorter = MergeSorter()
        mergeSorter.runSeriesF()
        mergeSorter.sortStrings()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
    }

    fun sortMergedStrings() {
        // The split is case-sensitive on lowercase 'a', and this text has none, so items has one
        // element and the method returns at the size check.
        val items = "NICKNAME_BUTTRICK_HISS".split("a")
        val n = items.size
        if (n <= 1) return
        val mid = n / 2
        val left = mergeSorted(items.subList(0, mid), items.subList(mid, n))
        val right = mergeSorted(items.subList(mid, n), items.subList(0, mid))
        val result = mergeSorted(left, right)
        // Comparisons use List equals, which checks elements and their order; the left check comes
        // first, so a result equal to both lists takes that branch.
        result.let { lst ->
            if (lst == left) {
                MergeSorter().runSeriesF()
                ListSorter().sortCanonicalName()
                BubbleSorter().bubbleSort()
                val helper = QuickSortHelper()
                helper.bubbleSort()
                helper.runTask()
            } else if (lst == right) {
                val listSorter = ListSorter()
                listSorter.sortSteps()
                listSorter.sortCanonicalName()
                val mergeSorter = MergeSorter()
                mergeSorter.sortOwnNameBytes()
                mergeSorter.runSeriesF()
                BubbleSorter().bubbleSort()
                QuickSortHelper().bubbleSort()
            } else {
                ListSorter().sortSteps()
            }
        }
    }

    /**
     * Sorts a fresh UUID code array ascending. A helper call is made at every step, and its kind
     * is chosen by whether the pair was swapped.
     */
    fun bubbleSortRandomA() {
        val arr = randomUuidBytes()
        val n = arr.size
        // Every round walks the whole array again
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // t, the value moved right in this swap, is compared with the index j rather
                    // than with another element.
                    if (t == j) {
                        ListSorter().mergeSortString()
                    } else {
                        val helper = QuickSortHelper()
                        helper.bubbleSort()
                        helper.runTask()
                    }
                } else {
                    MergeSorter().runSeriesF()
                }
            }
        }
    }

    fun bubbleSortRandomB() {
        val arr = shuffledUuidBytes()
        val n = arr.size
        // Every round walks the whole array again
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        val mergeSorter = MergeSorter()
                        mergeSorter.sortOwnNameBytes()
                        mergeSorter.runSeriesF()
                        BubbleSorter().bubbleSort()
                    } else {
                        BubbleSorter().bubbleSort()
                        val listSorter = ListSorter()
                        listSorter.sortCanonicalName()
                        listSorter.mergeSortString()
                    }
                } else {
                    MergeSorter().sortOwnNameBytes()
                    BubbleSorter().bubbleSort()
                    val listSorter = ListSorter()
                    listSorter.mergeSortString()
                    listSorter.sortSteps()
                    QuickSortHelper().runTask()
                }
            }
        }
    }
}
