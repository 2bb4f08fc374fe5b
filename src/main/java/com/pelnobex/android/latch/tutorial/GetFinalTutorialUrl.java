package com.pelnobex.android.latch.tutorial;

import android.net.Uri;

import com.pelnobex.android.latch.api.LatchApiClient;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Turns a tutorial page's path (config.AppLinks) into the address of the page on the app's server,
 * in the device's language.
 */
public final class GetFinalTutorialUrl {

    @Inject
    public GetFinalTutorialUrl() {
    }

    public String invoke(String path) {
        return Uri.parse(LatchApiClient.baseUrl() + path).buildUpon()
                .appendQueryParameter("lang", Locale.getDefault().getLanguage())
                .build()
                .toString();
    }
}
