/*
 * sortItems splits a fixed literal on lowercase "a" and merges its halves in both orders with
 * mergeHalves. It merges those results again, then runs one of three SortTester call sequences
 * according to how the final list compares. mergeHalves is a two-pointer string merge with
 * SortTester calls placed around its loop and drain loops. Every SortTester is created locally,
 * and none is given the lists.
 */
package obvoza.ltecleanerfoss.sorting7;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import obvoza.ltecleanerfoss.sorting29.SortTester;

public final class ListSorter {

    /**
     * Splits a fixed word string on "a", merges its halves and runs
     * sorter tasks depending on which half the merged result equals.
     */
    public void sortItems() {
        // The literal has no lowercase "a", so split returns one piece and the method returns at
        // the size check.
        List<String> sentence = StringsKt.split("APATHY_TORR_CLAREMONT_BANSHEE", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(sentence);

        if (list.size() <= 1) {
            return;
        }

        // For 4 pieces mid is 2, giving two halves of 2.
        int mid = list.size() / 2;
        List<String> leftSorted = mergeHalves(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> rightSorted = mergeHalves(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> result = mergeHalves(leftSorted, rightSorted);

        // result holds both merges, 2n elements, while leftSorted holds n. areEqual compares size
        // and elements in order.
        if (Intrinsics.areEqual(result, leftSorted)) {
            SortTester st = new SortTester();
            st.bubbleSortByCount();
            st.sortClassName();
        } else if (Intrinsics.areEqual(result, rightSorted)) {
            SortTester st = new SortTester();
            st.sortClassName();
            st.bubbleSortByBytes();
            SortTester otherTester = new SortTester();
            otherTester.bubbleSort();
            otherTester.bubbleSortByBytes();
        } else {
            SortTester st = new SortTester();
            st.sortClassName();
        }
    }

    /**
     * Merges two halves into one, running sorter tasks between the merge steps.
     */
    private List<String> mergeHalves(List<String> a, List<String> b) {
        // a and b are only read, so subList views of the caller's list stay unchanged.
        List<String> result = new ArrayList<String>();
        int i = 0;
        int j = 0;

        SortTester st = new SortTester();
        st.sortClassName();
        st.bubbleSort();
        new SortTester().bubbleSortByBytes();
        SortTester leadTester = new SortTester();
        leadTester.bubbleSortByBytes();
        leadTester.sortClassName();

        while (i < a.size() && j < b.size()) {
            // compareTo orders by UTF-16 code unit. The a-element wins only when strictly smaller,
            // so on equal strings b's element goes first.
            int cmp = a.get(i).compareTo(b.get(j));
            if (cmp < 0) {
                result.add(a.get(i));
                i++;
            } else {
                result.add(b.get(j));
                j++;
            }
        }

        new SortTester().sortClassName();
        new SortTester().sortClassName();
        SortTester middleTester = new SortTester();
        middleTester.bubbleSort();
        middleTester.bubbleSortByCount();

        // At most one of this loop and the next one runs, since the merge loop ends when either
        // input is exhausted.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        SortTester restTester = new SortTester();
        restTester.bubbleSortByBytes();
        restTester.bubbleSort();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        SortTester countTester = new SortTester();
        countTester.bubbleSortByCount();
        countTester.bubbleSort();

        SortTester bytesTester = new SortTester();
        bytesTester.bubbleSortByCount();
        bytesTester.bubbleSortByBytes();

        new SortTester().bubbleSort();
        new SortTester().bubbleSortByBytes();

        // The returned list has a.size() + b.size() elements.
        return result;
    }

}
