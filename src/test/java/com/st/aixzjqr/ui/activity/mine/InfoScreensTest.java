/*
 * Robolectric tests of the informational screens: the help page's web view, the contact screen,
 * the filing notice, and the about screen with the screens it launches. Each test builds its
 * activity through the full lifecycle with setup() and reads the shared title bar through title().
 * For navigation, click() taps a view, drains the main looper and takes the next started intent
 * from the activity's shadow. The @Before hook resets the ButterKnife debounce flag so every test
 * starts with clicks accepted.
 */
package com.st.aixzjqr.ui.activity.mine;

import com.st.voice.AppConfig;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.ui.activity.personal.PersonalActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.st.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /** ButterKnife re-enables clicks through a posted runnable that an earlier test may have left unrun. */
    @Before
    public void enableClicks() throws Exception {
        // The field is static, so setBoolean takes a null receiver. The name must match
        // ButterKnife's private field, or getDeclaredField throws NoSuchFieldException and every
        // test in the class fails in setup.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Every screen here uses the same m_title_tv view for its title bar, so this one helper reads
     * the title of any of them.
     */
    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.m_title_tv)).getText().toString();
    }

    @Test
    public void helpShowsThePageForTitleAndUrl() {
        // HelpActivity takes its title and page address from the extras "title" and "key_url"; the
        // about test below checks that its callers use the same two keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("title", "用户服务条款")
                .putExtra("key_url", "http://127.0.0.1/agreement.html");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        assertEquals("用户服务条款", title(activity));
        WebView webView = activity.findViewById(R.id.webView1);
        // The shadow WebView records the last URL handed to it instead of fetching it, so no
        // server is needed.
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void contactOffersWechatCustomerService() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("联系我们", title(activity));
        // 本机没有安装微信
        activity.findViewById(R.id.m_service_tv).performClick();
        // The click handler may post work, so the main looper is drained before the toast is read;
        // the same happens before the finish state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请安装或更新到最新版微信!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.m_back_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed,
        // so no lifecycle step is needed.
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void publicityShowsTheFilingNotice() {
        PublicityActivity activity = Robolectric.buildActivity(PublicityActivity.class).setup().get();
        assertEquals("算法备案公示", title(activity));
    }

    /**
     * Each call pops one intent from the shadow's queue, so clicks and calls must match one to
     * one. An extra or missing start would make every later assertion read the wrong intent.
     */
    private static Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于", title(activity));
        // The expected version line is built from Utils.getVersionName() at runtime, just as the
        // screen does, so a version bump needs no test change.
        assertEquals("版本号：" + Utils.getVersionName(), ((TextView) activity.findViewById(R.id.m_version_num_tv)).getText().toString());

        Intent icp = click(activity, R.id.icp_tv);
        assertEquals(HelpActivity.class.getName(), icp.getComponent().getClassName());
        assertEquals("ICP备案", icp.getStringExtra("title"));
        assertEquals("https://beian.miit.gov.cn/#", icp.getStringExtra("key_url"));

        Intent privacy = click(activity, R.id.m_privacy_ll);
        // The privacy title is the app name from resources with a fixed suffix, so renaming the
        // app changes it; both page addresses are compared with AppConfig's values.
        assertEquals(activity.getString(R.string.app_name) + "隐私政策", privacy.getStringExtra("title"));
        assertEquals(AppConfig.getPrivacyUrl(), privacy.getStringExtra("key_url"));
        assertEquals(AppConfig.getUserAgreementUrl(), click(activity, R.id.m_user_statement_ll).getStringExtra("key_url"));
        assertEquals("第三方SDK共享清单", click(activity, R.id.m_share_sdk_ll).getStringExtra("title"));
        // The last two entries start their own screens instead of HelpActivity, so only the target
        // class is checked.
        assertEquals(PersonalActivity.class.getName(), click(activity, R.id.m_personal_ll).getComponent().getClassName());
        assertEquals(ContactActivity.class.getName(), click(activity, R.id.m_contact_ll).getComponent().getClassName());
    }
}
