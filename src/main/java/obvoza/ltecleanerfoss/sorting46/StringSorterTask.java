/*
 * sortFiles and sortAndClean each split a fixed literal, halve it and run three merges, then pick
 * one of three groups of helper calls by comparing the final list with the first two merges.
 * sortFiles merges through mergeReverse and sortAndClean through mergeForward; the two merge
 * methods share the same comparison logic and differ only in the helper calls around their loops.
 * cleanCaches is a short sequence of helper calls apart from the rest. The class has no fields, so
 * no method depends on another having run first.
 */
package obvoza.ltecleanerfoss.sorting46;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.extensionapps.CanonicalNameSorter;
import obvoza.ltecleanerfoss.extensionapps.MergeSortTask;
import obvoza.ltecleanerfoss.sorting26.MergeSorter;

public final class StringSorterTask {
		
	/* Merges two lists in compareTo order; on ties the right item goes first */
	private List<String> mergeForward(List<String> left, List<String> right) {
		// result grows by one item per step and ends with left.size() + right.size() items;
		// neither input list is changed.
		int i = 0;
		int j = 0;
		List<String> result = new ArrayList<>();
        // Helper instances are new on every call, so nothing carries over between the three merges
        // that one sort makes.
        MergeSorter sorterfirst = new MergeSorter();
        sorterfirst.runChecks();
        MergeSorter sortersecond = new MergeSorter();
        sortersecond.sortStrings();
        sortersecond.runChecks();
        CanonicalNameSorter sorterthird = new CanonicalNameSorter();
        sorterthird.sortCanonicalNameBytes();
        sorterthird.sortStrings();
        MergeSortTask sortera = new MergeSortTask();
        sortera.sortStrings();

		// Each pass takes the smaller head: left [b, d] and right [c] add b, then c, and leave d
		// for the loop below.
		while (i < left.size() && j < right.size()) {
			String leftItem = left.get(i);
			String rightItem = right.get(j);

			// compareTo compares UTF-16 code units, so the order is case-sensitive and "B" comes
			// before "a".
			if (leftItem.compareTo(rightItem) < 0) {
				result.add(leftItem);
				i++;
			} else {
				result.add(rightItem);
				j++;
			}
		}

        MergeSorter sorterfour = new MergeSorter();
        sorterfour.sortStrings();
        sorterfour.runChecks();
        CanonicalNameSorter sorterfifth = new CanonicalNameSorter();
        sorterfifth.sortCanonicalNameBytesAlt();
        sorterfifth.sortStrings();
        MergeSortTask sortereight = new MergeSortTask();
        sortereight.sortStrings();

		// Only one of this loop and the next can add items, since the first loop ended with one
		// list used up.
		while (i < left.size()) {
			result.add(left.get(i));
			i++;
		}

        CanonicalNameSorter sorterfakeone = new CanonicalNameSorter();
        sorterfakeone.sortStrings();
        sorterfakeone.sortCanonicalNameBytesAlt();
        MergeSorter sorterfakethree = new MergeSorter();
        sorterfakethree.sortStrings();
        sorterfakethree.runChecks();
        MergeSortTask sortertwoseven = new MergeSortTask();
        sortertwoseven.sortStrings();

		// Leftover right items keep their input order, so result is fully sorted only when each
		// input already was.
		while (j < right.size()) {
			result.add(right.get(j));
			j++;
		}
        
        MergeSortTask sortertwosix = new MergeSortTask();
        sortertwosix.sortStrings();
        
        MergeSorter sortertwofive = new MergeSorter();
        sortertwofive.sortStrings();
        sortertwofive.runChecks();
        CanonicalNameSorter sortertwosixfive = new CanonicalNameSorter();
        sortertwosixfive.sortStrings();
        sortertwosixfive.sortCanonicalNameBytes();

		return result;
	}
	
