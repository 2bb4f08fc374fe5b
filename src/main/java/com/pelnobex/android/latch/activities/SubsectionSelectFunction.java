package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Two-argument reference: a subsection index and a flag, forwarded to onSelectSubsection.
 */
final class SubsectionSelectFunction extends fb.m_2 implements eb.p_2 {
    SubsectionSelectFunction(Object obj) {
        super(2, obj, O3.FaqViewModel.class, "onSelectSubsection", "onSelectSubsection(IZ)V", 0);
    }

    public final void selectSubsection(int index, boolean selected) {
        ((O3.FaqViewModel) d).onSelectSubsection(index, selected);
    }

    @Override
    public Object o(Object obj, Object obj2) {
        selectSubsection(((Number) obj).intValue(), (Boolean) obj2);
        return z_2.a;
    }
}
