/*
 * Splits a fixed literal built from three words into pieces, halves the list, and merges the
 * halves three times with one of two merge copies. It then runs one of three fixed sequences of
 * SortRoutines and SortChecks calls, chosen by List equality of the merge results. sortAndSelect
 * uses mergeSecond and sortAndCheck uses mergeFirst; both copies give the same output for the same
 * inputs. Helpers are fresh locals with no arguments whose results nothing reads, so list data
 * flows only through the merges.
 */
package obvoza.ltecleanerfoss.sort11;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting19.SortChecks;
import obvoza.ltecleanerfoss.sorting22.SortRoutines;

/**
 * Holds no fields; its public methods share no state and can run in any order.
 */
public final class ListSorter {
    /**
     * Appends the smaller head under String.compareTo until one input is empty, then left's rest,
     * then right's; the output has left.size() + right.size() elements and is ascending only when
     * both inputs are.
     */
    private final List<String> mergeFirst(List<String> left, List<String> right) {
        List list = new ArrayList();
        SortRoutines r1 = new SortRoutines();
        r1.runQuickSortOnName();
        r1.mergeSortStrings();
        
        SortChecks cg = new SortChecks();
        cg.sortClassName();
        cg.bubbleSort();
        
        SortRoutines r2 = new SortRoutines();
        r2.runQuickSortOnName();
        
        int i = 0;
        int j = 0;
        
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            
            // Equal strings fail the strict test and come from right: left ["A","C"], right ["A"]
            // gives right "A", then left "A" and "C" from the left tail.
            if (a.compareTo(b) < 0) {
                list.add(a);
                i++;
            } else {
                list.add(b);
                j++;
            }
        }
        
        SortChecks cg2 = new SortChecks();
        cg2.sortClassName();
        // At most one of this tail loop and the one below adds elements, as the main loop ended
        // because one side ran out.
        while (i < left.size()) {
            list.add(left.get(i));
            i++;
        }
        
        SortRoutines r3 = new SortRoutines();
        r3.runQuickSortOnName();
        
        SortChecks cg3 = new SortChecks();
        cg3.mergeSort();
        
        SortRoutines r4 = new SortRoutines();
        r4.runPartitionOnName();
        r4.runQuickSortOnName();
        while (j < right.size()) {
            list.add(right.get(j));
            j++;
        }
        
        SortChecks cg4 = new SortChecks();
        cg4.bubbleSort();
        
        SortRoutines r5 = new SortRoutines();
        r5.runPartitionOnName();
        r5.mergeSortStrings();
        
        SortRoutines r6 = new SortRoutines();
        r6.mergeSortStrings();
        
        SortChecks cg5 = new SortChecks();
        cg5.bubbleSort();
        cg5.mergeSort();
        
