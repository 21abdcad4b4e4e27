package com.mivorio.dev240432.app374424;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner network: inflates its layout into an ad slot and loads an ad into it. A failed load
 * passes the slot on to fallbackHandler.
 */
public abstract class BannerAdNetwork {
    FallbackHandler fallbackHandler;
    boolean fallback;

    protected abstract boolean isEnabled();

    protected abstract boolean loadBannerAd(View adRootView);

    protected abstract int getLayoutResource();

    public View createView(final LayoutInflater inflater) {
        // A null parent drops the layout root's layout_ attributes, so adTarget.addView applies
        // its own defaults.
        return inflater.inflate(this.getLayoutResource(), null);
    }

    /**
     * Creates the ad view, adds it to adTarget and loads it. A disabled network shows nothing.
     */
    public boolean showBanner(final Activity activity, final ViewGroup adTarget, final BannerPosition placementMode) {
        // False when the network is disabled or makes no view; in both cases adTarget is left
        // untouched.
        boolean result = false;
        if (this.isEnabled()) {
            final View adRootView = this.createView(activity.getLayoutInflater());
            if (adRootView != null) {
                adTarget.addView(adRootView);
                result = this.loadBannerAd(adRootView);
            }
        }
        return result;
    }

    protected void onBannerFailed(final View adRootView) {
        // With no handler, a failed slot keeps its empty view.
        if (this.fallbackHandler != null) {
            this.fallbackHandler.loadFallbackAd(adRootView);
        }
    }
}
