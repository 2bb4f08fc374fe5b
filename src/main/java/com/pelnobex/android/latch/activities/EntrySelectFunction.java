/*
 * Function reference bound to a FaqViewModel. It forwards the selected FaqInfoItem to
 * onSelectEntry, and FaqContent passes it to the FAQ screen as the entry-click callback.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.faq.domain.FaqInfoItem;
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EntrySelectFunction extends FunctionReferenceImpl implements Function1 {
    EntrySelectFunction(Object obj) {
        super(1, obj, FaqViewModel.class, "onSelectEntry",
                "onSelectEntry(Lcom/pelnobex/android/latch/faq/domain/FaqInfoItem;)V", 0);
    }

    /**
     * A null item throws here, before the view model is called.
     */
    public final void selectEntry(FaqInfoItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((FaqViewModel) receiver).onSelectEntry(p0);
    }

    @Override
    public Object invoke(Object obj) {
        selectEntry((FaqInfoItem) obj);
        return Unit.INSTANCE;
    }
}
