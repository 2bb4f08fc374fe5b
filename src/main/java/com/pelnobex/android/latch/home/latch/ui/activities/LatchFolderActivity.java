/*
 * Shows one folder of operations, identified by the operation_id extra, as Compose content and
 * routes the screen's actions. onCreate hands the id to LatchFolderScreen, which wraps
 * LatchFolderNavHost, and the function references built there call back through the static call
 * accessors into the private navigation and options methods. Opening a folder starts another
 * instance of this activity with the same extra key, so nested folders stack as separate
 * activities. Every BottomSheetOperations callback is forwarded unchanged to the injected
 * BottomSheetHandler, and injection must have set that handler before any callback runs.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentManager;


import com.pelnobex.android.latch.activities.LastOperationActivity;
import com.pelnobex.android.latch.activities.RatingAppActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.tools.SnackbarHelper;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.home.ui.bottomsheet.BottomSheetHandler;
import com.pelnobex.android.latch.home.ui.bottomsheet.BottomSheetOperations;
import com.pelnobex.android.latch.home.ui.bottomsheet.OperationCallbacks;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
public final class LatchFolderActivity extends Hilt_LatchFolderActivity implements BottomSheetOperations {
    /**
     * Public so that Hilt can set it by field injection. Read it through getBottomSheetHandler,
     * which reports a missing value.
     */
    @Inject
    public BottomSheetHandler bottomSheetHandler;

    // Accessors that let the screen callbacks reach the private navigation methods.
    public static final void callNavigateToLatchDetails(LatchFolderActivity activity, String operationId, boolean isFolder) {
        activity.navigateToLatchDetails(operationId, isFolder);
    }

    public static final void callNavigateToRatingApp(LatchFolderActivity activity) {
        activity.onNavigateToRatingApp();
    }

    public static final void callShowOptions(LatchFolderActivity activity, String latchId) {
        activity.showOptions(latchId);
    }

    private final void navigateToLatchDetails(String operationId, boolean isFolder) {
        // Folders reopen this activity and other entries open LastOperationActivity, and both
        // receive the id under operation_id.
        Class cls = isFolder ? LatchFolderActivity.class : LastOperationActivity.class;
        Intent intent = new Intent(this, (Class<?>) cls);
        intent.putExtra("operation_id", operationId);
        ActivityNavigator.navigate(this, intent, TransitionAnimationType.SLIDE_IN);
    }

    private final void onNavigateToRatingApp() {
        ActivityNavigator.navigate(this, new Intent(this, (Class<?>) RatingAppActivity.class), TransitionAnimationType.SLIDE_IN);
    }

    /**
     * Only the error callback is supplied; the other OperationCallbacks slots stay null.
     */
    private final void showOptions(String latchId) {
        BottomSheetHandler bottomSheetHandler = getBottomSheetHandler();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Shows the message in a snackbar over the whole window.
        final class ShowSnackbarAction extends Lambda implements Function0 {
            public final void showError() {
                // The root view is looked up when the error is reported, not when the options
                // sheet is opened.
                View rootView = LatchFolderActivity.this.getWindow().getDecorView().getRootView();
                String string = LatchFolderActivity.this.getString(R.string.error_undefinederror);
                SnackbarHelper.show(rootView, string);
            }

            @Override
            public Object invoke() {
                showError();
                return Unit.INSTANCE;
            }

            ShowSnackbarAction() {
                super(0);
            }
        }
        // The handler gets this activity's support fragment manager together with the latch id
        // that the content supplied.
        bottomSheetHandler.showOptions(supportFragmentManager, latchId, new OperationCallbacks(null, new ShowSnackbarAction(), null));
    }

    /**
     * This override and the ones below only forward to the injected handler.
     */
    @Override
    public void onOperationSelected(TreeNode operation) {
        getBottomSheetHandler().onOperationSelected(operation);
    }

    /**
     * Throws an uninitialized-property exception rather than a NullPointerException when injection
     * has not yet set the field, so the trailing return null is never reached.
     */
    public final BottomSheetHandler getBottomSheetHandler() {
        BottomSheetHandler bottomSheetHandler = this.bottomSheetHandler;
        if (bottomSheetHandler != null) {
            return bottomSheetHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetHandler");
        return null;
    }

    @Override
    public void onOperationIdSelected(String operationId) {
        getBottomSheetHandler().onOperationIdSelected(operationId);
    }

    @Override
    public void onSuggestionSelected(Service2 suggestion) {
        getBottomSheetHandler().onSuggestionSelected(suggestion);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. Hilt fills bottomSheetHandler during super.onCreate, so
        // nothing at this point may use the handler yet.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("operation_id");
        // Without an id there is no folder to show, so the activity closes at once and sets no
        // content.
        if (stringExtra == null) {
            finish();
        } else {
            // The key -1053385340 is the same one that LatchFolderScreen records when tracing, and
            // the screen gets the id and this activity to build its callbacks from.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1053385340, true, new LatchFolderScreen(stringExtra, this)));
        }
    }

    @Override
    public void onOperationUpdated(TreeNode operation) {
        getBottomSheetHandler().onOperationUpdated(operation);
    }

    @Override
    public void onOperationAction(TreeNode operation, OperationCallbacks request) {
        getBottomSheetHandler().onOperationAction(operation, request);
    }
}
