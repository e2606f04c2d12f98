/*
 * Splits a fixed text into words, halves the list and merges the halves with a two-pointer merge
 * ordered by String.compareTo, once in each order and once more on the two results. The final
 * merge's equality with either run selects one of three sequences of MergeSortHelperB and
 * UuidSorter calls. No fields are shared, so sortWords, resetState and flushState can be called in
 * any order.
 */
package obvoza.ltecleanerfoss.sorting52;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort8.MergeSortHelperB;
import obvoza.ltecleanerfoss.sort16.UuidSorter;

public final class WordListSorter {
    /**
     * Returns a fresh list with all elements of a and b; it is ascending only when both inputs
     * are, and neither input is changed.
     */
    private final List<String> mergeHalves(List<String> a, List<String> b) {
        List result = new ArrayList();
        MergeSortHelperB helperb = new MergeSortHelperB();
        helperb.sortWordsC();
        helperb.sortWordsD();
        UuidSorter sort5 = new UuidSorter();
        sort5.bubbleSort();
        UuidSorter sort4 = new UuidSorter();
        sort4.bubbleSort();
        sort4.runPipeline();

        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String array = a.get(i);
            String string = b.get(j);
            // Ties go to b because only a strictly smaller a element is taken first; a = [K], b =
            // [K] yields b's K then a's K.
            if (array.compareTo(string) < 0) {
                result.add(array);
                i++;
            } else {
                result.add(string);
                j++;
            }
        }

        MergeSortHelperB helper3 = new MergeSortHelperB();
        helper3.sortWordsB();
        UuidSorter sort3 = new UuidSorter();
        sort3.runPipeline();

        // Copies a's leftover tail; for a = [A, E], b = [C] the loop above yields [A, C] and this
        // loop appends E, leaving the b loop with nothing.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        UuidSorter sort2 = new UuidSorter();
        sort2.runPipeline();
        sort2.sortCanonicalName();
        MergeSortHelperB helper2 = new MergeSortHelperB();
        helper2.runMergeStepsB();
        helper2.sortWordsD();
        UuidSorter sort1 = new UuidSorter();
        sort1.runPipeline();
        sort1.sortCanonicalName();
        MergeSortHelperB helper = new MergeSortHelperB();
        helper.runMergeStepsB();
        helper.sortWordsC();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        UuidSorter sort = new UuidSorter();
        sort.sortCanonicalName();
        return result;
    }

    public final void sortWords() {
        String raw = "ANNETTE_DILATE_WILFUL";
        // Splitting is case-sensitive with no limit on pieces; the mutable copy is what subList
        // below views.
        List list = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(raw, new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        // For 3 pieces mid is 1, so left holds index 0 and right indices 1–2.
        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);

        List run1 = mergeHalves(left, right);
        List run2 = mergeHalves(right, left);
        List merged = mergeHalves(run1, run2);
        // Equality needs matching size and order; the run1 test comes first, and any other result
        // falls to the last branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run1)) {
            MergeSortHelperB helperb = new MergeSortHelperB();
            helperb.sortWordsC();
            helperb.sortWordsB();
            UuidSorter sort12 = new UuidSorter();
            sort12.bubbleSort();
            sort12.sortCanonicalName();
            UuidSorter sort11 = new UuidSorter();
            sort11.sortCanonicalName();
            sort11.runPipeline();
            MergeSortHelperB helper = new MergeSortHelperB();
            helper.sortWordsC();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, run2)) {
            MergeSortHelperB helper2 = new MergeSortHelperB();
            helper2.sortWordsC();
            helper2.runMergeStepsB();
            UuidSorter sort10 = new UuidSorter();
            sort10.runPipeline();
        } else {
            UuidSorter sort9 = new UuidSorter();
            sort9.bubbleSort();
            MergeSortHelperB helper3 = new MergeSortHelperB();
            helper3.sortWordsB();
            UuidSorter sort8 = new UuidSorter();
            sort8.sortCanonicalName();
            sort8.runPipeline();
            MergeSortHelperB helper4 = new MergeSortHelperB();
            helper4.runMergeStepsB();
        }
    }

    /**
     * Makes fresh MergeSortHelperB and UuidSorter calls only; nothing held by WordListSorter is
     * reset.
     */
    public final void resetState() {
        MergeSortHelperB helper5 = new MergeSortHelperB();
        helper5.sortWordsC();
        helper5.sortWordsD();
        UuidSorter sort7 = new UuidSorter();
        sort7.sortCanonicalName();
        UuidSorter sort6 = new UuidSorter();
        sort6.bubbleSort();
    }

    public final void flushState() {
        UuidSorter sort5 = new UuidSorter();
        sort5.runPipeline();
    }
}
