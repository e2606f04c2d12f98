/*
 * Four independent routines on local inputs. They are a seeded Fisher-Yates shuffle that insertion
 * sort puts back in order, a bucket sort by value range, compaction of sorted phrase pieces, and a
 * selection sort of UUID codes.
 */
package obvoza.ltecleanerfoss.padding.tasks.steps

import java.util.UUID
import kotlin.random.Random

/**
 * Shuffles, spreads, packs and resets small lists, each call ending with its list in ascending
 * order. The class keeps no state, so every call works on its own list.
 */
class ShuffleTask {

    /**
     * Shuffles the UTF-8 bytes of this class's name with a seeded Fisher-Yates pass, then
     * insertion-sorts them back into ascending order.
     */
    fun shuffle() {
        val name = ShuffleTask::class.java.canonicalName ?: "SHUFFLE_TASK"
        val values = name.toByteArray().map { it.toInt() }.toIntArray()
        // Seeding with the name's length makes the shuffle the same on every call.
        val random = Random(values.size)
        for (i in values.size - 1 downTo 1) {
            val j = random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[j]
            values[j] = tmp
        }
        for (i in 1 until values.size) {
            val current = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > current) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = current
        }
    }

    /**
     * Spreads the bytes of a random UUID string into eight buckets by value range, sorts each
     * bucket and joins them back in bucket order (a bucket sort).
     */
    fun spread() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
        val buckets = List(8) { mutableListOf<Int>() }
        // v / 16 maps 45 to bucket 2, the digits 48-57 to bucket 3 and the letters 97-102 to
        // bucket 6. Each bucket covers a separate, increasing range of values, so joining the
        // sorted buckets in order sorts the whole array.
        for (v in values) buckets[v / 16].add(v)
        val joined = buckets.flatMap { it.sorted() }
        // check throws IllegalStateException if the join yields a different number of values than
        // went in.
        check(joined.size == values.size)
    }

    /**
     * Splits a fixed phrase on "a", sorts the pieces and packs the non-empty ones to the front of
     * the array, leaving the empty pieces at the end.
     */
    fun pack() {
        // Kotlin's split keeps the leading empty piece before the first a, and sorting puts it
        // first.
        val pieces = "aqua_paddock_cabana_lasso".split("a").sorted().toTypedArray()
        var packed = 0
        // Iterating over a copy keeps the scan unaffected by the writes into pieces.
        for (piece in pieces.copyOf()) {
            if (piece.isNotEmpty()) pieces[packed++] = piece
        }
        for (i in packed until pieces.size) pieces[i] = ""
    }

    /**
     * Puts the bytes of a random UUID string back into ascending order with a selection sort:
     * each slot takes the smallest value left after it.
     */
    fun reset() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            val tmp = values[i]
            values[i] = values[min]
            values[min] = tmp
        }
    }
}
