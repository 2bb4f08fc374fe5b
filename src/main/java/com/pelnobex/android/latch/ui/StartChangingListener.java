/*
 * Callback type stored by SectionNightMode and SectionSilence; it receives the view concerned.
 */
package com.pelnobex.android.latch.ui;

import android.view.View;

public interface StartChangingListener {
    void onStartChanging(View v);
}
