/*
 * Robolectric tests of the app's dialogs, each shown over a bare framework Activity: the tips
 * dialog's buttons, back key and progress bar; the confirm dialog; the loading dialogs; the ban
 * notice; and the camera limit. One clicks list, filled by recorder() and by the test lambdas,
 * records which button fired and in what order, so assertions compare its toString with the
 * expected sequence. setUp resets the ButterKnife debounce flag and builds the host activity
 * before each test.
 */
package com.st.aixzjqr.ui.dialog;

import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.ui.activity.mine.ContactActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.data.ServerConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.st.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    /**
     * Shared by all dialogs within one test, so a second dialog's click is appended after the
     * first, e.g. "[right, left]".
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // ButterKnife re-enables clicks through a posted runnable that an earlier test may have left unrun
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // A plain Activity hosts every dialog; screens that a dialog starts are read from this
        // activity's shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each callback only appends its side to clicks, so the order of entries is the order of the
     * clicks.
     */
    private CommonTipsDialog.TipsCallback recorder() {
        return new CommonTipsDialog.TipsCallback() {
            @Override
            public void onLeftClick() {
                clicks.add("left");
            }

            @Override
            public void onRightClick() {
                clicks.add("right");
            }
        };
    }

    @Test
    public void tipsDialogButtonsReachTheCallbackAndClose() {
        CommonTipsDialog dialog = new CommonTipsDialog(activity, recorder());
        dialog.setTitleText("提示");
        dialog.showContent("确定删除吗？", "取消", "确定");
        assertTrue(dialog.isShowing());
        assertEquals("确定删除吗？", dialog.contentView.getText().toString());
        // The right button runs onRightClick and dismisses the dialog within the same click, with
        // no looper drain.
        dialog.rightButton.performClick();
        assertEquals("[right]", clicks.toString());
        assertFalse(dialog.isShowing());

        // A new instance is used because the first has already been dismissed; its clicks still
        // land in the same list.
        CommonTipsDialog second = new CommonTipsDialog(activity, recorder());
        second.showContent("再试一次", "取消", "确定");
        second.leftButton.performClick();
        assertEquals("[right, left]", clicks.toString());
        assertFalse(second.isShowing());
    }

    @Test
    public void tipsDialogBackActsAsLeftOnlyWhenCancelable() {
        CommonTipsDialog dialog = new CommonTipsDialog(activity, recorder());
        dialog.showWithRightButton("只有一个按钮", "我知道了");
        assertEquals(View.GONE, dialog.leftButton.getVisibility());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While the dialog is not cancelable, onKey returns false for back and calls no callback,
        // leaving the key to default handling.
        assertFalse(dialog.onKey(dialog.dialog, KeyEvent.KEYCODE_BACK, back));
        assertTrue(clicks.isEmpty());
        dialog.setCancelable(true);
        // Once cancelable, back is consumed and reported as onLeftClick, even though the left
        // button is hidden in this one-button form.
        assertTrue(dialog.onKey(dialog.dialog, KeyEvent.KEYCODE_BACK, back));
        assertEquals("[left]", clicks.toString());
    }

    @Test
    public void tipsDialogShowsLineProgress() {
        // A null callback is accepted when only the progress display is used.
        CommonTipsDialog dialog = new CommonTipsDialog(activity, null);
        dialog.showWithRightButton("上传中", "取消");
        dialog.startLineProgress(1000);
        // With a total of 1000 and a current value of 500, the bar holds 500 and the text reads
        // 500/1000 = 50%.
        dialog.setProgress(1000, 500);
        assertEquals(500, dialog.lineProgress.getProgress());
        assertEquals("50%", dialog.progressTextView.getText().toString());
    }

    @Test
    public void confirmDialogButtonsReachTheirListeners() {
        ConfirmDialog dialog = new ConfirmDialog(activity)
                .setTitleText("温馨提示")
                .setMessage("确认购买？")
                .setNegativeButton("取消", v -> clicks.add("negative"))
                .setPositiveButton("确定", 0, 0, v -> clicks.add("positive"));
        dialog.show();
        assertEquals("确认购买？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Clicking a button runs its listener and dismisses the dialog; show() afterwards brings
        // the same instance back, with its other button still wired.
        dialog.findViewById(R.id.positive).performClick();
        assertEquals("[positive]", clicks.toString());
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.negative).performClick();
        assertEquals("[positive, negative]", clicks.toString());
    }

    @Test
    public void loadingDialogShowsItsMessage() {
        SynthesisLoadingDialog dialog = new SynthesisLoadingDialog(activity, "登录中...");
        dialog.showIfHidden();
        // The looper is drained so that a posted show has run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("登录中...", ((TextView) dialog.findViewById(R.id.txt_info)).getText().toString());
        // Replaces the text of the dialog that is already showing.
        dialog.showWithMessage("合成中...");
        assertEquals("合成中...", ((TextView) dialog.findViewById(R.id.txt_info)).getText().toString());
        dialog.dismissIfShowing();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void banNoticeWarnsAndLeadsToCustomerService() {
        NoticeDialog dialog = new NoticeDialog(activity);
        dialog.setNoticeType(2);
        dialog.setViolationCount(1);
        dialog.show();
        // The threshold comes from ServerConfig, so the expected warning is built from it. With 1
        // violation the warning is shown; at banNum violations the unban text replaces it.
        int banNum = ServerConfig.getInstance(activity).getBanNum();
        assertEquals("您的账号存在违规，请注意违规" + banNum + "次后账号即将封禁。",
                ((TextView) dialog.findViewById(R.id.m_tip_tv)).getText().toString());
        // The confirm button starts ContactActivity from the host and closes the notice.
        dialog.findViewById(R.id.m_sure_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContactActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        NoticeDialog banned = new NoticeDialog(activity);
        banned.setNoticeType(2);
        banned.setViolationCount(banNum);
        banned.show();
        assertEquals("您的账号存在违规，请联系客服解封", ((TextView) banned.findViewById(R.id.m_tip_tv)).getText().toString());
    }

    @Test
    public void cameraLimitSendsNonVipToChargeAndOpensThePickerOnceVip() {
        int[] picks = new int[1];
        CameraLimitDialog dialog = new CameraLimitDialog(activity);
        dialog.setOnItemsClickListener(position -> picks[0]++);
        dialog.show();
        // A non-VIP user is sent to ChargeActivity; the picker listener stays uncalled and the
        // dialog stays open.
        dialog.findViewById(R.id.m_sure_tv).performClick();
        assertEquals(ChargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, picks[0]);
        assertTrue(dialog.isShowing());

        // After the VIP status is set to "1", the same dialog instance calls the listener once and
        // dismisses itself.
        CommonSetting.instance().setVipStatus("1");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.m_sure_tv).performClick();
        assertEquals(1, picks[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogWithButtonsShowsTitleAboveTheMessage() {
        CommonTipsDialog dialog = DialogUtils.showDialogWithButtons(activity, "温馨提示", "确定重置对话吗？", "确定", "取消", recorder());
        assertEquals("温馨提示", dialog.titleView.getText().toString());
        assertEquals("确定重置对话吗？", dialog.contentView.getText().toString());
        dialog.leftButton.performClick();
        assertEquals("[left]", clicks.toString());
    }

    @Test
    public void zLoadingDialogClosesWhenItsPanelIsTapped() {
        LoadingDialog loading = new LoadingDialog(activity, "处理中", null);
        loading.show();
        // The dialog is taken from ShadowDialog because LoadingDialog is not itself the shown
        // Dialog here. The tap goes to the first child of its content view, the panel.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        ((android.view.ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(shown.isShowing());
    }
}
