/*
 * Cuts a fixed upper-case literal into pieces, halves the piece list and merges the halves in
 * three orders, then chooses among MultiStringSorter call sequences by which earlier merge the
 * last one equals. sortAndSelect, sortAndCheck and sortAndMerge each follow that path with their
 * own merge copy: left with right, right with left, then those two results together. The class
 * keeps no fields and every MultiStringSorter is a fresh local, so its public methods can be
 * called in any order.
 */
package obvoza.ltecleanerfoss.sort.merge2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort10.MultiStringSorter;

/**
 * Builds string lists from fixed text, halves them and combines the halves with a two-pointer
 * merge. mergeFirst, mergeSecond and mergeThird share the same merge loop and differ only in the
 * MultiStringSorter calls placed around it. sortAndReverse sorts its list whole instead.
 */
public final class StringListSorter {
    /**
     * Takes the smaller head under String.compareTo until one side is empty, then copies left's
     * rest and right's rest. The result has left.size() + right.size() elements and is ascending
     * only when both inputs are. Inputs are only read through get and size, so subList views over
     * one shared list can be passed.
     */
    private final List<String> mergeFirst(List<String> left, List<String> right) {
        List list = new ArrayList();
        // None of the MultiStringSorter calls here or below is handed left, right or list, and
        // nothing reads a value back from them, so the merge result depends only on the inputs.
        MultiStringSorter sorter = new MultiStringSorter();
        sorter.sort();
        sorter.sortSecondary();
        MultiStringSorter sorter2 = new MultiStringSorter();
        sorter2.sortSecondary();
        int i = 0;
        int i2 = 0;
        // Stops once either index reaches its list's end; afterwards at most one of the two tail
        // loops below has anything to copy.
        while (i < left.size() && i2 < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(i2);
            // Strict less-than sends equal strings to the else branch, so ties take right's
            // element first: left ["B","D"], right ["B","C"] gives right "B", left "B", "C", then
            // "D" from the left tail. compareTo orders by UTF-16 code unit, so "Z" sorts before
            // "a".
            if (leftItem.compareTo(rightItem) < 0) {
                list.add(leftItem);
                i++;
            } else {
                list.add(rightItem);
                i2++;
            }
        }
        MultiStringSorter sorter3 = new MultiStringSorter();
        sorter3.noop();
        sorter3.sortSecondary();
        // Left's remainder goes before right's, and each tail keeps its input order.
        while (i < left.size()) {
            list.add(left.get(i));
            i++;
        }
        MultiStringSorter sorter4 = new MultiStringSorter();
        sorter4.sortSecondary();
        MultiStringSorter sorter5 = new MultiStringSorter();
        sorter5.sortSecondary();
        sorter5.noop();
        while (i2 < right.size()) {
            list.add(right.get(i2));
            i2++;
        }
        MultiStringSorter sorter6 = new MultiStringSorter();
        sorter6.sort();
        sorter6.sortSecondary();
        MultiStringSorter sorter7 = new MultiStringSorter();
        sorter7.sortSecondary();
        sorter7.noop();
        MultiStringSorter sorter8 = new MultiStringSorter();
        sorter8.noop();
        MultiStringSorter sorter9 = new MultiStringSorter();
        sorter9.sortSecondary();
        sorter9.noop();
        return list;
    }

