/*
 * Activity that shows one TOTP folder as a Compose screen and hosts the shared bottom sheet.
 * onCreate reads the folder id from the launching intent and installs the composed content;
 * without an id it closes. The screen's callbacks reach the private navigation and options methods
 * through the two static bridges. Every BottomSheetOperations callback is forwarded unchanged to
 * the injected BottomSheetHandler, which also opens the options sheet.
 */
package com.pelnobex.android.latch.home.totp.ui.activities;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import com.pelnobex.android.latch.activities.RatingAppActivity;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.tools.SnackbarHelper;
import com.pelnobex.android.latch.home.ui.bottomsheet.BottomSheetHandler;
import com.pelnobex.android.latch.home.ui.bottomsheet.BottomSheetOperations;
import com.pelnobex.android.latch.home.ui.bottomsheet.OperationCallbacks;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;



@AndroidEntryPoint(BaseActivity.class)
public final class TotpFolderActivity extends Hilt_TotpFolderActivity implements BottomSheetOperations {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Hilt fills this field during super.onCreate, so nothing may read it before that call; every
     * bottom-sheet method below depends on it.
     */
    @Inject
    public BottomSheetHandler bottomSheetHandler;

    // Static bridges used by the compose function references
    public static final void handleNavigateToRatingApp(TotpFolderActivity activity) {
        // Public static entry point so the function-reference wrapper can reach the private
        // navigation method.
        activity.onNavigateToRatingApp();
    }

    /**
     * Same bridge for the private options method, passing the entry id through unchanged.
     */
    public static final void handleShowTotpOptions(TotpFolderActivity activity, String id) {
        activity.showTotpOptions(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);

        // Returns null when the launching intent lacks this extra; callers must put the folder id
        // under exactly this key.
        String totpFolderId = getIntent().getStringExtra("totp_folder.id");
        if (totpFolderId != null) {
            // The content key 1367806781 matches the one the outer lambda uses for tracing.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1367806781, true, new TotpFolderActivity$b(totpFolderId, this)));
        } else {
            // A missing id shows nothing; the activity closes at once.
            finishWithAnimation();
        }
    }

    public final BottomSheetHandler getBottomSheetHandler() {
        return this.bottomSheetHandler;
    }

    private final void onNavigateToRatingApp() {
        ActivityNavigator.navigate(this, new Intent(this, RatingAppActivity.class), TransitionAnimationType.SLIDE_IN);
    }

    private final void showTotpOptions(String id) {
        // Only the first OperationCallbacks slot is set, and the other two are null. When invoked,
        // it shows the totp_options_snackbar text in a snackbar on the window's root view and
        // returns Unit.
        getBottomSheetHandler().showTotpOptions(getSupportFragmentManager(), id, new OperationCallbacks((Function0<Unit>) () -> {
            View rootView = this.getWindow().getDecorView().getRootView();
            String message = this.getString(R.string.totp_options_snackbar);
            SnackbarHelper.show(rootView, message);
            return Unit.INSTANCE;
        }, null, null));
    }

    @Override
    public void onOperationSelected(TreeNode operation) {
        // This method and the four below only delegate to the handler and keep no state of their
        // own.
        getBottomSheetHandler().onOperationSelected(operation);
    }

    @Override
    public void onOperationIdSelected(String operationId) {
        getBottomSheetHandler().onOperationIdSelected(operationId);
    }

    @Override
    public void onOperationUpdated(TreeNode operation) {
        getBottomSheetHandler().onOperationUpdated(operation);
    }

    @Override
    public void onOperationAction(TreeNode operation, OperationCallbacks callback) {
        getBottomSheetHandler().onOperationAction(operation, callback);
    }

    @Override
    public void onSuggestionSelected(Service2 suggestion) {
        getBottomSheetHandler().onSuggestionSelected(suggestion);
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
