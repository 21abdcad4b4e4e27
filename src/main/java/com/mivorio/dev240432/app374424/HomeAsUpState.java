package com.mivorio.dev240432.app374424;

/**
 * Whether the action bar shows Up, decided once per process.
 */
final class HomeAsUpState {
    boolean initialized;
    /**
     * useHomeAsUp means something only once initialized is true.
     */
    boolean useHomeAsUp;
}
