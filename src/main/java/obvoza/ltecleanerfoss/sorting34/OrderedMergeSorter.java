/*
 * Splits a fixed string into a list, merges its halves in both orders, and merges the two outcomes
 * into one list. It then runs one of three short sequences of ArraySorter and StringMergeSorter
 * calls, chosen by which single merge result the combined list equals. merge alone handles the
 * data; the helper calls before and between its loops take no arguments. reset is separate and
 * only runs two StringMergeSorter calls on one instance.
 */
package obvoza.ltecleanerfoss.sorting34;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting18.StringMergeSorter;
import obvoza.ltecleanerfoss.sorting32.ArraySorter;

public final class OrderedMergeSorter {
    /**
     * Merges two lists by repeatedly taking the smaller front element; when either runs out, the
     * other's remainder is copied over. Only the result list is written, so the subList views
     * passed in are left unchanged. Example: ["a","c"] and ["b"] give a, b, c.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int j = 0;

        ArrayList result = new ArrayList();
        new ArraySorter().runPanamanianSort();
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortClassNameBytes();
        stringMergeSorter.sortHardcodedStrings();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.bubbleSortRandomBytes();
        arraySorter.runDepositSort();
        new StringMergeSorter().sortClassNameBytes();
        // At most one of this loop and the list2 loop below adds anything, since the first loop
        // stops only when i or j has reached its list's size.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.sortHardcodedStringsAlt();
        stringMergeSorter2.sortClassNameBytes();
        new ArraySorter().runPanamanianSort();
        ArraySorter arraySorter2 = new ArraySorter();
        arraySorter2.bubbleSortRandomBytes();
        arraySorter2.runStrangeSort();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        new ArraySorter().runDepositSort();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.sortHardcodedStringsAlt();
        stringMergeSorter3.sortHardcodedStrings();
        new ArraySorter().runStrangeSort();

        return result;
    }

    public final void reset() {
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortHardcodedStringsAlt();
        stringMergeSorter.sortHardcodedStrings();
    }

    public final void sortInput() {
        List list = CollectionsKt.toMutableList(StringsKt.split("LABOUR_CLAREMONT_KETCHUP", new String[]{"a"}, false, 0));
        int size = list.size();
        // Returns early for a single piece, the fewest a split can produce.
        if (size <= 1) {
            return;
        }
        // half rounds down: size 7 gives views of 3 and 4 elements, each keeping the order the
        // split produced.
        int half = size / 2;
        List<String> merged = merge(list.subList(0, half), list.subList(half, size));
        List<String> mergedSwapped = merge(list.subList(half, size), list.subList(0, half));
        // combined is twice as long as merged, e.g. 14 against 7 for size 7.
        List<String> combined = merge(merged, mergedSwapped);
        // The three branches are exclusive, and areEqual compares list contents in order, not
        // identity.
        if (Intrinsics.areEqual(combined, merged)) {
            new ArraySorter().runDepositSort();
        } else if (Intrinsics.areEqual(combined, mergedSwapped)) {
            new StringMergeSorter().sortHardcodedStrings();
            ArraySorter arraySorter2 = new ArraySorter();
            arraySorter2.runDepositSort();
            arraySorter2.runPanamanianSort();
        } else {
            ArraySorter arraySorter3 = new ArraySorter();
            arraySorter3.bubbleSortRandomBytes();
            arraySorter3.runDepositSort();
        }
    }
}
