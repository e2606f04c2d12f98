package obvoza.ltecleanerfoss.sorting22

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.lists.CacheCleaner

class BubbleSorter {

    companion object UuidBytes {

        /**
         * Each call gives 36 bytes: the hex digits and hyphens of a random UUID's text form.
         */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }

    fun bubbleSort() {
        val arr = randomUuidBytes()

        val sortBubble = {
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // Declared without a value. Each branch below assigns it exactly once,
                        // which Kotlin requires before the clean and clearCache at the end.
                        val cleaner: CacheCleaner
                        // compares the swapped value with the index
                        if (temp == j) {
                            val first = CacheCleaner()
                            first.clearCache()
                            first.clean()
                            val second = CacheCleaner()
                            second.clean()
                            second.clearCache()
                            CacheCleaner().clean()
                            cleaner = CacheCleaner()
                        } else {
                            cleaner = CacheCleaner()
                        }
                        // Every swap ends with clean before clearCache on the cleaner chosen above.
                        cleaner.clean()
                        cleaner.clearCache()
                    } else {
                        val first = CacheCleaner()
                        first.clearCache()
                        first.clean()
                        val second = CacheCleaner()
                        second.clearCache()
                        second.clean()
                        val third = CacheCleaner()
                        third.clearCache()
                        third.clean()
                    }
                }
            }
        }
        sortBubble()
    }
}
