package com.mivorio.dev240432.app374424;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to the system, which picks an app for it.
 */
final class WebsiteDownloadListener implements DownloadListener {
    private final Website221106 activity;

    WebsiteDownloadListener(final Website221106 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                final String mimetype, final long contentLength) {
        // Only the URL goes on; MIME type, user agent and length are dropped. With no app for it,
        // startActivity throws.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
