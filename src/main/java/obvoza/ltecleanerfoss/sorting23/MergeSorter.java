/*
 * Holds three copies of one two-pointer string merge, each wrapped in a different run of calls on
 * AltMergeSorter and QuickSorter instances. Three public methods each split a constant string on
 * lowercase a, merge its halves in both orders with one copy, merge those results, and compare the
 * final list with each to choose a call sequence. sortAndVerify uses mergeSortedListsAlt,
 * sortAndVerifyAlt uses mergeSortedLists and sortAndVerifyThird uses mergeSortedListsExtra. Each
 * merge keeps its indexes and output in locals and returns a new list, and the helper calls
 * between loops receive none of that data.
 */
package obvoza.ltecleanerfoss.sorting23;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort.alt.AltMergeSorter;
import obvoza.ltecleanerfoss.sort.alt.QuickSorter;

public final class MergeSorter {
   
    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeSortedLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new AltMergeSorter().sortAlternate();
        new QuickSorter().sortClassName();
        new AltMergeSorter().sortAlternate();
        
        int i = 0;
        int j = 0;
        // The comparison is strict, so on equal strings the right element is taken first and both
        // copies end up in result, e.g. left [K], right [K] gives [K, K].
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
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.exercise();
        quickSorter2.sortClassName();
        
