/*
 * Splits fixed literals into lists, merges their halves with private two-pointer merge helpers,
 * and uses the merge results to choose among fixed sequences of ExtensionBubbleSort calls.
 * runFinalize runs such a sequence with no list at all. Every list and sorter is local to one
 * call, so no state carries between calls.
 */
package obvoza.ltecleanerfoss.scan;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.extensionapps.ExtensionBubbleSort;

public final class ListSortingTask {

    /**
     * Merges the two halves in both argument orders, merges those two results together, and then
     * runs one of three call sequences, chosen by which result the final merge equals.
     */
    public final void sortFirstList() {
        // Kotlin split with the single delimiter "a", ignoreCase false and limit 0 (no limit)
        // matches only a lowercase a. This literal is all uppercase, so the list holds one
        // element: the whole literal.
        List<String> inputList = CollectionsKt.toMutableList(StringsKt.split("NIGHTSHIRT_CRUSTACEAN_MIDWIFE_VALEDICTORIAN",
                new String[]{"a"}, false, 0));
        int n = inputList.size();
        // A list of zero or one element needs no merging. With the one-element split above, n is
        // 1, so this return is taken before any merge or sorter call.
        if (n <= 1) {
            return;
        }

        // Integer division puts the smaller half first, e.g. n = 5 gives mid = 2 and halves of 2
        // and 3 elements. The subList views are only read by the merge helpers.
        int mid = n / 2;
        // The halves are not sorted first, so this result is ordered only if each half already is,
        // e.g. halves [B, A] and [C] merge to [B, A, C].
        List<String> leftSorted = mergeFirst(inputList.subList(0, mid), inputList.subList(mid, n));
        // Same halves with the arguments swapped. The loop takes from its first list only on a
        // strict less-than, so equal strings come from its second list first.
        List<String> rightSorted = mergeFirst(inputList.subList(mid, n), inputList.subList(0, mid));
        // merged takes every element of both results, so it is twice as long as leftSorted, e.g. n
        // = 4 gives two 4-element lists and an 8-element merged list.
        List<String> merged = mergeFirst(leftSorted, rightSorted);

        // Intrinsics.areEqual is a null-safe equals, so this is List.equals, which needs equal
        // sizes and equal elements in order.
        if (Intrinsics.areEqual(merged, leftSorted)) {
            // Each of the three instances here gets both calls; the second instance gets them in
            // the reverse order.
            ExtensionBubbleSort firstSorter = new ExtensionBubbleSort();
            firstSorter.runAll();
            firstSorter.bubbleSort();

            ExtensionBubbleSort secondSorter = new ExtensionBubbleSort();
            secondSorter.bubbleSort();
            secondSorter.runAll();

            ExtensionBubbleSort thirdSorter = new ExtensionBubbleSort();
            thirdSorter.runAll();
            thirdSorter.bubbleSort();
        } else if (Intrinsics.areEqual(merged, rightSorted)) {
            new ExtensionBubbleSort().runAll();

            new ExtensionBubbleSort().runAll();

            new ExtensionBubbleSort().runAll();

            new ExtensionBubbleSort().runAll();
        } else {
            // Two instances get both calls in opposite orders, and two more get a single call
            // each, in the order written.
            ExtensionBubbleSort firstSorter = new ExtensionBubbleSort();
            firstSorter.bubbleSort();
            firstSorter.runAll();

            new ExtensionBubbleSort().bubbleSort();

            ExtensionBubbleSort secondSorter = new ExtensionBubbleSort();
            secondSorter.bubbleSort();
            secondSorter.runAll();

            new ExtensionBubbleSort().runAll();
        }
    }

