/*
 * Merges pairs of string lists into ascending order with three merge routines that share one
 * algorithm. It also bubble-sorts the bytes of a random UUID string and runs three fixed-string
 * drivers. Each driver splits its string on a lowercase "a" and, when there is more than one
 * piece, halves the pieces and merges the halves in both orders. It then merges those two results
 * and picks a group of helper calls by comparing the combined list with each half-merge. Between
 * steps, and on every bubble-sort comparison, the code builds objects from the imported sorter
 * classes and calls their no-argument methods. None of those calls receives the lists being
 * merged, so a merge's output depends only on its two inputs.
 */
package obvoza.ltecleanerfoss.sorting32

import obvoza.ltecleanerfoss.shuffle2.BubbleSortVariant
import obvoza.ltecleanerfoss.quicksort.PartitionSortRunner
import obvoza.ltecleanerfoss.sort9.QuickSorter

/**
 * Holds no state; every method creates its own lists and helper objects, so the public methods can
 * be called in any order.
 */
class ArraySorter {
    /**
     * Two-pointer merge: appends the smaller of the two current heads until one list runs out,
     * then copies what is left of the other. The output is ascending only if both inputs are; for
     * left ["b","d"] and right ["a","c"] it returns ["a","b","c","d"].
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val sequence = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
        sequence.runCanonicalSort()
        val parity = BubbleSortVariant()
        parity.runPairsAlt()
        val band = QuickSorter()
        band.selfCheck()
        val rotation = PartitionSortRunner()
        rotation.runExtra()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict less-than means that on a tie the right element is appended first. String
            // comparison uses compareTo, which orders by UTF-16 code units, so uppercase letters
            // sort before lowercase.
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val caretaker = PartitionSortRunner()
        caretaker.runExtra()
        // At most one of the two drain loops adds anything, because the first loop only stops when
        // i or j has reached the end of its list.
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val inspector = PartitionSortRunner()
        inspector.runExtra()
        inspector.execute()
        val mentor = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
        mentor.bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val residue = PartitionSortRunner()
        residue.runExtra()
        residue.runAll()
        val ribbon = BubbleSortVariant()
        ribbon.runPairs()
        val synth = QuickSorter()
        synth.sortRandomBytes()
        return result
    }

    /**
     * Uses the same merge as mergeStrings with a different set of helper calls around it, so the
     * same inputs give the same merged list.
     */
    private fun mergeStringsB(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val qawn = QuickSorter()
        qawn.sortRandomBytes()
        qawn.mergeSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Ties again go to the right list first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val fable = BubbleSortVariant()
        fable.runPairs()
        val song = PartitionSortRunner()
        song.execute()
        song.runExtra()
        val lyric = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
        lyric.bubbleSort()
        val stanza = QuickSorter()
        stanza.selfCheck()
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val couplet = BubbleSortVariant()
        couplet.bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val refrain = PartitionSortRunner()
        refrain.runExtra()
        val chorus = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
        chorus.runCanonicalSort()
        chorus.bubbleSort()
        val bridge = BubbleSortVariant()
        bridge.bubbleSort()
        return result
    }

