/*
 * Holds the package's single Marker, created when MarkerHolder is initialized.
 */
package com.mivorio.dev240432.app374424;

final class MarkerHolder {
    public static final Marker markerInstance = new Marker();
}
