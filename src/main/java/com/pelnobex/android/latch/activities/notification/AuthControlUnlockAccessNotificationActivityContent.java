/*
 * Builds the composable screen for the unlock-access notification. It gets a Hilt-created
 * AuthControlViewModel scoped to the nearest ViewModelStoreOwner, copies the activity's operation
 * ids into it and observes its UI state. Each user action the screen can raise is passed as a
 * small Function0 object that forwards to either the view model or the activity. Every
 * recomposition repeats this sequence, so the ids are set again each time while the view model
 * instance is reused from the store.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.pelnobex.android.latch.notifications.authcontrol.ui.screen.AuthControlUnlockAccessScreenKt;

final class AuthControlUnlockAccessNotificationActivityContent
        extends Lambda
        implements Function2 {

    final AuthControlUnlockAccessNotificationActivity activity;

    AuthControlUnlockAccessNotificationActivityContent(
            AuthControlUnlockAccessNotificationActivity activity) {
        super(2);
        this.activity = activity;
    }

    /**
     * Reads the current value of the collected state; reading it during composition makes this
     * content recompose whenever the view model emits a new UiState.
     */
    private static final AuthControlViewModel.UiState collectUiState(State state) {
        return (AuthControlViewModel.UiState) state.getValue();
    }

    public final void content(
            Composer composer,
            int changed) {

        // Uses the same skip check as the enclosing theme lambda, so nothing is emitted again when
        // the inputs are unchanged.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1351518958,
                    changed,
                    -1,
                    "com.pelnobex.android.latch.activities.notification.AuthControlUnlockAccessNotificationActivity.onCreate.<anonymous>.<anonymous> (AuthControlUnlockAccessNotificationActivity.kt:28)"
            );
        }

        // The two replaceable groups opened here must be closed in reverse order before the screen
        // is called, or the composer's group structure becomes inconsistent.
        composer.startReplaceableGroup(1890788296);

        ViewModelStoreOwner owner =
                LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

        // Content must be composed under an owner such as this activity; without one no view model
        // can be stored, so composition fails at once.
        if (owner == null) {
            throw new IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            );
        }

        // The Hilt factory lets the view model receive its injected dependencies instead of
        // relying on the owner's default factory.
        ViewModelProvider.Factory factoryProducer =
                HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);

        composer.startReplaceableGroup(1729797275);

        // Returns the AuthControlViewModel already in the owner's store if there is one; otherwise
        // it creates one with the Hilt factory and the owner's default creation extras, or with
        // empty extras when the owner supplies none.
        ViewModel viewModel =
                ViewModelKt.viewModel(
                        AuthControlViewModel.class,
                        owner,
                        null,
                        factoryProducer,
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : CreationExtras.Empty.INSTANCE,
                        composer,
                        36936,
                        0
                );

        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        AuthControlViewModel authControlViewModel =
                (AuthControlViewModel) viewModel;

        String operationId =
                AuthControlUnlockAccessNotificationActivity.operationIdOf(activity);

        // A missing id leaves the view model's current value untouched instead of clearing it.
        if (operationId != null) {
            authControlViewModel.setOperationId(operationId);
        }

        String subOperationId =
                AuthControlUnlockAccessNotificationActivity.subOperationIdOf(activity);

        if (subOperationId != null) {
            authControlViewModel.setSubOperationId(subOperationId);
        }

        // collectAsState subscribes to the view model's UI state stream for as long as this
        // content stays composed.
        AuthControlViewModel.UiState uiState =
                collectUiState(
                        SnapshotStateKt.collectAsState(
                                authControlViewModel.getUiState(),
                                null,
                                composer,
                                8,
                                1
                        )
                );

        // Each callback is wrapped again on every composition; the screen calls invoke(), which
        // forwards to the named view model or activity method.
        ResumeActionsReference onResumeActions =
                new ResumeActionsReference(authControlViewModel);

        // Dismissal goes through the back dispatcher, so any registered back callbacks run before
        // the activity would finish.
        DismissHandler dismiss =
                new DismissHandler(activity);

        NavigateToLatchesReference navigateToLatches =
                new NavigateToLatchesReference(activity);

        UnderstoodReference understood =
                new UnderstoodReference(authControlViewModel);

        NavigateToAuthControlReference navigateToAuthControl =
                new NavigateToAuthControlReference(authControlViewModel);

        AuthControlUnlockAccessScreenKt.AuthControlUnlockAccessScreen(
                uiState,
                onResumeActions,
                dismiss,
                navigateToLatches,
                understood,
                navigateToAuthControl,
                composer,
                8
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose passes the changed mask as a boxed number, so it is unboxed before the content
        // runs.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
