/*
 * Runs small sorting routines on fixed or random inputs, calling methods on freshly created helper
 * objects from sibling sorting packages between the steps. randomValues turns a new UUID string
 * into an int array, which bubbleSort orders ascending in place. mergeSort cuts a word literal
 * into pieces and passes them through mergeLists, which merges two string lists in lexicographic
 * order. The class has no fields, so calls share no state and can run in any order.
 */
package obvoza.ltecleanerfoss.sort9

import java.nio.charset.StandardCharsets
import java.util.UUID

class MergeSorter {
    companion object {
        /**
         * A UUID in canonical text form is 36 ASCII characters (lowercase hex digits and four
         * hyphens), so the array has 36 entries, each from 45 to 102, in a new order on each call.
         */
        fun randomValues(): IntArray {
            // Bytes of a random UUID string, one int per byte.
            val uuid = UUID.randomUUID().toString().toByteArray(StandardCharsets.UTF_8)
            return uuid.map(Byte::toInt).toIntArray()
        }
    }

    /**
     * Takes the smaller head of the two lists until one runs out, then copies the rest of the
     * other in order. The output is sorted only if both inputs are: with left [b, d] and right [a,
     * c] it gives [a, b, c, d]. An empty side returns the other's elements, and two empty sides
     * return an empty list.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        val rnd = obvoza.ltecleanerfoss.sorting19.RandomArraySorter()
        rnd.sortOwnNameBytes()
        val check = obvoza.ltecleanerfoss.sorting19.SortChecks()
        check.bubbleSort()
        check.mergeSort()
        while (leftIndex < left.size && rightIndex < right.size) {
            // This compares lexicographically.
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        obvoza.ltecleanerfoss.sorting22.ClassNameSorter().sortClassNameBytes()
        obvoza.ltecleanerfoss.sorting19.SortChecks().sortClassNameAlt()
        obvoza.ltecleanerfoss.sorting19.RandomArraySorter().bubbleSortRandomAlt()
        obvoza.ltecleanerfoss.sorting14.MergeSorter().sortWordList()
        // At most one of the two drain loops adds anything, since the first loop ends only once
        // one cursor has reached the end of its list.
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        val rnd2 = obvoza.ltecleanerfoss.sorting19.RandomArraySorter()
        rnd2.bubbleSortRandom()
        rnd2.sortOwnNameBytes()
        obvoza.ltecleanerfoss.sorting22.ClassNameSorter().sortClassNameBytes()
        obvoza.ltecleanerfoss.sorting19.SortChecks().sortClassNameAlt()
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }
        val rnd3 = obvoza.ltecleanerfoss.sorting19.RandomArraySorter()
        rnd3.bubbleSortRandomAlt()
        rnd3.bubbleSortRandom()
        obvoza.ltecleanerfoss.sorting22.ClassNameSorter().sortClassNameBytes()
        obvoza.ltecleanerfoss.sorting14.MergeSorter().sortWordList()
        return merged
    }

    /**
     * Makes n - 1 full passes over every adjacent pair with no early exit, so the 36 values always
     * take 35 × 35 = 1225 comparisons, whatever their order.
     */
    fun bubbleSort() {
        val values = randomValues()
        for (passIndex in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    // After the swap, temp holds the larger value, now at index + 1; the test
                    // below compares that value with the position index, not with a neighbour.
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    if (temp == index) {
                        val sorter = obvoza.ltecleanerfoss.sorting14.MergeSorter()
                        sorter.sortWordList()
                        sorter.sortOwnName()
                        val check = obvoza.ltecleanerfoss.sorting19.SortChecks()
                        check.sortClassNameAlt()
                        check.bubbleSort()
                        val rnd = obvoza.ltecleanerfoss.sorting19.RandomArraySorter()
                        rnd.sortOwnNameBytes()
                    } else {
                        val sorter = obvoza.ltecleanerfoss.sorting14.MergeSorter()
                        sorter.sortWordList()
                        sorter.sortOwnName()
                        val classNameSorter = obvoza.ltecleanerfoss.sorting22.ClassNameSorter()
                        classNameSorter.sortClassNameBytes()
                        classNameSorter.sortClassNameBytes()
                        obvoza.ltecleanerfoss.sorting19.SortChecks().sortClassNameAlt()
                        obvoza.ltecleanerfoss.sorting19.RandomArraySorter().bubbleSortRandomAlt()
                    }
                } else {
                    val rnd = obvoza.ltecleanerfoss.sorting19.RandomArraySorter()
                    rnd.bubbleSortRandomAlt()
                    rnd.bubbleSortRandom()
                    val classNameSorter = obvoza.ltecleanerfoss.sorting22.ClassNameSorter()
                    classNameSorter.sortClassNameBytes()
                    classNameSorter.sortClassNameBytes()
                    obvoza.ltecleanerfoss.sorting19.SortChecks().bubbleSort()
                    obvoza.ltecleanerfoss.sorting14.MergeSorter().sortOwnName()
                }
            }
        }
    }

    /**
     * Merges the two halves in both orders, then merges those two results, and picks which helper
     * calls to make by comparing the outcome with each partial result.
     */
    fun mergeSort() {
        // split is case-sensitive, so only lowercase a characters split the literal; the uppercase
        // A's do not.
        val words = "BINUCLEAR_APPROVAL_FELICITY_CLAPBOARD".split("a").toMutableList()
        // With fewer than two pieces there is nothing to merge, and the method ends before it
        // creates any helper.
        if (words.size <= 1) {
            return
        }

        // For an odd count the right half gets the extra piece: five pieces split into indices 0–1
        // and 2–4.
        val mid = words.size / 2
        val first = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val second = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeLists(first, second)

        // List == compares size and elements in order, not identity.
        if (merged == first) {
            obvoza.ltecleanerfoss.sorting22.ClassNameSorter().sortClassNameBytes()
            obvoza.ltecleanerfoss.sorting19.SortChecks().sortClassNameAlt()
        } else if (merged == second) {
            obvoza.ltecleanerfoss.sorting19.RandomArraySorter().bubbleSortRandom()
            val classNameSorter = obvoza.ltecleanerfoss.sorting22.ClassNameSorter()
            classNameSorter.sortClassNameBytes()
            classNameSorter.sortClassNameBytes()
        } else {
            val classNameSorter = obvoza.ltecleanerfoss.sorting22.ClassNameSorter()
            classNameSorter.sortClassNameBytes()
            classNameSorter.sortClassNameBytes()
            val sorter = obvoza.ltecleanerfoss.sorting14.MergeSorter()
            sorter.sortWordList()
            sorter.sortOwnName()
            val check = obvoza.ltecleanerfoss.sorting19.SortChecks()
            check.sortClassName()
            check.mergeSort()
            obvoza.ltecleanerfoss.sorting19.RandomArraySorter().bubbleSortRandomAlt()
        }
    }

    fun sortOnce() {
        val rnd = obvoza.ltecleanerfoss.sorting19.RandomArraySorter()
        rnd.sortOwnNameBytes()
        obvoza.ltecleanerfoss.sorting19.SortChecks().bubbleSort()
    }
}
