/*
 * Shows a confirmation dialog built from install_browser_dialog_layout. The positive button runs
 * the caller's callback and the negative button only closes the dialog. Button colours are applied
 * when the dialog is shown.
 */
package obvoza.ltecleanerfoss.extensionapps;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fulldive.extension.cleaner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InstallBrowserDialog {

    /**
     * Stateless singleton; the private constructor leaves INSTANCE as the only object.
     */
    public static final InstallBrowserDialog INSTANCE = new InstallBrowserDialog();

    private InstallBrowserDialog() {
    }

    public void showDialog(@NonNull Context context, @NonNull Function0<Unit> onPositiveClicked) {
        // Inflated with a null parent because AlertDialog attaches the view itself.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.install_browser_dialog_layout, null);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setPositiveButton(R.string.install_submit, (dialogInterface, i) -> {
                    // onPositiveClicked must be non-null; this repeats the check on the captured
                    // parameter before invoking it.
                    Intrinsics.checkNotNullParameter(onPositiveClicked, "$onPositiveClicked");
                    onPositiveClicked.invoke();
                })
                .setNegativeButton(R.string.rate_cancel, (dialogInterface, i) -> {
                })
                .create();

        // The buttons are looked up in the show listener because getButton can return null before
        // the dialog is shown. The null checks skip any button that does not exist.
        dialog.setOnShowListener(d -> {
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (btnPositive != null) {
                btnPositive.setTextColor(ContextCompat.getColor(context, R.color.textColorAccent));
            }
            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btnNegative != null) {
                btnNegative.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
            }
        });

        // The colours are applied during show, through the listener registered above.
        dialog.show();
    }
}
