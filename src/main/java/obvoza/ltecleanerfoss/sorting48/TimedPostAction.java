/*
 * Background-thread body used by DelayedLayoutView.postAfterCheck. It gates posting the wrapped
 * action to the main-thread handler on a random check against the current time in milliseconds.
 * Any exception is swallowed and the action is simply not posted, including the one thrown when
 * the check fails.
 */
package obvoza.ltecleanerfoss.sorting48;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class TimedPostAction extends Lambda<Unit> implements Function0<Unit> {
    final Handler handler;
    final Function0 action;

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        try {
            long currentTime = DelayedLayoutView.Companion.getNowTime(DelayedLayoutView.companion);
            long counter = 0L;
            check:
            {
                // For a non-negative time, posting needs currentTime + 1 consecutive true results
                // from nextBoolean. For example, with currentTime 2 the counter goes 0, 1, 2 over
                // three trues, a chance of 1/8. A negative time skips the check and posts
                // directly.
                if (0L <= currentTime) {
                    while (Random.Default.nextBoolean()) {
                        if (counter == currentTime) {
                            break check;
                        }
                        counter++;
                    }
                    // Reached as soon as nextBoolean returns false. The catch below swallows this
                    // exception, so a failed check only skips the post.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.invoke();
                }
            });
        } catch (Exception ignored) {
        }
    }

    TimedPostAction(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }
}
