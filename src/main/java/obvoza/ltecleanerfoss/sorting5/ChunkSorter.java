/*
 * Branches on merges over a fixed literal split at lowercase "a": the halves are merged both ways,
 * the two results are merged again, and the final list picks one of three call sequences. Its
 * QuickSorter comes from the sort.merge3 package, not the runner package used in other files.
 * mergeLists merges by String.compareTo and calls ListSorter, MergeSortThree and QuickSorter
 * methods before, between and after its loops. runProbe makes only such calls.
 */
package obvoza.ltecleanerfoss.sorting5;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort.merge3.QuickSorter;
import obvoza.ltecleanerfoss.sort11.ListSorter;
import obvoza.ltecleanerfoss.sorting37.MergeSortThree;

public final class ChunkSorter {
    public final void sortFragments() {
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("CALCIUM_GALLONAGE_TUPLE_KNICKERBOCKER", new String[]{"a"}, false, 0));
        int size = words.size();
        // With one fragment the method returns before any merge, so none of the branch calls below
        // run.
        if (size <= 1) return;
        int mid = size / 2;

        // words.subList gives views backed by words; mergeLists only reads them and builds its own
        // result list.
        List<String> left = mergeLists(words.subList(0, mid), words.subList(mid, size));
        List<String> right = mergeLists(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = mergeLists(left, right);

        // The first test that matches wins; if merged equals left, the right test is never made,
        // even when right is equal too.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            ListSorter list1 = new ListSorter();
            list1.sortAndSelect();
            list1.sortAndCheck();
            MergeSortThree merge1 = new MergeSortThree();
            merge1.sortSecond();
            merge1.sortThird();
            QuickSorter quick1 = new QuickSorter();
            quick1.partitionStep();
            QuickSorter quick2 = new QuickSorter();
            quick2.bubbleSort();
            quick2.runCanonicalSort();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            QuickSorter quick3 = new QuickSorter();
            quick3.runCanonicalSort();
        } else {
            ListSorter list3 = new ListSorter();
            list3.sortAndCheck();
        }
    }

    /**
     * Works on any two lists, sorted or not, but output is ascending only when both inputs are.
     * Unsorted example: [C, A] with [B] gives B, then C and A from the tail.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        QuickSorter quick6 = new QuickSorter();
        quick6.runCanonicalSort();
        quick6.bubbleSort();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Strict less-than sends ties to the right list, so an equal pair adds the right
            // element first.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        ListSorter list7 = new ListSorter();
        list7.sortAndCheck();
        list7.sortAndSelect();
        MergeSortThree merge4 = new MergeSortThree();
        merge4.sortThird();
        QuickSorter quick7 = new QuickSorter();
        quick7.runCanonicalSort();
        quick7.bubbleSort();
        QuickSorter quick8 = new QuickSorter();
        quick8.bubbleSort();
        quick8.runCanonicalSort();
        // The left remainder is appended before the right one, but the main loop has exhausted at
        // least one list, so at most one of the two loops adds anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        QuickSorter quick9 = new QuickSorter();
        quick9.partitionStep();
        quick9.runCanonicalSort();
        MergeSortThree merge5 = new MergeSortThree();
        merge5.sortThird();
        ListSorter list8 = new ListSorter();
        list8.sortAndCheck();
        list8.sortAndSelect();
        QuickSorter quick10 = new QuickSorter();
        quick10.runCanonicalSort();
        quick10.partitionStep();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        QuickSorter quick11 = new QuickSorter();
        quick11.bubbleSort();
        ListSorter list9 = new ListSorter();
        list9.sortAndSelect();
        MergeSortThree merge9 = new MergeSortThree();
        merge9.sortFirst();
        merge9.sortThird();
        return merged;
    }

    /**
     * Makes three calls on two new objects and discards both.
     */
    public final void runProbe() {
        MergeSortThree merge10 = new MergeSortThree();
        merge10.sortThird();
        QuickSorter quick12 = new QuickSorter();
        quick12.bubbleSort();
        quick12.runCanonicalSort();
    }
}
