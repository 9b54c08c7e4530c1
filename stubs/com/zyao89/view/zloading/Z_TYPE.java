// Stand-in for ZLoading's animation types (com.zyao89:zloading, not served); the stand-in dialog
// draws a plain spinner for each.
package com.zyao89.view.zloading;

/**
 * The library defines many more types.
 */
public enum Z_TYPE {
    CIRCLE_CLOCK
}
