/*
 * Counts consecutive true coin flips up to a clock reading on a background thread, and posts the
 * stored callback to the Handler's thread only when the count reaches that reading or the reading
 * is negative. LayoutPlaceholderView.runAfterLoop creates one per window attach with a main-looper
 * Handler.
 */
package obvoza.ltecleanerfoss.sorting35;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class WaitThenPost extends Lambda<Unit> implements Function0<Unit> {
        final Handler handler;
        final Function0 callback;

        WaitThenPost(Handler $handler, Function0 $callback) {
            super(0);
            this.handler = $handler;
            this.callback = $callback;
        }


        public final void waitAndPost() {
            try {
                // j is the current time in milliseconds.
                long j =  LayoutPlaceholderView.Companion.readStartClock(LayoutPlaceholderView.Companion);
                boolean condition = false;

                if (0L <= j) {
                    long i = 0L;
                    // Each iteration needs another true flip, so reaching i == j takes j+1 true
                    // results in a row; j = 5 needs 6, a chance of 1 in 64.
                    while (Random.Default.nextBoolean()) {
                        if (i == j) {
                            condition = true;
                            break;
                        }
                        i++;
                    }
                    // Works like Kotlin's require(): a false condition throws
                    // IllegalArgumentException, which the outer catch swallows, so the callback is
                    // skipped.
                    if (!condition) {
                        String message = "Failed requirement.".toString();
                        throw new IllegalArgumentException(message);
                    }
                }

                // Reached only if the loop hit j or the clock reading was negative.
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.invoke();
                    }
                });
            }   catch (Exception ignored) {
            }

        }


        @Override
        public Unit invoke() {
            this.waitAndPost();
            return Unit.INSTANCE;
        }
    }
