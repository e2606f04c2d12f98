/*
 * Splits a fixed string at each lowercase "a" and runs a two-pointer string merge three times:
 * halves in order, halves swapped, then those two results together. The helper calls woven through
 * merge take no arguments, so they cannot touch its indices or output. The final comparison only
 * picks which extra helper calls run.
 */
package obvoza.ltecleanerfoss.sorting19;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.sorting10.ListCleanupTask;
import obvoza.ltecleanerfoss.sorting10.ListMergeSorter;

public final class MergeSorter {

    private List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        ListCleanupTask cleanupTask = new ListCleanupTask();
        cleanupTask.run();
        cleanupTask.run();
        // Takes the smaller head at each step; for left [b, d] and right [c] this adds b, then c,
        // and stops with d left over.
        while (i < left.size() && j < right.size()) {
            int pick = left.get(i).compareTo(right.get(j));
            // Left wins only when strictly smaller, so on equal strings the right element goes
            // first.
            if (pick < 0) { merged.add(left.get(i)); i++; }
            else { merged.add(right.get(j)); j++; }
        }
        new ListCleanupTask().run();
        ListMergeSorter roundTask = new ListMergeSorter();
        roundTask.mergeRoundsE();
        roundTask.mergeRoundsC();
        new ListCleanupTask().run();

        ListMergeSorter roundTask2 = new ListMergeSorter();
        roundTask2.mergeRoundsE();
        roundTask2.mergeRoundsC();
        // At most one of this loop and the one below adds anything, since the first loop ends only
        // when a side is used up.
        while (i < left.size()) { merged.add(left.get(i)); i++; }
        new ListMergeSorter().mergeRoundsE();

        new ListCleanupTask().run();
        while (j < right.size()) { merged.add(right.get(j)); j++; }
        new ListMergeSorter().mergeRoundsC();

        new ListCleanupTask().run();
        new ListCleanupTask().run();
        new ListMergeSorter().touchHelpers();
        return merged;
    }

    public final void sort() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("DONNER_JANEIRO_OODLES_MOGHUL", new String[]{"a"}, false, 0));
        // Zero or one piece needs no merging.
        if (list.size() <= 1) return;
        List<String> data = list;
        int n = data.size();
        // Rounds down: for n = 5 the left view holds indices 0 to 1 and the right 2 to 4; merge
        // only reads these subList views.
        int mid = n / 2;
        List<String> left = data.subList(0, mid);
        List<String> right = data.subList(mid, n);
        List<String> first = merge(left, right);
        List<String> aux = merge(data.subList(mid, n), data.subList(0, mid));
        List<String> res = merge(first, aux);
        if (Intrinsics.areEqual(res, first)) {
            ListMergeSorter roundTask = new ListMergeSorter();
            roundTask.mergeRoundsC();
            roundTask.touchHelpers();
            ListCleanupTask cleanupTask = new ListCleanupTask();
            cleanupTask.run();
            cleanupTask.run();
        } else if (Intrinsics.areEqual(res, aux)) {
            new ListCleanupTask().run();
        } else {
            ListCleanupTask cleanupTask = new ListCleanupTask();
            cleanupTask.run();
            cleanupTask.run();
            new ListMergeSorter().touchHelpers();
        }
    }
}
