/*
 * Splits a constant string into pieces, merges its two halves in both orders with a two-pointer
 * string merge, merges those two results together, and compares the final list with each of them
 * to pick one of three call sequences on helper objects. The merge keeps its indexes and output in
 * locals and returns a new list. The helper calls placed between its loops receive none of its
 * lists or indexes.
 */
package obvoza.ltecleanerfoss.sorting.merge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.algorithms.basic.bubble.SimpleBubbleSorter;
import obvoza.ltecleanerfoss.sorting31.ShuffleMergeSorter;
import obvoza.ltecleanerfoss.sorting.variants.probes.QuickSortRunner;
import obvoza.ltecleanerfoss.sorting.variants.probes.SortScheduler;

public final class DedupeSorter {
    
    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeSortedListsDedupe(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        SortScheduler mkt = new SortScheduler();
        mkt.sortClassNameBytes();
        ShuffleMergeSorter tim = new ShuffleMergeSorter();
        tim.flush();
        tim.bubbleSortRandom();
        SimpleBubbleSorter bub = new SimpleBubbleSorter();
        bub.bubbleSort();
        bub.bubbleSort();
        int i = 0;
        int j = 0;
        // Ties go to the right list because the test is a strict less-than: when a equals b, b is
        // added first and a follows on a later step, so equal strings are all kept, e.g. left [C],
        // right [C] gives [C, C].
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        SortScheduler mk2 = new SortScheduler();
        mk2.run();
        new ShuffleMergeSorter().flush();
        // At most one of the two drain loops adds anything, since the loop above stops once either
        // index reaches its list's size; e.g. left [B, D], right [A, C, E] yields A, B, C, D from
        // the loop and E from the right drain.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SortScheduler mk3 = new SortScheduler();
        mk3.sortClassNameBytes();
        mk3.sortEndgameBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        SimpleBubbleSorter bub2 = new SimpleBubbleSorter();
        bub2.bubbleSort();
        new ShuffleMergeSorter().sortTokens();
        // The result always holds left.size() + right.size() elements.
        return result;
    }

    
    public final void sortAndVerifyDedupe() {
        // Splits on lowercase "a" with limit 0 and copies the pieces into a mutable list whose
        // subList views feed the merges.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("POPULAR_SIMMONS_OUZEL_RUBIDIUM", new String[]{"a"}, false, 0));
        int sz = items.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // helper call.
        if (sz <= 1) {
            return;
        }

        // Integer division rounds down, so 5 pieces give m = 2, halves of indexes 0..1 and 2..4,
        // with the larger half second.
        int m = sz / 2;
        // The halves are merged in both orders; the merge only reads these subList views and
        // copies into a new list, so items itself is not changed. ll and rr can differ because the
        // merge's choices depend on which list comes first.
        List<String> ll = mergeSortedListsDedupe(items.subList(0, m), items.subList(m, sz));
        List<String> rr = mergeSortedListsDedupe(items.subList(m, sz), items.subList(0, m));
        // mm holds every element of both ll and rr, so its size is twice sz.
        List<String> mm = mergeSortedListsDedupe(ll, rr);

        // areEqual is a null-safe equals; for lists this means the same size and the same elements
        // in the same order.
        if (Intrinsics.areEqual(mm, ll)) {
            SortScheduler sc = new SortScheduler();
            sc.run();
            sc.sortEndgameBytes();
            QuickSortRunner qp = new QuickSortRunner();
            qp.sortClassNameBytes();
            qp.runSteps();
            ShuffleMergeSorter tim2 = new ShuffleMergeSorter();
            tim2.bubbleSortRandom();
            SimpleBubbleSorter bub4 = new SimpleBubbleSorter();
            bub4.bubbleSort();
            bub4.bubbleSort();
        } else if (Intrinsics.areEqual(mm, rr)) {
            SortScheduler sc = new SortScheduler();
            sc.run();
            sc.sortEndgameBytes();
            QuickSortRunner qp = new QuickSortRunner();
            qp.sortClassNameBytes();
            qp.runSteps();
            SimpleBubbleSorter bub3 = new SimpleBubbleSorter();
            bub3.bubbleSort();
            bub3.bubbleSort();
            ShuffleMergeSorter tim3b = new ShuffleMergeSorter();
            tim3b.sortTokens();
            tim3b.bubbleSortRandom();
        } else {
            ShuffleMergeSorter tim3 = new ShuffleMergeSorter();
            tim3.flush();
            SimpleBubbleSorter bub2 = new SimpleBubbleSorter();
            bub2.bubbleSort();
            QuickSortRunner qp2 = new QuickSortRunner();
            qp2.sortClassNameBytes();
            qp2.runSteps();
        }
    }
}
