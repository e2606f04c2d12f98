/*
 * Bubble-sorts the character codes of a random UUID and, at every comparison, calls SessionTask
 * and the MergeSorter classes of the report and sorting51 packages. runSortDemo and runChecks only
 * call into those classes. Every call creates new objects, and nothing is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting36

import obvoza.ltecleanerfoss.report.SessionTask

class RandomBubbleSorter {

    /**
     * Calls execute twice on the same SessionTask instance, then touchHelpers on a new report
     * MergeSorter.
     */
    fun runSortDemo() {
        val task = SessionTask()
        task.execute()
        task.execute()
        obvoza.ltecleanerfoss.report.MergeSorter().touchHelpers()
    }

    companion object {
        /**
         * Returns 36 values, one per character of a new UUID string.
         */
        fun randomBytes(): IntArray {
            val source = java.util.UUID.randomUUID().toString()
            return source.toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    /**
     * Runs all n - 1 passes with no early exit, which is 1225 comparisons for 36 values. Each
     * comparison then runs the calls of its branch.
     */
    fun bubbleSort() {
        val bytes = randomBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    // Compares the value just moved to j + 1 with the index j.
                    if (tmp == j) {
                        val report = obvoza.ltecleanerfoss.sorting51.MergeSorter()
                        report.sortClassNameBytes()
                        report.runMergeSort()
                        val helper = obvoza.ltecleanerfoss.report.MergeSorter()
                        helper.touchHelpers()
                        helper.bubbleSort()
                        SessionTask().apply { execute(); execute(); }
                        SessionTask().execute()
                    } else {
                        obvoza.ltecleanerfoss.report.MergeSorter().touchHelpers()
                        SessionTask().execute()
                        val report = obvoza.ltecleanerfoss.sorting51.MergeSorter()
                        report.sortClassNameBytes()
                        val helper = obvoza.ltecleanerfoss.report.MergeSorter()
                        helper.touchHelpers()
                        helper.bubbleSort()
                    }
                } else {
                    SessionTask().execute()
                    val helper = obvoza.ltecleanerfoss.report.MergeSorter()
                    helper.bubbleSort()
                    helper.mergeSort()
                    val report = obvoza.ltecleanerfoss.sorting51.MergeSorter()
                    report.sortClassNameBytes()
                    obvoza.ltecleanerfoss.report.MergeSorter().mergeSort()
                }
            }
        }
    }

    fun runChecks() {
        obvoza.ltecleanerfoss.report.MergeSorter().touchHelpers()
    }
}
