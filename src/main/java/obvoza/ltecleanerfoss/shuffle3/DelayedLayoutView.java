/*
 * A FrameLayout that adds one child when attached, picked by matching a hex string against layout
 * names. From its attach and layout callbacks it starts background threads that post ByteCountTask
 * and SortTask back to the main thread. The shared TimeUtil clock supplies the string that picks
 * the layout and the millisecond readings that gate work in onMeasure, onDraw and the post tasks.
 * onMeasure and onDraw run their sorting loops only when the clock reads exactly 0.
 */
package obvoza.ltecleanerfoss.shuffle3;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;

import obvoza.ltecleanerfoss.R;
import obvoza.ltecleanerfoss.sorting23.CleanupHelper;
import obvoza.ltecleanerfoss.sorting50.FileCleanup;
import obvoza.ltecleanerfoss.sortutil.SortTasks;
import obvoza.ltecleanerfoss.sorting27.QuickSorter;
import obvoza.ltecleanerfoss.sorting32.MergeSortWords;
import obvoza.ltecleanerfoss.sorting32.MergeSortWordsB;

public final class DelayedLayoutView extends FrameLayout {
    /**
     * One instance is shared by every DelayedLayoutView and by FirstPostTask and SecondPostTask,
     * which all read it through TimeUtil's static methods.
     */
    public static final TimeUtil clock = new TimeUtil(null);

    public DelayedLayoutView(Context context) {
        super(context);
    }

