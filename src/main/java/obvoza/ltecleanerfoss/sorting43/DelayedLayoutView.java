/*
 * A FrameLayout that fills itself with one child view chosen by a hex key and hands helper work to
 * background threads, which may later post it back to the main thread. Attaching starts a thread
 * that runs DelayedPost with StartupTasks, and every measure pass starts another that runs
 * PollingPost with MaintenanceTasks. Each thread gets a Handler for the main looper, so any
 * callback it posts runs on the UI thread. The static clock is shared with those post classes,
 * which read its time marks to decide whether to post. The onDraw and onLayout overrides run extra
 * sorting and helper calls only when a random draw equals zero.
 */
package obvoza.ltecleanerfoss.sorting43;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;

import obvoza.ltecleanerfoss.R;
import obvoza.ltecleanerfoss.shuffle2.PartitionSorter;
import obvoza.ltecleanerfoss.sorting32.MergeSortWords;
import obvoza.ltecleanerfoss.sort9.BubbleSort;
import obvoza.ltecleanerfoss.sort10.CleanupRunner;
import obvoza.ltecleanerfoss.sorting42.ChunkSorter;
import obvoza.ltecleanerfoss.sorting.demo.random.QuickSortRunner;

public final class DelayedLayoutView extends FrameLayout {
    /**
     * Shared Clock instance: DelayedPost and PollingPost read its time marks through the static
     * accessors, and createLayout uses it to build the layout key.
     */
    public static final Clock clock = new Clock(null);


