/*
 * Two status words shared with the provider. "start" is put in the intent sent to MainActivity for
 * clean and analyze, and "stop" is the provider's initial work status. The private constructor
 * limits the set to Start and Stop.
 */
package obvoza.ltecleanerfoss.extensionapps;

import androidx.annotation.NonNull;

public abstract class WorkAction {
    /**
     * The value getAction returns, also the string reported as work_status.
     */
    @NonNull
    private final String command;

    private WorkAction(@NonNull String command) {
        this.command = command;
    }

    @NonNull
    public final String getAction() {
        return command;
    }

    public static final class Start extends WorkAction {
        public static final Start INSTANCE = new Start();

        private Start() {
            super("start");
        }
    }

    public static final class Stop extends WorkAction {
        public static final Stop INSTANCE = new Stop();

        private Stop() {
            super("stop");
        }
    }
}
