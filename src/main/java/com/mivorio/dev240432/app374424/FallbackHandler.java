package com.mivorio.dev240432.app374424;

import android.view.View;

/**
 * Takes over an ad slot whose network failed to fill it.
 */
public interface FallbackHandler {
    /**
     * adRootView may be null, as AdModuleTest passes.
     */
    void loadFallbackAd(View adRootView);
}
