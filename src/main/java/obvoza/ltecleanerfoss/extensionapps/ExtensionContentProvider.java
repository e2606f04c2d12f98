/*
 * Lets other apps drive this app through ContentProvider.call and insert. call matches a command
 * name case-insensitively and then starts MainActivity, reports the current work status, or
 * reports whether storage access is still missing; insert is the way to change that status. The
 * status is held in the workStatus field of this provider instance. It starts as "stop" and is not
 * saved, so it resets when the process restarts. The query, getType, delete and update overrides
 * do nothing and return null or 0.
 */
package obvoza.ltecleanerfoss.extensionapps;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import obvoza.ltecleanerfoss.MainActivity;

public final class ExtensionContentProvider extends ContentProvider {

    /**
     * Read by get_status and overwritten by insert when the path starts with work_status. Any
     * string is accepted, not only "start" or "stop".
     */
    private String workStatus = WorkAction.Stop.INSTANCE.getAction();

    @Override
    public Bundle call(@NonNull String method, String arg, Bundle extras) {
        Bundle bundle = null;
        String methodName = method.toLowerCase(Locale.ENGLISH);

        if (Intrinsics.areEqual(methodName, ExtensionCommand.Clean.INSTANCE.getCommand()) ||
                Intrinsics.areEqual(methodName, ExtensionCommand.Analyze.INSTANCE.getCommand())) {
            // Passes the raw method, not the lowercased one, so a caller sending "Clean" gets
            // "Clean" in work_type.
            startMainActivityWithWork(method);
        } else if (Intrinsics.areEqual(methodName, ExtensionCommand.Open.INSTANCE.getCommand())) {
            // Without a context nothing is started, and bundle stays null.
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK is required because the provider's context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (Intrinsics.areEqual(methodName, ExtensionCommand.GetStatus.INSTANCE.getCommand())) {
            // Before any insert this returns work_status "stop".
            bundle = BundleKt.bundleOf(TuplesKt.to("work_status", workStatus));
        } else if (Intrinsics.areEqual(methodName, ExtensionCommand.GetPermissionsRequired.INSTANCE.getCommand())) {
            Context context = getContext();
            // Stays null when there is no context
            Boolean result = null;

            if (context != null) {
                // ORing with false does not change the value, so result is true when storage
                // access is not granted, meaning permissions are still required.
                result = !isStoragePermissionGranted(context) | false;
            }
            // The result key is present even when its value is null.
            bundle = BundleKt.bundleOf(TuplesKt.to("result", result));
        } else {
            // Unknown names go to ContentProvider's default implementation, which returns null.
            bundle = super.call(method, arg, extras);
        }
        return bundle;
    }

    @Override
    public boolean onCreate() {
        // No setup is needed; returning true reports that the provider loaded.
        return true;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        final List<String> segments = uri.getPathSegments();

        if (segments.size() > 1 && Intrinsics.areEqual("work_status", segments.get(0))) {
            workStatus = segments.get(1);
        }

        final Context context = getContext();
        if (context != null) {
            final ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                // Observers of the uri are notified whether or not the status changed.
                contentResolver.notifyChange(uri, null);
            }
        }

        // Returns the given uri unchanged, because no row is created.
        return uri;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private boolean isStoragePermissionGranted(@NonNull Context context) {
        boolean result;
        // From API 30 the check is all-files access via isExternalStorageManager; below that it is
        // the WRITE_EXTERNAL_STORAGE runtime permission.
        if (Build.VERSION.SDK_INT >= 30) {
            result = Environment.isExternalStorageManager();
        } else {
            result = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

    private void startMainActivityWithWork(@NonNull String method) {
        Context context = getContext();

        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // MainActivity receives work_status "start" and a work_type holding the command name
            // as the caller sent it.
            intent.putExtra("work_status", WorkAction.Start.INSTANCE.getAction());
            intent.putExtra("work_type", method);
            context.startActivity(intent);

        }
    }
}
