/*
 * Activity that hosts the move-to-folder Compose screen for the id given in the intent extra
 * operation_id, and closes at once if that extra is absent.
 */
package com.pelnobex.android.latch.folder.ui;

import androidx.activity.compose.ComponentActivityKt;

import android.os.Bundle;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.tools.AnimRes;
import kotlin.jvm.functions.Function2;

public final class MoveToFolderActivity extends BaseActivity {
    private String operationId;

    /**
     * Static accessor through which the screen's lambda classes read the private operationId.
     */
    public static final String access$getOperationId(MoveToFolderActivity moveToFolderActivity) {
        return moveToFolderActivity.operationId;
    }

    @Override
    public void handleBack() {
        // Back (and done, after setting the result) closes the screen, with the enter and exit
        // animations.
        finishWithAnimation(AnimRes.backEnter, AnimRes.backExit);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        // Without the extra, no content is set and the activity finishes right away.
        if (!getIntent().hasExtra("operation_id")) {
            handleBack();
            return;
        }
        String stringExtra = getIntent().getStringExtra("operation_id");
        // hasExtra does not guarantee a String value; if getStringExtra returns null, this check
        // throws NullPointerException.
        Intrinsics.checkNotNull(stringExtra);
        this.operationId = stringExtra;
        // The key -939206498 is the same one ThemedMoveToFolderContent reports in its trace event.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-939206498, true, new ThemedMoveToFolderContent(this)));
    }
}
