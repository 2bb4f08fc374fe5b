/*
 * Renders the deletion implications screen inside the theme set by
 * DeleteAccountImplicationsActivity. Each pass obtains a DeleteAccountImplicationsViewModel
 * through the Hilt factory from the current ViewModelStoreOwner and adds it as an observer of the
 * activity lifecycle. It then builds four remembered callbacks bound to the stored activity: Back
 * through the back dispatcher, the TOTP and latches dashboard tabs, and the move to the deletion
 * screen. All four go, with the view model, to DeleteAccountImplicationsScreen.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.deleteaccount.ui.screens.DeleteAccountImplicationsScreenKt;

import com.pelnobex.android.latch.deleteaccount.ui.viewmodels.DeleteAccountImplicationsViewModel;

final class DeleteImplicationsContent extends Lambda implements Function2 {

    /**
     * Receiver of every callback and owner of the lifecycle that the view model observes.
     */
    final DeleteAccountImplicationsActivity activity;

    DeleteImplicationsContent(DeleteAccountImplicationsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the flags match and the composer may skip, the prior output stays in place, so no
        // view model lookup or callback work runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1944091295, changed, -1, "com.pelnobex.android.latch.activities.deleteaccount.DeleteAccountImplicationsActivity.onCreate.<anonymous>.<anonymous> (DeleteAccountImplicationsActivity.kt:24)");
            }
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Without a ViewModelStoreOwner in the composition, the body throws
            // IllegalStateException and the screen is never shown.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // Default creation extras come from owners that provide them; other owners fall back
            // to the empty extras.
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelKt.viewModel(DeleteAccountImplicationsViewModel.class, owner, null, factory, creationExtras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComponentActivity componentActivity = this.activity;
            DeleteAccountImplicationsViewModel implicationsViewModel = (DeleteAccountImplicationsViewModel) viewModel;
            // Observer registration happens on every pass of this body.
            componentActivity.getLifecycle().addObserver(implicationsViewModel);
            // Four remember blocks follow, each in its own group with its own key. In each, the
            // activity is compared, and a new callback is made only on the first pass (empty slot)
            // or when the activity has changed; otherwise the stored one is returned.
            composer.startReplaceableGroup(1661758040);
            boolean activityChanged = composer.changed(this.activity);
            DeleteAccountImplicationsActivity deleteAccountImplicationsActivity2 = this.activity;
            Object backCallback = composer.rememberedValue();
            if (activityChanged || backCallback == Composer.Companion.getEmpty()) {
                // Unlike the other three callbacks, this one is a plain lambda rather than a
                // function reference, and it routes through the back dispatcher.
                backCallback = new ExitImplicationsReference(deleteAccountImplicationsActivity2);
                composer.updateRememberedValue(backCallback);
            }
            Function0 onBack = (Function0) backCallback;
            composer.endReplaceableGroup();
            DeleteAccountImplicationsActivity deleteAccountImplicationsActivity3 = this.activity;
            composer.startReplaceableGroup(1661758133);
            boolean activityChanged2 = composer.changed(deleteAccountImplicationsActivity3);
            Object totpsCallback = composer.rememberedValue();
            if (activityChanged2 || totpsCallback == Composer.Companion.getEmpty()) {
                totpsCallback = new NavigateToTotpsManagementReference(deleteAccountImplicationsActivity3);
                composer.updateRememberedValue(totpsCallback);
            }
            KFunction totpsReference = (KFunction) totpsCallback;
            composer.endReplaceableGroup();
            // The remembered references are passed on as Function0 values, matching the screen's
            // no-argument callbacks.
            Function0 onTotpsManagement = (Function0) totpsReference;
            DeleteAccountImplicationsActivity deleteAccountImplicationsActivity4 = this.activity;
            composer.startReplaceableGroup(1661758212);
            boolean activityChanged3 = composer.changed(deleteAccountImplicationsActivity4);
            Object latchesCallback = composer.rememberedValue();
            if (activityChanged3 || latchesCallback == Composer.Companion.getEmpty()) {
                latchesCallback = new NavigateToLatchesManagementReference(deleteAccountImplicationsActivity4);
                composer.updateRememberedValue(latchesCallback);
            }
            KFunction latchesReference = (KFunction) latchesCallback;
            composer.endReplaceableGroup();
            Function0 onLatchesManagement = (Function0) latchesReference;
            DeleteAccountImplicationsActivity deleteAccountImplicationsActivity5 = this.activity;
            composer.startReplaceableGroup(1661758289);
            boolean activityChanged4 = composer.changed(deleteAccountImplicationsActivity5);
            Object deleteCallback = composer.rememberedValue();
            if (activityChanged4 || deleteCallback == Composer.Companion.getEmpty()) {
                deleteCallback = new NavigateToDeleteAccountReference(deleteAccountImplicationsActivity5);
                composer.updateRememberedValue(deleteCallback);
            }
            KFunction deleteReference = (KFunction) deleteCallback;
            composer.endReplaceableGroup();
            // Argument order pairs the callbacks with screen actions: back, TOTP management,
            // latches management, then continue to deletion. For example, continuing runs
            // NavigateToDeleteAccountReference, which starts DeleteAccountActivity with the
            // accepted extra and finishes this activity.
            DeleteAccountImplicationsScreenKt.DeleteAccountImplicationsScreen(implicationsViewModel, onBack, onTotpsManagement, onLatchesManagement, (Function0) deleteReference, composer, 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