	/* Merges two lists in compareTo order; on ties the right item goes first */
	private List<String> mergeReverse(List<String> left, List<String> right) {
		// Uses the same indices and comparison as mergeForward, so swapping one merge method for
		// the other leaves the merged list unchanged.
		int i = 0;
		int j = 0;
		List<String> result = new ArrayList<>();
        MergeSortTask sorterfi = new MergeSortTask();
        sorterfi.sortStrings();
        sorterfi.sortStrings();
        MergeSorter sortersi = new MergeSorter();
        sortersi.sortStrings();
        sortersi.runChecks();

		// With left [x] and right [] this loop never runs and x is copied by the loop below.
		while (i < left.size() && j < right.size()) {
			String leftItem = left.get(i);
			String rightItem = right.get(j);

			if (leftItem.compareTo(rightItem) < 0) {
				result.add(leftItem);
				i++;
			} else {
				result.add(rightItem);
				j++;
			}
		}

        MergeSorter sorterfakenine = new MergeSorter();
        sorterfakenine.runChecks();
        MergeSorter sorterten = new MergeSorter();
        sorterten.runChecks();
        CanonicalNameSorter sorterelevenfr = new CanonicalNameSorter();
        sorterelevenfr.sortCanonicalNameBytes();
        MergeSortTask sorterfakeone = new MergeSortTask();
        sorterfakeone.sortStrings();
        sorterfakeone.sortStrings();
        
		// Appends what is left of left once right is used up; the next loop then adds nothing.
		while (i < left.size()) {
			result.add(left.get(i));
			i++;
		}
        MergeSorter sorterfakefour = new MergeSorter();
        sorterfakefour.sortStrings();
        sorterfakefour.runChecks();
        CanonicalNameSorter sor = new CanonicalNameSorter();
        sor.sortCanonicalNameBytes();
        sor.sortStrings();
        MergeSortTask sortery = new MergeSortTask();
        sortery.sortStrings();
   
		// Appends what is left of right once left is used up, in its input order.
		while (j < right.size()) {
			result.add(right.get(j));
			j++;
		}
        MergeSorter sortfz = new MergeSorter();
        sortfz.runChecks();
		return result;
	}

    /**
     * Three helper calls on new instances; it shares nothing with the sort routines and can run on
     * its own.
     */
    public final void cleanCaches() {
        MergeSorter sorterfifteen = new MergeSorter();
        sorterfifteen.sortStrings();
        MergeSorter sorterfalseinc = new MergeSorter();
        sorterfalseinc.runChecks();
        MergeSortTask sorterfalse = new MergeSortTask();
        sorterfalse.sortStrings();
    }

    public final void sortFiles() {
		// Split cuts only at a lowercase "a", keeps empty pieces, and treats limit 0 as no limit,
		// so "bab" gives [b, b].
		Iterable invokeConstructor = StringsKt.split("CAMEROON_INTERROGATORY_NURTURE_ROBERTSON", new String[]{"a"}, false, 0);
		List<String> valuesMytime = CollectionsKt.toMutableList(invokeConstructor);
		int sizeMytime = valuesMytime.size();
        // A list of zero or one piece returns here, before any merge or helper call.
        if (sizeMytime <= 1) {
            return;
        }
        int midMytime = sizeMytime / 2;
		// Both halves are subList views over valuesMytime; the merges only read them and copy
		// items into new lists.
		List<String> leftMytime = valuesMytime.subList(0, midMytime);
		List<String> rightMytime = valuesMytime.subList(midMytime, sizeMytime);

		// The first merge takes the halves in order and the second in swapped order, so on ties
		// each favours a different half.
		List<String> leftSortedMytime = mergeReverse(leftMytime, rightMytime);
		List<String> rightSortedMytime = mergeReverse(rightMytime, leftMytime);
		// Merging two full lists gives 2 * sizeMytime items, for example 8 for a list of 4.
		List<String> resultMytime = mergeReverse(leftSortedMytime, rightSortedMytime);

        // areEqual is a null-safe equals, and List.equals needs the same size and equal items in
        // the same order.
        if (Intrinsics.areEqual(resultMytime, leftSortedMytime)) {
            MergeSortTask sortertwo = new MergeSortTask();
            sortertwo.sortStrings();
            MergeSorter sorterone = new MergeSorter();
            sorterone.sortStrings();
            sorterone.runChecks();
            CanonicalNameSorter sorterthree = new CanonicalNameSorter();
            sorterthree.sortCanonicalNameBytes();
        } else if (Intrinsics.areEqual(resultMytime, rightSortedMytime)) {
            CanonicalNameSorter sorter = new CanonicalNameSorter();
            sorter.sortStrings();
            sorter.sortCanonicalNameBytes();
            MergeSorter sortertwenty = new MergeSorter();
            sortertwenty.sortStrings();
            sortertwenty.runChecks();
            MergeSortTask sorterpart = new MergeSortTask();
            sorterpart.sortStrings();
            sorterpart.sortStrings();
        } else {
            MergeSortTask sortika = new MergeSortTask();
            sortika.sortStrings();
            CanonicalNameSorter sortikax = new CanonicalNameSorter();
            sortikax.sortCanonicalNameBytes();
            sortikax.sortStrings();
            MergeSorter sortikaxz = new MergeSorter();
            sortikaxz.runChecks();
            sortikaxz.sortStrings();
        }
	}

