package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import android.os.Bundle;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import eb.p_2;

import fb.q_2;

import o0.m_2;

import resources.AnimRes;

import theme.AppTheme;

/**
 * Shows a Wi-Fi alert screen built with Compose inside the shared theme.
 */
public final class NavigationWifiAlertActivity extends BaseNavigationWifiAlertActivity {

    @Override
    public void setupContent() {
        // Sets the transition animations that this alert uses when it enters and exits.
        this.setTransitionAnimations(AnimRes.enterAnimation, AnimRes.exitAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, in the same order as in the tutorials activity.
        EdgeToEdgeHelper.apply(this, true);
        super.onCreate(savedInstanceState);
        // Composition root: wraps the Wi-Fi alert screen in the app theme.
        final class WifiAlertRoot extends q_2 implements p_2 {
            public final void content(m_2 $this$setContent, int it) {
                if((it & 11) != 2 || !$this$setContent.v()) {
                    if(o0.p_2.H()) {
                        o0.p_2.Q(-457759247, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationWifiAlertActivity.onCreate.<anonymous> (NavigationWifiAlertActivity.kt:20)");
                    }

                    AppTheme.wrap(null, w0.c_2.b($this$setContent, -677623906, true, new WifiAlertScreen(NavigationWifiAlertActivity.this)), $this$setContent, 48, 1);
                    if(o0.p_2.H()) {
                        o0.p_2.P();
                    }
                } else {
                    $this$setContent.A();
                }

            }

            @Override
            public Object o(Object composer, Object changed) {
                content((m_2) composer, ((Number) changed).intValue());
                return z_2.a;
            }

            WifiAlertRoot() {
                super(2);
            }
        }
        c.e_2.b(this, null, w0.c_2.c(-457759247, true, new WifiAlertRoot()), 1, null);
    }
}
