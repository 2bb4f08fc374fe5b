/*
 * Renders the delete-account screen inside the theme set by DeleteAccountActivity. Each pass
 * obtains a DeleteAccountViewModel through the Hilt factory from the current ViewModelStoreOwner
 * and registers it as an observer of the activity lifecycle. It then copies the
 * deleteImplicationsAccepted intent extra into the view model and passes it, with two remembered
 * callbacks, to DeleteAccountScreen. The callbacks are a finish-with-animation reference and a
 * landing-navigation reference, both bound to the stored activity and rebuilt only when that
 * activity changes.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KFunction;

import com.pelnobex.android.latch.deleteaccount.ui.screens.DeleteAccountScreenKt;

import com.pelnobex.android.latch.deleteaccount.ui.viewmodels.DeleteAccountViewModel;

final class DeleteAccountContent extends Lambda implements Function2 {

    /**
     * Receiver for both callbacks and the source of the lifecycle and intent. It is set once, in
     * the constructor.
     */
    final DeleteAccountActivity activity;

    DeleteAccountContent(DeleteAccountActivity deleteAccountActivity) {
        super(2);
        this.activity = deleteAccountActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-595877361, changed, -1, "com.pelnobex.android.latch.activities.deleteaccount.DeleteAccountActivity.onCreate.<anonymous>.<anonymous> (DeleteAccountActivity.kt:23)");
            }
            composer.startReplaceableGroup(1890788296);
            // Resolved from the composition. With no owner, creation stops with
            // IllegalStateException before any view model or callback is made.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Stays false unless the extra is present and true. A null intent, null extras or a
            // missing key all leave it false, since getBoolean falls back to false.
            boolean deleteImplicationsAccepted = false;
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on to the factory; any other
            // owner gets the empty extras.
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelKt.viewModel(DeleteAccountViewModel.class, owner, null, factory, creationExtras, composer, 36936, 0);
            // Closes the inner group, and the next line closes the outer one opened before the
            // owner lookup, keeping start and end calls paired.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            DeleteAccountActivity deleteAccountActivity = this.activity;
            DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) viewModel;
            // Runs on every pass of this body, not only the first.
            deleteAccountActivity.getLifecycle().addObserver(deleteAccountViewModel);
            Intent intent = deleteAccountActivity.getIntent();
            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                if (extras != null && extras.getBoolean("deleteImplicationsAccepted")) {
                    deleteImplicationsAccepted = true;
                }
            }
            // Set on every pass, so the value follows getIntent() each time the body runs. For
            // example, a launch from DeleteAccountImplicationsActivity carries true, so true is
            // passed.
            deleteAccountViewModel.setDeleteImplicationsAccepted(deleteImplicationsAccepted);
            DeleteAccountActivity deleteAccountActivity2 = this.activity;
            composer.startReplaceableGroup(-611641641);
            boolean activityChanged = composer.changed(deleteAccountActivity2);
            Object finishCallback = composer.rememberedValue();
            // The callback is built on the first pass, when the slot is empty, and again only if
            // the activity differs from the one compared last time. Otherwise the stored instance
            // is reused, so the screen gets the same callback object across recompositions.
            if (activityChanged || finishCallback == Composer.Companion.getEmpty()) {
                finishCallback = new FinishWithAnimationReference(deleteAccountActivity2);
                composer.updateRememberedValue(finishCallback);
            }
            Function0 finishWithAnimation = (Function0) finishCallback;
            composer.endReplaceableGroup();
            DeleteAccountActivity deleteAccountActivity3 = this.activity;
            composer.startReplaceableGroup(-611641578);
            boolean activityChanged2 = composer.changed(deleteAccountActivity3);
            Object landingCallback = composer.rememberedValue();
            if (activityChanged2 || landingCallback == Composer.Companion.getEmpty()) {
                landingCallback = new NavigateToLandingReference(deleteAccountActivity3);
                composer.updateRememberedValue(landingCallback);
            }
            KFunction navigateToLanding = (KFunction) landingCallback;
            composer.endReplaceableGroup();
            // Argument order matters: the second argument finishes the activity with an animation,
            // and the third opens the landing screen in a new task.
            DeleteAccountScreenKt.DeleteAccountScreen(deleteAccountViewModel, finishWithAnimation, (Function0) navigateToLanding, composer, 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
