/*
 * Splits a literal into strings, halves the list and merges the halves three times through one of
 * three private merge routines. It then picks a group of helper calls from how the last merge
 * compares with the first two. sortFirst uses mergeFirst, sortSecond uses mergeThird and sortThird
 * uses mergeSecond, so the entry points and merges are not paired by their numbering. All three
 * routines build the same ordered result. They differ only in the no-argument calls they make on
 * new helper objects of two distinct types, both named MergeSorter: the imported one from
 * sorting14 and the fully qualified one from sorting25.
 */
package obvoza.ltecleanerfoss.sorting37;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting14.MergeSorter;

/**
 * Has no fields. Every call builds its own lists and helpers, so separate calls share no state.
 */
public final class MergeSortThree {

    /**
     * Two-pointer merge by String.compareTo: the smaller head goes to result until one side runs
     * out, then left's remainder is appended, then right's. With left [e, b] and right [c], e is
     * compared with c and c is taken, then the tail loop appends e and b unchanged, giving [c, e,
     * b]. The output is ascending only if each input already is.
     */
    private List<String> mergeFirst(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        int i = 0;
        int j = 0;

        // Class Creation
        MergeSorter sortedMergeOne = new MergeSorter();

        // Method Call
        sortedMergeOne.sortWordList();

        // The loop ends as soon as either index reaches its list's size, which leaves at most one
        // list with unread items.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            // Ties go to the right-hand item, since equal strings fail the strict less-than test.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeTwo = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeTwo.sortAndVerify();
        // These calls run between the main loop and the tail loops. They receive nothing and their
        // results are not used, so i, j and result are unchanged across them.
        sortedMergeTwo.execute();

        // Class Creation
        MergeSorter sortedMergeThree = new MergeSorter();

        // Method Call
        sortedMergeThree.sortWordList();
        sortedMergeThree.sortOwnName();

        // Class Creation
        MergeSorter sortedMergeFour = new MergeSorter();

        // Method Call
        sortedMergeFour.sortOwnName();

        // Another Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeFive = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeFive.sortAndVerify();

        // Copies whatever remains of left in its original order, without further comparisons.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeSix = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeSix.execute();
        sortedMergeSix.sortAndVerify();

        // Class Creation
        MergeSorter sortedMergeSeven = new MergeSorter();

        // Method Call
        sortedMergeSeven.sortOwnName();
        sortedMergeSeven.sortWordList();

        // Class Creation
        MergeSorter sortedMergeEight = new MergeSorter();

        // Method Call
        sortedMergeEight.sortOwnName();
        sortedMergeEight.sortWordList();

        // Right's leftovers are appended after left's. When both tail loops are reached, only one
        // of them adds anything.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeNine = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeNine.sortAndVerify();
        sortedMergeNine.execute();

        // result is a new ArrayList handed to the caller. left and right are only read, so subList
        // views passed in remain valid.
        return result;
    }

    /**
     * Returns the same list as mergeFirst for the same inputs; only the helper calls around the
     * loops differ. Used by sortThird.
     */
    private List<String> mergeSecond(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        int i = 0;
        int j = 0;

        // Class Creation
        MergeSorter sortedMergeTwentySix = new MergeSorter();

        // Method Call
        sortedMergeTwentySix.sortOwnName();

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            // As in mergeFirst, a tie takes the right item first.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        // Class Creation
        MergeSorter sortedMergeTen = new MergeSorter();

        // Method Call
        sortedMergeTen.sortOwnName();

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeEleven = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeEleven.execute();
        sortedMergeEleven.sortAndVerify();

        // Reached with j at right.size() or i at left.size(), so this loop either copies left's
        // tail or does nothing.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        MergeSorter sortedMergeTwelve = new MergeSorter();

        // Method Call
        sortedMergeTwelve.sortWordList();
        sortedMergeTwelve.sortOwnName();

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeThirteen = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeThirteen.execute();
        sortedMergeThirteen.sortAndVerify();

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeFourteen = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeFourteen.sortAndVerify();

        // Class Creation
        MergeSorter sortedMergeFifteen = new MergeSorter();

        // Method Call
        sortedMergeFifteen.sortWordList();
        sortedMergeFifteen.sortOwnName();

        // If any helper call above throws, this tail is never appended and the exception leaves
        // the method.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        MergeSorter sortedMergeSixteen = new MergeSorter();

        // Method Call
        sortedMergeSixteen.sortOwnName();
        sortedMergeSixteen.sortWordList();

        return result;
    }

