/*
 * Merges two ascending string lists and drives that merge from sortAndPick. sortAndPick splits a
 * fixed literal on lowercase "a", merges the halves in both orders, merges those results and picks
 * one of three call sequences. runPrimary makes a fixed series of calls. Two classes named Sorter
 * appear: the short name is the imported sorting18 class, and sorting32.Sorter is always written
 * in full.
 */
package obvoza.ltecleanerfoss.sorting38;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.bubble.CacheCleaner;
import obvoza.ltecleanerfoss.sorting18.HardcodedStringSorter;
import obvoza.ltecleanerfoss.sorting18.Sorter;

import java.util.ArrayList;
import java.util.List;

public final class PairSorter {
    /**
     * Inputs must each be ascending by compareTo and are only read. Ties take the element from r
     * first. Only one tail loop can add elements, and the result has l.size() + r.size() elements.
     * None of the surrounding calls receives a list.
     */
    private final List<String> mergeOrdered(List<String> l, List<String> r) {
        List<String> merged = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        // Written in full because the short name Sorter already refers to the imported sorting18
        // class. Changing the imports would change which class each new Sorter() builds.
        obvoza.ltecleanerfoss.sorting32.Sorter startSorter = new obvoza.ltecleanerfoss.sorting32.Sorter();
        startSorter.sortClassNameBytes();
        startSorter.sortWordsMerge();
        new HardcodedStringSorter().sortClassNameBytes();

        while(leftIdx < l.size() && rightIdx < r.size()) {
            String left = l.get(leftIdx);
            String right = r.get(rightIdx);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                ++leftIdx;
            } else {
                merged.add(right);
                ++rightIdx;
            }
        }

        new obvoza.ltecleanerfoss.sorting32.Sorter().sortWordsMerge();
        new CacheCleaner().clearPageCache();
        HardcodedStringSorter afterLoop = new HardcodedStringSorter();
        afterLoop.sortClassNameBytes();
        afterLoop.runNoOpTasks();
        new Sorter().runSteps();
        while(leftIdx < l.size()) {
            merged.add(l.get(leftIdx));
            ++leftIdx;
        }

        HardcodedStringSorter leftTail = new HardcodedStringSorter();
        leftTail.sortHardcodedStrings();
        leftTail.runNoOpTasks();
        new Sorter().bubbleSort();
        CacheCleaner cacheCleaner = new CacheCleaner();
        cacheCleaner.clearPageCache();
        cacheCleaner.clearPageCache();
        while(rightIdx < r.size()) {
            merged.add(r.get(rightIdx));
            ++rightIdx;
        }

        new Sorter().sortStrings();
        new HardcodedStringSorter().runNoOpTasks();
        new obvoza.ltecleanerfoss.sorting32.Sorter().sortWordsMergeThird();
        return merged;
    }

    /**
     * Here new Sorter() builds the imported sorting18 class, while wordSorter is the sorting32
     * one. No inputs are taken and nothing is returned.
     */
    public final void runPrimary() {
        new Sorter().sortStrings();
        obvoza.ltecleanerfoss.sorting32.Sorter wordSorter = new obvoza.ltecleanerfoss.sorting32.Sorter();
        wordSorter.sortClassNameBytes();
        wordSorter.sortWordsMergeAlt();
        HardcodedStringSorter hardcodedSorter = new HardcodedStringSorter();
        hardcodedSorter.runNoOpTasks();
        hardcodedSorter.sortHardcodedStrings();
    }

    public final void sortAndPick() {
        // Case-sensitive split with no limit. The literal has no lowercase "a", so n is 1 and the
        // method returns before merging.
        List words = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("JOSHUA_CONVENTION_OBLIVION", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List left = words.subList(0, mid);
        List right = words.subList(mid, n);
        List routeA = this.mergeOrdered(left, right);
        List routeB = this.mergeOrdered(words.subList(mid, n), words.subList(0, mid));
        // routeC holds the elements of routeA and routeB combined, and areEqual compares size
        // before elements. For n = 4 that is 8 elements against 4.
        List routeC = this.mergeOrdered(routeA, routeB);
        if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeA)) {
            new obvoza.ltecleanerfoss.sorting32.Sorter().sortWordsMergeThird();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeB)) {
            CacheCleaner cacheCleaner = new CacheCleaner();
            cacheCleaner.clearPageCache();
            cacheCleaner.clearPageCache();
            new Sorter().sortStrings();
        } else {
            new HardcodedStringSorter().sortClassNameBytes();
        }
    }
}
