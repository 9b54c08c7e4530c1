/*
 * Runs the app from start to finish under Robolectric against a local backend, and prints each
 * screen reached. The HTTP client is pointed at the server through a system property, and then
 * splash, statement and home are built in turn. Robolectric records started activities instead of
 * launching them, so each next intent is read from the splash's shadow and built by hand. Clicks
 * are followed by timed idling, and the run ends with the stored token and VIP status. The server
 * is always stopped.
 */
package com.st.aixzjqr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.st.aixzjqr.network.HttpClientHolder;
import com.st.aixzjqr.ui.activity.HomeActivity;
import com.st.aixzjqr.ui.activity.SplashActivity;
import com.st.aixzjqr.ui.activity.StatementActivity;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;
import com.st.backend.BackendServer;
import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in on loopback, launches the manifest's
 * launcher activity with the manifest's Application under Robolectric, accepts the statement and
 * prints each screen reached with its visible texts. Run it with {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which `server.url()` then reports.
        BackendServer server = BackendServer.start(0);
        // The property has to be set before any activity sends a request.
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print("Splash", splash.getWindow().getDecorView());

            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity statement = Robolectric.buildActivity(StatementActivity.class, next).setup().get();
            print("Statement", statement.getWindow().getDecorView());
            System.out.println("  -> 确定");
            statement.findViewById(R.id.m_sure_tv).performClick();
            // Idling after the click lets delayed main-looper work and the backend's replies
            // finish before the next started intent is read.
            idle(Duration.ofMillis(1600));

            // The home intent comes from the splash's shadow, not the statement's, so that start
            // is recorded on the splash activity.
            Intent home = shadowOf(splash).getNextStartedActivity();
            HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            idle(Duration.ofSeconds(2));
            ViewPager pager = homeActivity.findViewById(R.id.viewpager);
            // `tabs` and `names` are parallel arrays: index i pairs a tab's click target with its
            // printed label.
            int[] tabs = {R.id.m_home_ll, R.id.ll_assistant, R.id.m_mine_ll};
            String[] names = {"首页", "我的助手", "我的"};
            for (int i = 0; i < tabs.length; i++) {
                homeActivity.findViewById(tabs[i]).performClick();
                idle(Duration.ofSeconds(1));
                // The page shown is taken from the adapter at the pager's current item after the
                // click, so it reflects the tab just chosen.
                Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
                print("Home / " + names[i], page.getView());
            }
            System.out.println("== Backend stand-in (" + server.url() + ") ==");
            // These values show what the exchange with the backend left in preferences and
            // settings.
            System.out.println("  access_token: " + SPUtils.get("access_token", ""));
            System.out.println("  VIP status: " + CommonSetting.instance().getVipStatus());
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for the given time, waiting for the stand-in's answers as they arrive. */
    private static void idle(Duration duration) throws InterruptedException {
        // Each round advances the looper clock by 100 ms, while the sleep gives real time for
        // replies from other threads; the loop runs at least once, even for a zero duration.
        long end = System.currentTimeMillis() + duration.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + " ==");
        java.util.List<String> texts = ScreenText.of(root);
        if (texts.isEmpty()) {
            System.out.println("  (no text)");
        }
        for (String text : texts) {
            // Multi-line texts are joined with " / " so each one prints on a single line.
            System.out.println("  " + text.replace("\n", " / "));
        }
    }
}
