/*
 * Offers two entry points, sortFiles and sortRecords, that each split their own constant string at
 * lowercase a and run the same three-step merge: first half with second, second with first, then
 * the two results. sortFiles merges through mergeSorted and sortRecords through mergeAlternate.
 * Both compare by String.compareTo and differ only in the QuickSorter and BubbleSort calls around
 * their loops. The final list is tested for equality against each intermediate result to choose
 * the closing helper calls, and flush makes a single helper call without touching any list.
 */
package obvoza.ltecleanerfoss.sorting16;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting34.QuickSorter;
import obvoza.ltecleanerfoss.sorting13.BubbleSort;

/**
 * Splits fixed strings, merges their halves in order and calls sorting helpers along the way.
 */
public final class SortPlanD {

    // Merges two lists, always taking the smaller head string first
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        // left and right are only read, so callers may pass subList views of a shared list; the
        // returned ArrayList belongs to the caller.
        List<String> result = new ArrayList<>();
        int i = 0; int j = 0;
        
        // These helpers receive no arguments, so they cannot change the merge result.
        BubbleSort sort0 = new BubbleSort();
        sort0.sortRandomArray();
        
        QuickSorter quick0 = new QuickSorter();
        quick0.sortClassNameRange();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // On equal strings the right element is added first; e.g. left [m] and right [m] give
            // the right m, then the left m through the tail loop.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        QuickSorter quick3 = new QuickSorter();
        quick3.sortClassNameQuick();
        quick3.sortClassNameRange();
        
        QuickSorter quick5 = new QuickSorter();
        quick5.sortClassNameRange();
        // When right is exhausted first, the remaining left items are appended unchanged; they are
        // in order only if left was sorted.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        QuickSorter quick7 = new QuickSorter();
        quick7.sortClassNameQuick();
        
        BubbleSort sort7 = new BubbleSort();
        sort7.runHelperSteps();
        QuickSorter quick9 = new QuickSorter();
        quick9.sortClassNameRange();
        
        // By now i equals left.size(), so this loop appends whatever remains of right, if
        // anything.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        BubbleSort sort11 = new BubbleSort();
        sort11.runAllSteps();
        
        QuickSorter quick11 = new QuickSorter();
        quick11.sortClassNameRange();
        QuickSorter quick12 = new QuickSorter();
        quick12.sortClassNameRange();
        
        quick12.sortClassNameQuick();
        
