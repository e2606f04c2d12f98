/*
 * Background-thread body used by DelayedLayoutView.postAfterDelay. It reads the clock, sleeps for
 * a random time, and posts the wrapped action to the main-thread handler only if a second clock
 * reading equals the first.
 */
package obvoza.ltecleanerfoss.sorting48;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPostAction extends Lambda<Unit> implements Function0<Unit> {
    final Handler handler;
    final Function0 action;

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        long baseTime = DelayedLayoutView.Companion.getBaseTime(DelayedLayoutView.companion);
        try {
            // nextLong(10, 100) excludes the upper bound, so the sleep lasts 10 to 99 ms. An
            // interrupt during the sleep lands in the catch, and the action is not posted.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            if (baseTime == DelayedLayoutView.Companion.getBaseTime(DelayedLayoutView.companion)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.invoke();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    DelayedPostAction(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }
}
