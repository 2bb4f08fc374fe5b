package com.pelnobex.android.latch.ui;

import android.view.View;

/**
 * On a click, hands the SectionTwoFactor itself to its pullListener.onPull, doing nothing when no
 * listener is set.
 */
class TwoFactorClickListener implements View.OnClickListener {
    final SectionTwoFactor section;

    TwoFactorClickListener(SectionTwoFactor section) {
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        if (section.pullListener != null)
            section.pullListener.onPull(section);
    }
}
