package com.mivorio.dev240432.app374424;

import android.view.View;

/**
 * LeadBolt banner slot. No LeadBolt SDK is part of this build, so the network is disabled and
 * loads nothing.
 */
public final class LeadBoltBannerAd extends BannerAdNetwork {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean loadBannerAd(View adRootView) {
        return false;
    }

    @Override
    protected final int getLayoutResource() {
        // Never reaches an inflater: showBanner stops at isEnabled, which is false.
        return 0;
    }
}
