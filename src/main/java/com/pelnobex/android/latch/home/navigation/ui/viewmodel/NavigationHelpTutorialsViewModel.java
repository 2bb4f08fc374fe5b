package com.pelnobex.android.latch.home.navigation.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.home.domain.AppServices;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/** The safe-navigation help screen: reports the screen when it comes to the front and the user's choices. */
@HiltViewModel
public final class NavigationHelpTutorialsViewModel extends ViewModel implements DefaultLifecycleObserver {
    private static final String SCREEN = "safe_navigation_tutorials";

    private final Context context;

    @Inject
    public NavigationHelpTutorialsViewModel(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        AppServices.trackScreen(context, SCREEN);
    }

    public void onShareClicked() {
        AppServices.logEvent(context, "safe_navigation_share", SCREEN);
    }

    public void onVinculationTutorialClicked() {
        AppServices.logEvent(context, "safe_navigation_vinculation_tutorial", SCREEN);
    }

    public void onBluetoothTutorialClicked() {
        AppServices.logEvent(context, "safe_navigation_bluetooth_tutorial", SCREEN);
    }
}
