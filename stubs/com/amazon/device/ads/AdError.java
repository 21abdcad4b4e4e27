// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdError {
    public enum ErrorCode { NO_FILL }

    private final ErrorCode code;
    private final String message;

    AdError(final ErrorCode code, final String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    /** Tells the listener, on the main thread, that no ad could be had for the given ad. */
    static void postNoFill(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ad, new AdError(ErrorCode.NO_FILL, "No ad server in this build"));
                }
            }
        });
    }
}
