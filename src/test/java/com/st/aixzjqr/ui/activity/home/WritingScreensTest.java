/*
 * Runs the writing screens end to end on the backend that BackendTestBase provides. Each test logs
 * in with its own phone number and fills a form. It then checks the Intent the form starts: the
 * request key extra and the ParamsInfos under key_index. Finally it opens ResultShowActivity on
 * that Intent and waits for the streamed text to settle. Replies can arrive off the main thread,
 * so runUntil alternates main-looper idling with real sleeps until a condition holds. Results from
 * VipManager and ServerConfig callbacks are passed back as strings added to answers and read in
 * order with next().
 */
package com.st.aixzjqr.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.ChatApi;
import com.st.aixzjqr.network.HttpClientHolder;
import com.st.aixzjqr.requests.bean.CreaterInfo;
import com.st.aixzjqr.ui.activity.creation.CreationActivity;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.widget.StreamEditText;
import com.st.app.callback.ChatListener;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.voice.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The writing screens against the backend stand-in: forms, gates and the streamed result screen. */
public class WritingScreensTest extends BackendTestBase {
    /**
     * Kept as a field, unlike the other screens, so that closeForm can destroy the template form
     * after its test.
     */
    ActivityController<CreaterActivity> creater;

    @Before
    public void consent() {
        // Stores first_request_clipboard as false before each test, so every screen starts with
        // that preference set rather than at its default.
        SPUtils.put("first_request_clipboard", false);
    }

    /** Destroys the template form a test opened, so that no late post lays out its window after the test. */
    @After
    public void closeForm() {
        if (creater != null) creater.pause().stop().destroy();
    }

    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Polls done on the test thread with a 20-second wall-clock limit. Each round runs 50 ms
        // of looper time, then sleeps 5 ms of real time so work on other threads can post its
        // results. A condition that never holds fails with an AssertionError instead of hanging.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Logs in as the login screens do, then loads the quota as Home does at start. */
    @Override
    protected String login(String phone) throws Exception {
        String id = super.login(phone);
        loadQuota();
        return id;
    }

