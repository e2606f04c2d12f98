/*
 * Splits a fixed word string on "a", halves the list, merges the halves in both orders and then
 * merges those two results. The merge is a two-pointer merge of sorted string lists, with sort and
 * launcher helpers called between its loops and their results dropped. sortAll then picks one of
 * three helper sequences by comparing the final merge with the first and second merges.
 */
package obvoza.ltecleanerfoss.shuffle2;

import obvoza.ltecleanerfoss.sorting41.QuickSorter;
import obvoza.ltecleanerfoss.sorting19.Launcher;

import java.util.ArrayList;
import java.util.List;

public final class ListSorter {
    /**
     * Expects both inputs sorted ascending by compareTo, and returns left.size() plus right.size()
     * items. On a tie the right element goes first, e.g. left [b, d] and right [a, b] give a, the
     * right b, the left b, then d. The helper calls never reach merged, which is local.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        QuickSorter sorter = new QuickSorter();
        sorter.sortClassNameBytes();
        sorter.bubbleSortRandom();
        int idx1 = 0, idx2 = 0;
        while (idx1 < left.size() && idx2 < right.size()) {
            String a = left.get(idx1);
            String b = right.get(idx2);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                idx1++;
            } else {
                merged.add(b);
                idx2++;
            }
        }
        QuickSorter sorter2 = new QuickSorter();
        sorter2.sortClassNameBytes();
        sorter2.bubbleSortRandom();
        Launcher launcher = new Launcher();
        launcher.start();
        launcher.start();
        Launcher launcher2 = new Launcher();
        launcher2.start();
        launcher2.start();
        QuickSorter sorter3 = new QuickSorter();
        sorter3.bubbleSortRandom();
        sorter3.sortClassNameBytes();
        // Only one of the two tail loops adds anything, because the first loop stops as soon as
        // either side runs out.
        while (idx1 < left.size()) {
            merged.add(left.get(idx1));
            idx1++;
        }
        Launcher launcher3 = new Launcher();
        launcher3.start();
        while (idx2 < right.size()) {
            merged.add(right.get(idx2));
            idx2++;
        }
        Launcher launcher4 = new Launcher();
        launcher4.start();
        QuickSorter finalSorter = new QuickSorter();
        finalSorter.bubbleSortRandom();
        Launcher launcher5 = new Launcher();
        launcher5.start();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.bubbleSortRandom();
        return merged;
    }

    public final void sortAll() {
        // Kotlin split with ignoreCase false and limit 0 cuts at every "a" with no cap on pieces,
        // and toMutableList copies the pieces into a new list.
        List<String> array = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("MCNULTY_CARYATID_VITRO_INSIGHTFUL", new String[]{"a"}, false, 0));
        int size = array.size();
        // An empty or one-element list returns before any merge or helper call.
        if (size <= 1) return;

        // Both halves are views of array and merge only reads them; with 5 items part1 holds 2 and
        // part2 holds 3.
        List<String> part1 = array.subList(0, size / 2);
        List<String> part2 = array.subList(size /2, size);

        List<String> merged = merge(part1, part2);
        List<String> alt = merge(part2, part1);
        List<String> result = merge(merged, alt);

        if (kotlin.jvm.internal.Intrinsics.areEqual(result, merged)) {
            Launcher launcher = new Launcher();
            launcher.start();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, alt)) {
            QuickSorter quick = new QuickSorter();
            quick.bubbleSortRandom();
            quick.sortClassNameBytes();

            Launcher launcher = new Launcher();
            launcher.start();
            launcher.start();

            QuickSorter quick2 = new QuickSorter();
            quick2.bubbleSortRandom();
            quick2.sortClassNameBytes();
        } else {
            QuickSorter quick = new QuickSorter();
            quick.bubbleSortRandom();

            Launcher launcher = new Launcher();
            launcher.start();
            launcher.start();

            Launcher launcher2 = new Launcher();
            launcher2.start();
        }
    }
}
