package com.pelnobex.android.latch.fragments.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.preference.r;

import java.util.HashMap;

public abstract class PreferenceBaseFragment extends r {

    private HashMap viewCache;

    private final void clearBackground() {
        this.a(new ColorDrawable(0));
        this.e(0);
    }

    @Override
    public void a(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.clearBackground();
    }

    @Override
    public void Z() {
        super.Z();
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
