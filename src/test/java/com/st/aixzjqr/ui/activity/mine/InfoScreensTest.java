package com.st.aixzjqr.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.m_title_tv)).getText().toString();
    }

    @Test
    public void helpShowsThePageForTitleAndUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("title", "用户服务条款")
                .putExtra("key_url", "http://127.0.0.1/agreement.html");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        assertEquals("用户服务条款", title(activity));
        WebView webView = activity.findViewById(R.id.webView1);
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void contactOffersWechatCustomerService() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("联系我们", title(activity));
        // 本机没有安装微信
        activity.findViewById(R.id.m_service_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请安装或更新到最新版微信!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.m_back_iv).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void publicityShowsTheFilingNotice() {
        PublicityActivity activity = Robolectric.buildActivity(PublicityActivity.class).setup().get();
        assertEquals("算法备案公示", title(activity));
    }
}
