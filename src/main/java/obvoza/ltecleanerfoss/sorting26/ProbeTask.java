/*
 * Callback posted by PlaceholderView's probe thread. It slides a fixed pattern across a fixed text
 * byte by byte, counting matching positions at each offset. It then runs BubbleSortRunner and
 * SortRunner helpers; the match counts are local and discarded.
 */
package obvoza.ltecleanerfoss.sorting26;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import obvoza.ltecleanerfoss.cleanup.runner.sorting.BubbleSortRunner;
import obvoza.ltecleanerfoss.sort10.SortRunner;
import obvoza.ltecleanerfoss.sorting7.BubbleSorter;

final class ProbeTask extends Lambda<Unit> implements Function0<Unit> {
    public static final ProbeTask instance = new ProbeTask();

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
    ProbeTask() {
        super(0);
    }

    public final void execute() {
        String text = "LANDSLIDE_FRIVOLITY_SECRETIVE_OFTEN";
        String pattern = "CLOTURE_WUHAN_CAIRN";
        byte[] textBytes = text.getBytes(Charsets.UTF_8);
        byte[] patternBytes = pattern.getBytes(Charsets.UTF_8);
        // Both strings are ASCII, with 19 pattern bytes against 35 text bytes, so this branch is
        // skipped and the scan runs.
        if (patternBytes.length > textBytes.length) {
            new BubbleSorter().bubbleSortRandom();
            return;
        }
        // Offsets 0 through 16 (35 - 19) are tried: 17 alignments of 19 byte comparisons each.
        for (int i = 0; i <= textBytes.length - patternBytes.length; i++) {
            int matches = 0;
            for (int j = 0; j < patternBytes.length; j++) {
                if (textBytes[i + j] == patternBytes[j]) {
                    matches++;
                }
            }
        }

        // A fresh runner does its bubbleSort before exerciseLoggersAlt, and then SortRunner's
        // secondary sort follows.
        BubbleSortRunner runner = new BubbleSortRunner();
            runner.bubbleSort();

        runner.exerciseLoggersAlt();

        new SortRunner().sortSecondary();
    }
}