	public final void sortAndClean() {
		// Follows the same steps as sortFiles, with a different literal and mergeForward in place
		// of mergeReverse.
		Iterable invokeConstructor = StringsKt.split("SULFATE_JIMENEZ_CORROBOREE_INTERNESCINE", new String[]{"a"}, false, 0);
		List<String> valuesMytime = CollectionsKt.toMutableList(invokeConstructor);
		int sizeMytime = valuesMytime.size();
        if (sizeMytime <= 1) {
            return;
        }
        // A size of 5 splits as 2 and 3, with the extra item going to the right half.
        int midMytime = sizeMytime / 2;
		List<String> leftMytime = valuesMytime.subList(0, midMytime);
		List<String> rightMytime = valuesMytime.subList(midMytime, sizeMytime);

		List<String> leftSortedMytime = mergeForward(leftMytime, rightMytime);
		List<String> rightSortedMytime = mergeForward(rightMytime, leftMytime);
		List<String> resultMytime = mergeForward(leftSortedMytime, rightSortedMytime);

        // The three branches differ only in which helper calls they make; the merged lists are not
        // used after this choice.
        if (Intrinsics.areEqual(resultMytime, leftSortedMytime)) {
            MergeSorter sorterone = new MergeSorter();
            sorterone.runChecks();
            sorterone.sortStrings();  
            MergeSortTask sortertwo = new MergeSortTask();
            sortertwo.sortStrings();
            MergeSorter sorterthree = new MergeSorter();
            sorterthree.sortStrings();
            sorterthree.runChecks();
            CanonicalNameSorter sorterof = new CanonicalNameSorter();
            sorterof.sortStrings();
            sorterof.sortCanonicalNameBytes();
        } else if (Intrinsics.areEqual(resultMytime, rightSortedMytime)) {
            MergeSortTask sorterfive = new MergeSortTask();
            sorterfive.sortStrings();
            sorterfive.sortStrings();
            MergeSorter sorterross = new MergeSorter();
            sorterross.sortStrings();
            sorterross.runChecks();
            MergeSorter sorterone = new MergeSorter();
            sorterone.runChecks();
            sorterone.sortStrings();
            CanonicalNameSorter sorterwo = new CanonicalNameSorter();
            sorterwo.sortStrings();
        } else {
            MergeSorter sorterfour = new MergeSorter();
            sorterfour.runChecks();
            MergeSortTask sorterseven = new MergeSortTask();
            sorterseven.sortStrings();
            sorterseven.sortStrings();
            CanonicalNameSorter sorterssdf = new CanonicalNameSorter();
            sorterssdf.sortStrings();
            MergeSorter sorterccz = new MergeSorter();
            sorterccz.sortStrings();
            sorterccz.runChecks();
        }
	}
}
