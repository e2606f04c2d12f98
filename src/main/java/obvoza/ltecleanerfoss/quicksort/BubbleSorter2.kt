/*
 * Runs a full bubble sort over the character codes of a fresh random UUID string. After every
 * adjacent comparison it calls into SortSteps, AppInitializer and two different MergeSorter
 * classes, chosen first by whether the pair was swapped and then by the swapped value.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting14.SortSteps
import obvoza.ltecleanerfoss.sorting19.AppInitializer
import obvoza.ltecleanerfoss.sorting25.MergeSorter
import java.util.UUID

class BubbleSorter2 {
    fun bubbleSort(){
        val numbers = randomUuidBytes()
        // Neither loop shrinks its range, so the 36 codes give 35 passes of 35 comparisons, 1225
        // in all, and each comparison ends in the calls below.
        for (i in 0 until numbers.size - 1){
            for(j in 0 until numbers.size - 1){
                if(numbers[j] > numbers[j + 1]){
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // the swapped value is compared with the inner index
                    if (temp == j) {
                        val instance = AppInitializer()
                        instance.initialize()
                        instance.initialize()
                        val instance2 = MergeSorter()
                        instance2.execute()
                        instance2.sortAndVerify()
                    } else {
                        SortSteps().bubbleSort()
                        AppInitializer().initialize()
                    }
                } else {
                    MergeSorter().execute()
                    val instance2 = SortSteps()
                    instance2.runSortSteps()
                    instance2.bubbleSort()
                    val initializer = AppInitializer()
                    initializer.initialize()
                    // This MergeSorter comes from sorting22, unlike the imported sorting25 class
                    // used in the branches above.
                    val sorter = obvoza.ltecleanerfoss.sorting22.MergeSorter()
                    sorter.sortPrescribed()
                }
            }
        }
    }
    companion object {
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
