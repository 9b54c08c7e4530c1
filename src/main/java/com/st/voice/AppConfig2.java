/*
 * Collects device and app details into one lazily created shared instance. init() must run before
 * the fields are read: it fills platform, language, version, a device summary, a device id, the
 * default user agent and the install channel. As a side effect it appends brand and model records
 * to one PersonalInfoStore list and the OS release to another, so each call adds three stored
 * entries.
 */
package com.st.voice;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.ui.activity.personal.PersonalInfoStore;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;

import java.util.List;

/**
 * Process-wide device and app details gathered by init(); fields stay null until it runs.
 */
public class AppConfig2 {


    public String platform;
    public String versionName;
    public String deviceSummary;
    public String deviceId;
    public String userAgent;
    public String channel;
    public String language;
    public String os ;
    /**
     * Starts as an empty string, unlike the other fields, and init() does not set it.
     */
    public  String recordKey="";
    // 应用标识，与请求参数 base.appId 相同
    public String appId = "aixzjqr";

    private static AppConfig2 instance;
    /**
     * Creates the instance on first call without locking; later calls return the same object.
     */
    public static AppConfig2 getInstance(){
        if (instance ==null){
            instance = new AppConfig2();
        }
        return instance;
    }




        /**
         * Get the current application package version.
         * @return Returns the current application's package version number.
         */
        private String getVersionName() {
            // Returns null when the package lookup fails, so versionName can be null after
            // init().
            try {
                String pkName = BaseApplication.getInstance().getPackageName();
                String versionName = BaseApplication.getInstance().getPackageManager().getPackageInfo(pkName, 0).versionName;
                return versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }




    public void init() {
        platform = "android";
        language = "zh_hans";
        // May be null if the package lookup failed.
        versionName = getVersionName();

        String  brand = Build.BRAND;//手机品牌: huawei
        String  product = Build.PRODUCT;
        String  model = Build.MODEL;//手机型号: HUAWEI Mate 30 5G
        String  sdk = Build.VERSION.RELEASE;//手机系统版本: 11
        int w = Utils.getScreenW(BaseApplication.getInstance());
        int h = Utils.getScreenH(BaseApplication.getInstance());
        // Pipe-joined, with screen size as width*height; e.g. a 1080 by 2340 screen ends in
        // "|1080*2340".
        deviceSummary =  brand +"|"+product+"|"+model+"|"+sdk+"|"+w+"*"+h;

        // A logged-in user's stored device id takes precedence over the one computed from the
        // device.
        if (UserInfo.getInstance().isLoggedIn()){
            deviceId = UserInfo.getInstance().deviceId;
        }else {
            deviceId = Utils.getDeviceId(BaseApplication.getInstance());
        }



        // WebSettings.getDefaultUserAgent exists only from API 17; older releases read it from a
        // throwaway WebView.
        if (Build.VERSION.SDK_INT >= 17){
            //>= 17
            userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getInstance());
        }else {
            //< 17
            WebView webview = new WebView(BaseApplication.getInstance());
            userAgent = webview.getSettings().getUserAgentString();
        }

        // 将系统信息保存进去
        List<PersonalInfo> infoData = PersonalInfoStore.getInstance().getInfo(PersonalInfoStore.modelKey);
        PersonalInfo info = new PersonalInfo();
        // time is a formatted date built from seconds, while timestamp holds the raw milliseconds.
        info.time = DateUtils.formatUnixTime(""+System.currentTimeMillis()/1000,"yyyy年MM月dd日  HH:mm:ss");
        info.content = brand;
        info.timestamp = ""+System.currentTimeMillis();
        infoData.add(info);

        PersonalInfo info2 = new PersonalInfo();
        info2.time = DateUtils.formatUnixTime(""+System.currentTimeMillis()/1000,"yyyy年MM月dd日  HH:mm:ss");
        info2.content = model;
        info2.timestamp = ""+System.currentTimeMillis();
        infoData.add(info2);

        PersonalInfoStore.getInstance().saveInfo(PersonalInfoStore.modelKey,infoData);



        List<PersonalInfo> systemInfoData = PersonalInfoStore.getInstance().getInfo(PersonalInfoStore.systemVersionKey);
        PersonalInfo info3 = new PersonalInfo();
        info3.time = DateUtils.formatUnixTime(""+System.currentTimeMillis()/1000,"yyyy年MM月dd日  HH:mm:ss");
        info3.content = sdk;
        info3.timestamp = ""+System.currentTimeMillis();
        systemInfoData.add(info3);
        PersonalInfoStore.getInstance().saveInfo(PersonalInfoStore.systemVersionKey,systemInfoData);




        /**
         * 获取渠道名称:
         */
        try {
            // Reads the channel from the application's manifest meta-data; if the package lookup
            // fails, channel keeps its previous value.
            ApplicationInfo appInfo = BaseApplication.getInstance().getPackageManager().getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }



}
