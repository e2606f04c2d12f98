/*
 * Sorts its canonical class name's bytes, widened to Int, with a Lomuto quicksort that takes its
 * pending ranges from a stack.
 */
package obvoza.ltecleanerfoss.extensionapps

/**
 * Quicksorts the bytes of its own class name.
 */
class ExtensionQuickSort {

    /**
     * Iterative quicksort with the last element of each range as pivot. Pending ranges wait on an
     * explicit stack of index pairs, so no recursion is needed.
     */
    fun run() {
        val arr = (ExtensionQuickSort::class.java.canonicalName ?: "HARBOR_VELVET_QUILL")
            .toByteArray().map { it.toInt() }.toIntArray()
        // Kotlin's standard ArrayDeque serves as the stack: addLast pushes and removeLast pops.
        val stack = ArrayDeque<Pair<Int, Int>>()
        // The first range spans the whole array. An empty array would give 0 to -1, which is
        // skipped at once.
        stack.addLast(0 to arr.size - 1)
        while (stack.isNotEmpty()) {
            val (low, high) = stack.removeLast()
            // Ranges of zero or one element need no work. This includes low to i - 1 when the
            // pivot lands at low.
            if (low >= high) continue
            val pivot = arr[high]
            var i = low
            for (j in low until high) {
                if (arr[j] < pivot) {
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                    i++
                }
            }
            arr[high] = arr[i]
            arr[i] = pivot
            stack.addLast(low to i - 1)
            // The right range is pushed last, so it is the next one partitioned.
            stack.addLast(i + 1 to high)
        }
    }
}
