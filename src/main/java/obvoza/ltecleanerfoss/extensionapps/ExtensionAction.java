/*
 * Closed set of action markers. The private constructor allows only the nested singletons Empty,
 * InstallBrowser and RateUs as subclasses, so a value can be identified by comparing it with each
 * INSTANCE.
 */
package obvoza.ltecleanerfoss.extensionapps;

public abstract class ExtensionAction {

    /**
     * The name argument is accepted but not stored, so instances carry no readable label.
     */
    private ExtensionAction(String name) {
    }

    public static final class Empty extends ExtensionAction {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super("Empty");
        }
    }

    public static final class InstallBrowser extends ExtensionAction {
        public static final InstallBrowser INSTANCE = new InstallBrowser();

        private InstallBrowser() {
            super("InstallBrowser");
        }
    }

    public static final class RateUs extends ExtensionAction {
        public static final RateUs INSTANCE = new RateUs();

        private RateUs() {
            super("RateUs");
        }
    }
}
