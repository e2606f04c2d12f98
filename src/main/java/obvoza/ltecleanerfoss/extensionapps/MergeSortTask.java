/*
 * Splits a fixed sample string on lowercase "a", merges its halves with a two-pointer merge, and
 * picks a branch by comparing the final merge with the two partial merges. Between merge steps it
 * creates objects from the sorting3, sorters and split.input packages and calls their methods in a
 * fixed order, discarding the results. No state is kept in fields; every call builds new lists.
 */
package obvoza.ltecleanerfoss.extensionapps;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorters.split.input.SplitRunner;
import obvoza.ltecleanerfoss.sorting3.ListSorter;
import obvoza.ltecleanerfoss.sorters.MergeSortRunner;

public final class MergeSortTask {

    /**
     * Two-pointer merge that takes the smaller head of left or right until one list runs out, then
     * appends the rest of the other. Neither input is modified. For left [b, d] and right [a, c]
     * the result is [a, b, c, d]. The output is fully sorted only when both inputs already are.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        MergeSortRunner runner1 = new MergeSortRunner();
        runner1.checkClassName();
        runner1.bubbleSort();

        SplitRunner sorter1 = new SplitRunner();
        sorter1.process();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            int cmp = a.compareTo(b);

            // On a tie (cmp == 0) the right element goes first, so equal strings from right come
            // before those from left.
            if (cmp < 0) {
                result.add(a);
                i++;

            } else {
                result.add(b);
                j++;
            }
        }

        SplitRunner sorter2 = new SplitRunner();
        sorter2.process();
        sorter2.process();

        ListSorter runner2 = new ListSorter();
        runner2.sortLines();
        runner2.sortLines();

        MergeSortRunner runner3 = new MergeSortRunner();
        runner3.bubbleSort();
        runner3.mergeSort();

        // At most one of the two tail loops adds anything, because the main loop ends only when
        // one list is exhausted.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        SplitRunner sorter3 = new SplitRunner();
        sorter3.process();
        sorter3.process();

        ListSorter runner4 = new ListSorter();
        runner4.sortLines();
        runner4.sortLines();

        MergeSortRunner runner5 = new MergeSortRunner();
        runner5.checkClassName();
        runner5.bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        SplitRunner sorter4 = new SplitRunner();
        sorter4.process();

        MergeSortRunner runner6 = new MergeSortRunner();
        runner6.mergeSort();
        runner6.bubbleSort();

        ListSorter runner7 = new ListSorter();
        runner7.sortLines();

        return result;
    }

    public void sortStrings() {
        String sampleText = "CONTRETEMPS_IDIOM_MEGAHERTZ_SWEEP";
        // With ignoreCase false and limit 0, the text is split at every lowercase "a". The sample
        // contains none, so split returns the whole text as one element, n is 1, and the method
        // returns at the check below.
        List<String> arr = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split(sampleText, new String[]{"a"}, false, 0));

        int n = arr.size();
        if (n <= 1) {
            return;
        }

        // For n = 5, mid = 2, so the first half holds indexes 0–1 and the second holds 2–4.
        int mid = n / 2;
        // subList returns views onto arr, not copies. arr is never changed afterwards, so the
        // views stay valid.
        List<String> left1 = arr.subList(0, mid);
        List<String> right1 = arr.subList(mid, n);
        List<String> sortedLeft = mergeLists(left1, right1);

        List<String> left2 = arr.subList(mid, n);
        List<String> right2 = arr.subList(0, mid);
        // The halves are merged in the opposite order. Because ties favour the second argument,
        // this result can differ from sortedLeft.
        List<String> sortedRight = mergeLists(left2, right2);

        List<String> finalResult = mergeLists(sortedLeft, sortedRight);

        // Intrinsics.areEqual uses List.equals, so the lists must match element by element.
        boolean isStable = Intrinsics.areEqual(finalResult, sortedLeft);
        if (isStable) {
            ListSorter runner1 = new ListSorter();
            runner1.sortLines();

            MergeSortRunner runner2 = new MergeSortRunner();
            runner2.checkClassName();
            runner2.mergeSort();

        } else {
            // Only reached when finalResult differs from sortedLeft; the last else runs when it
            // matches neither partial merge.
            boolean isReverseStable = Intrinsics.areEqual(finalResult, sortedRight);
            if (isReverseStable) {
                ListSorter runner3 = new ListSorter();
                runner3.sortLines();
                runner3.sortLines();

                MergeSortRunner runner4 = new MergeSortRunner();
                runner4.checkClassName();

                SplitRunner sorter1 = new SplitRunner();
                sorter1.process();

            } else {
                ListSorter runner5 = new ListSorter();
                runner5.sortLines();
                runner5.sortLines();

                SplitRunner sorter2 = new SplitRunner();
                sorter2.process();
            }
        }
    }
}
