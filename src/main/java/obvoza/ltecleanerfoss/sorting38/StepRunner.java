/*
 * Runs two fixed sequences of no-argument calls on sorting32 ArraySorter and sorting18 Sorter
 * instances created inside each method, keeping no state, so either sequence can run on its own.
 */
package obvoza.ltecleanerfoss.sorting38;

import obvoza.ltecleanerfoss.sorting32.ArraySorter;
import obvoza.ltecleanerfoss.sorting18.Sorter;

public final class StepRunner {
    public final void runFirstSequence() {
        (new ArraySorter()).bubbleSortRandomBytes();
        Sorter firstSorter = new Sorter();
        firstSorter.bubbleSort();
        firstSorter.sortCanonicalName();
        Sorter secondSorter = new Sorter();
        secondSorter.sortStrings();
        secondSorter.runSteps();
    }

    public final void runSecondSequence() {
        (new Sorter()).runSteps();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runPanamanianSort();
        arraySorter.bubbleSortRandomBytes();
        (new ArraySorter()).runPanamanianSort();
    }
}
