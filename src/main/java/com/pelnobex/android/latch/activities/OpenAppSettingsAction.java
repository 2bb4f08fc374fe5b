/*
 * Calls PermissionUtils.openAppSettings for this app's package, handing it the activity's result
 * launcher.
 */
package com.pelnobex.android.latch.activities;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.permissions.PermissionUtils;

final class OpenAppSettingsAction extends Lambda implements Function0 {
    final TutorialWebViewActivity activity;

    OpenAppSettingsAction(TutorialWebViewActivity tutorialWebViewActivity) {
        super(0);
        this.activity = tutorialWebViewActivity;
    }

    public final void perform() {
        // Whatever this launcher starts reports back to permissionLauncher$lambda$0, which
        // rechecks the camera permission and then either opens the scanner or shows the error.
        ActivityResultLauncher launcher = TutorialWebViewActivity.access$getPermissionLauncher$p(this.activity);
        String packageName = this.activity.getPackageName();
        // Throws NullPointerException if the package name is null, rather than passing null on.
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        PermissionUtils.openAppSettings(launcher, packageName);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
