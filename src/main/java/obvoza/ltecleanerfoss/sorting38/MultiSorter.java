/*
 * Sorts strings and byte arrays in independent public methods that keep no state between calls.
 * sortTriple, sortTripleAlt and sortQuad each split a fixed literal on lowercase "a", halve the
 * words, merge them through their own private helper and then choose one of three call sequences.
 * The multi-pass methods build a byte array or word list inside the method and return nothing.
 * Every FragmentSorter, WordMergeSorter and RandomSortDriver call runs on an instance created at
 * that point, so the public methods need no call order.
 */
package obvoza.ltecleanerfoss.sorting38;

import kotlin.collections.CollectionsKt;
import obvoza.ltecleanerfoss.sorting5.FragmentSorter;
import obvoza.ltecleanerfoss.sorting18.WordMergeSorter;
import obvoza.ltecleanerfoss.sorting40.RandomSortDriver;

import java.util.ArrayList;
import java.util.List;

/**
 * The three merge helpers share one two-pointer merge and differ only in the FragmentSorter,
 * WordMergeSorter and RandomSortDriver calls around it. Each public sort method uses one helper;
 * the multi-pass methods sort their own input locally.
 */
public final class MultiSorter {
    /**
     * Called only by sortQuad. Both inputs are only read and must each be ascending by compareTo
     * for the result to be ascending. On a tie the element from r goes first. The result always
     * has l.size() + r.size() elements.
     */
    private final List<String> mergeForQuad(List<String> l, List<String> r) {
        List<String> merged = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        FragmentSorter startFragments = new FragmentSorter();
        startFragments.runProbe();
        startFragments.checkOrder();
        WordMergeSorter startWords = new WordMergeSorter();
        startWords.sortFerdinandWords();
        startWords.bubbleSortUuid();
        // None of these calls receives l, r or merged, so the merged list depends only on the two
        // inputs.
        new RandomSortDriver().bubbleSortRandom();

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

        new FragmentSorter().sortRemainder();
        WordMergeSorter afterLoopWords = new WordMergeSorter();
        afterLoopWords.sortFerdinandWords();
        afterLoopWords.bubbleSortUuid();
        // Only one of this loop and the right-tail loop can add elements, because the main loop
        // ended with one index at its list's end. The leftover run is appended in its existing
        // order.
        while(leftIdx < l.size()) {
            merged.add(l.get(leftIdx));
            ++leftIdx;
        }

        WordMergeSorter leftTailWords = new WordMergeSorter();
        leftTailWords.bubbleSortUuid();
        leftTailWords.sortFerdinandWords();
        FragmentSorter leftTailFragments = new FragmentSorter();
        leftTailFragments.runProbe();
        leftTailFragments.checkOrder();
        while(rightIdx < r.size()) {
            merged.add(r.get(rightIdx));
            ++rightIdx;
        }

        new RandomSortDriver().bubbleSortRandom();
        new FragmentSorter().checkOrder();
        new WordMergeSorter().bubbleSortUuid();
        FragmentSorter rightTailFragments = new FragmentSorter();
        rightTailFragments.sortRemainder();
        rightTailFragments.checkOrder();
        return merged;
    }

    /**
     * Same merge as the other two helpers, used by sortTripleAlt. Example: l=[a,c], r=[b] takes a
     * (a < b), then b (c < b fails, so r wins), then c from the left tail, giving [a,b,c].
     */
    private final List<String> mergeForTripleAlt(List<String> l, List<String> r) {
        List<String> merged = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        RandomSortDriver startDriver = new RandomSortDriver();
        startDriver.bubbleSortRandom();
        startDriver.sortClassNameBytes();
        new FragmentSorter().runProbe();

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

        new RandomSortDriver().bubbleSortRandom();
        WordMergeSorter afterLoopWords = new WordMergeSorter();
        afterLoopWords.sortFerdinandWords();
        afterLoopWords.bubbleSortUuid();
        FragmentSorter afterLoopFragments = new FragmentSorter();
        afterLoopFragments.sortRemainder();
        afterLoopFragments.sortFragments();
        while(leftIdx < l.size()) {
            merged.add(l.get(leftIdx));
            ++leftIdx;
        }

        WordMergeSorter leftTailWords = new WordMergeSorter();
        leftTailWords.sortFerdinandWords();
        leftTailWords.bubbleSortUuid();
        FragmentSorter leftTailFragments = new FragmentSorter();
        leftTailFragments.sortRemainder();
        leftTailFragments.sortFragments();
        RandomSortDriver leftTailDriver = new RandomSortDriver();
        leftTailDriver.sortClassNameBytesSlow();
        leftTailDriver.bubbleSortUuid();
        while(rightIdx < r.size()) {
            merged.add(r.get(rightIdx));
            ++rightIdx;
        }

        RandomSortDriver rightTailDriver = new RandomSortDriver();
        rightTailDriver.bubbleSortRandom();
        rightTailDriver.bubbleSortUuid();
        return merged;
    }

