package com.pelnobex.android.latch.activities;

import Ra.z_2;

final class EntrySelectFunction extends fb.m_2 implements eb.l_2 {
    EntrySelectFunction(Object obj) {
        super(1, obj, O3.FaqViewModel.class, "onSelectEntry",
                "onSelectEntry(Lcom/pelnobex/android/latch/faq/domain/FaqInfoItem;)V", 0);
    }

    public final void selectEntry(J3.FaqInfoItem p0) {
        // Rejects null with an exception before forwarding the item to the view model.
        fb.p_2.e(p0, "p0");
        ((O3.FaqViewModel) d).onSelectEntry(p0);
    }

    @Override
    public Object i(Object obj) {
        selectEntry((J3.FaqInfoItem) obj);
        return z_2.a;
    }
}
