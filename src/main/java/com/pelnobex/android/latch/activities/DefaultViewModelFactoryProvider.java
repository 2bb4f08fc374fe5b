/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, serving as the factory
 * producer of the ViewModelLazy in TutorialWebViewActivity.
 */
package com.pelnobex.android.latch.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read only when this is invoked, which lets the activity build its lazy in
        // the constructor, before the factory is needed.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
