/*
 * Drives HomeActivity with Robolectric against the backend set up by BackendTestBase. The tests
 * cover tab switching and highlighting, choosing a tab by RxBus event or by the "index" extra,
 * pressing back twice to exit, loading config and charges at start-up, and the entries on the
 * home, creation, assistant and mine pages. Pages are reached through the ViewPager's adapter,
 * their text is gathered with ScreenText, and started screens are read back from the shadow as
 * class names. Network answers and delayed UI work arrive later, so tests either advance the main
 * looper by fixed times with idle or poll with waitFor.
 */
package com.st.aixzjqr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.ScreenText;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;
import com.st.voice.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Home's five tabs, their entries, its start-up data and events, against the backend stand-in. */
public class HomeActivityTest extends BackendTestBase {

    private static void idle(long millis) {
        // idleFor advances the looper clock, so tasks posted with a delay of up to millis run as
        // well as those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        // Checks once before any sleep and gives up after 1000 rounds of 10 ms, about 10 seconds
        // plus looper time.
        for (int i = 0; i < 1000 && !met; i++) {
            Thread.sleep(10);
            idle(10);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The 100 ms idle lets posted start-up work settle before the test inspects the views.
        idle(100);
        return home;
    }

    private static Fragment page(HomeActivity home, int index) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // getItem(index) gives the page fragment at that position: 0 home, 1 assistant, 2 mine, 3
        // creation and 4 task, as the tab test shows.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static String next(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Returns null when nothing was started, so a missing navigation shows up as a failed
        // equality check.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tabsSwitchPagesAndHighlightTheirLabel() {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The selected tab's label takes the theme colour; the labels of the other tabs must
        // differ from it.
        int theme = home.getResources().getColor(R.color.theme_color);
        assertEquals(0, pager.getCurrentItem());

        home.findViewById(R.id.ll_assistant).performClick();
        idle(10);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(theme, ((TextView) home.findViewById(R.id.tv_assistant)).getCurrentTextColor());
        // Switching away takes the theme colour off the previous tab's label.
        assertFalse(theme == ((TextView) home.findViewById(R.id.m_home_tv)).getCurrentTextColor());

        home.findViewById(R.id.m_mine_ll).performClick();
        idle(10);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(theme, ((TextView) home.findViewById(R.id.m_mine_tv)).getCurrentTextColor());

        home.findViewById(R.id.m_home_ll).performClick();
        idle(10);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(theme, ((TextView) home.findViewById(R.id.m_home_tv)).getCurrentTextColor());

        home.findViewById(R.id.creation_ll).performClick();
        idle(10);
        // Creation is page 3 and task is page 4. Each switch leaves only the newly chosen label in
        // the theme colour.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(theme, ((TextView) home.findViewById(R.id.creation_tv)).getCurrentTextColor());
        assertFalse(theme == ((TextView) home.findViewById(R.id.m_home_tv)).getCurrentTextColor());

        home.findViewById(R.id.m_task_ll).performClick();
        idle(10);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(theme, ((TextView) home.findViewById(R.id.m_task_tv)).getCurrentTextColor());
        assertFalse(theme == ((TextView) home.findViewById(R.id.creation_tv)).getCurrentTextColor());
    }

    @Test
    public void eventsAndTheIndexExtraSelectATab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        // A "home_index" event posted under the "refresh" tag selects the page given by its index
        // field.
        PlayContext event = new PlayContext("home_index");
        event.index = 2;
        RxBus.get().post("refresh", event);
        idle(10);
        assertEquals(2, pager.getCurrentItem());

        // newIntent delivers the "index" extra to the running activity, which switches to tab 1
        // without being recreated.
        controller.newIntent(new Intent(home, HomeActivity.class).putExtra("index", 1));
        idle(10);
        assertEquals(1, pager.getCurrentItem());

