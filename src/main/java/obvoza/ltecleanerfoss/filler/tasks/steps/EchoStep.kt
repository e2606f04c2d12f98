/*
 * Sorts a copy of the class name's bytes by selection sort, while the array the copy came from
 * keeps its order.
 */
package obvoza.ltecleanerfoss.filler.tasks.steps

/**
 * Copies its class name's bytes and sorts the copy, leaving the source untouched.
 */
class EchoStep {

    /**
     * Echoes the class name's bytes into a second array and selection-sorts that copy.
     */
    fun echo() {
        val source = (EchoStep::class.java.canonicalName ?: "CANVAS_RIPPLE_TOKEN").toByteArray()
        val echo = source.copyOf()
        for (i in 0 until echo.size - 1) {
            var min = i
            for (j in i + 1 until echo.size) {
                // Byte comparison is signed, which matches character order for the ASCII bytes of
                // this class name.
                if (echo[j] < echo[min]) min = j
            }
            val temp = echo[i]
            echo[i] = echo[min]
            echo[min] = temp
        }
    }
}
