/*
 * Implements a two-pointer merge of sorted string lists and a Lomuto quicksort over the UTF-8
 * bytes of the class name. Each step is interleaved with notifyResultStart calls on freshly
 * created BasicStringSorter instances. The merge run methods split a fixed string and merge its
 * halves in both orders, then merge those two results. They then choose a notification branch by
 * comparing the final list with each intermediate one. No state is held in fields, so the public
 * methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting39

import obvoza.ltecleanerfoss.sorting.probe.BasicStringSorter

class MergeSorter {

    /**
     * Merges two lists that must each already be ascending; the inputs are not checked. The strict
     * < takes the right element on ties, so equal strings from right come before those from left.
     * Example: left [a, c] and right [b] give a, b, c. The inputs are only read, so subList views
     * can be passed in.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()

        var i = 0
        var j = 0
        // The loop stops once either side is exhausted, and the two loops below copy the
        // remainder. At most one of them adds anything.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j])
                result.add(left[i++])
            else
                result.add(right[j++])
        }

        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }

        while (i < left.size) result.add(left[i++])

        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }

        while (j < right.size) result.add(right[j++])

        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()

        return result
    }

    /**
     * Performs the same merge as mergeSortedLists, with ties also taken from right, but with a
     * different pattern of notification calls between its loops.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j])
                result.add(left[i++])
            else
                result.add(right[j++])
        }

        BasicStringSorter().notifyResultStart()
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()

        while (i < left.size) result.add(left[i++])

        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()

        while (j < right.size) result.add(right[j++])

        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }

        return result
    }

    // --- Quicksort on this class's canonical name ---
    fun runSelfTest() {
        // canonicalName is null for local and anonymous classes; in that case the fallback string
        // is sorted instead.
        val name = this::class.java.canonicalName ?: "AUGUSTINE_TAILLIGHT_DANIELSON"

        val bytes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // Passing size - 1 as high sends an empty list straight to quickSort's base case, because
        // 0 < -1 is false.
        quickSort(bytes, 0, bytes.size - 1)

        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()
    }

    /**
     * Recursive quicksort on the inclusive range low..high; ranges of zero or one element take the
     * else branch. On already sorted input each partition splits off one element, so recursion
     * depth grows with the list size.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot are swapped
     * to the front, with i marking the next free slot, and the pivot is finally swapped into slot
     * i, which is returned. Values equal to the pivot stay on its right. Example: [3, 1, 2] has
     * pivot 2; 1 is swapped to slot 0, then 2 into slot 1, giving [1, 2, 3] and returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    // --- More merge variants ---

    fun runMergeSort() {
        val input = "DARWINIAN_COLOMBO_EMPORIUM"
        // split is case-sensitive, so only a lowercase a separates parts. If there is none, the
        // list has one element and the method returns at the n <= 1 check.
        val list = input.split("a").toMutableList()
        val n = list.size
        if (n <= 1) return

        val mid = n / 2
        // Each half is merged with the other in both orders. The two results can differ when the
        // halves hold equal strings or are not themselves sorted.
        val left = mergeSortedLists(list.subList(0, mid), list.subList(mid, n))
        val right = mergeSortedLists(list.subList(mid, n), list.subList(0, mid))

        val merged = mergeSortedLists(left, right)

        // List equality compares size and each element in order, so the branch depends on the
        // merged contents, not on identity.
        if (merged == left) {
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
        } else if (merged == right) {
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
        } else {
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
        }
    }

    /**
     * Follows runMergeSort step for step on a different fixed string, using mergeStrings and its
     * own notification branches.
     */
    fun runMergeSortVariant() {
        val text = "IBERIA_GENEALOGY_SWAT_BUCOLIC"
        val parts = text.split("a").toMutableList()
        val n = parts.size
        if (n <= 1) return

        val mid = n / 2
        val left = mergeStrings(parts.subList(0, mid), parts.subList(mid, n))
        val right = mergeStrings(parts.subList(mid, n), parts.subList(0, mid))

        val result = mergeStrings(left, right)

        if (result == left) {
            BasicStringSorter().apply {
                notifyResultStart()
                notifyResultStart()
            }
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
        } else if (result == right) {
            BasicStringSorter().notifyResultStart()
        } else {
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
            BasicStringSorter().notifyResultStart()
        }
    }

    /**
     * Makes five notifyResultStart calls on four new BasicStringSorter instances and does nothing
     * else.
     */
    fun runWarmup() {
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().notifyResultStart()
        BasicStringSorter().apply {
            notifyResultStart()
            notifyResultStart()
        }
        BasicStringSorter().notifyResultStart()
    }
}
