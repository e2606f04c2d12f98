/*
 * Splits a fixed string around each "a" and merges its two halves in both orders. It then merges
 * those two results and returns early if the outcome equals either one.
 */
package obvoza.ltecleanerfoss.sort10;

import java.util.ArrayList;
import java.util.List;

public final class SimpleStringSorter {
    /**
     * Merges by taking the smaller head each step, with ties going to b. For example, ["b","d"]
     * with ["c"] yields ["b","c","d"].
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String aElem = a.get(i);
            String bElem = b.get(j);
            if (aElem.compareTo(bElem) < 0) {
                result.add(aElem);
                i++;
            } else {
                result.add(bElem);
                j++;
            }
        }
        // Only one of these tail loops can add anything, because the loop above stops once either
        // index reaches its list's size.
        while (i < a.size()) {
            result.add(a.get(i++));
        }
        while (j < b.size()) {
            result.add(b.get(j++));
        }
        return result;
    }

    public final void sort() {
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("MERCHANDISE_HERDSMEN_SKIP_SMUGGLE", new String[]{"a"}, false, 0));
        int n = data.size();
        if (n <= 1) return;
        // n = 4 gives mid = 2, so the halves are indices 0..1 and 2..3, both as views of data.
        int mid = n / 2;
        List<String> leftSorted = merge(data.subList(0, mid), data.subList(mid, n));
        List<String> rightSorted = merge(data.subList(mid, n), data.subList(0, mid));
        List<String> merged = merge(leftSorted, rightSorted);
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, leftSorted)) {
            return;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, rightSorted)) {
            return;
        }
    }
}
