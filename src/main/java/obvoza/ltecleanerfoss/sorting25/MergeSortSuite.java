/*
 * sortAndCheckA and sortAndCheckB each split a fixed string on lowercase "a", merge its halves in
 * both orders, then merge those results. Each picks one of three PairSorter call sequences by
 * which earlier list the final merge equals. A uses mergeListsAlt and B uses mergeLists: both
 * merge the same way and differ only in the PairSorter calls placed around their loops.
 * runProbeChain calls PairSorter methods in a fixed order without merging. Each call sequence uses
 * its own PairSorter instances, some reused for two calls in a row.
 */
package obvoza.ltecleanerfoss.sorting25;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort2.PairSorter;

public final class MergeSortSuite {

    public final void sortAndCheckA() {
        String input = "ENTER_GODFATHER_STREAMLINE";
        // There is no lowercase "a" in the input, so split gives one element, n is 1 and the
        // method returns before any merge or PairSorter call.
        List<String> list = CollectionsKt.toList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        // left1 merges first half then second and left the reverse. For n = 4, mid is 2 and each
        // half has two elements.
        List<String> left1 = mergeListsAlt(list.subList(0, mid), list.subList(mid, n));
        List<String> left = mergeListsAlt(list.subList(mid, n), list.subList(0, mid));
        List<String> result = mergeListsAlt(left1, left);

        // The equality with left1 is tested first, so it takes precedence if result also equals
        // left.
        boolean fullSame = Intrinsics.areEqual(result, left1);

        if (fullSame) {
            new PairSorter().sortSplitWords();
            PairSorter bubble = new PairSorter();
            bubble.sortWords();
            bubble.sortPairs();
            PairSorter pairs = new PairSorter();
            pairs.sortPairs();
            pairs.sortSplitWords();
        } else if (Intrinsics.areEqual(result, left)) {
            new PairSorter().sortWords();
            PairSorter sub = new PairSorter();
            sub.sortWords();
            sub.sortSplitWords();
        } else {
            new PairSorter().sortSplitWords();
            PairSorter a = new PairSorter();
            a.sortPairs();
            a.sortSplitWords();
            PairSorter bigger = new PairSorter();
            bigger.bubbleSortRandom();
            bigger.sortPairs();
            PairSorter last = new PairSorter();
            last.sortSplitWords();
        }
    }

    /**
     * Two-pointer merge of lists assumed sorted by String.compareTo, returning a new list. The
     * PairSorter calls before, between and after the loops do not touch i, j or result.
     */
    private List<String> mergeListsAlt(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        PairSorter p = new PairSorter();
        p.sortPairs();
        p.sortSplitWords();

        PairSorter q = new PairSorter();
        q.sortPairs();
        q.bubbleSortRandom();

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);

            // On equal strings the right element is added first, which makes argument order matter
            // for ties.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        new PairSorter().sortSplitWords();
        PairSorter r = new PairSorter();
        r.bubbleSortRandom();
        r.sortPairs();

        new PairSorter().sortPairs();

        // Copies the rest of left; after the first loop this and the right-side tail loop cannot
        // both add elements.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new PairSorter().bubbleSortRandom();
        new PairSorter().sortWords();
        new PairSorter().bubbleSortRandom();

        PairSorter s = new PairSorter();
        s.sortWords();
        s.sortSplitWords();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        PairSorter t = new PairSorter();
        t.bubbleSortRandom();
        t.sortPairs();
        new PairSorter().bubbleSortRandom();

        PairSorter u = new PairSorter();
        u.sortPairs();
        u.bubbleSortRandom();
        new PairSorter().sortSplitWords();

        return result;
    }

    /**
     * Same split, merge and compare flow as sortAndCheckA, but on another fixed input, merging
     * through mergeLists, and with different PairSorter sequences per branch.
     */
    public final void sortAndCheckB() {
        String input = "SANCHEZ_KETCHUP_CRISES_ILYUSHIN";
        // As in sortAndCheckA, the uppercase input has no lowercase "a", so n is 1 and the method
        // returns here.
        List<String> list = CollectionsKt.toList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        // The first argument order is used for left1 and the reversed order for left; result then
        // merges the two.
        List<String> left1 = mergeLists(list.subList(0, mid), list.subList(mid, n));
        List<String> left = mergeLists(list.subList(mid, n), list.subList(0, mid));
        List<String> result = mergeLists(left1, left);

        // Checked before the left comparison, so this branch wins if both match.
        boolean fullSame = Intrinsics.areEqual(result, left1);

        if (fullSame) {
            new PairSorter().sortSplitWords();
            PairSorter a = new PairSorter();
            a.sortSplitWords();
            a.sortWords();
            new PairSorter().sortWords();
            new PairSorter().bubbleSortRandom();
        } else if (Intrinsics.areEqual(result, left)) {
            PairSorter sub = new PairSorter();
            sub.bubbleSortRandom();
            sub.sortWords();
            new PairSorter().sortPairs();
        } else {
            PairSorter a = new PairSorter();
            a.sortWords();
            a.sortPairs();
            PairSorter b = new PairSorter();
            b.bubbleSortRandom();
            b.sortSplitWords();
        }
    }

    /**
     * Same merge as mergeListsAlt: assumes sorted inputs, returns a new list and leaves the inputs
     * unread-modified. Only the surrounding PairSorter calls differ, and they do not affect the
     * merged output.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        new PairSorter().sortPairs();
        PairSorter p = new PairSorter();
        p.bubbleSortRandom();
        p.sortWords();
        PairSorter o = new PairSorter();
        o.sortSplitWords();
        o.sortPairs();

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);

            // A tie sends the right element to result first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        PairSorter q = new PairSorter();
        q.bubbleSortRandom();
        q.sortSplitWords();
        new PairSorter().sortSplitWords();
        new PairSorter().bubbleSortRandom();
        PairSorter w = new PairSorter();
        w.sortSplitWords();
        w.sortWords();

        // Only one tail loop can add anything once the first loop has used up a side.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new PairSorter().sortWords();
        PairSorter v = new PairSorter();
        v.sortPairs();
        v.sortSplitWords();
        new PairSorter().sortWords();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new PairSorter().sortSplitWords();
        new PairSorter().bubbleSortRandom();
        new PairSorter().sortWords();

        PairSorter r = new PairSorter();
        r.sortWords();
        r.bubbleSortRandom();

        return result;
    }

    /**
     * Calls PairSorter methods in a fixed order on two reused instances and two new ones; it does
     * no merging and returns nothing.
     */
    public final void runProbeChain() {
        PairSorter first = new PairSorter();
        first.sortWords();
        first.sortPairs();
        PairSorter second = new PairSorter();
        second.sortPairs();
        second.sortWords();
        new PairSorter().sortSplitWords();
        new PairSorter().bubbleSortRandom();
    }
}
