/*
 * Fixed set of command names that the provider's call method accepts. Each nested class is a
 * singleton holding one lowercase string, and the private constructor limits the set to these
 * five.
 */
package obvoza.ltecleanerfoss.extensionapps;

import androidx.annotation.NonNull;

public abstract class ExtensionCommand {

    /**
     * Every value set below is lowercase, which matters because the provider lowercases the
     * incoming method name before comparing it with this string.
     */
    @NonNull
    private final String command;

    private ExtensionCommand(@NonNull String command) {
        this.command = command;
    }

    @NonNull
    public final String getCommand() {
        return command;
    }

    public static final class Analyze extends ExtensionCommand {
        public static final Analyze INSTANCE = new Analyze();

        private Analyze() {
            super("analyze");
        }
    }

    public static final class Clean extends ExtensionCommand {
        public static final Clean INSTANCE = new Clean();

        private Clean() {
            super("clean");
        }
    }

    /**
     * The only multi-word command, and the underscores are part of the expected name. For example,
     * "getPermissionsRequired" lowercases to "getpermissionsrequired" and does not match.
     */
    public static final class GetPermissionsRequired extends ExtensionCommand {
        public static final GetPermissionsRequired INSTANCE = new GetPermissionsRequired();

        private GetPermissionsRequired() {
            super("get_permissions_required");
        }
    }

    public static final class GetStatus extends ExtensionCommand {
        public static final GetStatus INSTANCE = new GetStatus();

        private GetStatus() {
            super("get_status");
        }
    }

    public static final class Open extends ExtensionCommand {
        public static final Open INSTANCE = new Open();

        private Open() {
            super("open");
        }
    }
}
