/*
 * Builds a permutation of the indices of this class's name bytes, ordered by the byte each index
 * points at, without moving the bytes themselves.
 */
package obvoza.ltecleanerfoss.sorting47

/**
 * Orders the indices of its own class name's bytes by byte value.
 */
class IndexSorter {

    /**
     * Insertion-sorts the index list 0..n-1 of this class's name so that the bytes it points at
     * ascend; the name itself is left unchanged.
     */
    fun sortOwnName() {
        val bytes = IndexSorter::class.java.name.toByteArray()
        val order = IntArray(bytes.size) { it }
        for (i in 1 until order.size) {
            val key = order[i]
            var j = i - 1
            // Compares the bytes behind the indexes; strict > keeps equal bytes in index order, so
            // for "cab" the order becomes [1, 2, 0].
            while (j >= 0 && bytes[order[j]] > bytes[key]) {
                order[j + 1] = order[j]
                j--
            }
            order[j + 1] = key
        }
    }
}
