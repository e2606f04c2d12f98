/*
 * Compares two fixed UTF-8 strings byte by byte, counting the equal bytes at each start offset
 * where the needle fits inside the haystack. The shared INSTANCE is handed to
 * DelayedLayoutView.postAfterDelay, so invoke() runs countMatches() on the main thread.
 */
package obvoza.ltecleanerfoss.shuffle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.nio.charset.Charset;

import obvoza.ltecleanerfoss.sort.harness.RandomSorter;
import obvoza.ltecleanerfoss.sorting27.QuickSorter;
import obvoza.ltecleanerfoss.sorting32.MergeSortWords;

final class ByteCountTask extends Lambda<Unit> implements Function0<Unit> {
    public static final ByteCountTask INSTANCE = new ByteCountTask();

    ByteCountTask() {
        super(0);
    }

    @Override
    public Unit invoke() {
        countMatches();
        return Unit.INSTANCE;
    }

    // Counts matching bytes of the needle at every start position in the haystack
    public final void countMatches() {
        String haystack = "TYPESETTING_EQUATORIAL_LATITUDE_MCCLELLAN";
        String needle = "DIVAN_BRASILIA_CHASM_ELECTROCARDIOGRAPH";
        Charset charset = Charsets.UTF_8;
        byte[] haystackBytes = haystack.getBytes(charset);
        byte[] needleBytes = needle.getBytes(charset);
        // A needle longer than the haystack would make lastStart negative, so this case runs the
        // other helpers and returns before the scan.
        if (needleBytes.length > haystackBytes.length) {
            new RandomSorter().bubbleSortRandom();
            new QuickSorter().sortRandomBytes();
            MergeSortWords mergeSortWords = new MergeSortWords();
            mergeSortWords.sortWords();
            mergeSortWords.warmUpSteps();
            return;
        }
        // Both literals are ASCII, so the arrays are 41 and 39 bytes and lastStart is 2. The scan
        // checks offsets 0, 1 and 2, and its largest index, i + j = 2 + 38 = 40, is the haystack's
        // last byte.
        int lastStart = haystackBytes.length - needleBytes.length;
        for (int i = 0; i <= lastStart; i++) {
            int matchCount = 0;
            int needleByteCount = needleBytes.length;
            for (int j = 0; j < needleByteCount; j++) {
                if (haystackBytes[i + j] == needleBytes[j]) {
                    matchCount++;
                }
            }
            int needleLength = needleBytes.length;
        }
        new obvoza.ltecleanerfoss.helpers.lists.sort.QuickSorter().sortClassName();
    }
}
