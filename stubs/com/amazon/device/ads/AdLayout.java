// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: there is no ad server,
// so every load ends, on the main thread, in onAdFailedToLoad with a no-fill error.
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner view; layouts can hold it. A destroyed layout loads nothing more. */
public class AdLayout extends FrameLayout implements Ad {
    private AdListener listener;
    private boolean destroyed;

    public AdLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(final AdTargetingOptions options) {
        if (this.destroyed) {
            return false;
        }
        AdError.postNoFill(this, this.listener);
        return true;
    }

    public void destroy() {
        this.destroyed = true;
        this.listener = null;
    }
}
