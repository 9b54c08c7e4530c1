/*
 * Holds one snapshot of device properties as plain fields with getters and setters, plus a copy
 * constructor. Every value goes in through a setter and comes back unchanged. Nothing is validated
 * or derived, and every field stays null until it is set. Sizes and times are stored as strings in
 * whatever textual form the caller chose.
 */
package O88.Oo0.Oo0.Oo0.deviceinfo;

import org.json.JSONArray;

import sdk.device.id.zaid.uaid.core.UaidResult;

/**
 * 设备信息
 */
public final class DeviceInfo {
    private String ipv6Address;
    private String bootTime;
    private String externalStorageTotal;
    private String totalMemory;
    private JSONArray appInstallInfo;
    private int[] nanoInfo;
    private UaidResult uaidResult;

    public DeviceInfo() {
    }

    /**
     * Copies the fields one by one, so the JSONArray, the int array and the UaidResult are shared
     * with the other instance, not duplicated. Changing an element of one instance's nanoInfo
     * array therefore changes the other's too. Passing null throws NullPointerException on the
     * first field read.
     */
    public DeviceInfo(DeviceInfo other) {
        this.ipv6Address = other.ipv6Address;
        this.bootTime = other.bootTime;
        this.externalStorageTotal = other.externalStorageTotal;
        this.totalMemory = other.totalMemory;
        this.appInstallInfo = other.appInstallInfo;
        this.nanoInfo = other.nanoInfo;
        this.uaidResult = other.uaidResult;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public String getBootTime() {
        return bootTime;
    }

    public void setBootTime(String bootTime) {
        this.bootTime = bootTime;
    }

    public String getExternalStorageTotal() {
        return externalStorageTotal;
    }

    public void setExternalStorageTotal(String externalStorageTotal) {
        this.externalStorageTotal = externalStorageTotal;
    }

    public String getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }

    public JSONArray getAppInstallInfo() {
        return appInstallInfo;
    }

    public void setAppInstallInfo(JSONArray appInstallInfo) {
        this.appInstallInfo = appInstallInfo;
    }

    public int[] getNanoInfo() {
        return nanoInfo;
    }

    public void setNanoInfo(int[] nanoInfo) {
        this.nanoInfo = nanoInfo;
    }

    public UaidResult getUaidResult() {
        return uaidResult;
    }

    public void setUaidResult(UaidResult uaidResult) {
        this.uaidResult = uaidResult;
    }
}
