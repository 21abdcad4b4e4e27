/*
 * Keeps the Website221106 activity and reads its geolocationEnabled field each time a page
 * prompts, so changing that field changes the next answer.
 */
package com.mivorio.dev240432.app374424;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation prompt with the activity's geolocationEnabled.
 */
final class WebsiteChromeClient extends WebChromeClient {
    private final Website221106 activity;

    WebsiteChromeClient(final Website221106 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // The final false keeps the answer from being retained, so each later prompt asks again.
        callback.invoke(origin, this.activity.geolocationEnabled, false);
    }
}