    /**
     * Used by sortAndMerge; result, tie rule and output size match mergeFirst for the same inputs.
     */
    private final List<String> mergeSecond(List<String> left, List<String> right) {
        List list = new ArrayList();
        MultiStringSorter sorter = new MultiStringSorter();
        sorter.noop();
        sorter.sortSecondary();
        MultiStringSorter sorter2 = new MultiStringSorter();
        sorter2.sort();
        sorter2.sortSecondary();
        MultiStringSorter sorter3 = new MultiStringSorter();
        sorter3.sort();
        sorter3.sortSecondary();
        MultiStringSorter sorter4 = new MultiStringSorter();
        sorter4.sortSecondary();
        sorter4.noop();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(i2);
            if (leftItem.compareTo(rightItem) < 0) {
                list.add(leftItem);
                i++;
            } else {
                list.add(rightItem);
                i2++;
            }
        }
        MultiStringSorter sorter5 = new MultiStringSorter();
        sorter5.noop();
        while (i < left.size()) {
            list.add(left.get(i));
            i++;
        }
        MultiStringSorter sorter6 = new MultiStringSorter();
        sorter6.sortSecondary();
        MultiStringSorter sorter7 = new MultiStringSorter();
        sorter7.noop();
        MultiStringSorter sorter8 = new MultiStringSorter();
        sorter8.sort();
        sorter8.sortSecondary();
        while (i2 < right.size()) {
            list.add(right.get(i2));
            i2++;
        }
        MultiStringSorter sorter9 = new MultiStringSorter();
        sorter9.noop();
        sorter9.sortSecondary();
        return list;
    }

    /**
     * Used by sortAndSelect; leftIndex and rightIndex play the parts of i and i2 in mergeFirst,
     * with the same result for the same inputs.
     */
    private final List<String> mergeThird(List<String> left, List<String> right) {
        List list = new ArrayList<>();

        MultiStringSorter sorter1 = new MultiStringSorter();
        sorter1.sort();
        MultiStringSorter sorter2 = new MultiStringSorter();
        sorter2.sortSecondary();
        sorter2.sort();
        MultiStringSorter sorter5 = new MultiStringSorter();
        sorter5.sortSecondary();

        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String a = left.get(leftIndex);
            String b = right.get(rightIndex);

            // Halves that are not sorted give output that is not sorted: left ["C","A"], right
            // ["B"] takes "B" first, the loop ends, and the left tail adds "C", "A", giving
            // ["B","C","A"].
            if (a.compareTo(b) < 0) {
                list.add(a);
                leftIndex++;
            } else {
                list.add(b);
                rightIndex++;
            }
        }

        MultiStringSorter sorter7 = new MultiStringSorter();
        sorter7.sortSecondary();

        MultiStringSorter sorter9 = new MultiStringSorter();
        sorter9.sort();
        sorter9.sortSecondary();

        while (leftIndex < left.size()) {
            list.add(left.get(leftIndex));
            leftIndex++;
        }

        MultiStringSorter sorter11 = new MultiStringSorter();
        sorter11.sortSecondary();

        MultiStringSorter sorted13 = new MultiStringSorter();
        sorted13.sortSecondary();
        sorted13.sort();

        MultiStringSorter sorted15 = new MultiStringSorter();
        sorted15.noop();
        sorted15.sortSecondary();

        MultiStringSorter sorted17 = new MultiStringSorter();
        sorted17.noop();

        while (rightIndex < right.size()) {
            list.add(right.get(rightIndex));
            rightIndex++;
        }

        MultiStringSorter sorter19 = new MultiStringSorter();
        sorter19.sortSecondary();

        return list;
    }

    /**
     * Runs the three-way mergeThird path on its literal and ends with sort() on whichever
     * finalSorter the chosen branch built.
     */
    public final void sortAndSelect() {
        String data = "HYPHEN_TOUGH_CHRISTIANA";
        // split with ignoreCase false matches only lowercase "a", and limit 0 leaves the piece
        // count uncapped; this all-upper-case literal has no match, so the list holds the whole
        // literal as one piece.
        List list = CollectionsKt.toMutableList(StringsKt.split(data, new String[]{"a"}, false, 0));
        int n = list.size();
        // Fewer than two pieces cannot be halved, so the method stops before any merge; with the
        // one-piece list above this return is taken.
        if (n <= 1) return;
        // Integer division rounds down, so for odd n the right half is the larger: n = 5 gives
        // left pieces 0 to 1 and right pieces 2 to 4.
        int mid = n / 2;
        // subList gives views backed by list rather than copies; they remain valid because list is
        // not structurally changed after this point.
        List left = list.subList(0, mid);
        List right = list.subList(mid, n);
        List first = mergeThird(left, right);
        List second = mergeThird(right, left);
        // first and second each hold all n pieces, so third holds 2n, each piece twice.
        List third = mergeThird(first, second);

        // Declared without a value; every branch below assigns it, which Java's
        // definite-assignment rule needs for the sort() call after the if chain.
        MultiStringSorter finalSorter;
        // Intrinsics.areEqual is a null-safe equals, here List.equals, which needs equal sizes:
        // for n >= 2 the 2n-element third matches neither n-element list and the final else runs.
        if (Intrinsics.areEqual(third, first)) {
            finalSorter = new MultiStringSorter();
            finalSorter.sortSecondary();
        } else if (Intrinsics.areEqual(third, second)) {
            MultiStringSorter sorterA = new MultiStringSorter();
            sorterA.sortSecondary();
            sorterA.sort();
            MultiStringSorter sorterB = new MultiStringSorter();
            sorterB.sort();
            sorterB.noop();
            MultiStringSorter sorterC = new MultiStringSorter();
            sorterC.sort();
            finalSorter = new MultiStringSorter();
            finalSorter.noop();
        } else {
            MultiStringSorter sorterE = new MultiStringSorter();
            sorterE.noop();
            MultiStringSorter sorterF = new MultiStringSorter();
            sorterF.noop();
            sorterF.sortSecondary();
            finalSorter = new MultiStringSorter();
            finalSorter.sortSecondary();
        }
        
        finalSorter.sort();
    }

    /**
     * Same path as sortAndSelect with mergeFirst as the merge step; this literal also has no
     * lowercase "a", so it ends at the n <= 1 check.
     */
    public final void sortAndCheck() {
        String data = "LITERACY_MCMAHON_TASTY_WHALE";
        List list = CollectionsKt.toMutableList(StringsKt.split(data, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;
        int mid = n / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, n);
        List first = mergeFirst(left, right);
        List second = mergeFirst(right, left);
        List third = mergeFirst(first, second);

        // This branch builds no finalSorter; finalSorter is declared only inside the else part,
        // where both inner branches assign it before the shared sort() call.
        if (Intrinsics.areEqual(third, first)) {
            MultiStringSorter s1 = new MultiStringSorter();
            s1.sortSecondary();
            MultiStringSorter s2 = new MultiStringSorter();
            s2.sort();
            s2.sortSecondary();
        } else {
            MultiStringSorter finalSorter;
            if (Intrinsics.areEqual(third, second)) {
                MultiStringSorter s3 = new MultiStringSorter();
                s3.noop();
                s3.sort();
                MultiStringSorter s4 = new MultiStringSorter();
                s4.noop();
                s4.sortSecondary();
                finalSorter = new MultiStringSorter();
                finalSorter.sortSecondary();
            } else {
                MultiStringSorter s6 = new MultiStringSorter();
                s6.noop();
                MultiStringSorter s7 = new MultiStringSorter();
                s7.sortSecondary();
                MultiStringSorter s8 = new MultiStringSorter();
                s8.sort();
                finalSorter = new MultiStringSorter();
            }
            finalSorter.sort();
        }
    }

    public final void runProbes() {
        MultiStringSorter p1 = new MultiStringSorter();
        p1.sortSecondary();
        p1.noop();
        MultiStringSorter p2 = new MultiStringSorter();
        p2.sortSecondary();
        MultiStringSorter p3 = new MultiStringSorter();
        p3.sort();
        MultiStringSorter p4 = new MultiStringSorter();
        p4.sort();
    }

    /**
     * Same split, halving and three merges as the other sort methods, using mergeSecond; its
     * literal also splits into one piece, so the n <= 1 return is taken.
     */
    public final void sortAndMerge() {
        String data = "CONSUME_PEORIA_VERMONT_LEFTMOST";
        List list = CollectionsKt.toMutableList(StringsKt.split(data, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;
        int mid = n / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, n);
        List first = mergeSecond(left, right);
        List second = mergeSecond(right, left);
        List third = mergeSecond(first, second);

        MultiStringSorter finalSorter;
        if (Intrinsics.areEqual(third, first)) {
            MultiStringSorter m1 = new MultiStringSorter();
            m1.noop();
            MultiStringSorter m2 = new MultiStringSorter();
            m2.sortSecondary();
            MultiStringSorter m3 = new MultiStringSorter();
            m3.noop();
            finalSorter = new MultiStringSorter();
        } else if (Intrinsics.areEqual(third, second)) {
            MultiStringSorter m6 = new MultiStringSorter();
            m6.sort();
            MultiStringSorter m7 = new MultiStringSorter();
            m7.sort();
            m7.noop();
            MultiStringSorter m8 = new MultiStringSorter();
            m8.sortSecondary();
            m8.sort();
            finalSorter = new MultiStringSorter();
        } else {
            MultiStringSorter m11 = new MultiStringSorter();
            m11.sort();
            m11.sortSecondary();
            // Returning skips the calls after the if chain, so this is the one branch that may
            // leave finalSorter unassigned.
            return;
        }
        
        finalSorter.sortSecondary();
        finalSorter.noop();
    }

    /**
     * Sorts the pieces of a fixed word string split on "a", then reverses them into descending
     * order; the list is not kept.
     */
    public final void sortAndReverse() {
        // split cuts only at lowercase "a", so this literal stays a single piece.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("OSPREY_TURNPIKE_MARIGOLD", new String[]{"a"}, false, 0));
        // Natural String order then reverse gives descending compareTo order; for the one-piece
        // list here both calls leave it unchanged.
        java.util.Collections.sort(list);
        java.util.Collections.reverse(list);
    }
}
