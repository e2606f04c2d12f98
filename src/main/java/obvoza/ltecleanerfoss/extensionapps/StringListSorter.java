/*
 * Splits a fixed sample string on lowercase "a", merges the halves in both orders, merges those
 * results, and takes one of three branches depending on which partial merge the final list equals.
 * Before, between and after the merge loops it creates SortRunner and SortExperiments objects and
 * calls their methods in a fixed order, ignoring any results. runTasks makes a shorter pair of
 * these calls with no list work at all.
 */
package obvoza.ltecleanerfoss.extensionapps;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting.runner.SortRunner;
import obvoza.ltecleanerfoss.sort.merge2.SortExperiments;

public final class StringListSorter {

    /**
     * Two-pointer merge: it appends the smaller head of left or right, advancing that index, then
     * drains whichever list remains. For left [a, m] and right [b] it returns [a, b, m]. Inputs
     * are not modified, and the output is fully sorted only when both inputs are sorted.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        SortExperiments exp1 = new SortExperiments();
        exp1.bubbleSort();
        exp1.mergeSortDemo();

        SortRunner r1 = new SortRunner();
        r1.bubbleSortRandom();
        r1.mergeSortWords();

        SortExperiments exp2 = new SortExperiments();
        exp2.quickSortClassName();

        SortRunner r2 = new SortRunner();
        r2.bubbleSortRandom();
        r2.bubbleSortInts();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            int cmp = a.compareTo(b);

            // A tie (cmp == 0) takes the element from right first.
            if (cmp < 0) {
                result.add(a);
                i++;

            } else {
                result.add(b);
                j++;
            }
        }

        SortRunner r3 = new SortRunner();
        r3.bubbleSortRandom();
        r3.mergeSortWords();

        // Runs only if right was exhausted first; otherwise the loop below copies the rest of
        // right.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        SortExperiments exp3 = new SortExperiments();
        exp3.bubbleSort();
        exp3.quickSortClassName();

        SortRunner r4 = new SortRunner();
        r4.mergeSortWords();

        SortExperiments exp4 = new SortExperiments();
        exp4.bubbleSort();
        exp4.mergeSortDemo();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        SortRunner r5 = new SortRunner();
        r5.bubbleSortRandom();
        r5.bubbleSortInts();

        return result;
    }

    /**
     * Makes one SortRunner call and one SortExperiments call on new instances; nothing is returned
     * or kept.
     */
    public void runTasks() {
        SortRunner runner = new SortRunner();
        runner.mergeSortWords();

        SortExperiments exp = new SortExperiments();
        exp.bubbleSort();
    }

    public void sortStrings() {
        String sampleText = "HEATHKIT_LUMMOX_JACKASS";
        // Splitting is case-sensitive with no piece limit. This sample contains no lowercase "a",
        // so arr holds one element and the method returns at the n <= 1 check.
        List<String> arr = kotlin.collections.CollectionsKt.toMutableList(StringsKt.split(sampleText, new String[]{"a"}, false, 0));

        int n = arr.size();
        if (n <= 1) {
            return;
        }

        // For n = 3, mid = 1: the first half is index 0 and the second is indexes 1–2.
        int mid = n / 2;
        // subList views over arr, which stays unchanged, so the views remain valid.
        List<String> left1 = arr.subList(0, mid);
        List<String> right1 = arr.subList(mid, n);
        List<String> sortedLeft = mergeLists(left1, right1);

        List<String> left2 = arr.subList(mid, n);
        List<String> right2 = arr.subList(0, mid);
        // Swapping the arguments changes which side wins ties, so this can differ from sortedLeft.
        List<String> sortedRight = mergeLists(left2, right2);

        List<String> finalResult = mergeLists(sortedLeft, sortedRight);

        // Compares with List.equals, element by element.
        boolean isStable = Intrinsics.areEqual(finalResult, sortedLeft);
        if (isStable) {
            SortRunner leftRunner = new SortRunner();
            leftRunner.bubbleSortInts();
        } else {
            // The last else runs when finalResult equals neither partial merge.
            boolean isReverseStable = Intrinsics.areEqual(finalResult, sortedRight);
            if (isReverseStable) {
                SortExperiments rightExp = new SortExperiments();
                rightExp.quickSortClassName();
            } else {
                SortExperiments centerExp = new SortExperiments();
                centerExp.bubbleSort();

                SortRunner centerRunner = new SortRunner();
                centerRunner.bubbleSortRandom();

                SortExperiments finalExp = new SortExperiments();
                finalExp.quickSortClassName();
                finalExp.bubbleSort();
            }
        }
    }
}
