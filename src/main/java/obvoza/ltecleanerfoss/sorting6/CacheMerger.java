/*
 * sortPaths splits a fixed literal on lowercase "a", merges its halves both ways with mergeLists,
 * and merges those results again. It then runs one of three fixed call sequences on SortDemo and
 * RandomArraySorter objects, chosen by how the final list compares. mergeLists is a two-pointer
 * string merge, with task calls placed before its loop, between its drain loops and after them.
 * Nothing is stored in fields, so repeated calls do not affect one another through this class.
 */
package obvoza.ltecleanerfoss.sorting6;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import obvoza.ltecleanerfoss.sorting19.RandomArraySorter;
import obvoza.ltecleanerfoss.sorting19.SortDemo;

public final class CacheMerger {

    /**
     * Splits a fixed word string on "a", merges its halves and runs
     * sorter tasks depending on which half the merged result equals.
     */
    public void sortPaths() {
        // The literal has no lowercase "a", so split returns one piece and the size check below
        // returns.
        List<String> sentence = StringsKt.split("TROUT_ROBERTO_SATAN", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(sentence);

        if (list.size() <= 1) {
            return;
        }

        // For 3 pieces mid is 1, giving halves of 1 and 2.
        int mid = list.size() / 2;
        List<String> leftSorted = mergeLists(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> rightSorted = mergeLists(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> result = mergeLists(leftSorted, rightSorted);

        // result holds 2n elements and leftSorted holds n. List equality needs the same size and
        // the same elements in order.
        if (Intrinsics.areEqual(result, leftSorted)) {
            SortDemo sd = new SortDemo();
            sd.sortClassName();
        } else if (Intrinsics.areEqual(result, rightSorted)) {
            SortDemo sd = new SortDemo();
            sd.sortClassName();
            sd.bubbleSort();
            RandomArraySorter ras = new RandomArraySorter();
            ras.bubbleSortRandomAlt();
            ras.bubbleSortRandom();
            new RandomArraySorter().sortOwnNameBytes();
        } else {
            SortDemo sd = new SortDemo();
            sd.sortClassName();
            sd.runSortDemo();
            RandomArraySorter ras = new RandomArraySorter();
            ras.bubbleSortRandom();
            ras.sortOwnNameBytes();
        }
    }

    /**
     * Merges two lists into one, running sorter tasks between the merge steps.
     */
    private List<String> mergeLists(List<String> a, List<String> b) {
        // The inputs are only read, and the output length is a.size() + b.size().
        List<String> result = new ArrayList<String>();
        int i = 0;
        int j = 0;

        RandomArraySorter ras = new RandomArraySorter();
        ras.bubbleSortRandomAlt();
        ras.sortOwnNameBytes();
        new SortDemo().bubbleSort();
        new SortDemo().runSortDemo();

        while (i < a.size() && j < b.size()) {
            // A strictly smaller a-element is taken; on a tie the b-element goes first. Example:
            // a=[C] and b=[A,D] give A, C, D.
            int cmp = a.get(i).compareTo(b.get(j));
            if (cmp < 0) {
                result.add(a.get(i));
                i++;
            } else {
                result.add(b.get(j));
                j++;
            }
        }

        RandomArraySorter middleSorter = new RandomArraySorter();
        middleSorter.bubbleSortRandom();
        middleSorter.bubbleSortRandomAlt();

        // Only one of the two drain loops adds anything, because the merge loop stops once either
        // input is used up.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        new SortDemo().runSortDemo();
        new RandomArraySorter().sortOwnNameBytes();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        SortDemo sd = new SortDemo();
        sd.bubbleSort();
        sd.runSortDemo();
        RandomArraySorter tailSorter = new RandomArraySorter();
        tailSorter.bubbleSortRandomAlt();
        tailSorter.sortOwnNameBytes();

        return result;
    }

}
