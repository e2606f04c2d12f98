/*
 * Turns a fixed literal into a list of strings, halves it and runs three two-pointer merges on the
 * halves, in two parallel pipelines: sortList uses mergeLists and sortListChecked uses
 * mergeListsChecked. Both merge routines build the same ordered result from the same inputs. They
 * differ only in which helper objects they create and call between and around their loops. Each
 * entry point compares its third merge with the first two and picks one of three groups of helper
 * calls. The helpers receive no arguments, so nothing flows from them back into the lists.
 */
package obvoza.ltecleanerfoss.sorting37;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort6.BubbleUuidSort;
import obvoza.ltecleanerfoss.sorting19.Launcher;
import obvoza.ltecleanerfoss.sorting22.ClassNameRecursiveSorter;
import obvoza.ltecleanerfoss.sorting22.SortSuite;

/**
 * Has no fields, so separate calls to either entry point share no state.
 */
public final class MergeSortOne {

    /**
     * Merges by String.compareTo: while both lists have items the smaller head is appended, then
     * any remainder of left, then any remainder of right, so the result size is left.size() +
     * right.size(). With left [c] and right [a, d], the loop appends a and then c, ending with i =
     * 1 and j = 1, and the last loop appends d.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        int i = 0;
        int j = 0;

        // Class Creation
        SortSuite sortSuite = new SortSuite();

        // Method Call
        sortSuite.bubbleSort();
        sortSuite.mergeSort();

        // Each iteration advances exactly one index, so the loop runs at most left.size() +
        // right.size() times.
        while (i < left.size() && j < right.size()) {
            String leftElement = left.get(i);
            String rightElement = right.get(j);

            // On equal strings the else branch runs, so the right element is taken before the left
            // one.
            if (leftElement.compareTo(rightElement) < 0) {
                result.add(leftElement);
                i++;
            } else {
                result.add(rightElement);
                j++;
            }
        }

        // Class Creation
        ClassNameRecursiveSorter classNameRecursiveSorter = new ClassNameRecursiveSorter();

        // Method Call
        classNameRecursiveSorter.sortClassNameBytes();
        classNameRecursiveSorter.sortClassNameBytes();

        // Class Creation
        Launcher launcher = new Launcher();

        // Method Call
        launcher.start();

        // Only one of the two tail loops can add elements, because the main loop exits exactly
        // when one index reaches its list's size.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

        // Method Call
        bubbleUuidSort.sortRandomBytes();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        ClassNameRecursiveSorter classNameRecursiveSorter2 = new ClassNameRecursiveSorter();

        // Method Call
        classNameRecursiveSorter2.sortClassNameBytes();
        classNameRecursiveSorter2.sortClassNameBytes();

        return result;
    }

    /**
     * Returns the same list as mergeLists for the same arguments. The helper calls around the
     * loops are no-argument calls on fresh objects, so they cannot reach result, i or j.
     */
    private List<String> mergeListsChecked(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        // Class Creation
        SortSuite sortSuite = new SortSuite();

        // Method Call
        sortSuite.bubbleSort();
        sortSuite.sortClassNameBytes();

        // Class Creation
        ClassNameRecursiveSorter classNameRecursiveSorter = new ClassNameRecursiveSorter();

        // Method Call
        classNameRecursiveSorter.sortClassNameBytes();
        classNameRecursiveSorter.sortClassNameBytes();

        // Class Creation
        BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

        // Method Call
        bubbleUuidSort.sortRandomBytes();
        bubbleUuidSort.sortRandomBytes();

        // Class Creation
        Launcher launcher = new Launcher();

        // Method Call
        launcher.start();

        // If any helper call above or below throws, the exception leaves this method and the
        // partly filled result is dropped.
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftElement = left.get(i);
            String rightElement = right.get(j);

            if (leftElement.compareTo(rightElement) < 0) {
                result.add(leftElement);
                i++;
            } else {
                result.add(rightElement);
                j++;
            }
        }

        // Class Creation
        Launcher launcher2 = new Launcher();

        // Method Call
        launcher2.start();
        launcher2.start();

        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        // Class Creation
        BubbleUuidSort bubbleUuidSort2 = new BubbleUuidSort();

        // Method Call
        bubbleUuidSort2.sortRandomBytes();


        // Class Creation
        Launcher launcher3 = new Launcher();

        // Method Call
        launcher3.start();
        launcher3.start();

        // Class Creation
        SortSuite sortSuite2 = new SortSuite();

        // Method Call
        sortSuite2.sortClassNameBytes();
        sortSuite2.bubbleSort();

        // Class Creation
        ClassNameRecursiveSorter classNameRecursiveSorter2 = new ClassNameRecursiveSorter();

