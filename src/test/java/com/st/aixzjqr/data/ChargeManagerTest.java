/*
 * Tests where ChargeManager gets its product list. Online, it comes from the test backend and is
 * written to a cache file; offline, it comes from that cache; offline with no cache, it comes from
 * a bundled list. Going offline means clearing the active network on the shadowed
 * ConnectivityManager; `context` and `waitUntil` come from BackendTestBase.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.utils.CommonConfig;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChargeManagerTest extends BackendTestBase {

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the manager sees as having no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void productsComeFromTheServerAndAreCachedForOfflineUse() throws Exception {
        File cache = new File(CommonConfig.getChargeFilePath());
        // Deleting the cache first means `cache.exists()` afterwards proves the online refresh
        // wrote it.
        cache.delete();
        ChargeManager online = new ChargeManager(context);
        online.refreshCharges("");
        // The online refresh finishes asynchronously, so the test polls until the list is filled.
        waitUntil(() -> online.getCharges() != null && !online.getCharges().isEmpty());
        assertEquals(4, online.getCharges().size());
        assertEquals("vip_1", online.getCharges().get(0).getProductId());
        assertTrue(cache.exists());

        // the charge screen saves the list it shows; offline, that list comes back from the cache
        List<ChargeInfo> shown = new ArrayList<>();
        shown.add(online.getCharges().get(2));
        // `saveCharges` replaces the cached list with the single shown item, index 2, "vip_12".
        online.saveCharges(shown);
        goOffline();
        ChargeManager offline = new ChargeManager(context);
        // The offline refresh returns the cached item straight away, with no need to wait.
        offline.refreshCharges("");
        assertEquals(1, offline.getCharges().size());
        assertEquals("vip_12", offline.getCharges().get(0).getProductId());
    }

    @Test
    public void withoutNetworkOrCacheTheBundledListIsUsed() {
        new File(CommonConfig.getChargeFilePath()).delete();
        goOffline();
        ChargeManager manager = new ChargeManager(context);
        manager.refreshCharges("");
        // With neither network nor cache, the bundled list has four items, the fourth titled 终身会员,
        // and the backup list is non-empty too.
        assertEquals(4, manager.getCharges().size());
        assertEquals("终身会员", manager.getCharges().get(3).getTitle());
        assertFalse(manager.getBackupCharges().isEmpty());
    }
}
