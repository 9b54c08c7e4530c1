/*
 * Robolectric tests for DeviceInfoProvider.collect: setUp installs two fake packages and sets a
 * known memory size. The tests then check the values collect reports, the extra parts a feature-v2
 * and UAID config adds, and how a three-argument ZaidConfig treats its flag.
 */
package O88.Oo0.Oo0.Oo0.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.device.id.zaid.uaid.core.UaidConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceInfoProviderTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Resets the shared static result before each test, so the assertSame in
        // collectReadsTheDevice proves collect stored its own new result there.
        DeviceInfoProvider.current = new DeviceInfo();
        install("com.ss.android.ugc.aweme", 1000L, 2000L);
        install("com.dragon.read", 3000L, 4000L);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4,294,967,296 bytes; collect must report it back as that decimal string.
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /**
     * Registers a package with the shadow package manager so collect sees it with the given
     * install and update times.
     */
    private void install(String packageName, long installed, long updated) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = installed;
        info.lastUpdateTime = updated;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void collectReadsTheDevice() throws Exception {
        // Wall clock minus uptime estimates the boot moment; the reported boot time must not come
        // before this estimate, which is taken just before collect runs.
        long before = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        DeviceInfo info = DeviceInfoProvider.instance.collect(context, new ZaidConfig());

        assertSame(DeviceInfoProvider.current, info);
        assertNotNull(info.getIpv6Address());
        assertTrue(Long.parseLong(info.getBootTime()) >= before);
        // Only checks that the value is a numeric string; a non-number throws
        // NumberFormatException and fails the test.
        Long.parseLong(info.getExternalStorageTotal());
        assertEquals(String.valueOf(4L << 30), info.getTotalMemory());
        JSONArray installs = info.getAppInstallInfo();
        assertEquals(2, installs.length());
        for (int i = 0; i < installs.length(); i++) {
            JSONObject app = installs.getJSONObject(i);
            // Entries use short keys and the test assumes no array order, so each entry is
            // identified by its name field.
            if ("a".equals(app.getString("n"))) {
                assertEquals(1000L, app.getLong("i"));
                assertEquals(2000L, app.getLong("u"));
            } else {
                // 只有 a 和 n 带更新时间
                assertEquals("r", app.getString("n"));
                assertEquals(3000L, app.getLong("i"));
                // The second package must carry no update key at all, not merely a zero.
                assertFalse(app.has("u"));
            }
        }
        // With a default ZaidConfig neither optional part is produced.
        assertNull(info.getNanoInfo());
        assertNull(info.getUaidResult());
    }

    @Test
    public void featureV2AndUaidAddTheirParts() throws Exception {
        DeviceInfo info = DeviceInfoProvider.instance.collect(context,
                new ZaidConfig(new UaidConfig(true, "app-1", null, null, 0), true));

        assertEquals(2, info.getNanoInfo().length);
        assertTrue(info.getNanoInfo()[0] > 0);
        // The UAID result arrives asynchronously, so the test polls every 10 ms for at most five
        // seconds before asserting.
        long deadline = System.currentTimeMillis() + 5000;
        while (info.getUaidResult() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertNotNull(info.getUaidResult());
    }

    @Test
    public void defaultedFlagKeepsTheGivenUaidConfig() {
        UaidConfig uaid = new UaidConfig(true, "app-1", null, null, 0);
        // Even though true is passed, the trailing int leaves feature v2 off; the UAID config
        // object is kept as given.
        ZaidConfig config = new ZaidConfig(uaid, true, 2);

        assertSame(uaid, config.uaidConfig);
        assertFalse(config.enableFeatureV2);
    }
}
