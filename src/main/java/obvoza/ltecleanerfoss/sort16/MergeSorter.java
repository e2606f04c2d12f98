/*
 * Splits a fixed text into words, divides the words into two halves and combines them with a
 * two-pointer merge ordered by String.compareTo, then runs one of three follow-up call sequences
 * depending on whether the final merge equals either intermediate run. sortWordsAlt uses mergeRuns
 * and sortWords uses mergeHalves; both merges share one loop and differ only in the helper calls
 * around it. The class has no fields, so every call works on fresh local lists.
 */
package obvoza.ltecleanerfoss.sort16;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting53.QuickSortDemo;
import obvoza.ltecleanerfoss.sorting53.SortHelper;

public final class MergeSorter {
    /**
     * Returns a new list holding every element of a and b; it is ascending only when a and b are
     * each already ascending. Neither input is modified, and the helper objects never receive a,
     * b, result or the indices.
     */
    private final List<String> mergeRuns(List<String> a, List<String> b) {
        List result = new ArrayList();
        QuickSortDemo sort17 = new QuickSortDemo();
        sort17.runQuickSortDemo();
        sort17.sortClassNameBytes();
        SortHelper helperb = new SortHelper();
        helperb.sortSplitString();
        helperb.runSortDemo();
        QuickSortDemo sort16 = new QuickSortDemo();
        sort16.runQuickSortDemo();
        sort16.sortClassNameBytes();
        SortHelper helper = new SortHelper();
        helper.runSortDemo();

        int i = 0;
        int j = 0;
        // Takes the smaller head each step; on a tie (compareTo >= 0) the element of b goes first,
        // so a = [x], b = [x] gives [x from b, x from a]. The loop stops once either list runs
        // out.
        while (i < a.size() && j < b.size()) {
            String array = a.get(i);
            String string = b.get(j);
            if (array.compareTo(string) < 0) {
                result.add(array);
                i++;
            } else {
                result.add(string);
                j++;
            }
        }

        SortHelper helper3 = new SortHelper();
        helper3.runSortDemo();
        helper3.sortClassName();
        QuickSortDemo sort15 = new QuickSortDemo();
        sort15.runQuickSortDemo();
        sort15.sortClassNameBytes();
        QuickSortDemo sort14 = new QuickSortDemo();
        sort14.runQuickSortDemo();

        // At most one of this loop and the next adds anything, because the loop above leaves at
        // least one list used up; for a = [B, D], b = [C] the result is [B, C] before this loop
        // appends D.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        SortHelper helper2 = new SortHelper();
        helper2.sortClassName();
        helper2.sortSplitString();
        QuickSortDemo sort13 = new QuickSortDemo();
        sort13.sortClassNameBytes();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        QuickSortDemo sort12 = new QuickSortDemo();
        sort12.runQuickSortDemo();
        SortHelper helper4 = new SortHelper();
        helper4.sortClassName();
        SortHelper helper5 = new SortHelper();
        helper5.sortSplitString();
        return result;
    }

    public final void sortWordsAlt() {
        String raw = "SIRE_NINEFOLD_HAWAIIAN_SHATTERPROOF";
        // Splits on "a" case-sensitively (ignoreCase false) with limit 0, meaning no cap on
        // pieces, then copies the pieces into a mutable list.
        List list = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(raw, new String[]{"a"}, false, 0));
        int size = list.size();
        // A single piece has nothing to merge, so no merge or helper call happens.
        if (size <= 1) {
            return;
        }

