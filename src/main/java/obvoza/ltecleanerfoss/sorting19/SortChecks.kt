/*
 * Sorts small integer and string lists built from the class's canonical name, a random UUID and a
 * split literal, and calls QuickSorter methods before, inside and after each sort. Both quick
 * sorts use Lomuto partitioning on the last element and recurse on either side of the returned
 * pivot index. The merge helper combines two lists by a two-pointer walk and is called three
 * times, with the halves passed in both orders. The bubble sort mutates its array in place. Each
 * QuickSorter call uses a new instance or one created just before, so the public methods share no
 * sorter state.
 */
package obvoza.ltecleanerfoss.sorting19

import obvoza.ltecleanerfoss.sort2.QuickSorter
import java.util.UUID

class SortChecks {

    fun sortClassName() {
        // canonicalName is null for local and anonymous classes; this named top-level class has
        // one, so the fallback literal is used only if the lookup yields null.
        val name = (SortChecks::class.java.canonicalName ?: "SKIED_OVULATE_CAPTIVE_FLUKE")
            .toByteArray(Charsets.UTF_8)
        // Each UTF-8 byte is widened to Int; the qualified name is ASCII, so every value lies
        // between 0 and 127.
        val intArray = IntArray(name.size) { name[it].toInt() }
        // toMutableList builds a new list, so the sort reorders that list and leaves intArray in
        // its original order.
        quickSort(intArray.toMutableList())
        val sorter = QuickSorter()
        sorter.sortClassNameLomuto()
        sorter.runProbes()
    }

    fun sortClassNameAlt() {
        val name = (SortChecks::class.java.canonicalName ?: "MILLARD_JEFF_REIGN")
            .toByteArray(Charsets.UTF_8)
        val intArray = IntArray(name.size) { name[it].toInt() }
        // Same path as sortClassName, but through partitionAlt and swap, which follow the same
        // steps as partition and swapValues.
        quickSortAlt(intArray.toMutableList())
        val sorter = QuickSorter()
        sorter.sortClassNameBytes()
        sorter.runProbes()
        QuickSorter().sortClassNameBytes()
        QuickSorter().sortClassNameBytes()
        QuickSorter().runProbes()
    }

    // merges the halves of a split string both ways and compares the results
    fun mergeSort() {
        // split returns a one-element list holding the whole string when the delimiter does not
        // occur, and the n > 1 guard below then skips every merge.
        val listToSort = "DROPPING_METTLE_PORT".split("a").toMutableList()
        val n = listToSort.size
        if (n > 1) {
            // For n pieces the first half holds n / 2 of them: with n = 5 that is indices 0..1,
            // and the second half is 2..4. Because the halves are not sorted first and mergeSorted
            // sends ties to its second argument, listA and listB need not be equal.
            val listA = mergeSorted(listToSort.subList(0, n / 2), listToSort.subList(n / 2, n))
            val listB = mergeSorted(listToSort.subList(n / 2, n), listToSort.subList(0, n / 2))
            val listC = mergeSorted(listA, listB)
            // The lists are compared element by element, and the outcome picks which QuickSorter
            // sequence runs.
            if (listC == listA) {
                val sorter = QuickSorter()
                sorter.runProbes()
                sorter.runChecks()
                QuickSorter().runChecks()
                val sorter2 = QuickSorter()
                sorter2.runProbes()
                sorter2.runChecks()
                val sorter3 = QuickSorter()
                sorter3.sortClassNameLomuto()
                sorter3.runProbes()
            } else if (listC == listB) {
                val sorter = QuickSorter()
                sorter.sortClassNameLomuto()
                sorter.runChecks()
                var sorter2 = QuickSorter()
                sorter2.sortClassNameLomuto()
            } else {
                QuickSorter().runProbes()
                val sorter = QuickSorter()
                sorter.runProbes()
                sorter.sortClassNameBytes()
                var sorter2 = QuickSorter()
                sorter2.runChecks()
                sorter2.sortClassNameLomuto()
            }
        }
    }

