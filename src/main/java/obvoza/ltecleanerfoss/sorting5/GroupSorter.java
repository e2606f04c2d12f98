/*
 * Fragments a fixed literal at lowercase "a", merges the halves in both orders and merges those
 * two results. It then runs one of three call sequences on ListMergeSorter, PartitionSorter and
 * StringMergeSort, depending on which earlier list the final one equals. The PartitionSorter used
 * here comes from the sorting.algorithms package. mergeLists interleaves such calls with its merge
 * loops, and runProbe only makes calls.
 */
package obvoza.ltecleanerfoss.sorting5;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort12.StringMergeSort;
import obvoza.ltecleanerfoss.sorting.algorithms.PartitionSorter;
import obvoza.ltecleanerfoss.sorting20.ListMergeSorter;

public final class GroupSorter {
    public final void sortFragments() {
        // Splitting is case-sensitive with no limit on pieces, and empty pieces between adjacent
        // delimiters are kept.
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("SINCE_FINGER_POLAROGRAPH_FORENSIC", new String[]{"a"}, false, 0));
        int size = words.size();
        // A single fragment returns here before any merge or branch call.
        if (size <= 1) return;
        int mid = size / 2;

        List<String> left = this.mergeLists(words.subList(0, mid), words.subList(mid, size));
        List<String> right = this.mergeLists(words.subList(mid, size), words.subList(0, mid));
        // Both arguments are merge results, so this pass combines two full lists of the fragments
        // into one twice as long.
        List<String> merged = this.mergeLists(left, right);

        // areEqual compares lists element by element in order and is safe on null.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            ListMergeSorter merge1 = new ListMergeSorter();
            merge1.prepare();
            PartitionSorter part1 = new PartitionSorter();
            part1.seedFromClassName();
            StringMergeSort merge2 = new StringMergeSort();
            merge2.sortStrings();
            merge2.sortStrings();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            PartitionSorter part2 = new PartitionSorter();
            part2.seedFromClassName();
            StringMergeSort merge3 = new StringMergeSort();
            merge3.sortStrings();
            merge3.sortStrings();
            ListMergeSorter merge4 = new ListMergeSorter();
            merge4.sort();
            merge4.prepare();
            StringMergeSort merge5 = new StringMergeSort();
            merge5.sortStrings();
        } else {
            StringMergeSort merge6 = new StringMergeSort();
            merge6.sortStrings();
            PartitionSorter part3 = new PartitionSorter();
            part3.seedFromClassName();
            ListMergeSorter merge7 = new ListMergeSorter();
            merge7.sort();
            merge7.prepare();
        }
    }

    /**
     * Merges by String.compareTo into a new ArrayList and only reads its inputs. The result is a
     * raw ArrayList returned as List<String>; it holds only strings because only input elements
     * are added.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        ListMergeSorter merge9 = new ListMergeSorter();
        merge9.prepare();
        PartitionSorter part6 = new PartitionSorter();
        part6.seedFromClassName();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Example: left [B, D] and right [A, D] give A, then B, then the right D on the tie,
            // then the left D from the tail.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }

        StringMergeSort merge11 = new StringMergeSort();
        merge11.sortStrings();
        PartitionSorter part7 = new PartitionSorter();
        part7.seedFromClassName();
        // At most one of the two tail loops runs, since the main loop ends when either list is
        // exhausted.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        PartitionSorter part8 = new PartitionSorter();
        part8.seedFromClassName();
        part8.seedFromClassName();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        ListMergeSorter merge16 = new ListMergeSorter();
        merge16.sort();
        return merged;
    }

    /**
     * Makes four calls on three new objects and returns nothing.
     */
    public final void runProbe() {
        StringMergeSort merge23 = new StringMergeSort();
        merge23.sortStrings();
        ListMergeSorter merge24 = new ListMergeSorter();
        merge24.sort();
        merge24.prepare();
        PartitionSorter part = new PartitionSorter();
        part.seedFromClassName();
    }
}
