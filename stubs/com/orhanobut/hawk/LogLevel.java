// Stand-in for Hawk 1.x's LogLevel (com.orhanobut:hawk 1.x is not served; see Hawk).
package com.orhanobut.hawk;

/**
 * Only NONE is defined here.
 */
public enum LogLevel {
    NONE
}
