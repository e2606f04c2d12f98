/*
 * A FrameLayout that hangs extra work on its lifecycle callbacks. On attach it inflates one child
 * chosen by a formatted key. Each measure or draw pass starts a new background thread that later
 * posts SortWorkAction or BytesWorkAction back to the main looper. The Companion formats the key
 * and supplies the clock readings that DelayedPostAction and TimedPostAction compare before
 * posting. Layout passes draw a random number that gates an in-place bubble sort of string bytes.
 */
package obvoza.ltecleanerfoss.sorting48;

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
import kotlin.random.Random;
import kotlin.text.Charsets;

import obvoza.ltecleanerfoss.R;
import obvoza.ltecleanerfoss.sort6.CanonicalQuickSort;
import obvoza.ltecleanerfoss.sorters.bubble.merge.BubbleSorter;
import obvoza.ltecleanerfoss.sorting44.QuickSorter;
import obvoza.ltecleanerfoss.sorting3.ChunkSorter;
import obvoza.ltecleanerfoss.scan.BubbleSortTasks;

import java.util.ArrayList;
import java.util.Collection;

public final class DelayedLayoutView extends FrameLayout {
    public static final Companion companion = new Companion(null);

    public DelayedLayoutView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflating only when there are no children stops repeated attach cycles from stacking
        // views. For the seed, hashCode() % 64206 lies in (-64206, 64206), and integer division by
        // 267463712 turns that into 0, so the seed is 15.
        if (getChildCount() == 0) {
            addView(inflateKeyedLayout(hashCode() % 64206 / 267463712 + 15));
        }
        // getLastTime reads System.currentTimeMillis(), so this compares the wall clock with zero.
        if (Companion.getLastTime(companion) == 0L) {
            ArrayList<Integer> values = new ArrayList<>();
            new CanonicalQuickSort().run();
            // The size comes from the list created just above, which nothing in this method fills.
            int size = values.size();
            for (int i = 0; i < size; i++) {
                // minIndex tracks the smallest value from i onward. A QuickSorter runs whenever
                // that minimum is not at i, and no swap is made.
                int minIndex = i;
                int count = values.size();
                for (int j = i + 1; j < count; j++) {
                    if (Intrinsics.compare(values.get(j).intValue(), values.get(minIndex).intValue()) < 0) {
                        minIndex = j;
                    }
                }
                if (minIndex != i) {
                    QuickSorter sorter = new QuickSorter();
                    sorter.sortOwnName();
                    sorter.runChecks();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw pass starts one new thread through postAfterCheck.
        postAfterCheck(BytesWorkAction.INSTANCE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Random.nextInt(from, until) returns a value in [23954, 3452124), a range that does not
        // contain zero.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] bytes = "EDIFICE_CORPUSCULAR_YANG".getBytes(Charsets.UTF_8);
            Collection<Integer> values = new ArrayList<>(bytes.length);
            for (byte value : bytes) {
                values.add((int) value);
            }
            // Bubble sort over the byte values. Each outer pass shortens the inner range by one
            // because the largest remaining value has moved to the end.
            int[] array = CollectionsKt.toIntArray(values);
            int lastIndex = array.length - 1;
            for (int i = 0; i < lastIndex; i++) {
                int end = array.length - i;
                for (int j = 0; j < end - 1; j++) {
                    if (array[j] > array[j + 1]) {
                        int swapped = array[j];
                        array[j] = array[j + 1];
                        array[j + 1] = swapped;
                        // Compares the value just moved up with the index j. ChunkSorter runs when
                        // they are equal and QuickSorter runs otherwise.
                        if (swapped == j) {
                            new ChunkSorter().sortLines();
                        } else {
                            new QuickSorter().sortOwnName();
                        }
                    } else {
                        // When the adjacent pair is already in order, a fixed series of sorter
                        // calls runs, with CanonicalQuickSort run twice.
                        BubbleSortTasks tasks = new BubbleSortTasks();
                        tasks.bubbleSortUuidActions();
                        tasks.exerciseActions();
                        QuickSorter sorter = new QuickSorter();
                        sorter.sortOwnName();
                        sorter.runChecks();
                        new BubbleSorter().bubbleSort();
                        CanonicalQuickSort quickSort = new CanonicalQuickSort();
                        quickSort.run();
                        quickSort.run();
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure pass starts its own thread through postAfterDelay.
        postAfterDelay(SortWorkAction.INSTANCE);
    }

    // Runs the action on the main thread after a short random delay on a background thread.
    private final void postAfterDelay(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The arguments are start true, isDaemon false, the default class loader, no name and
        // priority -1 (keep the default). A non-daemon thread therefore starts at once and runs
        // the DelayedPostAction.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostAction(handler, action));
    }

    // Runs the action on the main thread once the background check has passed.
    private final void postAfterCheck(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new TimedPostAction(handler, action));
    }

    /**
     * Picks a layout resource by string key. A key that matches none of the names yields an empty
     * View. Inflating with a null parent leaves the child's layout params to the addView defaults.
     */
    private final View inflateKeyedLayout(int seed) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (Companion.keyFor(companion, seed)) {
            case "layout_betide_stroboscopic":
                return inflater.inflate(R.layout.layout_betide_stroboscopic, null);
            case "layout_broach_forgive":
                return inflater.inflate(R.layout.layout_broach_forgive, null);
            case "layout_chubby":
                return inflater.inflate(R.layout.layout_chubby, null);
            case "layout_church_deliquesce":
                return inflater.inflate(R.layout.layout_church_deliquesce, null);
            case "layout_defrost":
                return inflater.inflate(R.layout.layout_defrost, null);
            case "layout_dolomitic":
                return inflater.inflate(R.layout.layout_dolomitic, null);
            case "layout_loamy_shone":
                return inflater.inflate(R.layout.layout_loamy_shone, null);
            case "layout_occultate_ophiucus":
                return inflater.inflate(R.layout.layout_occultate_ophiucus, null);
            case "layout_perceptive_versailles":
                return inflater.inflate(R.layout.layout_perceptive_versailles, null);
            case "layout_union_watermelon":
                return inflater.inflate(R.layout.layout_union_watermelon, null);
            case "layout_vivify_restrain":
                return inflater.inflate(R.layout.layout_vivify_restrain, null);
            default:
                return new View(getContext());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored. It only gives the public constructor a distinct
         * signature, and that constructor delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final String keyFor(Companion companion, int value) {
            return companion.formatKey(value);
        }

        public static final long getBaseTime(Companion companion) {
            return companion.baseTime();
        }

        public static final long getLastTime(Companion companion) {
            return companion.lastTime();
        }

        public static final long getNowTime(Companion companion) {
            return companion.nowTime();
        }

        // Ten-digit hex key derived from the value and this object's hash code.
        private final String formatKey(int value) {
            // Formats the value as zero-padded lowercase hex at least ten digits long, so the key
            // holds only hex digits. For example, 15 plus a hash code of 1 times ten gives 25,
            // which formats as "0000000019".
            return String.format("%010x", value + hashCode() * 10);
        }

        /**
         * baseTime, lastTime and nowTime all read System.currentTimeMillis(), so two readings
         * differ only by the time elapsed between the calls.
         */
        private final long baseTime() {
            return System.currentTimeMillis();
        }

        private final long lastTime() {
            return System.currentTimeMillis();
        }

        private final long nowTime() {
            return System.currentTimeMillis();
        }
    }
}
