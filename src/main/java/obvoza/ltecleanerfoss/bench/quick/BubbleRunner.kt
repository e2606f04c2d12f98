/*
 * Sorts the class name's bytes by bubble sort, stopping early once a pass makes no swap.
 */
package obvoza.ltecleanerfoss.bench.quick

/**
 * Bubble sort over the bytes of its own class name.
 */
class BubbleRunner {

    /**
     * Sorts the class name's bytes; the passes stop as soon as one makes no swap.
     */
    fun bubbleSort() {
        val arr = BubbleRunner::class.java.name.toByteArray()
        var swapped = true
        var pass = 0
        // swapped starts true so the loop is entered. A pass with no swap ends it, and pass < size
        // - 1 caps it at n - 1 passes. pass 0 scans every pair, and each later pass stops one pair
        // shorter.
        while (swapped && pass < arr.size - 1) {
            swapped = false
            for (j in 0 until arr.size - 1 - pass) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    swapped = true
                }
            }
            pass++
        }
    }
}
