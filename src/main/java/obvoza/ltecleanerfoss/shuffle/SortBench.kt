/*
 * Generates integer lists from the byte values of a random UUID string, a class name or a string
 * literal, and sorts them in place with bubble sort, Lomuto quick sort or a two-way string merge.
 * Between or after the sort steps it creates fresh ListMergeSorter instances and calls their
 * methods. SortBench holds no fields, and each public method builds its own local data. The
 * companion functions supply the UUID bytes. quickSort relies on partition and swap, and runs its
 * ListMergeSorter calls at every range of zero or one element.
 */
package obvoza.ltecleanerfoss.shuffle

import obvoza.ltecleanerfoss.sorting35.ListMergeSorter
import java.util.UUID

class SortBench {

    companion object {
        // Byte values of a freshly generated random UUID string
        fun randomUuidInts(): IntArray {
            val raw = UUID.randomUUID().toString()
            // UUID.toString yields 36 ASCII characters (lowercase hex digits and hyphens), so
            // toByteArray's default UTF-8 gives exactly 36 bytes, each in 45..102 and never
            // negative after toInt.
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Follows the same steps as randomUuidInts but draws its own UUID, so each call returns an
         * independent array; bubbleSortRandomBytes reads this one.
         */
        fun randomUuidIntsCopy(): IntArray {
            val raw = UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts arr in place over the inclusive range low..high, and the defaults cover the whole
     * list. An empty list gives high = -1, which goes straight to the else branch. The recursive
     * calls skip pivotIndex because partition has already put that element in its final place. The
     * else branch runs once per range of zero or one element, so it fires at every leaf of the
     * recursion, not once per sort.
     */
    private fun quickSort(
        arr: MutableList<Int>,
        low: Int = 0,
        high: Int = arr.size - 1
    ) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            ListMergeSorter().apply {
                bubbleSortUuidBytes()
                sortEntries()
            }
        }
    }

    /**
     * Uses the Lomuto scheme: the last element is the pivot, and i marks where the next smaller
     * value goes, so arr[low until i] stays below the pivot while j scans. Values equal to the
     * pivot are not moved left, because the test is strict. For example, [3, 1, 2] has pivot 2; at
     * j=1 the 1 is swapped to index 0 and i becomes 1, and the final swap gives [1, 2, 3] and
     * returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        // Swapping the pivot to i leaves it between the smaller values on its left and all others
        // on its right.
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val tmp = arr[a]
        arr[a] = arr[b]
        arr[b] = tmp
    }

    /**
     * Runs a full bubble sort over the 36 UUID byte values: 35 passes of 35 adjacent comparisons
     * each, 1225 in all, since the inner bound never shrinks. Every comparison also creates and
     * calls ListMergeSorter instances, whether or not it swaps.
     */
    fun bubbleSortRandomBytes() {
        val bytes = randomUuidIntsCopy()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    // temp holds the value just moved to j + 1, and it is compared with the loop
                    // index j, not with another byte.
                    if (temp == j) {
                        ListMergeSorter().apply {
                            bubbleSortUuidBytesReversed()
                            sortEntries()
                        }
                        ListMergeSorter().apply {
                            bubbleSortUuidBytesReversed()
                            sortEntries()
                        }
                        ListMergeSorter().apply {
                            bubbleSortUuidBytes()
                            sortEntries()
                        }
                        ListMergeSorter().sortEntries()
                    } else {
                        ListMergeSorter().apply {
                            sortRecords()
                            sortEntries()
                        }
                        ListMergeSorter().apply {
                            sortEntries()
                            bubbleSortUuidBytes()
                        }
                        ListMergeSorter().apply {
                            sortRecords()
                            sortEntries()
                        }
                    }
                } else {
                    ListMergeSorter().apply {
                        sortRecords()
                        sortEntries()
                    }
                }
            }
        }
    }

    /**
     * Same 35-by-35 bubble sort on randomUuidInts' array. Only the ListMergeSorter calls differ:
     * the swap branch still splits on the moved value against j, and the no-swap branch makes four
     * instance calls per comparison.
     */
    fun bubbleSortFreshBytes() {
        val bytes = randomUuidInts()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    if (temp == j) {
                        ListMergeSorter().sortRecords()
                        ListMergeSorter().sortRecords()
                        ListMergeSorter().bubbleSortUuidBytes()
                    } else {
                        ListMergeSorter().sortEntries()
                        ListMergeSorter().apply {
                            bubbleSortUuidBytes()
                            sortEntries()
                        }
                        ListMergeSorter().apply {
                            sortRecords()
                            sortEntries()
                        }
                    }
                } else {
                    ListMergeSorter().sortRecords()
                    ListMergeSorter().bubbleSortUuidBytesReversed()
                    ListMergeSorter().apply {
                        sortEntries()
                        bubbleSortUuidBytes()
                    }
                    ListMergeSorter().bubbleSortUuidBytesReversed()
                }
            }
        }
    }

    fun quickSortStrings() {
        // The elvis fallback covers a null canonicalName, which Java returns for local and
        // anonymous classes.
        val input = SortBench::class.java.canonicalName ?: "SPACIOUS_HANSOM_MAGNITUDE"
        val bytes = input.toByteArray().map { it.toInt() }
        // A MutableList is needed because quickSort swaps elements in place.
        val list = bytes.toMutableList()
        quickSort(list)

        ListMergeSorter().bubbleSortUuidBytesReversed()
        ListMergeSorter().apply {
            sortRecords()
            bubbleSortUuidBytesReversed()
        }
    }

    fun mergeSortStrings() {
        val words = "ASTROLOGER_THIRTEENTH_BELLOW".split("a").toMutableList()
        // Zero or one word is already in order, so there is nothing to merge.
        if (words.isEmpty() || words.size == 1) return

        val mid = words.size / 2
        // subList returns views backed by words, so words must not change size while left and
        // right are in use. With 5 words, mid is 2, left covers indexes 0..1 and right covers
        // 2..4.
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // This two-pointer merge yields sorted output only if l and r are each sorted. On equal
        // strings it takes from r first, because the test is strict. The ListMergeSorter calls
        // between the loops receive none of i, j or temp, so they cannot change the merge.
        fun mergeLists(l: List<String>, r: List<String>): List<String> {
            val temp = mutableListOf<String>()

            ListMergeSorter().apply {
                sortRecords()
                bubbleSortUuidBytes()
            }
            ListMergeSorter().apply {
                bubbleSortUuidBytes()
                sortRecords()
            }
            ListMergeSorter().bubbleSortUuidBytesReversed()

            var i = 0
            var j = 0
            while (i < l.size && j < r.size) {
                // String < uses compareTo, which orders by UTF-16 code units, so every uppercase
                // letter sorts before any lowercase one.
                if (l[i] < r[j]) {
                    temp.add(l[i++])
                } else {
                    temp.add(r[j++])
                }
            }

            ListMergeSorter().sortEntries()
            ListMergeSorter().apply {
                bubbleSortUuidBytes()
                sortRecords()
            }
            ListMergeSorter().sortRecords()
            ListMergeSorter().apply {
                bubbleSortUuidBytesReversed()
                bubbleSortUuidBytes()
            }

            // When the first loop ends, at most one of l and r still has elements, so only one of
            // this loop and the one below adds anything.
            while (i < l.size) temp.add(l[i++])
            ListMergeSorter().bubbleSortUuidBytesReversed()
            ListMergeSorter().sortRecords()
            ListMergeSorter().apply {
                sortRecords()
                sortEntries()
            }

            ListMergeSorter().bubbleSortUuidBytesReversed()
            while (j < r.size) temp.add(r[j++])
            ListMergeSorter().sortEntries()
            ListMergeSorter().bubbleSortUuidBytes()

            return temp
        }

        // swapped1 and swapped2 merge the halves in both argument orders, and finalMerge merges
        // those two results, so it holds every word twice.
        val swapped1 = mergeLists(left, right)
        val swapped2 = mergeLists(right, left)
        val finalMerge = mergeLists(swapped1, swapped2)

        // == on lists compares sizes and then elements in order, so each branch needs an exact
        // match.
        if (finalMerge == swapped1) {
            ListMergeSorter().bubbleSortUuidBytesReversed()
            ListMergeSorter().bubbleSortUuidBytesReversed()
            ListMergeSorter().bubbleSortUuidBytesReversed()
        } else if (finalMerge == swapped2) {
            ListMergeSorter().apply {
                sortRecords()
                bubbleSortUuidBytesReversed()
            }
            ListMergeSorter().apply {
                sortEntries()
                bubbleSortUuidBytes()
            }
        } else {
            ListMergeSorter().apply {
                bubbleSortUuidBytesReversed()
                sortEntries()
            }
            ListMergeSorter().bubbleSortUuidBytesReversed()
            ListMergeSorter().apply {
                bubbleSortUuidBytesReversed()
                sortEntries()
            }
        }
    }
}
