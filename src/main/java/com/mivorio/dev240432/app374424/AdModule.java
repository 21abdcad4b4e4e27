package com.mivorio.dev240432.app374424;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The activity's ad hooks: the Amazon banner and interstitial, with AdNetworkManager as the
 * banner's fallback and the owner of the ad slots.
 */
final class AdModule {
    /** Placeholder: the Amazon key is not part of this build, and the stand-in SDK takes any. */
    private static final String AMAZON_APP_KEY = "app374424";
    static final AmazonBannerAd amazonBanner = new AmazonBannerAd(AMAZON_APP_KEY);
    static final AmazonInterstitialAd amazonInterstitial = new AmazonInterstitialAd(AMAZON_APP_KEY);

    static void attachBanner(final Activity activity, final LinearLayout adTarget, final BannerPosition placementMode) {
        // amazonBanner is static and shared by every activity, so each attach replaces the
        // fallback handler and the last activity's handler wins.
        amazonBanner.fallbackHandler = new AdNetworkManager();
        amazonBanner.showBanner(activity, adTarget, placementMode);
    }

    static void onCreated() {
        AdNetworkManager.pollAdSlots();
    }

    static void onStart(final Activity activity) {
        // Checked on every start, so each start of an activity can try an interstitial.
        if (amazonInterstitial.isEnabled()) {
            amazonInterstitial.showInterstitial(activity);
        }
    }

    static void onResume(final Activity activity) {
        AdNetworkManager.resumeAdSlots();
    }

    static void beforePause() {
    }

    static void onPause() {
        // Pause, release and destroy each go to AdNetworkManager in lifecycle order.
        AdNetworkManager.pauseAdSlots();
    }

    static void onStop() {
        AdNetworkManager.releaseAdSlots();
    }

    static void onDestroy() {
        AdNetworkManager.destroyAdSlots();
    }

    static void onBackPressed(final Activity activity) {
    }
}