    /**
     * Same split, halve, double-merge and three-way branch shape as sortFirstList, but with
     * mergeThird and shorter call sequences.
     */
    public final void sortSecondList() {
        // The uppercase literal holds no lowercase a, so the list has one element and the size
        // check returns.
        List<String> inputList = CollectionsKt.toMutableList(StringsKt.split("MIDSCALE_GADDING_EMISSIVITY",
                new String[]{"a"}, false, 0));
        int n = inputList.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List<String> leftSorted = mergeThird(inputList.subList(0, mid), inputList.subList(mid, n));
        List<String> rightSorted = mergeThird(inputList.subList(mid, n), inputList.subList(0, mid));
        List<String> merged = mergeThird(leftSorted, rightSorted);

        if (Intrinsics.areEqual(merged, leftSorted)) {
            new ExtensionBubbleSort().bubbleSort();

            new ExtensionBubbleSort().runAll();
        } else if (Intrinsics.areEqual(merged, rightSorted)) {
            new ExtensionBubbleSort().runAll();
        } else {
            ExtensionBubbleSort sorter = new ExtensionBubbleSort();
            sorter.runAll();
            sorter.bubbleSort();

            new ExtensionBubbleSort().bubbleSort();
        }
    }

    /**
     * Has no input list: a lone bubbleSort, then two instances that each get both calls, runAll
     * first on one and bubbleSort first on the other.
     */
    public final void runFinalize() {
        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort firstSorter = new ExtensionBubbleSort();
        firstSorter.runAll();
        firstSorter.bubbleSort();

        ExtensionBubbleSort secondSorter = new ExtensionBubbleSort();
        secondSorter.bubbleSort();
        secondSorter.runAll();
    }

    /**
     * Same shape again, with mergeSecond as the helper. It takes no arguments and returns nothing,
     * so its only effects come from the sorter calls.
     */
    public final void runCleanupSort() {
        List<String> inputList = CollectionsKt.toMutableList(StringsKt.split("SOCIETAL_SEVERALFOLD_SUZANNE_MEGAWORD",
                new String[]{"a"}, false, 0));
        int n = inputList.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List<String> leftSorted = mergeSecond(inputList.subList(0, mid), inputList.subList(mid, n));
        List<String> rightSorted = mergeSecond(inputList.subList(mid, n), inputList.subList(0, mid));
        List<String> merged = mergeSecond(leftSorted, rightSorted);

        // A match with leftSorted runs three calls on two instances, a match with rightSorted runs
        // four single calls, and the else branch runs runAll then bubbleSort on one instance.
        if (Intrinsics.areEqual(merged, leftSorted)) {
            ExtensionBubbleSort sorter = new ExtensionBubbleSort();
            sorter.runAll();
            sorter.bubbleSort();

            new ExtensionBubbleSort().runAll();
        } else if (Intrinsics.areEqual(merged, rightSorted)) {
            new ExtensionBubbleSort().runAll();

            new ExtensionBubbleSort().runAll();

            new ExtensionBubbleSort().bubbleSort();

            new ExtensionBubbleSort().bubbleSort();
        } else {
            ExtensionBubbleSort sorter = new ExtensionBubbleSort();
            sorter.runAll();
            sorter.bubbleSort();
        }
    }

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeFirst(List<String> left, List<String> right) {
        // Builds a new list and never writes to left or right, so the subList views passed in stay
        // valid. None of the sorter calls here receives the lists or indices.
        List<String> result = new ArrayList<>();

        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort firstSorter = new ExtensionBubbleSort();
        firstSorter.runAll();
        firstSorter.bubbleSort();

        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort secondSorter = new ExtensionBubbleSort();
        secondSorter.runAll();
        secondSorter.bubbleSort();

        // i and j point to the next unread element of left and right; each loop step advances
        // exactly one of them.
        int i = 0;
        int j = 0;

        // Compares heads with String.compareTo, which orders by UTF-16 code units. For example,
        // left [A, C] and right [B, D] add A, B and C, ending with i = 2 and j = 1.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        ExtensionBubbleSort thirdSorter = new ExtensionBubbleSort();
        thirdSorter.runAll();
        thirdSorter.bubbleSort();

        new ExtensionBubbleSort().bubbleSort();

        // At most one tail loop adds anything, since the main loop stops once either list runs
        // out. In the example above this loop adds nothing and the next one adds D.
        while (i < left.size()) {
            result.add(left.get(i));
            i = i + 1;
        }

        new ExtensionBubbleSort().bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j = j + 1;
        }

