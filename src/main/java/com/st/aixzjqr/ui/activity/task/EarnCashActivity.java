/*
 * Shows the user's referral earnings screen. On start it fills a scrolling marquee from a locally
 * built list, then fetches invite and cash figures into the counter views and into the cash and
 * totalCash fields. Taps on the counters open detail screens or a withdraw tip. The invite button
 * first checks login and the storage permission, then opens a share dialog with three routes: a
 * saved poster built around a mini-program QR code, a WeChat mini-program card, or a copyable
 * link. The link route caches the share text and its fetch time in SPUtils and reuses them for 24
 * hours; a fresh link is handed to the handler as message 1000, which stores it and shows the copy
 * prompt.
 */
package com.st.aixzjqr.ui.activity.task;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.ResultCallback;
import com.st.voice.R;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.DataRequest;
import com.st.aixzjqr.network.MessageHelper;
import com.st.aixzjqr.network.WeChatApi;
import com.st.aixzjqr.requests.bean.EarnInfo;
import com.st.aixzjqr.requests.bean.InviteInfo;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.EarnMarqueeAdapter;
import com.st.aixzjqr.ui.dialog.EarnDialog;
import com.st.aixzjqr.ui.dialog.ShareDialog;
import com.st.aixzjqr.utils.PermissionUtils;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.stx.xmarqueeview.XMarqueeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚钱提现
 */
