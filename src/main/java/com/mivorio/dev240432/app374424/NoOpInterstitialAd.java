/*
 * Interstitial network that is disabled; showInterstitial returns false and shows nothing.
 */
package com.mivorio.dev240432.app374424;

import android.app.Activity;

public final class NoOpInterstitialAd extends InterstitialAdNetwork {

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean showInterstitial(Activity activity) {
        return false;
    }
}
