/*
 * Robolectric tests of MainActivity's entry points. Two tests start it through provider commands
 * and use Mockito construction mocks to check which helpers it builds and in what order their
 * methods run. The third starts it from the launcher and inspects the views after re-attaching the
 * content view. Each mockConstruction applies only inside its try block.
 */
package obvoza.ltecleanerfoss;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import obvoza.ltecleanerfoss.extensionapps.CleanupRunner;
import obvoza.ltecleanerfoss.extensionapps.ExtensionContentProvider;
import obvoza.ltecleanerfoss.scan.ScanReporter;
import obvoza.ltecleanerfoss.scan.ScanTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final Uri PROVIDER = Uri.parse("content://com.fulldive.extension.cleaner.provider");

    /** Calls the command through the provider and starts MainActivity with the intent it sent. */
    private static ActivityController<MainActivity> runThroughProvider(String command) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ExtensionContentProvider.class, PROVIDER.getAuthority());
        // The command's Bundle is ignored; only the activity it starts matters to the callers.
        app.getContentResolver().call(PROVIDER, command, null, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    @Test
    public void cleanRunsBothCleanupStepsOnceAcrossRecreation() {
        // CALLS_REAL_METHODS lets the constructed runner do its real work while Mockito records
        // its calls.
        try (MockedConstruction<CleanupRunner> runners = mockConstruction(CleanupRunner.class,
                withSettings().defaultAnswer(CALLS_REAL_METHODS))) {
            // recreate() destroys and rebuilds the activity. The size check below shows that the
            // rebuild built no second CleanupRunner.
            runThroughProvider("Clean").recreate();
            assertEquals(1, runners.constructed().size());
            CleanupRunner runner = runners.constructed().get(0);
            InOrder order = inOrder(runner);
            // InOrder requires clearPrimaryData to have been called on that runner before
            // clearSecondaryData.
            order.verify(runner).clearPrimaryData();
            order.verify(runner).clearSecondaryData();
        }
    }

    /**
     * ScanTask's run fans out through long chains of sorters that do not end in a test's time, so
     * only that call is left out; the report runs for real once it returns.
     */
    @Test
    public void analyzeRunsScanThenReport() {
        // ScanTask keeps Mockito's default answer, so its run() does nothing. ScanReporter runs
        // for real, and CleanupRunner is mocked only to count constructions.
        try (MockedConstruction<ScanTask> tasks = mockConstruction(ScanTask.class);
             MockedConstruction<ScanReporter> reporters = mockConstruction(ScanReporter.class,
                     withSettings().defaultAnswer(CALLS_REAL_METHODS));
             MockedConstruction<CleanupRunner> runners = mockConstruction(CleanupRunner.class)) {
            runThroughProvider("analyze");
            // get(0) throws, failing the test, if the activity built no ScanTask or no
            // ScanReporter.
            InOrder order = inOrder(tasks.constructed().get(0), reporters.constructed().get(0));
            order.verify(tasks.constructed().get(0)).run();
            order.verify(reporters.constructed().get(0)).report();
            // A CleanupRunner constructed during analyze fails the test here, even though the mock
            // itself would do nothing.
            assertEquals(0, runners.constructed().size());
        }
    }

    @Test
    public void launcherShowsSixViewsEachHoldingOneChildAfterReattach() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view the activity installed as its
        // content.
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        // Removing and re-adding the same view detaches and reattaches it, so attach-time work
        // runs a second time before the counts are checked.
        root.removeView(content);
        root.addView(content);
        assertEquals(6, content.getChildCount());
        for (int i = 0; i < 6; i++) {
            FrameLayout view = (FrameLayout) content.getChildAt(i);
            // The cast throws if a child is not a FrameLayout. The class name in the message shows
            // which child has the wrong count.
            assertEquals(view.getClass().getName(), 1, view.getChildCount());
        }
    }
}
