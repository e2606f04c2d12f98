/*
 * Splits a fixed literal into a string list, merges its halves both ways, and picks which
 * MergeSorter and BubbleSorter calls run by comparing the merged results. merge is a two-pointer
 * merge that reads its inputs, builds a new list and runs fresh sorter objects between its copy
 * phases. runFinal only runs a fixed order of sorter calls. The class has no fields, so nothing is
 * shared between calls.
 */
package obvoza.ltecleanerfoss.sorting18;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting37.BubbleSorter;
import obvoza.ltecleanerfoss.sorting37.MergeSorter;

/** Sort phases helper with merge-based corpus operations. */
public final class SortPhases {

    public final void sortCorpus() {
        // The literal has no lowercase "a", so split returns one piece and the size <= 1 guard
        // returns before any merge.
        List corpus = kotlin.text.StringsKt.split("DONNA_KINDLE_SUNK_AMBASSADOR", new String[]{"a"}, false, 0);
        List<String> items = kotlin.collections.CollectionsKt.toMutableList(corpus);
        int size = items.size();
        if (size <= 1) return;

        // left is the split index, not a list, and size / 2 rounds down, so size 3 gives halves of
        // 1 and 2.
        int left = size / 2;
        List<String> ref1 = merge(items.subList(0, left), items.subList(left, size));
        List<String> ref2 = merge(items.subList(left, size), items.subList(0, left));
        // ref1 and ref2 merge the same halves in swapped order, and ordered holds 2 × size
        // elements. For example, halves [y] and [x] give ref1 = ref2 = [x, y] and ordered = [x, x,
        // y, y].
        List<String> ordered = merge(ref1, ref2);

        // areEqual is a null-safe equals, and List equality needs the same size and the same
        // elements in order. The first test that holds picks the branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(ordered, ref1)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.bubbleSort();
            mergeSorter.mergeSortSplit();

            BubbleSorter finalSorter = new BubbleSorter();
            finalSorter.bubbleSortRandom();
            finalSorter.bubbleSortRandomVariant();

            BubbleSorter finalSorter2 = new BubbleSorter();
            finalSorter2.bubbleSortRandom();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ordered, ref2)) {
            MergeSorter mergeSorter2 = new MergeSorter();
            mergeSorter2.bubbleSort();

            BubbleSorter finalSorter = new BubbleSorter();
            finalSorter.bubbleSortRandom();
            finalSorter.bubbleSortRandomVariant();

            BubbleSorter finalSorter2 = new BubbleSorter();
            finalSorter2.bubbleSortRandom();
        } else {
            BubbleSorter altSorter = new BubbleSorter();
            altSorter.bubbleSortRandom();
            MergeSorter mergeSorter3 = new MergeSorter();
            mergeSorter3.mergeSortSplit();
        }
    }

    /**
     * Returns a new list of first.size() + second.size() elements that is ascending when both
     * inputs are. Ties go to second because the test is a strict <.
     */
    private final List<String> merge(List<String> first, List<String> second) {
        List<String> merged = new ArrayList();
        int i = 0;
        int j = 0;
        BubbleSorter stage1 = new BubbleSorter();
        stage1.bubbleSortRandom();
        stage1.bubbleSortRandomVariant();
        while (i < first.size() && j < second.size()) {
            String a = first.get(i);
            String b = second.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i += 1;
            } else {
                merged.add(b);
                j += 1;
            }
        }

        BubbleSorter stage2 = new BubbleSorter();
        stage2.bubbleSortRandom();
        stage2.bubbleSortRandomVariant();
        // Only this loop or the later one over second adds anything, because the first loop stops
        // when either list is used up. The sorter calls in between do not touch i, j or merged.
        while (i < first.size()) {
            merged.add(first.get(i));
            i += 1;
        }
        MergeSorter stage3 = new MergeSorter();
        stage3.sortByClassName();

        BubbleSorter stage4 = new BubbleSorter();
        stage4.bubbleSortRandomVariant();
        MergeSorter stage5 = new MergeSorter();
        stage5.mergeSortSplit();
        stage5.mergeSortSplitVariant();

        BubbleSorter stage6 = new BubbleSorter();
        stage6.bubbleSortRandomVariant();
        while (j < second.size()) {
            merged.add(second.get(j));
            j += 1;
        }
        BubbleSorter stage7 = new BubbleSorter();
        stage7.bubbleSortRandom();

        MergeSorter stage8 = new MergeSorter();
        stage8.sortByClassName();

        MergeSorter stage9 = new MergeSorter();
        stage9.mergeSortSplitVariant();
        stage9.sortByClassName();

        return merged;
    }

    public final void runFinal() {
        MergeSorter finalRunnerA = new MergeSorter();
        finalRunnerA.bubbleSort();
        // finalRunnerB and finalRunnerC run the same two BubbleSorter methods in opposite orders,
        // each on its own instance.
        BubbleSorter finalRunnerB = new BubbleSorter();
        finalRunnerB.bubbleSortRandomVariant();
        finalRunnerB.bubbleSortRandom();
        BubbleSorter finalRunnerC = new BubbleSorter();
        finalRunnerC.bubbleSortRandom();
        finalRunnerC.bubbleSortRandomVariant();
    }
}
