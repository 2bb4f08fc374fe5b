/*
 * Supplies CreationExtras to the ViewModelLazy built by AccessAttemptNotificationActivity. It is
 * called lazily, when the view model is first created.
 */
package com.pelnobex.android.latch.activities.notification;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null. AccessAttemptNotificationActivity passes null, so there the activity's default
     * extras are always used.
     */
    final Function0<CreationExtras> extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0<CreationExtras> function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    // Falls back to the activity's default extras when no producer is given or it yields null.
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtrasInvoke;
        Function0<CreationExtras> function0 = this.extrasProducer;
        // Because the assignment sits inside the condition, the producer is called at most once
        // per invoke, and its non-null result is returned as is.
        return (function0 == null || (creationExtrasInvoke = function0.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : creationExtrasInvoke;
    }
}
