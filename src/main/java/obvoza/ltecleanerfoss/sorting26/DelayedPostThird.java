/*
 * Does the same as DelayedPost but reads Clock.readThird. It takes a millisecond reading, sleeps a
 * random 10 to 99 ms, and posts the callback to the Handler only when a second reading matches the
 * first.
 */
package obvoza.ltecleanerfoss.sorting26;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPostThird extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    final Handler handler;
    final Function0<Unit> callback;
DelayedPostThird(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    public final void execute() {
        long thirdStamp = PlaceholderView.Clock.readThird(PlaceholderView.clock);
        try {
            long holdDelay = Random.Default.nextLong(10L, 100L);
            Thread.sleep(holdDelay);
            // Both readings come from System.currentTimeMillis, so a match after the sleep needs
            // the clock to have gone back; any exception, including an interrupt, ends silently
            // without a post.
            if (thirdStamp == PlaceholderView.Clock.readThird(PlaceholderView.clock)) {
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        DelayedPostThird.this.callback.invoke();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }
}
