/*
 * Runs one bubble or insertion sort per call over an array that the method builds itself. The
 * input is the class name's bytes, a fresh random UUID string, or a fixed text split on "a". No
 * field is read or written, so any call order gives the same work, and each sorted array lives
 * only in the locals of its method.
 */
package obvoza.ltecleanerfoss;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Steps a bubble sort through one of its own inputs per call: its class name's bytes, random UUID
 * bytes or the words of a fixed text split on "a".
 */
public final class SortStepper {

    /**
     * Bubble sort of the class name's bytes; the passes stop once one makes no swap.
     */
    public final void advance() {
        byte[] values = SortStepper.class.getName().getBytes(StandardCharsets.UTF_8);
        // swapped starts true so the first pass runs. A pass with no swap proves the array is
        // sorted and ends the loop, so an already sorted input costs a single pass of n - 1
        // compares.
        boolean swapped = true;
        for (int pass = 0; pass < values.length - 1 && swapped; pass++) {
            swapped = false;
            // After pass p the last p + 1 bytes hold the largest values in final order, so each
            // pass stops p places short of the end.
            for (int j = 0; j < values.length - 1 - pass; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Bubble sort of the 36 bytes of a fresh random UUID string, with every pass over the whole
     * array.
     */
    public final void advanceAlt() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int pass = 0; pass < values.length - 1; pass++) {
            // Each pass walks all n - 1 adjacent pairs, so 36 bytes always cost 35 × 35 = 1225
            // compares, whatever their order.
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }

    /**
     * Bubble sort, by compareTo, of the words left when a fixed text is split on "a".
     */
    public final void advanceThird() {
        // The text starts with "a", so split keeps a leading empty string and drops the trailing
        // one. That gives 12 words: "", lp, c, _s, v, nn, _p, p, y, _m, nd, l. The empty string
        // compares below every other word and ends first.
        String[] words = "alpaca_savanna_papaya_mandala".split("a");
        for (int pass = 0; pass < words.length - 1; pass++) {
            for (int j = 0; j < words.length - 1 - pass; j++) {
                if (words[j].compareTo(words[j + 1]) > 0) {
                    String temp = words[j];
                    words[j] = words[j + 1];
                    words[j + 1] = temp;
                }
            }
        }
    }

    /**
     * Insertion-sorts a copy of the class name's bytes, then copies the original order back over
     * it, so the stepper's array ends where it started.
     */
    public final void reset() {
        byte[] original = SortStepper.class.getName().getBytes(StandardCharsets.UTF_8);
        // Only the clone is sorted. original is never written, so it stays intact as the source
        // that the arraycopy below restores from.
        byte[] values = original.clone();
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
        System.arraycopy(original, 0, values, 0, original.length);
    }
}