        new ExtensionBubbleSort().bubbleSort();

        return result;
    }

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeSecond(List<String> left, List<String> right) {
        // Same merge as mergeFirst; only the number and order of the surrounding sorter calls
        // differ.
        List<String> result = new ArrayList<>();

        new ExtensionBubbleSort().runAll();

        ExtensionBubbleSort firstSorter = new ExtensionBubbleSort();
        firstSorter.bubbleSort();
        firstSorter.runAll();

        new ExtensionBubbleSort().runAll();

        ExtensionBubbleSort secondSorter = new ExtensionBubbleSort();
        secondSorter.runAll();
        secondSorter.bubbleSort();

        int i = 0;
        int j = 0;

        // If left is empty this loop is skipped and the right tail loop copies right whole; ties
        // are taken from right first.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        ExtensionBubbleSort thirdSorter = new ExtensionBubbleSort();
        thirdSorter.runAll();
        thirdSorter.bubbleSort();

        ExtensionBubbleSort fourthSorter = new ExtensionBubbleSort();
        fourthSorter.bubbleSort();
        fourthSorter.runAll();

        ExtensionBubbleSort fifthSorter = new ExtensionBubbleSort();
        fifthSorter.runAll();
        fifthSorter.bubbleSort();

        new ExtensionBubbleSort().bubbleSort();

        // The sorter calls before this loop do not touch i or j, so draining resumes where the
        // main loop stopped.
        while (i < left.size()) {
            result.add(left.get(i));
            i = i + 1;
        }

        new ExtensionBubbleSort().runAll();

        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort sixthSorter = new ExtensionBubbleSort();
        sixthSorter.runAll();
        sixthSorter.bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j = j + 1;
        }

        ExtensionBubbleSort seventhSorter = new ExtensionBubbleSort();
        seventhSorter.bubbleSort();
        seventhSorter.runAll();

        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort eighthSorter = new ExtensionBubbleSort();
        eighthSorter.bubbleSort();
        eighthSorter.runAll();

        return result;
    }

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> mergeThird(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        new ExtensionBubbleSort().runAll();

        ExtensionBubbleSort firstSorter = new ExtensionBubbleSort();
        firstSorter.runAll();
        firstSorter.bubbleSort();

        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort secondSorter = new ExtensionBubbleSort();
        secondSorter.runAll();
        secondSorter.bubbleSort();

        int i = 0;
        int j = 0;

        // For left [D] and right [A, B], this loop adds A and B and ends with j = 2; the left tail
        // loop then adds D.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        ExtensionBubbleSort thirdSorter = new ExtensionBubbleSort();
        thirdSorter.bubbleSort();
        thirdSorter.runAll();

        ExtensionBubbleSort fourthSorter = new ExtensionBubbleSort();
        fourthSorter.bubbleSort();
        fourthSorter.runAll();

        ExtensionBubbleSort fifthSorter = new ExtensionBubbleSort();
        fifthSorter.bubbleSort();
        fifthSorter.runAll();

        while (i < left.size()) {
            result.add(left.get(i));
            i = i + 1;
        }

        new ExtensionBubbleSort().bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j = j + 1;
        }

        ExtensionBubbleSort sixthSorter = new ExtensionBubbleSort();
        sixthSorter.bubbleSort();
        sixthSorter.runAll();

        new ExtensionBubbleSort().bubbleSort();

        ExtensionBubbleSort seventhSorter = new ExtensionBubbleSort();
        seventhSorter.bubbleSort();
        seventhSorter.runAll();

        ExtensionBubbleSort eighthSorter = new ExtensionBubbleSort();
        eighthSorter.bubbleSort();
        eighthSorter.runAll();

        // The caller owns this new ArrayList, whose size is left.size() + right.size().
        return result;
    }
}
