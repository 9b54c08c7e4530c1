/*
 * Keeps the list of ChargeInfo entries, taken from a server request, an encrypted cache file or
 * the bundled "charge.data" data, in that order of preference. onInit, reached through NodeCopy,
 * reads the version numbers and starts loadCharges. Every path ends by replacing the charges
 * field, which getCharges hands out directly. The cache file holds the JSON list encrypted with
 * Base64DES under CHARGE_KEY and is written after a non-empty server answer or by saveCharges. The
 * VIP checks read a status string from CommonSetting and a sticky flag in SPUtils.
 */
package com.st.aixzjqr.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.manager.bean.TTSData;
import com.st.aixzjqr.requests.bean.Data;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.utils.Base64DES;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChargeManager extends NodeCopy {
    private static final String CHARGE_KEY = "charge";
    private Context context;
    private String filePath;
    private int serverVersion = 0; // 服务器数据版本号
    private int localVersion = 0;

    private List<ChargeInfo> charges = new ArrayList<>();

    /**
     * Filled lazily from the bundled data only, never from the server or the cache file.
     */
    private List<ChargeInfo> backupCharges = new ArrayList<>();

    private List<ChargeInfo> pendingCharges = new ArrayList<>();

    private static ChargeManager instance;

    public ChargeManager(Context context) {
        this.context = context;
        this.filePath = CommonConfig.getChargeFilePath();
    }

    /**
     * The first caller's context is kept for the life of the singleton; contexts passed later are
     * ignored.
     */
    public static ChargeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ChargeManager.class) {
                if (instance == null) {
                    instance = new ChargeManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onInit(String message) {
        init();
    }

    private void init() {
        // 初始化数据
        localVersion = CommonSetting.instance().getChargeVersion();
        // serverVersion is the number stamped into CommonSetting once a cache file has been read
        // or written.
        serverVersion = ServerConfig.getInstance(context).getChargeVersion();
        loadCharges();
    }

    private void loadCharges() {
        if(Utils.isHasNet(context)){
            // Records the request time in seconds since the epoch.
            SPUtils.put("charge_time", System.currentTimeMillis()/ 1000L + 0L);
            RequestHelper2.requestStatusDefault(context, "1041", "", new ResultCallback() {
                @Override
                public void onSuccess(String body) {
                    Gson gson = new Gson();
                    Data data = gson.fromJson(body, Data.class);
                    // The list is replaced only inside the callback, so getCharges returns the
                    // older list until this runs.
                    charges = data.product;
                    // An empty server list falls back to the bundled data, not to the cache file,
                    // and leaves the cache untouched.
                    if(charges.size() == 0){
                        String phoneInfo = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
                        charges = gson.fromJson(phoneInfo, new TypeToken<List<ChargeInfo>>() {}.getType());
                    }else {
                        //保存收费币值
                        FileUtil.saveFile(filePath, Base64DES.encrypt(gson.toJson(charges), CHARGE_KEY), false);
                    }
                }

                @Override
                public void onFailed(String message) {
                    // Without a usable answer the cache file is preferred and the bundled data
                    // comes next; the offline branch below keeps the same order.
                    File file = new File(filePath);
                    if (file.exists()) {
                        loadChargesFromFile(file);
                    } else {
                        String phoneInfo = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
                        Gson gson = new Gson();
                        charges = gson.fromJson(phoneInfo, new TypeToken<List<ChargeInfo>>() {}.getType());
                    }
                }
            });
        }else {
            File file = new File(filePath);
            if (file.exists()) {
                loadChargesFromFile(file);
            } else {
                String phoneInfo = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
                Gson gson = new Gson();
                charges = gson.fromJson(phoneInfo, new TypeToken<List<ChargeInfo>>() {
                }.getType());
            }
        }

    }

    private void loadChargesFromFile(File file) {
        try {
            InputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line;
            // Each line is decrypted and parsed on its own, so when there are several lines the
            // last one wins.
            while ((line = buffreader.readLine()) != null) {
                Gson gson = new Gson();
                String phoneInfo = Base64DES.decrypt(line, CHARGE_KEY);
                charges = gson.fromJson(phoneInfo, new TypeToken<List<ChargeInfo>>() {
                }.getType());
                // 缓存文件无效时删除并重新加载
                if (charges == null) {
                    // The file is deleted before reloading so the retry cannot read the same bad
                    // file again; it goes to the server or to the bundled data.
                    file.delete();
                    loadCharges();
                    return;
                }
                // A first entry that serializes to "{}" has no field set, as with decrypted text
                // "[{}]". An empty list makes get(0) throw, and the catch below swallows that.
                if (gson.toJson(charges.get(0)).equals("{}")) {
                    file.delete();
                    loadCharges();
                    return;
                }
            }
            // The version is stamped only after every line has parsed into a usable list.
            CommonSetting.instance().setChargeVersion(serverVersion);
            //关闭输入流
            instream.close();
        } catch (Exception e) {
        }
    }

    public List<ChargeInfo> getBackupCharges() {
        if(backupCharges == null || backupCharges.size() == 0){
            String phoneInfo = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
            Gson gson = new Gson();
            backupCharges = gson.fromJson(phoneInfo, new TypeToken<List<ChargeInfo>>() {}.getType());
        }

        return backupCharges;
    }

    public List<ChargeInfo> getCharges() {
        return charges;
    }

    public void saveCharges(List<ChargeInfo> saveCharges) {
        charges = saveCharges;
        // 更新缓存的版本号
        CommonSetting.instance().setChargeVersion(serverVersion);
        Gson gson = new Gson();
        // 保存数据到本地文件
        FileUtil.saveFile(filePath, Base64DES.encrypt(gson.toJson(charges), CHARGE_KEY), false);
    }

    public boolean isVipUser() {
        String vipStatus = CommonSetting.instance().getVipStatus();
        if (StringUtil.isEmpty(vipStatus)) {
            return false;
        }
        // Only the exact string "1" counts as VIP; null, empty or any other value gives false.
        return "1".equals(vipStatus);
    }

    public void updateVipFlag(TTSData ttsData) {
        // A null ttsData is ignored; otherwise isVip copies the result of isVipUser.
        if (ttsData == null) {
            return;
        }
        boolean vipUser = isVipUser();
        if (vipUser) {
            ttsData.isVip = true;
        } else {
            ttsData.isVip = false;
        }
    }

    public boolean isVipFromCache() {
        // The cached flag is only ever raised. Once isVipUser has returned true, the flag is
        // stored as true and stays true even if the status changes later.
        boolean isVip = (boolean) SPUtils.get("VIP_TYPE", false);
        if(!isVip && isVipUser()){
            isVip = true;
            SPUtils.put("VIP_TYPE", true);
            return isVip;
        }

        return isVip;
    }
}
