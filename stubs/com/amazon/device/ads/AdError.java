// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdError {
    private AdError() {
    }

    /** Tells the listener, on the main thread, that no ad could be had for the given ad. */
    static void postNoFill(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ad, new AdError());
                }
            }
        });
    }
}
