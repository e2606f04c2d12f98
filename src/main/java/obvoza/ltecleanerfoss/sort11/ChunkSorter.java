/*
 * Splits a fixed literal into pieces, halves them, merges left with right, right with left and
 * then those two results through mergeChunks, and picks one of three fixed sequences of helper
 * calls by which earlier result the last merge equals. Each helper is a fresh local that takes no
 * arguments and nothing reads a value back from them, so list data moves only from the split
 * through mergeChunks.
 */
package obvoza.ltecleanerfoss.sort11;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting25.MergeSortExecutor;
import obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter;
import obvoza.ltecleanerfoss.sorting19.SortChecks;
import obvoza.ltecleanerfoss.sorting22.ClassNameQuickSorter;

/**
 * Holds no fields; sortChunks and verifyChunks share no state.
 */
public final class ChunkSorter {
    /**
     * Takes the smaller head under String.compareTo until one list is empty, then appends left's
     * rest and right's rest; ties take right's element, and output is ascending only if both
     * inputs are.
     */
    private final List<String> mergeChunks(List<String> left, List<String> right) {
        List list = new ArrayList();

        MergeSortExecutor mse = new MergeSortExecutor();
        mse.sortAndCheck();
        mse.sortAndCheck();

        CanonicalNameSorter cns1 = new CanonicalNameSorter();
        cns1.sortCanonicalName();

        ClassNameQuickSorter cnqs1 = new ClassNameQuickSorter();
        cnqs1.sortClassNameBytes();
        cnqs1.sortClassNameBytes();

        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);

            if (a.compareTo(b) < 0) {
                list.add(a);
                i++;
            } else {
                list.add(b);
                j++;
            }
        }

        CanonicalNameSorter cns2 = new CanonicalNameSorter();
        cns2.sortCanonicalName();
        cns2.sortCanonicalName();

        SortChecks sc = new SortChecks();
        sc.sortClassNameAlt();

        MergeSortExecutor mse2 = new MergeSortExecutor();
        mse2.sortAndCheck();

        // Only one of this loop and the next can add anything, since the main loop stopped because
        // one side ran out.
        while (i < left.size()) {
            list.add(left.get(i));
            i++;
        }

        ClassNameQuickSorter cnqs2 = new ClassNameQuickSorter();
        cnqs2.sortClassNameBytes();

        while (j < right.size()) {
            list.add(right.get(j));
            j++;
        }

        CanonicalNameSorter cns3 = new CanonicalNameSorter();
        cns3.sortCanonicalName();

        return list;
    }

    public final void sortChunks() {
        // Splitting on lowercase "a" is case-sensitive, so this upper-case literal yields one
        // piece and the n <= 1 check returns before any merge.
        List list = CollectionsKt.toMutableList(StringsKt.split("TRANSGRESSOR_EACH_RECOMPENSE", new String[]{"a"}, false, 0));

        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, n);

        List first = mergeChunks(left, right);
        List second = mergeChunks(right, left);
        // third holds 2n elements against n in first and second, so for n >= 2 neither List
        // equality test below holds and the last branch runs.
        List third = mergeChunks(first, second);

        if (Intrinsics.areEqual(third, first)) {
            SortChecks sc1 = new SortChecks();
            sc1.mergeSort();
            sc1.sortClassNameAlt();

            CanonicalNameSorter cns1 = new CanonicalNameSorter();
            cns1.sortCanonicalName();

            MergeSortExecutor mse1 = new MergeSortExecutor();
            mse1.sortAndCheck();
            mse1.sortAndCheck();
        } else if (Intrinsics.areEqual(third, second)) {
            ClassNameQuickSorter cnq1 = new ClassNameQuickSorter();
            cnq1.sortClassNameBytes();
            cnq1.sortClassNameBytes();

            MergeSortExecutor mse3 = new MergeSortExecutor();
            mse3.sortAndCheck();
            mse3.sortAndCheck();

            SortChecks sc2 = new SortChecks();
            sc2.bubbleSort();
        } else {
            SortChecks sc3 = new SortChecks();
            sc3.sortClassNameAlt();
            sc3.bubbleSort();

            CanonicalNameSorter cns2 = new CanonicalNameSorter();
            cns2.sortCanonicalName();
            cns2.sortCanonicalName();

            ClassNameQuickSorter cnq2 = new ClassNameQuickSorter();
            cnq2.sortClassNameBytes();
            cnq2.sortClassNameBytes();
        }
    }

    /**
     * Runs a fixed helper sequence with no input and reads no list.
     */
    public final void verifyChunks() {
        ClassNameQuickSorter cnq = new ClassNameQuickSorter();
        cnq.sortClassNameBytes();
        cnq.sortClassNameBytes();

        SortChecks sc = new SortChecks();
        sc.bubbleSort();

        MergeSortExecutor mse = new MergeSortExecutor();
        mse.sortAndCheck();
        mse.sortAndCheck();

        CanonicalNameSorter cns = new CanonicalNameSorter();
        cns.sortCanonicalName();
    }
}