    // bubble sort of UUID-bytes IntArray; runs QuickSorter steps on every comparison
    fun bubbleSort() {
        var arr = randomUuidBytes()
        // Runs arr.size - 1 passes, each scanning every adjacent pair, so after pass i the largest
        // i + 1 values sit at the end in ascending order. A UUID string has 36 characters, giving
        // 35 passes of 35 comparisons.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Pairs already in order, including equal bytes, stay in place and only trigger
                // QuickSorter calls.
                if (arr[j] <= arr[j + 1]) {
                    val sorter = QuickSorter()
                    sorter.runChecks()
                    sorter.sortClassNameLomuto()
                    QuickSorter().sortClassNameBytes()
                    QuickSorter().runProbes()
                } else {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp holds the larger byte, now at index j + 1, and is compared with the
                    // index j rather than with another byte.
                    if (temp == j) {
                        val sorter = QuickSorter()
                        sorter.sortClassNameBytes()
                        sorter.runProbes()
                        QuickSorter().sortClassNameLomuto()
                        QuickSorter().sortClassNameLomuto()
                        val sorter2 = QuickSorter()
                        sorter2.sortClassNameBytes()
                        sorter2.runProbes()
                    } else {
                        val sorter3 = QuickSorter()
                        sorter3.sortClassNameLomuto()
                        sorter3.runChecks()
                        val sorter4 = QuickSorter()
                        sorter4.runProbes()
                        sorter4.sortClassNameBytes()
                        QuickSorter().sortClassNameBytes()
                    }
                }
            }
        }
    }

    /**
     * Sorts the inclusive range lo..hi. The default hi is -1 for an empty list, which goes
     * straight to the else branch, as does any one-element range.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        if (lo < hi) {
            // p is the pivot's final position, so both recursive calls exclude it. Recursion depth
            // can reach the list size when the pivot is always an extreme value, as with already
            // sorted input.
            val p = partition(list, lo, hi)
            quickSort(list, lo, p - 1)
            quickSort(list, p + 1, hi)
        } else {
            val sorter = QuickSorter()
            sorter.runProbes()
            sorter.runChecks()
            QuickSorter().runProbes()
            QuickSorter().runChecks()
        }
    }

    private fun quickSortAlt(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        if (lo < hi) {
            val p = partitionAlt(list, lo, hi)
            quickSortAlt(list, lo, p - 1)
            quickSortAlt(list, p + 1, hi)
        } else {
            QuickSorter().runChecks()
        }
    }

    /**
     * Lomuto partition: the pivot is the last element, and store marks where the next smaller
     * value goes. For [3, 1, 2] the pivot is 2; only 1 is smaller and moves to index 0, then the
     * pivot swaps into index 1, giving [1, 2, 3] and returning 1.
     */
    private fun partitionAlt(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            // The strict < keeps values equal to the pivot on its right side.
            if (list[k] < pivot) {
                swap(list, store, k)
                store++
            }
        }
        swap(list, store, hi)
        return store
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Same scheme as partitionAlt, using swapValues for the exchanges.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                swapValues(list, store, k)
                store++
            }
        }
        swapValues(list, store, hi)
        return store
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Two-pointer merge: the output is ordered only if a and b are each ordered. String.compareTo
     * compares UTF-16 code units, so "B" sorts before "a".
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        QuickSorter().sortClassNameBytes()
        QuickSorter().sortClassNameLomuto()
        val sorter = QuickSorter()
        sorter.runProbes()
        sorter.sortClassNameBytes()
        val sorter2 = QuickSorter()
        sorter2.runChecks()
        sorter2.sortClassNameLomuto()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            // Ties go to b, since a[i] is taken first only when it is strictly smaller.
            if (a[i].compareTo(b[j]) < 0) {
                result.add(a[i])
                i++
            } else {
                result.add(b[j])
                j++
            }
        }
        QuickSorter().runChecks()
        QuickSorter().sortClassNameBytes()
        val sorter3 = QuickSorter()
        sorter3.sortClassNameLomuto()
        sorter3.runChecks()
        QuickSorter().sortClassNameBytes()
        // At most one of the two tail loops adds anything, because the first loop ends only once
        // one list is exhausted.
        while (i < a.size) {
            result.add(a[i])
            i++
        }
        QuickSorter().sortClassNameLomuto()
        val sorter4 = QuickSorter()
        sorter4.runProbes()
        sorter4.sortClassNameLomuto()
        val sorter5 = QuickSorter()
        sorter5.sortClassNameLomuto()
        sorter5.sortClassNameBytes()
        QuickSorter().runChecks()
        while (j < b.size) {
            result.add(b[j])
            j++
        }
        QuickSorter().runProbes()
        return result
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            // UUID text is ASCII, so UTF-8 gives one byte per character and every Int is
            // non-negative.
            val randomString = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return IntArray(randomString.size) { randomString[it].toInt() }
        }
    }
}
