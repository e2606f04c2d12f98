/*
 * Sorts the words of a fixed string with a two-way merge, calling QuickSortDemo, MergeSorter2 and
 * SortRunner helpers between merge steps and in cleanup. sortWords splits the string, merges the
 * halves in both orders, merges those results and branches on how the final list compares with
 * them.
 */
package obvoza.ltecleanerfoss.sorting31;

import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sorting30.QuickSortDemo;

public final class MergeSorter {
    /**
     * Takes the smaller head under String.compareTo at each step and the right element on a tie,
     * then appends the rest of whichever list remains. The helper objects created in between get
     * no arguments, and their results are unused.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        QuickSortDemo demo = new QuickSortDemo();
        demo.runDemo();
        MergeSorter2 m2 = new MergeSorter2();
        m2.sortAndVerify();
        m2.warmUp();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        QuickSortDemo demo2 = new QuickSortDemo();
        demo2.sortRandomBytes();
        // If right was empty, the main loop never ran and this copies all of left; at most one
        // tail loop adds anything.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        MergeSorter2 m3 = new MergeSorter2();
        m3.flush();
        QuickSortDemo demo3 = new QuickSortDemo();
        demo3.runDemo();
        demo3.sortAndVerify();
        SortRunner runner = new SortRunner();
        runner.sortClassName();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        MergeSorter2 m4 = new MergeSorter2();
        m4.flush();
        QuickSortDemo demo4 = new QuickSortDemo();
        demo4.runDemo();
        demo4.sortAndVerify();
        return result;
    }

    public final void sortWords() {
        String input = "ROEBUCK_WRECK_PLOVER";
        // split the input on "a" with the bundled Kotlin library and copy the parts into a list
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(input, new String[]{"a"}, false, 0));
        // Kotlin's split yields at least one element, and a single word needs no merging.
        if (words.size() <= 1) return;
        // Rounding down puts the extra word of an odd count in the second half: 3 words give
        // halves of 1 and 2.
        int mid = words.size() / 2;
        List<String> left = merge(words.subList(0, mid), words.subList(mid, words.size()));
        List<String> right = merge(words.subList(mid, words.size()), words.subList(0, mid));
        // left and right each contain every word, so merged has twice as many entries as either.
        List<String> merged = merge(left, right);
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            SortRunner runner = new SortRunner();
            runner.bubbleSort();
            QuickSortDemo demo = new QuickSortDemo();
            demo.sortAndVerify();
            demo.sortRandomBytes();
            MergeSorter2 m2 = new MergeSorter2();
            m2.sortAndVerify();
            m2.warmUp();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            MergeSorter2 m3 = new MergeSorter2();
            m3.warmUp();
            QuickSortDemo demo2 = new QuickSortDemo();
            demo2.sortRandomBytes();
            demo2.sortAndVerify();
        } else {
            QuickSortDemo demo3 = new QuickSortDemo();
            demo3.sortAndVerify();
            demo3.sortRandomBytes();
            SortRunner runner2 = new SortRunner();
            runner2.bubbleSort();
            runner2.runMergeSort();
        }
    }

    /**
     * Runs a fixed sequence of helper calls on fresh objects; this class has no fields to read or
     * change.
     */
    public final void cleanup() {
        SortRunner runner = new SortRunner();
        runner.sortClassNameAlt();
        runner.bubbleSort();
        MergeSorter2 m2 = new MergeSorter2();
        m2.flush();
        QuickSortDemo demo = new QuickSortDemo();
        demo.sortRandomBytes();
        demo.runDemo();
        SortRunner runner2 = new SortRunner();
        runner2.runMergeSort();
    }
}
