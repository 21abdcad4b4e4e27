/*
 * Banner network that shows nothing: isEnabled is false, and the show, view, load and layout
 * methods return false, null or 0 without touching the activity or any view.
 */
package com.mivorio.dev240432.app374424;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBannerAd extends BannerAdNetwork {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean showBanner(Activity activity, ViewGroup adTarget, BannerPosition placementMode) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final boolean loadBannerAd(View adRootView) {
        return false;
    }

    @Override
    protected final int getLayoutResource() {
        return 0;
    }
}
