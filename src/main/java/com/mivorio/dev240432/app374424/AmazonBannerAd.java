/*
 * Amazon banner network: the constructor registers the app key with AdRegistration and turns
 * testing and logging off, ignoring any exception. loadBannerAd finds the AdLayout inside the
 * inflated amazonad layout, registers this object as its listener and requests an ad with
 * geolocation targeting. The listener callbacks show the view on success; on failure they report
 * it through onBannerFailed, then hide and destroy the view.
 */
package com.mivorio.dev240432.app374424;

import android.view.View;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;

public final class AmazonBannerAd extends BannerAdNetwork implements AdListener {

    private String appKey = null;
    private AdLayout adLayout = null;

    public AmazonBannerAd(final String appKey) {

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
    protected final boolean loadBannerAd(View adRootView) {
        boolean result = false;
        if (adRootView != null) {
            adLayout = (AdLayout) adRootView.findViewById(R.id.adView);
            if (adLayout != null) {
                adLayout.setListener(this);

                final AdTargetingOptions adOptions = new AdTargetingOptions();
                adOptions.enableGeoLocation(true);

                adLayout.loadAd(adOptions);


            }
            // Returns true for any non-null root, even when no AdLayout with id adView is found
            // and no request is made.
            result = true;
        }
        return result;
    }

    @Override
    protected final int getLayoutResource() {
        return R.layout.amazonad;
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
        final AdLayout adView = (AdLayout) ad;
        if (adView != null) {
            // Reported before the view is hidden and destroyed, so onBannerFailed still receives
            // the live view.
            onBannerFailed(adView);
            adView.setVisibility(View.GONE);
            adView.destroy();
        }
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        final AdLayout adView = (AdLayout) ad;
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

}
