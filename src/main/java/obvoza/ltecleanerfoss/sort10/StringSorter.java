/*
 * Cuts a fixed string into pieces at each "a" and merges the two halves of the pieces, first in
 * one order and then the other. It merges those two lists once more and stops early if the final
 * list matches either of them.
 */
package obvoza.ltecleanerfoss.sort10;

import java.util.ArrayList;
import java.util.List;

public final class StringSorter {
    /**
     * Walks both lists with one index each, copying the lesser current string and then the
     * leftover tail. An equal pair goes to b first; ["a","c"] with ["b"] gives ["a","b","c"].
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
        while (i < a.size()) {
            result.add(a.get(i++));
        }
        while (j < b.size()) {
            result.add(b.get(j++));
        }
        return result;
    }

    public final void sort() {
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("GUST_DURESS_SENORITA", new String[]{"a"}, false, 0));
        int n = data.size();
        // A split that yields at most one piece leaves nothing to merge.
        if (n <= 1) return;
        int mid = n / 2;
        // Both calls read the same two subList views; merge never writes to them, so data keeps
        // its split order.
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
