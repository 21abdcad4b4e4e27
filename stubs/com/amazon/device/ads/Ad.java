// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

/** An ad whose events reach an AdListener. */
public interface Ad {
}
