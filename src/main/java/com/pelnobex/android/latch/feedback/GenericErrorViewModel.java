/*
 * Sends a Firebase screen_view event each time the owning lifecycle resumes, under the name the
 * caller set with setAnalyticsScreen. Nothing is sent while no name is set, and nothing at all is
 * sent unless the view model is added as an observer of a lifecycle.
 */
package com.pelnobex.android.latch.feedback;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * View model of the generic error screen: reports the screen, under the analytics name its caller
 * gave, each time it comes to the front.
 */
@HiltViewModel
public class GenericErrorViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * The application context injected by Hilt, handed to the analytics logger.
     */
    private final Context context;
    private String analyticsScreen;

    @Inject
    public GenericErrorViewModel(@ApplicationContext Context context) {
        this.context = context;
    }

    public void setAnalyticsScreen(String analyticsScreen) {
        this.analyticsScreen = analyticsScreen;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A name set after the screen has resumed is first reported on the next resume.
        if (analyticsScreen != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, analyticsScreen);
            AnalyticsLogger.Companion.sendEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }
}