    /**
     * Third copy of the same merge; only the helper calls differ.
     */
    private fun mergeStringsC(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val onset = PartitionSortRunner()
        onset.execute()
        onset.runExtra()
        val rising = BubbleSortVariant()
        rising.runPairsAlt()
        rising.bubbleSort()
        val apex = QuickSorter()
        apex.shuffleSort()
        apex.selfCheck()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val echo = BubbleSortVariant()
        echo.runPairs()
        echo.runPairsAlt()
        val variation = PartitionSortRunner()
        variation.execute()
        variation.runAll()
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val tone = PartitionSortRunner()
        tone.runExtra()
        tone.runAll()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val hum = QuickSorter()
        hum.sortRandomBytes()
        return result
    }

companion object UuidSource {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomUuidBytes(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            // A UUID string is 36 ASCII characters (hex digits and four hyphens), so the array has
            // 36 entries, each a small positive character code.
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Bubble sort into ascending order. Each of the size-1 outer passes scans every adjacent pair
     * and swaps out-of-order ones, so after pass k the k largest values sit at the end. With 36
     * bytes that is 35 passes of 35 comparisons, 1225 in all, and each comparison is followed by
     * one of the helper branches below.
     */
    fun bubbleSortRandomBytes() {
        val items = randomUuidBytes()
        for (i in 0 until items.size - 1) {
            for (j in 0 until items.size - 1) {
                if (items[j] > items[j + 1]) {
                    val tmp = items[j]
                    items[j] = items[j + 1]
                    items[j + 1] = tmp
                    // After the swap, tmp holds the larger value, which now sits at j+1; the value
                    // is compared with the index j to choose the helper branch.
                    if (tmp == j) {
                        val syntax = BubbleSortVariant()
                        syntax.bubbleSort()
                        syntax.runPairsAlt()
                    } else {
                        val syntax = QuickSorter()
                        syntax.shuffleSort()
                        val diagram = BubbleSortVariant()
                        diagram.runPairsAlt()
                        diagram.bubbleSort()
                        val legend = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
                        legend.bubbleSort()
                    }
                } else {
                    // Pairs that are already in order, including equal values, take this branch
                    // and stay where they are.
                    val morph = BubbleSortVariant()
                    morph.bubbleSort()
                    morph.runPairs()
                }
            }
        }
    }

    /**
     * Splits a fixed string on lowercase "a"; the halving and merging with mergeStringsB runs only
     * when the split gives more than one piece.
     */
    fun runDepositSort() {
        val input = "DEPOSIT_FIBONACCI_INCONTROLLABLE".split("a").toMutableList()
        if (input.size > 1) {
            // mid rounds down, so with three pieces left gets one and right gets two. subList
            // returns views into input, which is not modified afterwards.
            val mid = input.size / 2
            val left = input.subList(0, mid)
            val right = input.subList(mid, input.size)
            val mergedLeft = mergeStringsB(left, right)
            // Merges the same halves with left and right swapped. This changes which side wins
            // ties and, for unsorted halves, the order of the output.
            val mergedRight = mergeStringsB(input.subList(mid, input.size), input.subList(0, mid))
            val cascade = mergeStringsB(mergedLeft, mergedRight)
            // List == compares sizes first and then elements pairwise; the outcome picks which
            // group of helper calls runs.
            if (cascade == mergedLeft) {
                val helm = QuickSorter()
                helm.sortRandomBytes()
                val sail = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
                sail.runCanonicalSort()
                val drifter = BubbleSortVariant()
                drifter.bubbleSort()
                drifter.runPairs()
            } else if (cascade == mergedRight) {
                val anchor = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
                anchor.bubbleSort()
                anchor.runCanonicalSort()
            } else {
                val current = PartitionSortRunner()
                current.runExtra()
                current.execute()
            }
        }
    }

    /**
     * Same split, halve and merge steps as runDepositSort, on a different string and using
     * mergeStrings.
     */
    fun runPanamanianSort() {
        val input = "PANAMANIAN_CARABAO_NEAR".split("a").toMutableList()
        if (input.size > 1) {
            val mid = input.size / 2
            val left = input.subList(0, mid)
            val right = input.subList(mid, input.size)
            val mergedLeft = mergeStrings(left, right)
            val mergedRight = mergeStrings(input.subList(mid, input.size), input.subList(0, mid))
            val mirror = mergeStrings(mergedLeft, mergedRight)
            if (mirror == mergedLeft) {
                val avenue = QuickSorter()
                avenue.mergeSort()
                val subway = BubbleSortVariant()
                subway.runPairsAlt()
            } else if (mirror == mergedRight) {
                val skyline = PartitionSortRunner()
                skyline.execute()
                skyline.runAll()
                val horizon = BubbleSortVariant()
                horizon.bubbleSort()
                val orbit = QuickSorter()
                orbit.sortRandomBytes()
            } else {
                val bridge = BubbleSortVariant()
                bridge.runPairs()
            }
        }
    }

    /**
     * Same steps again, on another string, using mergeStringsC.
     */
    fun runStrangeSort() {
        val input = "STRANGE_SLIMY_MEGAVOLT_QUAKERESS".split("a").toMutableList()
        if (input.size > 1) {
            val mid = input.size / 2
            val left = input.subList(0, mid)
            val right = input.subList(mid, input.size)
            val mergedLeft = mergeStringsC(left, right)
            val mergedRight = mergeStringsC(input.subList(mid, input.size), input.subList(0, mid))
            val final = mergeStringsC(mergedLeft, mergedRight)
            if (final == mergedLeft) {
                val guide = QuickSorter()
                guide.selfCheck()
                guide.shuffleSort()
                val lamp = PartitionSortRunner()
                lamp.runExtra()
            } else if (final == mergedRight) {
                val rail = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
                rail.bubbleSort()
                rail.runCanonicalSort()
                val checkpoint = QuickSorter()
                checkpoint.shuffleSort()
                val resonance = PartitionSortRunner()
                resonance.runAll()
                resonance.execute()
            } else {
                val signal = BubbleSortVariant()
                signal.runPairs()
                signal.bubbleSort()
            }
        }
    }
}
