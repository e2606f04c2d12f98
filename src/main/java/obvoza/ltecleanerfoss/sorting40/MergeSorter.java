/*
 * Splits a fixed string into words, merges its two halves in both orders, then merges those two
 * results, and runs one of three groups of helper calls chosen by which earlier list the final
 * result equals. Only merge moves list data: it reads its inputs by index into a new ArrayList.
 * The helper objects it creates are handed none of the lists, so merge output depends only on its
 * two arguments, and no state is kept in fields between calls.
 */
package obvoza.ltecleanerfoss.sorting40;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting37.MergeSortFour;

public final class MergeSorter {
    /**
     * Two-pointer merge of two lists that are each assumed ascending by compareTo; it returns a
     * new list of a.size() plus b.size() elements and only reads the inputs. Example: a = [B, D],
     * b = [C] yields B (B < C), then C (D > C), then D from the a tail loop.
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0, j = 0;
        new MergeSortFour().sortList();
        obvoza.ltecleanerfoss.quicksort.MergeSorter first = new obvoza.ltecleanerfoss.quicksort.MergeSorter();
        first.bubbleSort();
        first.reset();
        new obvoza.ltecleanerfoss.quicksort.MergeSorter().reset();
        new MergeSortFour().sortList();
        while (i < a.size() && j < b.size()) {
            String x = a.get(i);
            String y = b.get(j);

            // Ties take the else branch, so an equal element from b is emitted before its match
            // from a.
            if (x.compareTo(y) < 0) {
                result.add(x);
                i++;
            } else {
                result.add(y);
                j++;
            }
        }
        MergeSortFour four = new MergeSortFour();
        four.sortList();
        four.sortList();
        new obvoza.ltecleanerfoss.quicksort.MergeSorter().sortWords();
        while (i < a.size()) {

            result.add(a.get(i++));
        }
        new MergeSortFour().sortList();
        obvoza.ltecleanerfoss.quicksort.MergeSorter second = new obvoza.ltecleanerfoss.quicksort.MergeSorter();
        second.bubbleSort();
        second.sortWords();
        new obvoza.ltecleanerfoss.quicksort.MergeSorter().reset();
        MergeSortFour beforeTail = new MergeSortFour();
        beforeTail.sortList();
        beforeTail.sortList();
        while (j < b.size()) {

            result.add(b.get(j++));
        }
        MergeSortFour afterTail = new MergeSortFour();
        afterTail.sortList();
        afterTail.sortList();
        new obvoza.ltecleanerfoss.quicksort.MergeSorter().sortWords();
        MergeSortFour last = new MergeSortFour();
        last.sortList();
        last.sortList();
        return result;
    }

    public final void sort() {
        // Splitting is case-sensitive and a limit of 0 means no limit, so a string with no
        // lowercase 'a' gives a single element and the guard below returns.
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split("BACKPLANE_HENDRICKSON_STROBE", new String[]{"a"}, false, 0)
        );

        int n = words.size();
        if (n <= 1) return;

        int mid = n / 2;

        // For n = 5, mid is 2, so the halves hold 2 and 3 words; these subList views stay valid
        // because words is never structurally changed afterward.
        List<String> left = merge(words.subList(0, mid), words.subList(mid, n));
        List<String> right = merge(words.subList(mid, n), words.subList(0, mid));

        List<String> finalResult = merge(left, right);

        if (Intrinsics.areEqual(finalResult, left)) {
            obvoza.ltecleanerfoss.quicksort.MergeSorter m = new obvoza.ltecleanerfoss.quicksort.MergeSorter();
            m.reset();
            m.bubbleSort();
            MergeSortFour four = new MergeSortFour();
            four.sortList();
            four.sortList();

            MergeSortFour nextFour = new MergeSortFour();
            nextFour.sortList();
            nextFour.sortList();

        } else if (Intrinsics.areEqual(finalResult, right)) {
            new MergeSortFour().sortList();
            obvoza.ltecleanerfoss.quicksort.MergeSorter m = new obvoza.ltecleanerfoss.quicksort.MergeSorter();
            m.sortWords();
            m.bubbleSort();

            obvoza.ltecleanerfoss.quicksort.MergeSorter other = new obvoza.ltecleanerfoss.quicksort.MergeSorter();
            other.sortWords();
            other.bubbleSort();
        } else {
            new MergeSortFour().sortList();
            new obvoza.ltecleanerfoss.quicksort.MergeSorter().reset();
        }
    }
}
