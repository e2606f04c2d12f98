/*
 * Insertion sorts the UTF-8 bytes of the runtime class's binary name ascending, widened to Int.
 */
package obvoza.ltecleanerfoss.sort8

/**
 * Sorts the bytes of its own class name.
 */
class ClassNameSorter {

    /**
     * Insertion sort of the class name's bytes, ascending.
     */
    fun sortClassName() {
        val bytes = (this::class.java.name).toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until bytes.size) {
            // key is set aside while larger bytes shift right, then written into the gap at j+1.
            val key = bytes[i]
            var j = i - 1
            // Strict > keeps equal bytes in their order.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }
}
