/*
 * Inner composable body of the change-password screen. On each run it resolves
 * ChangePasswordViewModel from the current ViewModelStoreOwner with a Hilt factory, registers it
 * as an observer of the activity lifecycle, and stores it in the activity. It then renders
 * ChangePasswordScreen with two callbacks. Back goes through the activity's
 * OnBackPressedDispatcher, and logout calls the activity's logout method.
 */
package com.pelnobex.android.latch.activities;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.pelnobex.android.latch.changepassword.ui.ChangePasswordScreenKt;
import com.pelnobex.android.latch.changepassword.ui.viewmodel.ChangePasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordContent extends Lambda implements Function2 {
    final ChangePasswordActivity activity;

    ChangePasswordContent(ChangePasswordActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-588095727, changed, -1,
                        "com.pelnobex.android.latch.activities.ChangePasswordActivity.onCreate.<anonymous>.<anonymous> (ChangePasswordActivity.kt:28)");
            }
            ChangePasswordActivity target = activity;
            // Obtain the view model from the current ViewModelStoreOwner
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Fails fast when composed outside any ViewModelStoreOwner. Under setContent in a
            // ComponentActivity, the activity itself fills that role.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras, such as a ComponentActivity, pass them
            // on to the factory. Any other owner gets empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The owner's store returns the instance it already holds for this class.
            // Recompositions and configuration changes therefore reuse one view model.
            ViewModel created = ViewModelKt.viewModel(ChangePasswordViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComponentActivity componentActivity = activity;
            ChangePasswordViewModel viewModel = (ChangePasswordViewModel) created;
            // Registering the view model lets it receive the activity's lifecycle events.
            componentActivity.getLifecycle().addObserver(viewModel);
            // The activity must hold the view model before handleBack can run. The value is read
            // back from the field, so the screen and the back handling share one instance.
            ChangePasswordActivity.setViewModel(target, viewModel);
            ChangePasswordViewModel currentViewModel = ChangePasswordActivity.getViewModel(activity);
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                currentViewModel = null;
            }
            // Back goes through the activity's OnBackPressedDispatcher rather than calling
            // handleBack directly. Logout calls the activity through LogoutFunction.
            ChangePasswordScreenKt.ChangePasswordScreen(currentViewModel, new OnBackPressedFunction(activity.getOnBackPressedDispatcher()),
                    new LogoutFunction(activity), composer, 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
