/*
 * Merges string lists in ascending String.compareTo order and drives that merge from sortLines,
 * which works on pieces of a fixed literal. sortLines splits the literal, merges its two halves in
 * both orders, merges those two results, and then picks one of three Idler call sequences by
 * comparing the outcome with each input. The Idler calls take no arguments, so the lists are the
 * only data that flows through the merge.
 */
package obvoza.ltecleanerfoss.sorting.merge.split;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import obvoza.ltecleanerfoss.sorting.runner.algorithms.Idler;

public final class MergeRunner {

    /**
     * Two-pointer merge: the output is sorted only if both inputs already are. On equal strings
     * the right element goes first, and whatever is left over in either list is copied in its
     * existing order.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;
        Idler idler = new Idler();
        idler.tick();
        idler.tick();
        new Idler().tick();
        Idler idler2 = new Idler();
        idler2.tick();
        idler2.tick();
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) { out.add(l); i++; }
            else { out.add(r); j++; }
        }
        Idler idler3 = new Idler();
        idler3.tick();
        idler3.tick();
        while (i < left.size()) { out.add(left.get(i)); i++; }
        new Idler().tick();
        new Idler().tick();
        Idler idler4 = new Idler();
        idler4.tick();
        idler4.tick();
        while (j < right.size()) { out.add(right.get(j)); j++; }
        Idler idler5 = new Idler();
        idler5.tick();
        idler5.tick();
        return out;
    }

    public final void sortLines() {
        // The split is case-sensitive and has no limit. The literal holds no lowercase a, so the
        // list has one element, n is 1, and the guard below returns.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("PICCOLO_BOYHOOD_INPUTTING_CAPITULATE", new String[]{"a"}, false, 0));
        int n = arr.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List<String> right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(left, right);
        Idler idler;
        if (Intrinsics.areEqual(result, left)) {
            Idler first = new Idler();
            first.tick();
            first.tick();
            idler = new Idler();
        } else if (Intrinsics.areEqual(result, right)) {
            new Idler().tick();
            Idler second = new Idler();
            second.tick();
            second.tick();
            idler = new Idler();
        } else {
            new Idler().tick();
            Idler third = new Idler();
            third.tick();
            third.tick();
            idler = new Idler();
        }
        idler.tick();
    }
}
