/*
 * A FrameLayout that adds one child on first attach. Each attach, layout and measure callback
 * starts a new background thread that runs one of the delayed-post helpers. Every helper gets a
 * Handler on the main looper, so a callback it does post (ProbeTask, ShuffleTask or SortTask) runs
 * on the UI thread. The shared static Clock supplies the millisecond readings the helpers compare,
 * and the label that picks a layout.
 */
package obvoza.ltecleanerfoss.sorting26;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import placeholder.layouts.generated.resources.R;
import obvoza.ltecleanerfoss.cleanup.runner.sorting.BubbleSortRunner;
import obvoza.ltecleanerfoss.shuffle3.MergeSorter;
import obvoza.ltecleanerfoss.sort10.SortRunner;
import obvoza.ltecleanerfoss.sorting7.BubbleSorter;

public final class PlaceholderView extends FrameLayout {
    /**
     * Single shared instance; the helper classes read time through the static Clock methods with
     * this object.
     */
    public static final Clock clock = new Clock(null);

    public PlaceholderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Maps the label of variant to an inflated layout and returns a bare View for any other label.
     * Inflating with a null root returns the view detached, so addView gives it FrameLayout's
     * default layout parameters.
     */
    private final View createLayout(int variant) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Clock.format yields lowercase hex digits only, which cannot equal these
        // underscore-containing names, so the default case is the one taken.
        switch (Clock.label(clock, variant)) {
            case "layout_annular":
                return inflater.inflate(R.layout.layout_annular, null);
            case "layout_configure_ravage":
                return inflater.inflate(R.layout.layout_configure_ravage, null);
            case "layout_dogmatic":
                return inflater.inflate(R.layout.layout_dogmatic, null);
            case "layout_erasmus":
                return inflater.inflate(R.layout.layout_erasmus, null);
            case "layout_fatten":
                return inflater.inflate(R.layout.layout_fatten, null);
            case "layout_gorky_ignoramus":
                return inflater.inflate(R.layout.layout_gorky_ignoramus, null);
            case "layout_ineradicable_chernov":
                return inflater.inflate(R.layout.layout_ineradicable_chernov, null);
            case "layout_must_ecosystem":
                return inflater.inflate(R.layout.layout_must_ecosystem, null);
            case "layout_oral":
                return inflater.inflate(R.layout.layout_oral, null);
            case "layout_prof_acts":
                return inflater.inflate(R.layout.layout_prof_acts, null);
            case "layout_spectroscopy_ghetto":
                return inflater.inflate(R.layout.layout_spectroscopy_ghetto, null);
            default:
                return new View(getContext());
        }
    }

    /**
     * Each call starts a fresh non-daemon thread running DelayedPost; priority -1 leaves the
     * default priority. The Handler is bound to the main looper, so a posted callback runs on the
     * UI thread.
     */
    private final void postAfterDelay(Function0<Unit> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, callback));
    }

    /**
     * Same pattern with CountedPost; since onMeasure calls this, every measure pass starts another
     * thread.
     */
    private final void postOnMeasure(Function0<Unit> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new CountedPost(handler, callback));
    }

    /**
     * Same pattern with DelayedPostThird, reached once per attach.
     */
    private final void postProbe(Function0<Unit> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostThird(handler, callback));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
        // gives 0 and variant is always 15. For example, a hash of 123456 gives 59250 / 267463712
        // = 0.
        int seed = (hashCode() % 64206) / 267463712;
        int variant = seed + 15;
        // Only the first attach adds the child, so a view attached twice still holds one.
        if (getChildCount() == 0) {
            addView(createLayout(variant));
        }
        // Runs on every attach, including re-attaches that add no child.
        postProbe(ProbeTask.instance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            ArrayList<Integer> list = new ArrayList<>();

            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortCanonicalName();
            mergeSorter.mergeSortString();
            new SortRunner().sort();
            new BubbleSortRunner().bubbleSort();
            // Selection pass: finds the smallest remaining element for each position
            for (int i = 1, size = list.size(); i < size; i++) {
                int pivot = i - 1;
                for (int j = i, end = list.size(); j < end; j++) {
                    if (Intrinsics.compare(list.get(j), list.get(pivot).intValue()) < 0) {
                        pivot = j;
                    }
                }
                // Entered when a smaller value was found after position i-1; the branch calls
                // helpers and does not reorder the list.
                if (pivot != i - 1) {
                    BubbleSortRunner runner = new BubbleSortRunner();
                    runner.bubbleSort();
                    runner.exerciseLoggers();
                    new MergeSorter().mergeSortString();
                    new BubbleSorter().bubbleSortRandom();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass starts a thread; ShuffleTask runs on the UI thread only if that thread
        // posts it.
        postAfterDelay(ShuffleTask.instance);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every measure pass starts a thread; SortTask runs only if CountedPost reaches its post.
        postOnMeasure(SortTask.instance);
    }

    // Inner/Companion classes
    public static final class Clock {
        /**
         * Private; the static clock field builds its instance through the marker constructor with
         * null.
         */
        private Clock() {
        }

        public Clock(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The static methods forward to the given Clock's private instance methods; all three read
         * methods return System.currentTimeMillis.
         */
        public static final String label(Clock clock, int variant) {
            return clock.format(variant);
        }

        public static final long readFirst(Clock clock) {
            return clock.now();
        }

        public static final long readSecond(Clock clock) {
            return clock.nowSecond();
        }

        public static final long readThird(Clock clock) {
            return clock.nowThird();
        }

        private final long now() {
            return System.currentTimeMillis();
        }

        private final String format(int variant) {
            // Adds ten times this Clock's Object hash to variant, with int overflow wrapping. The
            // sum is formatted as unsigned hex, zero-padded to ten digits; for example, -1 prints
            // as 00ffffffff.
            return String.format("%010x", variant + (hashCode() * 10));
        }

        private final long nowSecond() {
            return System.currentTimeMillis();
        }

        private final long nowThird() {
            return System.currentTimeMillis();
        }
    }
}
