/*
 * Sorts three self-built inputs in place, one per method, by bubble, insertion and selection sort.
 * Each method creates its own array or list, so calls are independent and share no state.
 */
package obvoza.ltecleanerfoss.algorithms.benchmark.runs

import java.util.UUID

/**
 * Sorts its own inputs step by step: random UUID bytes, the bytes of its class name and the words
 * of a fixed text split on "a".
 */
class StepSorter {

    /**
     * Bubble sort of the 36 bytes of a fresh random UUID string; each pass stops before the part
     * already in place.
     */
    fun bubbleSort() {
        // toByteArray encodes as UTF-8, which gives 36 ASCII bytes for a UUID string.
        val arr = UUID.randomUUID().toString().toByteArray()
        for (pass in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1 - pass) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
    }

    /**
     * Insertion sort of the class name's bytes that counts its shift steps and then checks that
     * every byte is no smaller than the one before it.
     */
    fun checkSteps() {
        val arr = StepSorter::class.java.name.toByteArray()
        var steps = 0
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            // Kotlin compares Byte values as signed numbers. The class name is ASCII, so this is
            // also character order.
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j]
                steps++
                j--
            }
            arr[j + 1] = key
        }
        var ordered = true
        // Each adjacent pair is tested, and one inversion sets ordered to false for good. After
        // the insertion sort above, no pair can set it.
        for (i in 1 until arr.size) {
            if (arr[i - 1] > arr[i]) ordered = false
        }
    }

    /**
     * Selection sort of the words left when a fixed text is split on "a", one swap per step.
     */
    fun exerciseSteps() {
        // Kotlin's split keeps trailing empty strings, but this text ends in "n", so there are 9
        // words: k, y, k_s, f, ri_c, nv, s_m, r, thon. The < on strings calls compareTo.
        val words = "kayak_safari_canvas_marathon".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                if (words[j] < words[min]) min = j
            }
            val temp = words[i]
            words[i] = words[min]
            words[min] = temp
        }
    }
}
