/*
 * Runs on the thread started by DeferredLayoutView.postAfterDelay. It reads the shared clock,
 * draws random booleans, and posts the wrapped action to the main-thread Handler only if the count
 * reaches the clock value. invoke just delegates to waitAndPost.
 */
package obvoza.ltecleanerfoss.sorting31;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DelayedPostAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0 $action;
    final Handler $handler;

    DelayedPostAction(Handler $handler, Function0 $action) {
        super(0);
        this.$handler = $handler;
        this.$action = $action;
    }

    @Override
    public Unit invoke() {
        waitAndPost();
        return Unit.INSTANCE;
    }

    public final void waitAndPost() {
        long counter = 0L;
        try {
            long tickMillis = DeferredLayoutView.Clock.readTickMillis(DeferredLayoutView.clock);
            // Counts up while random draws keep succeeding; a failed draw before reaching tickMillis aborts the post
            waiting:
            {
                // A negative reading skips the loop and posts at once. Otherwise, reaching
                // tickMillis takes tickMillis + 1 true draws in a row: for tickMillis 2, counter
                // passes 0, 1 and 2, with odds of 1 in 8.
                if (0L <= tickMillis) {
                    while (kotlin.random.Random.Default.nextBoolean()) {
                        if (counter == tickMillis) {
                            break waiting;
                        }
                        counter += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            this.$handler.post(() -> {
                this.$action.invoke();
            });
        } catch (Exception e) {
        }
    }
}
