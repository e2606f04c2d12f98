/*
 * Splits a fixed literal on lowercase "a" into tokens and merges the two halves of that list
 * twice, once in each argument order. It then merges those two results together and runs a
 * different number of WarmupRunner.warmUp calls depending on which earlier result the final merge
 * equals. mergeLists is the only merge routine here. Its WarmupRunner calls are made on fresh
 * instances with no arguments, so they cannot reach the result list or the indices.
 */
package obvoza.ltecleanerfoss.sort4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting32.WarmupRunner;

public final class SequenceSorter {
    /**
     * Standard merge step: walks both lists with one index each and always appends the smaller
     * head, so the output is ascending only when both inputs already are; for left [c, a] and
     * right [b] it yields [b, c, a].
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        ArrayList result = new ArrayList();
        WarmupRunner warmupRunner = new WarmupRunner();
        warmupRunner.warmUp();
        WarmupRunner warmupRunner2 = new WarmupRunner();
        warmupRunner2.warmUp();
        warmupRunner2.warmUp();
        WarmupRunner warmupRunner3 = new WarmupRunner();
        warmupRunner3.warmUp();
        warmupRunner3.warmUp();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            // The test is strictly less-than, so when the heads are equal the right element goes
            // first.
            if (left.get(leftIndex).compareTo(right.get(rightIndex)) < 0) {
                result.add(left.get(leftIndex));
                leftIndex++;
            } else {
                result.add(right.get(rightIndex));
                rightIndex++;
            }
        }
        WarmupRunner warmupRunner4 = new WarmupRunner();
        warmupRunner4.warmUp();
        WarmupRunner warmupRunner5 = new WarmupRunner();
        warmupRunner5.warmUp();
        warmupRunner5.warmUp();
        // The main loop stops once either list runs out, so at most one of this loop and the one
        // below appends anything.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        WarmupRunner warmupRunner6 = new WarmupRunner();
        warmupRunner6.warmUp();
        WarmupRunner warmupRunner7 = new WarmupRunner();
        warmupRunner7.warmUp();
        warmupRunner7.warmUp();
        WarmupRunner warmupRunner8 = new WarmupRunner();
        warmupRunner8.warmUp();
        warmupRunner8.warmUp();
        WarmupRunner warmupRunner10 = new WarmupRunner();
        warmupRunner10.warmUp();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        WarmupRunner warmupRunner11 = new WarmupRunner();
        warmupRunner11.warmUp();
        warmupRunner11.warmUp();
        WarmupRunner warmupRunner12 = new WarmupRunner();
        warmupRunner12.warmUp();
        return result;
    }

    public final void sortParagonite() {
        List tokens = CollectionsKt.toMutableList(StringsKt.split("PARAGONITE_TOGS_SETBACK", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }
        // For 5 tokens i is 2, giving halves of 2 and 3 tokens; an odd count puts the extra token
        // in the second half.
        int i = size / 2;
        List<String> sortedFirst = mergeLists(tokens.subList(0, i), tokens.subList(i, size));
        List<String> sortedSecond = mergeLists(tokens.subList(i, size), tokens.subList(0, i));
        // This merge holds every element of sortedFirst and sortedSecond, so its size is their sum.
        List<String> merged = mergeLists(sortedFirst, sortedSecond);
        if (Intrinsics.areEqual(merged, sortedFirst)) {
            WarmupRunner warmupRunner = new WarmupRunner();
            warmupRunner.warmUp();
            WarmupRunner warmupRunner2 = new WarmupRunner();
            warmupRunner2.warmUp();
            warmupRunner2.warmUp();
            WarmupRunner warmupRunner3 = new WarmupRunner();
            warmupRunner3.warmUp();
        } else if (Intrinsics.areEqual(merged, sortedSecond)) {
            WarmupRunner warmupRunner4 = new WarmupRunner();
            warmupRunner4.warmUp();
        }
        WarmupRunner warmupRunner5 = new WarmupRunner();
        warmupRunner5.warmUp();
        warmupRunner5.warmUp();
    }
}
