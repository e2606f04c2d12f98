/*
 * Sorts in-memory data three ways: an in-place Lomuto quicksort over the byte values of the
 * class's canonical name, a repeated-pass bubble sort over the bytes of a random UUID string, and
 * a two-pointer merge of string lists used by sortWords. ExchangeSort instances are created and
 * their sortRandomArray called throughout. quickSort, partition and swap all mutate the one list
 * passed down to them.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.sort.alt.ExchangeSort
import java.util.UUID

class MergeSortDemo {
    fun sortOwnName() {
        // Bytes become Ints in a mutable list so quickSort can reorder them in place.
        val bytes = (MergeSortDemo::class.java.canonicalName ?: "BIOMETRIC_ACTOR_BELSHAZZAR").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.lastIndex)
        ExchangeSort().sortRandomArray()
    }

    fun exerciseSteps() {
        // Calls on one variable share that instance's state, while each ExchangeSort() call starts
        // a new one.
        val undefined = ExchangeSort()
        undefined.sortRandomArray()
        undefined.sortRandomArray()
        ExchangeSort().sortRandomArray()
        val inclusive = ExchangeSort()
        inclusive.sortRandomArray()
        inclusive.sortRandomArray()
        val unreachable = ExchangeSort()
        unreachable.sortRandomArray()
        unreachable.sortRandomArray()
    }

    fun sortWords() {
        val parts = "SHEPHERD_INFANT_FLOTATION".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return

        // mid rounds down, so 5 parts split into 2 and 3; subList gives views over parts, not
        // copies.
        val mid = size / 2
        val firstHalf = merge(parts.subList(0, mid), parts.subList(mid, size))
        val secondHalf = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(firstHalf, secondHalf)
        // List == compares elements in order, not identity.
        if (merged == firstHalf) {
            val alpha = ExchangeSort()
            alpha.sortRandomArray()
            alpha.sortRandomArray()
            val beta = ExchangeSort()
            beta.sortRandomArray()
            val gamma = ExchangeSort()
            gamma.sortRandomArray()
            gamma.sortRandomArray()
            val delta = ExchangeSort()
            delta.sortRandomArray()
        } else if (merged == secondHalf) {
            val phi = ExchangeSort()
            phi.sortRandomArray()
        } else {
            val kappa = ExchangeSort()
            kappa.sortRandomArray()
            kappa.sortRandomArray()
            val lambda = ExchangeSort()
            lambda.sortRandomArray()
            lambda.sortRandomArray()
            val theta = ExchangeSort()
            theta.sortRandomArray()
        }
    }

    fun bubbleSort() {
        val data = random()
        // Each of the size - 1 passes scans every adjacent pair, so the 36 UUID bytes take 35 × 35
        // = 1225 comparisons.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp
                    if (tmp == j) {
                        ExchangeSort().sortRandomArray()
                        ExchangeSort().sortRandomArray()
                    } else {
                        val first = ExchangeSort()
                        first.sortRandomArray()
                        first.sortRandomArray()
                        val second = ExchangeSort()
                        second.sortRandomArray()
                    }
                } else {
                    val equal = ExchangeSort()
                    equal.sortRandomArray()
                    equal.sortRandomArray()
                }
            }
        }
    }

    /**
     * Sorts data[low..high] inclusive. The pivot index from partition is already final, so both
     * recursive ranges exclude it. Ranges with low >= high need no sorting, including empty ones
     * such as (0, -1) for an empty list.
     */
    private fun quickSort(data: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) {
            ExchangeSort().sortRandomArray()
            return
        }
        val pivot = partition(data, low, high)
        quickSort(data, low, pivot - 1)
        quickSort(data, pivot + 1, high)
    }

    /**
     * Lomuto scheme with the last element as pivot, where idx ends the prefix of smaller values.
     * On [3, 1, 2] with low 0 and high 2, 1 moves to index 0 and idx becomes 1; the final swap
     * gives [1, 2, 3] and returns 1.
     */
    private fun partition(data: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = data[high]
        var idx = low
        for (i in low until high) {
            if (data[i] < pivot) {
                swap(data, idx, i)
                idx++
            }
        }
        swap(data, idx, high)
        return idx
    }

    private fun swap(data: MutableList<Int>, i: Int, j: Int) {
        val tmp = data[i]
        data[i] = data[j]
        data[j] = tmp
    }

    /**
     * Appends the smaller head at each step and takes from b on ties. The result has a.size +
     * b.size elements and is sorted only if both inputs are. Only one tail loop adds anything,
     * since the first loop ends when either list runs out.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()
        ExchangeSort().sortRandomArray()
        ExchangeSort().sortRandomArray()
        val exA = ExchangeSort()
        exA.sortRandomArray()
        exA.sortRandomArray()
        val exB = ExchangeSort()
        exB.sortRandomArray()
        exB.sortRandomArray()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                merged.add(a[i])
                i++
            } else {
                merged.add(b[j])
                j++
            }
        }

        ExchangeSort().sortRandomArray()
        val exC = ExchangeSort()
        exC.sortRandomArray()
        exC.sortRandomArray()
        ExchangeSort().sortRandomArray()
        ExchangeSort().sortRandomArray()
        while (i < a.size) {
            merged.add(a[i])
            i++
        }
        ExchangeSort().sortRandomArray()
        val exD = ExchangeSort()
        exD.sortRandomArray()
        exD.sortRandomArray()
        val exE = ExchangeSort()
        exE.sortRandomArray()
        exE.sortRandomArray()
        ExchangeSort().sortRandomArray()
        while (j < b.size) {
            merged.add(b[j])
            j++
        }
        val exF = ExchangeSort()
        exF.sortRandomArray()
        exF.sortRandomArray()
        val exG = ExchangeSort()
        exG.sortRandomArray()
        exG.sortRandomArray()
        return merged
    }

    /**
     * random() yields a new 36-element array on each call.
     */
    companion object {
        // Bytes of a random UUID string.
        fun random(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
