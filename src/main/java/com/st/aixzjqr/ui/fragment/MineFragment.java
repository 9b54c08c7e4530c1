/*
 * Builds the profile tab: it inflates a layout, binds its views, fills a six-entry menu list and
 * shows login, ban, VIP and remaining-quota state read from UserInfo, BanManager, CommonSetting
 * and QuotaManager. RxBus events tagged "refresh" arrive on the main thread and become Handler
 * messages delayed by one second. Those messages show or dismiss a login dialog and re-run
 * refreshUserInfo. The bus subscription lasts from onCreateView to onDestroyView, so events reach
 * this fragment only while its view exists. Menu taps and header clicks open other screens, and
 * the refresh-VIP label re-queries ban status and calls VipManager behind a ten-second lockout.
 */
package com.st.aixzjqr.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import applog.core.LogPlus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.st.voice.AppConfig;
import com.st.voice.BaseApplication;
import com.st.app.callback.ResultCallback;
import com.st.voice.R;
import com.st.aixzjqr.data.BanManager;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.QuotaManager;
import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.AppVersionApi;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.requests.bean.BanBean;
import com.st.aixzjqr.requests.bean.BanInfo;
import com.st.aixzjqr.ui.activity.mine.AboutActivity;
import com.st.aixzjqr.ui.activity.mine.BillsActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.ui.activity.mine.FeedBackActivity;
import com.st.aixzjqr.ui.activity.mine.FeedBackTypeActivity;
import com.st.aixzjqr.ui.activity.mine.SetActivity;
import com.st.aixzjqr.ui.activity.mine.UserInfoActivity;
import com.st.aixzjqr.ui.adapter.TypeAdapter;
import com.st.aixzjqr.ui.dialog.SynthesisLoadingDialog;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.CountdownTimerWrapper;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.image.ImageLoader;
import com.st.baseutils.utils.DateUtils;
import com.st.baseutils.widget.CircleImageView;
import com.st.baseutils.widget.ListViewForScrollView;

import java.util.List;

public class MineFragment extends Fragment implements ActivityUiHost {

    @BindView(R.id.m_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.m_name_tv)
    TextView mNameTv;
    @BindView(R.id.m_userinfo_tv)
    TextView mUserinfoTv;
    @BindView(R.id.m_viptime_tv)
    TextView mVipTimeTv;
    @BindView(R.id.refresh_vip_tv)
    TextView mRefreshVipTv;
    @BindView(R.id.m_free_ll)
    LinearLayout mFreeLl;
    @BindView(R.id.m_number_tv)
    TextView mNumberTv;
    @BindView(R.id.m_type_lv)
    ListViewForScrollView mTypeLv;



    @BindView(R.id.m_ban_iv)
    TextView mBanTv;

    TypeAdapter typeAdapter;

    /**
     * Re-read from CommonSetting on every refreshUserInfo call. Only "1" counts as a member; empty
     * and any other value show the upgrade prompt and the remaining-quota row.
     */
    String vipStatus;
    /**
     * Icons, titles and descriptions are parallel arrays indexed by list position, and the cases
     * in OnItemClick rely on this order, so any entry must be added at the same index in all three
     * arrays and in the switch.
     */
    int[] menuIcons = {R.mipmap.icon_mine_charge, R.mipmap.icon_mine_consume, R.mipmap.icon_mine_kefu,
            R.mipmap.icon_mine_about, R.mipmap.icon_mine_set, R.mipmap.icon_mine_set};
    String[] menuTitles = {"会员充值", "消费记录", "联系客服", "关于我们", "设置", "举报"};
    String[] menuDescriptions = {"会员专享高级特权", "查看我的消费", "帮你解决问题", "版本信息", "重置、清除缓存等", "反馈问题或建议"};
    /**
     * Message codes handled by handler. onRefresh posts each of them with a one-second delay.
     */
    private static final int MSG_CREATE_DIRS = 2;
    /**
     * Set to true when the login dialog is shown and back to false when a refresh or hide message
     * dismisses it.
     */
    private boolean loggingIn = false;
    private static final int MSG_LOGINING = 4;
    private static final int MSG_REFRESH_USER = 5;
    private static final int MSG_HIDE_LOADING = 6;
    CountdownTimerWrapper countdownTimer;

