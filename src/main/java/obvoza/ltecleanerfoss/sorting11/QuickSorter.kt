/*
 * Sorts the bytes of this class's canonical name with a recursive quicksort that calls
 * SortLauncher on every empty or single-element range. It also offers three fixed call sequences
 * over SortLauncher and TaskRunner. quickSort, partition and swap all work in place on the same
 * mutable list, so the caller's list ends up sorted.
 */
package obvoza.ltecleanerfoss.sorting11

import obvoza.ltecleanerfoss.sort.run.SortLauncher
import obvoza.ltecleanerfoss.sort.run.TaskRunner

class QuickSorter {

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Ranges where low >= high, including empty ones such as p + 1 past high, end the
        // recursion and run the launcher twice.
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            val launcher = SortLauncher()
            launcher.run()
            launcher.run()
        }
    }

    // partition around the last element of the range
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme. For example, [3, 1, 2] with pivot 2: only 1 is smaller, so it is swapped
        // to index 0 and i becomes 1; the final pivot swap then gives [1, 2, 3] and returns 1.
        // Values equal to the pivot stay on its right.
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

    fun runBasicChecks() {
        SortLauncher().run()
        TaskRunner().run()
        SortLauncher().run()
        SortLauncher().run()
    }

    fun runSortSteps() {
        val launcher = SortLauncher()
        launcher.run()
        launcher.run()
        TaskRunner().run()
    }

    fun runLoopSteps() {
        SortLauncher().run()
        val runner = TaskRunner()
        runner.run()
        runner.run()
        val launcher = SortLauncher()
        launcher.run()
        launcher.run()
    }

    fun sortByClassName() {
        // canonicalName is null for local or anonymous classes, hence the fallback; toByteArray
        // encodes as UTF-8, and each byte becomes one Int.
        val className = QuickSorter::class.java.canonicalName ?: "TUMBLE_THORIUM_SCRUBBING_WEBBING"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        SortLauncher().run()
        TaskRunner().run()


    }
}
