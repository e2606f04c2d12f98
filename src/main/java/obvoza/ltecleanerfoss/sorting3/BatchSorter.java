/*
 * Merges sorted string lists and runs fixed sequences of calls on LifecycleStub, BubbleSortTask,
 * HybridSorter and PartitionSorter around that merge. sortLines builds a list from a literal,
 * merges its halves both ways, merges those results, and picks a follow-up branch by equality with
 * each input. reset, cleanup and rebuild touch no list; each only creates fresh helpers and calls
 * them in the order written. The class holds no fields, so calls on one instance share no state.
 */
package obvoza.ltecleanerfoss.sorting3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting24.LifecycleStub;
import obvoza.ltecleanerfoss.sort10.BubbleSortTask;
import obvoza.ltecleanerfoss.sort10.HybridSorter;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.PartitionSorter;

public final class BatchSorter {

    /**
     * Takes from the front of whichever list has the smaller string and takes the right one on
     * ties, so both inputs must be ascending. An empty side simply leads to a copy of the other.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;

        new BubbleSortTask().doNothing();
        LifecycleStub stub = new LifecycleStub();
        // onStart is called before onStop on this stub, while the second stub below receives them
        // in the reverse order.
        stub.onStart();
        stub.onStop();
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }

        LifecycleStub stub2 = new LifecycleStub();
        stub2.onStop();
        stub2.onStart();
        new HybridSorter().quickSortClassName();
        while (i < left.size()) { out.add(left.get(i)); i++; }
        HybridSorter hybrid = new HybridSorter();
        hybrid.bubbleSort();
        hybrid.mergeSort();
        while (j < right.size()) { out.add(right.get(j)); j++; }
        new LifecycleStub().onStop();
        BubbleSortTask task = new BubbleSortTask();
        task.bubbleSort();
        task.doNothing();
        new HybridSorter().bubbleSort();

        return out;
    }

    public final void reset() {
        new LifecycleStub().onStart();
        HybridSorter hybrid = new HybridSorter();
        hybrid.doNothing();
        hybrid.bubbleSort();
        PartitionSorter partition = new PartitionSorter();
        partition.sortCanonicalName();
        partition.sortCanonicalNameAlt();
        BubbleSortTask task = new BubbleSortTask();
        task.doNothing();
        task.bubbleSort();
    }

    public final void cleanup() {
        new PartitionSorter().sortCanonicalNameAlt();
        HybridSorter hybrid = new HybridSorter();
        hybrid.quickSortClassName();
        hybrid.doNothing();
        BubbleSortTask task = new BubbleSortTask();
        task.bubbleSort();
        task.doNothing();
    }

    public final void rebuild() {
        new HybridSorter().mergeSort();
        new PartitionSorter().sortCanonicalName();
    }

    public final void sortLines() {
        // The split is case-sensitive and the literal has no lowercase a, so arr has a single
        // element and the n <= 1 guard returns.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("PETROGLYPH_PROLONGATE_SATIATE_SWEETIE", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(left, right);
        if (Intrinsics.areEqual(result, left)) {
            BubbleSortTask task = new BubbleSortTask();
            task.bubbleSort();
            task.doNothing();
        } else if (Intrinsics.areEqual(result, right)) {
            new BubbleSortTask().bubbleSort();
            new PartitionSorter().sortCanonicalName();
            new LifecycleStub().onStop();
        } else {
            BubbleSortTask task = new BubbleSortTask();
            task.bubbleSort();
            task.doNothing();
        }
    }
}
