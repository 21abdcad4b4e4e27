/*
 * Amazon interstitial network: each showInterstitial call builds a new InterstitialAd for the
 * activity and attaches a listener that displays it once loaded. It returns whether loadAd
 * accepted the request, not whether an ad was shown.
 */
package com.mivorio.dev240432.app374424;

import android.app.Activity;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;

public final class AmazonInterstitialAd extends InterstitialAdNetwork {


    /**
     * Package-private so the listener can compare each callback against the current ad.
     */
    InterstitialAd interstitial;

    String appKey = null;

    public AmazonInterstitialAd(final String appKey) {

        super();
        this.appKey = appKey;
        try {
            AdRegistration.setAppKey(this.appKey);
            AdRegistration.enableTesting(false);
            AdRegistration.enableLogging(false);

        } catch (Exception e) {
        }
    }

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    protected final boolean showInterstitial(final Activity activity) {
        interstitial = new InterstitialAd(activity);
        interstitial.setListener(new AmazonInterstitialListener(this));
        return interstitial.loadAd();
    }
}
