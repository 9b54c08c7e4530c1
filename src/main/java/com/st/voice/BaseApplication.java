/*
 * Starts the app: sets up storage, toast, database and permission helpers, and pre-initializes
 * analytics. It keeps a list of every live Activity through lifecycle callbacks, which
 * finishAllActivities and restartApp use. Full analytics start only through initSdk, either in
 * onCreate when consent was stored earlier or when called from elsewhere.
 */
package com.st.voice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.st.aixzjqr.permission.PermissionDialogHelper;
import com.st.aixzjqr.requests.db.AppDatabase;
import com.st.aixzjqr.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：初始化 SPUtils、Toaster、Hawk、数据库、权限拦截器与友盟预初始化，记录打开的 Activity；用户同意隐私政策后由 initSdk 初始化 SDK。
 */
public class BaseApplication extends Application {

    // 友盟 AppKey
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    /**
     * Null until onCreate runs.
     */
    private static BaseApplication instance;

    public static Context appContext;

    /**
     * Filled and emptied only by the lifecycle callbacks, which run on the main thread. The
     * activities are kept in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that everything started below can already reach the instance and context.
        instance = this;
        appContext = getApplicationContext();
        // Must come before the SPUtils.get call at the end of onCreate.
        SPUtils.init(this);
        Toaster.init(this);
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSharedPrefStorage(this))
                .setLogLevel(LogLevel.NONE)
                .build();
        AppDatabase.initialize(this);
        // 权限申请前先说明用途，申请过的权限引导去设置页
        XXPermissions.setInterceptor(new PermissionDialogHelper());
        // Adds each activity when it is created and removes it when it is destroyed, so the list
        // holds exactly the activities that are alive.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // 友盟预初始化（不采集数据），同意隐私政策后再正式初始化
        UMConfigure.preInit(this, UMENG_APPKEY, AppConfig.channel);
        // With the default of false, a first launch skips full initialization, leaving only the
        // pre-initialized state until initSdk is called.
        if ((boolean) SPUtils.get("agree_permission", false)) {
            initSdk();
        }
    }

    /**
     * 用户同意隐私政策后初始化 SDK。
     */
    public void initSdk() {
        // The consent result is submitted before init so that init runs with the grant already
        // recorded.
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.init(this, UMENG_APPKEY, AppConfig.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 关闭所有打开的 Activity。
     */
    public void finishAllActivities() {
        // Iterates over a copy because onActivityDestroyed removes entries from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already finishing are left alone.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 重启应用：关闭所有界面后重新打开启动页。
     */
    public void restartApp() {
        finishAllActivities();
        // If the package has no launch intent, nothing is started, but the activities are already
        // finished.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // NEW_TASK is required when starting from an Application context. CLEAR_TASK drops
            // anything left in the old task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
