/*
 * Function reference bound to a FaqViewModel. It forwards a no-argument call to
 * onCloseSearchBoxClicked, and FaqContent hands it to the FAQ screen as the close-search callback.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseSearchFunction extends FunctionReferenceImpl implements Function0 {
    CloseSearchFunction(Object obj) {
        super(0, obj, FaqViewModel.class, "onCloseSearchBoxClicked", "onCloseSearchBoxClicked()V", 0);
    }

    @Override
    public Object invoke() {
        closeSearchBox();
        return Unit.INSTANCE;
    }

    public final void closeSearchBox() {
        ((FaqViewModel) receiver).onCloseSearchBoxClicked();
    }
}
