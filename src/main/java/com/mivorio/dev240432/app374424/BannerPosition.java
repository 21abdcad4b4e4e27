/*
 * Placement choices for a banner; NONE is the only one.
 */
package com.mivorio.dev240432.app374424;

public enum BannerPosition {
    NONE
}
