package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Function reference that calls onSeeAllSections on the bound view model.
 */
final class SeeAllSectionsFunction extends fb.m_2 implements eb.a_2 {
    SeeAllSectionsFunction(Object obj) {
        super(0, obj, O3.FaqViewModel.class, "onSeeAllSections", "onSeeAllSections()V", 0);
    }

    @Override
    public Object b() {
        seeAllSections();
        return z_2.a;
    }

    public final void seeAllSections() {
        ((O3.FaqViewModel) d).onSeeAllSections();
    }
}
