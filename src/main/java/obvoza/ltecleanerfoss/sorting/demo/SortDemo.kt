/*
 * Sorts the bytes of this class's qualified name with one of three matching recursive Lomuto
 * quicksorts, each with its own partition and swap helper, and chains calls into StartupCleaner,
 * StringMergeDemo and TaskRunner. Each recursive sort makes its collaborator calls in the branch
 * for ranges of zero or one element, so those calls repeat once per leaf of the recursion. The
 * class keeps no fields. Each collaborator is built fresh where it is used, and only the list is
 * shared, changed in place down the recursion.
 */
package obvoza.ltecleanerfoss.sorting.demo

import obvoza.ltecleanerfoss.sorting23.TaskRunner
import obvoza.ltecleanerfoss.sorting49.StartupCleaner
import obvoza.ltecleanerfoss.sorting52.StringMergeDemo

class SortDemo {

    /**
     * Sorts list[low..high] in place. The default high comes from the list passed in, so an empty
     * list gives high = -1 and goes straight to the else branch once.
     */
    private fun sortAndSummarize(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionThird(list, low, high)
            sortAndSummarize(list, low, pivotIndex - 1)
            sortAndSummarize(list, pivotIndex + 1, high)
        } else {
            val mergeSort = StringMergeDemo()
            mergeSort.bubbleSort()
            mergeSort.sortWords()

            val runner = StartupCleaner()
            runner.runCleanup()
        }
    }

    /**
     * Lomuto partition around list[high]: smaller values are moved before index i, then the pivot
     * is swapped into i, which is returned. For [3, 1, 2] the pivot is 2 and only 1 moves, to
     * index 0; the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partitionThird(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapSecond(list, i, j)
                i++
            }
        }
        swapSecond(list, i, high)
        return i
    }

    private fun swapSecond(list: MutableList<Int>, i: Int, j: Int) {
        var temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun runSortM() {
        // The fallback string is used only if canonicalName is null, which Java does for local and
        // anonymous classes but not for this named top-level class.
        val bytes = (SortDemo::class.java.canonicalName ?: "OUZEL_SAMPLE_SIMPSON_CONGESTIVE").toByteArray()
        // Each byte becomes its signed Int value, so the sort orders character codes.
        val list = bytes.map { it.toInt() }.toMutableList()
        sortAndSummarize(list)

        val runnerB = StartupCleaner()
        runnerB.runCleanup()
        runnerB.runCleanup()

        val merge2 = StringMergeDemo()
        merge2.sortWords()
        merge2.bubbleSort()
    }

    /**
     * Same quicksort as sortAndSummarize, but each leaf range calls TaskRunner.runSortTrio
     * instead.
     */
    private fun sortAndLog(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionSecond(list, low, high)
            sortAndLog(list, low, pivotIndex - 1)
            sortAndLog(list, pivotIndex + 1, high)
        } else {
            val taskRunner = TaskRunner()
            taskRunner.runSortTrio()
        }
    }

    private fun partitionSecond(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapFirst(list, i, j)
                i++
            }
        }
        swapFirst(list, i, high)
        return i
    }

    private fun swapFirst(list: MutableList<Int>, i: Int, j: Int) {
        var temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * After sorting, the calls follow a fixed order: the cleaner runs twice, then one TaskRunner
     * gets cleanupSession before runSortTrio, then sortWords, then one more cleanup.
     */
    fun runSortJ() {
        val bytes = (SortDemo::class.java.canonicalName ?: "DEFINITION_EASTERN_TISSUE_PANICKING").toByteArray()
        val list = bytes.map { it.toInt() }.toMutableList()
        sortAndLog(list)

        val runnerC = StartupCleaner()
        runnerC.runCleanup()
        runnerC.runCleanup()

        val tunnerOld = TaskRunner()
        tunnerOld.cleanupSession()

        tunnerOld.runSortTrio()

        val mergeOld = StringMergeDemo()
        mergeOld.sortWords()

        val runnerOld = StartupCleaner()
        runnerOld.runCleanup()
    }

    /**
     * Third copy of the quicksort. Each leaf range calls StringMergeDemo, StartupCleaner and then
     * TaskRunner.cleanupSession, in that order.
     */
    private fun sortAndReport(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionFirst(list, low, high)
            sortAndReport(list, low, pivotIndex - 1)
            sortAndReport(list, pivotIndex + 1, high)
        } else {
            val mergeSort = StringMergeDemo()
            mergeSort.sortWords()
            mergeSort.bubbleSort()

            val runner = StartupCleaner()
            runner.runCleanup()

            val runnerO = TaskRunner()
            runnerO.cleanupSession()
        }
    }

    private fun partitionFirst(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapThird(list, i, j)
                i++
            }
        }
        swapThird(list, i, high)
        return i
    }

    private fun swapThird(list: MutableList<Int>, i: Int, j: Int) {
        var temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Unlike the other run methods, this one calls sortOwnName on the StringMergeDemo after
     * sorting.
     */
    fun runSortE() {
        val bytes = (SortDemo::class.java.canonicalName ?: "STARKEY_FOREST_CENTIGRADE").toByteArray()
        val list = bytes.map { it.toInt() }.toMutableList()
        sortAndReport(list)

        val merge = StringMergeDemo()
        merge.sortOwnName()

        val runnerE = StartupCleaner()
        runnerE.runCleanup()

        runnerE.runCleanup()
    }

    /**
     * Does no sorting itself and only calls collaborators.
     */
    fun runReport() {
        val runnerE = StartupCleaner()
        runnerE.runCleanup()

        val mergeE = StringMergeDemo()
        mergeE.bubbleSort()

        mergeE.sortWords()

        val taskRunnerO = TaskRunner()
        taskRunnerO.sortAndVerify()

        val merge = StringMergeDemo()
        merge.sortWords()

    }
}