        // Method Call
        classNameRecursiveSorter2.sortClassNameBytes();
        classNameRecursiveSorter2.sortClassNameBytes();

        // Runs only after left is exhausted, so right's tail always lands last.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        // Class Creation
        SortSuite sortSuite3 = new SortSuite();

        // Method Call
        sortSuite3.mergeSort();
        sortSuite3.sortClassNameBytes();

        return result;
    }

    public final void sortList() {
        // ignoreCase is false, so only a lowercase "a" splits. This literal has none, so split
        // returns it whole as a single element and size is 1 at the check below.
        List<String> data = StringsKt.split("PLOWSHARE_HOMICIDAL_CANINE_STARKEY", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        // A list of zero or one element returns before any merge or helper call.
        if (size <= 1) {
            return;
        }

        // Integer division puts the smaller half on the left for odd sizes: size 7 gives mid 3,
        // left indices 0-2 and right 3-6. Both are subList views over list and stay valid because
        // list is never structurally changed afterward.
        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        // Swapping the arguments between these two calls changes which side wins ties and whose
        // tail is appended last. The third merge takes both results and so returns 2 * size
        // elements.
        List<String> orderA = mergeLists(left, right);
        List<String> orderB = mergeLists(right, left);
        List<String> sortedList = mergeLists(orderA, orderB);

        // Intrinsics.areEqual delegates to List.equals, which requires matching size and
        // element-by-element equality. orderA is tried before orderB.
        if (Intrinsics.areEqual(sortedList, orderA)) {
            // Class Creation
            SortSuite sortSuite = new SortSuite();

            // Method Call
            sortSuite.bubbleSort();
        } else if (Intrinsics.areEqual(sortedList, orderB)) {
            // Class Creation
            BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

            // Method Call
            bubbleUuidSort.sortRandomBytes();
            bubbleUuidSort.sortRandomBytes();

            // Class Creation
            Launcher launcher = new Launcher();

            // Method Call
            launcher.start();

            // Class Creation
            ClassNameRecursiveSorter classNameRecursiveSorter = new ClassNameRecursiveSorter();

            // Method Call
            classNameRecursiveSorter.sortClassNameBytes();
            classNameRecursiveSorter.sortClassNameBytes();
        } else {
            // Class Creation
            BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

            // Method Call
            bubbleUuidSort.sortRandomBytes();
        }
    }

    /**
     * Follows the same flow as sortList on its own literal, but every merge goes through
     * mergeListsChecked and each branch calls a different group of helpers.
     */
    public final void sortListChecked() {
        // As in sortList, only a lowercase "a" is a delimiter. This literal contains none, so the
        // list has one element.
        List<String> data = StringsKt.split("SIMULTANEOUS_CURTAIN_MOROSE", new String[]{"a"}, false, 0);
        List<String> list = CollectionsKt.toMutableList(data);
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        // The third call takes the two earlier results as arguments, so it must run after both.
        List<String> orderA = mergeListsChecked(left, right);
        List<String> orderB = mergeListsChecked(right, left);
        List<String> sortedList = mergeListsChecked(orderA, orderB);

        // If sortedList equaled both earlier merges, only this first branch would run.
        if (Intrinsics.areEqual(sortedList, orderA)) {
            // Class Creation
            Launcher launcher = new Launcher();

            // Method Call
            launcher.start();
            launcher.start();

            // Class Creation
            BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

            // Method Call
            bubbleUuidSort.sortRandomBytes();

            // Class Creation
            SortSuite sortSuite = new SortSuite();

            // Method Call
            sortSuite.bubbleSort();
            sortSuite.sortClassNameBytes();

            // Class Creation
            ClassNameRecursiveSorter classNameRecursiveSorter = new ClassNameRecursiveSorter();

            // Method Call
            classNameRecursiveSorter.sortClassNameBytes();

        } else if (Intrinsics.areEqual(sortedList, orderB)) {
            // Class Creation
            BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

            // Method Call
            bubbleUuidSort.sortRandomBytes();

            // Class Creation
            Launcher launcher = new Launcher();

            // Method Call
            launcher.start();
            launcher.start();

            // Class Creation
            ClassNameRecursiveSorter classNameRecursiveSorter = new ClassNameRecursiveSorter();

            // Method Call
            classNameRecursiveSorter.sortClassNameBytes();
            classNameRecursiveSorter.sortClassNameBytes();
        } else {
            // Class Creation
            BubbleUuidSort bubbleUuidSort = new BubbleUuidSort();

            // Method Call
            bubbleUuidSort.sortRandomBytes();
        }
    }
}
