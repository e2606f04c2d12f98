/*
 * Turns a fixed string into a mutable list of pieces and merges its first and second halves with
 * an index-based string merge, in both argument orders. It then merges those two outputs. The
 * merge keeps all data in locals and a new result list, while the SortSuite and BubbleSorter calls
 * scattered through it take no arguments and share nothing with it. sortInput compares the
 * combined list with each single merge to choose a closing series of those calls; cleanup runs its
 * own fixed series independently.
 */
package obvoza.ltecleanerfoss.sorting34;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting16.SortSuite;
import obvoza.ltecleanerfoss.sorting40.BubbleSorter;

public final class PairMergeSorter {
    /**
     * Consumes the two lists front to back with indices i and j, always appending the lesser
     * current element, so the output is ascending only when both inputs are. Its length is
     * list.size() + list2.size(). An empty input is allowed and just yields a copy of the other
     * list: [] and ["a"] skip the first loop and give ["a"].
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int j = 0;

        ArrayList result = new ArrayList();
        SortSuite mergeSorter = new SortSuite();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortClassName();
        new BubbleSorter().bubbleSort();
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // Only a negative compareTo takes from list, so equal strings come out list2-first:
            // for ["k"] and ["k"], j advances first and the tail loop then adds list's copy.
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        SortSuite mergeSorter2 = new SortSuite();
        mergeSorter2.mergeSortStrings();
        mergeSorter2.sortClassName();
        new BubbleSorter().bubbleSort();
        // After the first loop, either i == list.size() or j == list2.size() holds, so only one
        // tail loop adds elements.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        new BubbleSorter().bubbleSort();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        SortSuite mergeSorter3 = new SortSuite();
        mergeSorter3.sortClassName();
        mergeSorter3.mergeSortStrings();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        SortSuite mergeSorter4 = new SortSuite();
        mergeSorter4.mergeSortStrings();
        mergeSorter4.sortClassName();

        return result;
    }

    public final void cleanup() {
        new SortSuite().sortClassName();
        new BubbleSorter().bubbleSort();
        SortSuite mergeSorter = new SortSuite();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortClassName();
        new BubbleSorter().bubbleSort();
    }

    public final void sortInput() {
        List list = CollectionsKt.toMutableList(StringsKt.split("HELENA_PETERSON_DOMAIN_CIRCULAR", new String[]{"a"}, false, 0));
        int size = list.size();
        // Stops before merging when the split gives a single piece, the fewest it can return.
        if (size <= 1) {
            return;
        }
        // Integer division: size 4 gives two views of 2 elements; size 5 gives 2 and 3.
        int half = size / 2;
        List<String> merged = merge(list.subList(0, half), list.subList(half, size));
        List<String> mergedSwapped = merge(list.subList(half, size), list.subList(0, half));
        // combined holds 2 * size elements, every input element twice.
        List<String> combined = merge(merged, mergedSwapped);
        // combined is tested against merged first, so if it equalled both lists, only this branch
        // would run.
        if (Intrinsics.areEqual(combined, merged)) {
            new SortSuite().mergeSortStrings();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
            BubbleSorter bubbleSorter2 = new BubbleSorter();
            bubbleSorter2.bubbleSort();
            return;
        }
        if (Intrinsics.areEqual(combined, mergedSwapped)) {
            new BubbleSorter().bubbleSort();
            new SortSuite().sortClassName();
            new SortSuite().sortClassName();
            return;
        }
        SortSuite mergeSorter = new SortSuite();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortClassName();
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.bubbleSort();
        bubbleSorter3.bubbleSort();
        SortSuite mergeSorter2 = new SortSuite();
        mergeSorter2.sortClassName();
        mergeSorter2.mergeSortStrings();
        BubbleSorter bubbleSorter4 = new BubbleSorter();
        bubbleSorter4.bubbleSort();
    }
}
