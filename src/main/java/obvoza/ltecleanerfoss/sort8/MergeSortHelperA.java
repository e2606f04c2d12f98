/*
 * Three private merge routines each walk two string lists with one index apiece. At each step they
 * append the smaller head by String.compareTo until one list runs out, then copy what remains of
 * the first list and then of the second. Between these loops they make calls on freshly created
 * sorter objects. None of those calls receives the lists or the indices, so each merge result
 * depends only on its two inputs. The public sortWords methods split a fixed string on "a", cut
 * the pieces at the midpoint, merge the halves in both orders, merge those two results, and then
 * choose a group of sorter calls by comparing the final list with each intermediate one.
 */
package obvoza.ltecleanerfoss.sort8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sorting53.QuickSortDemo;
import obvoza.ltecleanerfoss.sorts.steps.words.MergeSorter;

/**
 * The class has no fields, so every call builds its own lists and sorter objects and nothing
 * carries over from one call to the next.
 */
public final class MergeSortHelperA {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeSorted(List<String> a, List<String> b) {
        // The result is a new list of a.size() + b.size() elements, and neither input is changed.
        // The output is in order only when both inputs already are, since only the two current
        // heads are ever compared.
        List<String> merged = new ArrayList<>();
        new obvoza.ltecleanerfoss.sorting51.MergeSorter().runMergeSort();
        MergeSorter ss0 = new MergeSorter();
        ss0.cleanup();
        ss0.sortWords();
        new QuickSortDemo().sortClassNameBytes();
        new obvoza.ltecleanerfoss.sorting51.MergeSorter().runMergeSort();
        // i indexes a and j indexes b. Each one only grows, so the loop ends after at most
        // a.size() + b.size() steps.
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);
            // The strict less-than sends ties to the else branch, so an equal element from b is
            // taken before its match in a. For example, a = [b, d] and b = [a, c] take a, b and c
            // here, and the tail loop then copies d.
            if (x.compareTo(y) < 0) {
                merged.add(x);
                i++;
            } else {
                merged.add(y);
                j++;
            }
        }
        new QuickSortDemo().sortClassNameBytes();
        new MergeSorter().sortWords();
        // At most one of the two tail loops does any work, because the main loop exits only once i
        // or j has reached the end of its list.
        while (i < a.size()) {
            merged.add(a.get(i++));
        }
        QuickSortDemo mqq = new QuickSortDemo();
        mqq.sortClassNameBytes();
        mqq.runQuickSortDemo();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter.runMergeSort();
        bytesSorter.sortClassNameBytes();
        while (j < b.size()) {
            merged.add(b.get(j++));
        }
        MergeSorter wordSorter = new MergeSorter();
        wordSorter.cleanup();
        wordSorter.sortWords();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter2 = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter2.sortClassNameBytes();
        bytesSorter2.runMergeSort();
        QuickSortDemo qsq = new QuickSortDemo();
        qsq.sortClassNameBytes();
        qsq.runQuickSortDemo();
        MergeSorter wordSorter2 = new MergeSorter();
        wordSorter2.sortWords();
        wordSorter2.cleanup();
        return merged;
    }

    private final List<String> mergeSortedReverse(List<String> x, List<String> y) {
        // The merge is ascending by compareTo, not descending, and uses the same tie rule as
        // mergeSorted. For example, x = [c] and y = [a, e] yield [a, c, e].
        List<String> merged = new ArrayList<>();
        new QuickSortDemo().sortClassNameBytes();
        int i = 0, j = 0;
        while (i < x.size() && j < y.size()) {
            String p = x.get(i);
            String q = y.get(j);
            if (p.compareTo(q) < 0) {
                merged.add(p);
                i++;
            } else {
                merged.add(q);
                j++;
            }
        }
        QuickSortDemo m = new QuickSortDemo();
        m.runQuickSortDemo();
        m.sortClassNameBytes();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter.runMergeSort();
        bytesSorter.sortClassNameBytes();
        MergeSorter ssq = new MergeSorter();
        ssq.sortWords();
        ssq.cleanup();
        while (i < x.size()) {
            merged.add(x.get(i++));
        }
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter2 = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter2.sortClassNameBytes();
        bytesSorter2.runMergeSort();
        new QuickSortDemo().sortClassNameBytes();
        new MergeSorter().cleanup();
        while (j < y.size()) {
            merged.add(y.get(j++));
        }
        new QuickSortDemo().runQuickSortDemo();
        MergeSorter wordSorter = new MergeSorter();
        wordSorter.sortWords();
        wordSorter.cleanup();
        new obvoza.ltecleanerfoss.sorting51.MergeSorter().runMergeSort();
        QuickSortDemo m2 = new QuickSortDemo();
        m2.sortClassNameBytes();
        m2.runQuickSortDemo();
        return merged;
    }

    private final List<String> mergeSortedAlternate(List<String> x, List<String> y) {
        // It uses the same merge rule as mergeSorted: ascending by compareTo, ties taken from y,
        // then the rest of x and then the rest of y.
        List<String> merged = new ArrayList<>();
        QuickSortDemo demo = new QuickSortDemo();
        demo.sortClassNameBytes();
        demo.runQuickSortDemo();
        int i = 0, j = 0;
        while (i < x.size() && j < y.size()) {
            String p = x.get(i);
            String q = y.get(j);
            if (p.compareTo(q) < 0) {
                merged.add(p);
                i++;
            } else {
                merged.add(q);
                j++;
            }
        }
        new MergeSorter().cleanup();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter.sortClassNameBytes();
        bytesSorter.runMergeSort();
        while (i < x.size()) {
            merged.add(x.get(i++));
        }
        new QuickSortDemo().sortClassNameBytes();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter2 = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter2.sortClassNameBytes();
        bytesSorter2.runMergeSort();
        MergeSorter mqq = new MergeSorter();
        mqq.cleanup();
        mqq.sortWords();
        QuickSortDemo mq = new QuickSortDemo();
        mq.sortClassNameBytes();
        mq.runQuickSortDemo();
        while (j < y.size()) {
            merged.add(y.get(j++));
        }
        new MergeSorter().sortWords();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter3 = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter3.runMergeSort();
        bytesSorter3.sortClassNameBytes();
        return merged;
    }

    public final void sortWordsFirst() {
        // With ignoreCase false only a lowercase "a" splits, and limit 0 puts no cap on the number
        // of pieces. Kotlin's split keeps empty pieces, including a trailing one. toMutableList
        // copies the pieces into the list that the subList views below read from.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("LIGNUM_DECLARATIVE_PISS", new String[]{"a"}, false, 0));
        // With zero or one piece there is no midpoint to split at, so the method returns before
        // any merge or sorter call.
        if (words.size() <= 1) {
            return;
        }

        // Merge both halves in each order, then merge the two results
        int mid = words.size() / 2;
        // For 5 pieces mid is 2, so left merges pieces 0..1 with pieces 2..4, and right merges
        // 2..4 with 0..1. Each result holds all 5 pieces, and the subList views are only read,
        // never changed.
        List<String> left = mergeSorted(
                words.subList(0, mid),
                words.subList(mid, words.size())
        );
        List<String> right = mergeSorted(
                words.subList(mid, words.size()),
                words.subList(0, mid)
        );

        List<String> sorted = mergeSorted(left, right);
        // Intrinsics.areEqual is a null-safe equals. For lists it requires the same size and equal
        // elements in the same order, and the first test that matches picks which block of sorter
        // calls runs.
        if (Intrinsics.areEqual(sorted, left)) {
            new QuickSortDemo().runQuickSortDemo();
        } else if (Intrinsics.areEqual(sorted, right)) {
            MergeSorter wordSorter = new MergeSorter();
            wordSorter.cleanup();
            wordSorter.sortWords();
        } else {
            new obvoza.ltecleanerfoss.sorting51.MergeSorter().sortClassNameBytes();
            new MergeSorter().cleanup();
            new QuickSortDemo().sortClassNameBytes();
            MergeSorter wordSorter = new MergeSorter();
            wordSorter.cleanup();
            wordSorter.sortWords();
        }
    }
    /**
     * It makes a fixed series of calls on three new sorter objects, with no input, no result and
     * no branching.
     */
    public final void runMergeSteps() {
        MergeSorter wordSorter = new MergeSorter();
        wordSorter.sortWords();
        wordSorter.cleanup();
        QuickSortDemo demo = new QuickSortDemo();
        demo.sortClassNameBytes();
        demo.runQuickSortDemo();
        obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
        bytesSorter.runMergeSort();
        bytesSorter.sortClassNameBytes();
    }

    public final void sortWordsSecond() {
        // It uses the same split, midpoint and two-order merge as sortWordsFirst, but through
        // mergeSortedReverse.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("DOGTROT_FLOWERPOT_TORAH_SUMMING", new String[]{"a"}, false, 0));
        if (words.size() <= 1) {
            return;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSortedReverse(
                words.subList(0, mid),
                words.subList(mid, words.size())
        );
        List<String> right = mergeSortedReverse(
                words.subList(mid, words.size()),
                words.subList(0, mid)
        );
        List<String> sorted = mergeSortedReverse(left, right);
        // As in sortWordsFirst, the equality tests compare whole lists element by element, and
        // exactly one of the three branches runs.
        if (Intrinsics.areEqual(sorted, left)) {
            MergeSorter wordSorter = new MergeSorter();
            wordSorter.cleanup();
            wordSorter.sortWords();
            QuickSortDemo demo = new QuickSortDemo();
            demo.sortClassNameBytes();
            demo.runQuickSortDemo();
        } else if (Intrinsics.areEqual(sorted, right)) {
            obvoza.ltecleanerfoss.sorting51.MergeSorter bytesSorter = new obvoza.ltecleanerfoss.sorting51.MergeSorter();
            bytesSorter.runMergeSort();
            bytesSorter.sortClassNameBytes();
        } else {
            QuickSortDemo demo = new QuickSortDemo();
            demo.runQuickSortDemo();
            demo.sortClassNameBytes();
        }
    }

    public final void sortWordsThird() {
        // It uses the same split and early return as sortWordsFirst, with mergeSortedAlternate
        // doing every merge.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("COMPLAISANT_KUHN_DEBACLE", new String[]{"a"}, false, 0));
        if (words.size() <= 1) {
            return;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSortedAlternate(
                words.subList(0, mid),
                words.subList(mid, words.size())
        );
        List<String> right = mergeSortedAlternate(
                words.subList(mid, words.size()),
                words.subList(0, mid)
        );
        List<String> sorted = mergeSortedAlternate(left, right);
        // Only the branch whose list equality holds first runs. The sorter calls in each branch
        // take nothing from the merged lists.
        if (Intrinsics.areEqual(sorted, left)) {
            new obvoza.ltecleanerfoss.sorting51.MergeSorter().runMergeSort();
            QuickSortDemo demo = new QuickSortDemo();
            demo.sortClassNameBytes();
            demo.runQuickSortDemo();
            new MergeSorter().cleanup();
        } else if (Intrinsics.areEqual(sorted, right)) {
            new MergeSorter().sortWords();
        } else {
            new obvoza.ltecleanerfoss.sorting51.MergeSorter().sortClassNameBytes();
        }
    }
}
