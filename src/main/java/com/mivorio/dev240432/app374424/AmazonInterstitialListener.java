/*
 * Shows the owner's interstitial as soon as it finishes loading; every other callback is ignored.
 */
package com.mivorio.dev240432.app374424;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

final class AmazonInterstitialListener implements AdListener {

    final private AmazonInterstitialAd owner;

    AmazonInterstitialListener(AmazonInterstitialAd owner) {
        this.owner = owner;
    }


    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        // The identity check drops a load callback from an ad that a later showInterstitial call
        // has already replaced in owner.interstitial.
        if ((this.owner.interstitial != null) && (ad == this.owner.interstitial)) {
            this.owner.interstitial.showAd();
        }
    }

    @Override
    public void onAdCollapsed(Ad ad) {
    }

    @Override
    public void onAdDismissed(Ad ad) {
    }

    @Override
    public void onAdExpanded(Ad ad) {
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError error) {
    }

}
