package com.mivorio.dev240432.app374424;

import android.app.Activity;

final class ActionBarUtils {
    /**
     * Returns the home activity, the first entry of activity_000_classes, or null when the caller
     * is the home activity or the class cannot be found.
     */
    static Class<?> getUpClass(final Activity activity) {
        // Entries of activity_000_classes are relative to the package, so "Website221106" gives
        // "com.mivorio.dev240432.app374424.Website221106". An empty array throws
        // ArrayIndexOutOfBoundsException here instead of returning null.
        final String homeClassname = activity.getPackageName() + "."
                + activity.getResources().getStringArray(R.array.activity_000_classes)[0];
        if (homeClassname.equals(activity.getClass().getName())) {
            return null;
        }
        try {
            return Class.forName(homeClassname);
        } catch (final ClassNotFoundException cnfe) {
            return null;
        }
    }

    /** The home activity is Website221106, the first entry of activity_000_classes. */
    static boolean isHomeActivity(final String className) {
        // Compares exact names, so a subclass of Website221106 does not count as home.
        return Website221106.class.getName().equals(className);
    }

    /** This app has no Dashboard_000 to return to. */
    static boolean canReturnToDashboard() {
        return false;
    }
}
