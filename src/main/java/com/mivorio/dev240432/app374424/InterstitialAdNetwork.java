/*
 * Base for full-screen ad networks, each reporting whether it is enabled.
 */
package com.mivorio.dev240432.app374424;

import android.app.Activity;

public abstract class InterstitialAdNetwork {
    protected abstract boolean isEnabled();

    protected abstract boolean showInterstitial(Activity activity);
}
