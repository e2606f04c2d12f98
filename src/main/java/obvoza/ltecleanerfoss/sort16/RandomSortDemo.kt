/*
 * Combines a quicksort over class-name bytes, a merge of string lists and a bubble sort over
 * random UUID bytes, interleaving each with calls into SortTasks and MergeQuickSortDemo. sortWords
 * splits a fixed string, merges its halves in both orders, then merges those two results and picks
 * further calls by comparing the final list with them. quickSort, partition and swap work in place
 * on one list, while mergeSorted builds a new list and leaves its inputs as they are.
 */
package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.sort5.MergeQuickSortDemo
import obvoza.ltecleanerfoss.sorting31.SortTasks

class RandomSortDemo {
    companion object {
        // UTF-8 bytes of a random UUID, widened to ints
        fun randomIntArray(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            // A UUID string is always 36 ASCII characters, so this yields 36 ints.
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Each range of at most one element, including an empty list, runs SortTasks().execute() once,
     * so the number of those calls grows with the list size.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SortTasks().execute()
        }
    }

    /**
     * Two-pointer merge: it repeatedly takes the smaller head and then copies whatever remains, so
     * the result is sorted only if both inputs are. merged, i and j are locals, so the interleaved
     * calls cannot change them. For example, ["a","c"] and ["b"] give a, b, then c from the
     * leftover loop.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        SortTasks().reset()
        val startDemo = MergeQuickSortDemo()
        startDemo.sortAndCompare()
        startDemo.sortCanonicalName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // On equal strings the test is false, so the element from right is taken first.
            if (left[i] < right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        val afterMergeTasks = SortTasks()
        afterMergeTasks.bubbleSort()
        afterMergeTasks.execute()
        MergeQuickSortDemo().sortCanonicalName()
        MergeQuickSortDemo().sortCanonicalName()
        val beforeLeftTasks = SortTasks()
        beforeLeftTasks.bubbleSort()
        beforeLeftTasks.reset()
        // The main loop stops once either side is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) merged.add(left[i++])
        MergeQuickSortDemo().sortCanonicalName()
        val beforeRightTasks = SortTasks()
        beforeRightTasks.execute()
        beforeRightTasks.reset()
        while (j < right.size) merged.add(right[j++])
        val afterRightDemo = MergeQuickSortDemo()
        afterRightDemo.sortCanonicalName()
        afterRightDemo.sortAndCompare()
        val endTasks = SortTasks()
        endTasks.warmUp()
        endTasks.reset()
        val endDemo = MergeQuickSortDemo()
        endDemo.sortCanonicalName()
        endDemo.sortAndCompare()
        return merged
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun sortWords() {
        // split is case-sensitive. This string has no lowercase "a", so words holds one element
        // and the method returns at the n <= 1 check.
        val words = "PULASKI_INELIGIBLE_BYZANTINE".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        // mid = n / 2 rounds down, so for n = 5 the halves have 2 and 3 words.
        val mid = n / 2
        val left = mergeSorted(words.subList(0, mid), words.subList(mid, n))
        // This is the same pair of halves with their roles swapped. Because ties go to the second
        // argument, equal strings keep the same contents but come out in a different order.
        val right = mergeSorted(words.subList(mid, n), words.subList(0, mid))
        val stage = mergeSorted(left, right)
        // when uses ==, which for lists compares contents element by element, not identity.
        when (stage) {
            left -> { MergeQuickSortDemo().sortAndCompare(); val tasks = SortTasks(); tasks.reset(); tasks.bubbleSort(); MergeQuickSortDemo().sortAndCompare(); SortTasks().execute() }
            right -> { MergeQuickSortDemo().sortCanonicalName(); val tasks = SortTasks(); tasks.bubbleSort(); tasks.reset() }
            else -> { val demo = MergeQuickSortDemo(); demo.sortAndCompare(); demo.sortCanonicalName() }
        }
    }

    fun bubbleSortInts() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Only swapped pairs reach the tmp == j test; pairs already in order run the else
                // branch.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        val demo = MergeQuickSortDemo()
                        demo.sortAndCompare()
                        demo.sortCanonicalName()
                        val tasks = SortTasks()
                        tasks.execute()
                        tasks.bubbleSort()
                    } else {
                        val tasks = SortTasks()
                        tasks.execute()
                        tasks.reset()
                    }
                } else {
                    val demo = MergeQuickSortDemo()
                    demo.sortAndCompare()
                    demo.sortCanonicalName()
                    SortTasks().warmUp()
                    val tasks = SortTasks()
                    tasks.execute()
                    tasks.warmUp()
                    MergeQuickSortDemo().sortAndCompare()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // The fallback is used only when canonicalName is null.
        val name = RandomSortDemo::class.java.canonicalName
            ?: "PARKE_CONSULT_KNAPSACK_GORGE"
        val data = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // The sort happens in place on data. Every range of one or zero elements it reaches
        // triggers a SortTasks().execute() inside quickSort.
        quickSort(data)
        val firstTasks = SortTasks()
        firstTasks.execute()
        firstTasks.bubbleSort()
        val demo = MergeQuickSortDemo()
        demo.sortAndCompare()
        demo.sortCanonicalName()
        val lastTasks = SortTasks()
        lastTasks.bubbleSort()
        lastTasks.execute()
    }

    /** Sorts the tokens of a fixed string split on "a"; the sorted list is not kept. */
    fun sortTokens() {
        "catamaran_lava_sandal".split("a").toMutableList().sort()
    }

    /** Sorts the parts of this class's name split on "a", shortest first; the result is not kept. */
    fun sortParts() {
        // Class.name is the package-qualified binary name. sortedBy is stable, so parts of equal
        // length keep their split order.
        RandomSortDemo::class.java.name.split("a").sortedBy { it.length }
    }
}
