package com.mivorio.dev240432.app374424;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Utility Class for App Versioning
 */
final class AppVersion {
    /**
     * Retrieves the VersionName for display to the User
     */
    static String getVersionName(final Context context) {
        // Returns the manifest versionName, or "" when the package lookup fails. The result can be
        // null if no versionName is declared.
        String result = "";
        try {
            final PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            result = pi.versionName;
        } catch (final PackageManager.NameNotFoundException nnfe) {
        }
        return result;
    }

}
