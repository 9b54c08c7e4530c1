/*
 * Shows a web page in an embedded WebView under a title bar, with a loading overlay. The static
 * start methods put a title and a URL into the launching Intent. initView reads them back, wipes
 * cached and stored web data, enables JavaScript and DOM storage, installs the clients and loads
 * the URL. The chrome client hides the overlay once loading reaches 100 percent. The view client
 * keeps pageUrl at the current page and shows the document's title when none was passed. The back
 * key and the back icon both step back through WebView history before finishing.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.ProgressWheel;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

public class HelpActivity extends BaseActivity {
    /**
     * These extra keys are shared by the start methods and initView, so both sides must use the
     * same constants.
     */
    private static final String KEY_URL = "key_url";
    private static final String TITLE_KEY = "title";

    ////主布局
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    //标题
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    //加载布局
    @BindView(R.id.loading_layout)
    RelativeLayout loadingLayout;
    //WebView
    @BindView(R.id.webView1)
    WebView wv;
    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;////进度


    //页面url
    String pageUrl;
    String pageTitle;

    /**
     * 网页控制器
     *
     * @param context 上下文
     * @param web     url地址
     */
    public static void start(Context context, String title, String web) {
        // Any failure to start the activity is caught and printed, so callers never see an
        // exception.
        try {
            Intent intent = new Intent(context, HelpActivity.class);
            intent.putExtra(TITLE_KEY, title);
            intent.putExtra(KEY_URL, web);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startFromActivity(Activity activity, String title, String web) {
        try {
            Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra(TITLE_KEY, title);
            intent.putExtra(KEY_URL, web);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No title extra is set here, so initView leaves pageTitle empty and onPageFinished shows the
     * loaded page's own title.
     */
    public static void startWithUrl(Activity activity, String url) {
        try {
            Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra(KEY_URL, url);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initView() {
        Intent intent = getIntent();
        // A String stored with putExtra is Serializable, so this cast reads the URL back; it is
        // null if the Intent carried no URL extra.
        pageUrl = (String) intent.getSerializableExtra(KEY_URL);
        pageTitle = intent.getStringExtra(TITLE_KEY);
        if (StringUtil.isNotEmpty(pageTitle)) {
            mTitleTv.setText(pageTitle);
        } else {
            // Null is turned into an empty string, so onPageFinished only has to test for
            // emptiness before using the document's title.
            pageTitle = "";
        }

        Utils.setStatusBar(HelpActivity.this, mRootLl);


        // Cache, form data, history and all web storage are cleared before each load, so every
        // opening starts without state from earlier visits.
        wv.clearCache(true);
        wv.clearFormData();
        wv.clearHistory();
        WebStorage.getInstance().deleteAllData();
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        wv.addJavascriptInterface(new ShareBridge(), "shareObj");
        mProgressWheel.setBarWidth(Utils.dip2px(this, 1.5f));


        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //进度监听中判断当加载完成，隐藏加载圈
                if (100 == newProgress) {
                    loadingLayout.setVisibility(View.GONE);
                } else if (!isFinishing()) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        wv.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    // pageUrl holds the last finished address, which lets
                                    // shouldOverrideUrlLoading skip reloading the page already
                                    // shown.
                                    pageUrl = url;
                                    if (StringUtil.isEmpty(pageTitle)) {
                                        mTitleTv.setText(view.getTitle());
                                    }

                                }

                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String urlShould) {
                                    // Any URL starting with "http", https included, is loaded in
                                    // this WebView unless it equals pageUrl. Other schemes are not
                                    // loaded, because returning true marks the navigation as
                                    // handled.
                                    if (urlShould.startsWith("http")) {
                                        if (!urlShould.equals(pageUrl)) {
                                            pageUrl = urlShould;
                                            view.loadUrl(pageUrl);
                                        }
                                    }
                                    return true;
                                }
                            }
        );
        wv.loadUrl(pageUrl);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, so the activity finishes only when there is no
        // earlier page.
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        wv.onResume();
    }

    @OnClick(R.id.m_back_iv)
    public void onViewClicked(View view) {
        // This applies the same history-first rule as onBackPressed.
        if (view.getId() == R.id.m_back_iv) {
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    private class ShareBridge {
    }
}