    /**
     * Switches on formatHex(clock, index): a case whose name equals that text inflates the
     * matching layout with no parent, and any other text gets an empty View on this view's
     * context. The view is not attached here; onAttachedToWindow adds it.
     */
    private final View createLayout(int index) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;
        switch (TimeUtil.formatHex(clock, index)) {
            case "layout_buyer":
                view = inflater.inflate(R.layout.layout_buyer, null);
                break;
            case "layout_snell":
                view = inflater.inflate(R.layout.layout_snell, null);
                break;
            case "layout_nabisco":
                view = inflater.inflate(R.layout.layout_nabisco, null);
                break;
            case "layout_maxim_grenade":
                view = inflater.inflate(R.layout.layout_maxim_grenade, null);
                break;
            case "layout_mukden_placeable":
                view = inflater.inflate(R.layout.layout_mukden_placeable, null);
                break;
            case "layout_loamy_shone":
                view = inflater.inflate(R.layout.layout_loamy_shone, null);
                break;
            case "layout_paulus":
                view = inflater.inflate(R.layout.layout_paulus, null);
                break;
            case "layout_placenta_philistine":
                view = inflater.inflate(R.layout.layout_placenta_philistine, null);
                break;
            case "layout_altogether":
                view = inflater.inflate(R.layout.layout_altogether, null);
                break;
            case "layout_whamming_bloomfield":
                view = inflater.inflate(R.layout.layout_whamming_bloomfield, null);
                break;
            case "layout_splat":
                view = inflater.inflate(R.layout.layout_splat, null);
                break;
            default:
                view = new View(getContext());
                break;
        }
        return view;
    }

    /**
     * Runs the block on the main thread through a Handler on the main Looper, once a new
     * non-daemon thread running FirstPostTask has finished its wait against millisA. If that wait
     * throws, the task catches the exception and the block is never posted.
     */
    private final void postAfterElapsed(Function0<Unit> postDelayBlock) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new FirstPostTask(handler, postDelayBlock));
    }

    /**
     * Works like postAfterElapsed, but its thread runs SecondPostTask, which waits against millisC
     * instead.
     */
    private final void postAfterDelay(Function0<Unit> postDelayBlock) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new SecondPostTask(handler, postDelayBlock));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Java's % keeps the value within -64205..64205, and dividing by 267463712 truncates that
        // to 0, so the index is 15 for any hash code. For a hash of 123456: 123456 % 64206 =
        // 59250, 59250 / 267463712 = 0, and the index is 15.
        int layoutIndex = hashCode() % 64206 / 267463712 + 15;
        // Only the first attach adds the child, so a detach and reattach keeps one.
        if (getChildCount() == 0) {
            addView(createLayout(layoutIndex));
        }
        // Every attach starts a new thread, so a view attached several times can post
        // ByteCountTask more than once.
        postAfterDelay(ByteCountTask.INSTANCE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only when System.currentTimeMillis() returns exactly 0; it sorts a local int array
        // and leaves the size that super.onMeasure set.
        if (TimeUtil.millisD(clock) == 0L) {
            byte[] bytes = "PERTURBATION_TAURUS_PICKUP_FREEST".getBytes(Charsets.UTF_8);
            Collection<Integer> byteValues = new ArrayList<>(bytes.length);
            for (byte value : bytes) {
                byteValues.add((int) value);
            }
            int[] codes = CollectionsKt.toIntArray(byteValues);
            // Bubble sort of the byte values
            int passes = codes.length - 1;
            for (int pass = 0; pass < passes; pass++) {
                int last = codes.length - pass - 1;
                for (int j = 0; j < last; j++) {
                    if (codes[j] > codes[j + 1]) {
                        int swapped = codes[j];
                        codes[j] = codes[j + 1];
                        codes[j + 1] = swapped;
                        // Compares the value just moved right with the index j rather than with
                        // another value, which decides which helper calls follow the swap.
                        if (swapped == j) {
                            new MergeSortWords().warmUpSteps();
                            MergeSortWordsB mergeSortWordsB = new MergeSortWordsB();
                            mergeSortWordsB.sortWordsDescending();
                            mergeSortWordsB.warmUp();
                            QuickSorter quickSorter = new QuickSorter();
                            quickSorter.sortRandomBytes();
                            quickSorter.sortByClassName();
                        } else {
                            new MergeSortWordsB().sortWordsAscending();
                            new MergeSortWords().warmUpSteps();
                        }
                    } else {
                        // Runs once for every compared pair that is already in order.
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.bubbleSortAlt();
                        sortTasks.bubbleSort();
                        CleanupHelper cleanupHelper = new CleanupHelper();
                        cleanupHelper.runCleanup();
                        cleanupHelper.runCleanup();
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Gated like onMeasure on the clock reading exactly 0, here through millisB.
        if (TimeUtil.millisB(clock) == 0L) {
            ArrayList list = new ArrayList();
            MergeSortWordsB mergeSortWordsB = new MergeSortWordsB();
            mergeSortWordsB.sortWordsAscending();
            mergeSortWordsB.warmUp();
            new CleanupHelper().runCleanup();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortByClassName();
            quickSorter.sortRandomBytes();
            new FileCleanup().runAll();
            // Selection sort: find the smallest remaining element for each position
            int n = list.size();
            for (int i = 0; i < n; i++) {
                int size = list.size();
                int minIndex = i;
                for (int j = i + 1; j < size; j++) {
                    int value = ((Number) list.get(j)).intValue();
                    if (Intrinsics.compare(value, ((Number) list.get(minIndex)).intValue()) < 0) {
                        minIndex = j;
                    }
                }
                // A smaller value found later only leads to the helper calls; the list itself is
                // not reordered.
                if (minIndex != i) {
                    SortTasks sortTasks = new SortTasks();
                    sortTasks.bubbleSort();
                    sortTasks.bubbleSortAlt();
                    new obvoza.ltecleanerfoss.helpers.lists.sort.QuickSorter().sortClassName();
                    MergeSortWords mergeSortWords = new MergeSortWords();
                    mergeSortWords.warmUpSteps();
                    mergeSortWords.sortWords();
                    FileCleanup fileCleanup = new FileCleanup();
                    fileCleanup.runAll();
                    fileCleanup.runQuick();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass, whether or not changed is true, starts another thread that may post
        // SortTask.
        postAfterElapsed(SortTask.INSTANCE);
    }

    /**
     * Reads the wall clock and formats numbers for DelayedLayoutView and the post tasks. Callers
     * use the static methods, which take the instance as an argument and forward to the private
     * ones. Each millis method makes its own System.currentTimeMillis() call, so two readings can
     * differ.
     */
    public static final class TimeUtil {
        private TimeUtil() {
        }

        /**
         * The only public constructor; it ignores the marker argument, and clock is built with
         * null.
         */
        public TimeUtil(DefaultConstructorMarker marker) {
            this();
        }

        public static final long millisA(TimeUtil util) {
            return util.currentMillisA();
        }

        public static final long millisB(TimeUtil util) {
            return util.currentMillisB();
        }

        public static final long millisC(TimeUtil util) {
            return util.currentMillisC();
        }

        public static final long millisD(TimeUtil util) {
            return util.currentMillisD();
        }

        public static final String formatHex(TimeUtil util, int value) {
            return util.formatWithSalt(value);
        }

        private final long currentMillisA() {
            return System.currentTimeMillis();
        }

        private final long currentMillisB() {
            return System.currentTimeMillis();
        }

        private final long currentMillisC() {
            return System.currentTimeMillis();
        }

        private final long currentMillisD() {
            return System.currentTimeMillis();
        }

        private final String formatWithSalt(int value) {
            // Adds ten times this TimeUtil's own hash code in int arithmetic, which wraps on
            // overflow, and prints the sum as lowercase hex, zero-padded to at least 10 digits. A
            // negative sum prints in its unsigned 32-bit form, so -1 gives 00ffffffff.
            return String.format("%010x", value + (10 * hashCode()));
        }
    }
}
