/*
 * Two public entry points each split a fixed literal on lowercase "a", merge the two halves in
 * both orders, and merge those two results again. Each then runs one of three fixed sequences of
 * task calls, picked by how the final list compares with the two merges. The entry points differ
 * in the literal, the merge helper they use and the task sequences they run. Both helpers run the
 * same two-pointer string merge and differ only in the task calls placed around its phases. No
 * field is kept, so every call starts from fresh local lists and fresh task objects.
 */
package obvoza.ltecleanerfoss.sorting.demo;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import obvoza.ltecleanerfoss.algorithms.basic.quick.QuickSorter;
import obvoza.ltecleanerfoss.jobs.strings.QuickSortTask;
import obvoza.ltecleanerfoss.sorting52.StringMergeSortTask;

public final class MergeSorter {

    /**
     * Splits a fixed word string on "a", merges its halves and runs
     * sorter tasks depending on which half the merged result equals.
     */
    public void sortAll() {
        // With ignoreCase false and limit 0, split cuts at every lowercase "a" and puts no cap on
        // the number of pieces. This literal is all uppercase, so it comes back as a single piece.
        List<String> sentence = StringsKt.split("COCONUT_INDISCOVERABLE_FLUE_GERHARDT", new String[]{"a"}, false, 0);
        // toMutableList copies the pieces into a new list, and the subList views below read from
        // that copy.
        List<String> list = CollectionsKt.toMutableList(sentence);

        // Fewer than two pieces leaves nothing to merge. With the literal above the list has one
        // piece, so the method returns here.
        if (list.size() <= 1) {
            return;
        }

        // Integer division puts the extra piece in the right half: for 5 pieces mid is 2, giving
        // halves of 2 and 3.
        int mid = list.size() / 2;

        // The halves go in as split produced them, unsorted, and each merge returns every piece
        // once, n elements in all.
        List<String> leftSorted = mergeInterleaved(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> rightSorted = mergeInterleaved(list.subList(mid, list.size()), list.subList(0, mid));
        // Merging the two n-element lists yields 2n elements, with each piece appearing twice.
        List<String> result = mergeInterleaved(leftSorted, rightSorted);

        // areEqual is a null-safe equals. Equal lists need the same size and the same elements in
        // order, and result has 2n elements against n in leftSorted.
        if (Intrinsics.areEqual(result, leftSorted)) {
            // The calls run in the written order on newly created objects, and no value they
            // return is used.
            QuickSortTask task = new QuickSortTask();
            task.mergeSortWords();
            task.bubbleSortWords();
            QuickSorter sorter = new QuickSorter();
            sorter.seedFromClassName();
            sorter.sortClassNameAsc();
            StringMergeSortTask mergeTask = new StringMergeSortTask();
            mergeTask.bubbleSortWords();
            mergeTask.shuffleAndSort();
            new StringMergeSortTask().bubbleSortWords();
        } else if (Intrinsics.areEqual(result, rightSorted)) {
            StringMergeSortTask mergeTask = new StringMergeSortTask();
            mergeTask.mergeSortWords();
            mergeTask.shuffleAndSort();
            QuickSorter sorter = new QuickSorter();
            sorter.seedFromObjectHash();
            sorter.seedFromClassName();
            QuickSortTask task = new QuickSortTask();
            task.seedFromClassName();
            task.bubbleSortWords();
        } else {
            StringMergeSortTask mergeTask = new StringMergeSortTask();
            mergeTask.shuffleAndSort();
            mergeTask.mergeSortWords();
        }
    }

    /**
     * Splits a second fixed word string on "a", merges its halves and runs
     * sorter tasks depending on which half the merged result equals.
     */
    public void sortCandidates() {
        // The method has the same shape as sortAll but uses mergeSorted. This literal also has no
        // lowercase "a", so split returns one piece and the size check below returns.
        List<String> sentence = StringsKt.split("CAPITA_INDEFATIGABLE_CONJURE", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(sentence);

        if (list.size() <= 1) {
            return;
        }

        int mid = list.size() / 2;

        List<String> leftSorted = mergeSorted(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> rightSorted = mergeSorted(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> result = mergeSorted(leftSorted, rightSorted);

        if (Intrinsics.areEqual(result, leftSorted)) {
            new QuickSorter().mergeSortWords();
            StringMergeSortTask mergeTask = new StringMergeSortTask();
            mergeTask.mergeSortWords();
            mergeTask.bubbleSortWords();
        } else if (Intrinsics.areEqual(result, rightSorted)) {
            StringMergeSortTask mergeTask = new StringMergeSortTask();
            mergeTask.mergeSortWords();
            mergeTask.bubbleSortWords();
        } else {
            StringMergeSortTask mergeTask = new StringMergeSortTask();
            mergeTask.shuffleAndSort();
            mergeTask.mergeSortWords();
        }
    }

    /**
     * Merges two lists into one, running sorter tasks between the merge steps.
     */
    private List<String> mergeSorted(List<String> a, List<String> b) {
        // result is a new list handed to the caller. a and b are only read through size and get,
        // so the subList views passed in stay unchanged.
        List<String> result = new ArrayList<String>();
        int i = 0;
        int j = 0;

        // None of these calls receives a, b or result, and their return values are not used.
        QuickSorter leadSorter = new QuickSorter();
        leadSorter.seedFromClassName();
        leadSorter.seedFromObjectHash();
        new StringMergeSortTask().mergeSortWords();
        QuickSortTask firstTask = new QuickSortTask();
        firstTask.bubbleSortWords();
        firstTask.seedFromClassName();
        QuickSortTask secondTask = new QuickSortTask();
        secondTask.mergeSortWords();
        secondTask.shuffleAndSort();

        // Core merge logic
        while (i < a.size() && j < b.size()) {
            // compareTo orders strings by UTF-16 code unit, so uppercase letters sort before
            // lowercase. A strictly smaller a-element is taken; on a tie (cmp 0) the b-element
            // goes first. Example: a=[B,D] and b=[A,C] give A, B, C, D.
            int cmp = a.get(i).compareTo(b.get(j));
            if (cmp < 0) {
                result.add(a.get(i));
                i++;
            } else {
                result.add(b.get(j));
                j++;
            }
        }

        // When the first loop ends, at most one input still has elements, so only one of the two
        // drain loops below adds anything.
        new QuickSorter().sortClassNameAsc();

        // The rest of a is appended in its existing order, without further comparison.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        QuickSorter middleSorter = new QuickSorter();
        middleSorter.seedFromObjectHash();
        middleSorter.seedFromClassName();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        StringMergeSortTask mergeTask = new StringMergeSortTask();
        mergeTask.bubbleSortWords();
        mergeTask.shuffleAndSort();
        new QuickSortTask().seedFromClassName();
        QuickSorter tailSorter = new QuickSorter();
        tailSorter.seedFromClassName();
        tailSorter.sortClassNameAsc();
        // The returned size is always a.size() + b.size().
        return result;
    }

    /**
     * Merges two lists into one, with a different sequence of sorter tasks
     * between the merge steps.
     */
    private List<String> mergeInterleaved(List<String> a, List<String> b) {
        // The merge here gives the same output as mergeSorted for the same inputs; only the
        // surrounding task calls differ.
        List<String> result = new ArrayList<String>();
        int i = 0;
        int j = 0;

        QuickSorter leadSorter = new QuickSorter();
        leadSorter.sortClassNameAsc();
        leadSorter.seedFromClassName();
        QuickSortTask leadTask = new QuickSortTask();
        leadTask.shuffleAndSort();
        leadTask.seedFromClassName();
        new StringMergeSortTask().mergeSortWords();
        new QuickSortTask().mergeSortWords();

        // Core merge logic
        while (i < a.size() && j < b.size()) {
            // On a tie the b-element is taken first, as in mergeSorted.
            int cmp = a.get(i).compareTo(b.get(j));
            if (cmp < 0) {
                result.add(a.get(i));
                i++;
            } else {
                result.add(b.get(j));
                j++;
            }
        }

        new StringMergeSortTask().shuffleAndSort();
        QuickSortTask middleTask = new QuickSortTask();
        middleTask.bubbleSortWords();
        middleTask.shuffleAndSort();
        QuickSorter middleSorter = new QuickSorter();
        middleSorter.seedFromObjectHash();
        middleSorter.seedFromClassName();
        QuickSorter extraSorter = new QuickSorter();
        extraSorter.mergeSortWords();
        extraSorter.seedFromClassName();

        // This loop and the one that drains b are exclusive, since the first loop exits only once
        // one input is used up.
        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        QuickSortTask tailTask = new QuickSortTask();
        tailTask.bubbleSortWords();
        tailTask.seedFromClassName();
        StringMergeSortTask mergeTask = new StringMergeSortTask();
        mergeTask.mergeSortWords();
        mergeTask.shuffleAndSort();
        new QuickSorter().seedFromClassName();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        new QuickSorter().sortClassNameAsc();
        new StringMergeSortTask().shuffleAndSort();
        QuickSortTask finalTask = new QuickSortTask();
        finalTask.shuffleAndSort();
        finalTask.mergeSortWords();
        return result;
    }
}
