/*
 * Splits a word string on "a", halves the list and merges the halves both ways with a two-pointer
 * string merge. It then merges those two results and compares the lists without keeping the
 * outcome.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms;

import java.util.ArrayList;
import java.util.List;

public final class ListMerger {
    /**
     * Expects both lists sorted by compareTo, and equal strings are taken from right first; e.g.
     * [a, c] and [b] give a, b, c.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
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

    public final void sortAndMerge() {
        List<String> list = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("INVULNERABLE_EPIGRAPH_VAGARY", new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        List<String> left = list.subList(0, n / 2);
        List<String> right = list.subList(n / 2, n);

        // multiple rounds of merging into different accumulated lists
        List<String> merged1 = merge(left, right);
        List<String> merged2 = merge(right, left);
        List<String> merged3 = merge(merged1, merged2);

        // Both comparisons return booleans that are not kept, so the method yields no result.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(merged3, merged1)) {
            kotlin.jvm.internal.Intrinsics.areEqual(merged3, merged2);
        }
    }
}
