package com.mivorio.dev240432.app374424;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page, the one the About dialog links to.
 */
final class MivorioClickListener implements View.OnClickListener {
    private final Activity activity;

    MivorioClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // If no installed app handles ACTION_VIEW for http, startActivity throws
        // ActivityNotFoundException.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.profiles.example/sampledev")));
    }
}
