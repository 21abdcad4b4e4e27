/*
 * Picks a replacement banner network on request: loadFallbackAd bumps a static search position,
 * scans from it up to fallbackLimit, marks any network found as a fallback owned by this handler,
 * then inflates that network's layout into the given root and loads it. The search position and
 * the cached network are static, so every instance shares them; the static slot lifecycle methods
 * have empty bodies.
 */
package com.mivorio.dev240432.app374424;

import android.view.View;

public final class AdNetworkManager implements FallbackHandler {

    private static LeadBoltBannerAd leadBolt;

    private static final boolean debugFlag = false;
    private static int fallbackIndex = 0;
    /**
     * Comes to 7 whichever way debugFlag is set, since max(1, 7) and max(0, 7) are both 7.
     */
    private static final int fallbackLimit = Math.max(debugFlag ? 1 : 0, 7);

    static void pollAdSlots() {
    }

    static void pauseAdSlots() {
    }

    static void resumeAdSlots() {
    }

    static void destroyAdSlots() {
    }

    static void releaseAdSlots() {
    }

    @Override
    public final void loadFallbackAd(View adRootView) {
        if (adRootView != null) {
            BannerAdNetwork result = null;
            // each call advances the starting position of the fallback search
            fallbackIndex = fallbackIndex + 1;
            // Since fallbackIndex only grows, the first call scans 1 to 7, and from the eighth
            // call on the start exceeds 7, so the loop body never runs.
            for (int i = fallbackIndex; i <= fallbackLimit; i++) {
                if (debugFlag && (i == -1)) {
                    if (leadBolt == null) {
                        leadBolt = new LeadBoltBannerAd();
                    }
                    result = leadBolt;
                    break;
                }
            }
            if (result != null) {
                result.fallbackHandler = this;
                result.fallback = true;
            }
            if (result != null) {
                View networkRootView = AdViewHelper.inflateAdView(adRootView, result.getLayoutResource());
                if (networkRootView != null) {
                    result.loadBannerAd(networkRootView);
                }
            }
        }


    }
}
