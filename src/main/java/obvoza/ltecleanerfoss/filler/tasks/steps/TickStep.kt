/*
 * Insertion-sorts the byte array of its own class name in place. Bytes compare as signed values,
 * which keeps ASCII order.
 */
package obvoza.ltecleanerfoss.filler.tasks.steps

/**
 * One tick sorts the bytes of its class name; nothing is kept or printed.
 */
class TickStep {

    /**
     * Insertion sort of the class name's bytes.
     */
    fun tick() {
        val arr = TickStep::class.java.name.toByteArray()
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j]
                j--
            }
            arr[j + 1] = key
        }
    }
}
