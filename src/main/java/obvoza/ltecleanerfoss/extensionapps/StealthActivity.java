/*
 * Closes as soon as it is created: onCreate calls finish straight after super.onCreate, so no
 * layout is set and nothing stays on screen.
 */
package obvoza.ltecleanerfoss.extensionapps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class StealthActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
