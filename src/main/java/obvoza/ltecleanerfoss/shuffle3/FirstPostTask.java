package obvoza.ltecleanerfoss.shuffle3;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Blocking task meant for a worker thread. It runs the counting loop first and then posts callback
 * to the handler's thread.
 */
final class FirstPostTask extends Lambda<Unit> implements Function0<Unit> {
    final Handler handler;
    final Function0<Unit> callback;

    FirstPostTask(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        waitAndPost();
        return Unit.INSTANCE;
    }

    public final void waitAndPost() {
        long it = 0L;
        try {
            long clockTimeA = DelayedLayoutView.TimeUtil.millisA(DelayedLayoutView.clock);
            counted: {
                // A negative clock value skips the loop and posts at once. Otherwise nextBoolean() must
                // return true clockTimeA + 1 times in a row before the post, and that count is the
                // millisecond clock.
                if (0L <= clockTimeA) {
                    // Counts up to the time while the random check holds; otherwise the requirement fails
                    while (kotlin.random.Random.Default.nextBoolean()) {
                        if (it == clockTimeA) {
                            break counted;
                        }
                        it += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Any Exception, including the failed requirement, ends the task silently and callback
            // is never posted.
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
