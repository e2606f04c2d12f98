/*
 * Splits a fixed literal at lowercase "a", merges its halves in both orders and merges the two
 * results again. It then runs BubbleSorter, MergeSortOne or SortStrategies calls, chosen by which
 * earlier list the final one equals. mergeLists is a two-pointer merge by String.compareTo wrapped
 * in such calls. runProbe, checkOrder and sortRemainder build no lists and only make calls on new
 * objects, each in a fixed order.
 */
package obvoza.ltecleanerfoss.sorting5;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting37.MergeSortOne;
import obvoza.ltecleanerfoss.sorting6.BubbleSorter;
import obvoza.ltecleanerfoss.sorting6.SortStrategies;

public final class FragmentSorter {
    public final void sortFragments() {
        // toMutableList turns the split result into a list that can be sliced below, and split
        // yields at least one piece.
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("DAIRYMEN_EXHORTATION_FUJI", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) return;
        // For an even size such as 4, mid is 2 and both halves get two fragments; an odd size
        // leaves the extra fragment in the right half.
        int mid = size / 2;

        // subList returns views backed by words, not copies; mergeLists only reads them, so words
        // stays unchanged.
        List<String> left = this.mergeLists(words.subList(0, mid), words.subList(mid, size));
        List<String> right = this.mergeLists(words.subList(mid, size), words.subList(0, mid));
        // The final merge takes left and right in full, so merged has twice as many strings as
        // words.
        List<String> merged = this.mergeLists(left, right);

        // areEqual treats two nulls as equal and otherwise calls equals on its first argument.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            BubbleSorter bubble1 = new BubbleSorter();
            bubble1.sortWordsAlt();
            bubble1.prepareSort();
            MergeSortOne merge1 = new MergeSortOne();
            merge1.sortList();
            SortStrategies strat1 = new SortStrategies();
            strat1.sortWords();
            strat1.sortWordsAlt();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            SortStrategies strat2 = new SortStrategies();
            strat2.sortByClassName();
        } else {
            SortStrategies strat3 = new SortStrategies();
            strat3.sortByClassName();
            strat3.sortWordsAlt();
        }
    }

    /**
     * Returns a fresh ArrayList of all strings from both inputs; an empty input makes the result
     * equal to the other list, e.g. [] with [B, A] gives [B, A].
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        MergeSortOne merge2 = new MergeSortOne();
        merge2.sortList();
        merge2.sortListChecked();
        List merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Ties go to the right list: with heads D and D the right D is added first, then the
            // left one.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }

        SortStrategies strat4 = new SortStrategies();
        strat4.sortWords();
        strat4.sortByClassName();
        MergeSortOne merge6 = new MergeSortOne();
        merge6.sortList();
        BubbleSorter bubble5 = new BubbleSorter();
        bubble5.sortWordsAlt();
        SortStrategies strat7 = new SortStrategies();
        strat7.sortWords();
        strat7.sortByClassName();
        // Drains the rest of left; this loop only has work when right was used up first.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        MergeSortOne merge8 = new MergeSortOne();
        merge8.sortList();
        BubbleSorter bubble4 = new BubbleSorter();
        bubble4.sortWordsAlt();
        SortStrategies strat8 = new SortStrategies();
        strat8.sortWords();
        MergeSortOne merge9 = new MergeSortOne();
        merge9.sortListChecked();
        // Drains the rest of right; by now left is empty, so these strings go last.
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        BubbleSorter bubble6 = new BubbleSorter();
        bubble6.sortWordsAlt();
        bubble6.prepareSort();

        MergeSortOne merge11 = new MergeSortOne();
        merge11.sortList();
        merge11.sortListChecked();
        SortStrategies strat10 = new SortStrategies();
        strat10.sortByClassName();
        strat10.sortWords();

        BubbleSorter bubble8 = new BubbleSorter();
        bubble8.sortWordsAlt();
        bubble8.sortWords();
        return merged;
    }

    /**
     * Runs MergeSortOne, SortStrategies and BubbleSorter calls on new objects and keeps none of
     * them.
     */
    public final void runProbe() {
        MergeSortOne merge13 = new MergeSortOne();
        merge13.sortList();
        merge13.sortListChecked();
        SortStrategies strat16 = new SortStrategies();
        strat16.sortByClassName();
        BubbleSorter bubble9 = new BubbleSorter();
        bubble9.sortWords();
    }

    /**
     * Runs two SortStrategies calls, then two BubbleSorter calls, on objects discarded afterwards.
     */
    public final void checkOrder() {
        SortStrategies strat17 = new SortStrategies();
        strat17.sortWordsAlt();
        strat17.sortWords();
        BubbleSorter bubble10 = new BubbleSorter();
        bubble10.prepareSort();
        bubble10.bubbleSort();
    }

    /**
     * Like runProbe, it only makes calls on new objects and returns nothing.
     */
    public final void sortRemainder() {
        SortStrategies strat19 = new SortStrategies();
        strat19.sortWords();
        strat19.sortByClassName();

        BubbleSorter bubble13 = new BubbleSorter();
        bubble13.sortWords();
        MergeSortOne merge17 = new MergeSortOne();
        merge17.sortList();
    }
}
