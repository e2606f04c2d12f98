/*
 * Drives the app through Robolectric twice in one test: first as a launcher would, then as a host
 * calling the content provider. Each command's returned Bundle and any activity it started are
 * printed, and clean's intent is fed to MainActivity. Nothing is asserted; the printed output is
 * the result.
 */
package obvoza.ltecleanerfoss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import obvoza.ltecleanerfoss.extensionapps.ExtensionContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app as its hosts do and prints what comes back: the launcher's intent for
 * MainActivity, then the host browser's calls through the provider's authority. MainActivity is
 * started for clean; analyze's scan fans out through long chains of sorters that do not end in an
 * example's time, so for analyze only the intent the provider sends is shown.
 * Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private static final Uri PROVIDER = Uri.parse("content://com.fulldive.extension.cleaner.provider");

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its launch work runs
        // here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        System.out.println("launcher started " + main.getClass().getName());

        // Registers an external storage directory in Robolectric's environment before any provider
        // command runs.
        ShadowEnvironment.addExternalDir("sdcard");
        Robolectric.setupContentProvider(ExtensionContentProvider.class, PROVIDER.getAuthority());
        ContentResolver host = app.getContentResolver();
        for (String command : new String[]{"get_status", "get_permissions_required", "clean", "analyze", "open"}) {
            Bundle answer = host.call(PROVIDER, command, null, null);
            // getNextStartedActivity removes the intent it returns. Each print therefore shows the
            // next start recorded since the previous read, or nothing.
            Intent started = shadowOf(app).getNextStartedActivity();
            System.out.println(command + " -> " + (answer == null ? "no bundle" : answer.toString())
                    + (started == null ? "" : ", started " + started.getComponent().getShortClassName()
                    + " " + started.getExtras()));
            if ("clean".equals(command)) {
                // Only clean's intent actually starts MainActivity; for the other commands the
                // started intent is only printed.
                Robolectric.buildActivity(MainActivity.class, started).setup();
                System.out.println("MainActivity ran clean");
            }
        }
        // get_status is asked again after this insert so that its answer can be compared with the
        // earlier get_status line.
        host.insert(Uri.withAppendedPath(PROVIDER, "work_status/start"), new ContentValues());
        System.out.println("insert work_status/start, get_status -> "
                + host.call(PROVIDER, "get_status", null, null));
    }
}
