/*
 * Splits a fixed string into tokens, merges the halves in both argument orders, then merges those
 * two results. It picks one of three chains of BlockSorter and ComparisonSorter calls by comparing
 * the final merge with each run. mergeRuns does the merging, with fixed collaborator calls between
 * its loops. resetState is a separate fixed call sequence, and no fields are kept.
 */
package obvoza.ltecleanerfoss.sorting.lists;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import obvoza.ltecleanerfoss.sort15.ComparisonSorter;
import obvoza.ltecleanerfoss.sort.run.BlockSorter;

public final class TokenSorter {

    public final void sortTokens() {
        // split cuts only at a lowercase a (ignoreCase false, limit 0 meaning no limit). This
        // all-uppercase literal has none, so the list is the whole string as one token.
        List<String> tokens = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split("THROW_HAIRCUT_SOLITARY", new String[]{"a"}, false, 0));
        int size = tokens.size();
        // With fewer than two tokens there is nothing to halve, so the method returns before any
        // sorter call.
        if (size <= 1) {
            return;
        }
        // The extra token goes to the right half: size 3 gives halves of 1 and 3 minus 1, that is
        // 2, tokens.
        int mid = size / 2;
        // Both calls merge the same two halves with the arguments swapped. Each run therefore
        // holds all size tokens, and ties go to the second argument.
        List<String> leftRun = mergeRuns(tokens.subList(0, mid), tokens.subList(mid, size));
        List<String> rightRun = mergeRuns(tokens.subList(mid, size), tokens.subList(0, mid));
        List<String> result = mergeRuns(leftRun, rightRun);
        // areEqual uses List.equals, which needs equal length and order. With size 4, each run has
        // 4 tokens while result has 8.
        if (Intrinsics.areEqual(result, leftRun)) {
            BlockSorter blockSorter = new BlockSorter();
            blockSorter.sortSecondBlocks();
            blockSorter.sortFirstBlocks();
            ComparisonSorter comparisonSorter = new ComparisonSorter();
            comparisonSorter.runSort();
            BlockSorter blockSorter2 = new BlockSorter();
            blockSorter2.sortFirstBlocks();
        } else if (Intrinsics.areEqual(result, rightRun)) {
            BlockSorter blockSorter = new BlockSorter();
            blockSorter.sortFirstBlocks();
            blockSorter.sortSecondBlocks();
            ComparisonSorter comparisonSorter = new ComparisonSorter();
            comparisonSorter.runSort();
            comparisonSorter.runSort();
            BlockSorter blockSorter2 = new BlockSorter();
            blockSorter2.sortFirstBlocks();
        } else {
            // This is the only chain of the three that ends with ComparisonSorter calls rather
            // than sortFirstBlocks.
            BlockSorter blockSorter = new BlockSorter();
            blockSorter.sortFirstBlocks();
            blockSorter.sortSecondBlocks();
            ComparisonSorter comparisonSorter = new ComparisonSorter();
            comparisonSorter.runSort();
            BlockSorter blockSorter2 = new BlockSorter();
            blockSorter2.sortFirstBlocks();
            ComparisonSorter comparisonSorter2 = new ComparisonSorter();
            comparisonSorter2.runSort();
            comparisonSorter2.runSort();
        }
    }

    /**
     * Does no token work: it makes four runSort calls split over two ComparisonSorter instances,
     * with one BlockSorter call after each pair, sortSecondBlocks and then sortFirstBlocks.
     */
    public final void resetState() {
        ComparisonSorter comparisonSorter = new ComparisonSorter();
        comparisonSorter.runSort();
        comparisonSorter.runSort();
        BlockSorter blockSorter = new BlockSorter();
        blockSorter.sortSecondBlocks();
        ComparisonSorter comparisonSorter2 = new ComparisonSorter();
        comparisonSorter2.runSort();
        comparisonSorter2.runSort();
        BlockSorter blockSorter2 = new BlockSorter();
        blockSorter2.sortFirstBlocks();
    }

    /**
     * Two-pointer merge that yields sorted output when both inputs are sorted; equal entries take
     * the right one first. Left [b,d] with right [a,c] gives [a,b,c,d]. A null entry reaching
     * compareTo throws NullPointerException.
     */
    private final List<String> mergeRuns(List<String> leftEntries, List<String> rightEntries) {
        List<String> merged = new ArrayList<>();
        new ComparisonSorter().runSort();
        BlockSorter blockSorter = new BlockSorter();
        blockSorter.sortFirstBlocks();
        BlockSorter blockSorter2 = new BlockSorter();
        blockSorter2.sortFirstBlocks();
        ComparisonSorter comparisonSorter = new ComparisonSorter();
        comparisonSorter.runSort();
        comparisonSorter.runSort();
        int i = 0;
        int j = 0;
        // Exits as soon as either list is used up, so at most one of the two tail loops below
        // appends anything.
        while (i < leftEntries.size() && j < rightEntries.size()) {
            String left = leftEntries.get(i);
            String right = rightEntries.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
            } else {
                merged.add(right);
                j++;
            }
        }
        ComparisonSorter comparisonSorter2 = new ComparisonSorter();
        comparisonSorter2.runSort();
        BlockSorter blockSorter3 = new BlockSorter();
        blockSorter3.sortSecondBlocks();
        blockSorter3.sortFirstBlocks();
        ComparisonSorter comparisonSorter3 = new ComparisonSorter();
        comparisonSorter3.runSort();
        comparisonSorter3.runSort();
        // Remaining left entries are copied in order without further comparison.
        while (i < leftEntries.size()) {
            merged.add(leftEntries.get(i));
            i++;
        }
        ComparisonSorter comparisonSorter4 = new ComparisonSorter();
        comparisonSorter4.runSort();
        BlockSorter blockSorter5 = new BlockSorter();
        blockSorter5.sortFirstBlocks();
        // Remaining right entries are copied the same way; the list returned holds every input
        // entry exactly once.
        while (j < rightEntries.size()) {
            merged.add(rightEntries.get(j));
            j++;
        }
        ComparisonSorter comparisonSorter5 = new ComparisonSorter();
        comparisonSorter5.runSort();
        comparisonSorter5.runSort();
        BlockSorter blockSorter6 = new BlockSorter();
        blockSorter6.sortFirstBlocks();
        BlockSorter blockSorter7 = new BlockSorter();
        blockSorter7.sortSecondBlocks();
        blockSorter7.sortFirstBlocks();
        ComparisonSorter comparisonSorter6 = new ComparisonSorter();
        comparisonSorter6.runSort();
        return merged;
    }
}
