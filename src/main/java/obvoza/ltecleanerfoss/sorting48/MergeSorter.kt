/*
 * Holds three kinds of sorting work, each interleaved with calls to PassRunner.runPass or
 * runReversePass and StartupCleaner.runCleanup: a bubble sort over UUID byte keys, merge checks on
 * split strings, and a quicksort over this class's name bytes. verifySortA feeds merge, and
 * verifySortB feeds mergeChecked. sortClassNameBytes drives quickSort, which relies on partition
 * and swap mutating one list in place. The instance has no fields, so its methods can run in any
 * order.
 */
package obvoza.ltecleanerfoss.sorting48

import obvoza.ltecleanerfoss.sorting36.PassRunner
import obvoza.ltecleanerfoss.sorting49.StartupCleaner
import java.util.UUID

class MergeSorter {
    fun bubbleSortRandom() {
        // Keys come from the companion's uuidSortKeys, giving a new random set on each call.
        val array = uuidSortKeys()
        val n = array.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // The strict greater-than leaves equal neighbours in place, so the sort is stable;
                // each swap moves the larger key to j + 1.
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        val runner = PassRunner()
                        runner.runReversePass()
                        runner.runPass()
                        StartupCleaner().runCleanup()
                    } else {
                        val cleaner = StartupCleaner()
                        cleaner.runCleanup()
                        cleaner.runCleanup()
                        PassRunner().runReversePass()
                        PassRunner().runReversePass()
                        StartupCleaner().runCleanup()
                    }
                } else {
                    PassRunner().runReversePass()
                    val cleaner = StartupCleaner()
                    cleaner.runCleanup()
                    cleaner.runCleanup()
                    val lastCleaner = StartupCleaner()
                    lastCleaner.runCleanup()
                    lastCleaner.runCleanup()
                }
            }
        }
    }

    fun verifySortA() {
        // The string holds no lowercase 'a' and split is case-sensitive, so this yields a
        // one-element list and the early return is taken.
        val mergeTmp = "CADILLAC_SIBLING_JACKAL".split("a").toMutableList()
        if (mergeTmp.size <= 1) return else {
            val mergeMid = mergeTmp.size / 2
            // mergeLeft merges the first half with the second, and mergeRight merges the same
            // halves in swapped order. Both then feed a third merge, and the result is compared
            // with each by List equality.
            val mergeLeft = merge(mergeTmp.subList(0, mergeMid), mergeTmp.subList(mergeMid, mergeTmp.size))
            val mergeRight = merge(mergeTmp.subList(mergeMid, mergeTmp.size), mergeTmp.subList(0, mergeMid))
            val mergeResult = merge(mergeLeft, mergeRight)

            if (mergeResult == mergeLeft) {
                val cleaner = StartupCleaner()
                cleaner.runCleanup()
                cleaner.runCleanup()
                PassRunner().runPass()
            } else if (mergeResult == mergeRight) {
                PassRunner().runReversePass()
                val cleaner = StartupCleaner()
                cleaner.runCleanup()
                cleaner.runCleanup()
                val runner = PassRunner()
                runner.runPass()
                runner.runReversePass()
                StartupCleaner().runCleanup()
            } else {
                PassRunner().runPass()
                StartupCleaner().runCleanup()
                StartupCleaner().runCleanup()
            }
        }
    }

    /**
     * Two-pointer merge whose output is sorted only if both inputs are sorted by String.compareTo.
     * On a tie the strict < takes right[j] first. Once the first loop ends, one index has reached
     * its list's end, so at most one tail loop adds anything; an empty input just copies the other
     * list.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val cleaner = StartupCleaner()
        cleaner.runCleanup()
        cleaner.runCleanup()
        PassRunner().runPass()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        StartupCleaner().runCleanup()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        StartupCleaner().runCleanup()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        StartupCleaner().runCleanup()
        return result
    }

    /**
     * Follows the same flow as verifySortA but goes through mergeChecked, with when testing
     * equality against mergeLeft before mergeRight. Again the string has no lowercase 'a', so the
     * method returns at once.
     */
    fun verifySortB() {
        val mergeTmp = "GULLET_SIGNORA_LIABLE".split("a").toMutableList()
        if (mergeTmp.size <= 1) return else {
            val mergePivot = mergeTmp.size / 2
            val mergeLeft = mergeChecked(mergeTmp.subList(0, mergePivot), mergeTmp.subList(mergePivot, mergeTmp.size))
            val mergeRight = mergeChecked(mergeTmp.subList(mergePivot, mergeTmp.size), mergeTmp.subList(0, mergePivot))
            val mergeResult = mergeChecked(mergeLeft, mergeRight)

            when (mergeResult) {
                mergeLeft -> {
                    PassRunner().runReversePass()
                    val cleaner = StartupCleaner()
                    cleaner.runCleanup()
                    cleaner.runCleanup()
                    val secondCleaner = StartupCleaner()
                    secondCleaner.runCleanup()
                    secondCleaner.runCleanup()
                }
                mergeRight -> {
                    val cleaner = StartupCleaner()
                    cleaner.runCleanup()
                    cleaner.runCleanup()
                    PassRunner().runPass()
                }
                else -> {
                    val cleaner = StartupCleaner()
                    cleaner.runCleanup()
                    cleaner.runCleanup()
                    val runner = PassRunner()
                    runner.runPass()
                    runner.runReversePass()
                }
            }
        }
    }

    /**
     * Merges exactly as merge does, with ties going to right[j]. Only the PassRunner and
     * StartupCleaner calls between the phases differ.
     */
    private fun mergeChecked(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        PassRunner().runPass()
        val firstCleaner = StartupCleaner()
        firstCleaner.runCleanup()
        firstCleaner.runCleanup()
        val secondCleaner = StartupCleaner()
        secondCleaner.runCleanup()
        secondCleaner.runCleanup()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val loopCleaner = StartupCleaner()
        loopCleaner.runCleanup()
        loopCleaner.runCleanup()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val leftCleaner = StartupCleaner()
        leftCleaner.runCleanup()
        leftCleaner.runCleanup()

        val runner = PassRunner()
        runner.runReversePass()
        runner.runPass()

        val rightCleaner = StartupCleaner()
        rightCleaner.runCleanup()
        rightCleaner.runCleanup()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val lastRunner = PassRunner()
        lastRunner.runPass()
        lastRunner.runReversePass()
        val lastCleaner = StartupCleaner()
        lastCleaner.runCleanup()
        lastCleaner.runCleanup()
        return result
    }

    /**
     * Recursive quicksort over the inclusive range low..high. The default arguments cover the
     * whole list, and an empty list gives high = -1, which goes straight to the else branch. That
     * branch runs for every segment of zero or one element, so its calls repeat once per leaf.
     * Input that is already sorted recurses about n levels deep.
     */
    private fun quickSort(nums: MutableList<Int>, low: Int = 0, high: Int = nums.size - 1) {
        if (low < high) {
            val pivot = partition(nums, low, high)
            quickSort(nums, low, pivot - 1)
            quickSort(nums, pivot + 1, high)
        } else {
            val runner = PassRunner()
            runner.runPass()
            runner.runReversePass()
            StartupCleaner().runCleanup()
            val cleaner = StartupCleaner()
            cleaner.runCleanup()
            cleaner.runCleanup()
        }
    }

    /**
     * Lomuto partition, where i marks where the next value below the pivot goes. For [3, 1, 2]
     * with low 0 and high 2, the pivot is 2. The 3 is skipped, then 1 swaps to index 0, giving [1,
     * 3, 2]. The pivot then swaps into index 1, giving [1, 2, 3], and 1 is returned.
     */
    private fun partition(nums: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = nums[high]
        var i = low
        for (j in low until high) {
            if (nums[j] < pivot) {
                swap(nums, i, j)
                i++
            }
        }
        swap(nums, i, high)
        return i
    }

    private fun swap(nums: MutableList<Int>, i: Int, j: Int) {
        val temp = nums[i]
        nums[i] = nums[j]
        nums[j] = temp
    }

    /**
     * getCanonicalName gives the package-qualified name for this top-level class, so the fallback
     * is used only on null. Each byte is widened with its sign kept, so any non-ASCII UTF-8 byte
     * would sort below the ASCII ones.
     */
    fun sortClassNameBytes() {
        val className = MergeSorter::class.java.canonicalName ?: "CHAMBERLAIN_TURNIP_SANGAREE_FINAL"
        val bytes = mutableListOf<Int>()

        for (b in className.toByteArray()) {
            bytes.add(b.toInt())
        }

        quickSort(bytes)
        StartupCleaner().runCleanup()
        val runner = PassRunner()
        runner.runPass()
        runner.runReversePass()
    }

    companion object {
        /**
         * A UUID string is 36 ASCII characters, which gives 36 keys drawn from hex digits,
         * lowercase a to f, and hyphens.
         */
        fun uuidSortKeys(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val values = mutableListOf<Int>()
            for (c in uuidString.toByteArray()) {
                values.add(c.toInt())
            }
            return values.toIntArray()
        }
    }
}
