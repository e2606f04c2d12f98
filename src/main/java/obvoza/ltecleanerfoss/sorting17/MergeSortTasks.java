/*
 * Splits a fixed literal into a string list, merges its halves both ways, and compares the results
 * to choose a call order on QuickSorter2, BubbleSort and BubbleMergeSorter. merge is a two-pointer
 * merge over read-only subList views and creates fresh sorter objects between its copy phases.
 * runFinal, runAlternate and reorderFirst only run fixed sorter call orders. startTask, runTask
 * and checkTask sort local data without those classes. The class has no fields, so its methods
 * share no state and can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting17;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort3.QuickSorter2;
import obvoza.ltecleanerfoss.sorting13.BubbleMergeSorter;
import obvoza.ltecleanerfoss.sorting13.BubbleSort;

/** Merge-based sort over a fixed corpus, interleaved with sorter steps. */
public final class MergeSortTasks {

    public final void sortCorpus() {
        // The literal has no lowercase "a", the only delimiter, so corpus has one element and the
        // n <= 1 guard returns.
        List corpus = kotlin.text.StringsKt.split("REPETITION_CORPUSCLE_POLLEN", new String[]{"a"}, false, 0);
        // toMutableList makes a separate copy, so the subList views below read data, not corpus.
        List<String> data = kotlin.collections.CollectionsKt.toMutableList(corpus);
        int n = data.size();
        if (n <= 1) return;
        int m = n / 2;
        // alt merges the same halves with the arguments swapped, which changes which side wins
        // ties.
        List<String> left = merge(data.subList(0, m), data.subList(m, n));
        List<String> alt = merge(data.subList(m, n), data.subList(0, m));
        // For halves [q] and [p], left and alt are both [p, q] and sorted is [p, p, q, q].
        List<String> sorted = merge(left, alt);

        // The first areEqual test that holds decides the call order, and each branch builds its
        // own sorter instances.
        if (kotlin.jvm.internal.Intrinsics.areEqual(sorted, left)) {
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.sortAll();
            BubbleSort bubbleSort = new BubbleSort();
            bubbleSort.runAllSteps();
            bubbleSort.sortRandomArray();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(sorted, alt)) {
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.runDemo();
            BubbleSort bubbleSort = new BubbleSort();
            bubbleSort.runHelperSteps();
            bubbleSort.runAllSteps();

            BubbleMergeSorter mergeSorter = new BubbleMergeSorter();
            mergeSorter.sortOwnNameBytes();
            mergeSorter.sortStringsSplit();
        } else {
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.sortAllAlt();
            quickSorter.sortAll();
        }
    }

    /**
     * Ascending output needs ascending inputs. The result holds a.size() + b.size() elements,
     * merged in order, then the rest of a, then the rest of b.
     */
    private final List<String> merge(List<String> a, List<String> b) {
        List<String> out = new ArrayList();
        int i = 0;
        int j = 0;
        BubbleMergeSorter mergeSorter = new BubbleMergeSorter();
        // The sorter calls receive none of i, j or out, so they leave the merge state as it was.
        mergeSorter.sortOwnNameBytes();
        while (i < a.size() && j < b.size()) {
            String av = a.get(i);
            String bv = b.get(j);
            // The strict < makes b win ties.
            if (av.compareTo(bv) < 0) {
                out.add(av);
                i += 1;
            } else {
                out.add(bv);
                j += 1;
            }
        }
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortAllAlt();
        BubbleMergeSorter mergeSorter2 = new BubbleMergeSorter();
        mergeSorter2.sortOwnNameBytes();
        BubbleSort bubbleSort = new BubbleSort();
        bubbleSort.runAllSteps();
        BubbleSort bubbleSort2 = new BubbleSort();
        bubbleSort2.runHelperSteps();
        bubbleSort2.sortRandomArray();

        // Only one of this loop and the loop over b can add anything, because the first loop ended
        // when a or b was used up.
        while (i < a.size()) {
            out.add(a.get(i));
            i += 1;
        }
        BubbleSort bubbleSort3 = new BubbleSort();
        bubbleSort3.runHelperSteps();
        bubbleSort3.runAllSteps();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortAllAlt();
        BubbleMergeSorter mergeSorter3 = new BubbleMergeSorter();
        mergeSorter3.sortStringsSplit();
        mergeSorter3.sortOwnNameBytes();
        BubbleSort bubbleSort4 = new BubbleSort();
        bubbleSort4.runAllSteps();
        while (j < b.size()) {
            out.add(b.get(j));
            j += 1;
        }
        BubbleMergeSorter mergeSorter4 = new BubbleMergeSorter();
        mergeSorter4.sortOwnNameBytes();
        BubbleSort bubbleSort5 = new BubbleSort();
        bubbleSort5.runHelperSteps();

        return out;
    }