        // Keys the home screen does not handle leave the tab alone.
        RxBus.get().post("refresh", new PlayContext("userinfo"));
        // 1500 ms lets delayed handling run, so an unchanged tab shows the "userinfo" key was
        // ignored here.
        idle(1500);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity home = home();
        // The first back press only warns with a toast; a second press soon after finishes the
        // activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void startUpLoadsConfigAndChargesAndSyncsVipWhenStorageIsGranted() throws Exception {
        // Granting all-files storage access lets start-up fetch the server config, which is saved
        // under "server_config" with charge version 1, and then the charge list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        CommonSetting.instance().setVipStatus("1");
        home();
        // Both waits poll, because the config and the charges arrive from the backend on other
        // threads.
        waitFor(() -> !((String) SPUtils.get("server_config", "")).isEmpty());
        assertEquals(1, ServerConfig.getInstance(context).getChargeVersion());
        waitFor(() -> ChargeManager.getInstance(context).getCharges() != null && !ChargeManager.getInstance(context).getCharges().isEmpty());
        // Logged out: the VIP sync clears the VIP state.
        assertEquals("-1", CommonSetting.instance().getVipStatus());
    }

    @Test
    public void withoutStoragePermissionTheConfigWaitsForTheSdcardEvent() throws Exception {
        home();
        idle(500);
        // Without the permission nothing is stored even after 500 ms. Once access is granted, the
        // "init_sdcard" event starts the same loading.
        assertEquals("", SPUtils.get("server_config", ""));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        RxBus.get().post("refresh", new PlayContext("init_sdcard"));
        waitFor(() -> !((String) SPUtils.get("server_config", "")).isEmpty());
    }

    @Test
    public void aCreationCategoryOpensItsTemplateForm() {
        HomeActivity home = home();
        GridView grid = page(home, 0).getView().findViewById(R.id.m_sort_gv);
        assertTrue(grid.getAdapter().getCount() > 0);
        // The title is read from the first cell before the click, so it can be matched against the
        // extra.
        String title = ScreenText.of(grid.getChildAt(0)).get(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.home.CreaterActivity", intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("promptId").length() > 0);
        // The form receives its title, a non-empty prompt id, and a list under "creaters" passed
        // as a Serializable.
        assertTrue(intent.getSerializableExtra("creaters") instanceof List);
    }

    @Test
    public void theCreationTabsChipsFilterTheTemplatesAndATemplateOpensItsForm() {
        // With activity checking on, starting a screen that is not declared in the manifest fails,
        // so every started intent must name a real activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = home();
        home.findViewById(R.id.creation_ll).performClick();
        idle(100);
        View page = page(home, 3).getView();
        RecyclerView chips = page.findViewById(R.id.recycler_view_tab);
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // The unfiltered count is kept to show that the chip narrows the list without emptying it.
        int all = grid.getAdapter().getItemCount();
        assertTrue(ScreenText.of(chips).contains("短视频"));
        // Clicks the chip at adapter position 5; the count it leaves must be above zero and below
        // the full count.
        chips.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle(100);
        assertTrue(grid.getAdapter().getItemCount() > 0 && grid.getAdapter().getItemCount() < all);
        String title = ScreenText.of(grid.getChildAt(0)).get(0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.home.CreaterActivity", intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void homeEntriesOpenTheirScreensAndTheSearchFindsTemplates() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = home();
        Fragment homePage = page(home, 0);
        // ids and screens are paired by index. Each entry is checked against the screen it starts,
        // named relative to the activity package.
        int[] ids = {R.id.intelligent_writing_ll, R.id.original_ll, R.id.text_continuation_ll};
        String[] screens = {"home.AICreateActivity", "home.OriginalActivity", "home.AIContinueActivity"};
        for (int i = 0; i < ids.length; i++) {
            homePage.getView().findViewById(ids[i]).performClick();
            idle(10);
            assertEquals("com.st.aixzjqr.ui.activity." + screens[i], next(home));
        }
        homePage.getView().findViewById(R.id.search_tv).performClick();
        idle(10);
        // The search screen is built from the intent home started, so it runs with whatever extras
        // home gave it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("短视频");
        // Typing filters the template grid down to the two short-video templates named below.
        idle(50);
        GridView grid = search.findViewById(R.id.m_sort_gv);
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(ScreenText.of(grid).containsAll(Arrays.asList("短视频脚本", "短视频标题")));
    }

    @Test
    public void theAssistantsSearchBoxOpensTheAggregateSearchAndTypingReplacesThePages() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = home();
        home.findViewById(R.id.ll_assistant).performClick();
        idle(100);
        View tab = page(home, 1).getView();
        SlidingTabLayout strip = tab.findViewById(R.id.m_slide_tab);
        // The first assistant tab title is in the theme colour and the second in gray. The sort
        // results list stays hidden until a search is made.
        assertEquals(home.getResources().getColor(R.color.theme_color), strip.getTitleView(0).getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.txt_gray), strip.getTitleView(1).getCurrentTextColor());
        assertEquals(View.GONE, tab.findViewById(R.id.search_sort_rv).getVisibility());

        EditText box = tab.findViewById(R.id.search_et);
        // A click on the box opens the aggregate search, yet typing into the same box filters the
        // pages in place.
        box.performClick();
        assertEquals(AggregateSearchActivity.class.getName(), next(home));
        box.setText("英语");
        idle(10);
        List<String> texts = ScreenText.of(tab);
        assertTrue(texts.toString(), texts.contains("英语老师"));
        assertFalse(texts.contains("工作助理"));
        // Clearing the text brings back the unfiltered pages, so the filtered assistant disappears
        // and the default one returns.
        box.setText("");
        idle(10);
        texts = ScreenText.of(tab);
        assertTrue(texts.contains("工作助理"));
        assertFalse(texts.contains("英语老师"));
    }

    @Test
    public void anAssistantOpensItsChat() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_assistant).performClick();
        idle(100);
        ViewPager pager = page(home, 1).getView().findViewById(R.id.viewpager);
        // The assistant page holds its own ViewPager; the test clicks the first row in the list of
        // its first inner page.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.creation.ChatActivity", intent.getComponent().getClassName());
        // The chat receives the assistant as a Parcelable TextBean under "TEXT" and its title
        // separately under "TITLE". That title is the one shown on the clicked row.
        TextBean text = intent.getParcelableExtra("TEXT");
        assertEquals(text.title, intent.getStringExtra("TITLE"));
        assertTrue(ScreenText.of(list.getChildAt(0)).contains(text.title));
    }

    @Test
    public void mineShowsTheUserWithVipStateAndQuotaFromTheBackend() throws Exception {
        login("13800001234");
        CommonSetting.instance().setVipStatus("1");
        HomeActivity home = home();
        Fragment mine = page(home, 2);
        // Home's start-up syncs the VIP state of this (never paid) user from the stand-in.
        waitFor(() -> "-1".equals(CommonSetting.instance().getVipStatus()));
        // The "userinfo" event refreshes the mine page, and 1100 ms of idling covers its delayed
        // redraw before the text is read.
        RxBus.get().post("refresh", new PlayContext("userinfo"));
        idle(1100);
        List<String> texts = ScreenText.of(mine.getView());
        assertTrue(texts.toString(), texts.contains("13800001234"));
        assertTrue(texts.contains("ID：" + UserInfo.userId));
        assertTrue(texts.contains("开通会员尊享高级特权"));
        // The logged-in user is shown by phone and ID, the non-VIP prompt appears because the sync
        // cleared VIP, and the backend reports 5 uses left.
        assertTrue(texts.contains("剩余次数5"));
    }

    @Test
    public void mineEntriesOpenTheirScreens() {
        HomeActivity home = home();
        Fragment mine = page(home, 2);
        ListView menu = mine.getView().findViewById(R.id.m_type_lv);
        String[] screens = {"mine.ChargeActivity", "mine.BillsActivity", "mine.ContactActivity", "mine.AboutActivity", "mine.SetActivity"};
        for (int i = 0; i < screens.length; i++) {
            // Menu rows 0 to 4 open their screens directly, in the order of the screens array.
            menu.performItemClick(menu.getChildAt(i), i, i);
            assertEquals("com.st.aixzjqr.ui.activity." + screens[i], next(home));
        }
        // Reporting needs a login first.
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.st.aixzjqr.ui.activity.mine.PreLoginActivity", next(home));

        // The charge icon opens charging even when logged out, while tapping the user area sends a
        // logged-out user to the pre-login screen.
        mine.getView().findViewById(R.id.m_charge_iv).performClick();
        idle(10);
        assertEquals("com.st.aixzjqr.ui.activity.mine.ChargeActivity", next(home));
        mine.getView().findViewById(R.id.m_userinfo_ll).performClick();
        idle(10);
        assertEquals("com.st.aixzjqr.ui.activity.mine.PreLoginActivity", next(home));
    }
}
