/*
 * Composable body of the Wi-Fi alert. It builds the hide and open-settings callbacks, keeps each
 * in the composer's remembered slots, and passes both to WifiAlertContent.show. Each callback is
 * rebuilt only when the activity reference differs from the last composition or its slot is still
 * empty, so later recompositions hand down the same instances.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelnobex.android.latch.home.navigation.ui.screen.WifiAlertContent;

final class WifiAlertScreen extends Lambda implements Function2 {
    final NavigationWifiAlertActivity activity;

    public final void content(Composer $this$setContent, int it) {
        // The body runs unless the changed flags show no change and the composer is skipping.
        if((it & 11) != 2 || !$this$setContent.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-677623906, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationWifiAlertActivity.onCreate.<anonymous>.<anonymous> (NavigationWifiAlertActivity.kt:21)");
            }

            // Remembered callbacks, recreated only when the activity changes.
            $this$setContent.startReplaceableGroup(-148349361);
            // changed() records the activity and reports whether it differs from the value seen in
            // the previous composition.
            boolean invalid$iv$iv = $this$setContent.changed(this.activity);
            Object it$iv$iv$iv = $this$setContent.rememberedValue();
            // On first composition the slot holds Composer's empty marker, so a HideAlertAction is
            // created and stored, and later passes reuse it.
            if(invalid$iv$iv || it$iv$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv$iv = new HideAlertAction(this.activity);
                $this$setContent.updateRememberedValue(it$iv$iv$iv);
            }

            Function0 cachedAction = (Function0)it$iv$iv$iv;
            $this$setContent.endReplaceableGroup();
            Function0 hideAlert = cachedAction;
            // A second, separately keyed group repeats the same remember pattern for the Wi-Fi
            // settings callback.
            $this$setContent.startReplaceableGroup(-148349271);
            invalid$iv$iv = $this$setContent.changed(this.activity);
            it$iv$iv$iv = $this$setContent.rememberedValue();
            if(invalid$iv$iv || it$iv$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv$iv = new OpenWifiSettingsAction(this.activity);
                $this$setContent.updateRememberedValue(it$iv$iv$iv);
            }

            cachedAction = (Function0)it$iv$iv$iv;
            $this$setContent.endReplaceableGroup();
            Function0 openWifiSettings = cachedAction;
            WifiAlertContent.show(hideAlert, openWifiSettings, $this$setContent, 0);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $this$setContent.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    WifiAlertScreen(NavigationWifiAlertActivity activity) {
        super(2);
        this.activity = activity;
    }
}
