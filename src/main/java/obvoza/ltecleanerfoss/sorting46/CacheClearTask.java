/*
 * Runs a fixed sequence of calls on three new helper instances, two of them of the same type, and
 * keeps nothing.
 */
package obvoza.ltecleanerfoss.sorting46;

import obvoza.ltecleanerfoss.extensionapps.SplitMergeSorter;
import obvoza.ltecleanerfoss.sorting33.SortingHarness;

public final class CacheClearTask {
		
	public final void run() {
		
		SplitMergeSorter sorterone = new SplitMergeSorter();
        sorterone.sortStrings();
        SortingHarness sortertwo = new SortingHarness();
        sortertwo.sortCanonicalNameBytesAlt();
        SortingHarness sorterthree = new SortingHarness();
        sorterthree.mergeSortStrings();
        sorterthree.sortCanonicalNameBytes();

	}
}
