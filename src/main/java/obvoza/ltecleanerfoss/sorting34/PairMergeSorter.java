package obvoza.ltecleanerfoss.sorting34;

import f.m.j;
import f.r.b.Intrinsics;
import f.w.g_2;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting32.MergeSorter;
import obvoza.ltecleanerfoss.sorting40.BubbleSorter;

/**
 * Merge-based sorter. sortInput is the entry point, and cleanup only runs helper calls.
 */
public final class PairMergeSorter {
    /**
     * Merges two lists into a new ArrayList and only reads the inputs. Ascending order in the
     * result needs ascending inputs.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;

        ArrayList arrayList = new ArrayList();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortClassName();
        new BubbleSorter().bubbleSort();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Ties go to list2 because only a strict less-than advances i.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.mergeSortStrings();
        mergeSorter2.sortClassName();
        new BubbleSorter().bubbleSort();
        // After the first loop, either i == list.size() or i2 == list2.size() holds, so only one
        // tail loop adds elements.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new BubbleSorter().bubbleSort();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortClassName();
        mergeSorter3.mergeSortStrings();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.mergeSortStrings();
        mergeSorter4.sortClassName();

        return arrayList;
    }

    /**
     * Builds fresh helper instances each time and keeps no state in this class.
     */
    public final void cleanup() {
        new MergeSorter().sortClassName();
        new BubbleSorter().bubbleSort();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortClassName();
        new BubbleSorter().bubbleSort();
    }

    public final void sortInput() {
        List list = j.J(g_2.f0("HELENA_PETERSON_DOMAIN_CIRCULAR", new String[]{"a"}, false, 0, 6, null));
        int size = list.size();
        // Zero or one element returns before any merge.
        if (size <= 1) {
            return;
        }
        // Size 2 gives half 1, one element per half; size 3 gives halves of 1 and 2.
        int half = size / 2;
        // Both calls merge the same two subList views, and only the argument order differs.
        List<String> mergeSorted = merge(list.subList(0, half), list.subList(half, size));
        List<String> right = merge(list.subList(half, size), list.subList(0, half));
        // left holds 2 * size elements, every input element twice.
        List<String> left = merge(mergeSorted, right);
        if (Intrinsics.areEqual(left, mergeSorted)) {
            new MergeSorter().mergeSortStrings();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
            BubbleSorter bubbleSorter2 = new BubbleSorter();
            bubbleSorter2.bubbleSort();
            return;
        }
        if (Intrinsics.areEqual(left, right)) {
            new BubbleSorter().bubbleSort();
            new MergeSorter().sortClassName();
            new MergeSorter().sortClassName();
            return;
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortClassName();
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.bubbleSort();
        bubbleSorter3.bubbleSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortClassName();
        mergeSorter2.mergeSortStrings();
        BubbleSorter bubbleSorter4 = new BubbleSorter();
        bubbleSorter4.bubbleSort();
    }
}