        return list;
    }

    /**
     * This is the same merge as mergeFirst, with ascending output for ascending inputs and ties
     * taken from right first.
     */
    private final List<String> mergeSecond(List<String> left, List<String> right) {
        // Grows only through add, ending with left.size() + right.size() elements in merge order.
        List list = new ArrayList<>();
        
        SortRoutines r1 = new SortRoutines();
        r1.mergeSortStrings();
        
        SortChecks cg1 = new SortChecks();
        cg1.sortClassNameAlt();
        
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
        
        SortChecks cg2 = new SortChecks();
        cg2.sortClassName();
        cg2.mergeSort();
        
        SortRoutines r2 = new SortRoutines();
        r2.runPartitionOnName();
        r2.mergeSortStrings();
        
        SortChecks cg4 = new SortChecks();
        cg4.sortClassNameAlt();
        while (i < left.size()) {
            list.add(left.get(i));
            i++;
        }
        
        SortChecks cg5 = new SortChecks();
        cg5.sortClassName();
        cg5.sortClassNameAlt();
        
        SortRoutines r4 = new SortRoutines();
        r4.mergeSortStrings();
        r4.runPartitionOnName();
        
        SortRoutines r6 = new SortRoutines();
        r6.mergeSortStrings();
        
        SortChecks cg7 = new SortChecks();
        cg7.sortClassNameAlt();
        while (j < right.size()) {
            list.add(right.get(j));
            j++;
        }
        
        SortRoutines r7 = new SortRoutines();
        r7.runPartitionOnName();
        
        return list;
    }

    /**
     * Joins three words with underscores, splits, halves and merges with mergeSecond, then runs
     * the branch matching the final merge.
     */
    public final void sortAndSelect() {
        String w1 = "GABARDINE";
        String w2 = "EMBLAZON";
        String w3 = "ULTRAFAST";
        String combined = w1 + "_" + w2 + "_" + w3;
        // split matches only lowercase "a" here, and the joined words are upper-case, so words
        // holds one piece and the n <= 1 return below is taken.
        List words = CollectionsKt.toMutableList(StringsKt.split(combined, new String[]{"a"}, false, 0));
        
        int n = words.size();
        if (n <= 1) return;
        
        // mid = n / 2 rounds down; n = 3 would put piece 0 on the left and pieces 1 and 2 on the
        // right.
        int mid = n / 2;
        // These are views into words, valid while words is not structurally changed, which nothing
        // below does.
        List leftPart = words.subList(0, mid);
        List rightPart = words.subList(mid, n);
        
        List primaryOrder = mergeSecond(leftPart, rightPart);
        List altOrder = mergeSecond(rightPart, leftPart);
        // Merging two n-element lists gives 2n elements, each piece twice, so for n >= 2 List
        // equality with either input fails and the else branch runs.
        List finalOrder = mergeSecond(primaryOrder, altOrder);
        
        if (Intrinsics.areEqual(finalOrder, primaryOrder)) {
            SortRoutines r1 = new SortRoutines();
            r1.runQuickSortOnName();
        } else if (Intrinsics.areEqual(finalOrder, altOrder)) {
            SortRoutines r2 = new SortRoutines();
            r2.runPartitionOnName();
            r2.runQuickSortOnName();
            
            SortChecks cg1 = new SortChecks();
            cg1.mergeSort();
            cg1.sortClassNameAlt();
            
            SortChecks cg2 = new SortChecks();
            cg2.sortClassName();
            cg2.mergeSort();
            
            SortRoutines r3 = new SortRoutines();
            r3.mergeSortStrings();
        } else {
            SortChecks cg1 = new SortChecks();
            cg1.sortClassName();
            cg1.sortClassNameAlt();
            
            SortRoutines r4 = new SortRoutines();
            r4.mergeSortStrings();
            r4.runQuickSortOnName();
            
            SortChecks cg2 = new SortChecks();
            cg2.bubbleSort();
            
            SortRoutines r5 = new SortRoutines();
            r5.mergeSortStrings();
        }
    }

    /**
     * Runs one SortChecks call with no input; it reads no list.
     */
    public final void runProbe() {
        SortChecks sc = new SortChecks();
        sc.bubbleSort();
    }

    /**
     * Same split, halve and three-merge path as sortAndSelect, using mergeFirst; this literal is
     * also upper-case, so it ends at the n <= 1 check.
     */
    public final void sortAndCheck() {
        String s1 = "PEGGY";
        String s2 = "ABBREVIATE";
        String s3 = "SPORTSWRITING";
        String combined = s1 + "_" + s2 + "_" + s3;
        List words = CollectionsKt.toMutableList(StringsKt.split(combined, new String[]{"a"}, false, 0));
        
        int n = words.size();
        if (n <= 1) return;
        
        int mid = n / 2;
        List leftPart = words.subList(0, mid);
        List rightPart = words.subList(mid, n);
        
        List primaryOrder = mergeFirst(leftPart, rightPart);
        List altOrder = mergeFirst(rightPart, leftPart);
        List finalOrder = mergeFirst(primaryOrder, altOrder);
        
        // Intrinsics.areEqual is a null-safe equals, here List.equals comparing size and then each
        // element in order.
        if (Intrinsics.areEqual(finalOrder, primaryOrder)) {
            SortChecks sorter1 = new SortChecks();
            sorter1.mergeSort();
            sorter1.sortClassName();
            
            SortRoutines sorter2 = new SortRoutines();
            sorter2.mergeSortStrings();
            sorter2.runPartitionOnName();
        } else if (Intrinsics.areEqual(finalOrder, altOrder)) {
            SortChecks sorter1 = new SortChecks();
            sorter1.sortClassName();
            sorter1.mergeSort();
        } else {
            SortChecks sorter1 = new SortChecks();
            sorter1.bubbleSort();
            sorter1.sortClassName();
            
            SortRoutines sorter2 = new SortRoutines();
            sorter2.runQuickSortOnName();
            
            SortChecks sorter3 = new SortChecks();
            sorter3.bubbleSort();
            sorter3.sortClassNameAlt();
            
            SortRoutines sorter4 = new SortRoutines();
            sorter4.runPartitionOnName();
            sorter4.runQuickSortOnName();
        }
    }
}
