/*
 * Runs the same bubble-sort loop as BubbleSorter over the character codes of a random UUID, but
 * each comparison drives a fresh ListSortingTask. After a swap it calls runFinalize or the two
 * list sorts; when no swap happens it calls runCleanupSort and sortSecondList.
 */
package obvoza.ltecleanerfoss.shuffle3

import obvoza.ltecleanerfoss.scan.ListSortingTask

class TracedBubbleSorter {
    companion object {
        // Bytes of a random UUID string as ints.
        fun randomByteValues(): IntArray {
            val uuidString = java.util.UUID.randomUUID().toString()
            return uuidString.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val uuidList = randomByteValues()
        val n = uuidList.size

        // Full 35 × 35 passes over the 36 codes with no early exit, so 1225 branches run per call.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (uuidList[j] > uuidList[j + 1]) {
                    val temp = uuidList[j]
                    uuidList[j] = uuidList[j + 1]
                    uuidList[j + 1] = temp

                    // Compares the value moved to j + 1 with the index j.
                    if (temp == j) {
                        val sortingTask1 = ListSortingTask()
                        sortingTask1.runFinalize()
                    } else {
                        val sortingTask2 = ListSortingTask()
                        sortingTask2.sortFirstList()
                        sortingTask2.sortSecondList()
                    }
                } else {
                    val sortingTask4 = ListSortingTask()
                    sortingTask4.runCleanupSort()

                    val sortingTask5 = ListSortingTask()
                    sortingTask5.runCleanupSort()

                    val sortingTask6 = ListSortingTask()
                    sortingTask6.sortSecondList()
                    sortingTask6.runCleanupSort()

                    val sortingTask7 = ListSortingTask()
                    sortingTask7.sortSecondList()
                }
            }
        }
    }
}
