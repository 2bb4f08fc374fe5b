/*
 * Function reference bound to a FaqViewModel. It forwards each change to the search text on the
 * FAQ screen to updateSearchText.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SearchTextFunction extends FunctionReferenceImpl implements Function1 {
    SearchTextFunction(Object obj) {
        super(1, obj, FaqViewModel.class, "updateSearchText", "updateSearchText(Ljava/lang/String;)V", 0);
    }

    public final void updateSearchText(String p0) {
        // Rejects null text. An empty string passes through to the view model unchanged.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((FaqViewModel) receiver).updateSearchText(p0);
    }

    @Override
    public Object invoke(Object obj) {
        updateSearchText((String) obj);
        return Unit.INSTANCE;
    }
}
