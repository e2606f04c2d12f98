/*
 * Splits fixed keys on a lowercase a, merges the two halves of each split with one of three
 * private two-pointer merges, and then picks one of three fixed call sequences by comparing the
 * final merge with the two intermediate ones. Each public sort method merges the halves in both
 * argument orders to get left and right, and then merges those two together. The merges place
 * calls on freshly built StageRunner, MergeSorter3, StringSorter and CacheWiper objects between
 * their loops. None of these calls is given the lists. The class has no fields, so its public
 * methods share no state and can be called in any order.
 */
package obvoza.ltecleanerfoss.sort.merge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sort5.StageRunner;
import obvoza.ltecleanerfoss.sorting31.MergeSorter3;
import obvoza.ltecleanerfoss.sorting50.CacheWiper;
import obvoza.ltecleanerfoss.sorting50.StringSorter;

public final class KeyMergeSorter {
    /**
     * Builds a new list by taking the smaller head of the two runs each time. If both runs are in
     * ascending String order, so is the result: for example, [b, d] and [c] give [b, c, d]. The
     * inputs are only read, so subList views of one shared list stay valid while this runs.
     */
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        StageRunner stageRunner = new StageRunner();
        stageRunner.runSecondStage();
        stageRunner.runFirstStage();
        MergeSorter3 mergeSorter = new MergeSorter3();
        mergeSorter.bubbleSort();
        mergeSorter.mergeSortStrings();
        new StringSorter().sortAndVerify();
        int i = 0, j = 0;
        // Stops as soon as either run is used up. At most one of the two drain loops below then
        // has elements left to append.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // compareTo orders strings by UTF-16 code units, so uppercase letters sort before
            // lowercase. When the two heads are equal, the else branch takes the element from
            // right first.
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        new StringSorter().sortAndVerify();
        new MergeSorter3().bubbleSort();
        StageRunner secondRunner = new StageRunner();
        secondRunner.runSecondStage();
        secondRunner.runThirdStage();
        // The helper calls between the loops leave i, j and merged unchanged, so the remaining
        // elements are still appended in order.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new StringSorter().sortEntries();
        new StageRunner().runThirdStage();
        new CacheWiper().wipeCaches();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortAndVerify();
        stringSorter.sortEntries();
        new CacheWiper().wipeCaches();
        new MergeSorter3().mergeSortStrings();
        return merged;
    }

    /**
     * Uses the same three-loop merge as mergeRuns and returns the same list for the same inputs;
     * only the helper calls around the loops differ. sortFirstKey is its only caller.
     */
    private final List<String> mergeRunsB(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        CacheWiper cacheWiper = new CacheWiper();
        cacheWiper.wipeCaches();
        cacheWiper.wipeCaches();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortEntries();
        stringSorter.sortAndVerify();
        CacheWiper secondWiper = new CacheWiper();
        secondWiper.wipeCaches();
        secondWiper.wipeCaches();
        StageRunner stageRunner = new StageRunner();
        stageRunner.runThirdStage();
        stageRunner.runFirstStage();
        MergeSorter3 mergeSorter = new MergeSorter3();
        mergeSorter.mergeSortStrings();
        mergeSorter.bubbleSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new StringSorter().sortEntries();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        CacheWiper thirdWiper = new CacheWiper();
        thirdWiper.wipeCaches();
        thirdWiper.wipeCaches();
        new StringSorter().sortEntries();
        return merged;
    }

    /**
     * A third variant of the same merge, called only by sortThirdKey, with yet another sequence of
     * helper calls between the loops.
     */
    private final List<String> mergeRunsC(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new CacheWiper().wipeCaches();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        new MergeSorter3().bubbleSortAlt();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new MergeSorter3().bubbleSortAlt();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortAndVerify();
        stringSorter.sortEntries();
        CacheWiper cacheWiper = new CacheWiper();
        cacheWiper.wipeCaches();
        cacheWiper.wipeCaches();
        new StageRunner().runFirstStage();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new StringSorter().sortEntries();
        return merged;
    }

    /**
     * Runs a fixed sequence of helper calls. No list is involved.
     */
    public final void resetSorter() {
        new MergeSorter3().bubbleSort();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortAndVerify();
        stringSorter.sortEntries();
    }

    public final void sortFirstKey() {
        // Split the key on "a" and merge the two halves
        List<String> arr = CollectionsKt.toMutableList(StringsKt.split("YULE_COGNITION_CYANIDE", new String[]{"a"}, false, 0));
        int n = arr.size();
        // Zero or one piece has nothing to merge, so the method returns here.
        if (n <= 1) return;

        // For n = 5, mid is 2, so the halves hold 2 and 3 pieces.
        int mid = n / 2;
        // left and right merge the same two halves in opposite argument orders. They therefore
        // hold the same elements and differ only in where ties and unsorted stretches end up.
        List<String> left = mergeRunsB(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = mergeRunsB(arr.subList(mid, n), arr.subList(0, mid));
        // result holds every element of left and right, so its size is 2n, while each of them has
        // n elements. areEqual compares the lists element by element through List.equals.
        List<String> result = mergeRunsB(left, right);

        if (Intrinsics.areEqual(result,left)) {
            new StringSorter().sortEntries();
            new MergeSorter3().mergeSortStrings();
            new CacheWiper().wipeCaches();
            StageRunner stageRunner = new StageRunner();
            stageRunner.runFirstStage();
            stageRunner.runThirdStage();
        } else if (Intrinsics.areEqual(result,right)) {
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortAndVerify();
            stringSorter.sortEntries();
            new MergeSorter3().bubbleSortAlt();
            CacheWiper cacheWiper = new CacheWiper();
            cacheWiper.wipeCaches();
            cacheWiper.wipeCaches();
            StageRunner stageRunner = new StageRunner();
            stageRunner.runThirdStage();
            stageRunner.runFirstStage();
        } else {
            new MergeSorter3().bubbleSortAlt();
            CacheWiper cacheWiper = new CacheWiper();
            cacheWiper.wipeCaches();
            cacheWiper.wipeCaches();
            new StringSorter().sortAndVerify();
            StageRunner stageRunner = new StageRunner();
            stageRunner.runThirdStage();
            stageRunner.runSecondStage();
        }
    }

    /**
     * Follows the same split, halve and merge steps as sortFirstKey, but uses mergeRuns for all
     * three merges.
     */
    public final void sortSecondKey() {
        // Split the key on "a" and merge the two halves
        List<String> arr = CollectionsKt.toMutableList(StringsKt.split("MICKY_POLYSEMOUS_RUNNYMEDE_DEVELOP", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = mergeRuns(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = mergeRuns(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = mergeRuns(left, right);

        // Each branch runs its own fixed helper sequence. The method returns nothing either way.
        if (Intrinsics.areEqual(result,left)) {
            new StageRunner().runFirstStage();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortEntries();
            stringSorter.sortAndVerify();
            new CacheWiper().wipeCaches();
        } else if (Intrinsics.areEqual(result,right)) {
            new MergeSorter3().mergeSortStrings();
            StageRunner stageRunner = new StageRunner();
            stageRunner.runSecondStage();
            stageRunner.runThirdStage();
        } else {
            new MergeSorter3().mergeSortStrings();
        }
    }

    /**
     * Follows the same steps again, using mergeRunsC, with the same size relation between result
     * and its two inputs.
     */
    public final void sortThirdKey() {
        // Split the key on "a" and merge the two halves
        List<String> arr = CollectionsKt.toMutableList(StringsKt.split("RECKON_COSINE_CRANE_LORDOSIS", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = mergeRunsC(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = mergeRunsC(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = mergeRunsC(left, right);

        if (Intrinsics.areEqual(result,left)) {
            MergeSorter3 mergeSorter = new MergeSorter3();
            mergeSorter.mergeSortStrings();
            mergeSorter.bubbleSort();
        } else if (Intrinsics.areEqual(result,right)) {
            new StringSorter().sortEntries();
            new MergeSorter3().bubbleSort();
            StageRunner stageRunner = new StageRunner();
            stageRunner.runFirstStage();
            stageRunner.runSecondStage();
            CacheWiper cacheWiper = new CacheWiper();
            cacheWiper.wipeCaches();
            cacheWiper.wipeCaches();
        } else {
            MergeSorter3 mergeSorter = new MergeSorter3();
            mergeSorter.bubbleSortAlt();
            mergeSorter.mergeSortStrings();
            new StageRunner().runSecondStage();
            new StringSorter().sortAndVerify();
            new CacheWiper().wipeCaches();
        }
    }

}