    /**
     * Created lazily by the first MSG_LOGINING and set back to null after dismissal, so the next
     * login builds a fresh dialog.
     */
    SynthesisLoadingDialog loadingDialog;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CREATE_DIRS:
                    // Directories are created first, and then the header is redrawn a second time
                    // after the MSG_REFRESH_USER that onRefresh queues alongside this message.
                    Utils.createDirectory();
                    refreshUserInfo();
                    break;
                case MSG_LOGINING:
                    loggingIn = true;
                    if (loadingDialog == null) {
                        loadingDialog = new SynthesisLoadingDialog(getActivity(), "登录中...");
                        loadingDialog.setCanceledOnTouchOutside(false);
                    }
                    loadingDialog.showIfHidden();
                    Unicorn.logout();
                    break;
                case MSG_REFRESH_USER:
                    // The dialog is dismissed only when it is showing. A refresh that arrives with
                    // no login in progress just redraws the header.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loggingIn = false;
                        loadingDialog = null;
                    }
                    refreshUserInfo();
                    break;
                case MSG_HIDE_LOADING:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loggingIn = false;
                        loadingDialog = null;
                    }
                    break;
            }
        }
    };

    /**
     * Must run after ButterKnife.bind, because it uses mTypeLv and the header views that bind
     * assigns.
     */
    private void initViews() {
        typeAdapter = new TypeAdapter(getActivity());
        typeAdapter.setIcons(menuIcons);
        typeAdapter.setNames(menuTitles);
        typeAdapter.setTips(menuDescriptions);
        mTypeLv.setAdapter(typeAdapter);
        refreshUserInfo();
        fetchBanStatus();
    }

    /**
     * Redraws the whole header from cached state and makes no network call. Each view is set
     * explicitly in both branches, because a logged-out call can follow a logged-in one on the
     * same views.
     */
    private void refreshUserInfo() {
        if (UserInfo.getInstance(getActivity()).isLoggedIn()) {
            mRefreshVipTv.setVisibility(View.VISIBLE);
            // The stored device id is preferred, and Utils.getDeviceId is used only when that is
            // empty.
            CryptographicUtils cryptographicUtils = new CryptographicUtils();

            if (StringUtil.isEmpty(UserInfo.getInstance(getActivity()).deviceId)) {
                cryptographicUtils.setDeviceId(Utils.getDeviceId(getActivity()));
            } else {
                cryptographicUtils.setDeviceId(UserInfo.getInstance(getActivity()).deviceId);
            }

            // The ban label is visible only when a stored ban exists for this user with state "1".
            // No bans, no entry for this user, or any other state hides it.
            if (BanManager.getInstance().hasBans()) {
                BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance(getActivity()).userId);
                if (banInfo != null) {
                    if (banInfo.state.equals("1")) {
                        AppConfig.debugEnabled = true;
                        mBanTv.setVisibility(View.VISIBLE);
                    } else {
                        AppConfig.debugEnabled = false;
                        mBanTv.setVisibility(View.GONE);
                    }
                } else {
                    mBanTv.setVisibility(View.GONE);
                }
            } else {
                mBanTv.setVisibility(View.GONE);
            }


            // Name fallback order: name, skipping the literal text "null", then authName, then
            // telephone. If all three are empty, the label keeps whatever text it had before.
            if (StringUtil.isNotEmpty(UserInfo.getInstance(getActivity()).name)&&!UserInfo.getInstance(getActivity()).name.equals("null")) {
                mNameTv.setText(UserInfo.getInstance(getActivity()).name);
            } else {
                if (StringUtil.isNotEmpty(UserInfo.getInstance(getActivity()).authName)) {
                    mNameTv.setText(UserInfo.getInstance(getActivity()).authName);
                } else {

                    if (StringUtil.isNotEmpty(UserInfo.getInstance(getActivity()).telephone)) {
                        mNameTv.setText(UserInfo.getInstance(getActivity()).telephone);
                    }
                }
            }

            mUserinfoTv.setVisibility(View.VISIBLE);
            mUserinfoTv.setText(String.format("ID：%s", UserInfo.getInstance(getActivity()).userId));
            cryptographicUtils.setUserId(UserInfo.getInstance(getActivity()).userId, getActivity());
            mVipTimeTv.setVisibility(View.VISIBLE);
            String head = UserInfo.getInstance(getActivity()).photo;
            // Skipped for null, empty or the literal "null". In that case the view keeps its
            // previous image and is not reset to the gray default.
            if (null != head && !head.isEmpty() && !head.equals("null")) {
                ImageLoader.create(getActivity()).useDefaults().setModel(head).into(mHeadIv);
            }

            vipStatus = CommonSetting.instance().getVipStatus();
            if (StringUtil.isEmpty(vipStatus)) {
                mVipTimeTv.setText("开通会员尊享高级特权");
                mFreeLl.setVisibility(View.VISIBLE);
                this.mNumberTv.setText("剩余次数" + QuotaManager.getInstance().getRemaining());
            } else if (vipStatus.equals("1")) {
                String vipEndTime = CommonSetting.instance().getVipEndTime();
                // The first four characters are parsed as the year. An end year more than 30 years
                // past the current year reads as lifetime: 40 years ahead gives the lifetime
                // label, 1 year ahead shows the first ten characters. A value of ten characters or
                // fewer leaves the label text untouched, but the quota row is still hidden.
                if (!StringUtil.isEmpty(vipEndTime) && vipEndTime.length() > 9) {
                    String format = DateUtils.formatUnixTime(System.currentTimeMillis() / 1000 + "", "yyyy");
                    int endYear = Integer.parseInt(vipEndTime.substring(0, 4));
                    int currentYear = Integer.parseInt(format);
                    if (endYear - currentYear > 30) {
                        this.mVipTimeTv.setText("终身会员");
                    } else {
                        vipEndTime = vipEndTime.substring(0, 10);
                        this.mVipTimeTv.setText("会员到期时间:" + vipEndTime);
                    }
                }
                mFreeLl.setVisibility(View.GONE);
            } else {
                mVipTimeTv.setText("开通会员尊享高级特权");
                mFreeLl.setVisibility(View.VISIBLE);
                this.mNumberTv.setText("剩余次数" + QuotaManager.getInstance().getRemaining());
            }
        } else {
            // Logged-out state hides every user-specific view and resets the avatar to the gray
            // placeholder.
            mNameTv.setText("请登录");
            mUserinfoTv.setVisibility(View.GONE);
            mVipTimeTv.setVisibility(View.GONE);
            mRefreshVipTv.setVisibility(View.GONE);
            mBanTv.setVisibility(View.GONE);

            CryptographicUtils cryptographicUtils = new CryptographicUtils();
            cryptographicUtils.setDeviceId(Utils.getDeviceId(getActivity()));
            mHeadIv.setImageResource(R.mipmap.icon_head_gray);
            mFreeLl.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server only when a ban is stored locally. A "0" status for the first user lifts the
     * ban. A missing body or an empty users list is ignored.
     */
    private void fetchBanStatus() {
        if (BanManager.getInstance().hasBans()) {
            AppVersionApi appVersionApi = new AppVersionApi();

            appVersionApi.getAppConfig(new ResultCallback() {
                @Override
                public void onSuccess(String string) {
                    BanBean banBean = GsonUtils.jsonToBean(string, BanBean.class);
                    if (banBean == null || banBean.getUsers() == null || banBean.getUsers().isEmpty()
                            || banBean.getUsers().get(0) == null) {
                        return;
                    }
                    List<BanBean.UsersDTO> users = banBean.getUsers();
                    String status = users.get(0).getStatus();
                    // Status "0" from the server lifts the locally stored ban
                    if ("0"
                            .equals(status)) {

                        // Only the stored ban entry is removed. The ban label keeps its state
                        // until refreshUserInfo runs again.
                        BanManager.getInstance().removeBan(UserInfo.userId);

                    }
                }
            });
        }

    }

    /**
     * The switch cases match the menu array indexes. Case 5 needs a login: cached VIP users get
     * FeedBackTypeActivity, other users get FeedBackActivity, and logged-out users get a toast and
     * the login screen.
     */
    @OnItemClick(R.id.m_type_lv)
    public void OnItemClick(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.setClass(getActivity(), ChargeActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent.setClass(getActivity(), BillsActivity.class);
                startActivity(intent);
                break;
            case 2:
                Utils.goService(0, getActivity());
                break;
            case 3:
                intent.setClass(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case 4:
                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case 5:

                if (UserInfo.getInstance().isLoggedIn()) {

                    if (ChargeManager.getInstance(BaseApplication.getInstance()).isVipFromCache()) {
                        intent.setClass(requireContext(), FeedBackTypeActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(requireContext(), FeedBackActivity.class);
                        startActivity(intent);
                    }
                } else {
                    showToast("请先登录");
                    Utils.goLogin(requireActivity());
                }
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout's own layout params are not applied
        // against the container.
        View inflate = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, inflate);
        // Registered here and unregistered in onDestroyView, so it is subscribed only while the
        // view exists.
        RxBus.get().register(this);
        // Runs after registration, so a refresh event posted during the initial draw is still
        // delivered.
        initViews();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        super.onDestroyView();
    }

    /**
     * Each known key posts its message one second later. Keys not listed are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "refresh")})
    public void onRefresh(PlayContext pContext) {
        String key = pContext.key;
        if (key.equals("userinfo")) {
            // Both messages end in refreshUserInfo, so "userinfo" redraws the header twice: once
            // directly and once after the directories are created.
            handler.sendEmptyMessageDelayed(MSG_REFRESH_USER, 1000);
            handler.sendEmptyMessageDelayed(MSG_CREATE_DIRS, 1000);
        } else if (key.equals("logining")) {
            handler.sendEmptyMessageDelayed(MSG_LOGINING, 1000);
        } else if (key.equals("login_complete")) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH_USER, 1000);
        } else if (key.equals("hide_logining")) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, 1000);
        }
    }

    @OnClick({R.id.m_charge_iv, R.id.m_userinfo_ll, R.id.refresh_vip_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.m_charge_iv:
                intent.setClass(getActivity(), ChargeActivity.class);
                startActivity(intent);
                break;
            case R.id.m_userinfo_ll:
                if (UserInfo.getInstance(getActivity()).isLoggedIn()) {
                    intent.setClass(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    Utils.goLogin(getActivity());
                }
                break;
            case R.id.refresh_vip_tv:


                LogPlus.INSTANCE.log("refresh_vip_tv");
                // The label stays unclickable until the countdown ends. With a 10000 ms span and
                // 1000 ms ticks, a tick with 9000 ms left shows 9 seconds; integer division drops
                // any fraction, so 9500 also shows 9.
                mRefreshVipTv.setClickable(false);
                // One timer is created on the first click and reused for every later click.
                if (countdownTimer == null) {
                    countdownTimer = new CountdownTimerWrapper(10000, 1000);
                }

                countdownTimer.startTimer(new CountdownTimerWrapper.CountdownListener() {
                    @Override
                    public void onCountdownEnd() {

                        mRefreshVipTv.setText("刷新会员");
                        mRefreshVipTv.setClickable(true);
                    }

                    @Override
                    public void onProgress(long leftTime) {
                        mRefreshVipTv.setText("已刷新(" + leftTime / 1000 + "s)");
                    }
                }, "refresh_vip");
                // Both run right away on each accepted click, at the start of the lockout.
                fetchBanStatus();
                VipManager.getInstance(requireActivity()).chargeVip("", null);

                break;
        }
    }
}
