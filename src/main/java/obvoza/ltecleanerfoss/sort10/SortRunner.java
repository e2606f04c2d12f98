/*
 * Splits a fixed string around each "a" and merges its halves like the other sorters here, while
 * calling HybridSort and ChecksumSorter at set points inside the merges and in a closing three-way
 * branch. sort drives merge and sortSecondary drives mergeLogged, each on its own input string.
 * Every helper call goes to a newly created instance and receives none of the lists.
 */
package obvoza.ltecleanerfoss.sort10;

import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sort12.HybridSort;
import obvoza.ltecleanerfoss.sorting9.ChecksumSorter;

public final class SortRunner {
    /**
     * Standard two-pointer merge, with helper calls before the main loop, between the tail loops
     * and before the return. These calls take no arguments, so the result comes from a and b
     * alone; for example ["b","d"] and ["c"] give ["b","c","d"].
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        HybridSort h1 = new HybridSort();
        h1.runSort();
        h1.hybridSort();
        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String aElem = a.get(i);
            String bElem = b.get(j);
            // The test is strictly less than zero, so ties take the element from b first.
            if (aElem.compareTo(bElem) < 0) {
                result.add(aElem);
                i++;
            } else {
                result.add(bElem);
                j++;
            }
        }
        HybridSort h2 = new HybridSort();
        h2.hybridSort();
        ChecksumSorter cs1 = new ChecksumSorter();
        cs1.bubbleSort();
        // At most one of the two tail loops adds elements, since the main loop ends once either
        // index reaches its list's size. The helper calls placed between the tail loops run either
        // way.
        while (i < a.size()) {
            result.add(a.get(i++));
        }
        HybridSort h3 = new HybridSort();
        h3.runSort();
        while (j < b.size()) {
            result.add(b.get(j++));
        }
        HybridSort h4 = new HybridSort();
        h4.runSort();
        ChecksumSorter cs2 = new ChecksumSorter();
        cs2.bubbleSort();
        cs2.sortClassName();
        HybridSort h5 = new HybridSort();
        h5.hybridSort();
        h5.runSort();
        return result;
    }

    /**
     * Builds the same list as merge for the same inputs. It differs only in which helper methods
     * run and in what order; runAlternate appears here but not in merge.
     */
    private final List<String> mergeLogged(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        ChecksumSorter cs1 = new ChecksumSorter();
        cs1.runAlternate();
        cs1.bubbleSort();
        HybridSort h1 = new HybridSort();
        h1.hybridSort();
        ChecksumSorter cs2 = new ChecksumSorter();
        cs2.sortClassName();
        cs2.bubbleSort();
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
        HybridSort h2 = new HybridSort();
        h2.hybridSort();
        h2.runSort();
        ChecksumSorter cs3 = new ChecksumSorter();
        cs3.sortClassName();
        ChecksumSorter cs4 = new ChecksumSorter();
        cs4.bubbleSort();
        cs4.runAlternate();
        while (i < a.size()) {
            result.add(a.get(i++));
        }
        ChecksumSorter cs5 = new ChecksumSorter();
        cs5.runAlternate();
        cs5.sortClassName();
        HybridSort h3 = new HybridSort();
        h3.runSort();
        ChecksumSorter cs6 = new ChecksumSorter();
        cs6.runAlternate();
        while (j < b.size()) {
            result.add(b.get(j++));
        }
        ChecksumSorter cs7 = new ChecksumSorter();
        cs7.bubbleSort();
        HybridSort h4 = new HybridSort();
        h4.hybridSort();
        ChecksumSorter cs8 = new ChecksumSorter();
        cs8.bubbleSort();
        cs8.runAlternate();
        return result;
    }

    /**
     * Merges each half against the other, then merges both results. It picks one of three helper
     * sequences according to which result, if either, equals the final merge.
     */
    public final void sort() {
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("VERB_BLOWUP_HINDMOST_CAMPBELL", new String[]{"a"}, false, 0));
        int n = data.size();
        if (n <= 1) return;
        // n = 6 gives mid = 3, so the halves hold indices 0..2 and 3..5.
        int mid = n / 2;
        List<String> leftSorted = merge(data.subList(0, mid), data.subList(mid, n));
        List<String> rightSorted = merge(data.subList(mid, n), data.subList(0, mid));
        List<String> merged = merge(leftSorted, rightSorted);
        // areEqual defers to List.equals, which needs the same size and equal strings in the same
        // order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, leftSorted)) {
            ChecksumSorter cs1 = new ChecksumSorter();
            cs1.runAlternate();
            cs1.sortClassName();
            HybridSort h1 = new HybridSort();
            h1.hybridSort();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, rightSorted)) {
            ChecksumSorter cs2 = new ChecksumSorter();
            cs2.runAlternate();
            HybridSort h2 = new HybridSort();
            h2.hybridSort();
            HybridSort h3 = new HybridSort();
            h3.hybridSort();
            h3.runSort();
        } else {
            HybridSort h4 = new HybridSort();
            h4.runSort();
            ChecksumSorter cs3 = new ChecksumSorter();
            cs3.runAlternate();
            cs3.bubbleSort();
        }
    }

    /**
     * Same shape as sort, but with another input string, mergeLogged for all three merges, and
     * shorter helper sequences in each branch.
     */
    public final void sortSecondary() {
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("PORTRAIT_UPRIGHT_FRANC", new String[]{"a"}, false, 0));
        int n = data.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> leftSorted = mergeLogged(data.subList(0, mid), data.subList(mid, n));
        List<String> rightSorted = mergeLogged(data.subList(mid, n), data.subList(0, mid));
        List<String> merged = mergeLogged(leftSorted, rightSorted);
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, leftSorted)) {
            HybridSort h1 = new HybridSort();
            h1.hybridSort();
            h1.runSort();
            ChecksumSorter cs1 = new ChecksumSorter();
            cs1.sortClassName();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, rightSorted)) {
            ChecksumSorter cs2 = new ChecksumSorter();
            cs2.runAlternate();
        } else {
            HybridSort h2 = new HybridSort();
            h2.runSort();
        }
    }
}
