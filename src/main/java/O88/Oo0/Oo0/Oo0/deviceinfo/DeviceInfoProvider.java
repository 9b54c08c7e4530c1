package O88.Oo0.Oo0.Oo0.deviceinfo;

import sdk.device.id.zaid.uaid.core.UaidRegistry;
import sdk.device.id.zaid.uaid.core.UaidTask;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.bytedance.ad.common.interal.Nano;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 设备信息提供者
 */
public final class DeviceInfoProvider {

    public static final DeviceInfoProvider instance = new DeviceInfoProvider();
    public static volatile DeviceInfo current = new DeviceInfo();

    @NotNull
    public DeviceInfo collect(@NotNull Context context, @NotNull ZaidConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");

        String ipv6Add = null;
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            if (ni != null) {
                Enumeration<InetAddress> addrs = ni.getInetAddresses();
                if (addrs != null) {
                    while (addrs.hasMoreElements()) {
                        InetAddress addr = addrs.nextElement();
                        if (addr instanceof Inet6Address && addr.isLinkLocalAddress()) {
                            String tempAddr = addr.getHostAddress();
                            if (tempAddr != null && StringsKt.startsWith(tempAddr, "fe80", false)) {
                                ipv6Add = tempAddr;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        current.setIpv6Address(ipv6Add != null ? ipv6Add : "");

        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        current.setBootTime(String.valueOf(bootTime));

        long availableStorage = -1L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                String phoneInfo = Environment.getExternalStorageDirectory().getPath();
                StatFs statFilesystem = new StatFs(phoneInfo);
                availableStorage = statFilesystem.getTotalBytes();
            } catch (Exception ignore) {
            }
        }
        current.setExternalStorageTotal(String.valueOf(availableStorage));

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
        }
        current.setTotalMemory(String.valueOf(memoryInfo.totalMem));

        JSONArray installArray = new JSONArray();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // package name -> short key reported together with its install time
                HashMap<String, String> appPackageNameList = new HashMap<>();
                appPackageNameList.put("com.ss.android.ugc.aweme", "a");
                appPackageNameList.put("com.ss.android.ugc.aweme.lite", "al");
                appPackageNameList.put("com.dragon.read", "r");
                appPackageNameList.put("com.ss.android.article.news", "n");
                appPackageNameList.put("com.ss.android.article.lite", "nl");
                PackageManager packageManager = context.getPackageManager();
                for (Map.Entry<String, String> entry : appPackageNameList.entrySet()) {
                    try {
                        PackageInfo packageInfo =
                                packageManager.getPackageInfo(entry.getKey(), 0);
                        long installTime = packageInfo.firstInstallTime;
                        JSONObject infoObject = new JSONObject();
                        infoObject.put("n", entry.getValue());
                        infoObject.put("i", installTime);
                        if (Intrinsics.areEqual(entry.getValue(), "a")
                                || Intrinsics.areEqual(entry.getValue(), "n")) {
                            infoObject.put("u", packageInfo.lastUpdateTime);
                        }
                        installArray.put(infoObject);
                    } catch (Throwable ignore) {
                    }
                }
                current.setAppInstallInfo(installArray);
            }
        } catch (Throwable ignore) {
        }

        if (config.enableFeatureV2) {
            try {
                Nano nano = new Nano();
                int[] nanoArray = nano.n();
                current.setNanoInfo(nanoArray);
            } catch (Exception ignore) {
            }
        }
        DeviceInfo res = current;
        current = new DeviceInfo(res);
        UaidRegistry.INSTANCE.applyConfig(config.uaidConfig);
        if (config.uaidConfig.enabled) {
            UaidTask task = new UaidTask(context, new UaidCallback());
            Thread uaidThread = new Thread(task);
            uaidThread.start();
        }
        return current;
    }
}
