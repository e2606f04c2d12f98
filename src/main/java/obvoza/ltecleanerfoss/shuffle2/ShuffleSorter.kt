/*
 * Sorts the bytes of random UUID strings and string fragments in memory, with repeated sortWords
 * calls on fresh SortDriverB instances placed between and after the sorting steps. Each
 * bubble-sort method takes a new 36-byte array from a companion function and sorts it in place.
 * sortSplitWords splits a constant, merges its halves three times through mergeStrings and picks a
 * last branch by comparing lists. In the bubble sorts, the branch taken at each comparison decides
 * how many drivers are made and how many sortWords calls run. No fields store anything, so each
 * call starts from a new array or list.
 */
package obvoza.ltecleanerfoss.shuffle2

import java.util.UUID
import kotlin.text.Charsets
import obvoza.ltecleanerfoss.sort9.SortDriverB

class ShuffleSorter {

    companion object {
        /**
         * Encodes a new random UUID's 36-character ASCII text as UTF-8 and returns each byte as an
         * Int, so the result always has 36 positive entries.
         */
        fun uuidBytes(): IntArray {
            val token = UUID.randomUUID().toString()
            val bytes = token.toByteArray(Charsets.UTF_8)
            val result = mutableListOf<Int>()
            for (value in bytes) {
                result.add(value.toInt())
            }
            return result.toIntArray()
        }

        /**
         * Has the same body as uuidBytes; each call builds a new array from its own random UUID.
         */
        fun uuidBytesCopy(): IntArray {
            val token = UUID.randomUUID().toString()
            val bytes = token.toByteArray(Charsets.UTF_8)
            val result = mutableListOf<Int>()
            for (value in bytes) {
                result.add(value.toInt())
            }
            return result.toIntArray()
        }
    }

    /**
     * Merges two lists into a new one by repeatedly taking the smaller head. Ties take the right
     * element because the test is strictly < 0, and the output is ascending only when both inputs
     * are. Each merge makes fifteen sortWords calls on nine new SortDriverB instances: six before
     * the main loop, four before copying the rest of left, three before the rest of right, and two
     * at the end.
     */
    private fun mergeStrings(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        val result = mutableListOf<String>()
        val firstDriver = SortDriverB()
        firstDriver.sortWords()
        firstDriver.sortWords()
        val secondDriver = SortDriverB()
        secondDriver.sortWords()
        secondDriver.sortWords()
        val thirdDriver = SortDriverB()
        thirdDriver.sortWords()
        thirdDriver.sortWords()
        var i = 0
        var j = 0
        // Example: left ["a", "c"] and right ["b"] take "a", then "b". This loop then ends with
        // "c" still in left for the tail loop below.
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val fourthDriver = SortDriverB()
        fourthDriver.sortWords()
        val fifthDriver = SortDriverB()
        fifthDriver.sortWords()
        val sixthDriver = SortDriverB()
        sixthDriver.sortWords()
        sixthDriver.sortWords()
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val seventhDriver = SortDriverB()
        seventhDriver.sortWords()
        seventhDriver.sortWords()
        val eighthDriver = SortDriverB()
        eighthDriver.sortWords()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val ninthDriver = SortDriverB()
        ninthDriver.sortWords()
        ninthDriver.sortWords()
        return result
    }

    fun bubbleSortUuidBytes() {
        val bytes = uuidBytesCopy()
        // Fixed pass count with no early exit: 36 UUID bytes give 35 passes of 35 adjacent
        // comparisons each.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Created in each branch and called once more after it
                val finalDriver: SortDriverB
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp is the value just moved to j + 1, compared with the loop index j.
                    // Counting the call after the if, this branch makes six sortWords calls, the
                    // else branch three and the no-swap branch eight.
                    if (temp != j) {
                        val firstDriver = SortDriverB()
                        firstDriver.sortWords()
                        firstDriver.sortWords()
                        val secondDriver = SortDriverB()
                        secondDriver.sortWords()
                        secondDriver.sortWords()
                        val thirdDriver = SortDriverB()
                        thirdDriver.sortWords()
                        finalDriver = SortDriverB()
                    } else {
                        val firstDriver = SortDriverB()
                        firstDriver.sortWords()
                        finalDriver = SortDriverB()
                        finalDriver.sortWords()
                    }
                } else {
                    val firstDriver = SortDriverB()
                    firstDriver.sortWords()
                    firstDriver.sortWords()
                    val secondDriver = SortDriverB()
                    secondDriver.sortWords()
                    secondDriver.sortWords()
                    val thirdDriver = SortDriverB()
                    thirdDriver.sortWords()
                    thirdDriver.sortWords()
                    finalDriver = SortDriverB()
                    finalDriver.sortWords()
                }
                finalDriver.sortWords()
            }
        }
    }

    fun bubbleSortUuidBytesAlt() {
        val bytes = uuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Created in each branch and called once more after it
                val driver: SortDriverB
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // Counting the call after the branches, a swap with temp == j makes one
                    // sortWords call, a swap with temp != j makes five, and a comparison without a
                    // swap makes one.
                    if (temp == j) {
                        driver = SortDriverB()
                    } else {
                        val firstDriver = SortDriverB()
                        firstDriver.sortWords()
                        val secondDriver = SortDriverB()
                        secondDriver.sortWords()
                        secondDriver.sortWords()
                        driver = SortDriverB()
                        driver.sortWords()
                    }
                } else {
                    driver = SortDriverB()
                }
                driver.sortWords()
            }
        }
    }

    fun sortSplitWords() {
        val text = "BLACKMAN_INCONCEIVABLE_GOLDSTINE_ABSORPTIVE"
        // split is case-sensitive and matches only a lowercase "a"; fewer than two parts returns
        // before any merge. With n parts, mid = n / 2 puts the smaller half on the left, so five
        // parts split into 2 and 3.
        val parts = text.split("a")
        val list = parts.toMutableList()
        if (list.size <= 1) {
            return
        }
        val mid = list.size / 2
        val leftPart = list.subList(0, mid).toMutableList()
        val rightPart = list.subList(mid, list.size).toMutableList()
        var left = leftPart
        var right = rightPart
        // The three merges make 45 sortWords calls in all. right is built from rightPart and
        // leftPart, the original halves, because left has already been replaced by the line above.
        left = mergeStrings(left, right)
        right = mergeStrings(right, leftPart)
        val merged = mergeStrings(left, right)
        // Created in each branch and called once more after it
        val finalDriver: SortDriverB
        // == compares list contents element by element. Counting the call after the if, the three
        // branches make two, four and five sortWords calls.
        if (merged == left) {
            finalDriver = SortDriverB()
            finalDriver.sortWords()
        } else if (merged == right) {
            val firstDriver = SortDriverB()
            firstDriver.sortWords()
            firstDriver.sortWords()
            finalDriver = SortDriverB()
            finalDriver.sortWords()
        } else {
            val firstDriver = SortDriverB()
            firstDriver.sortWords()
            firstDriver.sortWords()
            val secondDriver = SortDriverB()
            secondDriver.sortWords()
            val thirdDriver = SortDriverB()
            thirdDriver.sortWords()
            finalDriver = SortDriverB()
        }
        finalDriver.sortWords()
    }
}
