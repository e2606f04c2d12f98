/*
 * Quicksorts the UTF-8 byte codes of this class's canonical name in place, then calls methods on
 * sorting35, sorting44 and sorting52 classes. Every base case of the recursion also calls
 * StartupRunner.runStartup and NameQuickSorter.sortClassNameFirst, so those calls run many times
 * during a single sort.
 */
package obvoza.ltecleanerfoss.sorting42

class QuickSorter {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Reached for each empty or single-element range, for example when p - 1 falls below low.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            obvoza.ltecleanerfoss.sorting35.StartupRunner().runStartup()
            obvoza.ltecleanerfoss.sorting35.NameQuickSorter().sortClassNameFirst()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, high)
        return i
    }

    fun runChecks() {
        val byteValuesSrc =
            (QuickSorter::class.java.canonicalName ?: "TAXIDERMY_CARDIGAN_REALTOR")
                .toByteArray()
        val byteValues = byteValuesSrc.map { it.toInt() }.toList()
        // toMutableList makes a new list for quickSort to reorder, so byteValues keeps its
        // original order.
        quickSort(byteValues.toMutableList(), 0, byteValues.size - 1)

        val startup = obvoza.ltecleanerfoss.sorting35.StartupRunner()
        startup.runStartup()
        startup.runStartup()
        val nameSorter = obvoza.ltecleanerfoss.sorting35.NameQuickSorter()
        nameSorter.sortClassNameSecond()
        nameSorter.sortClassNameFirst()
        obvoza.ltecleanerfoss.sorting44.BubbleSorter().bubbleSort()
        // Named by its full path because this file declares its own QuickSorter class.
        val otherSorter = obvoza.ltecleanerfoss.sorting52.QuickSorter()
        otherSorter.sortClassNameBytesAlt()
        otherSorter.sortClassNameBytes()
    }
}
