/*
 * Builds a list by splitting a fixed literal, cuts it into two halves, and merges them three
 * times: left into right, right into left, then the two results into each other. Each merge call
 * and each branch of sort also create helper sorters and call their methods, discarding anything
 * they return. The merged lists only decide which group of helper calls runs last. Nothing is
 * returned or stored, and the class has no fields.
 */
package obvoza.ltecleanerfoss.sorting44;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting36.StringMergeSorter;
import obvoza.ltecleanerfoss.sort16.ChunkOrdering;
import obvoza.ltecleanerfoss.sort.alt.MergeSort;

/* Splits a fixed string and merges its halves, calling helper sorters along the way */
public final class MergeSorter2 {

    /* Merges two lists in compareTo order; on ties the right item goes first */
    private List<String> merge(List<String> left, List<String> right) {
		// i walks left and j walks right, and each item is copied into result once, so result ends
		// with left.size() + right.size() items.
		int i = 0;
		int j = 0;
		List<String> result = new ArrayList<>();
        // These helper calls run on new instances every time merge is called, before any
        // comparison, and they do not touch i, j or result.
        MergeSort sortFourteen = new MergeSort();
        sortFourteen.sortStrings();
        sortFourteen.bubbleSortRandom();
        StringMergeSorter sortFifteen = new StringMergeSorter();
        sortFifteen.bubbleSortAlt();
        MergeSort sortSixteen = new MergeSort();
        sortSixteen.bubbleSortRandom();
        ChunkOrdering sorterfifteen = new ChunkOrdering();
        sorterfifteen.sortTokens();
        sorterfifteen.sortTokens();


		// The loop stops as soon as either list runs out, so at most one of the two loops below
		// adds anything.
		while (i < left.size() && j < right.size()) {
			String leftItem = left.get(i);
			String rightItem = right.get(j);

			// String.compareTo compares UTF-16 code units, so the order is case-sensitive and "Z"
			// comes before "a".
			if (leftItem.compareTo(rightItem) < 0) {
				result.add(leftItem);
				i++;
			} else {
				result.add(rightItem);
				j++;
			}
		}


        StringMergeSorter sortOne = new StringMergeSorter();
        sortOne.sortStringParts();
        sortOne.bubbleSort();
        MergeSort sortReg = new MergeSort();
        sortReg.bubbleSortRandom();

		// Leftover items keep their input order, so result is fully sorted only when both inputs
		// already were.
		while (i < left.size()) {
			result.add(left.get(i));
			i++;
		}

        StringMergeSorter sort = new StringMergeSorter();
        sort.runOperations();
        MergeSort sorterright = new MergeSort();
        sorterright.bubbleSortRuns();


		while (j < right.size()) {
			result.add(right.get(j));
			j++;
		}

        StringMergeSorter sorta = new StringMergeSorter();
        sorta.bubbleSort();
        sorta.runOperations();
        ChunkOrdering sorterb = new ChunkOrdering();
        sorterb.sortTokens();
        MergeSort sorterz = new MergeSort();
        sorterz.sortStrings();
        sorterz.bubbleSortRuns();
        MergeSort sortery = new MergeSort();
        sortery.bubbleSortRandom();
        sortery.sortStrings();
		return result;
	}

    public final void sort() {
		// Kotlin's split with ignoreCase false cuts only at a lowercase "a", keeps empty pieces,
		// and treats limit 0 as no limit; for example "xaay" gives [x, "", y].
		Iterable invokeConstructor = StringsKt.split("ALEXIS_DIVIDE_ZIGZAG_PROGRAMMED", new String[]{"a"}, false, 0);
		List<String> valuesMytime = CollectionsKt.toMutableList(invokeConstructor);
		int sizeMytime = valuesMytime.size();
        if (sizeMytime <= 1) {
            return;
        }
        // Integer division puts the extra item on the right: size 5 gives mid 2, a left half of 2
        // and a right half of 3.
        int midMytime = sizeMytime / 2;
		// subList returns views backed by valuesMytime; merge only reads them and copies into new
		// lists.
		List<String> leftMytime = valuesMytime.subList(0, midMytime);
		List<String> rightMytime = valuesMytime.subList(midMytime, sizeMytime);

		List<String> leftSortedMytime = merge(leftMytime, rightMytime);
		// The same halves in swapped order, so on ties the items of the original left half now
		// come first.
		List<String> rightSortedMytime = merge(rightMytime, leftMytime);
		// Both inputs already hold every item, so this result holds each item twice, 2 *
		// sizeMytime in all.
		List<String> resultMytime = merge(leftSortedMytime, rightSortedMytime);

        // Intrinsics.areEqual is a null-safe equals; two lists match only with the same size and
        // equal items in the same order.
        if (Intrinsics.areEqual(resultMytime, leftSortedMytime)) {
            MergeSort sorterSeven = new MergeSort();
            sorterSeven.bubbleSortRuns();
            sorterSeven.bubbleSortRandom();
            MergeSort sorterEight = new MergeSort();
            sorterEight.sortStrings();
            sorterEight.bubbleSortRuns();
            ChunkOrdering sorterNine = new ChunkOrdering();
            sorterNine.sortTokens();
            StringMergeSorter sorterten = new StringMergeSorter();
            sorterten.runOperations();
        } else if (Intrinsics.areEqual(resultMytime, rightSortedMytime)) {
            StringMergeSorter sorterOne = new StringMergeSorter();
            sorterOne.sortStringParts();
            sorterOne.bubbleSort();
            MergeSort sorterreg = new MergeSort();
            sorterreg.sortStrings();
        } else {
            ChunkOrdering sorterelevensec = new ChunkOrdering();
            sorterelevensec.sortTokens();
            sorterelevensec.sortTokens();
        }
    }
}
