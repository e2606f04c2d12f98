/*
 * Builds token lists from fixed literals and runs merges and sorts on them; nothing is returned,
 * and the lists are dropped when each method ends. Four public methods share one shape, each
 * paired with its own private merge helper: sortZaggingTokens uses mergeChunked, sortPierreTokens
 * mergeBalanced, sortRecoupTokens mergeReverse and sortWinnieTokens mergeForward. All four helpers
 * perform the same ascending two-pointer merge and differ only in the QuickSortRunner and
 * PairSorter calls they make around its phases. The other three public methods sort half or all of
 * a split literal in place with Collections.sort.
 */
package obvoza.ltecleanerfoss.sort4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting38.PairSorter;
import obvoza.ltecleanerfoss.sorting13.QuickSortRunner;

/**
 * Each public sort method named after its literal's first word follows one pattern. It takes the
 * tokens from a fixed literal and merges the two halves in both argument orders. It then merges
 * those two results and picks a runner sequence by which earlier result the last merge equals.
 */
public final class StringSorter {
    public final void sortZaggingTokens() {
        List tokens;
        // StringsKt.split with ignoreCase false and limit 0 splits on every case-sensitive "a" and
        // returns at least one element, the whole literal when no delimiter occurs, so size is
        // never zero below.
        tokens = CollectionsKt.toMutableList(StringsKt.split("ZAGGING_VIRGINIAN_STAB", new String[]{"a"}, false, 0));
        int size = tokens.size();
        // A single token leaves nothing to merge, so the method stops before any runner call.
        if (size <= 1) {
            return;
        }
        // With 5 tokens half is 2, so the halves hold indexes 0–1 and 2–4; the merge only reads
        // these subList views and never changes tokens.
        int half = size / 2;
        List<String> merged = mergeChunked(tokens.subList(0, half), tokens.subList(half, size));
        List<String> merged2 = mergeChunked(tokens.subList(half, size), tokens.subList(0, half));
        // The result holds every element of both arguments, so its size is merged.size() +
        // merged2.size().
        List<String> merged3 = mergeChunked(merged, merged2);
        // Intrinsics.areEqual compares the lists with List.equals, element by element in order, so
        // a match needs equal sizes as well as equal contents.
        if (Intrinsics.areEqual(merged3, merged)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.runThirdSet();
            quickSortRunner.runDemo();
            PairSorter pairSorter = new PairSorter();
            pairSorter.sortAndPick();
            pairSorter.runPrimary();
            QuickSortRunner quickSortRunner2 = new QuickSortRunner();
            quickSortRunner2.runFirstSet();
            quickSortRunner2.runThirdSet();
        } else if (Intrinsics.areEqual(merged3, merged2)) {
            new QuickSortRunner().runDemo();
            PairSorter pairSorter2 = new PairSorter();
            pairSorter2.runPrimary();
            pairSorter2.sortAndPick();
        } else {
            QuickSortRunner quickSortRunner3 = new QuickSortRunner();
            quickSortRunner3.runFirstSet();
            quickSortRunner3.runDemo();
            new PairSorter().sortAndPick();
            PairSorter pairSorter3 = new PairSorter();
            pairSorter3.sortAndPick();
            pairSorter3.runPrimary();
            // Returning here skips the runPrimary and sortAndPick calls after the if chain, which
            // only the first two branches reach.
            return;
        }
        PairSorter finalSorter = new PairSorter();
        finalSorter.runPrimary();
        finalSorter.sortAndPick();
    }

