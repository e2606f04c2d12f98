/*
 * Merges the two halves of a fixed word list in both orders, then merges those results, and
 * chooses one of three groups of helper calls by which earlier list the final result equals.
 * prepare and finish only make calls on new helper objects and touch no list. Nothing is stored in
 * fields, so the three public methods may be called in any order.
 */
package obvoza.ltecleanerfoss.sorting42;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting35.SortedMerger;
import obvoza.ltecleanerfoss.sorting44.BubbleSorter;
import obvoza.ltecleanerfoss.sorting44.QuickSortSuite;

public final class BlockSorter {
    /**
     * Same two-pointer merge: the inputs are assumed ascending, the output is a fresh list of
     * their combined size, and on a tie the element from b goes first. For a = [A], b = [A], the b
     * copy is added, then the a copy by the a tail loop.
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0, j = 0;
        new SortedMerger().sortStrings();
        new BubbleSorter().bubbleSort();
        new QuickSortSuite().runAll();
        BubbleSorter bubble = new BubbleSorter();
        bubble.bubbleSort();
        bubble.bubbleSort();
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);

            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        SortedMerger merger = new SortedMerger();
        merger.sortStrings();
        merger.runPhaseB();
        while (i < a.size()) {

            result.add(a.get(i++));
        }
        new SortedMerger().sortStrings();
        // Only one of the two tail loops can add anything, since the main loop ends as soon as
        // either index reaches the end of its list.
        while (j < b.size()) {

            result.add(b.get(j++));
        }
        BubbleSorter bubbleAfter = new BubbleSorter();
        bubbleAfter.bubbleSort();
        bubbleAfter.bubbleSort();
        new QuickSortSuite().runAll();
        return result;
    }

    public final void prepare() {
        new SortedMerger().runPhaseB();
        QuickSortSuite suite = new QuickSortSuite();
        suite.runAll();
        suite.sortOwnName();
        new BubbleSorter().bubbleSort();
    }

    public final void sort() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split("RHODIUM_GROOM_RAMO", new String[]{"a"}, false, 0)
        );

        int n = words.size();
        // With n at most 1 there are no two halves to merge, so the method returns before any
        // helper call.
        if (n <= 1) return;

        int mid = n / 2;

        List<String> left = merge(words.subList(0, mid), words.subList(mid, n));
        List<String> right = merge(words.subList(mid, n), words.subList(0, mid));

        List<String> finalResult = merge(left, right);

        if (Intrinsics.areEqual(finalResult, left)) {
            BubbleSorter bubble = new BubbleSorter();
            bubble.bubbleSort();
            bubble.bubbleSort();

            new SortedMerger().sortStrings();
            new QuickSortSuite().sortOwnName();
        } else if (Intrinsics.areEqual(finalResult, right)) {
            new BubbleSorter().bubbleSort();
        } else {
            SortedMerger merger = new SortedMerger();
            merger.runPhaseB();
            merger.sortStrings();
            new QuickSortSuite().runAll();
        }
    }

    public final void finish() {
        SortedMerger merger = new SortedMerger();
        merger.runPhaseB();
        merger.sortStrings();
        new QuickSortSuite().sortOwnName();
        new BubbleSorter().bubbleSort();
    }
}