    public final void runFinal() {
        BubbleSort bubbleSortFinal = new BubbleSort();
        bubbleSortFinal.runAllSteps();
        BubbleMergeSorter sortFinal = new BubbleMergeSorter();
        sortFinal.bubbleSortUuid();
        QuickSorter2 quickSorterFinal = new QuickSorter2();
        quickSorterFinal.sortAllAlt();
        QuickSorter2 quickSorterFinal2 = new QuickSorter2();
        quickSorterFinal2.sortAll();
        quickSorterFinal2.runDemo();
    }

    public final void runAlternate() {
        BubbleSort bubbleSort = new BubbleSort();
        bubbleSort.runAllSteps();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortAll();
        BubbleMergeSorter sorter = new BubbleMergeSorter();
        sorter.bubbleSortUuid();
    }

    public final void reorderFirst() {
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortAll();
        BubbleSort bubbleSort = new BubbleSort();
        bubbleSort.sortRandomArray();
        bubbleSort.runHelperSteps();
        BubbleMergeSorter mergeSorter = new BubbleMergeSorter();
        mergeSorter.sortOwnNameBytes();
        mergeSorter.sortStringsSplit();
    }

    /**
     * Insertion-sorts the bytes of this class's name; the sorted bytes are not kept.
     */
    public final void startTask() {
        // getName gives the fully qualified name, obvoza.ltecleanerfoss.sorting17.MergeSortTasks.
        // It is all ASCII, so UTF-8 gives one byte per character and signed byte comparison
        // follows character order.
        byte[] bytes = MergeSortTasks.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 1; i < bytes.length; i++) {
            byte v = bytes[i];
            int j = i - 1;
            // Shifts each larger byte one slot right until v fits, and j reaching -1 puts v at
            // index 0. For example, [c, a, b] becomes [a, c, b] at i = 1 and [a, b, c] at i = 2.
            while (j >= 0 && bytes[j] > v) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = v;
        }
    }

    /**
     * Bubble-sorts the bytes of a random UUID string; the sorted bytes are not kept.
     */
    public final void runTask() {
        // UUID.toString gives 36 characters, lowercase hex digits and four hyphens, so the array
        // has 36 bytes.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // After pass i the largest i + 1 bytes sit at the end, which is why the inner bound
        // shrinks by i. Hyphens (0x2D) end up before digits, and digits before lowercase letters.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts the pieces of a fixed string split on "a" and checks that they come out ascending.
     */
    public final void checkTask() {
        // split cuts only at lowercase "a", so this literal stays one piece.
        List<String> words = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("MOLLUSK_TRELLIS_HOBNOB", new String[]{"a"}, false, 0));
        // Natural String order compares UTF-16 code units, so uppercase letters and underscore
        // sort before lowercase letters.
        java.util.Collections.sort(words);
        // Checks each adjacent pair; with the single piece from the literal the loop body is
        // skipped.
        for (int k = 1; k < words.size(); k++) {
            if (words.get(k - 1).compareTo(words.get(k)) > 0) {
                throw new IllegalStateException("words out of order");
            }
        }
    }
}
