/*
 * Checks two extension screens under Robolectric. StealthActivity ends itself during create.
 * InstallBrowserDialog shows an Install/Cancel dialog whose callback runs only from the positive
 * button, and that button also closes the dialog.
 */
package obvoza.ltecleanerfoss.extensionapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ExtensionScreensTest {

    @Test
    public void stealthActivityFinishesInOnCreate() {
        // Only create() is driven, so the finish must happen inside onCreate itself.
        StealthActivity activity = Robolectric.buildActivity(StealthActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installDialogRunsCallbackOnlyFromPositiveButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] calls = {0};
        // The callback returns Unit.INSTANCE because it stands for a Kotlin function with no
        // result. The array counter lets the lambda change the count.
        InstallBrowserDialog.INSTANCE.showDialog(activity, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any click handling and dismissal posted there before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls[0]);
        // Shown again because the Cancel click dismissed the first dialog; getLatestDialog then
        // returns this new one.
        InstallBrowserDialog.INSTANCE.showDialog(activity, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        // The positive click also dismisses the dialog.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
