/*
 * Splits a fixed literal at each lowercase "a", merges the two halves in both orders and then
 * merges those results. It chooses a branch of UuidSorter, PartitionSorter and ListMerger calls by
 * which earlier result the final list equals. mergeLists does the string merging and runs more
 * such calls between its loops, while sortRemainder runs only calls and handles no strings. Every
 * object here is a local, created for one use and dropped when its method returns.
 */
package obvoza.ltecleanerfoss.sorting4;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting24.UuidSorter;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.ListMerger;
import obvoza.ltecleanerfoss.sorting.runner.algorithms.PartitionSorter;

public final class BatchSorter {
    public final void sortFragments() {
        // Kotlin's split keeps empty pieces, so adjacent delimiters yield an empty fragment:
        // "XaaY" becomes X, an empty string, and Y.
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("FIRE_ANNULAR_THEREFROM", new String[]{"a"}, false, 0));
        int size = words.size();
        // split returns at least one piece, so size is never zero here; a single fragment leaves
        // nothing to merge.
        if (size <= 1) return;
        int mid = size / 2;
        List<String> left = this.mergeLists(words.subList(0, mid), words.subList(mid, size));
        // These are the same halves as for left with the arguments swapped, so left and right hold
        // the same strings. Their order can still differ when a half is unsorted, because the
        // merge only compares the current heads.
        List<String> right = this.mergeLists(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = this.mergeLists(left, right);

        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            UuidSorter bubble = new UuidSorter();
            bubble.sortClassNameBytesAlt();
            bubble.bubbleSortRandomBytes();
            PartitionSorter part1 = new PartitionSorter();
            part1.sortCanonicalName();
            part1.sortCanonicalNameAlt();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            PartitionSorter part = new PartitionSorter();
            part.sortCanonicalNameAlt();
            UuidSorter bubble = new UuidSorter();
            bubble.sortClassNameBytesAlt();
        } else {
            ListMerger combine = new ListMerger();
            combine.sortAndMerge();
            UuidSorter bubble = new UuidSorter();
            bubble.sortClassNameBytesAlt();
            PartitionSorter part = new PartitionSorter();
            part.sortCanonicalNameAlt();
            PartitionSorter part2 = new PartitionSorter();
            part2.sortCanonicalNameAlt();
            part2.sortCanonicalName();
        }
    }

    /**
     * Builds a new list and only reads its inputs; a null element would make compareTo throw
     * NullPointerException.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        UuidSorter bubble2 = new UuidSorter();
        bubble2.sortClassNameBytes();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Strict less-than sends ties to the right list, so of two equal heads the right one
            // is appended first.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        UuidSorter bubble4 = new UuidSorter();
        bubble4.sortClassNameBytes();
        bubble4.bubbleSortRandomBytes();
        PartitionSorter part3 = new PartitionSorter();
        part3.sortCanonicalName();
        part3.sortCanonicalNameAlt();

        // Only one of these tail loops can still have work after the main loop, since that loop
        // stops as soon as either list is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        ListMerger combine5 = new ListMerger();
        combine5.sortAndMerge();
        combine5.sortAndMerge();
        PartitionSorter part4 = new PartitionSorter();
        part4.sortCanonicalName();
        UuidSorter bubble6 = new UuidSorter();
        bubble6.sortClassNameBytesAlt();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        UuidSorter bubble8 = new UuidSorter();
        bubble8.bubbleSortRandomBytes();
        bubble8.sortClassNameBytesAlt();
        PartitionSorter part8 = new PartitionSorter();
        part8.sortCanonicalName();
        part8.sortCanonicalNameAlt();
        ListMerger combine7 = new ListMerger();
        combine7.sortAndMerge();
        PartitionSorter part9 = new PartitionSorter();
        part9.sortCanonicalName();
        part9.sortCanonicalNameAlt();
        return merged;
    }

    /**
     * Runs PartitionSorter, ListMerger and UuidSorter calls in this fixed order on new objects and
     * returns nothing.
     */
    public final void sortRemainder() {
        PartitionSorter part11 = new PartitionSorter();
        part11.sortCanonicalNameAlt();
        part11.sortCanonicalName();
        ListMerger combine10 = new ListMerger();
        combine10.sortAndMerge();
        combine10.sortAndMerge();
        UuidSorter bubble9 = new UuidSorter();
        bubble9.mergeSortStrings();
        bubble9.bubbleSortRandomBytes();
    }
}
