package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import Y1.c_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import b.j_2;

import eb.p_2;

import fb.q_2;

import o0.m_2;

import tutorialsui.HelpTutorialsScreen;

import viewmodel.NavigationHelpTutorialsViewModel;

/**
 * Inner composable: resolves the view model, stores it on the activity and wires the four screen
 * callbacks.
 */
final class NavigationHelpTutorialsScreen extends q_2 implements p_2 {
    final NavigationHelpTutorialsActivity activity;

    public final void content(m_2 $this$setContent, int it) {
        if((it & 11) != 2 || !$this$setContent.v()) {
            if(o0.p_2.H()) {
                o0.p_2.Q(1296255742, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationHelpTutorialsActivity.onCreate.<anonymous>.<anonymous> (NavigationHelpTutorialsActivity.kt:33)");
            }

            // Resolve the view model from the current ViewModelStoreOwner.
            $this$setContent.e(1890788296);
            // The owner comes from LocalViewModelStoreOwner; without one the screen cannot obtain
            // its view model.
            ViewModelStoreOwner this$iv = Y1.a_2.a_5.a($this$setContent, Y1.a_2.c);
            if(this$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            ViewModelProvider.Factory this$iv$iv = S1.a_2.a(this$iv, $this$setContent, 0);
            $this$setContent.e(1729797275);
            // Uses the owner's default creation extras when it provides them, else an empty set.
            X1.a_2 this$iv$ivx = this$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)this$iv).k() : X1.a_2.a_3.b;
            ViewModel model = c_2.b(NavigationHelpTutorialsViewModel.class, this$iv, (String)null, this$iv$iv, this$iv$ivx, $this$setContent, 36936, 0);
            // Two end-group calls close the two groups opened above, so they must stay paired with
            // them.
            $this$setContent.O();
            $this$setContent.O();
            j_2 componentActivity = this.activity;
            NavigationHelpTutorialsViewModel ofServicesViewModel = (NavigationHelpTutorialsViewModel)model;
            // Registers the view model with the activity's lifecycle registry, which happens again
            // on each recomposition.
            componentActivity.F().a(ofServicesViewModel);
            // Stores the view model so the action classes can report clicks through it.
            NavigationHelpTutorialsActivity.setViewModel(this.activity, ofServicesViewModel);
            HelpTutorialsScreen.show(new BackPressedAction(this.activity.d()), new ShareTutorialAction(this.activity), new OpenVinculationTutorialAction(this.activity), new OpenBluetoothTutorialAction(this.activity), $this$setContent, 0);
            if(o0.p_2.H()) {
                o0.p_2.P();
            }
        } else {
            $this$setContent.A();
        }

    }

    @Override
    public Object o(Object composer, Object changed) {
        this.content((m_2)composer, ((Number)changed).intValue());
        return z_2.a;
    }

    NavigationHelpTutorialsScreen(NavigationHelpTutorialsActivity activity) {
        super(2);
        this.activity = activity;
    }
}
