/*
 * A FrameLayout that inflates one placeholder child when attached, choosing it by a string
 * formatted from its hash code, and schedules background tasks from its lifecycle callbacks.
 * runAfterSleep and runAfterLoop each start a new thread that later posts a task to the main
 * thread through a Handler. onAttachedToWindow queues SetupBytesTask this way, and onMeasure
 * queues ByteSortTask on every measure pass. onDraw and onLayout run helper sorter work only when
 * a clock reading or a random draw equals zero. The nested Companion supplies the clock readings
 * and the hex string used to pick the layout.
 */
package obvoza.ltecleanerfoss.sorting35;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.text.Charsets;
import obvoza.ltecleanerfoss.R;
import obvoza.ltecleanerfoss.sorting5.BubbleSortRunner;
import obvoza.ltecleanerfoss.sorting5.GroupSorter;
import obvoza.ltecleanerfoss.sorting6.CleanupTasks;
import obvoza.ltecleanerfoss.sorting13.HybridSort;
import obvoza.ltecleanerfoss.sorting48.BubbleSorter2;
import obvoza.ltecleanerfoss.sorting53.BubbleSortDemo;
import obvoza.ltecleanerfoss.quicksort.QuickSortRunner;

public final class LayoutPlaceholderView extends FrameLayout {
    /**
     * Companion instance; its static accessors take it as an explicit argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the inflated child so that a later attach does not add a second copy.
     */
    private View placeholderLayout;

    public LayoutPlaceholderView(Context context) {
        super(context);
    }

    private final void runAfterSleep(Function0<Unit> task) {
        // Bound to the main looper so the task, once posted, runs on the UI thread even though the
        // waiting happens on another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Arguments mean: start now, not a daemon, default class loader and name, and priority -1,
        // which leaves the thread's priority unchanged.
        ThreadsKt.thread(true, false, null, null, -1, new SleepThenPost(handler, task));
    }

