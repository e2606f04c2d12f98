/*
 * Runs on a background thread and posts its callback to the given Handler only if the clock did
 * not move across a random pause. It reads Clock.readFirst, sleeps 10 to 99 ms (nextLong excludes
 * the upper bound), then reads again and compares the two readings.
 */
package obvoza.ltecleanerfoss.sorting26;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPost extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    final Handler handler;
    final Function0<Unit> callback;
DelayedPost(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    public final void execute() {
        long stamp = PlaceholderView.Clock.readFirst(PlaceholderView.clock);
        try {
            long delay = Random.Default.nextLong(10L, 100L);
            Thread.sleep(delay);
            // After a sleep of at least 10 ms, equal readings require the wall clock to have been
            // set back; an interrupted sleep lands in the catch and posts nothing.
            if (stamp == PlaceholderView.Clock.readFirst(PlaceholderView.clock)) {
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        DelayedPost.this.callback.invoke();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }
}
