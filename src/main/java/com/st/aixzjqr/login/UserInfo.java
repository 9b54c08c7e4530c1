/*
 * Keeps the signed-in user's profile as a process-wide singleton. The profile is stored as JSON
 * encrypted by DESEncrypter under a fixed key, in a file whose name comes from the device id. On
 * construction the file is loaded, or, if it is missing, an older copy is first moved in from the
 * config directory. userId and sessionId are static, so they outlive the singleton being dropped
 * in isLoggedIn. Changes reach disk only through saveToFile, which logout and setNetCoins call;
 * the music id list is stored as a single '|'-joined string.
 */
package com.st.aixzjqr.login;

import android.Manifest;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.st.voice.BaseApplication;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.DESEncrypter;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.PermissionUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.encode.StringEncoder;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserInfo {
    /**
     * Static, yet the loaders and logout write them as if they were instance fields; every
     * UserInfo shares them. They are saved under the keys userid and sid.
     */
    public static String userId = "";
    public static String sessionId = "";
    public String name = "";
    /**
     * logout resets this to 2, the same value a fresh object starts with.
     */
    public int sex = 2;
    public String qq = "";
    public String telephone = "";
    public String weixin = "";
    public String email = "";
    public String photo = "";
    public int netCoins = 0;
    public String authType = "";
    public String authName = "";
    public String authPassword = "";
    public String authUnionId = "";
    public String province = "";
    public String deviceId="";
    public String city = "";
    public String area = "";
    /**
     * Stored as text under the key serverupdateindexinclient. logout sets it to an empty string,
     * not this initial "0".
     */
    public String serverUpdateIndex = "0";
    public boolean isSaved = false;

    private static UserInfo instance;
    /**
     * addMusicId keeps this list free of duplicates. It is saved as one '|'-joined string and
     * rebuilt by parseMusicIds.
     */
    public ArrayList<String> musicIds = new ArrayList<String>();

    /**
     * The same key bytes are used to decrypt in both loaders and to encrypt in saveToFile.
     * Changing it makes existing user files unreadable.
     */
    private static final String DES_KEY = "tts%2016";

    /**
     * Set only by the Context constructor, where it is used to measure files during migration.
     */
    private Context appContext = null;

    /**
     * The file in the app files directory is used first. If it is absent, the config-directory
     * copy is copied in, deleted and then loaded, so later starts read only the internal file. If
     * neither file exists, all fields keep their defaults.
     */
    private UserInfo() {
        File file = new File(getUserFilePath());
        if (file.exists()) {
            loadFromFile(file);
        } else {
            // 将配置目录中的用户文件迁移到应用内部目录
            File confFile = new File(getConfUserFilePath());
            if (confFile.exists()) {
                try {
                    // The copy runs before the delete, so an IOException during the copy leaves
                    // the config file in place for a later attempt.
                    FileUtil.copyFile(confFile, file);
                    confFile.delete();
                    loadFromFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 从配置文件里读取用户数据到userinfo
    private void loadFromFile(File file) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // available() is treated as the whole file length, so the encrypted file is read in
            // one call and then decrypted and parsed as JSON.
            byte[] data = new byte[fileInputStream.available()];
            fileInputStream.read(data);
            byte[] decrypto = DESEncrypter.desDecrypt(data, DES_KEY.getBytes());
            JSONObject jo = JSON.parseObject(new String(decrypto));
            // Each key is copied only when present, so a missing key leaves the current value. A
            // file without netCoins, for example, keeps 0.
            if (jo.containsKey("name")) {
                this.name = jo.getString("name");
            }
            if (jo.containsKey("sex")) {
                this.sex = jo.getIntValue("sex");
            }
            if (jo.containsKey("qq")) {
                this.qq = jo.getString("qq");
            }
            if (jo.containsKey("telephone")) {
                this.telephone = jo.getString("telephone");
            }
            if (jo.containsKey("weixin")) {
                this.weixin = jo.getString("weixin");
            }
            if (jo.containsKey("email")) {
                this.email = jo.getString("email");
            }
            if (jo.containsKey("photo")) {
                this.photo = jo.getString("photo");
            }
            if (jo.containsKey("netCoins")) {
                this.netCoins = jo.getIntValue("netCoins");
            }
            if (jo.containsKey("authType")) {
                this.authType = jo.getString("authType");
            }
            if (jo.containsKey("authName")) {
                this.authName = jo.getString("authName");
            }
            if (jo.containsKey("authPassword")) {
                this.authPassword = jo.getString("authPassword");
            }
            if (jo.containsKey("province")) {
                this.province = jo.getString("province");
            }
            if (jo.containsKey("city")) {
                this.city = jo.getString("city");
            }
            if (jo.containsKey("area")) {
                this.area = jo.getString("area");
            }
            if (jo.containsKey("serverupdateindexinclient")) {
                this.serverUpdateIndex = jo.getString("serverupdateindexinclient");
            }
            if (jo.containsKey("userid")) {
                this.userId = jo.getString("userid");
            }
            if (jo.containsKey("deviceId")) {
                this.deviceId =jo.getString("deviceId");
            }

            if (jo.containsKey("sid")) {
                this.sessionId = jo.getString("sid");
            }
            if (jo.containsKey("authUnionid")) {
                this.authUnionId = jo.getString("authUnionid");
            }
            if (jo.containsKey("musicids")) {
                parseMusicIds(jo.getString("musicids"));
            }
            fileInputStream.close();

        } catch (Exception e) {
            // Any failure, such as an unreadable file, a wrong key or bad JSON, stops loading at
            // that point. Fields set before it keep their new values, and the error is only
            // printed.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        }
    }


    private static String getUserFilePath() {
        return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + getUserFileName();
    }

    private static String getConfUserFilePath() {
        return CommonConfig.getConfPath() + getUserFileName();
    }

    /**
     * With a device id, the name is StringEncoder.encode applied to the device id followed by
     * "userinfo"; without one, it is the fixed "default". Since the name follows the device id, a
     * changed id means the earlier file is no longer found.
     */
    public static String getUserFileName() {
        String deviceId = Utils.getDeviceId(BaseApplication.getInstance());
        if (StringUtil.isEmpty(deviceId)) {
            return "default";
        } else {
            deviceId += "userinfo";
        }
        return StringEncoder.encode(deviceId);
    }

    /**
     * Builds the no-context form on first use. Whichever getInstance overload runs first decides
     * which constructor builds the singleton.
     */
    public synchronized static UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    /**
     * If the singleton already exists, this context is ignored and appContext is left unchanged.
     */
    public synchronized static UserInfo getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfo(context);
        }
        return instance;
    }

    private UserInfo(Context context) {
        appContext = context;
        // Without MANAGE_EXTERNAL_STORAGE the constructor returns at once, with only appContext
        // set and every field at its default.
        if (!PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return;
        }
        File file = new File(getUserFilePath());
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                byte[] buffer = new byte[fis.available()];
                fis.read(buffer);
                // Same decrypt-and-parse steps and the same keys as loadFromFile, written inline.
                JSONObject jo = JSON.parseObject(new String(DESEncrypter.desDecrypt(buffer, DES_KEY.getBytes())));
                if (jo.containsKey("name")) {
                    this.name = jo.getString("name");
                }
                if (jo.containsKey("sex")) {
                    this.sex = jo.getIntValue("sex");
                }
                if (jo.containsKey("qq")) {
                    this.qq = jo.getString("qq");
                }
                if (jo.containsKey("telephone")) {
                    this.telephone = jo.getString("telephone");
                }
                if (jo.containsKey("weixin")) {
                    this.weixin = jo.getString("weixin");
                }
                if (jo.containsKey("email")) {
                    this.email = jo.getString("email");
                }
                if (jo.containsKey("photo")) {
                    this.photo = jo.getString("photo");
                }
                if (jo.containsKey("netCoins")) {
                    this.netCoins = jo.getIntValue("netCoins");
                }
                if (jo.containsKey("authType")) {
                    this.authType = jo.getString("authType");
                }
                if (jo.containsKey("authName")) {
                    this.authName = jo.getString("authName");
                }
                if (jo.containsKey("authPassword")) {
                    this.authPassword = jo.getString("authPassword");
                }
                if (jo.containsKey("province")) {
                    this.province = jo.getString("province");
                }
                if (jo.containsKey("city")) {
                    this.city = jo.getString("city");
                }
                if (jo.containsKey("area")) {
                    this.area = jo.getString("area");
                }
                if (jo.containsKey("serverupdateindexinclient")) {
                    this.serverUpdateIndex = jo.getString("serverupdateindexinclient");
                }
                if (jo.containsKey("userid")) {
                    this.userId = jo.getString("userid");
                }
                if (jo.containsKey("deviceId")) {
                    this.deviceId = jo.getString("deviceId");
                }
                if (jo.containsKey("sid")) {
                    this.sessionId = jo.getString("sid");
                }
                if (jo.containsKey("authUnionid")) {
                    this.authUnionId = jo.getString("authUnionid");
                }
                if (jo.containsKey("musicids")) {
                    parseMusicIds(jo.getString("musicids"));
                }
                fis.close();
            } catch (Exception e) {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                e.printStackTrace();
            }
        } else {
            //将配置目录的复制到此内层目录
            List<File> files = null;
            // This migration differs from the no-context constructor. It scans the config
            // directory, skips paths ending in "data", and moves the first file whose
            // FileUtil.getFileSize exceeds 120 into the user file; a size of 100 is skipped, and
            // 300 is moved and ends the loop. The moved data is not loaded here, so this instance
            // keeps its defaults.
            try {
                files = FileUtil.readfile(CommonConfig.getConfPath());
                for (int i = 0; i < files.size(); i++) {
                    long size = 0;
                    // Backslashes are removed from the path before the name check and the size
                    // lookup.
                    String path = files.get(i).getPath().replace("\\", "");
                    if (path.endsWith("data")) {
                        continue;
                    } else {
                        size = FileUtil.getFileSize(appContext, path);
                        if (size > 120) {
                            File file1 = new File(path);
                            FileUtil.copyFile(file1, file);
                            file1.delete();
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when both sessionId and userId are non-empty. Otherwise the singleton is cleared
     * so the next getInstance rebuilds it from the file; the static userId and sessionId are not
     * reset by that.
     */
    public boolean isLoggedIn() {
        if (StringUtil.isNotEmpty(sessionId) && StringUtil.isNotEmpty(userId)) {
            return sessionId.length() > 0 && userId.length() > 0;
        }
        instance = null;
        return false;
    }

    /**
     * Resets the profile fields to their initial values, except serverUpdateIndex, which becomes
     * empty, and authType, authUnionId and deviceId, which are kept. It then clears the VIP state
     * and CryptographicUtils' user id, signs off the analytics profile, and saves the cleared
     * state.
     */
    public void logout(Context context) {
        name = "";
        email = "";
        sex = 2;
        qq = "";
        telephone = "";
        weixin = "";
        photo = "";
        netCoins = 0;
        authName = "";
        authPassword = "";
        province = "";
        city = "";
        area = "";
        serverUpdateIndex = "";
        authPassword = "";
        userId = "";
        sessionId = "";
        musicIds = new ArrayList<String>();
        serverUpdateIndex = "";
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        new CryptographicUtils().setUserId("",context);
        MobclickAgent.onProfileSignOff();
        saveToFile();
    }

    /**
     * The keys must stay the same as those read by loadFromFile and the Context constructor,
     * including the spellings authUnionid and serverupdateindexinclient. Otherwise the saved
     * values are dropped on the next load.
     */
    public void saveToFile() {
        JSONObject jo = new JSONObject();
        jo.put("name", name);
        jo.put("sex", sex);
        jo.put("qq", qq);
        jo.put("telephone", telephone);
        jo.put("weixin", weixin);
        jo.put("email", email);
        jo.put("photo", photo);
        jo.put("netCoins", netCoins);
        jo.put("authType", authType);
        jo.put("authName", authName);
        jo.put("authPassword", authPassword);
        jo.put("authUnionid", authUnionId);
        jo.put("province", province);
        jo.put("city", city);
        jo.put("area", area);
        jo.put("serverupdateindexinclient", serverUpdateIndex);
        jo.put("userid", userId);
        jo.put("sid", sessionId);
        jo.put("musicids", getMusicIdsString());
        jo.put("deviceId",deviceId);
        // 加密后保存
        try {
            String json = jo.toString();
            File file = new File(getUserFilePath());
            // The old file is removed first, so if the write fails no user file remains and the
            // next load keeps the defaults.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // The whole JSON text is encrypted with the same key the loaders use to decrypt it.
            byte encryptdata[] = DESEncrypter.desEncrypt(json.getBytes(), DES_KEY.getBytes());
            fos.write(encryptdata);
            fos.close();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * i reaches musicIds.size() only when no equal id was found, so each id is added once. With
     * [a, b], adding b stops at i=1 and changes nothing, while adding c ends at i=2 and appends
     * it. Nothing is saved until saveToFile runs.
     */
    public void addMusicId(String id) {
        // 修改本地的musicids
        int i;
        for (i = 0; i < musicIds.size(); i++) {
            if (musicIds.get(i).equals(id)) {
                break;
            }
        }
        if (i == musicIds.size()) {
            musicIds.add(id);
        }
    }


    /**
     * An empty string returns early and keeps the current list instead of clearing it. Otherwise
     * the list is replaced by the pieces split on '|': "a|b" gives [a, b], and split drops
     * trailing empty pieces.
     */
    public void parseMusicIds(String musicIds) {
        if (musicIds.length() == 0) {
            return;
        }
        String[] tempArr = musicIds.split("\\|");
        this.musicIds = new ArrayList<String>();
        for (int i = 0; i < tempArr.length; i++) {
            this.musicIds.add(tempArr[i]);
        }
    }

    /**
     * A separator goes in only once the result is non-empty. [a, b] gives "a|b", which is the form
     * parseMusicIds reads back, and ["", x] gives "x".
     */
    public String getMusicIdsString() {
        String sMusicIds = "";
        for (int i = 0; i < musicIds.size(); i++) {
            String sTemp = musicIds.get(i);
            if (sMusicIds.length() != 0) {
                sMusicIds += "|";
            }
            sMusicIds += sTemp;
        }
        return sMusicIds;
    }


    /**
     * Exact equals match over the in-memory list; the file is not read.
     */
    public boolean containsMusicId(String musicId) {
        for (int i = 0; i < musicIds.size(); i++) {
            if (musicIds.get(i).equals(musicId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the whole profile at once, not only the coin count.
     */
    public void setNetCoins(int number) {
        netCoins = number;
        saveToFile();
    }

    public int getNetCoins() {
        return netCoins;
    }

}
