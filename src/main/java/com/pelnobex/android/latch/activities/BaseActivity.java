package com.pelnobex.android.latch.activities;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.pelnobex.android.latch.activities.totp.BaseLatchActivity;
import com.pelnobex.android.latch.tools.AnimRes;

/**
 * Base of the Compose screens: back (system back or the screen's own back action through the
 * back dispatcher) goes to handleBack, which closes the screen with the back animation unless a
 * screen overrides it.
 */
public abstract class BaseActivity extends BaseLatchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onSetupComplete();
    }

    /**
     * Called once onCreate, with the content it sets, has finished.
     */
    public void onSetupComplete() {
    }

    public void handleBack() {
        finishWithAnimation();
    }

    public void finishWithAnimation(int enterAnim, int exitAnim) {
        finish();
        overridePendingTransition(enterAnim, exitAnim);
    }

    public void finishWithAnimation() {
        finishWithAnimation(AnimRes.backEnter, AnimRes.backExit);
    }
}
