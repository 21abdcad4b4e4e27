// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

/** Without an ad server there is nothing to register with: the settings are taken and unused. */
public final class AdRegistration {
    private AdRegistration() {
    }

    public static void setAppKey(final String key) {
    }

    public static void enableTesting(final boolean enabled) {
    }

    public static void enableLogging(final boolean enabled) {
    }
}
