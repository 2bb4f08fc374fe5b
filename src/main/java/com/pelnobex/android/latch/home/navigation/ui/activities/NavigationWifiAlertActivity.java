/*
 * Activity that shows the Wi-Fi alert screen in Compose and closes itself with its own back
 * animations. onCreate installs WifiAlertRoot, which themes WifiAlertScreen. That screen's hide
 * callback sends a back press through the dispatcher, and its other callback opens the system
 * Wi-Fi settings. Unlike the tutorials activity, it extends BaseActivity directly and uses no
 * injection.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.tools.AnimRes;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;

public final class NavigationWifiAlertActivity extends BaseActivity {

    @Override
    public void handleBack() {
        // Closes the alert with the transition animations that this alert uses.
        this.finishWithAnimation(AnimRes.backEnter, AnimRes.backExit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate, in the same order as in the tutorials activity.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        // Composition root: wraps the Wi-Fi alert screen in the app theme.
        final class WifiAlertRoot extends Lambda implements Function2 {
            public final void content(Composer $this$setContent, int it) {
                // Skips the body only when the changed flags show no change and the composer is
                // skipping.
                if((it & 11) != 2 || !$this$setContent.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-457759247, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationWifiAlertActivity.onCreate.<anonymous> (NavigationWifiAlertActivity.kt:20)");
                    }

                    // AppTheme receives the WifiAlertScreen lambda as its content, under a key
                    // that matches the trace key inside WifiAlertScreen.
                    AppThemeKt.AppTheme(null, (Function2) ComposableLambdaKt.composableLambda($this$setContent, -677623906, true, new WifiAlertScreen(NavigationWifiAlertActivity.this)), $this$setContent, 48, 1);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $this$setContent.skipToGroupEnd();
                }

            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            WifiAlertRoot() {
                super(2);
            }
        }
        // The root instance is keyed so the same composable lambda is tracked across
        // recompositions of the activity's content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-457759247, true, new WifiAlertRoot()));
    }
}
