/*
 * Runs fixed sequences of passes on new StringMergeSorter and SegmentSorter instances, keeping
 * nothing between calls.
 */
package obvoza.ltecleanerfoss.sorting36;

import obvoza.ltecleanerfoss.sort16.SegmentSorter;

/**
 * Runs alternating passes of the string sorter and the segment sorter.
 */
public final class PassRunner {

    public final void runPass() {
        StringMergeSorter stringSorter = new StringMergeSorter();
        stringSorter.bubbleSort();
        stringSorter.sortStringParts();
        new SegmentSorter().sortSegments();

        StringMergeSorter secondStringSorter = new StringMergeSorter();
        secondStringSorter.bubbleSortAlt();
        secondStringSorter.runOperations();
        SegmentSorter debugSorter = new SegmentSorter();
        debugSorter.sortSegments();
        debugSorter.sortSegments();
    }

    /**
     * Runs the segment passes first and then the opening string passes of runPass, skipping
     * bubbleSortAlt and runOperations.
     */
    public final void runReversePass() {
        SegmentSorter debugSorter = new SegmentSorter();
        debugSorter.sortSegments();
        debugSorter.sortSegments();

        StringMergeSorter stringSorter = new StringMergeSorter();
        stringSorter.bubbleSort();
        stringSorter.sortStringParts();
    }
}
