/*
 * Keeps a per-user violation record in Hawk storage under banKey, as a HashMap from user id to a
 * BanInfo holding a count and a state. banUser increments that count and compares it with the
 * server's ban threshold. It then saves the record, posts a refresh event and shows a notice.
 * removeBan, clearBans and hasBans edit or inspect the same map. The methods that touch the map
 * call ensureHawkInit first, except the static getBanMap. The singleton also holds the current
 * user's id in memory only.
 */
package com.st.aixzjqr.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.st.voice.BaseApplication;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.requests.bean.BanInfo;
import com.st.aixzjqr.ui.dialog.NoticeDialog;
import com.st.aixzjqr.utils.StringUtil;

import java.util.HashMap;

public class BanManager {
    public static String banKey = "banAccount";

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    @SuppressLint("StaticFieldLeak")
    private static volatile BanManager instance;

    /**
     * Not persisted; it is lost when the process ends.
     */
    private String currentUserId = null;

    public BanManager() {
        context = BaseApplication.getInstance();
    }

    public static HashMap<String, BanInfo> getBanMap() {
        // Returns null when nothing is stored, and banUser treats that as no prior records.
        HashMap<String, BanInfo> banMaps = Hawk.get(BanManager.banKey);
        return banMaps;
    }

    public static BanManager getInstance() {
        if (instance == null) {
            synchronized (BanManager.class) {
                if (instance == null) {
                    // Double-checked locking on a volatile field, so only one instance is
                    // published across threads.
                    instance = new BanManager();
                }
            }
        }
        return instance;
    }

    public void setCurrentUserId(String usreId) {
        currentUserId = usreId;
    }

    public BanInfo getBanInfo(String userId) {
        ensureHawkInit();
        if (Hawk.contains(BanManager.banKey)) {
            HashMap<String, BanInfo> banMap = Hawk.get(BanManager.banKey);
            // A stored map without this user gives null, the same as having no map at all.
            if (banMap.containsKey(userId)) {
                return banMap.get(userId);
            }


        }
        return null;
    }

    public void banUser(Activity activity, String userid) {
        // Builds Hawk first, since getBanMap reads it without ensureHawkInit.
        ensureHawkInit();
        HashMap<String, BanInfo> banMap = getBanMap();
        BanInfo banInfo;
        if (banMap == null) {
            banInfo = new BanInfo();
            banInfo.userid = userid;
            banInfo.number = "1";
        } else {
            banInfo = banMap.get(userid);
            if (banInfo == null) {
                banInfo = new BanInfo();
                banInfo.userid = userid;
                banInfo.number = "1";
            } else {
                // Counts are stored as decimal strings, so each ban parses the count, adds one and
                // writes the string back.
                int number = Integer.parseInt(banInfo.number) + 1;
                banInfo.number = "" + number;
            }
        }

        // State turns to "1" once the count reaches the server's threshold. With a threshold of 3,
        // the first and second bans give "0" and the third gives "1".
        if (Integer.parseInt(banInfo.number) < ServerConfig.getInstance(context).getBanNum()) {
            banInfo.state = "0";
        } else {
            banInfo.state = "1";
        }
        saveBan(userid, banInfo);
        // Tells subscribers of the refresh tag to reload user info now that the record has
        // changed.
        RxBus.get().post("refresh", new PlayContext("userinfo"));
        NoticeDialog noticeDialog = new NoticeDialog(activity);
        noticeDialog.setNoticeType(2);
        // The dialog shows the updated count, not the threshold.
        noticeDialog.setViolationCount(Integer.parseInt(banInfo.number));
        noticeDialog.show();
    }

    public void removeBan(String userid) {
        ensureHawkInit();
        if (Hawk.contains(BanManager.banKey)) {
            HashMap<String, BanInfo> banMap = Hawk.get(BanManager.banKey);
            if (banMap.containsKey(userid)) {
                // The whole map is written back, since Hawk stores it as one value.
                banMap.remove(userid);
                Hawk.put(BanManager.banKey, banMap);
            }
        }
    }

    public boolean hasUserId() {
        // Both null and empty ids count as no user.
        if (StringUtil.isEmpty(getCurrentUserId())) {
            return false;
        } else {
            return true;
        }
    }

    public void ensureHawkInit() {
        if (!Hawk.isBuilt()) {
            // Later calls skip this because Hawk reports itself built. All stored ban data is read
            // and written through this encrypted SharedPreferences setup.
            Hawk.init(context)
                    .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setStorage(HawkBuilder.newSharedPrefStorage(context))
                    .setLogLevel(LogLevel.NONE)
                    .build();
        }
    }

    public void clearBans() {
        ensureHawkInit();
        Hawk.remove(BanManager.banKey);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void saveBan(String userid, BanInfo banInfo) {
        ensureHawkInit();

        //每次封禁加一条封禁记录，写入
        if (Hawk.contains(BanManager.banKey)) {
            // Read-modify-write of the whole map, which replaces any earlier record for this user.
            HashMap<String, BanInfo> banMap = Hawk.get(BanManager.banKey);
            banMap.put(userid, banInfo);

            Hawk.put(BanManager.banKey, banMap);
        } else {
            HashMap<String, BanInfo> banMap = new HashMap<>();
            banMap.put(userid, banInfo);

            Hawk.put(BanManager.banKey, banMap);
        }

    }

    public boolean hasBans() {
        ensureHawkInit();
        // True whenever the key exists, even if removeBan has left the map empty.
        if (Hawk.contains(BanManager.banKey)) {
            return true;
        } else {
            return false;
        }
    }
}