public class EarnCashActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_invite_num_tv)
    TextView mInviteNumTv;
    @BindView(R.id.m_consume_num_tv)
    TextView mConsumeNumTv;
    @BindView(R.id.m_income_num_tv)
    TextView mIncomeNumTv;
    @BindView(R.id.m_cash_tv)
    TextView mCashTv;
    @BindView(R.id.m_xmar_ll)
    XMarqueeView mXmarLl;
    @BindView(R.id.m_share_ll)
    FrameLayout mShareLl;
    @BindView(R.id.m_qr_iv)
    ImageView mQrIv;


    /**
     * Marquee entries, filled locally by Utils.initEarns in initView; the adapter is built over
     * this same list.
     */
    List<EarnInfo> earnInfos;
    EarnMarqueeAdapter adapter;
    /**
     * Raw amount strings from the last successful invite-info response, null until one arrives;
     * cash drives the withdraw tip and both are passed on to CashActivity.
     */
    String cash, totalCash;
    int shareType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_earn_cash;
    }

    /**
     * Created with the activity on the main thread, so it runs there; createWxLink posts message
     * 1000 with the new url, and the cache write and the copy dialog happen here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1000) {
                String url = (String) msg.obj;
                // The full share sentence is stored with the url appended, and showCopyLinkTip
                // later copies exactly this stored string.
                SPUtils.put("wx_link", "一键AI文案改写，百万大V们都在用，点击免费体验伪原创生成器:" + url);
                // Stored in seconds to match the seconds-based age check in the link branch of
                // onViewClicked; e.g. a link saved at 1000000 is reused until the clock passes
                // 1086400.
                SPUtils.put("wx_link_time", System.currentTimeMillis() / 1000);
                showCopyLinkTip();
            }
            // Returning false lets the Handler's own handleMessage run as well, which is not
            // overridden here.
            return false;
        }
    });

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("推广赚钱");
        earnInfos = new ArrayList<>();
        // The list is filled before the adapter is built, so the marquee starts flipping with all
        // entries in place.
        Utils.initEarns(earnInfos);
        adapter = new EarnMarqueeAdapter(earnInfos, this);
        mXmarLl.setAdapter(adapter);
        mXmarLl.startFlipping();
        loadInviteInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops link messages still queued when the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 加载邀请信息
     */
    private void loadInviteInfo() {
        new DataRequest(this).fetchInfo(new DataRequest.RequestCallback2() {
            @Override
            public void onSuccess(String msg) {
                // A null or empty body leaves the counters and amount fields as they were;
                // onFailed does nothing either.
                if (!StringUtil.isEmpty(msg)) {
                    InviteInfo info = new Gson().fromJson(msg, InviteInfo.class);
                    mInviteNumTv.setText(info.inviteNum);
                    mConsumeNumTv.setText(info.cash);
                    mIncomeNumTv.setText(info.totalCash);
                    totalCash = info.totalCash;
                    cash = info.cash;
                    mCashTv.setText("可提现金额：" + info.cash + "元");
                    // The invite count is also persisted under its own key.
                    SPUtils.put("number_of_invitees", info.inviteNum);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @OnClick({R.id.m_back_iv, R.id.m_invite_num_ll, R.id.m_consume_num_ll, R.id.m_income_num_ll, R.id.m_cash_ll, R.id.m_earn_tv, R.id.m_invite_tv})
    public void onViewClicked(View view) {
        // One Intent is created per click and is used only by the branches that launch an
        // activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_invite_num_ll:
                intent.setClass(EarnCashActivity.this, InvitedActivity.class);
                startActivity(intent);
                break;
            case R.id.m_consume_num_ll:
                //消耗
                intent.setClass(EarnCashActivity.this, ConsumeActivity.class);
                startActivity(intent);
                break;
            case R.id.m_income_num_ll:
                //收入
                intent.setClass(EarnCashActivity.this, CashActivity.class);
                // Both extras are null if the invite info has not loaded yet.
                intent.putExtra("cash_money", cash);
                intent.putExtra("money", totalCash);
                startActivity(intent);
                break;
            case R.id.m_cash_ll:
                showWithdrawTip();
                //可提现金额
                break;
            case R.id.m_earn_tv:
                new EarnDialog(EarnCashActivity.this).show();
                break;
            case R.id.m_invite_tv:
                //单击邀请
                if (!UserInfo.getInstance(this).isLoggedIn()) {
                    Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {
                            if (position == 1) {
                                Utils.goLogin(EarnCashActivity.this);
                            }
                        }
                    });
                } else {
                    // Without the storage permission the user is sent to the permission flow with
                    // the reason text, and the share dialog opens only on a later tap once the
                    // permission is held.
                    if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("存储权限用于保存海报！");
                        ArrayList<String> permission = new ArrayList<>();
                        permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        Utils.goPermission(this, strings, permission);
                    } else {
                        // Clears the stored refusal flag now that the permission is held.
                        SPUtils.put("refuse_sdcard", false);
                        ShareDialog shareDialog = new ShareDialog(this);
                        shareDialog.setType(1);
                        shareDialog.setOnItemsClickListener(new ItemClickListener() {
                            @Override
                            public void onItemsClick(int pos) {
                                shareType = pos;
                                // Position 1 builds and saves a poster, 2 shares the mini-program
                                // card, and any other position goes to the copy-link path.
                                if (pos == 1) {
                                    showLoading("海报生成中...");
                                    generatePoster();
                                } else if (pos == 2) {
                                    shareMiniProgram();
                                } else {
                                    // The saved time defaults to 0, meaning no link has been
                                    // cached yet, so a new one is requested.
                                    Long lastTime = (Long) SPUtils.get("wx_link_time", 0L);
                                    if (lastTime != 0) {
                                        // Age in seconds; below 86400 (24 hours) the cached link
                                        // is offered again, e.g. a link saved 3600 s ago is reused
                                        // while one saved 90000 s ago is fetched anew.
                                        long cha = (System.currentTimeMillis() / 1000) - lastTime;
                                        if (cha < 24 * 60 * 60) {
                                            //没过期
                                            showCopyLinkTip();
                                        } else {
                                            requestWxLink();
                                        }
                                    } else {
                                        requestWxLink();
                                    }
                                }
                            }
                        });
                        shareDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Two-step fetch: obtain an access token, then createWxLink exchanges it for a link; onError
     * goes to the shared failure handler and onFailed ends the flow silently.
     */
    private void requestWxLink() {
        WeChatApi api = new WeChatApi(this);
        api.getAccessToken(new ResultCallback() {
            @Override
            public void onSuccess(String message) {
                createWxLink(message);
            }

            @Override
            public void onError(String code, String message) {
                CallbackHelper.handleFailure(this,code,message);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Shows the poster layout first so it can be drawn to a bitmap later, then gets an access
     * token, asks for the mini-program QR code, puts it into mQrIv and saves the whole layout.
     * Both onFailed paths dismiss the loading dialog and hide the layout again.
     */
    private void generatePoster() {
        mShareLl.setVisibility(View.VISIBLE);
        WeChatApi api = new WeChatApi(this);
        api.getAccessToken(new ResultCallback() {
            @Override
            public void onSuccess(String message) {
                api.getMiniProgramQrCode(message, new WeChatApi.QrCodeCallback() {
                    @Override
                    public void onQrCode(Bitmap bitmap) {
                        // The loading dialog is dismissed here on success; the failure paths below
                        // dismiss it and hide the poster layout.
                        dismissLoading();
                        // savePosterBitmap runs after setImageBitmap in the same runnable, so the
                        // capture is taken after the QR image has been set.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mQrIv.setImageBitmap(bitmap);
                                savePosterBitmap();
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                        MessageHelper.showError(this, msg);
                        hidePosterLoading();
                    }
                });
            }

            @Override
            public void onError(String code, String message) {
              CallbackHelper.handleFailure(this,code,message);
            }

            @Override
            public void onFailed(String message) {
                hidePosterLoading();
            }
        });
    }

    /**
     * Posts to the UI thread because it is called from request callbacks.
     */
    private void hidePosterLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                mShareLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Picks the tip by the available amount: 0 or less keeps the no-commission text, above 0 and
     * below 200 asks for more sharing, and 200 or more points to customer service; e.g. "150.5"
     * gives the minimum-200 text.
     */
    private void showWithdrawTip() {
        String tip = "暂无佣金可提现，快去分享赚佣金吧";
        if (StringUtil.isEmpty(cash)) {
            // A missing amount is treated as 0 and written back into cash.
            cash = "0";
        }
        float fCash = Float.parseFloat(cash);
        if (fCash > 0 && fCash < 200) {
            tip = "满200才能提现，继续分享赚佣金吧";
        } else if (fCash >= 200) {
            tip = "可在“用户中心->联系客服”联系客服提现";
        }
        Utils.showTip2(this, null, tip, "我知道了", 0, R.color.theme_color, null);
    }

    /**
     * Draws the visible share layout to a bitmap and saves it; the success tip's button then hides
     * the layout again.
     */
    private void savePosterBitmap() {
        try {
            View view = mShareLl;
            Bitmap bitmap = Utils.getViewBitmapNoBg(view);
            Utils.onSaveBitmap(bitmap, this, new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    Utils.showTip2(EarnCashActivity.this, "温馨提示", "保存图片成功,请到相册查看", "我知道了", 0, R.color.theme_color, new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {
                            mShareLl.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure while drawing or saving is only logged, and the layout stays visible.
            e.printStackTrace();
        }
    }

    /**
     * Requests a link for the token; on success the url goes to the handler as message 1000
     * instead of touching the UI here.
     */
    private void createWxLink(String accessToken) {
        WeChatApi weChatApi = new WeChatApi(this);
        weChatApi.getUrlLink(accessToken, new ResultCallback() {
            @Override
            public void onSuccess(String url) {
                Message message = new Message();
                message.what = 1000;
                message.obj = url;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String code, String message) {
              CallbackHelper.handleFailure(this,code,message);
            }

            @Override
            public void onFailed(String url) {
            }
        });
    }

    /**
     * Every share outcome is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Builds a WeChat mini-program card with a thumbnail, title, description and a home-page path
     * carrying the user id, then shares it to WeChat through Umeng's ShareAction.
     */
    private void shareMiniProgram() {

        UMMin umMin = new UMMin("http://www.baidu.com");
        umMin.setThumb(new UMImage(EarnCashActivity.this, BitmapFactory.decodeResource(getResources(), R.mipmap.small_face)));
        umMin.setTitle("AI写作神器,一键改写变原创");
        umMin.setDescription("AI写作神器,一键改写变原创。");
        UserInfo.getInstance(this);
        umMin.setPath("pages/home/home?userid=" + UserInfo.userId);
        // The value set as the mini-program user name comes from ServerConfig.
        umMin.setUserName(ServerConfig.getInstance(this).getTtsSmallIdFallback());


        new ShareAction(EarnCashActivity.this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Reads the stored share text when the copy button is tapped, so the fresh-link and
     * cached-link paths both copy from the same SPUtils entry.
     */
    private void showCopyLinkTip() {
        Utils.showTip2(EarnCashActivity.this, null, "成功获取您的专属推广链接（链接有效期时间29天），" +
                "复制链接分享好友！", "复制", 0, R.color.theme_color, new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                String link = (String) SPUtils.get("wx_link", "");
                ClipboardHelper.getInstance().copyWithPermission(EarnCashActivity.this, link);
                ToastUtils.showToast(EarnCashActivity.this, "复制成功");
            }
        });
    }
}
