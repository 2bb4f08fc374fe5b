/*
 * Supplies the CreationExtras used when the activity's view model is created, preferring an
 * optional producer and otherwise the activity's defaults.
 */
package com.pelnobex.android.latch.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // A null producer, or one that returns null, falls back to
        // getDefaultViewModelCreationExtras; TutorialWebViewActivity passes null, so it always
        // gets the defaults.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
