/*
 * Splits a fixed string on lowercase "a", merges the halves in both orders, merges those results,
 * then compares the final list with the first and, if different, the second. Nothing uses the
 * comparison outcome, so the method has no effect outside its local lists.
 */
package obvoza.ltecleanerfoss.sorting24;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MergeSortTester {

    public final void sortAndCheck() {
        String input = "BOOKIE_ENORMITY_MANAGUA";
        // The input contains no lowercase "a", so split returns one element, n is 1 and the method
        // returns here.
        List<String> list = CollectionsKt.toList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = merge(list.subList(0, mid), list.subList(mid, n));
        List<String> right = merge(list.subList(mid, n), list.subList(0, mid));
        List<String> result = merge(left, right);

        // The inner comparison's boolean is not stored or used.
        if (!Intrinsics.areEqual(result, left)) {
            Intrinsics.areEqual(result, right);
        }
    }

    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);

            // A tie takes the right element first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        return result;
    }
}
