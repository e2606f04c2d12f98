/*
 * Builds a word list by splitting a fixed string on "a", halves it, merges the halves in both
 * orders and then merges those two results. The private merge is a two-pointer merge of sorted
 * lists, with bubble, byte and word sort helpers called between its loops; the helpers take no
 * arguments and their results are dropped. sortPairs chooses one of three helper sequences by
 * comparing the final merge with the first and second merges. firstPass and secondPass each run a
 * fixed helper sequence without any merge.
 */
package obvoza.ltecleanerfoss.sorting29;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.sorting38.WordSorter;
import obvoza.ltecleanerfoss.sorting13.BubbleMergeSorter;

import java.util.ArrayList;
import java.util.List;

public final class OrderedMerger {
    /**
     * When both inputs are sorted ascending, the output holds every element of both in order, and
     * ties take the right element first. E.g. with left [c, e] and right [d], c goes before d,
     * then d before e, right runs out, and the left tail adds e.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> combined = new ArrayList<>();
        BubbleMergeSorter bubbleMergeSorter = new BubbleMergeSorter();
        bubbleMergeSorter.sortOwnNameBytes();
        bubbleMergeSorter.bubbleSortUuid();

        int lIdx = 0;
        int rIdx = 0;

        while (lIdx < left.size() && rIdx < right.size()) {
            String l = left.get(lIdx);
            String r = right.get(rIdx);
            if (l.compareTo(r) < 0) {
                combined.add(l);
                lIdx++;
            } else {
                combined.add(r);
                rIdx++;
            }
        }

        BubbleMergeSorter sorter2 = new BubbleMergeSorter();
        sorter2.sortOwnNameBytes();

        WordSorter wordSorter = new WordSorter();
        wordSorter.bubbleSortRandomBytesAlt();
        wordSorter.sortSplitWords();

        // When these tail loops run, at least one side is exhausted, so only one of them adds
        // elements. The helper calls between them leave lIdx, rIdx and combined unchanged, since
        // all three are locals.
        while (lIdx < left.size()) {
            combined.add(left.get(lIdx));
            lIdx++;
        }

        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.bubbleSortRandomBytes();
        wordSorter2.sortSplitWords();

        BubbleMergeSorter sorter3 = new BubbleMergeSorter();
        sorter3.sortOwnNameBytes();
        sorter3.bubbleSortUuid();

        BubbleMergeSorter sorter4 = new BubbleMergeSorter();
        sorter4.sortStringsSplit();
        sorter4.sortOwnNameBytes();

        while (rIdx < right.size()) {
            combined.add(right.get(rIdx));
            rIdx++;
        }

        WordSorter wordSorter3 = new WordSorter();
        wordSorter3.bubbleSortRandomBytes();

        return combined;
    }

    public final void sortPairs() {
        List<String> arr = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("ANNOUNCE_DEVOTE_SOVEREIGNTY_OSBORN", new String[]{"a"}, false, 0));
        int n = arr.size();
        // A list of zero or one pieces returns before any merge, so none of the helpers below run.
        if (n <= 1) return;

        // Both halves are views of arr; with 4 pieces, sub1 gets indices 0 to 1 and sub2 gets 2 to
        // 3.
        List<String> sub1 = arr.subList(0, n / 2);
        List<String> sub2 = arr.subList(n / 2, n);

        List<String> firstMerge = merge(sub1, sub2);
        List<String> secondMerge = merge(sub2, sub1);
        List<String> finalMerging = merge(firstMerge, secondMerge);

        // areEqual compares with equals, which for lists means the same elements in the same
        // order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(finalMerging, firstMerge)) {
            BubbleMergeSorter bubble = new BubbleMergeSorter();
            bubble.sortOwnNameBytes();
            bubble.sortStringsSplit();

            WordSorter word1 = new WordSorter();
            word1.sortSplitWords();
            word1.bubbleSortRandomBytes();

            BubbleMergeSorter bubble2 = new BubbleMergeSorter();
            bubble2.bubbleSortUuid();
            bubble2.sortOwnNameBytes();

            WordSorter word2 = new WordSorter();
            word2.bubbleSortRandomBytes();
            word2.bubbleSortRandomBytesAlt();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(finalMerging, secondMerge)) {
            WordSorter wordSorter = new WordSorter();
            wordSorter.bubbleSortRandomBytes();
        } else {
            WordSorter wordSorter2 = new WordSorter();
            wordSorter2.bubbleSortRandomBytesAlt();
            wordSorter2.sortSplitWords();

            BubbleMergeSorter bubble3 = new BubbleMergeSorter();
            bubble3.sortOwnNameBytes();

            BubbleMergeSorter bubble4 = new BubbleMergeSorter();
            bubble4.bubbleSortUuid();

            WordSorter wordSorter3 = new WordSorter();
            wordSorter3.sortSplitWords();
            wordSorter3.bubbleSortRandomBytes();
        }
    }

    /**
     * Runs a fixed helper sequence with no list work. Each helper is a fresh instance except for
     * the paired calls on sorter1 and wordSorter2.
     */
    public final void firstPass() {
        BubbleMergeSorter sorter1 = new BubbleMergeSorter();
        sorter1.sortOwnNameBytes();
        sorter1.bubbleSortUuid();

        WordSorter wordSorter1 = new WordSorter();
        wordSorter1.bubbleSortRandomBytesAlt();

        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.sortSplitWords();
        wordSorter2.bubbleSortRandomBytesAlt();

        BubbleMergeSorter sorter2 = new BubbleMergeSorter();
        sorter2.sortStringsSplit();
    }

    public final void secondPass() {
        WordSorter wordSorter = new WordSorter();
        wordSorter.bubbleSortRandomBytes();
        BubbleMergeSorter sorter1 = new BubbleMergeSorter();
        sorter1.bubbleSortUuid();

        BubbleMergeSorter sorter2 = new BubbleMergeSorter();
        sorter2.bubbleSortUuid();
        sorter2.sortStringsSplit();

        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.bubbleSortRandomBytesAlt();
    }
}
