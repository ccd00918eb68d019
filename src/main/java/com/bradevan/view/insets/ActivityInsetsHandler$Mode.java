/*
 * Declares two constants, WHOLE_SCREEN and NATIVE_TOP, with no fields or behaviour.
 */
package com.bradevan.view.insets;

public enum ActivityInsetsHandler$Mode {
    WHOLE_SCREEN,
    NATIVE_TOP
}