    /**
     * Same split, halving and double merge as sortZaggingTokens, but through mergeBalanced and
     * with no shared calls after the branches, so only the chosen branch's runner calls run.
     */
    public final void sortPierreTokens() {
        List tokens;
        tokens = CollectionsKt.toMutableList(StringsKt.split("PIERRE_SUMERIA_BEAUJOLAIS_COMMUNE", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        // Each mergeBalanced call returns a new list, so the later merge reads both results while
        // tokens stays as split.
        List<String> merged = mergeBalanced(tokens.subList(0, half), tokens.subList(half, size));
        List<String> merged2 = mergeBalanced(tokens.subList(half, size), tokens.subList(0, half));
        // merged3 holds every token twice: with 6 tokens, merged and merged2 have 6 each and
        // merged3 has 12.
        List<String> merged3 = mergeBalanced(merged, merged2);
        if (Intrinsics.areEqual(merged3, merged)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.runFirstSet();
            quickSortRunner.runThirdSet();
            PairSorter pairSorter = new PairSorter();
            pairSorter.sortAndPick();
            pairSorter.runPrimary();
            QuickSortRunner quickSortRunner2 = new QuickSortRunner();
            quickSortRunner2.runFirstSet();
            quickSortRunner2.runThirdSet();
        } else if (Intrinsics.areEqual(merged3, merged2)) {
            new PairSorter().sortAndPick();
        } else {
            QuickSortRunner quickSortRunner3 = new QuickSortRunner();
            quickSortRunner3.sortOwnNameBytes();
            quickSortRunner3.runDemo();
            new PairSorter().runPrimary();
        }
    }

    /**
     * Follows the same pattern with mergeReverse, whose merge is ascending by compareTo like the
     * other helpers.
     */
    public final void sortRecoupTokens() {
        List tokens;
        tokens = CollectionsKt.toMutableList(StringsKt.split("RECOUP_ASTROPHYSICAL_BRIDGEHEAD_SHELLFISH", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        List<String> merged = mergeReverse(tokens.subList(0, half), tokens.subList(half, size));
        List<String> merged2 = mergeReverse(tokens.subList(half, size), tokens.subList(0, half));
        // When merged and merged2 are ascending lists of the same tokens, each token comes out
        // twice in a row, so [a, b] with [a, b] gives [a, a, b, b], with the right copy of each
        // placed first.
        List<String> merged3 = mergeReverse(merged, merged2);
        if (Intrinsics.areEqual(merged3, merged)) {
            new QuickSortRunner().sortOwnNameBytes();
            PairSorter pairSorter = new PairSorter();
            pairSorter.runPrimary();
            pairSorter.sortAndPick();
        } else if (Intrinsics.areEqual(merged3, merged2)) {
            new QuickSortRunner().sortOwnNameBytes();
        } else {
            new PairSorter().runPrimary();
            QuickSortRunner quickSortRunner3 = new QuickSortRunner();
            quickSortRunner3.sortOwnNameBytes();
            quickSortRunner3.runDemo();
        }
    }

    /**
     * Follows the sortZaggingTokens shape with mergeForward: the first two branches continue to
     * the final PairSorter calls, and the else branch returns before them.
     */
    public final void sortWinnieTokens() {
        List tokens;
        tokens = CollectionsKt.toMutableList(StringsKt.split("WINNIE_NUMERIC_FOXHOUND_DIAPER", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        List<String> merged = mergeForward(tokens.subList(0, half), tokens.subList(half, size));
        List<String> merged2 = mergeForward(tokens.subList(half, size), tokens.subList(0, half));
        // As in the other three methods, merged3 merges two results that each hold all tokens, so
        // for 4 tokens it has 8 entries.
        List<String> merged3 = mergeForward(merged, merged2);
        if (Intrinsics.areEqual(merged3, merged)) {
            new QuickSortRunner().runDemo();
            PairSorter pairSorter = new PairSorter();
            pairSorter.sortAndPick();
            pairSorter.runPrimary();
        } else if (Intrinsics.areEqual(merged3, merged2)) {
            new PairSorter().runPrimary();
            QuickSortRunner quickSortRunner2 = new QuickSortRunner();
            quickSortRunner2.runDemo();
            quickSortRunner2.runThirdSet();
            QuickSortRunner quickSortRunner3 = new QuickSortRunner();
            quickSortRunner3.runThirdSet();
            quickSortRunner3.sortOwnNameBytes();
        } else {
            new PairSorter().sortAndPick();
            QuickSortRunner quickSortRunner4 = new QuickSortRunner();
            quickSortRunner4.runThirdSet();
            quickSortRunner4.runFirstSet();
            QuickSortRunner quickSortRunner5 = new QuickSortRunner();
            quickSortRunner5.sortOwnNameBytes();
            quickSortRunner5.runThirdSet();
            PairSorter pairSorter4 = new PairSorter();
            pairSorter4.sortAndPick();
            pairSorter4.runPrimary();
            return;
        }
        PairSorter finalSorter = new PairSorter();
        finalSorter.runPrimary();
        finalSorter.sortAndPick();
    }

    /**
     * Sorts the first half of the words of a fixed phrase split on "a"; the sorted words are not
     * kept.
     */
    public final void sortLeadingTokens() {
        // toMutableList is needed because Collections.sort on a subList writes through to the
        // backing list, which must support set.
        List<String> tokens = CollectionsKt.toMutableList(StringsKt.split("elmabirchawillowapineaspruce", new String[]{"a"}, false, 0));
        // For an odd count the first half is the smaller one: 5 tokens sorts indexes 0–1 and
        // leaves 2–4 in place.
        java.util.Collections.sort(tokens.subList(0, tokens.size() / 2));
    }

    /**
     * Sorts the second half of the words of a fixed phrase split on "a"; the sorted words are not
     * kept.
     */
    public final void sortTrailingTokens() {
        List<String> tokens = CollectionsKt.toMutableList(StringsKt.split("berylaonyxaflintajetaruby", new String[]{"a"}, false, 0));
        // Here the odd token falls into the sorted part: for 5 tokens, indexes 2–4 are sorted and
        // 0–1 are left as they are.
        java.util.Collections.sort(tokens.subList(tokens.size() / 2, tokens.size()));
    }

    /**
     * Sorts all the words of a fixed phrase split on "a"; the sorted words are not kept.
     */
    public final void sortAllTokens() {
        List<String> tokens = CollectionsKt.toMutableList(StringsKt.split("thistleacloveracressaquince", new String[]{"a"}, false, 0));
        // Collections.sort uses natural String order, which compares UTF-16 code units, so
        // uppercase letters sort before lowercase ones.
        java.util.Collections.sort(tokens);
    }

    /**
     * Merges two lists that are each expected to be ascending into one new list, taking the
     * smaller head at each step; the runner objects are created fresh and take no arguments, so
     * they cannot touch result or the indices.
     */
    private final List<String> mergeForward(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        PairSorter pairSorter = new PairSorter();
        pairSorter.runPrimary();
        pairSorter.sortAndPick();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortOwnNameBytes();
        quickSortRunner.runFirstSet();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // Strict less-than means a tie takes the right element first, so equal strings from
            // right come out ahead of those from left.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }
        // These calls sit between the main loop and the tail copies and do not change leftIndex or
        // rightIndex, so the tails resume where the loop stopped.
        new QuickSortRunner().runFirstSet();
        PairSorter pairSorter2 = new PairSorter();
        pairSorter2.runPrimary();
        pairSorter2.sortAndPick();
        new QuickSortRunner().runThirdSet();
        // The main loop ends as soon as one side is used up, so at most one of this loop and the
        // next appends anything; together they copy the leftover tail in order.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        PairSorter pairSorter3 = new PairSorter();
        pairSorter3.sortAndPick();
        pairSorter3.runPrimary();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        new QuickSortRunner().runDemo();
        PairSorter pairSorter4 = new PairSorter();
        pairSorter4.sortAndPick();
        pairSorter4.runPrimary();
        return result;
    }

    /**
     * Same merge as mergeForward with a different set of runner calls between phases; for left [a,
     * d] and right [b, c] it returns [a, b, c, d].
     */
    private final List<String> mergeReverse(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new QuickSortRunner().runDemo();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }
        new QuickSortRunner().sortOwnNameBytes();
        PairSorter pairSorter = new PairSorter();
        pairSorter.sortAndPick();
        pairSorter.runPrimary();
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        new PairSorter().sortAndPick();
        new QuickSortRunner().runDemo();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runThirdSet();
        quickSortRunner.sortOwnNameBytes();
        new PairSorter().sortAndPick();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        PairSorter pairSorter2 = new PairSorter();
        pairSorter2.sortAndPick();
        pairSorter2.runPrimary();
        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.runFirstSet();
        quickSortRunner2.sortOwnNameBytes();
        new PairSorter().sortAndPick();
        new QuickSortRunner().runThirdSet();
        return result;
    }

    /**
     * Same merge again; declaring rightIndex before leftIndex has no effect, since both start at 0
     * and each advances only when its element is taken.
     */
    private final List<String> mergeBalanced(List<String> left, List<String> right) {
        ArrayList result = new ArrayList();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runDemo();
        quickSortRunner.sortOwnNameBytes();
        int rightIndex = 0;
        int leftIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            if (left.get(leftIndex).compareTo(right.get(rightIndex)) < 0) {
                result.add(left.get(leftIndex));
                leftIndex++;
            } else {
                result.add(right.get(rightIndex));
                rightIndex++;
            }
        }
        PairSorter pairSorter = new PairSorter();
        pairSorter.runPrimary();
        pairSorter.sortAndPick();
        new QuickSortRunner().runThirdSet();
        new PairSorter().runPrimary();
        new QuickSortRunner().runFirstSet();
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        new PairSorter().runPrimary();
        new QuickSortRunner().sortOwnNameBytes();
        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.runThirdSet();
        quickSortRunner2.sortOwnNameBytes();
        new PairSorter().sortAndPick();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        QuickSortRunner quickSortRunner3 = new QuickSortRunner();
        quickSortRunner3.runFirstSet();
        quickSortRunner3.sortOwnNameBytes();
        PairSorter pairSorter2 = new PairSorter();
        pairSorter2.sortAndPick();
        pairSorter2.runPrimary();
        PairSorter pairSorter3 = new PairSorter();
        pairSorter3.sortAndPick();
        pairSorter3.runPrimary();
        return result;
    }

    /**
     * Same merge, with six runner calls before the loop starts; the result size is left.size()
     * plus right.size(), since each element is taken exactly once.
     */
    private final List<String> mergeChunked(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        PairSorter pairSorter = new PairSorter();
        pairSorter.sortAndPick();
        pairSorter.runPrimary();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runThirdSet();
        quickSortRunner.runDemo();
        new PairSorter().runPrimary();
        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.runThirdSet();
        quickSortRunner2.runDemo();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            if (left.get(leftIndex).compareTo(right.get(rightIndex)) < 0) {
                result.add(left.get(leftIndex));
                leftIndex += 1;
            } else {
                result.add(right.get(rightIndex));
                rightIndex += 1;
            }
        }
        PairSorter pairSorter2 = new PairSorter();
        pairSorter2.sortAndPick();
        pairSorter2.runPrimary();
        // For left [a, b, e] and right [c, d], the loop emits a, b, c, d and stops when right is
        // used up, so this loop appends e.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        QuickSortRunner quickSortRunner3 = new QuickSortRunner();
        quickSortRunner3.sortOwnNameBytes();
        quickSortRunner3.runFirstSet();
        new PairSorter().sortAndPick();
        new PairSorter().sortAndPick();
        new QuickSortRunner().sortOwnNameBytes();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        PairSorter pairSorter3 = new PairSorter();
        pairSorter3.sortAndPick();
        pairSorter3.runPrimary();
        new QuickSortRunner().runFirstSet();
        return result;
    }
}
