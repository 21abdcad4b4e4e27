// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

import android.app.Activity;

/** A full-screen ad: shown only once it has loaded, which never happens without an ad server. */
public class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(final Activity activity) {
    }

    public void setListener(final AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        AdError.postNoFill(this, this.listener);
        return true;
    }

    /**
     * Always false here; the SDK shows loaded ads.
     */
    public boolean showAd() {
        return false;
    }
}
