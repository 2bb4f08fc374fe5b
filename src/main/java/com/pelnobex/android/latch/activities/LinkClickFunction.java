package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Forwards a clicked link to the activity, which opens it through an implicit VIEW intent; null is
 * rejected.
 */
final class LinkClickFunction extends fb.m_2 implements eb.l_2 {
    LinkClickFunction(Object obj) {
        super(1, obj, FaqActivity.class, "onLinkClicked", "onLinkClicked(Ljava/lang/String;)V", 0);
    }

    public final void handleLinkClick(String p0) {
        fb.p_2.e(p0, "p0");
        FaqActivity.openLink((FaqActivity) d, p0);
    }

    @Override
    public Object i(Object obj) {
        handleLinkClick((String) obj);
        return z_2.a;
    }
}
