// Stand-in for bytedance's Nano (native code, not served): the native device probe reports
// nothing on this host.
package com.bytedance.ad.common.interal;

public final class Nano {
    public int[] n() {
        return new int[0];
    }
}
