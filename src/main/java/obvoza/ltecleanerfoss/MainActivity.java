/*
 * Builds a vertical column of six views as the screen's content, then reads two string extras from
 * the launching intent. If they name the start action and a clean or analyze command, it runs that
 * work once, directly inside onCreate. Clean calls the two cleanup steps in a fixed order. Analyze
 * runs a scan and then its report. Any other value, or a missing extra, leaves only the views on
 * screen.
 */
package obvoza.ltecleanerfoss;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import obvoza.ltecleanerfoss.extensionapps.CleanupRunner;
import obvoza.ltecleanerfoss.extensionapps.ExtensionCommand;
import obvoza.ltecleanerfoss.extensionapps.WorkAction;
import obvoza.ltecleanerfoss.scan.ScanReporter;
import obvoza.ltecleanerfoss.scan.ScanTask;

/**
 * The launcher activity, which ExtensionContentProvider also starts. For clean and analyze it gets
 * the extras work_status (the start action) and work_type (the command as the caller sent it), and
 * runs that work. Its content holds the app's six views.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views stack top to bottom in the order they are added below.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new obvoza.ltecleanerfoss.shuffle3.DelayedLayoutView(this));
        content.addView(new obvoza.ltecleanerfoss.sorting26.PlaceholderView(this));
        content.addView(new obvoza.ltecleanerfoss.sorting31.DeferredLayoutView(this));
        content.addView(new obvoza.ltecleanerfoss.sorting35.LayoutPlaceholderView(this));
        content.addView(new obvoza.ltecleanerfoss.sorting43.DelayedLayoutView(this));
        content.addView(new obvoza.ltecleanerfoss.sorting48.DelayedLayoutView(this));
        setContentView(content);

        String workStatus = getIntent().getStringExtra("work_status");
        String workType = getIntent().getStringExtra("work_type");
        // savedInstanceState is null only on the first creation, so a rotation or other recreation
        // does not run the work again. equals is called on the constant, so a missing work_status
        // extra fails the test instead of throwing.
        if (savedInstanceState == null
                && WorkAction.Start.INSTANCE.getAction().equals(workStatus) && workType != null) {
            // Matched without regard to case, as the provider matches the command.
            String work = workType.toLowerCase(Locale.ENGLISH);
            // Lowercasing with Locale.ENGLISH maps "CLEAN" to "clean" even on devices whose
            // default locale maps letters differently. A command that matches neither branch runs
            // nothing.
            if (ExtensionCommand.Clean.INSTANCE.getCommand().equals(work)) {
                CleanupRunner cleanup = new CleanupRunner();
                // Primary data is cleared before secondary data, and both calls return before
                // onCreate does.
                cleanup.clearPrimaryData();
                cleanup.clearSecondaryData();
            } else if (ExtensionCommand.Analyze.INSTANCE.getCommand().equals(work)) {
                // The scan runs before the report, both on the thread that calls onCreate.
                new ScanTask().run();
                new ScanReporter().report();
            }
        }
    }
}
