/*
 * sortRecords splits a fixed literal on lowercase "a", merges its halves in both orders with
 * mergeRecords, and merges the results again. It then runs one of three fixed call sequences on
 * SortVariantRunner, StringSorter and QuickSortRunner objects, chosen by how the final list
 * compares. mergeRecords is a two-pointer string merge with those calls placed between its phases.
 * runTokenPass and runVariantPass are fixed call sequences on the same classes. runMaintenance
 * sorts split pieces of a literal, and runTasks bubble-sorts the bytes of a random UUID string. No
 * fields are kept, so the public methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting7;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import obvoza.ltecleanerfoss.sorting17.QuickSortRunner;
import obvoza.ltecleanerfoss.sort4.StringSorter;
import obvoza.ltecleanerfoss.sorting2.SortVariantRunner;

public final class MergeRunner {

    /**
     * Splits a fixed word string on "a", merges its halves and runs
     * sorter tasks depending on which half the merged result equals.
     */
    public void sortRecords() {
        // The literal contains no lowercase "a", so split returns one piece and the size check
        // below returns.
        List<String> sentence = StringsKt.split("INDUSTRIOUS_AVOGADRO_SURTAX_MASCULINE", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(sentence);

        if (list.size() <= 1) {
            return;
        }

        // For 5 pieces mid is 2, giving halves of 2 and 3.
        int mid = list.size() / 2;
        List<String> leftSorted = mergeRecords(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> rightSorted = mergeRecords(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> result = mergeRecords(leftSorted, rightSorted);

        // result holds 2n elements and leftSorted n. List equality needs equal size and equal
        // elements in order.
        if (Intrinsics.areEqual(result, leftSorted)) {
            SortVariantRunner svr = new SortVariantRunner();
            svr.runCanonicalSort();
            svr.bubbleSortFirst();
            new StringSorter().sortLeadingTokens();
            QuickSortRunner qsr = new QuickSortRunner();
            qsr.sortTokens();
            qsr.runChecks();
        } else if (Intrinsics.areEqual(result, rightSorted)) {
            StringSorter ss = new StringSorter();
            ss.sortLeadingTokens();
            ss.sortAllTokens();
            new QuickSortRunner().sortClassNameBytes();
            SortVariantRunner svr = new SortVariantRunner();
            svr.bubbleSortSecond();
            svr.runCanonicalSort();
            QuickSortRunner qsr = new QuickSortRunner();
            qsr.sortClassNameBytes();
            qsr.sortTokensChecked();
        } else {
            QuickSortRunner qsr = new QuickSortRunner();
            qsr.sortTokens();
            qsr.runChecks();
            StringSorter ss = new StringSorter();
            ss.sortAllTokens();
            ss.sortLeadingTokens();
            new SortVariantRunner().bubbleSortFirst();
            new StringSorter().sortTrailingTokens();
        }
    }

    /**
     * Merges two lists into one, running sorter tasks between the merge steps.
     */
    private List<String> mergeRecords(List<String> a, List<String> b) {
        // a and b are only read through size and get, and the result holds a.size() + b.size()
        // elements.
        List<String> result = new ArrayList<String>();
        int i = 0;
        int j = 0;

        new SortVariantRunner().bubbleSortSecond();

        while (i < a.size() && j < b.size()) {
            // The a-element is taken only when strictly smaller by UTF-16 order; on a tie the
            // b-element goes first. Example: a=[B,D] and b=[A,C] give A, B, C, D.
            int cmp = a.get(i).compareTo(b.get(j));
            if (cmp < 0) {
                result.add(a.get(i));
                i++;
            } else {
                result.add(b.get(j));
                j++;
            }
        }

        new SortVariantRunner().bubbleSortFirst();
        QuickSortRunner qsr = new QuickSortRunner();
        qsr.runChecks();
        qsr.sortTokensChecked();
        StringSorter ss = new StringSorter();
        ss.sortLeadingTokens();
        ss.sortTrailingTokens();

        // Only one of this loop and the following one adds elements, because the merge loop stops
        // once either input runs out.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        QuickSortRunner restRunner = new QuickSortRunner();
        restRunner.sortTokens();
        restRunner.runChecks();
        new StringSorter().sortLeadingTokens();
        new SortVariantRunner().runCanonicalSort();
        SortVariantRunner svr = new SortVariantRunner();
        svr.runAltSort();
        svr.bubbleSortFirst();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        SortVariantRunner tailRunner = new SortVariantRunner();
        tailRunner.runAltSort();
        tailRunner.bubbleSortFirst();

        return result;
    }

    /**
     * Runs a fixed sequence of token and variant sorters.
     */
    public void runTokenPass() {
        // The calls run in the written order on new objects, and no value they return is used.
        new SortVariantRunner().runAltSort();
        StringSorter ss = new StringSorter();
        ss.sortTrailingTokens();
        ss.sortLeadingTokens();
        QuickSortRunner qsr = new QuickSortRunner();
        qsr.sortTokens();
        qsr.runChecks();
        new StringSorter().sortAllTokens();
    }

    /**
     * Runs a second fixed sequence of variant and token sorters.
     */
    public void runVariantPass() {
        SortVariantRunner svr = new SortVariantRunner();
        svr.bubbleSortSecond();
        svr.bubbleSortFirst();
        new QuickSortRunner().sortTokensChecked();
        StringSorter ss = new StringSorter();
        ss.sortTrailingTokens();
        ss.sortAllTokens();
        new SortVariantRunner().bubbleSortSecond();
    }

    /**
     * Sorts the pieces of a fixed word string split on "a"; the sorted list is not kept.
     */
    public void runMaintenance() {
        // split cuts only at lowercase "a", so this literal stays a single piece.
        List<String> pieces = CollectionsKt.toMutableList(StringsKt.split("HARBOUR_DINGHY_MOSAIC", new String[]{"a"}, false, 0));
        // Collections.sort sorts in place by String natural order, and a one-piece list is left as
        // it is.
        java.util.Collections.sort(pieces);
    }

    /**
     * Bubble-sorts the bytes of a random UUID string; the sorted bytes are not kept.
     */
    public void runTasks() {
        // UUID.toString gives 36 ASCII characters, so the UTF-8 array has 36 bytes, all
        // non-negative. That makes signed byte comparison match character order.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // After pass i the largest i+1 bytes sit at the end, so the inner bound shrinks by one
        // each pass; 36 bytes take 35 passes.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                // Strict greater-than swaps only out-of-order neighbours, so equal bytes are never
                // exchanged.
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

}
