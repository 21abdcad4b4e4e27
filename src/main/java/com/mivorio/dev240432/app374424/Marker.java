package com.mivorio.dev240432.app374424;

/**
 * The no-argument constructor is private. The package-visible byte constructor is the way to
 * create an instance, and its argument is ignored.
 */
public final class Marker {
    private Marker() {
    }

    Marker(byte ignored) {
        this();
    }

}
