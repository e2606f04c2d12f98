/*
 * Splits a fixed marker string on lowercase "a" and merges the two halves into each other in both
 * orders. It then merges those two results and runs one of three groups of MixedSorter and Flusher
 * calls, picked by which result the final merge equals. The merge helper makes more such calls
 * before, between and after its loops. Their results never reach the merged list, so the list's
 * content comes only from the string comparisons.
 */
package obvoza.ltecleanerfoss.sorting22;

import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sort2.MixedSorter;
import obvoza.ltecleanerfoss.sorting.lists.Flusher;

public final class MergeSorter {

    /**
     * Two-way merge by String.compareTo: each step takes the smaller head, and on a tie it takes
     * the right head, so equal strings from right come before those from left. Both inputs are
     * expected to be sorted; e.g. left [b] and right [a, c] give [a, b, c].
     */
    private List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        Flusher firstFlusher = new Flusher();
        firstFlusher.flush();
        firstFlusher.flush();
        MixedSorter firstSorter = new MixedSorter();
        firstSorter.sortClassName();
        firstSorter.bubbleSortRandom();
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
        MixedSorter secondSorter = new MixedSorter();
        secondSorter.sortClassName();
        secondSorter.bubbleSortRandom();
        Flusher secondFlusher = new Flusher();
        secondFlusher.flush();
        secondFlusher.flush();
        // The first loop stops as soon as either side runs out, so at most one of the two tail
        // loops adds anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new MixedSorter().sortWords();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        Flusher thirdFlusher = new Flusher();
        thirdFlusher.flush();
        thirdFlusher.flush();
        MixedSorter thirdSorter = new MixedSorter();
        thirdSorter.bubbleSortRandom();
        thirdSorter.sortClassName();
        new MixedSorter().sortClassName();
        new Flusher().flush();
        return merged;
    }

    public final void sortPrescribed() {
        // Splits the marker string on "a" and merges its two halves in both orders.
        List<String> original = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("PRESCRIBE_MCALLISTER_ROWE", new String[]{"a"}, false, 0));
        int size = original.size();
        // With ignoreCase false, a string that holds no lowercase "a" splits into a single
        // element, so size is 1 and the method returns here before any merging.
        if (size <= 1) {
            return;
        }
        // Integer halving puts the extra element in the right half: size 3 gives mid 1, so the
        // halves hold one and two items.
        int mid = size / 2;
        List<String> aFirst = mergeSorted(original.subList(0, mid), original.subList(mid, size));
        List<String> bFirst = mergeSorted(original.subList(mid, size), original.subList(0, mid));
        // Each input already holds all size elements, so this merge holds every element twice;
        // e.g. size 2 gives two 2-item lists and a 4-item result.
        List<String> shouldBeSorted = mergeSorted(aFirst, bFirst);
        // Intrinsics.areEqual compares the lists with equals, so both length and element order
        // must match.
        if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, aFirst)) {
            new MixedSorter().sortWords();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(shouldBeSorted, bFirst)) {
            Flusher flusher = new Flusher();
            flusher.flush();
            flusher.flush();
            new MixedSorter().sortWords();
            new Flusher().flush();
            MixedSorter sorter = new MixedSorter();
            sorter.bubbleSortRandom();
            sorter.sortClassName();
        } else {
            MixedSorter firstSorter = new MixedSorter();
            firstSorter.bubbleSortRandom();
            firstSorter.sortWords();
            Flusher firstFlusher = new Flusher();
            firstFlusher.flush();
            firstFlusher.flush();
            Flusher secondFlusher = new Flusher();
            secondFlusher.flush();
            secondFlusher.flush();
            MixedSorter secondSorter = new MixedSorter();
            secondSorter.sortWords();
            secondSorter.bubbleSortRandom();
        }
    }
}
