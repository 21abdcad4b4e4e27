package com.mivorio.dev240432.app374424;

final class AnalyticsSettings {
    /** This app has no analytics. */
    static boolean isEnabled() {
        return false;
    }
}
