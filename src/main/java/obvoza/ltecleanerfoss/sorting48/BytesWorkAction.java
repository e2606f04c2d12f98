/*
 * Stateless singleton callback that DelayedLayoutView hands to postAfterCheck from onDraw, so it
 * runs on the main thread only after the background check allows it. invoke delegates to
 * runBytesWork, which compares a byte pattern against a byte buffer and then calls into sorter
 * classes from other packages.
 */
package obvoza.ltecleanerfoss.sorting48;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import obvoza.ltecleanerfoss.sorters.bubble.merge.BubbleSorter;
import obvoza.ltecleanerfoss.sorting44.QuickSorter;
import obvoza.ltecleanerfoss.scan.BubbleSortTasks;

import java.nio.charset.Charset;

final class BytesWorkAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BytesWorkAction INSTANCE = new BytesWorkAction();

    @Override
    public final Unit invoke() {
        runBytesWork();
        return Unit.INSTANCE;
    }

    public final void runBytesWork() {
        Charset charset = Charsets.UTF_8;
        byte[] haystack = "JEAN_IDYLL_UNDER".getBytes(charset);
        byte[] needle = "QUALM_APTITUDE_TACHISTOSCOPE_SPILLOVER".getBytes(charset);
        byte[] pattern = needle;
        // A pattern longer than the buffer fits at no offset. Here the 38-byte needle exceeds the
        // 16-byte haystack, so this branch runs the QuickSorter calls and returns.
        if (pattern.length > haystack.length) {
            QuickSorter sorter = new QuickSorter();
            sorter.sortOwnName();
            sorter.runChecks();
            return;
        }
        int length = haystack.length;
        // Start offsets run from 0 to length minus pattern length inclusive, so i + j never goes
        // past the haystack end.
        for (int i = 0; i <= length - pattern.length; i++) {
            byte[] current = pattern;
            int patternLength = current.length;
            int matches = 0;
            for (int j = 0; j < patternLength; j++) {
                if (haystack[i + j] == current[j]) {
                    matches++;
                }
            }
            int remaining = current.length;
        }
        // Reached only when the pattern fits. The sorter tasks then run in this fixed order.
        new BubbleSorter().bubbleSort();
        BubbleSortTasks tasks = new BubbleSortTasks();
        tasks.bubbleSortUuidActions();
        tasks.exerciseActions();
    }

    BytesWorkAction() {
        super(0);
    }
}
