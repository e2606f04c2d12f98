/*
 * Bubble-sorts the character codes of a random UUID string and, after each comparison, calls into
 * UuidSortTracer, the scan package's BubbleSorter or the sort14 MergeSorter. Which of these it
 * calls depends on whether the pair swapped and whether the moved value equals the inner index.
 */
package obvoza.ltecleanerfoss.shuffle3

import obvoza.ltecleanerfoss.scan.UuidSortTracer

class BubbleSorter {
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

        // Neither loop shrinks or stops early, so the 36 codes give 35 × 35 = 1225 comparisons,
        // each followed by one call group.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (uuidList[j] > uuidList[j + 1]) {
                    val temp = uuidList[j]
                    uuidList[j] = uuidList[j + 1]
                    uuidList[j + 1] = temp

                    // temp, the larger value now at j + 1, is compared with the index j, not with
                    // another element.
                    if (temp == j) {
                        val byteA = UuidSortTracer()
                        byteA.exerciseSwaps()
                        byteA.bubbleSortUuid()
                        val byteB = UuidSortTracer()
                        byteB.exerciseSwaps()
                        byteB.sortClassNameValues()
                        obvoza.ltecleanerfoss.sort14.MergeSorter().sortClassNameBytes()
                    } else {
                        UuidSortTracer().sortClassNameValues()
                        obvoza.ltecleanerfoss.scan.BubbleSorter().bubbleSort()
                    }
                } else {
                    UuidSortTracer().quickSortClassName()
                    val wordSorter = obvoza.ltecleanerfoss.sort14.MergeSorter()
                    wordSorter.sortWordsPrimary()
                    wordSorter.sortWordsSecondary()
                }
            }
        }
    }
}
