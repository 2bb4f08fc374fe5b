package com.pelnobex.android.latch.folder.ui;

import activitycompose.ComponentActivityKt;

import android.os.Bundle;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import composeinternal.ComposableLambdaKt;

import kotlininternal.Intrinsics;

import resources.AnimRes;

public final class MoveToFolderActivity extends BaseFolderActivity {
    private String operationId;

    /**
     * Raw getter used by FolderContent; it returns null until onCreate has set the id.
     */
    public static final String access$getOperationId(MoveToFolderActivity moveToFolderActivity) {
        return moveToFolderActivity.operationId;
    }

    @Override
    public void setupFolderContent() {
        // This activity's setupFolderContent only closes the screen, with the enter and exit
        // animations.
        finishWithTransition(AnimRes.enter, AnimRes.exit);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Edge-to-edge mode is applied before super.onCreate so that it takes effect before the
        // window is set up.
        EdgeToEdgeHelper.apply(this, true);
        super.onCreate(bundle);
        // Without an operation id there is nothing to move, so the activity closes right away.
        if (!getIntent().hasExtra("operation_id")) {
            setupFolderContent();
            return;
        }
        String stringExtra = getIntent().getStringExtra("operation_id");
        // An extra that is present but null fails here instead of failing later in the UI.
        Intrinsics.checkNotNull(stringExtra);
        this.operationId = stringExtra;
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(-939206498, true, new ThemedMoveToFolderContent(this)), 1, null);
    }
}
