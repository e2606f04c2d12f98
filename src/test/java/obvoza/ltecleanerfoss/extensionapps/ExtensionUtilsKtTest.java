/*
 * Covers ExtensionUtilsKt helpers in a Robolectric application context. openStoreListing starts a
 * market details intent for the given package, or for the app's own package when given null. It
 * falls back to the web store page with FLAG_ACTIVITY_NEW_TASK when only that intent resolves. The
 * preference helpers read and write one named SharedPreferences file and return the caller's
 * default when a key holds another type.
 */
package obvoza.ltecleanerfoss.extensionapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionUtilsKtTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storeListingOpensMarketLinkForGivenOrOwnPackage() {
        ExtensionUtilsKt.openStoreListing(app, "com.example.browser");
        assertEquals(Uri.parse("market://details?id=com.example.browser"),
                shadowOf(app).getNextStartedActivity().getData());

        // A null package makes the helper use the app's own package name.
        ExtensionUtilsKt.openStoreListing(app, null);
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void storeListingFallsBackToWebLinkWithoutStoreApp() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.browser");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.web";
        browser.activityInfo.name = "WebActivity";
        // Only the web intent gets a handler registered.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, starting an intent that nothing resolves fails. The market
        // intent therefore cannot start, and only the fallback web intent is recorded.
        shadowOf(app).checkActivities(true);

        ExtensionUtilsKt.openStoreListing(app, "com.example.browser");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(web, started.getData());
        // The flag lets the application context, which is not an activity, start the activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void preferencesRoundTripAndWrongTypeGivesDefault() {
        SharedPreferences prefs = ExtensionUtilsKt.getPreferences(app);
        // The helper's file is named after the package plus "_preference" and opened with mode 0,
        // the private mode.
        assertEquals(prefs, app.getSharedPreferences(app.getPackageName() + "_preference", 0));

        ExtensionUtilsKt.setIntPreference(prefs, "runs", 7);
        ExtensionUtilsKt.setBooleanPreference(prefs, "rated", true);
        assertEquals(7, ExtensionUtilsKt.getIntPreference(prefs, "runs", 0));
        assertTrue(ExtensionUtilsKt.getBooleanPreference(prefs, "rated", false));

        // "rated" holds a boolean, so reading it as an int yields the default 3. Likewise "runs"
        // holds an int and reads back as the default false.
        assertEquals(3, ExtensionUtilsKt.getIntPreference(prefs, "rated", 3));
        assertFalse(ExtensionUtilsKt.getBooleanPreference(prefs, "runs", false));
    }
}
