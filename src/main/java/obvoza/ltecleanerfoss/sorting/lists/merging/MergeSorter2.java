/*
 * Offers two entry points with the same shape: split a fixed string on lowercase a, merge the
 * halves in both argument orders, and merge those two results. Each then chooses one of three
 * chains of MergeSort, MergeOrder, MergeSortHelperA and QuickSorter2 calls by comparing the final
 * list with each run. sortPartitions merges through mergeHalves and sortTokens through mergeRuns.
 * Both helpers do the same two-pointer merge and differ only in the collaborator calls between
 * their loops, and no fields are shared.
 */
package obvoza.ltecleanerfoss.sorting.lists.merging;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.sort.alt.MergeSort;
import obvoza.ltecleanerfoss.sort.merge.MergeOrder;
import obvoza.ltecleanerfoss.sorting36.QuickSorter2;

public final class MergeSorter2 {

    public final void sortPartitions() {
        // split cuts only at a lowercase a, because ignoreCase is false and limit 0 means no
        // limit. This all-uppercase literal has none, so the list holds one element.
        List<String> timing = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split("SNYAPTIC_FIELDS_REGRETTABLE_JOSE", new String[]{"a"}, false, 0));
        int size = timing.size();
        // A one-element list has nothing to halve, so the method returns before any collaborator
        // call.
        if (size <= 1) {
            return;
        }
        // Integer halving sends the extra element right: size 5 gives halves [0,2) and [2,5).
        int mid = size / 2;
        // The second call swaps the halves, which changes only which side wins ties. Both lists
        // hold all size strings.
        List<String> stackLeft = mergeHalves(timing.subList(0, mid), timing.subList(mid, size));
        List<String> stackRight = mergeHalves(timing.subList(mid, size), timing.subList(0, mid));
        List<String> base = mergeHalves(stackLeft, stackRight);
        // areEqual goes through List.equals, so a match needs equal length. With size 4, each
        // stack has 4 strings and base has 8.
        if (Intrinsics.areEqual(base, stackLeft)) {
            MergeSort mergeSortP3 = new MergeSort();
            mergeSortP3.bubbleSortRuns();
            MergeOrder mergeOrderP = new MergeOrder();
            mergeOrderP.sortVision();
            obvoza.ltecleanerfoss.sort8.MergeSortHelperA m1 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
            m1.runMergeSteps();
            QuickSorter2 quickSorter3 = new QuickSorter2();
            quickSorter3.sortRandomArray();
            quickSorter3.sortCanonicalName();
        } else if (Intrinsics.areEqual(base, stackRight)) {
            // In this chain the MergeOrder instance calls resetCounters before sortHypocrite, and
            // the MergeSort instance calls sortStrings before bubbleSortRandom.
            obvoza.ltecleanerfoss.sort8.MergeSortHelperA m3 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
            m3.sortWordsFirst();
            m3.sortWordsSecond();
            MergeOrder mergeOrderP2 = new MergeOrder();
            mergeOrderP2.resetCounters();
            mergeOrderP2.sortHypocrite();
            MergeSort mergeSort2 = new MergeSort();
            mergeSort2.sortStrings();
            mergeSort2.bubbleSortRandom();
        } else {
            // This is the fallback when base matches neither stack. It calls resetCounters before
            // sortVision on the same MergeOrder instance.
            obvoza.ltecleanerfoss.sort8.MergeSortHelperA m2 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
            m2.runMergeSteps();
            MergeOrder mergeOrderP3 = new MergeOrder();
            mergeOrderP3.resetCounters();
            mergeOrderP3.sortVision();
        }
    }

    public final void sortTokens() {
        // This literal is also all uppercase, so splitting on lowercase a again gives a
        // one-element list.
        List<String> wordC = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split("RESISTIVE_WEBER_ARBORESCENT", new String[]{"a"}, false, 0));
        int size = wordC.size();
        // The same early return as in sortPartitions applies when fewer than two words remain.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // Halves are merged with mergeRuns rather than mergeHalves. Size 3 gives mid 1 and halves
        // of 1 and 2 words.
        List<String> parts3 = mergeRuns(wordC.subList(0, mid), wordC.subList(mid, size));
        List<String> pieces3 = mergeRuns(wordC.subList(mid, size), wordC.subList(0, mid));
        List<String> block3 = mergeRuns(parts3, pieces3);
        // Equality needs equal length: for size 3, parts3 and pieces3 hold 3 words each while
        // block3 holds 6.
        if (Intrinsics.areEqual(block3, parts3)) {
            obvoza.ltecleanerfoss.sort8.MergeSortHelperA m1 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
            m1.runMergeSteps();
        } else if (Intrinsics.areEqual(block3, pieces3)) {
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortRandomArray();
            quickSorter2.sortCanonicalName();
            MergeOrder mergeOrderA = new MergeOrder();
            mergeOrderA.sortVision();
            MergeSort mergeSortA = new MergeSort();
            mergeSortA.sortStrings();
            mergeSortA.bubbleSortRuns();
        } else {
            // This is the fallback chain; on its MergeOrder instance resetCounters runs before
            // sortGelatine.
            obvoza.ltecleanerfoss.sort8.MergeSortHelperA m2Merge = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
            m2Merge.sortWordsSecond();
            m2Merge.sortWordsThird();
            MergeOrder order2p = new MergeOrder();
            order2p.resetCounters();
            order2p.sortGelatine();
            QuickSorter2 quickSorter3 = new QuickSorter2();
            quickSorter3.sortRandomArray();
            quickSorter3.sortCanonicalName();
        }
    }

    /**
     * Merges two lists by repeatedly taking the smaller head, so the output is sorted when both
     * inputs are sorted. A tie takes right first, and left [b,d] with right [a,c] yields
     * [a,b,c,d]. A null element met in the compare loop throws NullPointerException from
     * compareTo.
     */
    private final java.util.List<java.lang.String> mergeRuns(java.util.List<java.lang.String> left, java.util.List<java.lang.String> right) {
        List<String> result = new ArrayList<>();
        QuickSorter2 quickSorter2Step1 = new QuickSorter2();
        quickSorter2Step1.sortCanonicalName();
        quickSorter2Step1.sortRandomArray();
        MergeSort mergeSort = new MergeSort();
        mergeSort.bubbleSortRandom();
        obvoza.ltecleanerfoss.sort8.MergeSortHelperA m1 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
        m1.runMergeSteps();
        int l = 0;
        int r = 0;
        // The loop ends when either side is used up, so at most one of the tail loops below
        // appends anything.
        while (l < left.size() && r < right.size()) {
            String lv = left.get(l);
            String rv = right.get(r);
            if (lv.compareTo(rv) < 0) {
                result.add(lv);
                l++;
            } else {
                result.add(rv);
                r++;
            }
        }
        QuickSorter2 quickSorterSecondary = new QuickSorter2();
        quickSorterSecondary.sortCanonicalName();
        obvoza.ltecleanerfoss.sort8.MergeSortHelperA helperSecond = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
        helperSecond.sortWordsSecond();
        MergeOrder runOrderP = new MergeOrder();
        runOrderP.sortHypocrite();
        runOrderP.sortVision();
        MergeSort mergeSort2 = new MergeSort();
        mergeSort2.bubbleSortRuns();
        mergeSort2.sortStrings();
        // Leftover left strings are appended in their existing order with no further comparison.
        while (l < left.size()) {
            result.add(left.get(l));
            l++;
        }
        MergeOrder order2Primary = new MergeOrder();
        order2Primary.resetCounters();
        MergeSort mergeSortPrimary = new MergeSort();
        mergeSortPrimary.bubbleSortRuns();
        obvoza.ltecleanerfoss.sort8.MergeSortHelperA helperThird = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
        helperThird.sortWordsSecond();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortRandomArray();
        quickSorter2.sortCanonicalName();
        // Leftover right strings are appended the same way, so the result holds every input
        // element exactly once.
        while (r < right.size()) {
            result.add(right.get(r));
            r++;
        }
        obvoza.ltecleanerfoss.sort8.MergeSortHelperA helperMain3 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
        helperMain3.runMergeSteps();
        QuickSorter2 quickSorter2b = new QuickSorter2();
        quickSorter2b.sortRandomArray();
        quickSorter2b.sortCanonicalName();
        MergeOrder order2b = new MergeOrder();
        order2b.sortVision();
        order2b.sortGelatine();
        MergeSort mergeSortFallback = new MergeSort();
        mergeSortFallback.sortStrings();
        mergeSortFallback.bubbleSortRandom();
        return result;
    }

    /**
     * Gives the same list as mergeRuns for the same inputs, with the loop written as while(true)
     * and an explicit break. Seg1 [c] with seg2 [a,e] gives [a,c,e], and on equal strings the
     * element from seg2 goes first.
     */
    private final java.util.List<java.lang.String> mergeHalves(java.util.List<java.lang.String> seg1, java.util.List<java.lang.String> seg2) {
        List<String> sortedFirst = new ArrayList<>();
        int p = 0;
        int r = 0;
        MergeOrder order1 = new MergeOrder();
        order1.sortHypocrite();
        while (true) {
            // Continues only while both segments still have elements; the break hands the rest to
            // the tail loops.
            if (p < seg1.size() && r < seg2.size()) {
                String a = seg1.get(p);
                String b = seg2.get(r);
                if (a.compareTo(b) < 0) {
                    sortedFirst.add(a);
                    p++;
                } else {
                    sortedFirst.add(b);
                    r++;
                }
            } else {
                break;
            }
        }
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortRandomArray();
        // After the break at most one segment has elements left, and they are copied in their
        // existing order.
        while (p < seg1.size()) {
            sortedFirst.add(seg1.get(p));
            p++;
        }
        obvoza.ltecleanerfoss.sort8.MergeSortHelperA m1 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
        m1.runMergeSteps();
        MergeSort mergeSort = new MergeSort();
        mergeSort.sortStrings();
        // Remaining seg2 elements are copied last, so the size of sortedFirst is the sum of both
        // segment sizes.
        while (r < seg2.size()) {
            sortedFirst.add(seg2.get(r));
            r++;
        }
        MergeOrder mergeOrder = new MergeOrder();
        mergeOrder.sortGelatine();
        obvoza.ltecleanerfoss.sort8.MergeSortHelperA helperLast3 = new obvoza.ltecleanerfoss.sort8.MergeSortHelperA();
        helperLast3.sortWordsThird();
        helperLast3.sortWordsSecond();
        MergeSort lastSb2 = new MergeSort();
        lastSb2.sortStrings();
        QuickSorter2 quickSorterLast = new QuickSorter2();
        quickSorterLast.sortRandomArray();
        return sortedFirst;
    }
}
