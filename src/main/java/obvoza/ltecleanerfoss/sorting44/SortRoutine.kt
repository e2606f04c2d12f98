/*
 * Insertion-sorts the bytes of this class's full name in one local array: smaller bytes shift left
 * past larger ones, and equal bytes keep their order.
 */
package obvoza.ltecleanerfoss.sorting44

/**
 * Sorts the bytes of its own class name.
 */
class SortRoutine {

    /**
     * Insertion-sorts the bytes of this class's name in place.
     */
    fun sort() {
        val bytes = SortRoutine::class.java.name.toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }
}
