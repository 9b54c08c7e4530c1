/*
 * A WebView subclass whose two-argument constructor applies a fixed set of WebSettings, first
 * clearing the cache when ServerConfig asks for it. The one-argument constructor only sets a
 * background colour and skips those settings. It also holds a client that loads every navigated
 * URL inside the same view, plus a ProgressBar reference supplied by the caller.
 */
package com.st.aixzjqr.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.st.voice.BaseApplication;
import com.st.aixzjqr.data.ServerConfig;

public class X5WebView extends WebView {
    ProgressBar progressBar;
    TextView titleView;

    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Settings are applied only here, so a view built with the one-argument constructor keeps
        // the WebView defaults.
        initSettings();
    }

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }
    };
    /**
     * Held in a public field; this class does not pass it to setWebViewClient itself.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Each navigation is loaded again in this same view and reported as handled, so the
            // link stays in this WebView.
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        // The cache, including files on disk, is cleared before configuration when the server
        // config flag is set.
        if (ServerConfig.getInstance(BaseApplication.getInstance()).isClearWebView()) {
            clearCache(true);
        }
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File-scheme access is turned off for this view.
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSavePassword(false);
    }

    /**
     * Only stored; nothing in this class updates the bar.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