    void loadQuota() throws Exception {
        // Both callbacks report into answers, so a failed load makes the next() check fail with
        // the error message in the mismatch, rather than leaving the test waiting.
        VipManager.getInstance(context).chargeVip("", new VipManager.ChargeCallback() {
            @Override
            public void onSuccess() {
                answers.add("quota");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("failed:" + msg);
            }
        });
        assertEquals("quota", next());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        // A full idle after the click lets dialogs, toasts and started Intents produced by the
        // handler be seen by the next assertion.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Consumes the next started Intent, so two calls return different Intents, or null once none
     * remain.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the result screen on an Intent and waits until the streamed text is typed out. */
    static ResultShowActivity streamed(Intent intent) throws InterruptedException {
        ResultShowActivity activity = open(ResultShowActivity.class, intent);
        StreamEditText result = activity.findViewById(R.id.m_result_tv);
        // seen starts at -1, so the first poll can never count as done.
        int[] seen = {-1};
        runUntil(() -> {
            // Done requires text, typing stopped, and the same length as at the previous poll. A
            // stream that stops typing between chunks is therefore not taken as finished until two
            // polls agree.
            boolean done = result.getText().length() > 0 && !result.isTyping() && seen[0] == result.getText().length();
            seen[0] = result.getText().length();
            return done;
        });
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void continueSendsTheArticleWithAndWithoutAWordCount() throws Exception {
        login("13800000001");
        AIContinueActivity activity = open(AIContinueActivity.class, new Intent(context, AIContinueActivity.class));
        type(activity, R.id.m_input_et, "春天的校园");
        // The counter shows the five typed characters against the 1000 limit, and it is already
        // updated when setText returns.
        assertEquals("5/1000", text(activity, R.id.m_size_tv));
        click(activity, R.id.m_create_tv);
        Intent intent = started(activity);
        assertEquals(ResultShowActivity.class.getName(), intent.getComponent().getClassName());
        // Without a word count, the continuation request uses prompt 29 and no conditions.
        assertEquals("1038", intent.getStringExtra("key"));
        ParamsInfos params = intent.getParcelableExtra("key_index");
        assertEquals("29", params.promptId);
        assertNull(params.conditions);

        type(activity, R.id.m_size_et, "700");
        click(activity, R.id.m_create_tv);
        // 700 exceeds the 600-character maximum, so the form only shows a toast and starts
        // nothing. The next started() therefore returns the 300-word request.
        assertEquals("续写字数最多600字!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.m_size_et, "300");
        click(activity, R.id.m_create_tv);
        intent = started(activity);
        params = intent.getParcelableExtra("key_index");
        // With a word count, the prompt becomes 30 and the count is the only condition. The
        // streamed text echoes the article and the count joined by a separator.
        assertEquals("30", params.promptId);
        assertEquals(List.of("300"), params.conditions);
        assertTrue(text(streamed(intent), R.id.m_result_tv).startsWith("关于“春天的校园；300”"));
    }

    @Test
    public void oneTapCreationStreamsItsResultAndCopiesItWhenTyped() throws Exception {
        login("13800000002");
        AICreateActivity activity = open(AICreateActivity.class, new Intent(context, AICreateActivity.class).putExtra("input", "春天的校园"));
        click(activity, R.id.m_create_tv);
        Intent intent = started(activity);
        assertEquals("1012", intent.getStringExtra("key"));
        ResultShowActivity result = streamed(intent);
        String text = text(result, R.id.m_result_tv);
        assertTrue(text, text.startsWith("关于“春天的校园”，可以从三个方面来写"));
        // The size label is the result's length followed by a unit character, so it is checked
        // against the text just read.
        assertEquals(text.length() + "字", text(result, R.id.size_tv));
        click(result, R.id.m_copy_tv);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void templateFormNeedsEverySlotAndSendsTheChosenOptions() throws Exception {
        login("13800000003");
        // Three slots: free text limited to 50 characters, a number capped at 800, and a type 1
        // option slot whose last option opens a custom input.
        CreaterInfo text = new CreaterInfo();
        text.title = "主题";
        text.isLimitNumber = true;
        text.limit = 50;
        text.promptIndex = 0;
        CreaterInfo count = new CreaterInfo();
        count.title = "字数";
        count.isNumber = true;
        count.isLimitNumber = true;
        count.limit = 800;
        count.promptIndex = 1;
        CreaterInfo options = new CreaterInfo();
        options.title = "风格";
        options.type = 1;
        options.promptIndex = 2;
        options.infos = new String[]{"正式", "活泼", "自定义"};
        Intent form = new Intent(context, CreaterActivity.class).putExtra("title", "演讲稿").putExtra("promptId", "3")
                .putExtra("creaters", new ArrayList<>(Arrays.asList(text, count, options)));
        creater = Robolectric.buildActivity(CreaterActivity.class, form).setup();
        CreaterActivity activity = creater.get();
        LinearLayout rows = activity.findViewById(R.id.layout);
        // The form builds one row per CreaterInfo, in list order.
        assertEquals(3, rows.getChildCount());

        click(activity, R.id.m_create_tv);
        // Any empty slot blocks the request with this toast.
        assertEquals("请输入你想输入的内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(0).findViewById(R.id.m_input_et)).setText("环保");
        EditText number = rows.getChildAt(1).findViewById(R.id.m_input_et);
        number.setText("900");
        // A number above the limit is replaced in the box by the limit, here 900 becoming 800.
        assertEquals("800", number.getText().toString());
        GridView grid = rows.getChildAt(2).findViewById(R.id.m_table_gv);
        // Position 2 is the custom option. Choosing it shows a custom box, and the form treats
        // that box as an empty slot until text is typed into it.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.custom_cl).getVisibility());
        // Clearing the toasts makes the next assertion prove that the second click raised the
        // toast anew.
        ShadowToast.reset();
        click(activity, R.id.m_create_tv);
        assertEquals("请输入你想输入的内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(2).findViewById(R.id.m_input_et)).setText("幽默");
        click(activity, R.id.m_create_tv);

        Intent intent = started(activity);
        assertEquals("1038", intent.getStringExtra("key"));
        ParamsInfos params = intent.getParcelableExtra("key_index");
        assertEquals("3", params.promptId);
        // Conditions follow promptIndex order, holding the clamped count and the custom text in
        // place of the chosen option.
        assertEquals(List.of("环保", "800", "幽默"), params.conditions);
        assertTrue(text(streamed(intent), R.id.m_result_tv).startsWith("关于“环保；800；幽默”"));
    }

    @Test
    public void rewritesAreComparedWithTheOriginal() throws Exception {
        login("13800000004");
        OriginalActivity activity = open(OriginalActivity.class, new Intent(context, OriginalActivity.class));
        type(activity, R.id.m_input_et, "我们非常喜欢这个方法。因为它很快速。");
        click(activity, R.id.m_ai_original_tv);
        Intent intent = started(activity);
        // The AI rewrite uses request key 1020. The high-originality action further down uses
        // 1019, and both go through the same result screen.
        assertEquals("1020", intent.getStringExtra("key"));
        ResultShowActivity result = streamed(intent);
        assertEquals("咱们十分喜爱这个办法。由于它颇为迅速。", text(result, R.id.m_result_tv));
        TextView toggle = result.findViewById(R.id.show_compare_tv);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // The toggle swaps the result panel for the comparison panel and changes its own label. A
        // second tap restores the result panel.
        click(result, R.id.show_compare_tv);
        assertEquals(View.VISIBLE, result.findViewById(R.id.m_compare_ll).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.m_result_ll).getVisibility());
        assertEquals("点击查看创作结果", toggle.getText().toString());
        assertTrue(text(result, R.id.m_originality_tv).endsWith("%"));
        assertEquals("咱们十分喜爱这个办法。由于它颇为迅速。", text(result, R.id.m_compare_tv));
        click(result, R.id.show_compare_tv);
        assertEquals(View.VISIBLE, result.findViewById(R.id.m_result_ll).getVisibility());

        // The form built earlier still works, so its second action is triggered without rebuilding
        // it.
        click(activity, R.id.m_high_original_ll);
        intent = started(activity);
        assertEquals("1019", intent.getStringExtra("key"));
        assertEquals("由于它颇为迅速。咱们十分喜爱这个办法。", text(streamed(intent), R.id.m_result_tv));
    }

    @Test
    public void withoutLoginEachFormAsksTheUserToLogIn() throws Exception {
        // All three forms are built without logging in. Each must answer its send action with a
        // login alert, and the alert's positive button starts PreLoginActivity.
        List<Activity> forms = List.of(
                open(AICreateActivity.class, new Intent(context, AICreateActivity.class).putExtra("input", "春天")),
                open(AIContinueActivity.class, new Intent(context, AIContinueActivity.class)),
                open(OriginalActivity.class, new Intent(context, OriginalActivity.class)));
        for (Activity form : forms) {
            // AICreateActivity takes its input from the Intent extra, so only the other two forms
            // need typed text. OriginalActivity's send action uses its own id.
            if (!(form instanceof AICreateActivity)) type(form, R.id.m_input_et, "春天");
            click(form, form instanceof OriginalActivity ? R.id.m_ai_original_tv : R.id.m_create_tv);
            AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("您尚未登录，请先登录!", shadowOf(tip).getMessage().toString());
            tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling after the button click lets the started Intent be recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("com.st.aixzjqr.ui.activity.mine.PreLoginActivity", started(form).getComponent().getClassName());
        }
    }

    @Test
    public void usedUpQuotaSendsToTheChargeScreen() throws Exception {
        login("13800000005");
        // five one-tap creations use up the day's trial
        for (int i = 0; i < 5; i++) {
            // Each request goes straight through ChatApi. The loop waits for onFinished before
            // sending the next one, so all five complete before any screen opens.
            String[] end = new String[1];
            ParamsInfos p = new ParamsInfos();
            p.content = "春天" + i;
            ChatApi.getInstance().sendBdStream(p, new ChatListener() {
                @Override
                public void onFinished() {
                    end[0] = "finished";
                }
            });
            runUntil(() -> end[0] != null);
        }
        // the result screen answers the used-up reply with the charge screen
        ParamsInfos p = new ParamsInfos();
        p.content = "春天";
        ResultShowActivity result = streamed(new Intent(context, ResultShowActivity.class).putExtra("key", "1012").putExtra("key_index", p));
        // The streamed reply is the used-up message itself, and the result screen also starts
        // ChargeActivity.
        assertEquals("次数已用完", text(result, R.id.m_result_tv));
        assertEquals(ChargeActivity.class.getName(), started(result).getComponent().getClassName());

        // fail code 5: the form shows the trial tip and opens the charge screen
        loadQuota();
        // The quota is reloaded first, so the form's gate works from the spent state rather than
        // from the one loaded at login.
        AICreateActivity activity = open(AICreateActivity.class, new Intent(context, AICreateActivity.class).putExtra("input", "春天"));
        click(activity, R.id.m_create_tv);
        assertEquals(context.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());
        assertEquals(ChargeActivity.class.getName(), started(activity).getComponent().getClassName());

        // fail code 3: a VIP who used the day's quota is told to come back tomorrow
        CommonSetting.instance().setVipStatus("1");
        click(activity, R.id.m_create_tv);
        assertEquals(context.getString(R.string.today_trial_procedure), ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void illegalTextIsShownWithTheOffendingWords() throws Exception {
        login("13800000006");
        ParamsInfos p = new ParamsInfos();
        p.content = "赌博技巧";
        ResultShowActivity result = streamed(new Intent(context, ResultShowActivity.class).putExtra("key", "1012").putExtra("key_index", p));
        // The offending word is appended directly after the fixed message, with no separator.
        assertEquals("内容含有违规词，请修改后重试赌博", text(result, R.id.m_result_tv));
    }

    @Test
    public void changeTextConvertsBetweenSimplifiedAndTraditional() throws Exception {
        ChangeTextActivity activity = open(ChangeTextActivity.class, new Intent(context, ChangeTextActivity.class));
        click(activity, R.id.m_copy_tv);
        // Copying before anything has been converted only shows a toast.
        assertEquals("转换文案为空!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.m_input_et, "简体中文转换");
        // The counter shows six characters for the six typed.
        assertEquals("字数 6", text(activity, R.id.m_size_tv));
        click(activity, R.id.m_complicated_tv);
        // Conversion finishes asynchronously, so the test waits for the result block to appear,
        // and later for the expected text, instead of reading at once.
        runUntil(() -> activity.findViewById(R.id.m_change_ll).getVisibility() == View.VISIBLE);
        assertEquals("簡體中文轉換", text(activity, R.id.m_change_tv));
        type(activity, R.id.m_input_et, "繁體中文轉換");
        click(activity, R.id.m_simple_tv);
        runUntil(() -> text(activity, R.id.m_change_tv).equals("繁体中文转换"));
        click(activity, R.id.m_copy_tv);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("繁体中文转换", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void resultScreenShowsTheTextAndSharesItsPoster() throws Exception {
        login("13800000007");
        // The server config is refreshed and awaited through answers before the result screen
        // opens.
        com.st.aixzjqr.data.ServerConfig.getInstance(context).refreshConfig(() -> answers.add("config"));
        assertEquals("config", next());
        // A plain Activity serves only as the caller of ResultActivity.start. The Intent it starts
        // is read back and used to build the screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ResultActivity.start(from, "春天的校园", "校园里春意盎然。", "1012");
        ResultActivity activity = open(ResultActivity.class, started(from));
        assertEquals("春天的校园", text(activity, R.id.m_input_tv));
        assertEquals("校园里春意盎然。", text(activity, R.id.m_result_et));
        click(activity, R.id.m_copy_tv);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("校园里春意盎然。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing first shows the poster panel with the answer. Once an image is saved, an
        // ACTION_SEND Intent carrying the file as EXTRA_STREAM is started, so the test polls for
        // it.
        click(activity, R.id.m_share_tv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.m_pic_ll).getVisibility());
        assertEquals("校园里春意盎然。", text(activity, R.id.m_answer_tv));
        Intent[] share = new Intent[1];
        runUntil(() -> (share[0] = started(activity)) != null);
        assertEquals(Intent.ACTION_SEND, share[0].getAction());
        assertEquals("com.tencent.mm", share[0].getPackage());
        android.net.Uri poster = share[0].getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new java.io.File(poster.getPath()).length() > 0);
        assertEquals("保存图片成功,请到相册查看", ShadowToast.getTextOfLatestToast());
        // Back while the poster is shown hides the poster panel.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.m_pic_ll).getVisibility());
    }

    @Test
    public void creationPageBridgeAnswersThePage() throws Exception {
        login("13800000008");
        // The page URL is built from the backend address held in the system property named by
        // HttpClientHolder.
        CreationActivity activity = open(CreationActivity.class, new Intent(context, CreationActivity.class)
                .putExtra("title", "创作").putExtra("url", System.getProperty(HttpClientHolder.BACKEND_PROPERTY) + "/h5/create.html"));
        android.webkit.WebView web = activity.findViewById(R.id.webView);
        org.robolectric.shadows.ShadowWebView page = shadowOf(web);
        assertEquals(System.getProperty(HttpClientHolder.BACKEND_PROPERTY) + "/h5/create.html", page.getLastLoadedUrl());
        // The bridge is the object the activity registered with the WebView under the name
        // aixzObj.
        CreationActivity.JsBridge bridge = (CreationActivity.JsBridge) page.getJavascriptInterface("aixzObj");

        bridge.getUserInfo();
        // Each bridge call answers by loading a javascript: URL, possibly after a network reply,
        // so the test polls the last loaded URL.
        runUntil(() -> page.getLastLoadedUrl().startsWith("javascript:setUserInfo("));
        assertTrue(page.getLastLoadedUrl().contains("\"userid\":\"" + UserInfo.userId + "\""));
        bridge.checkIsVip();
        // The freshly logged-in user is not VIP, so h5Vip receives false.
        runUntil(() -> page.getLastLoadedUrl().equals("javascript:h5Vip(false)"));
        bridge.checkWords("春天的校园", 2);
        // checkWords passes its second argument back to getAixzContent.
        runUntil(() -> page.getLastLoadedUrl().equals("javascript:getAixzContent(2)"));
        bridge.getCreateResult("春天的校园");
        runUntil(() -> page.getLastLoadedUrl().equals("javascript:showCreateResult()"));
        bridge.getCreateResult("赌博技巧");
        // Text with a flagged word gets an alert instead of the result callback.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("检测到敏感词"));
        bridge.gotoVip();
        // Other started Intents are consumed and skipped until one for ChargeActivity appears.
        runUntil(() -> {
            Intent next = started(activity);
            return next != null && ChargeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void ratingIsSubmittedWithItsComment() throws Exception {
        login("13800000009");
        com.st.aixzjqr.ui.activity.mine.EvaActivity activity = open(com.st.aixzjqr.ui.activity.mine.EvaActivity.class,
                new Intent(context, com.st.aixzjqr.ui.activity.mine.EvaActivity.class));
        click(activity, R.id.m_eva_tv);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.m_input_et, "写得很好");
        // The counter shows the four typed characters against the 200 allowed.
        assertEquals("4/200", text(activity, R.id.m_limit_tv));
        click(activity, R.id.m_eva_tv);
        // Submission is asynchronous. The screen finishes once it is done, and only then is the
        // thank-you toast checked.
        runUntil(activity::isFinishing);
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
    }
}
