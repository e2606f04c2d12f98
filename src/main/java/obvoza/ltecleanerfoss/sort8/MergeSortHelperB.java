/*
 * Three private merge routines share one two-pointer merge of string lists by String.compareTo.
 * Each wraps that merge in its own series of calls on new sorter objects, and those objects never
 * receive the lists. sortWordsB, sortWordsC and sortWordsD split a fixed string on "a", merge the
 * two halves in both orders through one of the routines, and merge the two results. Each then
 * chooses a block of sorter calls by comparing the final list with each half-merge. The last four
 * methods apply Arrays.sort to pieces of fixed strings or to the bytes of a random UUID, with
 * natural, length, reverse or chunked ordering.
 */
package obvoza.ltecleanerfoss.sort8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import obvoza.ltecleanerfoss.sorting50.StringSorter;
import obvoza.ltecleanerfoss.sorting53.BubbleSorter;
import obvoza.ltecleanerfoss.sorters.demo.quick.QuickSorter;
import obvoza.ltecleanerfoss.sorting53.SortHelper;

/**
 * The class has no fields. Every method works only on locals and on sorter objects it creates
 * itself.
 */
public final class MergeSortHelperB {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeSortedB(List<String> a, List<String> b) {
        // The result is a new list holding every element of a and b exactly once. Neither input is
        // modified.
        List<String> merged = new ArrayList<>();

