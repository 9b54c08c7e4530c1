// Stand-in for bytedance's native device probe (com.bytedance.ad, native code in a vendor AAR not
// served on Maven Central): reports the processor count and the VM's heap limit in MB instead.
package com.bytedance.ad.common.interal;

public final class Nano {
    public int[] n() {
        Runtime runtime = Runtime.getRuntime();
        return new int[]{runtime.availableProcessors(), (int) (runtime.maxMemory() >> 20)};
    }
}
