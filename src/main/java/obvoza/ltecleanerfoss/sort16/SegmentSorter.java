/*
 * Merges string lists pairwise and makes calls on ClassNameSorter and SortVerifier instances
 * before, between and after the merge loops. sortSegments splits a constant string on a lowercase
 * "a", merges its halves in both orders through mergeRuns, then merges those two results together.
 * It chooses extra calls by which merge the combined list equals and makes the same closing calls
 * in every outcome. Helpers are built where they are used, and the class has no fields.
 */
package obvoza.ltecleanerfoss.sort16;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting50.ClassNameSorter;
import obvoza.ltecleanerfoss.sorting53.SortVerifier;

public final class SegmentSorter {
    // Merges two lists by repeatedly taking the smaller head element.
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        List merged = new ArrayList();
        new ClassNameSorter().sortTokens();
        SortVerifier sortVerifier = new SortVerifier();
        sortVerifier.runProbeChecks();
        sortVerifier.runSetupProbes();
        new SortVerifier().mergeSortTokens();
        // Both indices only move forward, so every element of each input is appended exactly once
        // and merged ends with left.size() + right.size() elements.
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // Strict less-than gives ties to the right list, so left [p] and right [p] add the
            // right p first. The output is sorted only if both inputs are, and compareTo throws
            // NullPointerException on a null element.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                leftIndex++;
            } else {
                merged.add(rightItem);
                rightIndex++;
            }
        }
        new ClassNameSorter().sortTokens();
        // Only one of the two tail loops has work, since the main loop stopped when one list ran
        // out.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex++;
        }
        new ClassNameSorter().sortClassNameBytes();
        new SortVerifier().mergeSortTokens();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex++;
        }
        new SortVerifier().sortClassNameBytes();
        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.sortTokens();
        classNameSorter.sortClassNameBytes();
        ClassNameSorter classNameSorter2 = new ClassNameSorter();
        classNameSorter2.sortTokens();
        classNameSorter2.sortClassNameBytes();
        new SortVerifier().mergeSortTokens();
        return merged;
    }

    // Splits a fixed string, merges its halves both ways and runs steps depending on which merge the combined result equals.
    public final void sortSegments() {
        List parts = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split("GARNER_ACME_AMIDST_LANDLORD", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Nothing runs unless the case-sensitive split gives at least two parts; for five parts
        // mid is 2.
        if (size > 1) {
            int mid = size / 2;
            List firstMerge = mergeRuns(parts.subList(0, mid), parts.subList(mid, size));
            List secondMerge = mergeRuns(parts.subList(mid, size), parts.subList(0, mid));
            // combined contains every element of both merges, so its size is their sum; areEqual
            // checks it against each merge element by element in order.
            List combined = mergeRuns(firstMerge, secondMerge);
            if (kotlin.jvm.internal.Intrinsics.areEqual(combined, firstMerge)) {
                SortVerifier sortVerifier = new SortVerifier();
                sortVerifier.mergeSortTokens();
                sortVerifier.runProbeChecks();
                new ClassNameSorter().sortTokens();
                SortVerifier sortVerifier2 = new SortVerifier();
                sortVerifier2.mergeSortTokens();
                sortVerifier2.sortClassNameBytes();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(combined, secondMerge)) {
                // Only the common steps below run.
            } else {
                SortVerifier sortVerifier3 = new SortVerifier();
                sortVerifier3.runSetupProbes();
                sortVerifier3.runProbeChecks();
                ClassNameSorter classNameSorter = new ClassNameSorter();
                classNameSorter.sortTokens();
                classNameSorter.sortClassNameBytes();
            }
            // Runs after all three branches, including the second-merge branch that makes no calls
            // of its own.
            ClassNameSorter classNameSorter2 = new ClassNameSorter();
            classNameSorter2.sortClassNameBytes();
            classNameSorter2.sortTokens();
        }
    }
}
