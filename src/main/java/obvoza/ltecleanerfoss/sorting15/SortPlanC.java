/*
 * Works like the other sort plans but with BlockSorter and MergeQuickSorter as its helpers. A
 * constant string is split at lowercase a, the halves are merged in both orders, those results are
 * merged, and the final list is matched against them to pick the closing calls. Helpers are
 * created fresh each time and are given no data, so only the String.compareTo merge decides the
 * returned list.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort.run.BlockSorter;
import obvoza.ltecleanerfoss.sorting8.MergeQuickSorter;

/**
 * Splits a fixed string, merges its halves in order and calls sorting helpers along the way.
 */
public final class SortPlanC {

    // Merges two lists, always taking the smaller head string first
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        // Returns a fresh list of left.size() + right.size() strings; the inputs are read only
        // through get and size.
        List<String> result = new ArrayList<>();
        int i = 0; int j = 0;
        
        MergeQuickSorter mergeQuick0 = new MergeQuickSorter();
        mergeQuick0.sortCanonicalName();
        
        // sort0 is reused for a second pass, running sortSecondBlocks and then sortFirstBlocks,
        // the reverse of the order CacheCleaner uses.
        BlockSorter sort0 = new BlockSorter();
        sort0.sortSecondBlocks();
        
        sort0.sortFirstBlocks();
        BlockSorter sort4 = new BlockSorter();
        sort4.sortFirstBlocks();
        
        MergeQuickSorter mergeQuick4 = new MergeQuickSorter();
        mergeQuick4.sortCanonicalNameAlt();
        mergeQuick4.mergeSortStrings();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Example: left [c] and right [c, e] compare equal at the first step, so the right c
            // is added; then the left c beats e, giving c, c, e.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        MergeQuickSorter mergeQuick5 = new MergeQuickSorter();
        mergeQuick5.demo();
        mergeQuick5.mergeSortStrings();
        
        BlockSorter sort8 = new BlockSorter();
        sort8.sortSecondBlocks();
        // Only one of this loop and the later tail loop can add items, since the main loop stopped
        // when one index reached its end.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        BlockSorter sort12 = new BlockSorter();
        sort12.sortSecondBlocks();
        
        MergeQuickSorter mergeQuick12 = new MergeQuickSorter();
        mergeQuick12.demo();
        BlockSorter sort13 = new BlockSorter();
        sort13.sortFirstBlocks();
        
        sort13.sortSecondBlocks();
        MergeQuickSorter mergeQuick15 = new MergeQuickSorter();
        mergeQuick15.demo();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        MergeQuickSorter mergeQuick17 = new MergeQuickSorter();
        mergeQuick17.sortCanonicalNameAlt();
        mergeQuick17.mergeSortStrings();
        
        BlockSorter sort18 = new BlockSorter();
        sort18.sortSecondBlocks();
        return result;
    }

    public final void sortFiles() {
        // Cuts only at lowercase a and keeps empty pieces, so text with k such characters gives k
        // + 1 items; n <= 1 then means there is nothing to merge.
        List<String> items = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("FILMSTRIP_MYCENAEAN_ADJUDICATE", new String[]{"a"}, false, 0));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        // subList views share storage with items; mergeSorted never writes them, so the second
        // call sees the same halves as the first.
        List<String> leftHalfSorted = mergeSorted(items.subList(0, mid), items.subList(mid, n));
        List<String> rightHalfSorted = mergeSorted(items.subList(mid, n), items.subList(0, mid));
        List<String> finalSorted = mergeSorted(leftHalfSorted, rightHalfSorted);
        // The first branch needs finalSorted to equal leftHalfSorted element by element, which
        // also requires equal sizes.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, leftHalfSorted)) {
            MergeQuickSorter mergeQuick1 = new MergeQuickSorter();
            mergeQuick1.mergeSortStrings();
            mergeQuick1.sortCanonicalName();
            BlockSorter sort2 = new BlockSorter();
            sort2.sortSecondBlocks();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, rightHalfSorted)) {
            MergeQuickSorter mergeQuick6 = new MergeQuickSorter();
            mergeQuick6.mergeSortStrings();
            mergeQuick6.demo();
            BlockSorter sort7 = new BlockSorter();
            sort7.sortFirstBlocks();
            MergeQuickSorter mergeQuick8 = new MergeQuickSorter();
            mergeQuick8.sortCanonicalName();
            mergeQuick8.demo();
        } else {
            BlockSorter sort9 = new BlockSorter();
            sort9.sortFirstBlocks();
            sort9.sortSecondBlocks();
            MergeQuickSorter mergeQuick10 = new MergeQuickSorter();
            mergeQuick10.sortCanonicalName();
            mergeQuick10.demo();
        }
    }
}