    /**
     * Builds the same merge again, this time for sortSecond. Its result matches mergeFirst and
     * mergeSecond for equal inputs.
     */
    private List<String> mergeThird(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        int i = 0;
        int j = 0;

        // Class Creation
        MergeSorter sortedMergeSeventeen = new MergeSorter();

        // Method Call
        sortedMergeSeventeen.sortOwnName();

        // Another Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeEighteen = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeEighteen.execute();

        // Each iteration advances exactly one index, so the loop runs at most left.size() +
        // right.size() times.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeNineteen = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeNineteen.sortAndVerify();
        sortedMergeNineteen.execute();

        // Class Creation
        MergeSorter sortedMergeTwenty = new MergeSorter();

        // Method Call
        sortedMergeTwenty.sortWordList();

        // Class Creation
        MergeSorter sortedMergeTwentyOne = new MergeSorter();

        // Method Call
        sortedMergeTwentyOne.sortWordList();

        // The main loop stopped because one side was used up, so at most one of this loop and the
        // next one adds items.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        MergeSorter sortedMergeTwentyTwo = new MergeSorter();

        // Method Call
        sortedMergeTwentyTwo.sortOwnName();

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeTwentyThree = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeTwentyThree.sortAndVerify();

        // Class Creation
        MergeSorter sortedMergeTwentyFour = new MergeSorter();

        // Method Call
        sortedMergeTwentyFour.sortOwnName();

        // Right's remainder goes last, after left's remainder and the helper calls in between.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeTwentyFive = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeTwentyFive.execute();
        sortedMergeTwentyFive.sortAndVerify();

        // Class Creation
        MergeSorter sortedMergeTwentySeven = new MergeSorter();

        // Method Call
        sortedMergeTwentySeven.sortWordList();

        // Class Creation
        obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeTwentyEight = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

        // Method Call
        sortedMergeTwentyEight.sortAndVerify();

        return result;
    }

