/*
 * Merges ascending string lists with a two-pointer merge, driven by two public methods. Each
 * public method splits a fixed literal on lowercase "a", halves the words, merges the halves in
 * both orders and then merges those two results. sortAndPick merges through mergeRightFirst and
 * sortAndPickAlt through mergeLeftFirst; both helpers build the same merged list and differ only
 * in the SortRoutines calls placed around their loops. All lists are locals and no field is kept,
 * so the methods need no call order.
 */
package obvoza.ltecleanerfoss.sort11;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.sorting22.SortRoutines;

import java.util.ArrayList;
import java.util.List;

public final class StringMergeSorter {
    /**
     * Both inputs must already be ascending by String.compareTo for the output to be ascending;
     * the output always holds l.size() + r.size() elements. The inputs are only read, so subList
     * views can be passed in. Unsorted input is not repaired: l=[d,b] with r=[a] takes a, then
     * appends the tail d, b, giving [a,d,b].
     */
    private final List<String> mergeLeftFirst(List<String> l, List<String> r) {
        List<String> merged = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        // None of these SortRoutines calls is passed l, r or merged, so they do not change what
        // the merge produces.
        new SortRoutines().mergeSortStrings();
        new SortRoutines().mergeSortStrings();
        new SortRoutines().runPartitionOnName();
        new SortRoutines().runQuickSortOnName();

        while(leftIdx < l.size() && rightIdx < r.size()) {
            String left = l.get(leftIdx);
            String right = r.get(rightIdx);
            // A tie (compareTo == 0) fails the < 0 test, so the element from r is taken first and
            // equal strings from r precede those from l.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                ++leftIdx;
            } else {
                merged.add(right);
                ++rightIdx;
            }
        }

        new SortRoutines().mergeSortStrings();
        // The first loop stops as soon as either index reaches its list's end, so at most one of
        // this loop and the right-tail loop adds anything.
        while(leftIdx < l.size()) {
            merged.add(l.get(leftIdx));
            ++leftIdx;
        }

        SortRoutines leftTailFirst = new SortRoutines();
        leftTailFirst.mergeSortStrings();
        leftTailFirst.runQuickSortOnName();
        SortRoutines leftTailSecond = new SortRoutines();
        leftTailSecond.runPartitionOnName();
        leftTailSecond.mergeSortStrings();
        SortRoutines leftTailThird = new SortRoutines();
        leftTailThird.runPartitionOnName();
        leftTailThird.mergeSortStrings();
        while(rightIdx < r.size()) {
            merged.add(r.get(rightIdx));
            ++rightIdx;
        }

        SortRoutines rightTailFirst = new SortRoutines();
        rightTailFirst.runQuickSortOnName();
        rightTailFirst.mergeSortStrings();
        SortRoutines rightTailSecond = new SortRoutines();
        rightTailSecond.runPartitionOnName();
        rightTailSecond.runQuickSortOnName();
        return merged;
    }

    /**
     * Builds exactly the same merged list as mergeLeftFirst, including tie handling. It is private
     * and called only from sortAndPick, which wraps it in its own SortRoutines calls.
     */
    private final List<String> mergeRightFirst(List<String> l, List<String> r) {
        List<String> merged = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        new SortRoutines().runPartitionOnName();
        new SortRoutines().runPartitionOnName();

        while(leftIdx < l.size() && rightIdx < r.size()) {
            String left = l.get(leftIdx);
            String right = r.get(rightIdx);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                ++leftIdx;
            } else {
                merged.add(right);
                ++rightIdx;
            }
        }

        SortRoutines afterLoop = new SortRoutines();
        afterLoop.runPartitionOnName();
        afterLoop.runQuickSortOnName();
        while(leftIdx < l.size()) {
            merged.add(l.get(leftIdx));
            ++leftIdx;
        }

        new SortRoutines().mergeSortStrings();
        SortRoutines leftTail = new SortRoutines();
        leftTail.mergeSortStrings();
        leftTail.runPartitionOnName();
        new SortRoutines().mergeSortStrings();
        new SortRoutines().mergeSortStrings();
        while(rightIdx < r.size()) {
            merged.add(r.get(rightIdx));
            ++rightIdx;
        }

        SortRoutines rightTail = new SortRoutines();
        rightTail.mergeSortStrings();
        rightTail.runPartitionOnName();
        return merged;
    }

    /**
     * Kotlin split here is case-sensitive (false) with no limit (0). The literal contains no
     * lowercase "a", so the list holds one element and the n <= 1 check returns before any merge.
     */
    public final void sortAndPick() {
        List words = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("SIMONSON_BLOOM_LIFT", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        // mid rounds down, so for odd n the right half is the larger one: n = 5 gives left indices
        // 0–1 and right indices 2–4.
        int mid = n / 2;
        List left = words.subList(0, mid);
        List right = words.subList(mid, n);
        List routeA = this.mergeRightFirst(left, right);
        List routeB = this.mergeRightFirst(words.subList(mid, n), words.subList(0, mid));
        // routeC holds as many elements as routeA and routeB together, and areEqual compares sizes
        // and then elements in order. With n = 4, routeC has 8 elements against 4 in each route.
        List routeC = this.mergeRightFirst(routeA, routeB);
        if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeA)) {
            SortRoutines firstRoutines = new SortRoutines();
            firstRoutines.runPartitionOnName();
            firstRoutines.mergeSortStrings();
            SortRoutines secondRoutines = new SortRoutines();
            secondRoutines.runPartitionOnName();
            secondRoutines.mergeSortStrings();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeB)) {
            new SortRoutines().runPartitionOnName();
            new SortRoutines().mergeSortStrings();
            new SortRoutines().runPartitionOnName();
        } else {
            new SortRoutines().runQuickSortOnName();
            SortRoutines routines = new SortRoutines();
            routines.mergeSortStrings();
            routines.runQuickSortOnName();
        }
    }

    public final void sortAndPickAlt() {
        List words = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("HERODOTUS_ASTARTE_NECK", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List left = words.subList(0, mid);
        List right = words.subList(mid, n);
        List routeA = this.mergeLeftFirst(left, right);
        List routeB = this.mergeLeftFirst(words.subList(mid, n), words.subList(0, mid));
        List routeC = this.mergeLeftFirst(routeA, routeB);
        if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeA)) {
            new SortRoutines().runQuickSortOnName();
        } else {
            // This branch returns early, so the calls below run only when routeC matches neither
            // route.
            if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeB)) {
                SortRoutines firstRoutines = new SortRoutines();
                firstRoutines.runPartitionOnName();
                firstRoutines.mergeSortStrings();
                SortRoutines secondRoutines = new SortRoutines();
                secondRoutines.runPartitionOnName();
                secondRoutines.runQuickSortOnName();
                new SortRoutines().runPartitionOnName();
                return;
            }

            new SortRoutines().runQuickSortOnName();
            new SortRoutines().mergeSortStrings();
            SortRoutines routines = new SortRoutines();
            routines.runPartitionOnName();
            routines.mergeSortStrings();
            new SortRoutines().runQuickSortOnName();
        }
    }
}