        QuickSorter qs = new QuickSorter();
        qs.sortClassNameTwo();
        qs.sortClassNameThree();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);
            // Ties fall to the else branch, so b's copy goes first. For example, a = [k, m] and b
            // = [k]: k is not less than k, so b's k is taken and j becomes 1. The tail loop then
            // appends a's k and m, giving [k, k, m].
            if (x.compareTo(y) < 0) {
                merged.add(x);
                i++;
            } else {
                merged.add(y);
                j++;
            }
        }
        QuickSorter qq = new QuickSorter();
        qq.sortClassNameOne();
        qq.sortClassNameFour();
        new BubbleSorter().sortUuidBytes();
        SortHelper sh = new SortHelper();
        sh.sortClassName();
        sh.sortDemo();
        StringSorter ss0 = new StringSorter();
        ss0.sortEntries();
        ss0.sortAndVerify();

        // Only one of the two tail loops can have elements left, since the main loop stopped when
        // i or j reached its end.
        while (i < a.size()) {
            merged.add(a.get(i++));
        }
        obvoza.ltecleanerfoss.sorting51.QuickSorter check = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
        check.sortClassNameBytes();
        check.sortClassNameBytesAndVerify();
        while (j < b.size()) {
            merged.add(b.get(j++));
        }
        new obvoza.ltecleanerfoss.sorting51.QuickSorter().sortClassNameBytes();
        SortHelper shs0 = new SortHelper();
        shs0.sortClassName();
        shs0.runSortDemo();
        new QuickSorter().sortClassNameTwo();
        BubbleSorter bs0 = new BubbleSorter();
        bs0.sortUuidBytes();
        bs0.sortUuidBytes();
        return merged;
    }

    private final List<String> mergeSortedC(List<String> a, List<String> b) {
        // It uses the same merge rule as mergeSortedB: the smaller head by compareTo, ties from b,
        // then the rest of a and then the rest of b.
        List<String> merged = new ArrayList<>();
        BubbleSorter bs0 = new BubbleSorter();
        bs0.sortUuidBytes();
        bs0.sortUuidBytes();
        new StringSorter().sortEntries();
        QuickSorter qs = new QuickSorter();
        qs.sortClassNameTwo();
        qs.sortClassNameFour();
        int i = 0, j = 0;
        // Both inputs must already be ascending for the output to be ascending, because only the
        // current heads are compared.
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);
            if (x.compareTo(y) < 0) {
                merged.add(x);
                i++;
            } else {
                merged.add(y);
                j++;
            }
        }
        new SortHelper().runSortDemo();
        BubbleSorter bs1 = new BubbleSorter();
        bs1.sortUuidBytes();
        bs1.sortUuidBytes();
        obvoza.ltecleanerfoss.sorting51.QuickSorter qs2 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
        qs2.sortClassNameBytesAndVerify();
        qs2.sortClassNameBytes();
        while (i < a.size()) {
            merged.add(a.get(i++));
        }
        StringSorter ss0 = new StringSorter();
        ss0.sortEntries();
        ss0.sortAndVerify();
        new obvoza.ltecleanerfoss.sorting51.QuickSorter().sortClassNameBytesAndVerify();
        SortHelper sh = new SortHelper();
        sh.sortClassName();
        sh.sortDemo();
        QuickSorter qs3 = new QuickSorter();
        qs3.sortClassNameOne();
        qs3.sortClassNameThree();
        while (j < b.size()) {
            merged.add(b.get(j++));
        }
        new BubbleSorter().sortUuidBytes();
        new StringSorter().sortEntries();
        return merged;
    }

    private final List<String> mergeSortedLists(List<String> a, List<String> b) {
        // It is a third copy of the same merge. Only the surrounding sorter calls differ from
        // mergeSortedB and mergeSortedC.
        List<String> merged = new ArrayList<>();
        obvoza.ltecleanerfoss.sorting51.QuickSorter qs0 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
        qs0.sortClassNameBytes();
        qs0.sortClassNameBytesAndVerify();
        StringSorter ss0 = new StringSorter();
        ss0.sortEntries();
        ss0.sortAndVerify();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);
            if (x.compareTo(y) < 0) {
                merged.add(x);
                i++;
            } else {
                merged.add(y);
                j++;
            }
        }
        BubbleSorter bs0 = new BubbleSorter();
        bs0.sortUuidBytes();
        bs0.sortUuidBytes();
        QuickSorter qs = new QuickSorter();
        qs.sortClassNameThree();
        qs.sortClassNameTwo();
        while (i < a.size()) {
            merged.add(a.get(i++));
        }
        new BubbleSorter().sortUuidBytes();
        new SortHelper().sortClassName();
        obvoza.ltecleanerfoss.sorting51.QuickSorter qs1 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
        qs1.sortClassNameBytes();
        qs1.sortClassNameBytesAndVerify();
        QuickSorter qq = new QuickSorter();
        qq.sortClassNameThree();
        qq.sortClassNameTwo();
        while (j < b.size()) {
            merged.add(b.get(j++));
        }
        new StringSorter().sortAndVerify();
        BubbleSorter bs1 = new BubbleSorter();
        bs1.sortUuidBytes();
        bs1.sortUuidBytes();
        obvoza.ltecleanerfoss.sorting51.QuickSorter qs2 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
        qs2.sortClassNameBytesAndVerify();
        qs2.sortClassNameBytes();
        return merged;
    }

    public final void sortWordsD() {
        // With ignoreCase false only a lowercase "a" splits the string, and limit 0 keeps every
        // piece, including empty ones. The list is copied so that the subList views below read
        // from it.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("DISMISSAL_REVERSION_THEODOSIAN_GYPPING", new String[]{"a"}, false, 0));
        // Zero or one piece leaves nothing to split or merge, so the method returns before any
        // merge or sorter call.
        if (words.size() <= 1) {
            return;
        }
        // Merge both halves in each order, then merge the two results
        int mid = words.size() / 2;
        // For 4 pieces mid is 2. left merges pieces 0..1 with 2..3, and right merges them the
        // other way round, so both hold all 4 pieces.
        List<String> left = mergeSortedLists(
                words.subList(0, mid),
                words.subList(mid, words.size())
        );
        List<String> right = mergeSortedLists(
                words.subList(mid, words.size()),
                words.subList(0, mid)
        );
        List<String> sorted = mergeSortedLists(left, right);
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. For lists,
        // equals needs the same size and the same elements in order.
        if (Intrinsics.areEqual(sorted, left)) {
            new StringSorter().sortEntries();
            new SortHelper().sortDemo();
        } else if (Intrinsics.areEqual(sorted, right)) {
            BubbleSorter bs0 = new BubbleSorter();
            bs0.sortUuidBytes();
            bs0.sortUuidBytes();
            new obvoza.ltecleanerfoss.sorting51.QuickSorter().sortClassNameBytesAndVerify();
        } else {
            QuickSorter qs = new QuickSorter();
            qs.sortClassNameTwo();
            qs.sortClassNameThree();
            obvoza.ltecleanerfoss.sorting51.QuickSorter qs2 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
            qs2.sortClassNameBytesAndVerify();
            qs2.sortClassNameBytes();
            SortHelper sh = new SortHelper();
            sh.finishSortDemo();
            sh.sortClassName();
            new BubbleSorter().sortUuidBytes();
        }
    }

    /**
     * It makes a fixed set of sorter calls with no input or result.
     */
    public final void runMergeStepsB() {
        SortHelper sh = new SortHelper();
        sh.runSortDemo();
        sh.sortClassName();
        new obvoza.ltecleanerfoss.sorting51.QuickSorter().sortClassNameBytes();
    }

    public final void sortWordsB() {
        // It uses the same split and early return as sortWordsD, with mergeSortedB doing all three
        // merges.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("TRICKY_NEEDHAM_ANYBODY", new String[]{"a"}, false, 0));
        if (words.size() <= 1) {
            return;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSortedB(
                words.subList(0, mid),
                words.subList(mid, words.size())
        );
        List<String> right = mergeSortedB(
                words.subList(mid, words.size()),
                words.subList(0, mid)
        );
        List<String> sorted = mergeSortedB(left, right);
        // Exactly one branch runs: left is tested before right, and the else block covers a list
        // equal to neither.
        if (Intrinsics.areEqual(sorted, left)) {
            obvoza.ltecleanerfoss.sorting51.QuickSorter qs2 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
            qs2.sortClassNameBytesAndVerify();
            qs2.sortClassNameBytes();
            SortHelper sh = new SortHelper();
            sh.runSortDemo();
            sh.sortClassName();
        } else if (Intrinsics.areEqual(sorted, right)) {
            StringSorter ss0 = new StringSorter();
            ss0.sortEntries();
            ss0.sortAndVerify();
            new QuickSorter().sortClassNameTwo();
            SortHelper sh = new SortHelper();
            sh.finishSortDemo();
            sh.sortClassName();
        } else {
            BubbleSorter bs0 = new BubbleSorter();
            bs0.sortUuidBytes();
            bs0.sortUuidBytes();
            new obvoza.ltecleanerfoss.sorting51.QuickSorter().sortClassNameBytes();
            new SortHelper().finishSortDemo();
        }
    }

    public final void sortWordsC() {
        // The pattern is the same as in sortWordsB, with mergeSortedC as the merge routine.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("PRENTICE_EDGE_CORNET_UNDERIVABLE", new String[]{"a"}, false, 0));
        if (words.size() <= 1) {
            return;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSortedC(
                words.subList(0, mid),
                words.subList(mid, words.size())
        );
        List<String> right = mergeSortedC(
                words.subList(mid, words.size()),
                words.subList(0, mid)
        );
        List<String> sorted = mergeSortedC(left, right);
        // The branch is chosen only by whole-list equality. The sorter calls inside it take no
        // arguments.
        if (Intrinsics.areEqual(sorted, left)) {
            SortHelper sh = new SortHelper();
            sh.runSortDemo();
            sh.sortDemo();
            new obvoza.ltecleanerfoss.sorting51.QuickSorter().sortClassNameBytes();
            QuickSorter qs = new QuickSorter();
            qs.sortClassNameOne();
            qs.sortClassNameFour();
        } else if (Intrinsics.areEqual(sorted, right)) {
            QuickSorter qs = new QuickSorter();
            qs.sortClassNameFour();
            qs.sortClassNameTwo();
            new BubbleSorter().sortUuidBytes();
            new StringSorter().sortEntries();
        } else {
            StringSorter ss0 = new StringSorter();
            ss0.sortEntries();
            ss0.sortAndVerify();
            SortHelper sh = new SortHelper();
            sh.sortClassName();
            sh.runSortDemo();
            BubbleSorter bs0 = new BubbleSorter();
            bs0.sortUuidBytes();
            bs0.sortUuidBytes();
            obvoza.ltecleanerfoss.sorting51.QuickSorter qs2 = new obvoza.ltecleanerfoss.sorting51.QuickSorter();
            qs2.sortClassNameBytesAndVerify();
            qs2.sortClassNameBytes();
        }
    }

    /**
     * Sorts the tokens of a fixed string split on "a" in natural String order.
     */
    public final void sortTokens() {
        // Java's String.split drops trailing empty strings, so the final "a" leaves no empty
        // token. The nine tokens are b, n, n, _b, nd, n, _c, b, n.
        String[] tokens = "banana_bandana_cabana".split("a");
        // compareTo orders by UTF-16 code unit, and "_" (95) comes before the lowercase letters.
        // The result is _b, _c, b, b, n, n, n, n, nd.
        Arrays.sort(tokens);
    }

    /**
     * Sorts the pieces of a fixed string split on "a", shortest first; pieces of equal length keep
     * their order.
     */
    public final void sortPieces() {
        // The split gives l, mb, d, _s, v, nn, _, lp, c, and the trailing empty piece is dropped.
        String[] pieces = "lambada_savanna_alpaca".split("a");
        // Arrays.sort on objects is a stable merge sort. The pieces of length 1 keep their split
        // order (l, d, v, _, c), followed by those of length 2 (mb, _s, nn, lp).
        Arrays.sort(pieces, Comparator.comparingInt(String::length));
    }

    /**
     * Sorts the parts of a fixed string split on "a" in reverse String order.
     */
    public final void sortParts() {
        // The split gives p, prik, _l, s, gn, _m, rin, r.
        String[] parts = "paprika_lasagna_marinara".split("a");
        // Reversed natural order puts a longer string before its own prefix, so rin precedes r and
        // prik precedes p. The result is s, rin, r, prik, p, gn, _m, _l.
        Arrays.sort(parts, Comparator.reverseOrder());
    }

    /**
     * Sorts the bytes of a random UUID string eight at a time: the 36 bytes give four chunks of
     * eight and a last one of four, each sorted on its own.
     */
    public final void sortChunks() {
        // UUID.toString gives 36 ASCII characters (hex digits and four hyphens), so UTF-8 yields
        // 36 bytes.
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int from = 0; from < values.length; from += 8) {
            // The end index is clamped to the array length. At from = 32 it is min(40, 36) = 36,
            // so the last range sorts bytes 32 to 35. Arrays.sort on bytes compares signed values.
            Arrays.sort(values, from, Math.min(from + 8, values.length));
        }
    }
}
