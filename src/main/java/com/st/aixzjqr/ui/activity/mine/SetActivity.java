/*
 * Settings screen: clear cache, reset the app, withdraw privacy consent, open account deletion,
 * and log out. onResume shows the unregister and logout entries only while UserInfo reports a
 * logged-in user. logout wipes the UserInfo fields and VIP settings, saves them to file,
 * broadcasts a "userinfo" refresh and finishes. The HandlerHost methods delegate to HandlerHelper
 * keyed on this activity, which the withdraw flow uses to run logout after a delay.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.st.voice.BaseApplication;
import com.st.voice.R;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.handler.HandlerHelper;
import com.st.aixzjqr.handler.HandlerHost;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.CommonTipsDialog;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.fenvero.common.widget.GradientView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class SetActivity extends BaseActivity implements HandlerHost {
    /**
     * Suffixes appended to getDataDir() during reset to reach the cache, database and preference
     * folders.
     */
    public static final String CACHE_PATH = "/cache";
    public static final String DATABASES_PATH = "/databases";
    public static final String SHARED_PREFS_PATH = "/shared_prefs";
    /**
     * Holds only the withdraw-consent dialog, so onDestroy can dismiss it; the clear-cache dialog
     * is not kept.
     */
    private CommonTipsDialog dialog;
    @BindView(R.id.m_out_login_tv)
    GradientView mOutLoginTv;
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_unregister_ll)
    LinearLayout mUnregisterLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        mTitleTv.setText("设置");
        Utils.setStatusBar(this, mRootLl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any RxBus registration of this activity, and closes the stored dialog so it does
        // not outlive the screen.
        RxBus.get().unregister(this);
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so returning from login or account deletion updates which
        // entries are visible.
        if (UserInfo.getInstance(this).isLoggedIn()) {
            mUnregisterLl.setVisibility(View.VISIBLE);
            mOutLoginTv.setVisibility(View.VISIBLE);
        } else {
            mUnregisterLl.setVisibility(View.GONE);
            mOutLoginTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.m_back_iv, R.id.m_clear_ll, R.id.m_reset_ll, R.id.m_unregister_ll, R.id.m_out_login_tv, R.id.withdraw_privacy_ll})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_clear_ll:
                DialogUtils.showDialogWithButtons(this, "温馨提示", "是否要清除缓存？", "清除", "取消", new CommonTipsDialog.TipsCallback() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Deletes the conf, music and image folders' contents, then resets the
                        // background music name to its default label.
                        FileUtil.delAllFile(CommonConfig.getConfPath());
                        FileUtil.delAllFile(CommonConfig.getMusicPath());
                        FileUtil.delAllFile(CommonConfig.getImagePath());
                        CommonSetting.instance().setBackgroundMusicName("免费音乐");
                        ToastUtils.show(SetActivity.this, "清除缓存成功!");
                        // Copies the bundled raw diamond track back as diamond.mp3, so the music
                        // folder holds that default file after every clear.
                        FileUtil.copyFilesFromRaw(SetActivity.this, R.raw.diamond, "diamond.mp3", CommonConfig.getMusicPath());
                    }
                });

                break;
            case R.id.m_out_login_tv:
                this.logout();
                break;
            case R.id.m_reset_ll:
                Utils.showTip(this, "您是否要对应用进行重置？", "取消", "重置", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        // Position 1 is taken as the reset choice; any other position does
                        // nothing.
                        if (position == 1) {
                            // Deletes the app root path, then the cache, databases and
                            // shared_prefs folders under the data directory, then restarts the
                            // app.
                            FileUtil.delAllFile(CommonConfig.getRootPath());
                            FileUtil.delAllFile(getDataDir() + CACHE_PATH);
                            FileUtil.delAllFile(getDataDir() + DATABASES_PATH);
                            FileUtil.delAllFile(getDataDir() + SHARED_PREFS_PATH);
                            BaseApplication.getInstance().restartApp();
                        }
                    }
                });
                break;
            case R.id.m_unregister_ll:
                UnregisterActivity.start(this);
                break;
            case R.id.withdraw_privacy_ll:
                dialog = DialogUtils.showDialogWithButtons(this, "撤回隐私政策授权", "如您撤回隐私政策授权，将无法体验APP的全部功能", "确认撤回",
                        "我再想想", new CommonTipsDialog.TipsCallback() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Removing the "version" preference and opening LoginActivity with
                                // extra "key" set to true, under a fade transition, come before
                                // logging out.
                                SPUtils.remove("version");
                                Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                                intent.putExtra("key", true);
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                                // logout runs 500 ms later through postDelayedOnce, after
                                // LoginActivity has been started, and it finishes this screen.
                                postDelayedOnce(() -> logoutNow(), 500);
                            }

                            private void logoutNow() {
                                logout();
                            }

                        });
                break;
        }
    }

    public void logout() {
        // Revokes the WEIXIN authorisation held by UMShareAPI, passing no listener, so its result
        // is not observed.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN,null);
        UserInfo.getInstance(this).name = "";
        UserInfo.getInstance(this).email = "";
        UserInfo.getInstance(this).sex = 2;
        UserInfo.getInstance(this).qq = "";
        UserInfo.getInstance(this).telephone = "";
        UserInfo.getInstance(this).weixin = "";
        UserInfo.getInstance(this).photo = "";
        UserInfo.getInstance(this).netCoins = 0;
        UserInfo.getInstance(this).authName = "";
        UserInfo.getInstance(this).authPassword = "";
        UserInfo.getInstance(this).province = "";
        UserInfo.getInstance(this).city = "";
        UserInfo.getInstance(this).area = "";
        UserInfo.getInstance(this).serverUpdateIndex = "";
        UserInfo.getInstance(this).authPassword = "";
        UserInfo.getInstance(this).deviceId = "";
        UserInfo.getInstance(this);
        // userId and sessionId are static on UserInfo; the getInstance calls before them do not
        // change which values are cleared.
        UserInfo.userId = "";
        UserInfo.getInstance(this);
        UserInfo.sessionId = "";
        UserInfo.getInstance(this).musicIds = new ArrayList<>();
        UserInfo.getInstance(this).serverUpdateIndex = "";
        // An empty end time and status "-1" put the VIP settings in the logged-out state.
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        // Persists the cleared profile before the refresh event, so listeners that reload from
        // UserInfo see the emptied values.
        UserInfo.getInstance(this).saveToFile();
        RxBus.get().post("refresh", new PlayContext("userinfo"));
        // Also clears the user id held by CryptographicUtils.
        new CryptographicUtils().setUserId("", this);

        finish();
    }

    @Override
    public boolean postDelayed(Runnable runnable, long j) {
        // Each HandlerHost method forwards to HandlerHelper with this activity as the key, so all
        // posts share one per-activity handler.
        return HandlerHelper.postDelayed(this, runnable, j);
    }

    @Override
    public boolean postDelayedOnce(Runnable runnable, long j) {
        return HandlerHelper.postDelayedOnce(this, runnable, j);
    }

    @Override
    public boolean removeCallbacks(Runnable runnable) {
        return HandlerHelper.removeCallbacks(this, runnable);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public void removeAllCallbacks() {
        HandlerHelper.removeAllCallbacks(this);
    }

    @Override
    public void post(Runnable runnable) {
        HandlerHelper.post(this, runnable);
    }

}
