package com.pelnobex.android.latch.home.totp.ui.activities;

import activityutils.ActivityExtensions;
import activityutils.ActivityTransitions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import bottomsheet.BottomSheetHandler;

import com.pelnobex.android.latch.activities.RatingAppActivity;
import com.pelnobex.android.latch.beans.LatchOperation;
import com.pelnobex.android.latch.beans.Suggestion;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.tools.SnackbarHelper;
import com.pelnobex.android.latch.tools.TransitionAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import operations.BottomSheetOperations;
import operations.OperationCallbacks;

import resources.R;

public final class TotpFolderActivity extends TotpBaseActivity implements BottomSheetOperations {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public BottomSheetHandler bottomSheetHandler;

    // Static bridges used by the compose function references
    public static final void handleNavigateToRatingApp(TotpFolderActivity activity) {
        activity.onNavigateToRatingApp();
    }

    public static final void handleShowTotpOptions(TotpFolderActivity activity, String id) {
        activity.showTotpOptions(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.apply(this, true);
        super.onCreate(savedInstanceState);

        String totpFolderId = getIntent().getStringExtra("totp_folder.id");
        if (totpFolderId != null) {
            ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(1367806781, true, new TotpFolderActivity$b(totpFolderId, this)), 1, null);
        } else {
            ActivityExtensions.closeActivity(this, 0, 0, 3, null);
        }
    }

    public final BottomSheetHandler getBottomSheetHandler() {
        return this.bottomSheetHandler;
    }

    private final void onNavigateToRatingApp() {
        ActivityTransitions.startActivityWithTransition(this, new Intent(this, RatingAppActivity.class), TransitionAnimation.SLIDE);
    }

    private final void showTotpOptions(String id) {
        getBottomSheetHandler().showTotpOptions(getSupportFragmentManager(), id, new OperationCallbacks((Function0<Unit>) () -> {
            View rootView = this.getWindow().getDecorView().getRootView();
            String message = this.getString(R.totp_options_snackbar);
            SnackbarHelper.showSnackbar(rootView, message, 0, 2, null);
            return Unit.INSTANCE;
        }, null, null, 6, null));
    }

    @Override
    public void handleOperation(LatchOperation operation) {
        getBottomSheetHandler().handleOperation(operation);
    }

    @Override
    public void handleOperationId(String operationId) {
        getBottomSheetHandler().handleOperationId(operationId);
    }

    @Override
    public void handleOperationUpdate(LatchOperation operation) {
        getBottomSheetHandler().handleOperationUpdate(operation);
    }

    @Override
    public void handleOperationWithCallback(LatchOperation operation, OperationCallbacks callback) {
        getBottomSheetHandler().handleOperationWithCallback(operation, callback);
    }

    @Override
    public void handleSuggestion(Suggestion suggestion) {
        getBottomSheetHandler().handleSuggestion(suggestion);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
