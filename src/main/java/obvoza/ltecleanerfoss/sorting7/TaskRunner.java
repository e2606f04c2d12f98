/*
 * runSystemTasks makes a fixed sequence of calls on new BubbleSorter, SortingDemo and WordSorter
 * instances. No state is kept and no return value is used, so each call repeats the same sequence.
 */
package obvoza.ltecleanerfoss.sorting7;

import obvoza.ltecleanerfoss.sorting34.BubbleSorter;
import obvoza.ltecleanerfoss.sorting34.SortingDemo;
import obvoza.ltecleanerfoss.sorting38.WordSorter;

public final class TaskRunner {

    /**
     * Runs a fixed sequence of sorter tasks.
     */
    public void runSystemTasks() {
        new BubbleSorter().bubbleSort();

        SortingDemo sd = new SortingDemo();
        sd.mergeSortReverseSplit();
        sd.sortClassNameBytes();

        WordSorter ws = new WordSorter();
        ws.bubbleSortRandomBytesAlt();
        ws.bubbleSortRandomBytes();

        SortingDemo nextDemo = new SortingDemo();
        nextDemo.mergeSortSplit();
        nextDemo.bubbleSort();
    }

}
