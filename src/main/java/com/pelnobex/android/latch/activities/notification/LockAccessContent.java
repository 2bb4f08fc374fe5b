/*
 * Composes the auth-control lock access screen inside the theme set by
 * AuthControlLockAccessNotificationActivity. On each composition pass it gets an
 * AuthControlLockViewModel scoped to the nearest ViewModelStoreOwner through a Hilt factory. It
 * then pushes the activity's operation and sub-operation ids into that view model and collects its
 * uiState as Compose State, so new values recompose the screen. The screen gets that state plus
 * five callbacks: three bound to the view model and two to the activity, for back and latches
 * navigation.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.notifications.authcontrol.ui.screen.AuthControlLockAccessScreenKt;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlLockViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

final class LockAccessContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final AuthControlLockAccessNotificationActivity activity;

    LockAccessContent(AuthControlLockAccessNotificationActivity authControlLockAccessNotificationActivity) {
        super(2);
        this.activity = authControlLockAccessNotificationActivity;
    }

    /**
     * Unwraps the collected State. The cast expects the flow to emit AuthControlLockUiState
     * values.
     */
    private static final AuthControlLockViewModel.AuthControlLockUiState invoke$readState(State state) {
        return (AuthControlLockViewModel.AuthControlLockUiState) state.getValue();
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i10) {
        // A value of 2 in bits 0xb means no input changed, so the whole group is skipped when the
        // composer allows skipping.
        if ((i10 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1213421198, i10, -1, "com.pelnobex.android.latch.activities.notification.AuthControlLockAccessNotificationActivity.onCreate.<anonymous>.<anonymous> (AuthControlLockAccessNotificationActivity.kt:28)");
            }
            // The two replaceable groups opened here are closed by the two endReplaceableGroup
            // calls below, in reverse order, which keeps the composer's group nesting balanced.
            composer.startReplaceableGroup(1890788296);
            // Fails fast when no owner is provided, rather than creating a view model without a
            // scope.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // A Hilt-built factory lets the view model be created with its injected dependencies.
            ViewModelProvider.Factory factoryCreateFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // Owners without a default factory get empty extras.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Gets the view model stored for this class under this owner, so recomposition reuses
            // one instance instead of creating another.
            AuthControlLockViewModel authControlLockViewModel = (AuthControlLockViewModel) ViewModelKt.viewModel(AuthControlLockViewModel.class, viewModelStoreOwner, null, factoryCreateFactory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            AuthControlLockAccessNotificationActivity authControlLockAccessNotificationActivity = this.activity;
            // Runs on every composition pass, so the ids are set again each time. A null id leaves
            // the view model's value as it was.
            String strReadOperationId = AuthControlLockAccessNotificationActivity.access$readOperationId(authControlLockAccessNotificationActivity);
            if (strReadOperationId != null) {
                authControlLockViewModel.setOperationId(strReadOperationId);
            }
            String strReadSubOperationId = AuthControlLockAccessNotificationActivity.access$readSubOperationId(authControlLockAccessNotificationActivity);
            if (strReadSubOperationId != null) {
                authControlLockViewModel.setSubOperationId(strReadSubOperationId);
            }
            // Reading the collected State here subscribes this lambda to it, so a new uiState
            // value rebuilds the screen with fresh state.
            AuthControlLockAccessScreenKt.AuthControlLockAccessScreen(invoke$readState(SnapshotStateKt.collectAsState(authControlLockViewModel.getUiState(), null, composer, 8, 1)), new OnResumeAction(authControlLockViewModel), new NavigateBackAction(this.activity), new NavigateToLatchesSectionAction(this.activity), new UnderstoodClickedAction(authControlLockViewModel), new NavigateToAuthControlAction(authControlLockViewModel), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
