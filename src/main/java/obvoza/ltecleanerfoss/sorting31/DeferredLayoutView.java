/*
 * A FrameLayout that adds one child view when first attached, then starts a background thread that
 * may post ListSortAction back to the main thread. The nested Clock supplies the key that picks
 * the child and the wall-clock readings that gate extra sorter calls in onDraw, onLayout and
 * onMeasure. Each of those hooks calls the framework method first and runs its extra block only
 * when its reading is zero. All of these calls read through the one static clock instance.
 */
package obvoza.ltecleanerfoss.sorting31;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import extras.views.layouts.res.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;

import obvoza.ltecleanerfoss.sorting2.UuidBubbleSorter;
import obvoza.ltecleanerfoss.sort9.SortDriverA;

public final class DeferredLayoutView extends FrameLayout {
    /**
     * The single shared Clock; each static read helper takes it as an argument, so this view and
     * DelayedPostAction read time through the same instance.
     */
    public static final Clock clock = new Clock(null);

    public DeferredLayoutView(Context context) {
        super(context);
    }

    /**
     * Turns a resource index into a view by way of the hex key from Clock.formatKey; inflating
     * with a null parent means the inflated root gets its layout params from addView rather than
     * from its XML.
     */
    private final View inflateLayout(int layoutRes) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The key is a hex string, so a plain View is the usual result
        switch (Clock.formatKey(clock, layoutRes)) {
            case "layout_boatyard_lear":
                return inflater.inflate(R.layout.layout_boatyard_lear, null);
            case "layout_butterfly_thrace":
                return inflater.inflate(R.layout.layout_butterfly_thrace, null);
            case "layout_capacitor":
                return inflater.inflate(R.layout.layout_capacitor, null);
            case "layout_deprecate_sightseeing":
                return inflater.inflate(R.layout.layout_deprecate_sightseeing, null);
            case "layout_flexure":
                return inflater.inflate(R.layout.layout_flexure, null);
            case "layout_giant_neap":
                return inflater.inflate(R.layout.layout_giant_neap, null);
            case "layout_kepler_ceil":
                return inflater.inflate(R.layout.layout_kepler_ceil, null);
            case "layout_morose":
                return inflater.inflate(R.layout.layout_morose, null);
            case "layout_playtime_bloomfield":
                return inflater.inflate(R.layout.layout_playtime_bloomfield, null);
            case "layout_scornful":
                return inflater.inflate(R.layout.layout_scornful, null);
            case "layout_tyke_lime":
                return inflater.inflate(R.layout.layout_tyke_lime, null);
            // formatHex yields only hex digits and zero padding, while every case label contains
            // underscores, so this is the branch taken.
            default:
                return new View(getContext());
        }
    }

    /**
     * Starts a non-daemon thread with the default name, and with priority -1, which leaves the
     * priority unset, to run DelayedPostAction; the Handler is bound to the main looper, so
     * anything it posts runs on the UI thread, not on the new thread.
     */
    private final void postAfterDelay(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new DelayedPostAction(handler, action));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard keeps a repeated attach from adding a second child, since a detached view
        // keeps its children.
        if (getChildCount() == 0) {
            // hashCode() % 64206 lies within ±64205, far smaller than 267463712, so integer
            // division gives 0 and the index is always 15 whatever the hash.
            addView(inflateLayout(((hashCode() % 64206) / 267463712) + 15));
        }
        // A new thread and Handler are created on every attach, not only the first one.
        postAfterDelay(ListSortAction.instance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // currentTimeMillis counts from the epoch, so this block runs only when the clock reads
        // exactly that instant.
        if (Clock.readLapMillis(clock) == 0) {
            byte[] bytes = "DONNA_PONCE_DRIVEN".getBytes(kotlin.text.Charsets.UTF_8);
            byte[] pattern = "REGAL_MULLIGAN_PLASMA_WHOLE".getBytes(kotlin.text.Charsets.UTF_8);
            // The pattern is 27 bytes and the text is 18, so whenever the block runs it takes this
            // early branch and returns.
            if (pattern.length > bytes.length) {
                new UuidBubbleSorter().traceSort();
                new SortDriverA().sortWords();
                SortDriverA sortDriverA = new SortDriverA();
                sortDriverA.sortWords();
                sortDriverA.runPasses();
                UuidBubbleSorter uuidBubbleSorter = new UuidBubbleSorter();
                uuidBubbleSorter.bubbleSort();
                uuidBubbleSorter.traceSort();
                return;
            }
            int bytesLength = bytes.length;
            // Naive substring scan: matchCount restarts at 0 for each start offset i, so a full
            // match at i would show as matchCount equal to the pattern length.
            for (int i = 0; i <= bytesLength - pattern.length; i++) {
                int matchCount = 0;
                int patternLength = pattern.length;
                for (int j = 0; j < patternLength; j++) {
                    if (bytes[i + j] == pattern[j]) {
                        matchCount++;
                    }
                }
                int unusedLength = pattern.length;
            }
            new UuidBubbleSorter().bubbleSort();
            SortDriverA firstDriver = new SortDriverA();
            firstDriver.runPasses();
            firstDriver.sortWords();
            new UuidBubbleSorter().traceSort();
            SortDriverA secondDriver = new SortDriverA();
            secondDriver.sortWords();
            secondDriver.runPasses();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The same epoch-only gate as in onDraw, read here through readMarkMillis.
        if (Clock.readMarkMillis(clock) == 0) {
            byte[] bytes = "MORPHEME_BARRYMORE_COLLATERAL".getBytes(kotlin.text.Charsets.UTF_8);
            byte[] pattern = "WEIGH_PLAID_MARCELLO_KARAMAZOV".getBytes(kotlin.text.Charsets.UTF_8);
            // The pattern is 30 bytes against a 29-byte text, so this branch returns first.
            if (pattern.length > bytes.length) {
                new UuidBubbleSorter().bubbleSort();
                SortDriverA sortDriverA = new SortDriverA();
                sortDriverA.sortWords();
                sortDriverA.runPasses();
                UuidBubbleSorter uuidBubbleSorter = new UuidBubbleSorter();
                uuidBubbleSorter.traceSort();
                uuidBubbleSorter.bubbleSort();
                new SortDriverA().sortWords();
                return;
            }
            int bytesLength = bytes.length;
            for (int i = 0; i <= bytesLength - pattern.length; i++) {
                int matchCount = 0;
                int patternLength = pattern.length;
                for (int j = 0; j < patternLength; j++) {
                    if (bytes[i + j] == pattern[j]) {
                        matchCount++;
                    }
                }
                int unusedLength = pattern.length;
            }
            new UuidBubbleSorter().bubbleSort();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The framework measure has already run, so the measured size is set whatever happens in
        // this block.
        if (Clock.readNowMillis(clock) == 0) {
            byte[] bytes = "LIKEN_NOTE_ETHNIC_ALLIS".getBytes(kotlin.text.Charsets.UTF_8);
            // Each byte widens to an int with its sign kept; the 23-byte ASCII text gives values
            // from 0 to 127 and 22 passes below.
            Collection<Integer> codes = new ArrayList<>(bytes.length);
            for (byte b : bytes) {
                codes.add((int) b);
            }
            int[] values = CollectionsKt.toIntArray(codes);
            SortDriverA sortDriverA = null;
            // n values need n - 1 passes. Pass i leaves the largest unsorted value at index n - 1
            // - i, so each later pass compares one pair fewer. For 4 values that is 3, 2, then 1
            // comparison.
            int passes = values.length - 1;
            // Bubble sort over the byte values
            for (int i = 0; i < passes; i++) {
                // remaining shrinks by one each pass; with 23 values, pass 0 compares j from 0 to
                // 21, and the last pass (i = 21) compares only indices 0 and 1.
                int remaining = values.length - i;
                for (int j = 0; j < remaining - 1; j++) {
                    if (values[j] > values[j + 1]) {
                        int temp = values[j];
                        values[j] = values[j + 1];
                        values[j + 1] = temp;
                        // temp holds the larger value just moved right, and it is compared with
                        // the index j, not with a value; the two branches differ only in which
                        // sorter calls they make.
                        if (temp != j) {
                            SortDriverA driver = new SortDriverA();
                            driver.runPasses();
                            driver.sortWords();
                            new UuidBubbleSorter().bubbleSort();
                            sortDriverA = new SortDriverA();
                            sortDriverA.runPasses();
                            new UuidBubbleSorter().traceSort();
                        } else {
                            UuidBubbleSorter uuidBubbleSorter = new UuidBubbleSorter();
                            uuidBubbleSorter.bubbleSort();
                            uuidBubbleSorter.traceSort();
                            sortDriverA = new SortDriverA();
                            sortDriverA.runPasses();
                        }
                    } else {
                        sortDriverA = new SortDriverA();
                        sortDriverA.sortWords();
                        sortDriverA.runPasses();
                    }
                }
            }
        }
    }

    /**
     * Each private reader is exposed through a static wrapper that takes the instance explicitly.
     */
    public static final class Clock {
        private Clock() {
        }

        /**
         * Public route to the private constructor; the marker is ignored, and the shared instance
         * passes null.
         */
        public Clock(DefaultConstructorMarker marker) {
            this();
        }

        private final long nowMillis() {
            return System.currentTimeMillis();
        }

        public static final long readNowMillis(Clock clock) {
            return clock.nowMillis();
        }

        /**
         * Adds ten times this instance's Object hash to value, with int overflow wrapping, and
         * prints the sum as lowercase hex zero-padded to 10 digits. For example, 15 with a hash of
         * 0 gives "000000000f"; a negative sum prints as its 8-digit two's-complement form, padded
         * to 10.
         */
        private final String formatHex(int value) {
            return String.format("%010x", value + (hashCode() * 10));
        }

        public static final String formatKey(Clock clock, int key) {
            return clock.formatHex(key);
        }

        /**
         * lapMillis, tickMillis and markMillis also return currentTimeMillis; the separate names
         * only decide which hook reads which.
         */
        private final long lapMillis() {
            return System.currentTimeMillis();
        }

        public static final long readLapMillis(Clock clock) {
            return clock.lapMillis();
        }

        private final long tickMillis() {
            return System.currentTimeMillis();
        }

        public static final long readTickMillis(Clock clock) {
            return clock.tickMillis();
        }

        private final long markMillis() {
            return System.currentTimeMillis();
        }

        public static final long readMarkMillis(Clock clock) {
            return clock.markMillis();
        }
    }
}
