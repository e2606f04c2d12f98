/*
 * Makes one call on a new helper, then two calls in fixed order on a second new helper; nothing is
 * kept.
 */
package obvoza.ltecleanerfoss.sorting46;

import obvoza.ltecleanerfoss.sorting43.StringMerger;
import obvoza.ltecleanerfoss.sorting26.BubbleSortRunner;

public final class FileCleanTask {
		
	public final void run() {
		StringMerger sorterone = new StringMerger();
        sorterone.runMergeSort();
        BubbleSortRunner sortertwo = new BubbleSortRunner();
        sortertwo.bubbleSortAlternate();
        sortertwo.bubbleSort();
	}
}
