/*
 * Tests ClipboardHelper's consent flow. While the first-request flag is set, copying asks for
 * consent; a refusal is stored and the prompt returns on the next copy. Once agreed, copies go
 * straight through, show a success toast and are appended to PersonalInfoStore's copy list. The
 * store is a shared singleton, so the history is measured against its size before the test.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.ui.activity.personal.PersonalInfoStore;
import com.st.aixzjqr.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClipboardHelperTest {

    /**
     * Requires the latest alert dialog to be showing, clicks the given button, then idles so work
     * the click posts to the main looper has run.
     */
    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copyingAsksForConsentUntilAgreedAndKeepsACopyHistory() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Setting the flag forces the consent path whatever earlier runs left in preferences.
        SPUtils.put("first_request_clipboard", true);
        ClipboardHelper clipboard = ClipboardHelper.getInstance();
        int copiesBefore = PersonalInfoStore.getInstance().getList(PersonalInfoStore.COPY_LIST_KEY).size();

        // first copy: the consent prompt; refusing copies nothing
        clipboard.copyWithPermission(activity, "第一段");
        answer(DialogInterface.BUTTON_NEGATIVE);
        // A refusal is stored under refuse_clipboard, and the clipboard does not hold the refused
        // text.
        assertTrue((boolean) SPUtils.get("refuse_clipboard", false));
        assertFalse("第一段".equals(clipboard.getPrimaryText()));

        // after a refusal the prompt comes again; agreeing copies and records the text
        clipboard.copyWithPermission(activity, "第二段");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("第二段", clipboard.getPrimaryText());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // once agreed, copies go straight through
        Object lastPrompt = ShadowAlertDialog.getLatestDialog();
        clipboard.copyWithPermission(activity, "第三段");
        // No new dialog appeared, so the latest one is still the earlier prompt object.
        assertSame(lastPrompt, ShadowAlertDialog.getLatestDialog());
        assertEquals("第三段", clipboard.getPrimaryText());

        List<PersonalInfo> copies = PersonalInfoStore.getInstance().getList(PersonalInfoStore.COPY_LIST_KEY);
        // Two entries were added, the agreed copy and the direct one; the refused text is not
        // recorded.
        assertEquals(copiesBefore + 2, copies.size());
        assertEquals("第三段", copies.get(copies.size() - 1).content);
    }
}
