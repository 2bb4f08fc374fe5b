package com.pelnobex.android.latch.config;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.tutorial.GetFinalTutorialUrl;

/** The app's links: paths of the safe-navigation tutorial pages on the server, and the text shared about them. */
public final class AppLinks {
    public static final AppLinks INSTANCE = new AppLinks();

    private static final String VINCULATION_TUTORIAL_PATH = "/www/tutorials/vinculation";
    private static final String BLUETOOTH_TUTORIAL_PATH = "/www/tutorials/bluetooth";

    private AppLinks() {
    }

    /** How to link the computer's browser with the app. */
    public String getVinculationTutorialPath() {
        return VINCULATION_TUTORIAL_PATH;
    }

    /** How to use safe navigation over Bluetooth. */
    public String getBluetoothTutorialPath() {
        return BLUETOOTH_TUTORIAL_PATH;
    }

    /** The text shared to open the linking tutorial elsewhere (e.g. on the computer). */
    public String getShareText() {
        return LatchApplication.getInstance().getString(R.string.navigation_share_text,
                new GetFinalTutorialUrl().invoke(VINCULATION_TUTORIAL_PATH));
    }
}
