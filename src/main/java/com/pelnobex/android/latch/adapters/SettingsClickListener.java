/*
 * Maps a settings row position to a StateListener callback.
 */
package com.pelnobex.android.latch.adapters;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final SettingsAdapter owner;
    final int option;

    SettingsClickListener(SettingsAdapter owner, int option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Position 0 (nav_settings) calls onStateTwo, 1 (nav_help) calls onStateThree and 2
        // (nav_about) calls onStateOne; any other position does nothing.
        switch (option) {
            case 0:
                owner.listener.onStateTwo();
                break;
            case 1:
                owner.listener.onStateThree();
                break;
            case 2:
                owner.listener.onStateOne();;
        }
    }
}
