/*
 * Shows the app's about screen: the version name, a publicity row that depends on the channel, and
 * a version row gated by a fixed time. It also has rows for personal info, contact and evaluation,
 * plus policy pages opened through HelpActivity. Clicks arrive through Butter Knife's @OnClick
 * binding and are dispatched by view id in onViewClicked. Three quick taps on the logo show the
 * app channel in a toast, tracked with a small buffer of click timestamps kept on the activity.
 * Static helpers detect installed app stores and open this package's store page in a chosen store.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.AppConfig;
import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.personal.PersonalActivity;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.st.baseutils.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_version_num_tv)
    TextView mVersionNumTv;
    @BindView(R.id.m_version_ll)
    LinearLayout mVersionLl;
    @BindView(R.id.m_publicity_ll)
    LinearLayout mPublicityLl;

    @Override
    protected void initView() {
        mTitleTv.setText("关于");
        Utils.setStatusBar(this, mRootLl);
        mVersionNumTv.setText("版本号：" + Utils.getVersionName());
        // The publicity row is visible only when the channel string equals one fixed value, and
        // hidden for every other channel.
        if (AppConfig.channel.equals("oppo")) {
            mPublicityLl.setVisibility(View.VISIBLE);
        } else {
            mPublicityLl.setVisibility(View.GONE);
        }

        // The fixed date is parsed to Unix seconds, returned as a string, and compared with the
        // current time in seconds. Before that second the version row is gone; from then on it is
        // visible.
        String time = DateUtils.parseToUnixSeconds("2023-05-06", "yyyy-MM-dd");
        if ((System.currentTimeMillis() / 1000) < Long.parseLong(time)) {
            mVersionLl.setVisibility(View.GONE);
        } else {
            mVersionLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects the package name of every package the package manager returns and checks for an
     * exact match with appId. A null list or no match gives false.
     */
    public static boolean isAppInstalled(Context context, String appId) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.PERMISSION_GRANTED);
        List<String> packageNames = new ArrayList<>();

        //从packageInfoList中将包名逐一取出，压入packageNames中
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                packageNames.add(packageInfoList.get(i).packageName);
            }
        }
        return packageNames.contains(appId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    private void openAppStore() {
        // Stores are tried in this fixed order, and only the first one found installed is opened.
        // If none is installed, nothing happens.
        if (isAppInstalled(this, "com.tencent.android.qqdownloader")) {
            openMarket(this, "com.st.aixzjqr", "com.tencent.android.qqdownloader");
        } else if (isAppInstalled(this, "com.huawei.appmarket")) {
            openMarket(this, "com.st.aixzjqr", "com.huawei.appmarket");
        } else if (isAppInstalled(this, "com.bbk.appstore")) {
            openMarket(this, "com.st.aixzjqr", "com.bbk.appstore");
        } else if (isAppInstalled(this, "com.oppo.market")) {
            openMarket(this, "com.st.aixzjqr", "com.oppo.market");
        } else if (isAppInstalled(this, "com.sec.android.app.samsungapps")) {
            openMarket(this, "com.st.aixzjqr", "com.sec.android.app.samsungapps");
        } else if (isAppInstalled(this, "com.xiaomi.market")) {
            openMarket(this, "com.st.aixzjqr", "com.xiaomi.market");
        } else if (isAppInstalled(this, "com.qihoo.appstore")) {
            openMarket(this, "com.st.aixzjqr", "com.qihoo.appstore");
        } else if (isAppInstalled(this, "com.wandoujia.phoenix2")) {
            openMarket(this, "com.st.aixzjqr", "com.wandoujia.phoenix2");
        } else if (isAppInstalled(this, "com.taobao.appcenter")) {
            openMarket(this, "com.st.aixzjqr", "com.taobao.appcenter");
        } else if (isAppInstalled(this, "com.hiapk.marketpho")) {
            openMarket(this, "com.st.aixzjqr", "com.hiapk.marketpho");
        } else if (isAppInstalled(this, "cn.goapk.market")) {
            openMarket(this, "com.st.aixzjqr", "cn.goapk.market");
        } else if (isAppInstalled(this, "com.baidu.appsearch")) {
            openMarket(this, "com.st.aixzjqr", "com.baidu.appsearch");
        }

    }

    public static void openMarket(Context context, String packageName, String market) {
        try {
            // Asks for the details page of packageName. Setting the market package limits the
            // intent to that one store app.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(market)) {
                intent.setPackage(market);
            }
            // NEW_TASK lets the call start from any Context, not only an Activity. If no app
            // handles the intent, the exception is caught and printed, so the call fails without
            // visible effect.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clickTimes keeps the uptimes of the last clickThreshold clicks, with the oldest at index 0.
     */
    final int clickThreshold = 3; // 点击的次数阈值
    // 记录点击事件的时间
    long clickTimes[] = new long[clickThreshold];

    /**
     * Shifts the timestamps left, appends the current uptime, then fires when the oldest stored
     * click is within timeInterval of now. For example, with 3 and 1000, taps at 5000, 5300 and
     * 5800 ms give 5000 >= 4800, so the toast shows. The buffer is then replaced by a fresh array
     * sized by the argument, so the next burst needs a full set of clicks again.
     */
    private void trackRapidClicks(int clickThreshold, long timeInterval) {
        // 将数组向前移动一位，最左边的位置将被覆盖
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        // 将最新的点击记录到数组末尾
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // 检查是否在时间间隔内达到了点击阈值
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - timeInterval)) {
            // 在指定时间内触发了阈值点击次数
            clickTimes = new long[clickThreshold];
            Toast.makeText(this, Utils.getAppChannel(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.m_back_iv, R.id.m_personal_ll, R.id.logo, R.id.m_privacy_ll, R.id.m_user_statement_ll, R.id.m_contact_ll, R.id.m_eva_ll
            , R.id.m_version_ll, R.id.m_publicity_ll, R.id.m_share_sdk_ll, R.id.icp_tv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.logo:
                // Each logo tap feeds the rapid-click detector; three within 1000 ms reveal the
                // channel.
                trackRapidClicks(3, 1000);
                break;
            case R.id.m_personal_ll:
                startActivity(new Intent(this, PersonalActivity.class));
                break;
            // Only shows a toast pointing to the app market; no store is opened from here.
            case R.id.m_version_ll:
                ToastUtils.showShort(this, "请到应用市场下载最新版!");
                break;
            case R.id.m_contact_ll:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.m_eva_ll:
                startActivity(new Intent(this, EvaActivity.class));
                break;
            case R.id.m_privacy_ll:
                // The policy rows all open HelpActivity with a title and a URL. The first two URLs
                // come from AppConfig and the rest are fixed.
                HelpActivity.startFromActivity(this, getString(R.string.app_name) + "隐私政策", AppConfig.getPrivacyUrl());
                break;
            case R.id.m_user_statement_ll:
                HelpActivity.startFromActivity(this, "用户服务条款", AppConfig.getUserAgreementUrl());
                break;
            case R.id.m_share_sdk_ll:
                HelpActivity.startFromActivity(this, "第三方SDK共享清单", "https://docs.example/app/default/privacy/aixz2_shareinfo.html");
                break;
            case R.id.icp_tv:
                HelpActivity.startFromActivity(this, "ICP备案", "https://beian.miit.gov.cn/#");
                break;
            case R.id.m_publicity_ll:
                startActivity(new Intent(this, PublicityActivity.class));
                break;
        }

    }
}
