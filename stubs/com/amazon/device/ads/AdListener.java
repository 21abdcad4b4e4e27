// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

public interface AdListener {
    void onAdLoaded(Ad ad, AdProperties adProperties);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdExpanded(Ad ad);

    void onAdCollapsed(Ad ad);

    void onAdDismissed(Ad ad);
}
