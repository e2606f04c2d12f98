package obvoza.ltecleanerfoss.sort10;

import obvoza.ltecleanerfoss.sort.variants.ListSorter;
import obvoza.ltecleanerfoss.sorting20.WordSorter2;
import obvoza.ltecleanerfoss.sorting9.ShuffleSorter;

public final class CleanupRunner {
    /**
     * Uses the same three sorters as cleanup, but runs ShuffleSorter twice and calls the
     * WordSorter2 and ListSorter methods in a different order.
     */
    public final void prepare() {
        ShuffleSorter shuffle = new ShuffleSorter();
        shuffle.sortRandomArray();
        shuffle.sortRandomArray();
        WordSorter2 word = new WordSorter2();
        word.sortWords();
        word.bubbleSortRandomBytesSecond();
        ListSorter ls = new ListSorter();
        ls.sortAndCheckAlt();
        ls.sortAndCheck();
    }

    public final void cleanup() {
        ShuffleSorter shuffle = new ShuffleSorter();
        shuffle.sortRandomArray();
        WordSorter2 word = new WordSorter2();
        word.bubbleSortRandomBytes();
        word.sortWords();
        ListSorter ls = new ListSorter();
        ls.sortAndCheck();
        ls.sortAndCheckAlt();
        // runCleanup runs on a new ListSorter, not on ls.
        ListSorter ls2 = new ListSorter();
        ls2.runCleanup();
    }
}
