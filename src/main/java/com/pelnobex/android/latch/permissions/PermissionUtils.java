package com.pelnobex.android.latch.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

/** Runtime permission checks, and the way to the app's system settings page to grant one there. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the settings page of the app with the given package; the result comes back to the launcher. */
    public static void openAppSettings(ActivityResultLauncher<Intent> launcher, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        launcher.launch(intent);
    }
}
