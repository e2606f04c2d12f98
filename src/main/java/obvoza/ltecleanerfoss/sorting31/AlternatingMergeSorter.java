/*
 * Sorts the words of fixed strings with a two-way merge, creating MergeSort helpers and calling
 * their two methods around each merge step. Each public sort method splits its string into words,
 * merges the two halves in both orders, merges those two results, then picks one of three branches
 * by comparing the final list with each partial result. The merge helpers share no state, and the
 * word list and its subList views are only read.
 */
package obvoza.ltecleanerfoss.sorting31;

import java.util.ArrayList;
import java.util.List;
import obvoza.ltecleanerfoss.sorting43.MergeSort;

public final class AlternatingMergeSorter {
    /**
     * Repeatedly takes the smaller head under String.compareTo, which orders by UTF-16 code unit,
     * so uppercase letters sort before underscore and underscore before lowercase; the output is
     * sorted only if both inputs are. A tie takes the right element first. Example: left [B, D]
     * and right [A, D] give A, then B, then right's D on the tie, then left's leftover D: [A, B,
     * D, D].
     */
    private final List<String> mergeForward(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        // These MergeSort objects get no arguments and nothing they return is used; the merge
        // state is only result, i and j.
        MergeSort m1 = new MergeSort();
        m1.mergeSortWords();
        m1.bubbleSort();
        MergeSort m2 = new MergeSort();
        m2.bubbleSort();
        m2.mergeSortWords();
        MergeSort m3 = new MergeSort();
        m3.bubbleSort();
        m3.mergeSortWords();
        MergeSort m4 = new MergeSort();
        m4.mergeSortWords();
        int i = 0, j = 0;
        // Stops once either list is used up, so at most one tail loop below adds anything.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        MergeSort m5 = new MergeSort();
        m5.mergeSortWords();
        m5.bubbleSort();
        MergeSort m6 = new MergeSort();
        m6.bubbleSort();
        // If right was empty, the main loop never ran and this copies all of left.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        MergeSort m7 = new MergeSort();
        m7.mergeSortWords();
        m7.bubbleSort();
        MergeSort m8 = new MergeSort();
        m8.mergeSortWords();
        m8.bubbleSort();
        MergeSort m9 = new MergeSort();
        m9.bubbleSort();
        m9.mergeSortWords();
        MergeSort m10 = new MergeSort();
        m10.bubbleSort();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        MergeSort m11 = new MergeSort();
        m11.bubbleSort();
        m11.mergeSortWords();
        return result;
    }

    /**
     * Same merge as mergeForward, with the same tie rule and the same result; only the MergeSort
     * calls around it differ.
     */
    private final List<String> mergeBackward(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        MergeSort m1 = new MergeSort();
        m1.bubbleSort();
        MergeSort m2 = new MergeSort();
        m2.mergeSortWords();
        MergeSort m3 = new MergeSort();
        m3.bubbleSort();
        MergeSort m4 = new MergeSort();
        m4.mergeSortWords();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        MergeSort m5 = new MergeSort();
        m5.bubbleSort();
        m5.mergeSortWords();
        MergeSort m6 = new MergeSort();
        m6.mergeSortWords();
        m6.bubbleSort();
        MergeSort m7 = new MergeSort();
        m7.mergeSortWords();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        MergeSort m8 = new MergeSort();
        m8.mergeSortWords();
        m8.bubbleSort();
        MergeSort m9 = new MergeSort();
        m9.mergeSortWords();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        MergeSort m10 = new MergeSort();
        m10.mergeSortWords();
        m10.bubbleSort();
        MergeSort m11 = new MergeSort();
        m11.bubbleSort();
        m11.mergeSortWords();
        MergeSort m12 = new MergeSort();
        m12.bubbleSort();
        return result;
    }

    public final void sortWordsFirst() {
        String input = "BEFELL_STRAWFLOWER_BEPLASTER_LANDLUBBER";
        // split the input on "a" with the bundled Kotlin library and copy the parts into a list
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(input, new String[]{"a"}, false, 0));
        // Kotlin's split yields at least one element, and a single word needs no merging.
        if (words.size() <= 1) return;
        // Rounding down puts the extra word of an odd count in the second half: 5 words give mid
        // 2, so halves of 2 and 3.
        int mid = words.size() / 2;
        List<String> left = mergeBackward(words.subList(0, mid), words.subList(mid, words.size()));
        List<String> right = mergeBackward(words.subList(mid, words.size()), words.subList(0, mid));
        // left and right each hold every word, so merged has 2n entries for n words.
        List<String> merged = mergeBackward(left, right);
        // areEqual compares null-safely via List.equals, which needs equal sizes and the same
        // elements in the same order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            MergeSort m1 = new MergeSort();
            m1.bubbleSort();
            m1.mergeSortWords();
            MergeSort m2 = new MergeSort();
            m2.bubbleSort();
            m2.mergeSortWords();
            MergeSort m3 = new MergeSort();
            m3.mergeSortWords();
            m3.bubbleSort();
            MergeSort m4 = new MergeSort();
            m4.mergeSortWords();
            m4.bubbleSort();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            MergeSort m5 = new MergeSort();
            m5.bubbleSort();
        } else {
            MergeSort m6 = new MergeSort();
            m6.mergeSortWords();
            m6.bubbleSort();
            MergeSort m7 = new MergeSort();
            m7.mergeSortWords();
            MergeSort m8 = new MergeSort();
            m8.bubbleSort();
            m8.mergeSortWords();
        }
    }

    /**
     * Same steps as sortWordsFirst on another string, merging with mergeForward instead.
     */
    public final void sortWordsSecond() {
        String input = "PROSPECT_CARDAMOM_EXECUTRIX";
        // split the input on "a" with the bundled Kotlin library and copy the parts into a list
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(input, new String[]{"a"}, false, 0));
        if (words.size() <= 1) return;
        int mid = words.size() / 2;
        List<String> left = mergeForward(words.subList(0, mid), words.subList(mid, words.size()));
        List<String> right = mergeForward(words.subList(mid, words.size()), words.subList(0, mid));
        List<String> merged = mergeForward(left, right);
        if (kotlin.jvm.internal.Intrinsics.areEqual(merged, left)) {
            MergeSort m1 = new MergeSort();
            m1.bubbleSort();
            MergeSort m2 = new MergeSort();
            m2.mergeSortWords();
            MergeSort m3 = new MergeSort();
            m3.mergeSortWords();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(merged, right)) {
            MergeSort m4 = new MergeSort();
            m4.bubbleSort();
            MergeSort m5 = new MergeSort();
            m5.bubbleSort();
            m5.mergeSortWords();
        } else {
            MergeSort m7 = new MergeSort();
            m7.bubbleSort();
        }
    }

    /**
     * Calls both MergeSort methods on two fresh instances, once in each order.
     */
    public final void runCheck() {
        MergeSort m1 = new MergeSort();
        m1.bubbleSort();
        m1.mergeSortWords();
        MergeSort m2 = new MergeSort();
        m2.mergeSortWords();
        m2.bubbleSort();
    }
}
