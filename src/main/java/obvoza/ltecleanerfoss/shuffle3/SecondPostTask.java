package obvoza.ltecleanerfoss.shuffle3;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same waiting task as FirstPostTask, but it reads millisC. postAfterDelay uses this one.
 */
final class SecondPostTask extends Lambda<Unit> implements Function0<Unit> {
    final Handler handler;
    final Function0<Unit> callback;

    SecondPostTask(Handler handler, Function0<Unit> callback) {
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
            long clockTimeC = DelayedLayoutView.TimeUtil.millisC(DelayedLayoutView.clock);
            counted: {
                // A negative clock value posts at once. Otherwise the post needs clockTimeC + 1
                // true results from nextBoolean() in a row.
                if (0L <= clockTimeC) {
                    // Counts up to the time while the random check holds; otherwise the requirement fails
                    while (kotlin.random.Random.Default.nextBoolean()) {
                        if (it == clockTimeC) {
                            break counted;
                        }
                        it += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Any Exception thrown above, including the failed requirement, is swallowed, and
            // callback is then never posted.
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
