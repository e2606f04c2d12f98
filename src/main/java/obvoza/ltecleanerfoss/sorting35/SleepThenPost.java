/*
 * Waits a random short time on a background thread, then posts the stored callback to the
 * Handler's thread, but only if two clock readings taken around the sleep are equal.
 * LayoutPlaceholderView.runAfterSleep builds one per call with a main-looper Handler.
 */
package obvoza.ltecleanerfoss.sorting35;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class SleepThenPost extends Lambda<Unit> implements Function0<Unit> {
        final Handler handler;
        final Function0 callback;

        SleepThenPost(Handler $handler, Function0 $callback) {
            super(0);
            this.handler = $handler;
            this.callback = $callback;
        }


        public final void sleepAndPost() {
            // Millisecond reading taken before the sleep; the post below happens only if a fresh
            // reading still matches it.
            long t = LayoutPlaceholderView.Companion.readStampClock(LayoutPlaceholderView.Companion);
            try {
                // nextLong's upper bound is exclusive, so the sleep lasts 10 to 99 ms.
                Thread.sleep( Random.Default.nextLong(10L, 100L));
                if (t == LayoutPlaceholderView.Companion.readStampClock(LayoutPlaceholderView.Companion)) {
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            callback.invoke();
                        }
                    });
                }
            }   catch (Exception ignored) {
            }

        }


        @Override
        public Unit invoke() {
            this.sleepAndPost();
            return Unit.INSTANCE;
        }
    }
