/*
 * Two methods sort the characters of this class's name in local arrays: bubbleSort works on the
 * bytes of the simple name, and sortCanonicalName on the chars of the canonical name. Nothing is
 * kept.
 */
package obvoza.ltecleanerfoss.sorting13

/**
 * Sorts the characters of this class's own name.
 */
class NameSorter {

    /**
     * Bubble-sorts the bytes of this class's simple name. Each pass stops one place earlier,
     * since the largest value of the pass has reached the end.
     */
    fun bubbleSort() {
        // The bytes sort to N, S, a, e, e, m, o, r, r, t; Kotlin compares Byte values as signed,
        // which for ASCII letters matches character order.
        val values = NameSorter::class.java.simpleName.toByteArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Insertion-sorts the characters of this class's canonical name, or of a fixed fallback when
     * it has none. Dots sort before letters, and upper case before lower case.
     */
    fun sortCanonicalName() {
        // The digits in the package name sort after the dots and before the upper-case letters.
        val chars = (NameSorter::class.java.canonicalName ?: "name_sorter_banana").toCharArray()
        for (i in 1 until chars.size) {
            val key = chars[i]
            var j = i - 1
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j]
                j--
            }
            chars[j + 1] = key
        }
    }
}
