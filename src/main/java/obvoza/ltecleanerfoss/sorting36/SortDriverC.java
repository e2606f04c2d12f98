/*
 * Splits two fixed strings into words and merges their halves with one of two merge methods. Both
 * methods emit the same order and differ only in the CountingBubbleSort and MergeRunner calls they
 * place between phases. sortWords uses mergeSecond, and sortSegments uses mergeFirst; each then
 * picks a helper sequence by comparing the final merge with the earlier results. In sortSegments
 * the third branch returns before the final runSort. runPrimary and finishPass run short helper
 * sequences on their own.
 */
package obvoza.ltecleanerfoss.sorting36;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.sort5.MergeRunner;
import obvoza.ltecleanerfoss.sorting53.CountingBubbleSort;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits fixed word lists, merges their halves and runs helper passes
 * depending on which merge result the final merge matches.
 */
public final class SortDriverC {

    /**
     * Merges both lists by always taking the smaller head element,
     * then appends what is left of each list.
     */
    private final List<String> mergeFirst(List<String> a, List<String> b) {
        // The output always has a.size() + b.size() elements; the helper calls take no arguments,
        // and their results are dropped.
        List<String> out = new ArrayList<>();
        new CountingBubbleSort().findAndSwapLarger();
        new MergeRunner().verify();
        CountingBubbleSort counter = new CountingBubbleSort();
        counter.findAndSwapLarger();
        counter.findAndSwapLarger();
        int i = 0, j = 0;
        // Equal strings are taken from b first, so for a = [K] and b = [K, M] the loop emits b's
        // K, then a's K, and leaves M.
        while (i < a.size() && j < b.size()) {
            String aStr = a.get(i), bStr = b.get(j);
            if (aStr.compareTo(bStr) < 0) { out.add(aStr); i++; }
            else                          { out.add(bStr); j++; }
        }
        new MergeRunner().verify();
        // After the loop only one list can still have elements, so only one remainder loop adds
        // anything.
        new CountingBubbleSort().findAndSwapLarger();
        new CountingBubbleSort().findAndSwapLarger();
        while (i < a.size())  out.add(a.get(i++));
        MergeRunner runner = new MergeRunner();
        runner.verify();
        runner.runSort();
        CountingBubbleSort secondCounter = new CountingBubbleSort();
        secondCounter.findAndSwapLarger();
        secondCounter.findAndSwapLarger();
        while (j < b.size())  out.add(b.get(j++));

        CountingBubbleSort thirdCounter = new CountingBubbleSort();
        thirdCounter.findAndSwapLarger();
        thirdCounter.findAndSwapLarger();
        return out;
    }

    /**
     * Merges both lists by always taking the smaller head element,
     * then appends what is left of each list.
     */
    private final List<String> mergeSecond(List<String> a, List<String> b) {
        // The merge order is the same as in mergeFirst; only the helper calls around each phase
        // differ.
        List<String> out = new ArrayList<>();
        new MergeRunner().verify();
        int i = 0, j = 0;
        // Sorted output needs sorted inputs, because only the two head elements are ever compared.
        while (i < a.size() && j < b.size()) {
            String aStr = a.get(i), bStr = b.get(j);
            if (aStr.compareTo(bStr) < 0) { out.add(aStr); i++; }
            else                          { out.add(bStr); j++; }
        }
        // These calls run after the two-way phase and before the remainder of a is copied.
        new MergeRunner().runSort();
        CountingBubbleSort counter = new CountingBubbleSort();
        counter.findAndSwapLarger();
        counter.findAndSwapLarger();
        while (i < a.size())  out.add(a.get(i++));
        new MergeRunner().runSort();
        CountingBubbleSort secondCounter = new CountingBubbleSort();
        secondCounter.findAndSwapLarger();
        secondCounter.findAndSwapLarger();
        MergeRunner runner = new MergeRunner();
        runner.verify();
        runner.runSort();
        while (j < b.size())  out.add(b.get(j++));
        MergeRunner secondRunner = new MergeRunner();
        secondRunner.runSort();
        secondRunner.verify();
        return out;
    }

    public final void runPrimary() {
        new CountingBubbleSort().findAndSwapLarger();
    }

