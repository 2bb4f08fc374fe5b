/*
 * Composable body of the help tutorials screen, run inside the activity's theme root. It looks up
 * the Hilt view model from the current ViewModelStoreOwner, registers it as a lifecycle observer
 * of the activity and hands it to the activity through setViewModel. It then shows
 * HelpTutorialsScreen with four callbacks: back, share, vinculation tutorial and Bluetooth
 * tutorial.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelnobex.android.latch.home.navigation.ui.screen.HelpTutorialsScreen;

import com.pelnobex.android.latch.home.navigation.ui.viewmodel.NavigationHelpTutorialsViewModel;

final class NavigationHelpTutorialsScreen extends Lambda implements Function2 {
    final NavigationHelpTutorialsActivity activity;

    public final void content(Composer $this$setContent, int it) {
        // Same skip test as the root: skipToGroupEnd runs only when the flags show no change and
        // the composer is skipping.
        if((it & 11) != 2 || !$this$setContent.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296255742, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationHelpTutorialsActivity.onCreate.<anonymous>.<anonymous> (NavigationHelpTutorialsActivity.kt:33)");
            }

            // Resolve the view model from the current ViewModelStoreOwner.
            $this$setContent.startReplaceableGroup(1890788296);
            ViewModelStoreOwner this$iv = LocalViewModelStoreOwner.INSTANCE.getCurrent($this$setContent, LocalViewModelStoreOwner.$stable);
            // Composing outside any ViewModelStoreOwner fails here with IllegalStateException.
            if(this$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            // The Hilt factory builds the view model with its injected dependencies.
            ViewModelProvider.Factory this$iv$iv = HiltViewModelKt.createHiltViewModelFactory(this$iv, $this$setContent, 0);
            $this$setContent.startReplaceableGroup(1729797275);
            // Owners with a default factory supply their own creation extras, and any other owner
            // gets CreationExtras.Empty.
            CreationExtras this$iv$ivx = this$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)this$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // With no key given, the provider returns the instance already stored for this class
            // in the owner's store, so recompositions reuse one view model.
            ViewModel model = ViewModelKt.viewModel(NavigationHelpTutorialsViewModel.class, this$iv, (String)null, this$iv$iv, this$iv$ivx, $this$setContent, 36936, 0);
            $this$setContent.endReplaceableGroup();
            $this$setContent.endReplaceableGroup();
            ComponentActivity componentActivity = this.activity;
            NavigationHelpTutorialsViewModel ofServicesViewModel = (NavigationHelpTutorialsViewModel)model;
            // Registering the view model with the activity's lifecycle lets it receive that
            // lifecycle's events.
            componentActivity.getLifecycle().addObserver(ofServicesViewModel);
            NavigationHelpTutorialsActivity.setViewModel(this.activity, ofServicesViewModel);
            // Back goes straight to the dispatcher, while the other three callbacks first tell the
            // view model and then act through the activity.
            HelpTutorialsScreen.show(new BackPressedAction(this.activity.getOnBackPressedDispatcher()), new ShareTutorialAction(this.activity), new OpenVinculationTutorialAction(this.activity), new OpenBluetoothTutorialAction(this.activity), $this$setContent, 0);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $this$setContent.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    NavigationHelpTutorialsScreen(NavigationHelpTutorialsActivity activity) {
        super(2);
        this.activity = activity;
    }
}
