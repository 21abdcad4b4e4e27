package com.mivorio.dev240432.app374424;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps pages and links inside the WebView and shows the refresh spinner while a page loads.
 */
final class WebsiteViewClient extends WebViewClient {
    private final Website221106 activity;

    WebsiteViewClient(final Website221106 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // The flag outlives this call: if the menu is not made yet, the spinner appears once it
        // is, as WebsiteTest checks.
        this.activity.showProgress = true;
        this.activity.showProgress();
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        this.activity.showProgress = false;
        this.activity.hideProgress();
    }
}
