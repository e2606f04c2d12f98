/*
 * Splits a fixed string on lowercase "a", merges the two halves in both orders, then merges those
 * two results. It picks one of three call sequences on MergeSorter, BubbleSorter and ScanReporter
 * by which earlier list the final merge equals. Each merge call also runs those same helpers, in a
 * fixed order, between its merge loops.
 */
package obvoza.ltecleanerfoss.sort5;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort14.MergeSorter;
import obvoza.ltecleanerfoss.sort10.BubbleSorter;

public final class MergeSortStages {

    public final void sortAndCheck() {
        String input = "GARISH_CONTINUUM_ESCARPMENT_GYMNASIUM";
        // The input is all uppercase with no lowercase "a" and ignoreCase is false, so split
        // returns the whole string as a single element. n is then 1, and the method returns before
        // any merge or helper call.
        List<String> list = CollectionsKt.toList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        // left1 merges the first half before the second and left2 the reverse; with mid = n / 2, n
        // = 5 gives halves of 2 and 3 elements.
        List<String> left1 = merge(list.subList(0, mid), list.subList(mid, n));
        List<String> left2 = merge(list.subList(mid, n), list.subList(0, mid));
        List<String> result = merge(left1, left2);

        // Because merge sends ties to its right argument, the argument order decides which list
        // result matches; the first matching branch wins.
        boolean same1 = Intrinsics.areEqual(result, left1);

        if (same1) {
            new obvoza.ltecleanerfoss.scan.ScanReporter().report();
        } else if (Intrinsics.areEqual(result, left2)) {
            MergeSorter sorter = new MergeSorter();
            sorter.sortClassNameBytes();
            sorter.sortWordsSecondary();
        } else {
            new MergeSorter().sortClassNameBytes();
            obvoza.ltecleanerfoss.scan.ScanReporter reporter = new obvoza.ltecleanerfoss.scan.ScanReporter();
            reporter.report();
            reporter.report();
            new BubbleSorter().bubbleSort();
        }
    }

    /**
     * Two-pointer merge that assumes both inputs are already sorted by String.compareTo; it builds
     * a new list and only reads the inputs.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        MergeSorter sorter = new MergeSorter();
        sorter.bubbleSortInts();
        sorter.sortWordsPrimary();

        new obvoza.ltecleanerfoss.scan.ScanReporter().report();
        BubbleSorter b = new BubbleSorter();
        b.bubbleSort();
        b.bubbleSort();

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);

            // Equal strings take the else branch, so on a tie the right element is added first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        new obvoza.ltecleanerfoss.scan.ScanReporter().report();

        // At most one of the two tail loops adds anything, since the first loop ends only when one
        // side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new MergeSorter().sortClassNameBytes();
        new obvoza.ltecleanerfoss.scan.ScanReporter().report();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new MergeSorter().sortWordsPrimary();
        BubbleSorter s = new BubbleSorter();
        s.bubbleSort();
        s.bubbleSort();
        new obvoza.ltecleanerfoss.scan.ScanReporter().report();
        return result;
    }
}
