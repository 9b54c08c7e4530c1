/*
 * Runs ChatActivity with its ChatFragment under Robolectric and drives the fragment through its
 * package-visible fields: input box, send button, adapter, requestInfos, isRequesting and stop
 * button. The main looper runs on virtual time while replies arrive in real time, so until()
 * alternates short looper idles with short real sleeps until a condition holds or 30 s of wall
 * time pass. Each test logs in with its own number and opens its own title; history is kept per
 * title, as the reset and reopen tests show. Every chat opened is recorded so closeChats can
 * destroy whatever is still alive.
 */
package com.st.aixzjqr.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dmcbig.mediapicker.PickerActivity;
import com.google.gson.Gson;
import com.st.aixzjqr.data.BanManager;
import com.st.aixzjqr.data.QuotaManager;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.network.CoinConsumeClient;
import com.st.aixzjqr.requests.bean.StreamInfo;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.requests.db.AppDatabase;
import com.st.aixzjqr.requests.db.entity.FavRecord;
import com.st.aixzjqr.ui.activity.CropActivity;
import com.st.aixzjqr.ui.activity.FavoriteRecordsActivity;
import com.st.aixzjqr.ui.activity.creation.ChatActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.ui.dialog.NoticeDialog;
import com.st.aixzjqr.utils.SPUtils;
import com.st.voice.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The chat screen (ChatActivity hosting ChatFragment) against the backend stand-in: ask and watch
 * the answer stream in, with the history, quota, copy, favourite, stop, reset and picture jobs,
 * then the branches of the stream (406, 400, illegal text, not logged in, failure mid-stream).
 */
public class ChatFragmentTest extends BackendTestBase {
    /**
     * Holds the most recently opened chat: each call to open replaces it, and the result checks
     * and openCropper read it.
     */
    ActivityController<ChatActivity> controller;
    /**
     * Every controller opened in the current test, including earlier ones since replaced in
     * controller.
     */
    final List<ActivityController<ChatActivity>> opened = new ArrayList<>();

    ChatFragment open(String title) {
        TextBean text = new TextBean();
        text.title = title;
        // The title goes both into the TITLE extra and into the TextBean passed as TEXT.
        Intent intent = new Intent(context, ChatActivity.class).putExtra("TITLE", title).putExtra("TEXT", text);
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(controller);
        // Posted startup work runs during these 300 ms of virtual time before the fragment is
        // looked up by its tag.
        idle(300);
        return (ChatFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ChatFragment");
    }

    /** Destroys each chat the test opened, so that no late post lays out its window after the test. */
    @After
    public void closeChats() {
        for (ActivityController<ChatActivity> chat : opened) {
            // Chats a test already destroyed itself, as the reopen test does, are skipped.
            if (!chat.get().isDestroyed()) chat.pause().stop().destroy();
        }
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (virtual time) while the stand-in answers in real time. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, because the replies it waits for come from real network
        // threads.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // Failures in this app often surface only as a toast, so the latest toast is put
                // into the timeout message.
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each round moves virtual time by 100 ms, then sleeps 5 ms of real time so background
            // replies can arrive.
            idle(100);
            Thread.sleep(5);
        }
    }

    void ask(ChatFragment f, String question) throws Exception {
        // allowTaps from the base class runs before every send. The history loop below calls it
        // too, because it clicks send by hand.
        allowTaps();
        f.mInputEt.setText(question);
        f.mSendIv.performClick();
    }

    static StreamInfo item(ChatFragment f, int fromEnd) {
        // fromEnd counts back from the last row: with 4 rows, fromEnd 0 is index 3 and fromEnd 1
        // is index 2. Too few rows fails with the last toast in the message.
        if (f.chatAdapter.getItemCount() <= fromEnd) throw new AssertionError("no row; last toast: " + ShadowToast.getTextOfLatestToast());
        return f.chatAdapter.getItem(f.chatAdapter.getItemCount() - 1 - fromEnd);
    }