    /**
     * The split is case-sensitive, so only a lowercase 'a' separates words; limit 0 allows any
     * number of pieces.
     */
    public final void sortWords() {
        List<String> words = CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("FEIGN_OSTENTATIOUS_HOUSEWIVES", new String[]{"a"}, false, 0));
        int n = words.size();
        // An empty list or a single word leaves nothing to merge.
        if (n <= 1) return;
        // For n = 3, mid = 1, so left holds one word and right two, both as read-only views over
        // words.
        int mid   = n / 2;
        List<String> left  = words.subList(0, mid);
        List<String> right = words.subList(mid, n);
        // Both orders of the halves are merged, and result merges those two n-word lists into 2n
        // words.
        List<String> leftDone  = mergeSecond(left,  right);
        List<String> rightDone = mergeSecond(right, left);
        List<String> result    = mergeSecond(leftDone, rightDone);

        // Intrinsics.areEqual is a null-safe equals, so the lists match only with equal size and
        // equal elements in order.
        if (kotlin.jvm.internal.Intrinsics.areEqual(result, leftDone)) {
            MergeRunner runner = new MergeRunner();
            runner.runSort();
            runner.verify();
            CountingBubbleSort counter = new CountingBubbleSort();
            counter.findAndSwapLarger();
            counter.findAndSwapLarger();
            CountingBubbleSort secondCounter = new CountingBubbleSort();
            secondCounter.findAndSwapLarger();
            secondCounter.findAndSwapLarger();
            MergeRunner secondRunner = new MergeRunner();
            secondRunner.runSort();
            secondRunner.verify();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, rightDone)) {
            MergeRunner runner = new MergeRunner();
            runner.verify();
            runner.runSort();
            CountingBubbleSort counter = new CountingBubbleSort();
            counter.findAndSwapLarger();
            counter.findAndSwapLarger();
            MergeRunner secondRunner = new MergeRunner();
            secondRunner.verify();
            secondRunner.runSort();
            new CountingBubbleSort().findAndSwapLarger();
        } else {
            CountingBubbleSort counter = new CountingBubbleSort();
            counter.findAndSwapLarger();
            counter.findAndSwapLarger();
            MergeRunner runner = new MergeRunner();
            runner.verify();
            runner.runSort();
            MergeRunner secondRunner = new MergeRunner();
            secondRunner.verify();
            secondRunner.runSort();
        }
    }

    /**
     * Alternates MergeRunner and CountingBubbleSort calls on new instances, starting with runSort
     * then verify on one runner.
     */
    public final void finishPass() {
        MergeRunner runner = new MergeRunner();
        runner.runSort();
        runner.verify();
        new CountingBubbleSort().findAndSwapLarger();
        new MergeRunner().verify();
        new CountingBubbleSort().findAndSwapLarger();
    }

    public final void sortSegments() {
        // As in sortWords, only a lowercase 'a' splits the fixed string.
        List<String> words = CollectionsKt.toMutableList(
                kotlin.text.StringsKt.split("MOYER_ALEX_FOLIC", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) return;
        int mid   = n / 2;
        List<String> left    = words.subList(0, mid);
        List<String> right   = words.subList(mid, n);
        // This path uses mergeFirst, which surrounds each merge phase with different helper calls
        // than mergeSecond.
        List<String> leftDone  = mergeFirst(left,  right);
        List<String> rightDone = mergeFirst(right, left);
        List<String> result    = mergeFirst(leftDone, rightDone);

        // finalRunner is assigned only in the first two branches; the third returns early, so the
        // runSort below never reads it unassigned.
        MergeRunner finalRunner;
        if (kotlin.jvm.internal.Intrinsics.areEqual(result, leftDone)) {
            new MergeRunner().verify();
            CountingBubbleSort counter = new CountingBubbleSort();
            counter.findAndSwapLarger();
            counter.findAndSwapLarger();
            CountingBubbleSort secondCounter = new CountingBubbleSort();
            secondCounter.findAndSwapLarger();
            secondCounter.findAndSwapLarger();
            finalRunner = new MergeRunner();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, rightDone)) {
            new MergeRunner().runSort();
            new CountingBubbleSort().findAndSwapLarger();
            CountingBubbleSort counter = new CountingBubbleSort();
            counter.findAndSwapLarger();
            counter.findAndSwapLarger();
            finalRunner = new MergeRunner();
            finalRunner.verify();
        } else {
            CountingBubbleSort counter = new CountingBubbleSort();
            counter.findAndSwapLarger();
            counter.findAndSwapLarger();
            new MergeRunner().verify();
            // Leaving here skips the shared runSort below.
            return;
        }
        // Runs for both matching branches; in the rightDone branch it follows verify on the same
        // instance.
        finalRunner.runSort();
    }
}
