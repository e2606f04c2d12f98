/*
 * Merges string lists pairwise and surrounds each merge stage with calls on BubbleSortRunner
 * instances. sortTokens splits a constant string on a lowercase "a" and merges its halves in both
 * orders through mergeChunks. It then merges those two results and picks a call sequence by which
 * merge the combined list equals. Each runner is constructed where it is used, and the class keeps
 * no fields.
 */
package obvoza.ltecleanerfoss.sort16;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort13.BubbleSortRunner;

public final class ChunkOrdering {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeChunks(List<String> left, List<String> right) {
        List merged = new ArrayList();
        int leftIndex = 0;
        int rightIndex = 0;
        BubbleSortRunner bubbleSortRunner = new BubbleSortRunner();
        bubbleSortRunner.bubbleSortRandom();
        bubbleSortRunner.bubbleSortAlt();
        // Indices only advance, so each element is copied once; for left [m] and right [m], strict
        // less-than takes the right m first. An empty input skips this loop and leaves the other
        // input to the tails.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                leftIndex++;
            } else {
                merged.add(rightItem);
                rightIndex++;
            }
        }
        BubbleSortRunner bubbleSortRunner2 = new BubbleSortRunner();
        bubbleSortRunner2.bubbleSortAlt();
        bubbleSortRunner2.bubbleSortRandom();
        BubbleSortRunner bubbleSortRunner3 = new BubbleSortRunner();
        bubbleSortRunner3.bubbleSortAlt();
        bubbleSortRunner3.bubbleSortRandom();
        new BubbleSortRunner().bubbleSortRandom();
        // At most one tail loop runs any iterations, since the main loop ends when one list is
        // used up.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex++;
        }
        BubbleSortRunner bubbleSortRunner4 = new BubbleSortRunner();
        bubbleSortRunner4.bubbleSortRandom();
        bubbleSortRunner4.bubbleSortAlt();
        new BubbleSortRunner().bubbleSortAlt();
        new BubbleSortRunner().bubbleSortAlt();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex++;
        }
        new BubbleSortRunner().bubbleSortRandom();
        new BubbleSortRunner().bubbleSortAlt();
        return merged;
    }

    // Splits a fixed string, merges its halves both ways and runs steps depending on which merge the combined result equals.
    public final void sortTokens() {
        List parts = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("GALA_ATHEISM_SEMINARIAN", new String[]{"a"}, false, 0));
        int size = parts.size();
        // With fewer than two parts no merge happens and the method makes no calls.
        if (size > 1) {
            // For three parts mid is 1, so the halves are [part 0] and [part 1, part 2].
            int mid = size / 2;
            List firstMerge = mergeChunks(parts.subList(0, mid), parts.subList(mid, size));
            List secondMerge = mergeChunks(parts.subList(mid, size), parts.subList(0, mid));
            // combined holds all elements of both merges, so its size is their sum; areEqual
            // compares it with each merge element by element in order.
            List combined = mergeChunks(firstMerge, secondMerge);
            BubbleSortRunner bubbleSortRunner;
            // The first-merge and no-match branches each leave a fresh runner for the
            // bubbleSortRandom call after the chain. The second-merge branch makes its own calls
            // and returns before that call.
            if (kotlin.jvm.internal.Intrinsics.areEqual(combined, firstMerge)) {
                bubbleSortRunner = new BubbleSortRunner();
                bubbleSortRunner.bubbleSortAlt();
                bubbleSortRunner.bubbleSortRandom();
                bubbleSortRunner = new BubbleSortRunner();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(combined, secondMerge)) {
                new BubbleSortRunner().bubbleSortAlt();
                bubbleSortRunner = new BubbleSortRunner();
                bubbleSortRunner.bubbleSortAlt();
                bubbleSortRunner.bubbleSortRandom();
                new BubbleSortRunner().bubbleSortAlt();
                return;
            } else {
                new BubbleSortRunner().bubbleSortAlt();
                bubbleSortRunner = new BubbleSortRunner();
            }
            bubbleSortRunner.bubbleSortRandom();
        }
    }
}