        // For 5 pieces mid is 2, so left views indices 0–1 and right views 2–4; an odd count puts
        // the extra piece on the right. Both are views backed by list, which is never changed
        // afterwards.
        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);

        // run1 and run2 hold the same pieces merged from opposite sides, so their order can differ
        // on ties or unsorted halves; merged holds both runs, 2 × size elements.
        List run1 = mergeRuns(left, right);
        List run2 = mergeRuns(right, left);
        List merged = mergeRuns(run1, run2);
        // Intrinsics.areEqual is a null-safe equals, and List.equals requires the same size and
        // the same elements in the same order; run1 is checked before run2.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run1)) {
            QuickSortDemo sort11 = new QuickSortDemo();
            sort11.runQuickSortDemo();
            sort11.sortClassNameBytes();
            SortHelper helper10 = new SortHelper();
            helper10.runSortDemo();
            helper10.sortSplitString();
            QuickSortDemo sort10 = new QuickSortDemo();
            sort10.sortClassNameBytes();
            sort10.runQuickSortDemo();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run2)) {
            SortHelper helper9 = new SortHelper();
            helper9.sortClassName();
            helper9.sortDemo();
            QuickSortDemo sort9 = new QuickSortDemo();
            sort9.runQuickSortDemo();
            sort9.sortClassNameBytes();
        } else {
            QuickSortDemo sort8 = new QuickSortDemo();
            sort8.runQuickSortDemo();
            sort8.sortClassNameBytes();
        }
    }

    /**
     * Same merge and tie rule as mergeRuns; only the helper calls placed around the three phases
     * differ.
     */
    private final List<String> mergeHalves(List<String> a, List<String> b) {
        List result = new ArrayList();
        SortHelper helper = new SortHelper();
        helper.runSortDemo();
        QuickSortDemo sort7 = new QuickSortDemo();
        sort7.runQuickSortDemo();
        QuickSortDemo sort6 = new QuickSortDemo();
        sort6.sortClassNameBytes();
        SortHelper helper2 = new SortHelper();
        helper2.sortSplitString();

        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String array = a.get(i);
            String string = b.get(j);
            if (array.compareTo(string) < 0) {
                result.add(array);
                i++;
            } else {
                result.add(string);
                j++;
            }
        }

        SortHelper helper4 = new SortHelper();
        helper4.runSortDemo();
        helper4.sortClassName();
        QuickSortDemo sort5 = new QuickSortDemo();
        sort5.sortClassNameBytes();
        SortHelper helper3 = new SortHelper();
        helper3.sortClassName();

        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        SortHelper helper5 = new SortHelper();
        helper5.sortDemo();
        helper5.sortClassName();
        QuickSortDemo sort4 = new QuickSortDemo();
        sort4.runQuickSortDemo();
        sort4.sortClassNameBytes();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        SortHelper helper6 = new SortHelper();
        helper6.runSortDemo();
        QuickSortDemo sort3 = new QuickSortDemo();
        sort3.runQuickSortDemo();
        QuickSortDemo sort2 = new QuickSortDemo();
        sort2.sortClassNameBytes();
        return result;
    }

    public final void sortWords() {
        String raw = "JAMESTOWN_GANGES_SHROUD_FEATHERWEIGHT";
        List list = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(raw, new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);

        List run1 = mergeHalves(left, right);
        List run2 = mergeHalves(right, left);
        List merged = mergeHalves(run1, run2);
        // Unlike sortWordsAlt, the run2 and fallback cases share the sortClassNameBytes call on
        // sort5 below; only the fallback also calls runQuickSortDemo first.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run1)) {
            SortHelper helper10 = new SortHelper();
            helper10.sortSplitString();
        } else {
            QuickSortDemo sort5;
            if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run2)) {
                SortHelper helper9 = new SortHelper();
                helper9.sortSplitString();
                helper9.sortDemo();
                sort5 = new QuickSortDemo();
            } else {
                sort5 = new QuickSortDemo();
                sort5.runQuickSortDemo();
            }

            sort5.sortClassNameBytes();
        }
    }

    /**
     * Creates one SortHelper and calls sortSplitString; with no fields here, nothing of
     * MergeSorter changes.
     */
    public final void resetState() {
        SortHelper helper8 = new SortHelper();
        helper8.sortSplitString();
    }
}