    private final void runAfterLoop(Function0<Unit> task) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Same thread setup as runAfterSleep, but WaitThenPost decides whether to post by looping
        // on random coin flips instead of sleeping.
        ThreadsKt.thread(true, false, null, null, -1, new WaitThenPost(handler, task));
    }

    private final View inflateLayout(int hashCode) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // formatHexId returns the argument plus ten times the Companion's hash as lowercase hex,
        // zero-padded to at least ten digits.
        String layoutName = Companion.layoutName( Companion,hashCode);
        View layout;

        switch (layoutName) {
            case "layout_seashore_rumania":
                // Inflating with a null root leaves the XML root's layout_ attributes without a
                // parent to apply to; addView later gives the child FrameLayout's default
                // parameters.
                layout = inflater.inflate(R.layout.layout_seashore_rumania, null);
                break;
            case "layout_stag_quirt":
                layout = inflater.inflate(R.layout.layout_stag_quirt, null);
                break;
            case "layout_fantod":
                layout = inflater.inflate(R.layout.layout_fantod, null);
                break;
            case "layout_immature_bauer":
                layout = inflater.inflate(R.layout.layout_immature_bauer, null);
                break;
            case "layout_trophy":
                layout = inflater.inflate(R.layout.layout_trophy, null);
                break;
            case "layout_turin":
                layout = inflater.inflate(R.layout.layout_turin, null);
                break;
            case "layout_vellum_chordata":
                layout = inflater.inflate(R.layout.layout_vellum_chordata, null);
                break;
            case "layout_neuroanatomic_usual":
                layout = inflater.inflate(R.layout.layout_neuroanatomic_usual, null);
                break;
            case "layout_latin":
                layout = inflater.inflate(R.layout.layout_latin, null);
                break;
            case "layout_grain":
                layout = inflater.inflate(R.layout.layout_grain, null);
                break;
            case "layout_witt":
                layout = inflater.inflate(R.layout.layout_witt, null);
                break;
            default:
                // Any unmatched name falls back to an empty plain View, so the method never
                // returns null.
                layout = new View(getContext());
                break;
        }

        return layout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int viewHash = this.hashCode();

        // Integer arithmetic: the remainder lies strictly between -64206 and 64206, so dividing by
        // 267463712 yields 0 and the id is 15; a hash of 123456789 gives 52857, then 0, then 15.
        int layoutId = viewHash % 64206 / 267463712 + 15;

        // Attach can happen more than once; the null check keeps only the first inflated child,
        // while the task below is queued on every attach.
        if (placeholderLayout == null) {
            View layout = inflateLayout(layoutId);
            this.addView(layout);
            placeholderLayout = layout;
        }
        runAfterLoop(SetupBytesTask.INSTANCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // readClock returns System.currentTimeMillis(), so this block runs only when that reading
        // is exactly 0.
        long now = Companion.readClock( Companion);
        if (now == 0L) {
            List<Integer> values = new ArrayList();
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.runSorts();
            quickSortRunner.runSorts();
            BubbleSorter2 bubbleSorter = new BubbleSorter2();
            bubbleSorter.bubbleSortRandom();
            bubbleSorter.bubbleSortRandom();
            new HybridSort().sortCanonicalName();

            // Naive selection sort
            for (int i = 0; i < values.size(); i++) {
                int minIdx = i;
                for (int j = i + 1; j < values.size(); j++) {
                    if (values.get(j) < values.get(minIdx)) minIdx = j;
                }
                if (minIdx != i) {
                    new HybridSort().sortStrings();
                    new QuickSortRunner().runSorts();

                    BubbleSorter2 swapBubbleSorter = new BubbleSorter2();
                    swapBubbleSorter.bubbleSortRandom();
                    swapBubbleSorter.bubbleSortRandom();

                    BubbleSortDemo bubbleSortDemo = new BubbleSortDemo();
                    bubbleSortDemo.bubbleSortRandomAlt();
                    bubbleSortDemo.bubbleSortRandom();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // nextInt draws from 23954 inclusive to 3452124 exclusive, and the block runs only when
        // that draw equals 0.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            String text = "VISA_SLEAZY_GUARD_TRACERY";
            String pattern = "OAKEN_ORCHID_TIGHTEN";
            byte[] textBytes = text.getBytes(Charsets.UTF_8);
            byte[] patternBytes = pattern.getBytes(Charsets.UTF_8);
            // The pattern has 20 bytes and the text 25, so the else branch with the search runs.
            if (patternBytes.length > textBytes.length) {
                new CleanupTasks().runSecondBatch();

                BubbleSortRunner bubbleRunner = new BubbleSortRunner();
                bubbleRunner.bubbleSort();
                bubbleRunner.bubbleSort();

                new QuickSortRunner().runSorts();
            } else {
                // Naive substring search
                for (int i = 0; i <= textBytes.length - patternBytes.length; i++) {
                    int matches = 0;
                    for (int j = 0; j < patternBytes.length; j++)
                        if (textBytes[i + j] == patternBytes[j]) {
                            matches++;
                        }
                }

                GroupSorter groupSorter = new GroupSorter();
                groupSorter.runProbe();
                groupSorter.sortFragments();

                new BubbleSorter2().bubbleSortRandom();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onMeasure can be called many times, and each call starts another thread that posts
        // ByteSortTask.
        runAfterSleep(ByteSortTask.INSTANCE);
    }

    /**
     * The public static methods forward to private instance methods on the Companion passed in.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The three clock readers are identical; onDraw, WaitThenPost and SleepThenPost each use a
         * different one.
         */
        private final long currentMillis() {
            return System.currentTimeMillis();
        }

        private final long currentMillisA() {
            return System.currentTimeMillis();
        }

        private final long currentMillisB() {
            return System.currentTimeMillis();
        }

        private final String formatHexId(int hex) {
            // Overflow in hex + hashCode*10 wraps silently; %x prints a negative int as its 32-bit
            // two's complement, so -1 becomes 00ffffffff after padding.
            String salted = String.format("%010x", Arrays.copyOf(new Object[] { hex + this.hashCode() * 10 }, 1));
            return salted;
        }


        public static final long readClock(LayoutPlaceholderView.Companion $this) {
            return $this.currentMillis();
        }

        public static final String layoutName(LayoutPlaceholderView.Companion $this, int hex) {
            return $this.formatHexId(hex);
        }

        public static final long readStartClock(LayoutPlaceholderView.Companion $this) {
            return $this.currentMillisA();
        }

        public static final long readStampClock(LayoutPlaceholderView.Companion $this) {
            return $this.currentMillisB();
        }


        /**
         * Receives the null marker from the static field initializer and delegates to the private
         * constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
