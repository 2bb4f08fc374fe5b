/*
 * Supplies the activity's ViewModelStore to ViewModelLazy. AccessAttemptViewModel is therefore
 * kept in that store and reused from it, including across configuration changes.
 */
package com.pelnobex.android.latch.activities.notification;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