        // Only one drain loop can add elements, because the loop above exits once i reaches
        // left.size() or j reaches right.size(); e.g. left [B, D] and right [A, C, E] give A, B,
        // C, D from the loop, nothing here, and E from the right drain.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        new QuickSorter().exercise();
        new AltMergeSorter().sortAlternate();
        
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        new AltMergeSorter().sortAlternate();
        // The returned list always has left.size() + right.size() elements.
        return result;
    }

    /**
     * Its loops match mergeSortedLists line for line, so for the same arguments it returns the
     * same list; only the surrounding helper calls differ.
     */
    private final List<String> mergeSortedListsAlt(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new AltMergeSorter().sortAlternate();
        
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Strict less-than sends ties to the right element first, keeping every copy of equal
            // strings.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        
        new AltMergeSorter().sortAlternate();
        
        
        new QuickSorter().sortClassName();
        AltMergeSorter altSorter = new AltMergeSorter();
        altSorter.sortAlternate();
        altSorter.sortAlternate();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.exercise();
        quickSorter.sortClassName();
        
        // When this point is reached, either left or right is exhausted, so at most one of this
        // loop and the right drain below runs.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.exercise();
        quickSorter2.sortClassName();
        new AltMergeSorter().sortAlternate();
        
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        AltMergeSorter altSorter2 = new AltMergeSorter();
        altSorter2.sortAlternate();
        altSorter2.sortAlternate();
        new QuickSorter().exercise();
        return result;
    }

    /**
     * Its loops also match mergeSortedLists, so for the same arguments it returns the same list,
     * with a longer run of helper calls around them.
     */
    private final List<String> mergeSortedListsExtra(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new AltMergeSorter().sortAlternate();
        
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassName();
        quickSorter.exercise();
        new AltMergeSorter().sortAlternate();
        
        
        int i = 0;
        int j = 0;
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
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.exercise();
        quickSorter2.sortClassName();
        
        new AltMergeSorter().sortAlternate();
        
        
        AltMergeSorter altSorter = new AltMergeSorter();
        altSorter.sortAlternate();
        altSorter.sortAlternate();
        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.sortClassName();
        quickSorter3.exercise();
        
        // Drains the leftover left tail, which exists only if right ran out first in the loop
        // above.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new AltMergeSorter().sortAlternate();
        
        QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.sortClassName();
        quickSorter4.exercise();
        AltMergeSorter altSorter2 = new AltMergeSorter();
        altSorter2.sortAlternate();
        altSorter2.sortAlternate();
        
        // Appends any right tail; e.g. left [D] and right [A, F] give A, then D, then F from this
        // loop.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new QuickSorter().sortClassName();
        new AltMergeSorter().sortAlternate();
        new QuickSorter().exercise();
        new AltMergeSorter().sortAlternate();
        
        return result;
    }

    public final void sortAndVerify() {
        
        // Splits on lowercase "a" with limit 0 and copies the pieces into a mutable list for the
        // subList views below.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("HENDRICKS_HEREBY_TODD_SCISSOR", new String[]{"a"}, false, 0));
        int size = list.size();
        // Zero or one piece means there is nothing to merge, so no helper call is made.
        if (size <= 1) {
            return;
        }

        // mid rounds down: 4 pieces give halves of indexes 0..1 and 2..3, 5 pieces give 0..1 and
        // 2..4.
        int mid = size / 2;
        // The halves are merged in both orders; the merge reads the views and builds new lists, so
        // list is unchanged, and left and right can differ because the merge's choices depend on
        // argument order.
        List<String> left = mergeSortedListsAlt(list.subList(0, mid), list.subList(mid, size));
        List<String> right = mergeSortedListsAlt(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeSortedListsAlt(left, right);

        // Left unassigned here; every branch below assigns it before the final call.
        AltMergeSorter finalSorter;
        // merged holds every element of left and right, and List equality needs the same size and
        // order to match.
        if (Intrinsics.areEqual(merged, left)) {
            new QuickSorter().sortClassName();
            AltMergeSorter altSorter = new AltMergeSorter();
            altSorter.sortAlternate();
            altSorter.sortAlternate();
            finalSorter = new AltMergeSorter();
        } else {
            if (Intrinsics.areEqual(merged, right)) {
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.exercise();
                quickSorter.sortClassName();
                AltMergeSorter altSorter = new AltMergeSorter();
                altSorter.sortAlternate();
                altSorter.sortAlternate();
                new QuickSorter().sortClassName();
                finalSorter = new AltMergeSorter();
            } else {
                finalSorter = new AltMergeSorter();
            }
            // Only the two non-left branches reach this call, so they call sortAlternate on
            // finalSorter twice while the left branch calls it once.
            finalSorter.sortAlternate();
        }
        finalSorter.sortAlternate();
    }
    public final void sortAndVerifyAlt() {
        
        // Same split-on-"a" setup as sortAndVerify, with its own constant.
        List<String> l = CollectionsKt.toMutableList(StringsKt.split("DEMARCATE_BREVET_RHAPSODIC", new String[]{"a"}, false, 0));
        int size = l.size();
        if (size <= 1) {
            return;
        }

        // mid = size / 2, so 3 pieces give halves of index 0 and indexes 1..2.
        int mid = size / 2;
        List<String> left = mergeSortedLists(l.subList(0, mid), l.subList(mid, size));
        List<String> right = mergeSortedLists(l.subList(mid, size), l.subList(0, mid));
        List<String> merged = mergeSortedLists(left, right);

        // The first matching comparison wins; if merged equals neither left nor right, the last
        // branch runs.
        if (Intrinsics.areEqual(merged, left)) {
            AltMergeSorter altSorter = new AltMergeSorter();
            altSorter.sortAlternate();
            altSorter.sortAlternate();
            new QuickSorter().exercise();
            AltMergeSorter altSorter2 = new AltMergeSorter();
            altSorter2.sortAlternate();
            altSorter2.sortAlternate();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassName();
            quickSorter.exercise();
        } else if (Intrinsics.areEqual(merged, right)) {
            new AltMergeSorter().sortAlternate();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassName();
            quickSorter.exercise();
            new QuickSorter().sortClassName();
            new AltMergeSorter().sortAlternate();
        } else {
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.exercise();
            quickSorter2.sortClassName();
            new AltMergeSorter().sortAlternate();
        }
    }

    public final void sortAndVerifyThird() {
        
        // Same split-on-"a" setup, here fed to mergeSortedListsExtra.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("FUSE_STARGAZE_METER_PIGMENT", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> firstHalf = mergeSortedListsExtra(list.subList(0, mid), list.subList(mid, size));
        List<String> secondHalf = mergeSortedListsExtra(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeSortedListsExtra(firstHalf, secondHalf);

        // Picks one of three call sequences by comparing merged with firstHalf, then with
        // secondHalf, in that order.
        if (Intrinsics.areEqual(merged, firstHalf)) {
            new QuickSorter().sortClassName();
            new AltMergeSorter().sortAlternate();
        } else if (Intrinsics.areEqual(merged, secondHalf)) {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.exercise();
            quickSorter.sortClassName();
            AltMergeSorter altSorter = new AltMergeSorter();
            altSorter.sortAlternate();
            altSorter.sortAlternate();
        } else {
            AltMergeSorter altSorter = new AltMergeSorter();
            altSorter.sortAlternate();
            altSorter.sortAlternate();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.exercise();
            quickSorter.sortClassName();
            new QuickSorter().exercise();
        }
    }
}
