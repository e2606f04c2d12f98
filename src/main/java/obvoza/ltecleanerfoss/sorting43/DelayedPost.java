/*
 * Runs on the background thread started by DelayedLayoutView.postAfterDelay: it sleeps for a short
 * random time and then may post the callback to the handler, which runs it on the main thread.
 */
package obvoza.ltecleanerfoss.sorting43;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPost extends Lambda<Unit> implements Function0<Unit> {
    final Handler handler;
    final Function0 callback;

    DelayedPost(Handler handler, Function0 callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        delayThenPost();
        return Unit.INSTANCE;
    }

    public final void delayThenPost() {
        DelayedLayoutView.Clock clock = DelayedLayoutView.clock;
        long startMarker = DelayedLayoutView.Clock.timeMarkB(clock);
        try {
            // nextLong(10, 100) excludes the upper bound, so the sleep lasts from 10 to 99 ms. An
            // interrupt during the sleep lands in the empty catch, and then nothing is posted.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // Posts only if the time mark did not move during the sleep
            if (startMarker == DelayedLayoutView.Clock.timeMarkB(clock)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.invoke();
                    }
                });
            }
        } catch (Exception e) {
        }
    }
}
