/*
 * Shows a titled web page from the launching Intent's "url" extra in an X5WebView and exposes a
 * JsBridge to its script as "aixzObj". Each bridge call only posts a message to handler. Handler
 * does the work and answers the page by loading "javascript:" URLs such as setUserInfo, h5Vip,
 * getAixzContent and showCreateResult. Text from the page goes through SensitivityCheckUtils, and
 * its callback posts again to handler to continue, show a sensitive-word tip or show a failure
 * toast. Keyboard show and hide events scroll the web view by the keyboard height and back.
 */
package com.st.aixzjqr.ui.activity.creation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.st.app.callback.SensitivityCheckCallback;
import com.st.voice.R;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.utils.SensitivityCheckUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.widget.X5WebView;
import com.st.baseutils.utils.ToastUtils;

import java.util.List;

public class CreationActivity extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.webView)
    X5WebView mX5Webview;

    String title2, url;

    /**
     * These are the message codes that handler switches on. The switch tells messages apart only
     * by what, so each value must stay distinct.
     */
    final int MSG_SHOW_SENSITIVE_WORD = 1000;

    final int MSG_SET_USER_INFO = 2000;

    final int MSG_CHECK_VIP = 3000;
    final int MSG_GOTO_VIP = 3001;

    final int MSG_CHECK_WORDS = 4000;
    final int MSG_CHECK_CREATE_RESULT = 4500;

    // 获取文案
    final int MSG_GET_CONTENT = 5000;
    final int MSG_SHOW_CREATE_RESULT = 5500;

    final int MSG_CHECK_FAILED = 6000;

    /**
     * Height from the last keyboard show, kept so the hide event can scroll back by the same
     * amount. It is 0 until a keyboard has shown.
     */
    private int keyboardHeight = 0;

    /**
     * Methods the page calls through "aixzObj". Each one only posts to handler, so the view and
     * activity work runs on the handler's thread rather than on the bridge's calling thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void getUserInfo() {
            UserInfo userInfo = UserInfo.getInstance(CreationActivity.this);
            // A logged-in user gets their info pushed into the page; otherwise the login screen
            // opens and the page gets no reply.
            if (userInfo.isLoggedIn()) {
                handler.sendEmptyMessage(MSG_SET_USER_INFO);
            } else {
                Utils.goLogin(CreationActivity.this);
            }
        }

        @JavascriptInterface
        public void checkIsVip() {
            handler.sendEmptyMessage(MSG_CHECK_VIP);
        }

        @JavascriptInterface
        public void gotoVip() {
            // Posted with a one-second delay, so ChargeActivity opens about 1000 ms after the page
            // asks.
            Message message = new Message();
            message.what = MSG_GOTO_VIP;
            handler.sendMessageDelayed(message, 1000L);
        }

        @JavascriptInterface
        public void checkWords(String words, int a) {
            Message message = new Message();
            message.what = MSG_CHECK_WORDS;
            message.obj = words;
            // arg1 is carried through unchanged and handed back to the page if the check passes.
            // For example, checkWords(text, 3) ends in javascript:getAixzContent(3).
            message.arg1 = a;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void getCreateResult(String words) {
            Message message = new Message();
            message.what = MSG_CHECK_CREATE_RESULT;
            message.obj = words;
            handler.sendMessage(message);
        }

    }

    /**
     * Created without a Looper, so it is bound to the looper of the thread that constructs the
     * activity. Returning false also lets the Handler's own handleMessage run.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages that arrive once the activity is finishing are dropped, so no dialog or
            // page call is made on a closing screen.
            if (isFinishing()) return false;

            switch (msg.what) {
                case MSG_SHOW_SENSITIVE_WORD:
                    String word = (String) msg.obj;
                    Utils.showTip(CreationActivity.this,
                            "检测到敏感词" + word + "，请重新输入!",
                            "取消", "知道了",
                            null);
                    break;
                case MSG_SET_USER_INFO:
                    UserInfo userInfo = UserInfo.getInstance(CreationActivity.this);
                    String deviceId = userInfo.deviceId;
                    // An empty deviceId, or the value "1", is replaced by Utils.getDeviceId before
                    // the info JSON is built.
                    if (StringUtil.isEmpty(deviceId) || deviceId.equals("1")) {
                        deviceId = Utils.getDeviceId(CreationActivity.this);
                    }
                    String json = Utils.getBaseInfos(CreationActivity.this, deviceId);
                    mX5Webview.loadUrl("javascript:setUserInfo('" + json + "')");
                    break;
                case MSG_CHECK_VIP:
                    boolean isVip = ChargeManager.getInstance(CreationActivity.this).isVipUser();
                    // The boolean goes straight into the call, giving javascript:h5Vip(true) or
                    // javascript:h5Vip(false).
                    mX5Webview.loadUrl("javascript:h5Vip(" + isVip + ")");
                    break;
                case MSG_GOTO_VIP:
                    startActivity(new Intent(CreationActivity.this, ChargeActivity.class));
                    break;
                case MSG_CHECK_WORDS:
                    String content2 = (String) msg.obj;
                    int num = msg.arg1;
                    // The callback does not act itself. Each outcome is posted again as a new
                    // message, so the follow-up also passes the finishing check.
                    SensitivityCheckUtils.sensitivityCheck(CreationActivity.this, content2, new SensitivityCheckCallback() {
                        @Override
                        public void checkText(int result, List<String> words, String content) {
                            //0-正常 1-包含敏感词 其他-检测失败
                            if (result == 0) {
                                Message message = new Message();
                                message.what = MSG_GET_CONTENT;
                                message.arg1 = num;
                                handler.sendMessage(message);
                            } else if (result == 1) {
                                Message message = new Message();
                                message.what = MSG_SHOW_SENSITIVE_WORD;
                                // The tip shows the content string the callback returns, not the
                                // words list.
                                message.obj = content;
                                handler.sendMessage(message);
                            } else {
                                handler.sendEmptyMessage(MSG_CHECK_FAILED);
                            }
                        }
                    });
                    break;
                case MSG_GET_CONTENT:
                    int num2 = msg.arg1;
                    mX5Webview.loadUrl("javascript:getAixzContent(" + num2 + ")");
                    break;
                case MSG_CHECK_CREATE_RESULT:
                    String content3 = (String) msg.obj;
                    SensitivityCheckUtils.sensitivityCheck(CreationActivity.this, content3, new SensitivityCheckCallback() {
                        @Override
                        public void checkText(int result, List<String> words, String content) {
                            // Unlike the word check, any non-zero result here, a failed check
                            // included, shows the sensitive-word tip. MSG_CHECK_FAILED is never
                            // sent from this path.
                            if (result == 0) {
                                Message message = new Message();
                                message.what = MSG_SHOW_CREATE_RESULT;
                                handler.sendMessage(message);
                            } else { //未通过检测
                                Message message = new Message();
                                message.what = MSG_SHOW_SENSITIVE_WORD;
                                message.obj = content;
                                handler.sendMessage(message);
                            }
                        }
                    });
                    break;
                case MSG_SHOW_CREATE_RESULT:
                    mX5Webview.loadUrl("javascript:showCreateResult()");
                    break;
                case MSG_CHECK_FAILED:
                    ToastUtils.show(CreationActivity.this,"检测失败,请重试或者联系客服");
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creater;
    }

    /**
     * Example: a show event with height 800 stores 800 and scrolls by 800, and the next hide
     * scrolls by -800. A hide with no earlier show scrolls by 0.
     */
    private void onKeyboardChanged(boolean isPopup, int keyboardHeight) {
        logging.util.debug.LogUtil.d("isPopup = " + isPopup + ";keyboardHeight = " + keyboardHeight + ";mKeyboardHeight = " + this.keyboardHeight);
        if (isPopup) { // 弹出键盘
            this.keyboardHeight = keyboardHeight;
            mX5Webview.scrollBy(0, keyboardHeight);
        } else { // 收起键盘
            mX5Webview.scrollBy(0, -this.keyboardHeight);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        title2 = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        ImmersionBar.with(this)
                .titleBarMarginTop(mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    CreationActivity.this.onKeyboardChanged(isPopup, keyboardHeight);

                })
                .init();

        mTitleTv.setText(title2);

        // JavaScript is enabled and the bridge added before loadUrl, so the page's scripts can
        // reach aixzObj on this first load.
        mX5Webview.getSettings().setJavaScriptEnabled(true);
        mX5Webview.setWebViewClient(mX5Webview.webViewClient);
        mX5Webview.setWebChromeClient(mX5Webview.chromeClient);
        mX5Webview.addJavascriptInterface(new JsBridge(), "aixzObj");
        mX5Webview.loadUrl(url);
        logging.util.debug.LogUtil.d(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message, including a delayed MSG_GOTO_VIP, so none reach handler
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }
}
