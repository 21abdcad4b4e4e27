package com.mivorio.dev240432.app374424;

/**
 * Only this package creates a Marker; MarkerHolder holds the one instance.
 */
public final class Marker {
    Marker() {
    }

}
