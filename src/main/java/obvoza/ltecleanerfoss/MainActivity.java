package obvoza.ltecleanerfoss;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher activity, which ExtensionContentProvider also starts. For clean and analyze it gets
 * the extras work_status (the start action) and work_type (the command as the caller sent it).
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String workStatus = getIntent().getStringExtra("work_status");
        String workType = getIntent().getStringExtra("work_type");
    }
}
