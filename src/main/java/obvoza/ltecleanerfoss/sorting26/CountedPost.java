/*
 * Runs as a zero-argument Kotlin function on a background thread and may post its callback to the
 * given Handler's looper. The limit is the current time in milliseconds. A limit of N needs N+1
 * true flips in a row, so with a real time the post is extremely unlikely. Every failure path ends
 * in the silent catch at the end.
 */
package obvoza.ltecleanerfoss.sorting26;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class CountedPost extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    final Handler handler;
    final Function0<Unit> callback;
CountedPost(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    public final void execute() {
        long count = 0;
        try {
            long limit = PlaceholderView.Clock.readSecond(PlaceholderView.clock);
            // Posts only if random coin flips keep succeeding until the count reaches the limit
            counting:
            {
                // A negative limit skips the coin flips and goes straight to the post.
                if (0L <= limit) {
                    while (Random.Default.nextBoolean()) {
                        if (count == limit) {
                            break counting;
                        }
                        count++;
                    }
                    // Reached when a flip comes up false before the count hits the limit; the
                    // catch below swallows it, so nothing is posted.
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    CountedPost.this.callback.invoke();
                }
            });
        } catch (Exception ignored) {
        }
    }
}
