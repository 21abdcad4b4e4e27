package com.mivorio.dev240432.app374424;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewHelper {
    /**
     * Inflates layoutResource into adRootView in place of what it held and returns adRootView, or
     * null when adRootView cannot hold views or there is no layout.
     */
    static View inflateAdView(final View adRootView, final int layoutResource) {
        if (!(adRootView instanceof ViewGroup) || (layoutResource == 0)) {
            return null;
        }
        final ViewGroup adRoot = (ViewGroup) adRootView;
        // Clearing first keeps a refilled slot from stacking the old views under the new ones.
        adRoot.removeAllViews();
        // With attachToRoot true, inflate returns adRoot itself, not the root of the inflated
        // layout.
        return LayoutInflater.from(adRoot.getContext()).inflate(layoutResource, adRoot, true);
    }
}
