/*
 * Builds a word list by splitting a fixed string, merges its two halves with a two-pointer string
 * merge, and then runs one of three sequences of helper passes, chosen by which earlier merge
 * result equals the final one. runPasses and sortWords are separate entry points, and no fields
 * are kept between calls. Each helper is a fresh instance called with no arguments and its result
 * is dropped. merge places those calls between its own phases, so reordering the lines reorders
 * the helper runs.
 */
package obvoza.ltecleanerfoss.sort9;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.sort12.MergeSort;
import obvoza.ltecleanerfoss.sorting9.StringSorter;
import obvoza.ltecleanerfoss.sorting20.WordSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a fixed word list, merges its halves and runs helper passes
 * depending on which merge result the final merge matches.
 */
public final class SortDriverA {

    /**
     * The same WordSorter instance gets mergeAccumulate before buildSortedWords, and the
     * StringSorter pass runs last.
     */
    public final void runPasses() {
        WordSorter wordSorter = new WordSorter();
        wordSorter.mergeAccumulate();
        wordSorter.buildSortedWords();
        new StringSorter().replayPasses();
    }

    /**
     * Merges both lists by always taking the smaller head element,
     * then appends what is left of each list.
     */
    private final List<String> merge(List<String> a, List<String> b) {
        // The list grows by one element per loop step, so it ends with a.size() + b.size()
        // elements.
        List<String> out = new ArrayList<>();
        new MergeSort().runFullSort();
        new WordSorter().buildSortedWords();
        new StringSorter().alphaNumericSort();
        new WordSorter().buildSortedWords();
        int i = 0, j = 0;
        // The merged order is sorted only when a and b are each sorted already; compareTo orders
        // by UTF-16 code units, so uppercase letters come before lowercase.
        while (i < a.size() && j < b.size()) {
            String aStr = a.get(i);
            String bStr = b.get(j);
            // A tie (compareTo returns 0) takes from b. For a = [B, D] and b = [C], the loop emits
            // B, then C, and stops with D still left in a.
            if (aStr.compareTo(bStr) < 0) { out.add(aStr); i++; } else { out.add(bStr); j++; }
        }
        new MergeSort().combineAndPatch();
        WordSorter wordSorter = new WordSorter();
        wordSorter.splitWords();
        wordSorter.mergeAccumulate();

        // The first loop ends only when one list is used up, so at most one of this loop and the
        // loop for b adds anything.
        while (i < a.size()) { out.add(a.get(i)); i++; }
        WordSorter secondWordSorter = new WordSorter();
        secondWordSorter.mergeAccumulate();
        secondWordSorter.buildSortedWords();
        new MergeSort().mergeHalves();
        new StringSorter().replayPasses();
        while (j < b.size()) { out.add(b.get(j)); j++; }

        new MergeSort().combineAndPatch();

        return out;
    }

    public final void sortWords() {
        // The split is case-sensitive (ignoreCase false), so it cuts only at a lowercase 'a';
        // limit 0 puts no cap on the number of pieces.
        List<String> words = CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("ACQUIESCE_BIJECTION_SLUGGING_ELIOT", new String[]{"a"}, false, 0));
        int n = words.size();
        // With one piece (no delimiter found) there is nothing to merge.
        if (n <= 1)
            return;
        // For n = 5, mid = 2, so left gets two words and right gets three; both are subList views
        // that merge only reads.
        int mid = n / 2;
        List<String> left = words.subList(0, mid);
        List<String> right = words.subList(mid, n);
        // Both calls merge the same words with the arguments swapped, and because the halves are
        // unsorted the two results can differ. Each holds all n words, so result holds 2n.
        List<String> leftDone = merge(left, right);
        List<String> rightDone = merge(right, left);
        List<String> result = merge(leftDone, rightDone);

        // areEqual is a null-safe equals, so List.equals compares size and then each element in
        // order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(result, leftDone)) {
            new StringSorter().collapseCycle();
            WordSorter wordSorter = new WordSorter();
            wordSorter.buildSortedWords();
            wordSorter.mergeAccumulate();
            new MergeSort().mergeHalves();
            StringSorter stringSorter = new StringSorter();
            stringSorter.replayPasses();
            stringSorter.collapseCycle();

        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, rightDone)) {
            new StringSorter().replayPasses();
            MergeSort mergeSort = new MergeSort();
            mergeSort.sortHalves();
            mergeSort.runFullSort();

        } else {
            new StringSorter().replayPasses();
            new MergeSort().sortHalves();
        }
    }
}
