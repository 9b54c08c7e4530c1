/*
 * Checks that item popups wire a click on an item id to its handler, which receives the popup and
 * the clicked view. Two popups are shown in turn over the same TextView: one copies the TextView's
 * text to the clipboard, and the other clears it.
 */
package com.st.aixzjqr.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopyClearPopupTest {

    @Test
    public void copyAndClearItemsActOnTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("一段要复制的文字");
        activity.setContentView(text);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // addItem returns the builder so that showAt can be chained, and showAt returns the shown
        // ItemPopupDialog. The popup does not close by itself, so the handler calls dismiss, and
        // that is why isShowing is false after the click.
        ItemPopupDialog popup = new CopyClearPopups.CopyClearPopup(activity)
                .addItem(R.id.copy_tv, (p, v) -> {
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text.getText()));
                    p.dismiss();
                })
                .showAt(text);
        assertTrue(popup.isShowing());
        // The item is looked up in the popup's own content view, not the activity's layout,
        // because the popup inflates its own items.
        popup.getContentView().findViewById(R.id.copy_tv).performClick();
        assertEquals("一段要复制的文字", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(popup.isShowing());

        // The second popup comes from a different builder but is driven the same way: a click on
        // the item id runs the handler, which clears the text and dismisses.
        ItemPopupDialog second = new PopupFactory.LayoutPopup(activity)
                .addItem(R.id.del_all_tv, (p, v) -> {
                    text.setText("");
                    p.dismiss();
                })
                .showAt(text);
        second.getContentView().findViewById(R.id.del_all_tv).performClick();
        assertEquals("", text.getText().toString());
        assertFalse(second.isShowing());
    }
}
