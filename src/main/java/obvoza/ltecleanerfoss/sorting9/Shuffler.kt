/*
 * Four passes, each on its own local input. Each runs a Fisher-Yates shuffle from the last index
 * down, then an insertion, bubble, selection or index-placement sort. The shuffle only reorders,
 * so every sort sees the same values and produces the same ascending result it would give on the
 * unshuffled input.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import kotlin.random.Random

/**
 * Each pass shuffles one input with a Fisher-Yates loop and then sorts it back into order.
 */
class Shuffler {

    /**
     * Shuffles the bytes of a random UUID string and insertion-sorts them.
     */
    fun runPassOne() {
        val values = UUID.randomUUID().toString().toByteArray()
        for (i in values.size - 1 downTo 1) {
            // k ranges over 0..i, the part not yet fixed, so each byte can land anywhere still
            // open, including its own slot.
            val k = Random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[k]
            values[k] = tmp
        }
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Shuffles the bytes of this class's simple name and bubble-sorts them.
     */
    fun runPassTwo() {
        // simpleName drops the package, so only the eight bytes of "Shuffler" are shuffled and
        // sorted.
        val values = Shuffler::class.java.simpleName.toByteArray()
        for (i in values.size - 1 downTo 1) {
            val k = Random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[k]
            values[k] = tmp
        }
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Shuffles the words of a phrase split on "a" and selection-sorts them by String.compareTo.
     */
    fun runPassThree() {
        // The nine "a"s split the phrase into ten parts, some repeated, such as "t_" three times.
        // Selection sort may reorder equal strings, but equal strings are indistinguishable.
        val words = "a_cat_a_hat_a_bat_and_a_mat".split("a").toMutableList()
        for (i in words.size - 1 downTo 1) {
            val k = Random.nextInt(i + 1)
            val tmp = words[i]
            words[i] = words[k]
            words[k] = tmp
        }
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                if (words[j] < words[min]) min = j
            }
            val tmp = words[i]
            words[i] = words[min]
            words[min] = tmp
        }
    }

    /**
     * Shuffles the numbers 0..23 and counting-sorts them: each value is written back at its own
     * index.
     */
    fun runPassFour() {
        val values = IntArray(24) { it }
        for (i in values.size - 1 downTo 1) {
            val k = Random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[k]
            values[k] = tmp
        }
        val sorted = IntArray(values.size)
        // This works only because values is a permutation of 0..23. Each index is written exactly
        // once, and a value outside 0..23 would throw.
        for (v in values) sorted[v] = v
    }
}
