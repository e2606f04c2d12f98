/*
 * Breaks a constant string into pieces at each lowercase a, then runs an ordered two-way merge
 * three times: first half with second, second with first, and the two results together. The
 * private merge interleaves calls on fresh WordSortingTask, RandomSorter, BubbleSortRunner and
 * ListSorter objects with its copy loops. The final list comparison in sortFiles decides which
 * closing helper runs.
 */
package obvoza.ltecleanerfoss.sorting15;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.shuffle.RandomSorter;
import obvoza.ltecleanerfoss.sorting42.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting42.ListSorter;
import obvoza.ltecleanerfoss.sorting48.WordSortingTask;

/**
 * Splits a fixed string, merges its halves in order and calls sorting helpers along the way.
 */
public final class SortPlanB {

    // Merges two lists, always taking the smaller head string first
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0; int j = 0;
        
        WordSortingTask task1 = new WordSortingTask();
        task1.sortWordsFinal();
        
        task1.sortWords();
        
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // For equal strings b is taken and j advances, so the right list's copy precedes the
            // left one's.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        RandomSorter random1 = new RandomSorter();
        random1.sortWords();
        random1.bubbleSort();
        
        BubbleSortRunner runner0 = new BubbleSortRunner();
        runner0.bubbleSort();
        // Drains whatever remains of left once right is used up; if left ran out first this loop
        // adds nothing.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        WordSortingTask task3 = new WordSortingTask();
        task3.sortWordsFinal();
        ListSorter sorter3 = new ListSorter();
        sorter3.sort();
        
        sorter3.sort();
        RandomSorter random3 = new RandomSorter();
        random3.runChecks();
        
        BubbleSortRunner runner3 = new BubbleSortRunner();
        runner3.bubbleSort();
        runner3.runAll();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        RandomSorter random5 = new RandomSorter();
        random5.bubbleSort();
        
        WordSortingTask task5 = new WordSortingTask();
        task5.sortWords();
        
        BubbleSortRunner runner5 = new BubbleSortRunner();
        runner5.runAll();
        return result;
    }

    public final void sortFiles() {
        // Kotlin split with ignoreCase false and limit 0 cuts at each lowercase a only, keeps
        // empty pieces and does not cap the piece count; toMutableList gives a list that the
        // halves below view through subList.
        List<String> items = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("PRUDENT_LOCI_PARTICULATE", new String[]{"a"}, false, 0));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> leftHalfSorted = mergeSorted(items.subList(0, mid), items.subList(mid, n));
        List<String> rightHalfSorted = mergeSorted(items.subList(mid, n), items.subList(0, mid));
        // Merging two n-item lists yields 2n items, twice the size of either list it is then
        // compared with.
        List<String> finalSorted = mergeSorted(leftHalfSorted, rightHalfSorted);
        // areEqual is a null-tolerant equals, so list contents and order decide the branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, leftHalfSorted)) {
            BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
            bubbleSortRunner.runAll();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, rightHalfSorted)) {
            ListSorter sorter6 = new ListSorter();
            sorter6.sort();
            
            sorter6.sort();
        } else {
            WordSortingTask task9 = new WordSortingTask();
            task9.sortWordsAlt();
        }
    }
}