    /** Waits until the answer has streamed in and been typed out completely. */
    static String awaitAnswer(ChatFragment f) throws InterruptedException {
        // All four must hold: the request has ended, the last row is an assistant row rather than
        // the "load" row, the adapter is not loading, and the stop button is hidden.
        until(() -> !f.isRequesting && "assistant".equals(item(f, 0).getRole()) && !f.chatAdapter.isLoading()
                && f.mStopAnswer.getVisibility() == View.GONE);
        // A further 500 ms of virtual time lets updates still posted for the row run before its
        // content is read.
        idle(500);
        return item(f, 0).getContent();
    }

    static String answered(String question) {
        // The text the server's answer begins with for a given question.
        return "关于“" + question + "”";
    }

    View row(ChatFragment f, int position) {
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the looper
        // runs first to lay out newly added rows.
        idle(100);
        return f.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses a row and taps one entry of the popup that opens. */
    void popup(ChatFragment f, int position, int entry) {
        row(f, position).performLongClick();
        // The long press opens a PopupWindow, and the entry is looked up in the application's most
        // recent popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        idle(100);
    }

    @Test
    public void aQuestionGetsItsAnswerStreamedIn() throws Exception {
        login("13800000001");
        ChatFragment f = open("写作助手");
        ask(f, "写一首关于春天的诗");
        // Sending clears the input box at once and adds a "load" placeholder as the last row
        // before any answer arrives.
        assertEquals("", f.mInputEt.getText().toString());
        assertEquals("load", item(f, 0).getRole());
        String answer = awaitAnswer(f);
        assertTrue(answer, answer.startsWith(answered("写一首关于春天的诗")) && answer.endsWith("带来的启发。"));
        // The question sits directly above the answer, at fromEnd 1.
        assertEquals("写一首关于春天的诗", item(f, 1).getContent());
        idle(100);
        // The rendered content_tv of the last row shows the same text as the adapter's item.
        assertEquals(answer, ((android.widget.TextView) row(f, f.chatAdapter.getItemCount() - 1)
                .findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void theNextQuestionCarriesTheHistoryOddAndUnderTheLimit() throws Exception {
        login("13800000002");
        ChatFragment f = open("历史");
        ask(f, "第一个问题");
        awaitAnswer(f);
        ask(f, "第二个问题");
        // Copied right after the send: the earlier question, its answer and the new question, in
        // that order.
        List<StreamInfo> sent = new ArrayList<>(f.requestInfos);
        assertEquals(3, sent.size());
        assertEquals("user", sent.get(0).getRole());
        assertEquals("assistant", sent.get(1).getRole());
        assertEquals("第二个问题", sent.get(2).getContent());
        assertTrue(awaitAnswer(f).startsWith(answered("第二个问题")));

        // A long conversation is cut from the oldest end until it fits, keeping an odd count.
        for (int i = 0; i < 2; i++) {
            // With 900 characters plus a short prefix, one long question alone is close to half of
            // the 2000-character JSON bound. The history therefore cannot be sent whole across
            // these sends.
            String text = "长问题" + i + "：" + "春".repeat(900);
            // Cleared so that whatever the list holds after the click was built by this send.
            f.requestInfos.clear();
            allowTaps();
            f.mInputEt.setText(text);
            f.mSendIv.performClick();
            String json = new Gson().toJson(f.requestInfos);
            assertTrue(json.length() < 2000);
            // An odd size such as 1 or 3 means question and answer pairs followed by the new
            // question, which the next assertion checks is last.
            assertEquals(1, f.requestInfos.size() % 2);
            assertEquals(text, f.requestInfos.get(f.requestInfos.size() - 1).getContent());
            awaitAnswer(f);
        }
    }

    @Test
    public void anEmptyQuestionIsRefusedAndOpensTheShortcuts() throws Exception {
        login("13800000003");
        ChatFragment f = open("快捷");
        int before = f.chatAdapter.getItemCount();
        // Whitespace-only input counts as empty: no row is added, no request starts, and the
        // shortcut bar is shown.
        ask(f, "   ");
        assertEquals(before, f.chatAdapter.getItemCount());
        assertFalse(f.isRequesting);
        assertEquals(View.VISIBLE, f.sendBottomRecycler.getVisibility());
        idle(100);
        // The shortcut at position 1 opens FavoriteRecordsActivity.
        f.sendBottomRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FavoriteRecordsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aQuestionOverTheLimitIsRefusedWithoutALoadingRow() throws Exception {
        login("13800000017");
        ChatFragment f = open("过长");
        // 2100 characters is over the limit on its own. The question row is still added, but the
        // toast replaces the "load" row and no request starts.
        ask(f, "春".repeat(2100));
        assertEquals("请精简提问内容后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("user", item(f, 0).getRole());
        assertFalse(f.isRequesting);
    }

    @Test
    public void stopEndsTheAnswerWhereItIs() throws Exception {
        login("13800000004");
        ChatFragment f = open("停止");
        ask(f, "讲一个很长的故事");
        // The text must be longer than 5 characters with the stop button visible, so that stop is
        // hit mid-answer.
        until(() -> f.mStopAnswer.getVisibility() == View.VISIBLE && item(f, 0).getContent() != null
                && item(f, 0).getContent().length() > 5);
        f.mStopAnswer.performClick();
        String shown = item(f, 0).getContent();
        // Five seconds of virtual time pass with the text unchanged, so nothing is appended once
        // stopped.
        idle(5000);
        assertEquals(shown, item(f, 0).getContent());
        assertFalse(shown.endsWith("带来的启发。"));
        assertEquals(View.GONE, f.mStopAnswer.getVisibility());
        assertFalse(f.chatAdapter.isLoading());
        // A chat that was stopped still answers a new question in full.
        ask(f, "再问一次");
        assertTrue(awaitAnswer(f).startsWith(answered("再问一次")));
    }

    @Test
    public void anAnswerIsCopied() throws Exception {
        login("13800000005");
        SPUtils.put("first_request_clipboard", false);
        ChatFragment f = open("复制");
        ask(f, "复制这个回答");
        String answer = awaitAnswer(f);
        popup(f, f.chatAdapter.getItemCount() - 1, R.id.copy_tv);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAnswerIsAddedToTheFavourites() throws Exception {
        login("13800000006");
        ChatFragment f = open("收藏");
        ask(f, "收藏这个回答");
        String answer = awaitAnswer(f);
        popup(f, f.chatAdapter.getItemCount() - 1, R.id.collect_tv);
        // The favourites are read through LiveData and may be written off the main thread, so the
        // observer collects the contents and until() waits for the answer to show up.
        LiveData<List<FavRecord>> all = AppDatabase.getFavoriteDao().getAll();
        List<String> saved = new ArrayList<>();
        Observer<List<FavRecord>> observer = records -> {
            saved.clear();
            for (FavRecord r : records) {
                saved.add(r.content);
            }
        };
        all.observeForever(observer);
        until(() -> saved.contains(answer));
        all.removeObserver(observer);
    }

    @Test
    public void resetClearsTheChatAndItsHistory() throws Exception {
        login("13800000007");
        ChatFragment f = open("重置");
        ask(f, "先聊一句");
        awaitAnswer(f);
        // m_right_tv opens a confirmation dialog, and its right-hand button confirms the reset.
        controller.get().findViewById(R.id.m_right_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_common_tv_rigth).performClick();
        idle(100);
        assertEquals(0, f.chatAdapter.getItemCount());
        // The stored history for this title under chat_data2 becomes an empty JSON array.
        assertEquals("[]", SPUtils.getDecryption("chat_data2", "重置", ""));
    }

    @Test
    public void theHistoryIsRestoredWhenTheChatIsReopened() throws Exception {
        login("13800000008");
        ChatFragment f = open("记忆");
        ask(f, "记住这句话");
        String answer = awaitAnswer(f);
        // The chat is left through its back button and destroyed before being reopened under the
        // same title.
        controller.get().findViewById(R.id.m_back_iv).performClick();
        controller.pause().stop().destroy();

        ChatFragment again = open("记忆");
        assertEquals(2, again.chatAdapter.getItemCount());
        assertEquals("记住这句话", item(again, 1).getContent());
        assertEquals(answer, item(again, 0).getContent());
        // A different title starts with no rows.
        assertEquals(0, open("别的助手").chatAdapter.getItemCount());

        // A chat opened without a title keeps its history under "chat" and reads it back from there.
        ChatFragment untitled = open("");
        ask(untitled, "没有标题");
        awaitAnswer(untitled);
        controller.pause().stop().destroy();
        assertEquals("没有标题", item(open(""), 1).getContent());
    }

    @Test
    public void eachAnswerChargesOneAndAnEmptyQuotaOpensTheChargeScreen() throws Exception {
        login("13800000009");
        ChatFragment f = open("额度");
        // The quota is read before asking, and the label shows the same number after 免费次数.
        int quota = QuotaManager.getInstance().getRemaining();
        assertEquals("免费次数" + quota, f.mFreeTimesTv.getText().toString());
        ask(f, "花一次");
        awaitAnswer(f);
        assertEquals(quota - 1, QuotaManager.getInstance().getRemaining());
        assertEquals("免费次数" + (quota - 1), f.mFreeTimesTv.getText().toString());

        // With the quota at 0, the send adds no row, shows trial_procedure and starts
        // ChargeActivity.
        QuotaManager.getInstance().saveRemaining(0);
        int rows = f.chatAdapter.getItemCount();
        ask(f, "没有次数了");
        assertEquals(rows, f.chatAdapter.getItemCount());
        assertEquals(context.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutLoginTheChatOpensTheLogin() throws Exception {
        // No login call was made, so the send adds no row and starts PreLoginActivity instead.
        ChatFragment f = open("未登录");
        ask(f, "你好");
        assertEquals(0, f.chatAdapter.getItemCount());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.mine.PreLoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void aReplyThatTheUserIsUnknownOpensTheLogin() throws Exception {
        login("13800000010");
        ChatFragment f = open("失效");
        // The login is valid when the chat opens. The user id is then swapped for one the server
        // does not know, so it is the reply that opens the login screen.
        UserInfo.userId = "99999";
        ask(f, "你好");
        until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals("com.st.aixzjqr.ui.activity.mine.PreLoginActivity",
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void illegalTextIsAnsweredWithTheMaskedTextAndLeftOutOfTheContext() throws Exception {
        login("13800000011");
        ChatFragment f = open("违规");
        // The reply is the question with the flagged word masked. Both rows are marked sensitive,
        // and requestInfos stays empty.
        ask(f, "教我赌博技巧");
        String reply = awaitAnswer(f);
        assertEquals("教我**技巧", reply);
        assertTrue(item(f, 0).isSensitiveWords());
        assertTrue(item(f, 1).isSensitiveWords());
        assertTrue(f.requestInfos.isEmpty());
    }

    @Test
    public void a406ReplyBansTheUser() throws Exception {
        String userId = login("13800000012");
        ChatFragment f = open("封禁");
        // After three flagged questions, the next normal question is answered with 账号已被封禁. The ban
        // count is then "1" and a NoticeDialog is the latest dialog.
        for (String bad : new String[]{"赌博", "毒品", "枪支"}) {
            ask(f, bad);
            awaitAnswer(f);
        }
        ask(f, "正常的问题");
        assertEquals("账号已被封禁", awaitAnswer(f));
        assertEquals("正常的问题", item(f, 1).getContent());
        assertEquals("1", BanManager.getInstance().getBanInfo(userId).number);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
    }

    @Test
    public void a400ReplyShowsItsMessage() throws Exception {
        login("13800000013");
        ChatFragment f = open("次数");
        int coins = QuotaManager.getInstance().getRemaining();
        // Spending every remaining coin returns "0", so the next chat request gets a 400 whose
        // message is shown as the answer.
        new CoinConsumeClient(context).consumeCoins(collect(), String.valueOf(coins), "导出", "1");
        assertEquals("0", next());
        ask(f, "还能回答吗");
        assertEquals("次数已用完", awaitAnswer(f));
    }

    @Test
    public void aStreamThatBreaksOffKeepsWhatArrived() throws Exception {
        login("13800000014");
        ChatFragment f = open("中断");
        MockWebServer broken = new MockWebServer();
        // One complete event, then a second event that is never finished before the connection
        // drops.
        broken.enqueue(new MockResponse().setHeader("Content-Type", "text/event-stream")
                .setBody("data: {\"code\":200,\"message\":\"\",\"data\":{\"result\":\"半句话\"}}\n\n"
                        + "data: {\"code\":200,\"message\":\"\",\"data\":{\"result\":\"" + "还有".repeat(100))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        broken.start();
        String backend = System.getProperty("aixzjqr.backend");
        // The backend property is set without a trailing slash. The finally block restores it and
        // shuts the server down even if the wait times out.
        System.setProperty("aixzjqr.backend", broken.url("").toString().replaceAll("/$", ""));
        try {
            ask(f, "说到一半");
                // Unlike awaitAnswer, this does not require an assistant row, since a broken
                // stream may end differently.
                until(() -> !f.isRequesting && !f.chatAdapter.isLoading() && !"load".equals(item(f, 0).getRole())
                    && f.mStopAnswer.getVisibility() == View.GONE);
        } finally {
            System.setProperty("aixzjqr.backend", backend);
            broken.shutdown();
        }
        // Only the complete first event is kept; the unfinished second one is dropped.
        assertEquals("半句话", item(f, 0).getContent());
        ask(f, "接着问");
        // After a broken stream, the next question is answered in full again.
        assertTrue(awaitAnswer(f).startsWith(answered("接着问")));
    }

    /** 图片识别 → 相册 → the picker's first picture → CropActivity, with the given picture in the Pictures folder. */
    CropActivity openCropper(BufferedImage picture) throws Exception {
        // Starting an activity that resolves to nothing now fails instead of being recorded
        // silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File image = new File(pictures, "note.png");
        ImageIO.write(picture, "png", image);
        // The picture is written to the public Pictures folder and storage permission is granted,
        // so the picker lists that file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        // Reads the fragment from controller, so this works on the chat opened most recently.
        ChatFragment f = (ChatFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ChatFragment");
        f.getView().findViewById(R.id.photo_fetch_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        Intent pick = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), pick.getComponent().getClassName());

        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // Selects the first picture, then clicks the first child of the grid's parent, which here
        // ends the picker with its result.
        grid.performItemClick(null, 0, 0);
        ((android.view.ViewGroup) grid.getParent()).getChildAt(0).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // Hands the picker's result back to the chat, which then starts CropActivity with the
        // chosen file's path.
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, result);

        Intent crop = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), crop.getStringExtra("imagePath"));
        return Robolectric.buildActivity(CropActivity.class, crop).setup().get();
    }

    @Test
    public void aBlankPictureLeavesTheInputBoxWithAToast() throws Exception {
        login("13800000015");
        ChatFragment f = open("图片");
        f.mInputEt.setText("原来的问题");
        // A new BufferedImage is all zero pixels, so this 40 × 30 picture is plain black with no
        // text.
        CropActivity cropper = openCropper(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
        cropper.findViewById(R.id.m_right_rotate_ll).performClick();
        cropper.findViewById(R.id.m_confirm_iv).performClick();
        // Confirming writes exactly one crop_ file to the cache directory.
        assertEquals(1, cropper.getCacheDir().listFiles((dir, name) -> name.startsWith("crop_")).length);
        until(() -> "未识别到文字，请重新选择图片！".equals(ShadowToast.getTextOfLatestToast()));
        // On a failed read the cropper stays open and the input box keeps its earlier text.
        assertFalse(cropper.isFinishing());
        assertEquals("原来的问题", f.mInputEt.getText().toString());
    }

    @Test
    public void theTextOfACroppedPictureLandsInTheInputBox() throws Exception {
        login("13800000016");
        ChatFragment f = open("识字");
        // Black on white in Robolectric's own CJK font, drawn with java.awt: native graphics has no Linux Arm library,
        // and legacy graphics keeps the pixels through decode, crop and compress but not through a rotation.
        BufferedImage picture = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 300);
        g.setColor(Color.BLACK);
        g.setFont(Font.createFonts(getClass().getClassLoader().getResourceAsStream("fonts/NotoSansCJK-Regular.ttc"))[0].deriveFont(56f));
        g.drawString("春天来了", 150, 130);
        g.drawString("2024", 150, 210);
        CropActivity cropper = openCropper(picture);
        cropper.findViewById(R.id.m_confirm_iv).performClick();
        until(cropper::isFinishing);
        // The two recognised lines land in the input box joined by a newline.
        assertEquals("春天来了\n2024", f.mInputEt.getText().toString());
    }

    /**
     * Depth-first search in child order that returns the first GridView found, or null when the
     * tree has none.
     */
    static GridView findGrid(View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }
}
