package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Function reference that asks the bound view model to close the search box.
 */
final class CloseSearchFunction extends fb.m_2 implements eb.a_2 {
    CloseSearchFunction(Object obj) {
        super(0, obj, O3.FaqViewModel.class, "onCloseSearchBoxClicked", "onCloseSearchBoxClicked()V", 0);
    }

    @Override
    public Object b() {
        closeSearchBox();
        return z_2.a;
    }

    public final void closeSearchBox() {
        ((O3.FaqViewModel) d).onCloseSearchBoxClicked();
    }
}
