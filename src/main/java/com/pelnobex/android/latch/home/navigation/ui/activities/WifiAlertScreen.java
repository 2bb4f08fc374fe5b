package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import eb.p_2;

import fb.q_2;

import o0.m_2;

import wifialertui.WifiAlertContent;

/**
 * Builds the alert content with two cached callbacks, so new lambdas are not created on every
 * recomposition.
 */
final class WifiAlertScreen extends q_2 implements p_2 {
    final NavigationWifiAlertActivity activity;

    public final void content(m_2 $this$setContent, int it) {
        if((it & 11) != 2 || !$this$setContent.v()) {
            if(o0.p_2.H()) {
                o0.p_2.Q(-677623906, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationWifiAlertActivity.onCreate.<anonymous>.<anonymous> (NavigationWifiAlertActivity.kt:21)");
            }

            // Remembered callbacks, recreated only when the activity changes.
            $this$setContent.e(-148349361);
            // Invalidates the cache when the activity instance changes; an empty slot also
            // triggers creation.
            boolean invalid$iv$iv = $this$setContent.S(this.activity);
            Object it$iv$iv$iv = $this$setContent.g();
            if(invalid$iv$iv || it$iv$iv$iv == m_2.a.a()) {
                it$iv$iv$iv = new HideAlertAction(this.activity);
                $this$setContent.J(it$iv$iv$iv);
            }

            eb.a_2 cachedAction = (eb.a_2)it$iv$iv$iv;
            $this$setContent.O();
            eb.a_2 hideAlert = cachedAction;
            // Second remember group with its own key, so the two cached actions never share a
            // slot.
            $this$setContent.e(-148349271);
            invalid$iv$iv = $this$setContent.S(this.activity);
            it$iv$iv$iv = $this$setContent.g();
            if(invalid$iv$iv || it$iv$iv$iv == m_2.a.a()) {
                it$iv$iv$iv = new OpenWifiSettingsAction(this.activity);
                $this$setContent.J(it$iv$iv$iv);
            }

            cachedAction = (eb.a_2)it$iv$iv$iv;
            $this$setContent.O();
            eb.a_2 openWifiSettings = cachedAction;
            // Passes the dismiss and settings callbacks to the alert UI, in that order.
            WifiAlertContent.show(hideAlert, openWifiSettings, $this$setContent, 0);
            if(o0.p_2.H()) {
                o0.p_2.P();
            }
        } else {
            $this$setContent.A();
        }

    }

    @Override
    public Object o(Object composer, Object changed) {
        this.content((m_2)composer, ((Number)changed).intValue());
        return z_2.a;
    }

    WifiAlertScreen(NavigationWifiAlertActivity activity) {
        super(2);
        this.activity = activity;
    }
}
