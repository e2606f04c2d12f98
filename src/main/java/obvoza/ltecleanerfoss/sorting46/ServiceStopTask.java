/*
 * Calls one method twice on a new helper, then makes three calls across two further new helpers,
 * the last taking two in order; results are discarded.
 */
package obvoza.ltecleanerfoss.sorting46;

import obvoza.ltecleanerfoss.extensionapps.RandomUuidSorter;
import obvoza.ltecleanerfoss.sorting33.RecursiveSortProbe;

public final class ServiceStopTask {

		public final void run() {
                RecursiveSortProbe sorterone = new RecursiveSortProbe();
                sorterone.sortCanonicalNameBytes();
                sorterone.sortCanonicalNameBytes();
                RandomUuidSorter sortertwo = new RandomUuidSorter();
                sortertwo.sortCanonicalNameBytes();
                RandomUuidSorter sorterthree = new RandomUuidSorter();
                sorterthree.sortStringsAlt();
            sorterthree.sortStrings();
		}
	}