        QuickSorter quick14 = new QuickSorter();
        quick14.sortClassNameRange();
        return result;
    }

    // Same merge as mergeSorted, with a different sequence of helper calls
    private final List<String> mergeAlternate(List<String> left, List<String> right) {
        // Inputs are only read and the result is a new list, so sortRecords can pass subList views
        // of items and later the two intermediate results.
        List<String> result = new ArrayList<>();
        int i = 0; int j = 0;
        
        QuickSorter quick0 = new QuickSorter();
        quick0.sortClassNameRange();
        
        quick0.sortClassNameQuick();

        BubbleSort sort1 = new BubbleSort();
        sort1.runHelperSteps();
        sort1.sortRandomArray();
        
        QuickSorter quick2 = new QuickSorter();
        quick2.sortClassNameRange();
        
        quick2.sortClassNameQuick();
        QuickSorter quick5 = new QuickSorter();
        quick5.sortClassNameQuick();
        
        quick5.sortClassNameRange();
        // Example: left [p, r] and right [q] give p, then q, and r is copied by the tail loop
        // below.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        BubbleSort sort8 = new BubbleSort();
        sort8.runHelperSteps();
        
        QuickSorter quick9 = new QuickSorter();
        quick9.sortClassNameQuick();
        QuickSorter quick10 = new QuickSorter();
        quick10.sortClassNameRange();
        
        quick10.sortClassNameQuick();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        
        BubbleSort sort14 = new BubbleSort();
        sort14.runHelperSteps();
        QuickSorter quick15 = new QuickSorter();
        quick15.sortClassNameQuick();
        
        QuickSorter quick16 = new QuickSorter();
        quick16.sortClassNameQuick();
        
        QuickSorter quick17 = new QuickSorter();
        quick17.sortClassNameQuick();
        quick17.sortClassNameRange();
        
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        
        QuickSorter quick20 = new QuickSorter();
        quick20.sortClassNameRange();
        BubbleSort sort20 = new BubbleSort();
        sort20.sortRandomArray();
        return result;
    }

    public final void sortFiles() {
        // Case-sensitive split at lowercase a with no piece limit; empty pieces between adjacent a
        // characters or at the ends are kept.
        List<String> items = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("AUSTIN_JIMMIE_MIGRATE_BIZARRE", new String[]{"a"}, false, 0));
        int n = items.size();
        if (n <= 1) return;
        // mid = n / 2 rounds down: n = 3 gives the first half 1 item and the second half 2.
        int mid = n / 2;
        List<String> leftHalfSorted = mergeSorted(items.subList(0, mid), items.subList(mid, n));
        // Same halves in swapped argument order; for equal strings the tie rule now puts the first
        // half's copy first instead.
        List<String> rightHalfSorted = mergeSorted(items.subList(mid, n), items.subList(0, mid));
        // finalSorted holds every piece twice, 2n items for n pieces, since both inputs contain
        // all pieces.
        List<String> finalSorted = mergeSorted(leftHalfSorted, rightHalfSorted);
        // areEqual tolerates nulls and otherwise uses List.equals, which requires the same size
        // and the same elements in order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, leftHalfSorted)) {
            QuickSorter quick1 = new QuickSorter();
            quick1.sortClassNameQuick();
            BubbleSort sort2 = new BubbleSort();
            sort2.runHelperSteps();
            QuickSorter quick3 = new QuickSorter();
            quick3.sortClassNameQuick();
            quick3.sortClassNameRange();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, rightHalfSorted)) {
            QuickSorter quick5 = new QuickSorter();
            quick5.sortClassNameQuick();
            quick5.sortClassNameRange();
            BubbleSort sort7 = new BubbleSort();
            sort7.sortRandomArray();
            QuickSorter quick7 = new QuickSorter();
            quick7.sortClassNameQuick();
            QuickSorter quick8 = new QuickSorter();
            quick8.sortClassNameRange();
            quick8.sortClassNameQuick();
        } else {
            BubbleSort sort8 = new BubbleSort();
            sort8.runAllSteps();
            QuickSorter quick9 = new QuickSorter();
            quick9.sortClassNameRange();
            QuickSorter quick10 = new QuickSorter();
            quick10.sortClassNameRange();
        }
    }

    /**
     * Makes one QuickSorter call on a new instance; the class has no fields, so this does not
     * interact with the merge methods and can run before or after them.
     */
    public final void flush() {
        QuickSorter sorter = new QuickSorter();
        sorter.sortClassNameQuick();
    }

    /**
     * Mirrors sortFiles with another constant string and mergeAlternate; the instance holds no
     * fields, so sortRecords and sortFiles do not affect each other's lists.
     */
    public final void sortRecords() {
        List<String> items = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("TACITUS_PLAGIARIST_VANDERPOEL_METAPHOR", new String[]{"a"}, false, 0));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> leftHalfSorted = mergeAlternate(items.subList(0, mid), items.subList(mid, n));
        List<String> rightHalfSorted = mergeAlternate(items.subList(mid, n), items.subList(0, mid));
        List<String> finalSorted = mergeAlternate(leftHalfSorted, rightHalfSorted);
        // The comparison rule matches sortFiles; only the helper calls made in each branch differ.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, leftHalfSorted)) {
            QuickSorter quick1 = new QuickSorter();
            quick1.sortClassNameQuick();
            BubbleSort sort2 = new BubbleSort();
            sort2.runHelperSteps();
            QuickSorter quick3 = new QuickSorter();
            quick3.sortClassNameQuick();
            quick3.sortClassNameRange();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalSorted, rightHalfSorted)) {
            QuickSorter quick5 = new QuickSorter();
            quick5.sortClassNameRange();
            quick5.sortClassNameQuick();
        } else {
            BubbleSort sort5 = new BubbleSort();
            sort5.runAllSteps();
            QuickSorter quick6 = new QuickSorter();
            quick6.sortClassNameQuick();
            QuickSorter quick7 = new QuickSorter();
            quick7.sortClassNameQuick();
            BubbleSort sort8 = new BubbleSort();
            sort8.runAllSteps();
        }
    }
}
