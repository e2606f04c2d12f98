/*
 * Splits a fixed string at each lowercase "a" and runs merge passes over the two halves of the
 * pieces. sort uses merge, sortSecondary uses mergeSecond (which has the same body) on another
 * string, and noop does nothing. Each call builds its own lists, so nothing is shared between
 * methods or calls.
 */
package obvoza.ltecleanerfoss.sort10;

import java.util.ArrayList;
import java.util.List;

public final class MultiStringSorter {
    /**
     * Two-pointer merge: it takes the smaller head at each step, then appends whatever is left
     * once one list runs out. The output is sorted only when both inputs already are; for example
     * ["b","d"] with ["c"] gives ["b","c","d"].
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String aElem = a.get(i);
            String bElem = b.get(j);
            // The strict less-than sends ties to b, so for equal strings the element from b is
            // written first.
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
        // Kotlin split with ignoreCase false and limit 0 cuts at every case-sensitive "a" with no
        // cap on the number of pieces. toMutableList then copies the pieces into a new list.
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("SLIGHT_INCOMPLETION_FARM", new String[]{"a"}, false, 0));
        int n = data.size();
        // Stops when the split produced one piece or none, since there is nothing to merge.
        if (n <= 1) return;
        // Integer division puts the extra element on the right: n = 5 gives halves at indices 0..1
        // and 2..4.
        int mid = n / 2;
        List<String> leftSorted = merge(data.subList(0, mid), data.subList(mid, n));
        List<String> rightSorted = merge(data.subList(mid, n), data.subList(0, mid));
        List<String> merged = merge(leftSorted, rightSorted);
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, leftSorted)) {
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, rightSorted)) {
        }
    }

    public final void noop() {
    }

    /**
     * Same steps as sort, but through mergeSecond and with a different string passed to
     * StringsKt.split.
     */
    public final void sortSecondary() {
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("FACE_CREMATORY_SECONDHAND_COMPETITIVE", new String[]{"a"}, false, 0));
        int n = data.size();
        if (n <= 1) return;
        int mid = n / 2;
        // Both halves are subList views of data; mergeSecond only reads them, so data is never
        // changed.
        List<String> leftSorted = mergeSecond(data.subList(0, mid), data.subList(mid, n));
        List<String> rightSorted = mergeSecond(data.subList(mid, n), data.subList(0, mid));
        List<String> merged = mergeSecond(leftSorted, rightSorted);
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, leftSorted)) {
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, rightSorted)) {
        }
    }

    private final List<String> mergeSecond(List<String> a, List<String> b) {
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
}
