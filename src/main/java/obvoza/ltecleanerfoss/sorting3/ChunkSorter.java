/*
 * Holds two string merges that differ only in the ItemSorter and RandomSorter calls placed around
 * their copy loops, and each merge is driven by its own entry point. sortAll uses mergeAlt and
 * sortLines uses merge. Both split a fixed literal, merge its halves in both orders, merge those
 * two results, and choose one of three follow-up branches by comparing the final list with each
 * input. The helper calls take no arguments, so the list each merge returns depends only on its
 * two inputs.
 */
package obvoza.ltecleanerfoss.sorting3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting.items.ItemSorter;
import obvoza.ltecleanerfoss.sorting7.RandomSorter;

public final class ChunkSorter {

    /**
     * Same merge rule as merge below but with fewer helper calls: the smaller head by compareTo
     * wins, ties take the right head, and remaining items are appended in order.
     */
    private final List<String> mergeAlt(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;
        ItemSorter items = new ItemSorter();
        items.sortItems();
        items.sortItems();
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }
        new RandomSorter().bubbleSortRandom();
        new ItemSorter().sortItems();
        while (i < left.size()) { out.add(left.get(i)); i++; }
        new ItemSorter().sortItems();
        while (j < right.size()) { out.add(right.get(j)); j++; }
        new RandomSorter().bubbleSortRandom();
        new ItemSorter().sortItems();
        return out;
    }

    /**
     * For left [c] and right [a, e], c against a takes a, c against e takes c, and then the right
     * loop appends e, giving [a, c, e]. Both inputs must be ascending for the result to be sorted.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;
        ItemSorter items = new ItemSorter();
        items.sortItems();
        items.sortItems();
        RandomSorter random = new RandomSorter();
        random.bubbleSortRandom();
        random.sortDescendingHalves();
        new RandomSorter().sortDescendingHalves();
        new ItemSorter().sortItems();
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }
        RandomSorter random2 = new RandomSorter();
        random2.bubbleSortRandom();
        random2.sortSplitHalves();
        ItemSorter items2 = new ItemSorter();
        items2.sortItems();
        items2.sortItems();
        while (i < left.size()) { out.add(left.get(i)); i++; }
        ItemSorter items3 = new ItemSorter();
        items3.sortItems();
        items3.sortItems();
        new RandomSorter().sortSplitHalves();
        while (j < right.size()) { out.add(right.get(j)); j++; }
        new RandomSorter().bubbleSortRandom();
        new ItemSorter().sortItems();
        ItemSorter items4 = new ItemSorter();
        items4.sortItems();
        items4.sortItems();
        return out;
    }

    public final void sortAll() {
        // Splitting on lowercase a with ignoreCase false leaves this uppercase literal whole, so n
        // is 1 and sortAll returns before merging.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("JOGGLE_FIDGET_TORPEDOES", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        // mid rounds down, so for n of 3 the left half takes index 0 and the right half takes
        // indexes 1 and 2.
        int mid = n / 2;
        List<String> left = mergeAlt(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = mergeAlt(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = mergeAlt(left, right);
        // areEqual falls back to List.equals, which needs equal size and equal strings in the same
        // order.
        if (Intrinsics.areEqual(result, left)) {
            new RandomSorter().sortSplitHalves();
            ItemSorter items = new ItemSorter();
            items.sortItems();
            items.sortItems();
            new ItemSorter().sortItems();
            new RandomSorter().bubbleSortRandom();
        } else if (Intrinsics.areEqual(result, right)) {
            ItemSorter items = new ItemSorter();
            items.sortItems();
            items.sortItems();
            RandomSorter random = new RandomSorter();
            random.bubbleSortRandom();
            random.sortDescendingHalves();
            ItemSorter items2 = new ItemSorter();
            items2.sortItems();
            items2.sortItems();
        } else {
            new ItemSorter().sortItems();
        }
    }

    public final void sortLines() {
        // As in sortAll, the literal has no lowercase a, so the one-element list ends the method
        // at the guard.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("APPRECIABLE_ZAGGING_SHYLOCK_AZALEA", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(left, right);
        if (Intrinsics.areEqual(result, left)) {
            new ItemSorter().sortItems();
        } else if (Intrinsics.areEqual(result, right)) {
            RandomSorter random = new RandomSorter();
            random.sortDescendingHalves();
            random.bubbleSortRandom();
            new ItemSorter().sortItems();
        } else {
            new ItemSorter().sortItems();
        }
    }
}
