package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Forwards each search text change; a null argument is rejected before the call.
 */
final class SearchTextFunction extends fb.m_2 implements eb.l_2 {
    SearchTextFunction(Object obj) {
        super(1, obj, O3.FaqViewModel.class, "updateSearchText", "updateSearchText(Ljava/lang/String;)V", 0);
    }

    public final void updateSearchText(String p0) {
        fb.p_2.e(p0, "p0");
        ((O3.FaqViewModel) d).updateSearchText(p0);
    }

    @Override
    public Object i(Object obj) {
        updateSearchText((String) obj);
        return z_2.a;
    }
}
