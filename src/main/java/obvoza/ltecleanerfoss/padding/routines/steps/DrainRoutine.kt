/*
 * Three independent routines on local lists. The first builds a sorted array by insertion from the
 * class name's codes. The second sorts phrase pieces and drains them from the front. The third
 * shuffles UUID codes with a seed and then insertion-sorts them.
 */
package obvoza.ltecleanerfoss.padding.routines.steps

import java.util.UUID
import kotlin.random.Random

/**
 * Fills, drains and stirs small lists, keeping each one in sorted order. The class keeps no
 * state, so every call works on its own list.
 */
class DrainRoutine {

    /**
     * Fills an array with the UTF-8 bytes of this class's name, inserting each byte at its sorted
     * position, so the array is ascending once it is full.
     */
    fun fill() {
        val name = DrainRoutine::class.java.canonicalName ?: "DRAIN_ROUTINE"
        val source = name.toByteArray()
        val filled = IntArray(source.size)
        for (count in source.indices) {
            val value = source[count].toInt()
            var j = count - 1
            // Slots 0 to count - 1 already hold the earlier bytes in order. Slot count still holds
            // its initial 0, and a shift or the final write always fills it.
            while (j >= 0 && filled[j] > value) {
                filled[j + 1] = filled[j]
                j--
            }
            filled[j + 1] = value
        }
    }

    /**
     * Splits a fixed phrase on "a", sorts the pieces and then drains the list from the front, so
     * the pieces leave in ascending order until the list is empty.
     */
    fun drain() {
        val queue = "basin_trawler_lagoon_estuary_canal".split("a").sorted().toMutableList()
        var drained = 0
        while (queue.isNotEmpty()) {
            // removeAt(0) shifts every remaining piece one slot left. The loop runs once per
            // piece, so drained ends at seven for this phrase.
            queue.removeAt(0)
            drained++
        }
    }

    /**
     * Stirs the bytes of a random UUID string with a seeded Fisher-Yates pass, then insertion-sorts
     * them back into ascending order.
     */
    fun stir() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // The seed is always 36, the UUID string length, so every call applies the same sequence
        // of swaps.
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
}
