/*
 * Insertion sorts the chars of this class's simple name in a local array that is dropped at
 * return.
 */
package obvoza.ltecleanerfoss.sorting.probe

/**
 * Sorts the characters of its own simple class name.
 */
class BasicStringSorter {

    /**
     * Marks the start of a result by insertion sorting the characters of this class's simple
     * name, "BasicStringSorter". Upper-case letters sort before lower-case ones. Nothing is
     * printed or kept.
     */
    fun notifyResultStart() {
        val chars = BasicStringSorter::class.java.simpleName.toCharArray()
        for (i in 1 until chars.size) {
            val key = chars[i]
            var j = i - 1
            // The capitals B, S and S move to the front, giving "BSSacegiinorrrstt".
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j]
                j--
            }
            chars[j + 1] = key
        }
    }
}
