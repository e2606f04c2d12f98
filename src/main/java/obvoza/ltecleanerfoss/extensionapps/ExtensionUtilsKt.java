/*
 * Static helpers written as Kotlin-style extension functions, each taking its receiver as the
 * first parameter. One opens the store page for a package; the rest read and write values in a
 * single private preferences file. The preference setters and getters catch every exception, so a
 * failed write is silent and a failed read returns the default.
 */
package obvoza.ltecleanerfoss.extensionapps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionUtilsKt {
    /**
     * Tries the market: scheme first and opens the same listing on the web if no app handles it. A
     * null packageName means this app's own package.
     */
    public static final void openStoreListing(@NonNull Context context, String packageName) {
        // Throws on a null context; "<this>" names the receiver in the message.
        Intrinsics.checkNotNullParameter(context, "<this>");
        String myPackageName = packageName;

        if (myPackageName == null) {
            myPackageName = context.getPackageName();
        }

        try {
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + myPackageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        } catch (ActivityNotFoundException e) {
            // This fallback call is outside the try, so an exception from it reaches the caller.
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + myPackageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        }
    }

    public static final void setIntPreference(@NonNull SharedPreferences sharedPreferences, String tag, int value) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a disk failure is not reported here.
            editor.putInt(tag, value).apply();
        } catch (Exception ignored) {
        }
    }

    @NonNull
    public static final SharedPreferences getPreferences(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The file is named "<package>_preference" and is shared by all the get and set helpers.
        // MODE_PRIVATE keeps it readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName() + "_preference",
                Context.MODE_PRIVATE
        );
        // Throws at once if the platform ever returned null.
        Intrinsics.checkNotNullExpressionValue(prefs, "this.getSharedPreferences(packageName + \"_preference\", Context.MODE_PRIVATE)");
        return prefs;
    }

    public static final void setBooleanPreference(@NonNull SharedPreferences sharedPreferences, String tag, boolean value) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            sharedPreferences.edit().putBoolean(tag, value).apply();
        } catch (Exception ignored) {
        }
    }

    public static final int getIntPreference(@NonNull SharedPreferences sharedPreferences, String tag, int defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");

        int value = defaultValue;

        try {
            // getInt throws ClassCastException when the key holds a non-int value; the catch turns
            // that into defaultValue.
            value = sharedPreferences.getInt(tag, defaultValue);
        } catch (Exception ignored) {
        }

        return value;
    }

    public static final boolean getBooleanPreference(@NonNull SharedPreferences sharedPreferences, String tag, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");

        boolean value = defaultValue;

        try {
            // A key stored as another type gives defaultValue here instead of an exception.
            value = sharedPreferences.getBoolean(tag, defaultValue);
        } catch (Exception ignored) {
        }

        return value;
    }
}
