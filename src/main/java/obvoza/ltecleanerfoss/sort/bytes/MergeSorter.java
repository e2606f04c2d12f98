/*
 * Merges the words of a fixed constant through two private two-pointer merge helpers, each used by
 * one public entry point: sortPrimary uses mergeLists and sortSecondary uses mergeListsAlt. Each
 * entry point splits its constant on "a" and merges the two halves both ways round. It then merges
 * those two results and picks a follow-up call sequence by comparing the final list with them. The
 * SortTask, SortRunner, SortStepper and UuidArraySorter objects are made fresh, called without
 * arguments and dropped, so they never see the lists.
 */
package obvoza.ltecleanerfoss.sort.bytes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.SortStepper;
import obvoza.ltecleanerfoss.extensionapps.UuidArraySorter;
import obvoza.ltecleanerfoss.sorting39.SortRunner;
import obvoza.ltecleanerfoss.tasks.SortTask;

public final class MergeSorter {
    /**
     * Builds a new list of list.size() + list2.size() elements by taking the smaller head at each
     * step and then copying what is left; the inputs are only read. The output is ascending only
     * when both inputs are: ["a","c"] with ["b"] gives a, b, c, but ["c","a"] with ["b"] gives b,
     * c, a.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        List result = new ArrayList();
        SortTask sortTask = new SortTask();
        sortTask.run();
        sortTask.run();
        SortRunner sortRunner = new SortRunner();
        sortRunner.runTasks();
        sortRunner.bubbleSortRandom();
        new SortStepper().advance();
        UuidArraySorter uuidArraySorter = new UuidArraySorter();
        uuidArraySorter.bubbleSortRandomBytes();
        uuidArraySorter.sortCanonicalNameBytes();
        int i = 0;
        int j = 0;
        // Only first < second takes from list, so equal strings take list2's element
        // first: with ["b"] and ["b"], the "b" from list2 is added first.
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            // compareTo orders by UTF-16 code unit, so it is case-sensitive and "Z" comes before
            // "a".
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        new SortTask().run();
        // The main loop ends once at least one index reaches its list's end, so at most one of
        // this loop and the list2 loop below adds anything.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        SortTask sortTask2 = new SortTask();
        sortTask2.run();
        sortTask2.run();
        SortStepper sortStepper = new SortStepper();
        sortStepper.advanceAlt();
        sortStepper.advanceThird();
        UuidArraySorter uuidArraySorter2 = new UuidArraySorter();
        uuidArraySorter2.sortCanonicalNameBytesAlt();
        uuidArraySorter2.sortCanonicalNameBytes();
        new SortRunner().sortClassNameBytes();
        // When list is empty the main loop never runs and this loop alone fills result, giving a
        // copy of list2.
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        SortTask sortTask3 = new SortTask();
        sortTask3.run();
        sortTask3.run();
        new UuidArraySorter().sortCanonicalNameBytesAlt();
        return result;
    }

    /**
     * Same merge and tie rule as mergeLists, with a different fixed sequence of no-argument calls
     * around the loops.
     */
    private final List<String> mergeListsAlt(List<String> list, List<String> list2) {
        List result = new ArrayList();
        new SortTask().run();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortRandom();
        sortRunner.sortClassNameBytes();
        SortStepper sortStepper = new SortStepper();
        sortStepper.advance();
        sortStepper.reset();
        new UuidArraySorter().sortCanonicalNameBytesAlt();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            String first = list.get(i);
            String second = list2.get(j);
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
            } else {
                result.add(second);
                j++;
            }
        }
        new UuidArraySorter().sortCanonicalNameBytes();
        SortTask sortTask = new SortTask();
        sortTask.run();
        sortTask.run();
        new SortRunner().bubbleSortRandom();
        SortStepper sortStepper2 = new SortStepper();
        sortStepper2.advanceThird();
        sortStepper2.advance();
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        SortTask sortTask2 = new SortTask();
        sortTask2.run();
        sortTask2.run();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortClassNameBytes();
        sortRunner2.runTasks();
        UuidArraySorter uuidArraySorter = new UuidArraySorter();
        uuidArraySorter.sortCanonicalNameBytesAlt();
        uuidArraySorter.bubbleSortRandomBytes();
        while (j < list2.size()) {
            result.add(list2.get(j));
            j++;
        }
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.runTasks();
        sortRunner3.sortClassNameBytes();
        SortStepper sortStepper3 = new SortStepper();
        sortStepper3.advance();
        sortStepper3.advanceThird();
        UuidArraySorter uuidArraySorter2 = new UuidArraySorter();
        uuidArraySorter2.sortCanonicalNameBytesAlt();
        uuidArraySorter2.sortCanonicalNameBytes();
        SortTask sortTask3 = new SortTask();
        sortTask3.run();
        sortTask3.run();
        return result;
    }

    /**
     * Returns nothing and keeps no list, so its only lasting effect is whatever the no-argument
     * calls do; fewer than two words skips all merging.
     */
    public final void sortPrimary() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("INCREASE_RUBY_TORRENT_STRICTURE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // i = size / 2 rounds down, so five words split into indices 0..1 and 2..4; subList
            // gives views backed by words, which the merge only reads.
            int i = size / 2;
            List<String> sortedFirst = mergeLists(words.subList(0, i), words.subList(i, size));
            // Swapping the arguments moves ties to the first half, so for unsorted halves the
            // results can differ: ["x","a"] and ["x","b"] give x, b, x, a one way and x, a, x, b
            // the other.
            List<String> sortedSecond = mergeLists(words.subList(i, size), words.subList(0, i));
            // merged holds every element of both results, so for size words it has 2 × size
            // elements, against size in each list it is compared with.
            List<String> merged = mergeLists(sortedFirst, sortedSecond);
            SortTask sortTask;
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                sortTask = new SortTask();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                sortTask = new SortTask();
            } else {
                // This branch returns early and skips the two sortTask.run() calls that the other
                // two branches share.
                new SortStepper().reset();
                SortRunner sortRunner = new SortRunner();
                sortRunner.bubbleSortRandom();
                sortRunner.runTasks();
                return;
            }
            sortTask.run();
            sortTask.run();
        }
    }

    /**
     * Same split-and-merge flow as sortPrimary through mergeListsAlt; none of its three branches
     * returns early.
     */
    public final void sortSecondary() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("MAHARASHTRA_CIRCLET_HUSH", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            int i = size / 2;
            List<String> sortedFirst = mergeListsAlt(words.subList(0, i), words.subList(i, size));
            List<String> sortedSecond = mergeListsAlt(words.subList(i, size), words.subList(0, i));
            List<String> merged = mergeListsAlt(sortedFirst, sortedSecond);
            if (Intrinsics.areEqual(merged, sortedFirst)) {
                new UuidArraySorter().sortCanonicalNameBytesAlt();
                SortStepper sortStepper = new SortStepper();
                sortStepper.advanceAlt();
                sortStepper.advanceThird();
                SortTask sortTask = new SortTask();
                sortTask.run();
                sortTask.run();
                SortRunner sortRunner = new SortRunner();
                sortRunner.sortClassNameBytes();
                sortRunner.bubbleSortRandom();
            } else if (Intrinsics.areEqual(merged, sortedSecond)) {
                SortTask sortTask = new SortTask();
                sortTask.run();
                sortTask.run();
                SortStepper sortStepper = new SortStepper();
                sortStepper.advanceAlt();
                sortStepper.advanceThird();
                new UuidArraySorter().sortCanonicalNameBytesAlt();
                new SortRunner().runTasks();
            } else {
                new SortTask().run();
                new SortStepper().advanceAlt();
            }
        }
    }
}
