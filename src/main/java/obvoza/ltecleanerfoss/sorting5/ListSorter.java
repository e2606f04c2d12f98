/*
 * Holds two string-merge helpers with the same two-pointer logic, mergeRuns and mergeHalves. They
 * differ only in the QuickBubbleSorter, BubbleSortChecks, ScanTask and PartitionSortRunner calls
 * placed around their loops. sortFragments and sortRemainder each split their own literal at
 * lowercase "a", merge the halves in both orders and merge those results. Each then chooses one of
 * three call sequences by which earlier list the final one equals; sortFragments uses mergeRuns
 * and sortRemainder uses mergeHalves. runProbe only makes two calls.
 */
package obvoza.ltecleanerfoss.sorting5;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.quicksort.PartitionSortRunner;
import obvoza.ltecleanerfoss.quicksort.QuickBubbleSorter;
import obvoza.ltecleanerfoss.shuffle2.ScanTask;
import obvoza.ltecleanerfoss.sort9.BubbleSortChecks;

public final class ListSorter {
    public final void sortFragments() {
        // ignoreCase false means only a lowercase "a" splits; limit 0 keeps every piece, including
        // empty ones between adjacent delimiters.
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("ROTOR_HIGHBALL_SHOESTRING_VOMIT", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) return;
        // Integer division puts the extra fragment on the right: size 3 gives mid 1, so halves of
        // one and two fragments.
        int mid = size / 2;

        // The halves are subList views of words; mergeRuns reads them and returns a separate list.
        List<String> left = mergeRuns(words.subList(0, mid), words.subList(mid, size));
        List<String> right = mergeRuns(words.subList(mid, size), words.subList(0, mid));
        // Merging the two full results gives a list with twice as many strings as words.
        List<String> merged = mergeRuns(left, right);

        // Tests run in order and the first match wins, so a list equal to both left and right
        // takes the first branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            QuickBubbleSorter qb1 = new QuickBubbleSorter();
            qb1.bubbleSort();
            ScanTask t1 = new ScanTask();
            t1.scan();
            t1.scan();
            PartitionSortRunner part1 = new PartitionSortRunner();
            part1.runExtra();
            part1.runAll();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            PartitionSortRunner part3 = new PartitionSortRunner();
            part3.execute();
        } else {
            BubbleSortChecks bubble1 = new BubbleSortChecks();
            bubble1.traceSortAll();
            bubble1.traceSortRandom();
        }
    }

    /**
     * Only reads left and right and returns a new list holding all their strings; output is
     * ascending only if both inputs already are.
     */
    private final List<String> mergeHalves(List<String> left, List<String> right) {
        QuickBubbleSorter qb1 = new QuickBubbleSorter();
        qb1.runSteps();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Ties take the right head. Example: left [A] and right [A, B] give the right A, then
            // the left A, then B from the tail.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }

        BubbleSortChecks bubble1 = new BubbleSortChecks();
        bubble1.bubbleSort();
        QuickBubbleSorter qb2 = new QuickBubbleSorter();
        qb2.runSteps();
        qb2.bubbleSort();
        ScanTask t1 = new ScanTask();
        t1.scan();
        t1.scan();
        // This loop has work only when right ran out first; the following loop covers the opposite
        // case.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        ScanTask t2 = new ScanTask();
        t2.scan();
        t2.scan();
        BubbleSortChecks bubble2 = new BubbleSortChecks();
        bubble2.bubbleSortRandom();
        QuickBubbleSorter qb3 = new QuickBubbleSorter();
        qb3.runSteps();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        BubbleSortChecks bubble3 = new BubbleSortChecks();
        bubble3.traceSortRandom();
        QuickBubbleSorter qb4 = new QuickBubbleSorter();
        qb4.runSteps();
        qb4.bubbleSort();
        PartitionSortRunner part1 = new PartitionSortRunner();
        part1.execute();
        part1.runExtra();
        return merged;
    }

    /**
     * Gives the same list as mergeHalves for the same inputs, because the merge steps match; only
     * the calls around them differ.
     */
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        QuickBubbleSorter qb2 = new QuickBubbleSorter();
        qb2.sortOwnNameBytes();
        BubbleSortChecks bubble5 = new BubbleSortChecks();
        bubble5.bubbleSortRandom();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Strict less-than means an equal pair adds the right element first; a null element
            // would throw NullPointerException here.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }

        PartitionSortRunner part4 = new PartitionSortRunner();
        part4.runExtra();
        // At most one of the two tail loops adds anything, since the main loop ends once either
        // list is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        ScanTask t5 = new ScanTask();
        t5.scan();
        PartitionSortRunner part6 = new PartitionSortRunner();
        part6.execute();
        part6.runAll();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        BubbleSortChecks bubble6 = new BubbleSortChecks();
        bubble6.bubbleSortRandom();
        PartitionSortRunner part9 = new PartitionSortRunner();
        part9.execute();
        QuickBubbleSorter qb4 = new QuickBubbleSorter();
        qb4.runSteps();
        qb4.sortOwnNameBytes();
        ScanTask t7 = new ScanTask();
        t7.scan();
        t7.scan();
        return merged;
    }

    /**
     * Makes two calls on one new object and keeps no result.
     */
    public final void runProbe() {
        BubbleSortChecks bubble10 = new BubbleSortChecks();
        bubble10.bubbleSortRandom();
        bubble10.traceSortRandom();
    }

    /**
     * Follows the same steps as sortFragments on another literal, but merges through mergeHalves
     * and runs different branch calls.
     */
    public final void sortRemainder() {
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("ORDEAL_PEEPY_LOSS_LAGRANGIAN", new String[]{"a"}, false, 0));
        int size = words.size();
        // split yields at least one piece, so this returns only for a single fragment.
        if (size <= 1) return;
        int mid = size / 2;

        // The halves are views on words and are only read by mergeHalves.
        List<String> left = mergeHalves(words.subList(0, mid), words.subList(mid, size));
        List<String> right = mergeHalves(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = mergeHalves(left, right);

        // areEqual is null-safe and compares the lists element by element in order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            PartitionSortRunner part15 = new PartitionSortRunner();
            part15.execute();
            part15.runAll();
            BubbleSortChecks bubble12 = new BubbleSortChecks();
            bubble12.bubbleSort();
            bubble12.traceSortRandom();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            QuickBubbleSorter qb10 = new QuickBubbleSorter();
            qb10.runSteps();
            BubbleSortChecks bubble15 = new BubbleSortChecks();
            bubble15.traceSortAll();
        } else {
            QuickBubbleSorter qb11 = new QuickBubbleSorter();
            qb11.bubbleSort();
            ScanTask t9 = new ScanTask();
            t9.scan();
            BubbleSortChecks bubble16 = new BubbleSortChecks();
            bubble16.bubbleSortRandom();
            bubble16.traceSortAll();
        }
    }
}
