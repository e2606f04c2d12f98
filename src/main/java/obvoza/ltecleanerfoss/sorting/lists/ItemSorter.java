/*
 * Splits a fixed string into items, merges its two halves in both argument orders, then merges
 * those two results. It picks one of three chains of sorter calls by comparing the final merge
 * with each run. mergeRuns does the merging and places fixed collaborator calls between its loops.
 * prepare is a separate single call, and no fields carry state between calls.
 */
package obvoza.ltecleanerfoss.sorting.lists;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.sorting8.BubbleSorter2;
import obvoza.ltecleanerfoss.sorting8.ExchangeSorter;
import obvoza.ltecleanerfoss.sort.run.QuickSortRunner;

public final class ItemSorter {

    public final void sortPartitions() {
        // split cuts only at a lowercase a, since ignoreCase is false and limit 0 means no limit.
        // This all-uppercase literal has none, so the list holds the whole string as one element.
        List<String> items = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split("INSOMNIA_MENORCA_VISITATION_CULL", new String[]{"a"}, false, 0));
        int size = items.size();
        // With fewer than two items there is nothing to halve, so the method returns before any
        // sorter call.
        if (size <= 1) {
            return;
        }
        // Integer halving puts the extra item on the right: size 5 gives a left half [0,2) and a
        // right half [2,5).
        int mid = size / 2;
        List<String> leftRun = mergeRuns(items.subList(0, mid), items.subList(mid, size));
        List<String> rightRun = mergeRuns(items.subList(mid, size), items.subList(0, mid));
        List<String> result = mergeRuns(leftRun, rightRun);
        ExchangeSorter exchangeSorter;
        // areEqual compares element-wise through List.equals, so a match needs equal length. With
        // size 4, each run holds 4 items and result holds 8.
        if (Intrinsics.areEqual(result, leftRun)) {
            BubbleSorter2 bubbleSorter = new BubbleSorter2();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
            QuickSortRunner runner = new QuickSortRunner();
            runner.cleanUp();
            runner.sortClassNameBytes();
            new ExchangeSorter().bubbleSort();
            exchangeSorter = new ExchangeSorter();
            exchangeSorter.bubbleSort();
        } else if (Intrinsics.areEqual(result, rightRun)) {
            QuickSortRunner runner = new QuickSortRunner();
            runner.cleanUp();
            runner.sortClassNameBytes();
            exchangeSorter = new ExchangeSorter();
            exchangeSorter.bubbleSort();
        } else {
            exchangeSorter = new ExchangeSorter();
        }
        // Runs once more on whichever instance the branch assigned. The first two branches'
        // instances end with two calls each; the else branch's instance gets this single one.
        exchangeSorter.bubbleSort();
    }

    /**
     * Two-pointer merge whose output is sorted when both inputs are sorted. On a tie the right
     * element goes first, and left [b,d] with right [a,c] gives [a,b,c,d].
     */
    private final List<String> mergeRuns(List<String> leftItems, List<String> rightItems) {
        List<String> merged = new ArrayList<>();
        new ExchangeSorter().bubbleSort();
        BubbleSorter2 bubbleSorter = new BubbleSorter2();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        QuickSortRunner runner = new QuickSortRunner();
        runner.cleanUp();
        int i = 0;
        int j = 0;
        // Stops once either side is used up, so at most one of the two tail loops below adds
        // anything.
        while (i < leftItems.size() && j < rightItems.size()) {
            String left = leftItems.get(i);
            String right = rightItems.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
            } else {
                merged.add(right);
                j++;
            }
        }
        new BubbleSorter2().bubbleSort();
        QuickSortRunner secondary = new QuickSortRunner();
        secondary.sortClassNameBytes();
        secondary.cleanUp();
        new ExchangeSorter().bubbleSort();
        // Leftovers are appended in their existing order without further comparison.
        while (i < leftItems.size()) {
            merged.add(leftItems.get(i));
            i++;
        }
        QuickSortRunner runner2 = new QuickSortRunner();
        runner2.sortClassNameBytes();
        while (j < rightItems.size()) {
            merged.add(rightItems.get(j));
            j++;
        }
        QuickSortRunner runner3 = new QuickSortRunner();
        runner3.sortClassNameBytes();
        ExchangeSorter exchangeSorter2 = new ExchangeSorter();
        exchangeSorter2.bubbleSort();
        exchangeSorter2.bubbleSort();
        return merged;
    }

    public final void prepare() {
        new BubbleSorter2().bubbleSort();
    }

}
