/*
 * Holds three variant routines that each split a marker string on lowercase "a", merge its halves
 * in both orders with a private helper, and then merge those two results. Each routine then runs a
 * group of UuidBubbleSorter calls, chosen by which result the final merge equals. runTrace makes
 * only three such calls. The three helpers share the same merge logic and differ only in the
 * sorter calls they interleave, none of which feeds the merged list. No state is kept between
 * calls, because every sorter is a new local instance.
 */
package obvoza.ltecleanerfoss.sorting22;

import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sorting10.UuidBubbleSorter;

public final class SortVariants {

    /**
     * Merges two sorted lists by String.compareTo and takes the right head on ties, so left [a, c]
     * and right [a, b] give the right "a", then the left "a", then b, c. Only the loops build the
     * result.
     */
    private List<String> mergeOrdered(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new UuidBubbleSorter().sortPassesThree();
        UuidBubbleSorter first = new UuidBubbleSorter();
        first.sortPassesOne();
        first.sortPassesTwo();
        UuidBubbleSorter second = new UuidBubbleSorter();
        second.sortPassesTwo();
        second.sortPassesOne();
        UuidBubbleSorter third = new UuidBubbleSorter();
        third.sortPassesTwo();
        third.sortPassesThree();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String nextLeft = left.get(i);
            String nextRight = right.get(j);
            if (nextLeft.compareTo(nextRight) < 0) {
                merged.add(nextLeft);
                i++;
            } else {
                merged.add(nextRight);
                j++;
            }
        }
        UuidBubbleSorter fourth = new UuidBubbleSorter();
        fourth.sortPassesTwo();
        fourth.sortPassesThree();
        UuidBubbleSorter fifth = new UuidBubbleSorter();
        fifth.sortPassesThree();
        fifth.sortPassesTwo();
        new UuidBubbleSorter().sortPassesOne();
        // Iterates only if right ran out first; in that case the right tail loop below runs zero
        // times.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        UuidBubbleSorter sixth = new UuidBubbleSorter();
        sixth.sortPassesOne();
        sixth.sortPassesThree();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new UuidBubbleSorter().sortPassesOne();
        new UuidBubbleSorter().sortPassesThree();
        new UuidBubbleSorter().sortPassesThree();
        new UuidBubbleSorter().sortPassesTwo();
        return merged;
    }

    /**
     * Pairs with mergeOrdered; sortFirstVariant and sortSecondVariant repeat the same steps with
     * mergeWithCounts and mergeRuns.
     */
    public final void sortThirdVariant() {
        // Splits the marker string on "a" and merges its two halves in both orders.
        List<String> original = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("PRIVILEGE_ROOMY_RUBIDIUM", new String[]{"a"}, false, 0));
        int size = original.size();
        // A string with no lowercase "a" splits into one element, so size 1 ends the method here.
        if (size <= 1) {
            return;
        }
        // Halving sends the odd element to the right half; e.g. size 5 gives halves of 2 and 3.
        int mid = size / 2;
        List<String> aFirst = mergeOrdered(original.subList(0, mid), original.subList(mid, size));
        List<String> bFirst = mergeOrdered(original.subList(mid, size), original.subList(0, mid));
        // Both inputs hold all size elements, so the result holds each element twice; e.g. 3 items
        // give 6.
        List<String> shouldBeSorted = mergeOrdered(aFirst, bFirst);
        // areEqual uses equals, so this branch needs the same length and order. Otherwise the
        // bFirst test runs, and if that fails too, the else group runs.
        if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, aFirst)) {
            new UuidBubbleSorter().sortPassesTwo();
            UuidBubbleSorter sorter = new UuidBubbleSorter();
            sorter.sortPassesOne();
            sorter.sortPassesThree();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, bFirst)) {
            UuidBubbleSorter first = new UuidBubbleSorter();
            first.sortPassesTwo();
            first.sortPassesOne();
            UuidBubbleSorter second = new UuidBubbleSorter();
            second.sortPassesThree();
            second.sortPassesOne();
            UuidBubbleSorter third = new UuidBubbleSorter();
            third.sortPassesOne();
            third.sortPassesThree();
            UuidBubbleSorter fourth = new UuidBubbleSorter();
            fourth.sortPassesThree();
            fourth.sortPassesOne();
        } else {
            UuidBubbleSorter first = new UuidBubbleSorter();
            first.sortPassesOne();
            first.sortPassesThree();
            UuidBubbleSorter second = new UuidBubbleSorter();
            second.sortPassesOne();
            second.sortPassesThree();
        }
    }

    /**
     * Same merge as mergeOrdered, with ties going to right. Four sorters run before the loop and
     * more run between and after the loops, none of them feeding the result.
     */
    private List<String> mergeWithCounts(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        UuidBubbleSorter first = new UuidBubbleSorter();
        first.sortPassesOne();
        first.sortPassesTwo();
        UuidBubbleSorter second = new UuidBubbleSorter();
        second.sortPassesOne();
        second.sortPassesTwo();
        UuidBubbleSorter third = new UuidBubbleSorter();
        third.sortPassesTwo();
        third.sortPassesThree();
        UuidBubbleSorter fourth = new UuidBubbleSorter();
        fourth.sortPassesOne();
        fourth.sortPassesThree();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String nextLeft = left.get(i);
            String nextRight = right.get(j);
            if (nextLeft.compareTo(nextRight) < 0) {
                merged.add(nextLeft);
                i++;
            } else {
                merged.add(nextRight);
                j++;
            }
        }
        UuidBubbleSorter fifth = new UuidBubbleSorter();
        fifth.sortPassesTwo();
        fifth.sortPassesOne();
        new UuidBubbleSorter().sortPassesTwo();
        new UuidBubbleSorter().sortPassesOne();
        new UuidBubbleSorter().sortPassesThree();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new UuidBubbleSorter().sortPassesOne();
        new UuidBubbleSorter().sortPassesOne();
        // Copies the rest of right; this loop iterates only when left was used up first.
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        UuidBubbleSorter sixth = new UuidBubbleSorter();
        sixth.sortPassesOne();
        sixth.sortPassesTwo();
        UuidBubbleSorter seventh = new UuidBubbleSorter();
        seventh.sortPassesThree();
        seventh.sortPassesTwo();
        return merged;
    }

    /**
     * Same split-and-merge steps as sortThirdVariant, but through mergeWithCounts.
     */
    public final void sortFirstVariant() {
        // Splits the marker string on "a" and merges its two halves in both orders.
        List<String> original = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("QUINTILLION_ABELIAN_FACTORY", new String[]{"a"}, false, 0));
        int size = original.size();
        // A one-element split, as from a string with no lowercase "a", returns here.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> aFirst = mergeWithCounts(original.subList(0, mid), original.subList(mid, size));
        List<String> bFirst = mergeWithCounts(original.subList(mid, size), original.subList(0, mid));
        List<String> shouldBeSorted = mergeWithCounts(aFirst, bFirst);
        // The aFirst and bFirst branches make the same single call, so only a mismatch with both
        // lists reaches the else group.
        if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, aFirst)) {
            new UuidBubbleSorter().sortPassesOne();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, bFirst)) {
            new UuidBubbleSorter().sortPassesOne();
        } else {
            UuidBubbleSorter sorter = new UuidBubbleSorter();
            sorter.sortPassesOne();
            sorter.sortPassesTwo();
            new UuidBubbleSorter().sortPassesTwo();
        }
    }

    /**
     * The same merge again with fewer interleaved calls: one sorter before the main loop, more
     * between the tail loops, and two at the end.
     */
    private List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        UuidBubbleSorter first = new UuidBubbleSorter();
        first.sortPassesThree();
        first.sortPassesOne();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String nextLeft = left.get(i);
            String nextRight = right.get(j);
            if (nextLeft.compareTo(nextRight) < 0) {
                merged.add(nextLeft);
                i++;
            } else {
                merged.add(nextRight);
                j++;
            }
        }
        UuidBubbleSorter second = new UuidBubbleSorter();
        second.sortPassesOne();
        second.sortPassesThree();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new UuidBubbleSorter().sortPassesThree();
        new UuidBubbleSorter().sortPassesOne();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new UuidBubbleSorter().sortPassesThree();
        UuidBubbleSorter third = new UuidBubbleSorter();
        third.sortPassesOne();
        third.sortPassesTwo();
        return merged;
    }

    /**
     * Uses mergeRuns. The three branches differ only in which sorter calls they make, since
     * nothing is returned.
     */
    public final void sortSecondVariant() {
        // Splits the marker string on "a" and merges its two halves in both orders.
        List<String> original = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("QUANTITATIVE_DOCK_MCKEON_CONTRADICT", new String[]{"a"}, false, 0));
        int size = original.size();
        // A single-element split, as from a string with no lowercase "a", ends the method before
        // mergeRuns is called.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> aFirst = mergeRuns(original.subList(0, mid), original.subList(mid, size));
        List<String> bFirst = mergeRuns(original.subList(mid, size), original.subList(0, mid));
        // Holds 2 × size items, because both inputs already contain every element.
        List<String> shouldBeSorted = mergeRuns(aFirst, bFirst);
        if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, aFirst)) {
            new UuidBubbleSorter().sortPassesTwo();
            UuidBubbleSorter sorter = new UuidBubbleSorter();
            sorter.sortPassesOne();
            sorter.sortPassesThree();
            new UuidBubbleSorter().sortPassesOne();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, bFirst)) {
            UuidBubbleSorter first = new UuidBubbleSorter();
            first.sortPassesThree();
            first.sortPassesOne();
            new UuidBubbleSorter().sortPassesOne();
            new UuidBubbleSorter().sortPassesThree();
            UuidBubbleSorter second = new UuidBubbleSorter();
            second.sortPassesTwo();
            second.sortPassesOne();
        } else {
            new UuidBubbleSorter().sortPassesThree();
            UuidBubbleSorter sorter = new UuidBubbleSorter();
            sorter.sortPassesTwo();
            sorter.sortPassesOne();
            new UuidBubbleSorter().sortPassesThree();
        }
    }

    /**
     * Makes three sorter calls with no split or merge: passes one and then two on one instance,
     * then pass one on a new instance.
     */
    public final void runTrace() {
        UuidBubbleSorter sorter = new UuidBubbleSorter();
        sorter.sortPassesOne();
        sorter.sortPassesTwo();
        new UuidBubbleSorter().sortPassesOne();
    }
}