    // The key is a zero-padded hex number, so unmatched keys fall back to an empty view.
    private final View createLayout(int index) {
        // The key from Clock.nameFor is the clock's hash code times ten plus index, printed as ten
        // lowercase hex digits with leading zeros, so it holds only the characters 0-9 and a-f.
        // Each layout is inflated with a null parent, and the caller attaches the result through
        // addView.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (Clock.nameFor(clock, index)) {
            case "layout_happenstance_kudo":
                return inflater.inflate(R.layout.layout_happenstance_kudo, null);
            case "layout_damn_rotenone":
                return inflater.inflate(R.layout.layout_damn_rotenone, null);
            case "layout_cognac":
                return inflater.inflate(R.layout.layout_cognac, null);
            case "layout_dredge":
                return inflater.inflate(R.layout.layout_dredge, null);
            case "layout_rebel":
                return inflater.inflate(R.layout.layout_rebel, null);
            case "layout_pollen":
                return inflater.inflate(R.layout.layout_pollen, null);
            case "layout_circumference_frizzle":
                return inflater.inflate(R.layout.layout_circumference_frizzle, null);
            case "layout_extinguish_coyote":
                return inflater.inflate(R.layout.layout_extinguish_coyote, null);
            case "layout_tassel_catalogue":
                return inflater.inflate(R.layout.layout_tassel_catalogue, null);
            case "layout_fawn_genteel":
                return inflater.inflate(R.layout.layout_fawn_genteel, null);
            case "layout_fare":
                return inflater.inflate(R.layout.layout_fare, null);
            default:
                return new View(getContext());
        }
    }

    /**
     * Starts a new non-daemon thread at once, with the default name and priority, and that thread
     * runs DelayedPost. Because the Handler is bound to the main looper, fn runs on the UI thread
     * if it is posted, not on the new thread. Each call makes its own thread.
     */
    private final void postAfterDelay(Function0<Unit> fn) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, fn));
    }

    /**
     * Uses the same thread set-up as postAfterDelay, but the thread runs PollingPost, which uses
     * random draws to decide whether fn is posted.
     */
    private final void postAfterWait(Function0<Unit> fn) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new PollingPost(handler, fn));
    }

    public DelayedLayoutView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0) {
            // The index is 15 for every hash code: hashCode() % 64206 lies between -64205 and
            // 64205, and dividing that by 267463712 truncates to 0. A child is added only when
            // none exists, so a later attach keeps the first child.
            addView(createLayout(((hashCode() % 64206) / 267463712) + 15));
        }
        // This runs on every attach, not only the first, so each attach starts one more thread for
        // StartupTasks.
        postAfterDelay(StartupTasks.instance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "DEPOSIT_APROPOS_SILK_FABRICATE".getBytes(charset);
            byte[] pattern = "HIPPIE_TOILSOME_ALUMNUS".getBytes(charset);
            // Both strings are fixed: the pattern is 23 bytes and the text is 30, so this branch
            // is not taken and the scan below runs.
            if (pattern.length > bytes.length) {
                PartitionSorter sorter = new PartitionSorter();
                sorter.quickSortClassName();
                sorter.bubbleSort();
                new QuickSortRunner().runAll();
                return;
            }
            int i = 0;
            int length = bytes.length;
            // The 23-byte pattern slides over the 30-byte text one byte at a time, giving 8
            // windows (i from 0 to 7). For each window, matches starts at zero and counts the
            // equal bytes.
            while (i <= length - pattern.length) {
                int patternLength = pattern.length;
                int matches = 0;
                for (int j = 0; j < patternLength; j++) {
                    if (bytes[i + j] == pattern[j]) {
                        matches++;
                    }
                }
                i++;
            }
            new PartitionSorter().bubbleSort();
            new CleanupRunner().cleanup();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "TENNYSON_MONASTERY_HERETIC_PRECESS".getBytes(charset);
            // The bytes are boxed into a list and then unboxed into an int array for the sort. The
            // 34-byte text gives 33 passes and 33 + 32 + ... + 1 = 561 comparisons, and each
            // comparison runs one of the three helper groups.
            ArrayList byteValues = new ArrayList(bytes.length);
            for (byte b : bytes) {
                byteValues.add((int) b);
            }
            int[] values = CollectionsKt.toIntArray(byteValues);
            // Bubble sort over the byte values, running helper tasks at every comparison
            int lastIndex = values.length - 1;
            for (int i = 0; i < lastIndex; i++) {
                int j = 0;
                // After pass i, the last i slots already hold the largest values, so each pass
                // compares one pair fewer.
                int end = (values.length - i) - 1;
                while (j < end) {
                    if (values[j] > values[j + 1]) {
                        int swap = values[j];
                        values[j] = values[j + 1];
                        values[j + 1] = swap;
                        // swap is the larger value, now at j + 1. Comparing it with the index
                        // picks which group of helpers runs.
                        if (swap == j) {
                            ChunkSorter chunkSorter = new ChunkSorter();
                            chunkSorter.sortSecond();
                            chunkSorter.sortFirst();
                            new QuickSortRunner().sortByClassName();
                            BubbleSort sorter = new BubbleSort();
                            sorter.runSwapTraces();
                            sorter.bubbleSort();
                        } else {
                            MergeSortWords mergeSortWords = new MergeSortWords();
                            mergeSortWords.warmUpSteps();
                            mergeSortWords.sortWords();
                            new PartitionSorter().quickSortClassName();
                            new QuickSortRunner().runAll();
                        }
                    } else {
                        // There is no swap at this comparison, so this third helper group runs
                        // instead of either swap group.
                        BubbleSort sorter = new BubbleSort();
                        sorter.bubbleSort();
                        sorter.runSwapTraces();
                        new ChunkSorter().finishChunks();
                    }
                    j++;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A layout can be measured many times, and every measure pass starts its own PollingPost
        // thread for MaintenanceTasks.
        postAfterWait(MaintenanceTasks.instance);
    }


    /**
     * Clock holds no fields. It supplies the layout key and two time marks, both read from
     * System.currentTimeMillis, through static methods that take the instance.
     */
    public static final class Clock {
        private Clock() {
        }

        /**
         * This public constructor is the one used for the shared clock field; it ignores the
         * marker argument, which may be null.
         */
        public Clock(DefaultConstructorMarker marker) {
            this();
        }

        public static final String nameFor(Clock clock, int seed) {
            return clock.formatHex(seed);
        }

        public static final long timeMarkA(Clock clock) {
            return clock.currentTime();
        }

        public static final long timeMarkB(Clock clock) {
            return clock.currentTimeAlt();
        }

        private final String formatHex(int seed) {
            // hashCode() * 10 + seed can overflow int and wrap. %x prints a negative int as its
            // unsigned 32-bit value, so the text has at most eight digits, and the 010 width pads
            // it with zeros to ten. Example: a hash of 1 with seed 15 gives 25, printed as
            // 0000000019.
            return String.format("%010x", hashCode() * 10 + seed);
        }

        private final long currentTime() {
            return System.currentTimeMillis();
        }

        private final long currentTimeAlt() {
            return System.currentTimeMillis();
        }
    }
}