    /**
     * Same merge again, used by sortTriple. With l = r = [x], the tie sends r's x first and the
     * left tail then appends l's x, so both copies are kept.
     */
    private final List<String> mergeForTriple(List<String> l, List<String> r) {
        List<String> merged = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        RandomSortDriver startDriver = new RandomSortDriver();
        startDriver.sortClassNameBytes();
        startDriver.bubbleSortRandom();
        FragmentSorter startFragments = new FragmentSorter();
        startFragments.checkOrder();
        startFragments.sortFragments();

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

        new WordMergeSorter().sortFerdinandWords();
        new FragmentSorter().sortRemainder();
        new RandomSortDriver().sortClassNameBytesSlow();
        while(leftIdx < l.size()) {
            merged.add(l.get(leftIdx));
            ++leftIdx;
        }

        RandomSortDriver leftTailDriver = new RandomSortDriver();
        leftTailDriver.bubbleSortRandom();
        leftTailDriver.sortClassNameBytesSlow();
        WordMergeSorter leftTailWords = new WordMergeSorter();
        leftTailWords.bubbleSortUuid();
        leftTailWords.sortFerdinandWords();
        FragmentSorter leftTailFragments = new FragmentSorter();
        leftTailFragments.sortRemainder();
        leftTailFragments.runProbe();
        RandomSortDriver leftTailLastDriver = new RandomSortDriver();
        leftTailLastDriver.sortClassNameBytes();
        leftTailLastDriver.bubbleSortUuid();
        while(rightIdx < r.size()) {
            merged.add(r.get(rightIdx));
            ++rightIdx;
        }

        FragmentSorter rightTailFragments = new FragmentSorter();
        rightTailFragments.sortRemainder();
        rightTailFragments.sortFragments();
        new RandomSortDriver().sortClassNameBytesSlow();
        WordMergeSorter rightTailWords = new WordMergeSorter();
        rightTailWords.bubbleSortUuid();
        rightTailWords.sortFerdinandWords();
        new FragmentSorter().checkOrder();
        return merged;
    }

