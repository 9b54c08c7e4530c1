/*
 * Shows an account-deletion page in a WebView. When the user confirms in a dialog, it sends the
 * stored credentials to the server to delete the account. The request callbacks only post handler
 * messages, so results are handled on the main thread. On success the screen shows a toast and
 * runs clearUserData; on failure it re-enables the confirm button and shows a tip dialog.
 * clearUserData wipes local files, resets the UserInfo singleton, saves it, posts a refresh event
 * and closes the screen. ButterKnife fills the view fields, and the initView override finishes
 * setting up the WebView.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.ResultCallback;
import com.st.voice.R;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.ProgressWheel;
import com.st.aixzjqr.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

public class UnregisterActivity extends BaseActivity {
    /**
     * The what codes for handler messages. handleMessage compares against the literals 1 and 2,
     * which match these values.
     */
    private static final int MSG_FAILED = 2;
    private static final int MSG_SUCCESS = 1;
    private ProgressWheel progressWheel;
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    private RelativeLayout loadingLayout;
    @BindView(R.id.webView1)
    WebView wv;
    private boolean unregistering = false;
    /**
     * Created in a field initializer while the activity is being constructed, so the handler is
     * tied to the main looper. Whatever thread the request callbacks run on, their results are
     * handled here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message message) {
            int i = message.what;
            // 1 means success and 2 means failure; any other what value does nothing. Returning
            // false lets Handler.handleMessage run too, which does nothing for a plain Handler.
            if (i != 1) {
                if (i == 2) {
                    // Re-enables confirm after the click path disabled it, so the user can try
                    // again.
                    UnregisterActivity.this.findViewById(R.id.confirm).setClickable(true);
                    DialogUtils.showTipDialog(UnregisterActivity.this, "认证出错，请退出后重新登录，然后再试一次， 或者您也可以联系客服进行删除！");
                }
            } else {
                // A duration of 1 is Toast.LENGTH_LONG. The toast is shown before clearUserData
                // finishes the activity.
                Toast.makeText(UnregisterActivity.this, "注销成功！", 1).show();
                UnregisterActivity.this.clearUserData();
            }
            return false;
        }
    });

    /**
     * Sends the four auth fields of the UserInfo singleton as one JSON object, keyed authtype,
     * authname, authpassword and authunionid.
     */
    private void requestUnregister() {
        HashMap hashMap = new HashMap();
        hashMap.put("authtype", UserInfo.getInstance(this).authType);
        hashMap.put("authname", UserInfo.getInstance(this).authName);
        hashMap.put("authpassword", UserInfo.getInstance(this).authPassword);
        hashMap.put("authunionid", UserInfo.getInstance(this).authUnionId);
        // The request code "1037" is passed as it is. onFailed and onSuccess never touch views
        // directly; they only post messages to the handler.
        RequestHelper2.requestStatusDefault(this, "1037", new Gson().toJson(hashMap), new ResultCallback() {
            @Override
            public void onResult(String str, String str2) {
                // Inside the anonymous class, this is the ResultCallback itself, so the raw result
                // is handed to CallbackHelper together with this callback.
                CallbackHelper.handleResult(this, str, str2);
            }

            @Override
            public void onFailed(String str) {
                // The error text is attached as obj, but handleMessage shows a fixed message and
                // does not read it.
                Message obtainMessage = UnregisterActivity.this.handler.obtainMessage(2);
                obtainMessage.obj = str;
                obtainMessage.sendToTarget();
            }

            @Override
            public void onSuccess(String str) {
                UnregisterActivity.this.handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Any exception from startActivity is printed and swallowed, so the caller gets no sign that
     * the screen did not open.
     */
    public static void start(Activity activity) {
        try {
            activity.startActivity(new Intent(activity, UnregisterActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.st.aixzjqr.ui.BaseActivity
    protected int getLayoutId() {
        return R.layout.activity_unregister;
    }

    @Override // com.st.aixzjqr.ui.BaseActivity
    protected void initView() {
        // loadingLayout and progressWheel have no ButterKnife binding, so they are looked up by
        // hand here.
        this.loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        this.mTitleTv.setText("注销账号");
        Utils.setStatusBar(this, this.mRootLl);
        this.wv = (WebView) findViewById(R.id.webView1);
        // Cache, form data, history and all WebStorage data are cleared before the first load, so
        // the page starts with no stored state from earlier visits.
        this.wv.clearCache(true);
        this.wv.clearFormData();
        this.wv.clearHistory();
        WebStorage.getInstance().deleteAllData();
        this.wv.getSettings().setJavaScriptEnabled(true);
        this.progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        this.progressWheel.setBarWidth(Utils.dip2px(this, 1.5f));
        this.wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.wv.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView webView, int i) {
                // At progress 100 the overlay is hidden (8 is View.GONE). A lower value, such as
                // 10 at the start of a new navigation, shows it again (0 is View.VISIBLE) only if
                // it is not already visible.
                if (100 == i) {
                    UnregisterActivity.this.loadingLayout.setVisibility(8);
                } else if (UnregisterActivity.this.loadingLayout.getVisibility() != 0) {
                    UnregisterActivity.this.loadingLayout.setVisibility(0);
                }
            }
        });
        this.wv.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Links starting with http, which includes https, load in this same WebView. Every
                // other scheme also returns true but loads nothing, so such links are neither
                // opened here nor passed to another app.
                if (str.startsWith("http")) {
                    webView.loadUrl(str);
                    return true;
                }
                return true;
            }

            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView webView, String str) {
            }
        });
        WebView webView = this.wv;
        webView.loadUrl("http://www.service.example/app/default/unregister/account_unregister.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // Passes the lifecycle on so the WebView pauses and resumes together with the activity.
        this.wv.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        this.wv.onResume();
    }

    @OnClick({R.id.m_back_iv, R.id.confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {
            // Confirm is made unclickable while the dialog is open, so a second tap cannot open
            // another dialog.
            findViewById(R.id.confirm).setClickable(false);
            Utils.showTip(this, "是否要注销您的账号", "取消", "注销", new ItemClickListener() {
                @Override
                public void onItemsClick(int i) {
                    // Index 1 is the second button, the one that confirms deletion. Any other
                    // index only closes the dialog.
                    if (i == 1) {
                        UnregisterActivity.this.requestUnregister();
                    }
                    // Runs for either choice, so the button is clickable again as soon as the
                    // request is sent, not when the answer arrives.
                    UnregisterActivity.this.findViewById(R.id.confirm).setClickable(true);
                }
            });
        } else if (id != R.id.m_back_iv) {
        } else {
            // Back steps through the WebView's history first and finishes the activity only when
            // there is nothing left to go back to.
            if (this.wv.canGoBack()) {
                this.wv.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Runs only after the server has reported success. It clears local state and then finishes the
     * activity, so the screen closes only after the reset has been saved and broadcast.
     */
    public void clearUserData() {
        // Removes the WEIXIN authorization held by the share SDK. The null listener means the
        // outcome is not observed.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        // Deletes everything under the app root path, then the cache, databases and shared_prefs
        // folders of the data directory. getDataDir needs API level 24 or newer.
        FileUtil.delAllFile(CommonConfig.getRootPath());
        FileUtil.delAllFile(getDataDir() + "/cache");
        FileUtil.delAllFile(getDataDir() + "/databases");
        FileUtil.delAllFile(getDataDir() + "/shared_prefs");
        // Resets the singleton's profile fields in memory: sex becomes 2, netCoins 0, and the text
        // fields become empty strings.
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
        UserInfo.getInstance(this).authUnionId = "";
        UserInfo.getInstance(this);
        // userId and sessionId are static on UserInfo, so they are cleared on the class rather
        // than on the instance.
        UserInfo.userId = "";
        UserInfo.getInstance(this);
        UserInfo.sessionId = "";
        // Assigns a new empty list instead of clearing the old one, so any code still holding the
        // old list keeps its contents.
        UserInfo.getInstance(this).musicIds = new ArrayList<>();
        UserInfo.getInstance(this).serverUpdateIndex = "";
        // The VIP state is reset too: the end time is emptied and the status is set to "-1".
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        // Saved only after every field has been reset, so the stored copy holds the blank values.
        UserInfo.getInstance(this).saveToFile();
        // Posts a PlayContext tagged "userinfo" on the "refresh" tag so that RxBus subscribers can
        // react to the logged-out state.
        RxBus.get().post("refresh", new PlayContext("userinfo"));
        new CryptographicUtils().setUserId("", this);
        finish();
    }
}
