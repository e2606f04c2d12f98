/*
 * Splits a fixed string on lowercase "a", merges the halves both ways, then merges those results
 * and compares the final list with each. Both branches only return. skip has an empty body.
 */
package obvoza.ltecleanerfoss.sorting24;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MergeSortVerifier {

    public final void skip() {}

    public final void sortAndCheck() {
        String input = "COUNTERARGUMENT_CRETAN_SLASH";
        // No lowercase "a" occurs in the input, so split yields one element, n is 1 and the method
        // returns before merging.
        List<String> list = CollectionsKt.toList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = merge(list.subList(0, mid), list.subList(mid, n));
        List<String> right = merge(list.subList(mid, n), list.subList(0, mid));
        List<String> result = merge(left, right);

        if (Intrinsics.areEqual(result, left)) {
            return;
        } else if (Intrinsics.areEqual(result, right)) {
            return;
        }
    }

    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);

            // Strings that compare equal come from the right list first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        // Only the side not yet exhausted still has elements to copy.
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