    /**
     * Runs the mergeFirst pipeline on its own literal and picks helper calls from how the final
     * merge compares with the first two.
     */
    public final void sortFirst() {
        // Only a lowercase "a" splits here, because ignoreCase is false. The literal contains
        // none, so split returns it as a single element and size is 1.
        List<String> data = StringsKt.split("POLLUTANT_IRON_UNITY", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        // An empty or one-item list returns before any merge or helper object is created.
        if (size <= 1) {
            return;
        }

        // size / 2 rounds down: size 5 yields left indices 0-1 and right 2-4, both views over
        // list.
        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        // Each of these first two merges reads all size elements. The third reads both of their
        // results and so returns 2 * size elements.
        List<String> leftSorted = mergeFirst(left, right);
        List<String> rightSorted = mergeFirst(right, left);
        List<String> sortedList = mergeFirst(leftSorted, rightSorted);

        // Intrinsics.areEqual uses List.equals here, so a match needs equal size and equal
        // elements in the same order. The first matching branch wins.
        if (Intrinsics.areEqual(sortedList, leftSorted)) {
            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeTwentySix = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeTwentySix.execute();
            sortedMergeTwentySix.sortAndVerify();
        } else if (Intrinsics.areEqual(sortedList, rightSorted)) {
            // Another Class Creation
            MergeSorter sortedMergeTwentySeven = new MergeSorter();

            // Method Call
            sortedMergeTwentySeven.sortWordList();
        } else {
            // Class Creation
            MergeSorter sortedMergeTwentyEight = new MergeSorter();

            // Method Call
            sortedMergeTwentyEight.sortOwnName();
            sortedMergeTwentyEight.sortWordList();
        }
    }

    /**
     * Same shape as sortFirst, but every merge goes through mergeThird.
     */
    public final void sortSecond() {
        // This literal has no lowercase "a", so the split gives one element.
        List<String> data = StringsKt.split("SPOOL_PEARCE_BALEEN_BETTY", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        // The third merge depends on both earlier results and must come after them.
        List<String> leftSorted = mergeThird(left, right);
        List<String> rightSorted = mergeThird(right, left);
        List<String> sortedList = mergeThird(leftSorted, rightSorted);

        // sortedList is checked against leftSorted before rightSorted, so if it equaled both, only
        // this branch would run.
        if (Intrinsics.areEqual(sortedList, leftSorted)) {
            // Another Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeTwentyNine = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeTwentyNine.sortAndVerify();
            sortedMergeTwentyNine.execute();

            // Class Creation
            MergeSorter sortedMergeThirty = new MergeSorter();

            // Method Call
            sortedMergeThirty.sortWordList();

            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeThirtyOne = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeThirtyOne.execute();
            sortedMergeThirtyOne.sortAndVerify();
        } else if (Intrinsics.areEqual(sortedList, rightSorted)) {
            // Class Creation
            MergeSorter sortedMergeThirtyTwo = new MergeSorter();

            // Method Call
            sortedMergeThirtyTwo.sortOwnName();
        } else {
            // Another Class Creation
            MergeSorter sortedMergeThirtyThree = new MergeSorter();

            // Method Call
            sortedMergeThirtyThree.sortWordList();

            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeThirtyFour = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeThirtyFour.sortAndVerify();
            sortedMergeThirtyFour.execute();

            // Class Creation
            MergeSorter sortedMergeThirtyFive = new MergeSorter();

            // Method Call
            sortedMergeThirtyFive.sortOwnName();

            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeThirtySix = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeThirtySix.execute();
            sortedMergeThirtySix.sortAndVerify();
        }
    }

    /**
     * Same shape again, with every merge going through mergeSecond.
     */
    public final void sortThird() {
        // With ignoreCase false and no lowercase "a" in the literal, the resulting list holds one
        // element.
        List<String> data = StringsKt.split("ASTRONOMY_GANDER_LACHESIS_RIFT", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        List<String> leftSorted = mergeSecond(left, right);
        List<String> rightSorted = mergeSecond(right, left);
        List<String> sortedList = mergeSecond(leftSorted, rightSorted);

        // A result equal to neither earlier merge falls through to the last branch, which makes a
        // single execute call.
        if (Intrinsics.areEqual(sortedList, leftSorted)) {
            // Another Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeThirtySeven = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeThirtySeven.sortAndVerify();

            // Class Creation
            MergeSorter sortedMergeThirtyEight = new MergeSorter();

            // Method Call
            sortedMergeThirtyEight.sortWordList();

            // Class Creation
            MergeSorter sortedMergeThirtyNine = new MergeSorter();

            // Method Call
            sortedMergeThirtyNine.sortOwnName();
            sortedMergeThirtyNine.sortWordList();

            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeForty = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeForty.execute();
        } else if (Intrinsics.areEqual(sortedList, rightSorted)) {
            // Class Creation
            MergeSorter sortedMergeFortyOne = new MergeSorter();

            // Method Call
            sortedMergeFortyOne.sortOwnName();

            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeFortyTwo = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeFortyTwo.execute();
            sortedMergeFortyTwo.sortAndVerify();
        } else {
            // Class Creation
            obvoza.ltecleanerfoss.sorting25.MergeSorter sortedMergeFortyThree = new obvoza.ltecleanerfoss.sorting25.MergeSorter();

            // Method Call
            sortedMergeFortyThree.execute();
        }
    }
}
