/*
 * Base activity that ties error-dialog broadcasts to the activity lifecycle. ErrorDialogHelper
 * registers its receiver in onResume and unregisters it in onPause, so each registration is
 * matched by a removal.
 */
package com.pelnobex.android.latch.activities.totp;

import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;

public abstract class BaseLatchActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onPause() {
        super.onPause();
        ErrorDialogHelper.unregisterErrorReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ErrorDialogHelper.registerErrorReceiver(this);
    }

}
