/*
 * Checks the shared screen and dialog scaffolding through a minimal BaseActivity subclass that
 * supplies only a layout and a title. One test covers the title bar, toasts, the loading dialog
 * and the back icon. The other builds a bottom dialog, a confirm dialog and a popup through their
 * builders, and checks that each click listener receives the built instance so it can dismiss it.
 * Robolectric's shadows read back the latest toast and dialog.
 */
package com.st.aixzjqr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.st.aixzjqr.ui.dialog.BaseDialog;
import com.st.aixzjqr.ui.dialog.ConfirmDialog2;
import com.st.aixzjqr.ui.popup.ItemPopupDialog;
import com.st.aixzjqr.ui.popup.NodeCopy;
import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen as the app writes them: a layout with the common title bar. */
    public static class TitleActivity extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.common_title;
        }

        @Override
        protected void initView() {
            setTitleText("搜索功能");
        }
    }

    @Test
    public void screenShowsItsTitleToastsAndLoadingAndClosesOnBack() {
        ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
        TitleActivity activity = controller.get();
        assertEquals("搜索功能", ((TextView) activity.findViewById(R.id.m_title_tv)).getText().toString());

        activity.showToast("复制成功");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        activity.showToastRes(R.string.trial_procedure);
        assertEquals(activity.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());

        activity.showLoading("创作中...");
        // The loading dialog is the newest dialog shown, so ShadowDialog picks it up right after
        // showLoading.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // dismissLoading may come from a worker thread; it is carried out on the UI thread
        Thread worker = new Thread(activity::dismissLoading);
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The worker has finished, but the dismiss it posted runs only when the main looper idles;
        // without this line the dialog would still be showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        // The back icon in the common title bar finishes the screen.
        activity.findViewById(R.id.m_back_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogAndPopupBuildersPassTheirDialogToEachClickListener() {
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
        List<Object> clicked = new ArrayList<>();

        // The raw Builder type is used here, so the chained calls on it are unchecked.
        BaseDialog.Builder builder = new BaseDialog.Builder<>(activity);
        builder.setContentView(R.layout.dialog_invoice)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setOnClickListener(R.id.close_iv, (dialog, view) -> {
                    clicked.add(dialog);
                    dialog.dismiss();
                });
        // views can be looked up before the dialog shows
        assertTrue(builder.findViewById(R.id.status_tv) instanceof TextView);
        // show returns the dialog it built, which is the same instance later handed to the close
        // listener.
        BaseDialog invoice = (BaseDialog) builder.show();
        // The builder still finds the close view after show. Clicking it runs the listener, which
        // records the dialog and dismisses it.
        builder.findViewById(R.id.close_iv).performClick();
        assertSame(invoice, clicked.get(0));
        assertFalse(invoice.isShowing());

        BaseDialog privacy = new ConfirmDialog2.BottomDialogBuilder<>(activity)
                .setContentView(R.layout.dialog_consent_privacy)
                .setOnClickListener(R.id.tv_ok, (dialog, view) -> clicked.add(dialog instanceof ConfirmDialog2 ? "ok" : "?"))
                .show();
        privacy.findViewById(R.id.tv_ok).performClick();
        assertEquals("ok", clicked.get(1));

        ItemPopupDialog popup = new NodeCopy.Builder<>(activity)
                .setContentView(R.layout.popup_copy_clear)
                .setAnimStyle(R.style.IOSAnimStyle)
                .addItem(R.id.copy_tv, (dialog, contentView) -> {
                    clicked.add("copy");
                    dialog.dismiss();
                })
                .setGravity(Gravity.BOTTOM)
                .showAt(activity.findViewById(R.id.m_title_tv));
        assertTrue(popup.isShowing());
        // The item listener dismisses the popup, so it is no longer showing after the click.
        popup.getContentView().findViewById(R.id.copy_tv).performClick();
        assertEquals("copy", clicked.get(2));
        assertFalse(popup.isShowing());
    }
}
