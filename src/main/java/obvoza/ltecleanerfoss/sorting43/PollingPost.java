/*
 * Runs on the background thread started by DelayedLayoutView.postAfterWait: it draws random
 * booleans against the clock's time mark and posts the callback to the main-thread handler only if
 * every draw comes up true.
 */
package obvoza.ltecleanerfoss.sorting43;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class PollingPost extends Lambda<Unit> implements Function0<Unit> {
    final Handler handler;
    final Function0 callback;

    PollingPost(Handler handler, Function0 callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        pollUntilReady();
        return Unit.INSTANCE;
    }

    public final void pollUntilReady() {
        try {
            // Every step from 0 up to the time mark must draw a random true; a false aborts without posting
            long end = DelayedLayoutView.Clock.timeMarkA(DelayedLayoutView.clock);
            // The loop bound is the current time in milliseconds, so the number of draws is that
            // value plus one. Each draw halves the chance of reaching the post, and the exception
            // thrown on a false draw is swallowed by the empty catch.
            for (long i = 0; i <= end; i++) {
                if (!Random.Default.nextBoolean()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.invoke();
                }
            });
        } catch (Exception e) {
        }
    }
}
