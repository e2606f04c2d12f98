/*
 * Splits a fixed string on the lowercase letter a, halves the pieces and combines them with
 * two-pointer merges ordered by String.compareTo, placing no-argument calls on fresh ListSorter,
 * UuidSorter and SortingFacade objects between the steps. sortWords merges with mergeRuns and
 * sortWordsAlt with mergeRunsAlt. Each merges the halves in both argument orders, merges the two
 * results, then picks one of three helper-call sequences by comparing the final list with the
 * first two. Every list and helper is local, so calls share no state through this class.
 */
package obvoza.ltecleanerfoss.sorting39;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.core.facade.SortingFacade;
import obvoza.ltecleanerfoss.sort10.UuidSorter;
import obvoza.ltecleanerfoss.util.sort.lists.ListSorter;

public final class WordSorter {
    // Merges two runs, taking the smaller head each step.
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        // A fresh list is built per call; left and right are only read, which keeps the subList
        // views passed in unchanged.
        List<String> merged = new ArrayList<String>();
        ListSorter sorter = new ListSorter();
        sorter.prepare();
        sorter.sortAscending();
        UuidSorter sorter2 = new UuidSorter();
        sorter2.bubbleSort();
        sorter2.sortByLength();
        int i = 0, j = 0;
        // The loop stops when either side is used up. Only a negative compareTo takes from left,
        // so ties take right first: left [x] and right [x, y] yield x from right, x from left,
        // then y from the right tail.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i), b = right.get(j);
            if (a.compareTo(b) < 0) { merged.add(a); i++; } else { merged.add(b); j++; }
        }
        // The helper calls from here on get none of the lists; the two tail loops copy whatever
        // remains of left, then of right, so the result always has left.size() + right.size()
        // elements.
        SortingFacade facade = new SortingFacade();
        facade.runSort();
        facade.runSort();
        ListSorter lists1 = new ListSorter();
        lists1.sortDescending();
        UuidSorter uuid1 = new UuidSorter();
        uuid1.sortByLength();
        SortingFacade facade2 = new SortingFacade();
        facade2.runSort();
        facade2.runSort();
        while (i < left.size()) merged.add(left.get(i++));
        SortingFacade facade3 = new SortingFacade();
        facade3.runSort();
        facade3.runSort();
        ListSorter lists2 = new ListSorter();
        lists2.prepare();
        lists2.sortAscending();
        while (j < right.size()) merged.add(right.get(j++));
        UuidSorter uuid2 = new UuidSorter();
        uuid2.sortReversed();
        ListSorter lists3 = new ListSorter();
        lists3.sortDescending();
        lists3.prepare();
        return merged;
    }

    // Merges two runs, taking the smaller head each step.
    private final List<String> mergeRunsAlt(List<String> left, List<String> right) {
        // The merge is the same as in mergeRuns; only the helper calls around it differ, including
        // a ListSorter shuffle that is given no list.
        List<String> merged = new ArrayList<String>();
        UuidSorter uuid = new UuidSorter();
        uuid.sortByLength();
        uuid.bubbleSort();
        SortingFacade facade = new SortingFacade();
        facade.runSort();
        ListSorter lists = new ListSorter();
        lists.prepare();
        lists.sortAscending();
        ListSorter lists2 = new ListSorter();
        lists2.sortAscending();
        // An empty left or right skips this loop entirely, and the tail loops copy the other input
        // as is.
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i), b = right.get(j);
            if (a.compareTo(b) < 0) { merged.add(a); i++; } else { merged.add(b); j++; }
        }
        ListSorter lists3 = new ListSorter();
        lists3.sortDescending();
        SortingFacade facade2 = new SortingFacade();
        facade2.runSort();
        while (i < left.size()) merged.add(left.get(i++));
        UuidSorter uuid2 = new UuidSorter();
        uuid2.sortReversed();
        ListSorter lists4 = new ListSorter();
        lists4.sortAscending();
        lists4.shuffle();
        SortingFacade facade3 = new SortingFacade();
        facade3.runSort();
        facade3.runSort();
        while (j < right.size()) merged.add(right.get(j++));
        ListSorter lists5 = new ListSorter();
        lists5.sortAscending();
        SortingFacade facade4 = new SortingFacade();
        facade4.runSort();
        return merged;
    }

    /**
     * Calls runSort twice on one facade; no field of this class is cleared, since it has none.
     */
    public final void clearState() {
        SortingFacade sort1 = new SortingFacade();
        sort1.runSort();
        sort1.runSort();
    }

    public final void sortWords() {
        // The split is case-sensitive with no piece limit, and its pieces are copied into a
        // mutable list.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("GLYCEROL_DEMOGRAPHER_CONSULTATION_SCAB", new String[]{"a"}, false, 0));
        int size = items.size();
        // With one piece or fewer there is nothing to merge, so no helper call runs.
        if (size <= 1) {
            return;
        }
        // Example: 4 pieces give mid 2, so each half holds two pieces; both halves are views over
        // items.
        int mid = size / 2;
        List<String> left = items.subList(0, mid), right = items.subList(mid, size);
        List<String> a = mergeRuns(left, right);
        List<String> b = mergeRuns(right, left);
        // merged holds each piece twice, since a and b each already contain all of them.
        List<String> merged = mergeRuns(a, b);
        // areEqual compares the lists by size and by elements in order; the outcome only selects
        // which helper calls run.
        if (Intrinsics.areEqual(merged, a)) {
            ListSorter extra = new ListSorter();
            extra.shuffle();
            UuidSorter extra2 = new UuidSorter();
            extra2.bubbleSort();
            extra2.sortReversed();
            SortingFacade facade = new SortingFacade();
            facade.runSort();
            ListSorter extra3 = new ListSorter();
            extra3.prepare();
        } else if (Intrinsics.areEqual(merged, b)) {
            UuidSorter extra4 = new UuidSorter();
            extra4.verifyOrder();
            ListSorter extra5 = new ListSorter();
            extra5.shuffle();
        } else {
            SortingFacade facade2 = new SortingFacade();
            facade2.runSort();
            facade2.runSort();
            ListSorter extra6 = new ListSorter();
            extra6.prepare();
            extra6.sortAscending();
            UuidSorter extra7 = new UuidSorter();
            extra7.bubbleSort();
            SortingFacade facade3 = new SortingFacade();
            facade3.runSort();
            facade3.runSort();
        }
    }

    /**
     * Follows the same flow as sortWords, but splits its own string and merges through
     * mergeRunsAlt.
     */
    public final void sortWordsAlt() {
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("WELT_TETRAGONAL_AMPHIOXIS_SKAT", new String[]{"a"}, false, 0));
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = items.subList(0, mid), right = items.subList(mid, size);
        List<String> a = mergeRunsAlt(left, right);
        List<String> b = mergeRunsAlt(right, left);
        List<String> merged = mergeRunsAlt(a, b);
        if (Intrinsics.areEqual(merged, a)) {
            SortingFacade facade = new SortingFacade();
            facade.runSort();
            facade.runSort();
            UuidSorter extra = new UuidSorter();
            extra.bubbleSort();
        } else if (Intrinsics.areEqual(merged, b)) {
            SortingFacade facade2 = new SortingFacade();
            facade2.runSort();
            facade2.runSort();
            UuidSorter extra2 = new UuidSorter();
            extra2.bubbleSort();
            ListSorter extra3 = new ListSorter();
            extra3.shuffle();
        } else {
            SortingFacade facade3 = new SortingFacade();
            facade3.runSort();
        }
    }
}
