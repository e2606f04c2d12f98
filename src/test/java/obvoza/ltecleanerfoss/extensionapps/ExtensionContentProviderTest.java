/*
 * Exercises ExtensionContentProvider through a ContentResolver under Robolectric; setUp registers
 * the provider under AUTHORITY before any test resolves URI. Call commands are matched without
 * regard to case. clean and analyze start MainActivity with start work extras, and open starts it
 * with no extras. get_status reads a status that only inserts under work_status change.
 * get_permissions_required follows the manage-external-storage app op, and unknown commands return
 * null and start nothing.
 */
package obvoza.ltecleanerfoss.extensionapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import obvoza.ltecleanerfoss.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtensionContentProviderTest {
    static final String AUTHORITY = "com.fulldive.extension.cleaner.provider";
    static final Uri URI = Uri.parse("content://" + AUTHORITY);

    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Must run before the resolver is used, since URI only resolves once the provider is
        // registered under this authority.
        Robolectric.setupContentProvider(ExtensionContentProvider.class, AUTHORITY);
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
    }

    @Test
    public void cleanAndAnalyzeStartMainActivityWithWork() {
        for (String command : new String[]{"clean", "ANALYZE", "Clean"}) {
            assertNull(resolver.call(URI, command, null, null));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("start", started.getStringExtra("work_status"));
            // work_type keeps the command exactly as passed, e.g. "ANALYZE", while the matching
            // itself ignores case.
            assertEquals(command, started.getStringExtra("work_type"));
        }
    }

    @Test
    public void openStartsMainActivityWithoutWork() {
        resolver.call(URI, "open", null, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getExtras());
    }

    @Test
    public void statusFollowsInsertAtWorkStatusOnly() {
        // Before any insert the status reads "stop".
        assertEquals("stop", resolver.call(URI, "get_status", null, null).getString("work_status"));
        resolver.insert(Uri.withAppendedPath(URI, "work_status/start"), new ContentValues());
        assertEquals("start", resolver.call(URI, "GET_STATUS", null, null).getString("work_status"));

        // A one-element array lets the anonymous observer set a flag the test can read, since
        // captured locals must be effectively final.
        final boolean[] notified = {false};
        Uri other = Uri.withAppendedPath(URI, "other/stop");
        resolver.registerContentObserver(other, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                notified[0] = true;
            }
        });
        // This path is not work_status, so it notifies observers but leaves the status at "start".
        // The bare work_status path that follows has no value segment and also leaves the status
        // unchanged.
        resolver.insert(other, new ContentValues());
        resolver.insert(Uri.withAppendedPath(URI, "work_status"), new ContentValues());
        // Checked right after the inserts with no looper idle, so the notification must reach the
        // observer within insert.
        assertTrue(notified[0]);
        assertEquals("start", resolver.call(URI, "get_status", null, null).getString("work_status"));
    }

    @Test
    public void permissionsRequiredWhileStorageAccessIsMissing() {
        // Registers an external storage directory before the app op is set.
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Bundle missing = resolver.call(URI, "get_permissions_required", null, null);
        assertTrue(missing.getBoolean("result"));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Bundle granted = resolver.call(URI, "get_permissions_required", null, null);
        assertFalse(granted.getBoolean("result"));
        // getBoolean also returns false for a missing key, so false alone would not show that the
        // provider answered; the key is checked separately.
        assertTrue(granted.containsKey("result"));
    }

    @Test
    public void unknownCommandGetsTheDefault() {
        assertNull(resolver.call(URI, "format_disk", null, null));
        // No activity start is queued for the unknown command.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