    /**
     * Merges the halves as (left, right), as (right, left), then merges those two results, and
     * picks one of three call sequences by Intrinsics.areEqual.
     */
    public final void sortTriple() {
        // The Kotlin split is case-sensitive with no limit. This literal has no lowercase "a", so
        // the list has a single element and the method returns at the n <= 1 check.
        List words = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("MATERNAL_CORRIGENDA_KERNEL", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        // n / 2 rounds down: n = 5 gives a left half of indices 0–1 and a right half of 2–4.
        int mid = n / 2;
        List left = words.subList(0, mid);
        List right = words.subList(mid, n);
        List routeA = this.mergeForTriple(left, right);
        // These are fresh views of the same two ranges, passed in swapped order, so routeB holds
        // the same elements as routeA.
        List routeB = this.mergeForTriple(words.subList(mid, n), words.subList(0, mid));
        // routeC holds the elements of routeA and routeB together, while areEqual checks size
        // first. For n = 4, routeC has 8 elements and each route has 4.
        List routeC = this.mergeForTriple(routeA, routeB);
        if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeA)) {
            RandomSortDriver driver = new RandomSortDriver();
            driver.bubbleSortRandom();
            driver.sortClassNameBytesSlow();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeB)) {
            new RandomSortDriver().sortClassNameBytesSlow();
            new FragmentSorter().sortRemainder();
        } else {
            new RandomSortDriver().bubbleSortUuid();
        }
    }

    public final void sortTripleAlt() {
        // Same split rule as sortTriple; this literal also has no lowercase "a", so the list has
        // one element.
        List words = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("WALRUS_RADIOCARBON_CONTRALTO_MARJORAM", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List left = words.subList(0, mid);
        List right = words.subList(mid, n);
        List routeA = this.mergeForTripleAlt(left, right);
        List routeB = this.mergeForTripleAlt(words.subList(mid, n), words.subList(0, mid));
        List routeC = this.mergeForTripleAlt(routeA, routeB);
        if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeA)) {
            RandomSortDriver driver = new RandomSortDriver();
            driver.bubbleSortRandom();
            driver.sortClassNameBytes();
            FragmentSorter fragments = new FragmentSorter();
            fragments.sortFragments();
            fragments.checkOrder();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeB)) {
            new FragmentSorter().runProbe();
            new RandomSortDriver().sortClassNameBytes();
        } else {
            WordMergeSorter wordSorter = new WordMergeSorter();
            wordSorter.sortFerdinandWords();
            wordSorter.bubbleSortUuid();
            new RandomSortDriver().bubbleSortRandom();
        }
    }

    public final void sortQuad() {
        // Same split, halving and triple merge as the other two, here through mergeForQuad.
        List words = CollectionsKt.toMutableList(kotlin.text.StringsKt.split("ACCLAMATION_GROTESQUE_DIME", new String[]{"a"}, false, 0));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List left = words.subList(0, mid);
        List right = words.subList(mid, n);
        List routeA = this.mergeForQuad(left, right);
        List routeB = this.mergeForQuad(words.subList(mid, n), words.subList(0, mid));
        List routeC = this.mergeForQuad(routeA, routeB);
        if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeA)) {
            new FragmentSorter().sortRemainder();
            new RandomSortDriver().bubbleSortUuid();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(routeC, routeB)) {
            new FragmentSorter().checkOrder();
            WordMergeSorter wordSorter = new WordMergeSorter();
            wordSorter.sortFerdinandWords();
            wordSorter.bubbleSortUuid();
            new RandomSortDriver().sortClassNameBytesSlow();
        } else {
            new FragmentSorter().sortRemainder();
            RandomSortDriver driver = new RandomSortDriver();
            driver.bubbleSortUuid();
            driver.sortClassNameBytes();
            new WordMergeSorter().bubbleSortUuid();
        }
    }

    /**
     * Bubble-sorts the bytes of this class's name; the sorted bytes are not kept.
     */
    public final void firstMultiPass() {
        // getName gives the fully qualified binary name, which is encoded as UTF-8 so each byte is
        // sorted separately.
        byte[] bytes = MultiSorter.class.getName()
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Pass i stops before the last i bytes, which already hold the largest values. An array of
        // 0 or 1 bytes makes length - 1 ≤ 0, so no pass runs.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                // Bytes compare as signed values, so any UTF-8 byte of 0x80 or more counts as
                // negative and sorts first. Example [3,1,2]: the first pass swaps 3 past 1 and
                // then past 2, giving [1,2,3].
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    /**
     * Insertion-sorts the bytes of a random UUID string; the sorted bytes are not kept.
     */
    public final void secondMultiPass() {
        // UUID.toString yields 36 ASCII characters, hex digits and four hyphens, so the array has
        // 36 non-negative bytes.
        byte[] bytes = java.util.UUID.randomUUID().toString()
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Bytes before index i are kept ascending, and v is saved before larger bytes shift right
        // over its slot. Example [3,1,2]: i=1 shifts 3 to give [1,3,2]; i=2 shifts 3 again to give
        // [1,2,3].
        for (int i = 1; i < bytes.length; i++) {
            byte v = bytes[i];
            int j = i - 1;
            while (j >= 0 && bytes[j] > v) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            // j + 1 is the gap left by the shifts, or i itself when no earlier byte was larger. j
            // can reach -1, which puts v at index 0.
            bytes[j + 1] = v;
        }
    }

    /**
     * Sorts the words of a fixed string split on "a". The literal has no lowercase "a", so there
     * is a single word.
     */
    public final void thirdMultiPass() {
        List<String> words =
                new ArrayList<>(java.util.Arrays.asList("GRANITE_OTTER_MEADOW".split("a")));
        java.util.Collections.sort(words);
    }
}
