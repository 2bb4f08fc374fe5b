/*
 * Function reference bound to a FaqViewModel; calling it runs onSeeAllSections. FaqContent builds
 * it from the activity's view model field and passes it as the screen's see-all callback.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SeeAllSectionsFunction extends FunctionReferenceImpl implements Function0 {
    SeeAllSectionsFunction(Object obj) {
        super(0, obj, FaqViewModel.class, "onSeeAllSections", "onSeeAllSections()V", 0);
    }

    @Override
    public Object invoke() {
        seeAllSections();
        return Unit.INSTANCE;
    }

    public final void seeAllSections() {
        ((FaqViewModel) receiver).onSeeAllSections();
    }
}
