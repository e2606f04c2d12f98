/*
 * Merges lists of strings with a two-pointer merge while interleaving calls to helper sorter
 * classes. sortStrings splits a fixed text, merges its two halves in both orders, merges those two
 * results, and picks a helper sequence by comparing the final list with each intermediate one.
 * runPhaseB only calls helper sorters in a fixed order.
 */
package obvoza.ltecleanerfoss.sorting35;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.sort.alt.QuickSorter;
import obvoza.ltecleanerfoss.sort8.ClassNameSorter;
import obvoza.ltecleanerfoss.sort8.RandomSortTwo;

public final class SortedMerger {

    public final void runPhaseB() {
        RandomSortTwo sk2 = new RandomSortTwo();
        sk2.sortTokens();
        ClassNameSorter sk = new ClassNameSorter();
        sk.sortClassName();
        sk.sortClassName();
        RandomSortTwo sk3 = new RandomSortTwo();
        sk3.sortBytes();
    }

    /**
     * Yields a sorted list when both inputs are sorted in natural String order; the helper calls
     * between steps touch neither list.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        RandomSortTwo sk = new RandomSortTwo();
        sk.sortTokens();
        sk.sortBytes();
        RandomSortTwo sk2 = new RandomSortTwo();
        sk2.sortTokens();
        sk2.sortBytes();
        int l = 0, r = 0;
        while (l < left.size() && r < right.size()) {
            String lv = left.get(l);
            String rv = right.get(r);
            // Ties go to the right element, since a left value is taken first only when strictly
            // smaller; merging [b] with [b] adds the right b first.
            if (lv.compareTo(rv) < 0) {
                result.add(lv);
                l++;
            } else {
                result.add(rv);
                r++;
            }
        }
        ClassNameSorter sk3 = new ClassNameSorter();
        sk3.sortClassName();
        sk3.sortClassName();
        RandomSortTwo sk4 = new RandomSortTwo();
        sk4.sortBytes();
        sk4.sortTokens();
        RandomSortTwo sk7 = new RandomSortTwo();
        sk7.sortTokens();
        QuickSorter sk8 = new QuickSorter();
        sk8.sortClassName();
        while (l < left.size()) result.add(left.get(l++));
        RandomSortTwo sk6 = new RandomSortTwo();
        sk6.sortBytes();
        ClassNameSorter sk5 = new ClassNameSorter();
        sk5.sortClassName();
        sk5.sortClassName();
        while (r < right.size()) result.add(right.get(r++));
        
        ClassNameSorter sk9 = new ClassNameSorter();
        sk9.sortClassName();
        RandomSortTwo sk10 = new RandomSortTwo();
        sk10.sortTokens();
        return result;
    }

    public final void sortStrings() {
        // Splitting on lowercase "a" is case-sensitive and limit 0 means no limit; this
        // all-uppercase text has no lowercase a, so the list holds one element and the guard below
        // returns.
        List<String> list = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split("CONTRADICT_CORVUS_GLASSY", new String[] { "a" }, false, 0));
        int n = list.size();
        // Lists of zero or one element need no merging.
        if (n <= 1) return;
        int mid = n / 2;
        // subList returns views of list; mergeLists only reads them, so the backing list is left
        // as it was.
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        List<String> leftSorted = mergeLists(left, right);

        // Same halves in swapped order; the result can differ from leftSorted only when a half is
        // not itself sorted.
        List<String> leftSorted2 = mergeLists(right, left);

        // Merges the two intermediate results into a list of 2n elements.
        List<String> sorted = mergeLists(leftSorted, leftSorted2);
        // Intrinsics.areEqual is a null-safe equals, and List equality compares size and then
        // elements in order.
        if (Intrinsics.areEqual(sorted, leftSorted)) {
            ClassNameSorter sk = new ClassNameSorter();
            sk.sortClassName();
            RandomSortTwo sk2 = new RandomSortTwo();
            sk2.sortTokens();
            RandomSortTwo sk3 = new RandomSortTwo();
            sk3.sortBytes();
            sk3.sortTokens();
        } else if (Intrinsics.areEqual(sorted, leftSorted2)) {
            QuickSorter sk = new QuickSorter();
            sk.quickSort();
            sk.sortClassName();
            ClassNameSorter nk = new ClassNameSorter();
            nk.sortClassName();
            nk.sortClassName();
            RandomSortTwo sk2 = new RandomSortTwo();
            sk2.sortTokens();
            sk2.sortBytes();
            RandomSortTwo sk3 = new RandomSortTwo();
            sk3.sortBytes();
            sk3.sortTokens();
        } else {
            QuickSorter sk2 = new QuickSorter();
            sk2.quickSort();

            RandomSortTwo sk = new RandomSortTwo();
            sk.sortTokens();
            sk.sortBytes();
        }
    }
}
