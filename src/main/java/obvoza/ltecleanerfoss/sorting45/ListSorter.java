/*
 * Splits a fixed literal into a list, halves it, and runs three merges: left half into right,
 * right into left, then the two merged lists together. Each merge call and each branch of sort
 * also create helper sorters and call their methods, ignoring what they return. Comparing the
 * final list with the first two merges only decides which group of helper calls runs. resetState
 * and cleanup are fixed sequences of helper calls that share no state with sort.
 */
package obvoza.ltecleanerfoss.sorting45;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting35.NameQuickSorter;
import obvoza.ltecleanerfoss.sorting52.PartitionSortTask;
import obvoza.ltecleanerfoss.sorting49.MergeSortRunner;

/**
 * The class holds no fields, so every call starts from scratch and the public methods may be
 * called in any order.
 */
public final class ListSorter {
		
	/* Merges two lists in compareTo order; on ties the right item goes first */
	private List<String> merge(List<String> left, List<String> right) {
		// Both indices only move forward, so the three loops finish after exactly left.size() +
		// right.size() additions.
		int i = 0;
		int j = 0;
		List<String> result = new ArrayList<>();
        // Helper calls before, between and after the loops run on every merge call, whatever the
        // list contents, and do not affect the merged result.
        MergeSortRunner sorterfour = new MergeSortRunner();
        sorterfour.notifyChange();
        NameQuickSorter sorterone = new NameQuickSorter();
        sorterone.sortClassNameFirst();
        PartitionSortTask sortertwo = new PartitionSortTask();
        sortertwo.sortClassName();
        sortertwo.sortClassName();
        MergeSortRunner sorterfive = new MergeSortRunner();
        sorterfive.sortStrings();
        

		// If either list is empty this loop is skipped and the other list is copied whole by the
		// loops below.
		while (i < left.size() && j < right.size()) {
			String leftItem = left.get(i);
			String rightItem = right.get(j);

			// The test is strict less-than: for "B" against "B" the else branch adds the right
			// item and advances j.
			if (leftItem.compareTo(rightItem) < 0) {
				result.add(leftItem);
				i++;
			} else {
				result.add(rightItem);
				j++;
			}
		}

        MergeSortRunner sorterseven = new MergeSortRunner();
        sorterseven.sortByClassName();
        sorterseven.sortAndMerge();
		// The first loop ended with at least one list used up, so only one of this loop and the
		// next adds items.
		while (i < left.size()) {
			result.add(left.get(i));
			i++;
		}
        MergeSortRunner sortnine = new MergeSortRunner();
        sortnine.sortAndMerge();
        sortnine.sortStrings();
        PartitionSortTask sortones = new PartitionSortTask();
        sortones.sortClassName();

        NameQuickSorter sorteressix = new NameQuickSorter();
        sorteressix.sortClassNameSecond();
        sorteressix.sortClassNameFirst();
        NameQuickSorter sortertwentyfive = new NameQuickSorter();
        sortertwentyfive.sortClassNameFirst();

		while (j < right.size()) {
			result.add(right.get(j));
			j++;
		}

        NameQuickSorter sorterthirtysix = new NameQuickSorter();
        sorterthirtysix.sortClassNameFirst();
        sorterthirtysix.sortClassNameSecond();
		return result;
	}

	public final void sort() {
		// The separator is a lowercase "a" matched case-sensitively and empty pieces are kept, so
		// "aXa" yields ["", "X", ""] with size 3.
		Iterable invokeConstructor = StringsKt.split("ALLEGE_EIGHTFOLD_CANNEL", new String[]{"a"}, false, 0);
		List<String> valuesMytime = CollectionsKt.toMutableList(invokeConstructor);
		int sizeMytime = valuesMytime.size();
        // Zero or one piece needs no merging, so the method ends before any helper is created.
        if (sizeMytime <= 1) {
            return;
        }
        // For size 4 each half holds 2; for size 3 the left gets 1 and the right 2.
        int midMytime = sizeMytime / 2;
		List<String> leftMytime = valuesMytime.subList(0, midMytime);
		List<String> rightMytime = valuesMytime.subList(midMytime, sizeMytime);

		List<String> leftSortedMytime = merge(leftMytime, rightMytime);
		List<String> rightSortedMytime = merge(rightMytime, leftMytime);
		// Both inputs here hold all sizeMytime items, so resultMytime holds 2 * sizeMytime items.
		List<String> resultMytime = merge(leftSortedMytime, rightSortedMytime);

        // The comparison is List.equals, element by element in order, so a list of a different
        // length never matches.
        if (Intrinsics.areEqual(resultMytime, leftSortedMytime)) {
            NameQuickSorter sorterthirtyseven = new NameQuickSorter();
            sorterthirtyseven.sortClassNameSecond();
            MergeSortRunner sortI2sh = new MergeSortRunner();
            sortI2sh.notifyChange();
            PartitionSortTask sortertwo = new PartitionSortTask();
            sortertwo.sortClassName();
            PartitionSortTask sort2scoll = new PartitionSortTask();
            sort2scoll.sortClassName();
            sort2scoll.sortClassName();
        } else if (Intrinsics.areEqual(resultMytime, rightSortedMytime)) {
            NameQuickSorter sort2chang = new NameQuickSorter();
            sort2chang.sortClassNameSecond();
            sort2chang.sortClassNameFirst();
            MergeSortRunner sortertwelve = new MergeSortRunner();
            sortertwelve.sortStrings();
            PartitionSortTask sorterfourteen = new PartitionSortTask();
            sorterfourteen.sortClassName();
        } else {
            PartitionSortTask sort2 = new PartitionSortTask();
            sort2.sortClassName();
            sort2.sortClassName();
            MergeSortRunner sorterfive = new MergeSortRunner();
            sorterfive.notifyChange();
            sorterfive.sortByClassName();
        }
    }

    /**
     * Makes two helper calls on new instances; it takes no input and changes nothing in this
     * class.
     */
    public final void resetState() {
        NameQuickSorter sorterfourteen = new NameQuickSorter();
        sorterfourteen.sortClassNameSecond();
        MergeSortRunner sortseventeen = new MergeSortRunner();
        sortseventeen.notifyChange();
    }

    /**
     * Another fixed sequence of helper calls on new instances; none of their results are kept.
     */
    public final void cleanup() {
        PartitionSortTask sort = new PartitionSortTask();
        sort.sortClassName();
        NameQuickSorter sort2 = new NameQuickSorter();
        sort2.sortClassNameSecond();
        sort2.sortClassNameFirst();
        MergeSortRunner sort7 = new MergeSortRunner();
        sort7.sortStrings();
        MergeSortRunner sort10 = new MergeSortRunner();
        sort10.sortByClassName();
        sort10.sortStrings();
    }
}
