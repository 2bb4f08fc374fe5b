/*
 * Function reference bound to a FaqViewModel. It forwards a subsection index and a boolean flag
 * from the FAQ screen to onSelectSubsection.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SubsectionSelectFunction extends FunctionReferenceImpl implements Function2 {
    SubsectionSelectFunction(Object obj) {
        super(2, obj, FaqViewModel.class, "onSelectSubsection", "onSelectSubsection(IZ)V", 0);
    }

    public final void selectSubsection(int index, boolean selected) {
        ((FaqViewModel) receiver).onSelectSubsection(index, selected);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments arrive boxed: the first must be a Number and the second a Boolean, which
        // is unboxed. A null second argument throws NullPointerException.
        selectSubsection(((Number) obj).intValue(), (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
