/*
 * Runs the favourites screen over real Room rows. The rows are written through the DAO before the
 * activity starts, and each insert is waited on, so the screen's query sees them. The list fills
 * from a query answered off the main thread, so each check idles the main looper through waitFor
 * until the adapter and its view holders catch up. The tests cover newest-first order, deletion
 * after confirming, and the empty list.
 */
package com.st.aixzjqr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.st.aixzjqr.requests.bean.FavoriteRecords;
import com.st.aixzjqr.requests.db.AppDatabase;
import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FavoriteRecordsActivityTest {

    /** Room answers off the main thread: idles the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 500 rounds of 10 ms, about 5 seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void favourite(String text, long time) throws Exception {
        FavoriteRecords records = new FavoriteRecords();
        records.record = text;
        records.timeStamp = time;
        // get() blocks until the row is written, so every insert is done before the activity's
        // query runs.
        AppDatabase.getFavoriteDao().insert(records).get();
    }

    @Test
    public void favouritesAreListedNewestFirstAndDeletedAfterConfirming() throws Exception {
        favourite("收藏的第一段回答", 1000);
        favourite("收藏的第二段回答", 2000);
        FavoriteRecordsActivity activity = Robolectric.buildActivity(FavoriteRecordsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.records_list);
        // Both the item count and a bound holder at position 0 are awaited, because the adapter
        // can report items before the RecyclerView has laid them out.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv);
        // The row with timestamp 2000 sorts ahead of the one with 1000.
        assertEquals("收藏的第二段回答", first.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A long press opens the confirm dialog, and its right-hand button confirms the delete.
        dialog.findViewById(R.id.dialog_common_tv_rigth).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The holder is awaited again because the remaining row is rebound after the delete.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("收藏的第一段回答", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void noFavouritesShowsAnEmptyList() throws Exception {
        FavoriteRecordsActivity activity = Robolectric.buildActivity(FavoriteRecordsActivity.class).setup().get();
        // An empty result gives nothing to wait for, so a fixed pause and one idle are used in
        // place of polling.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.records_list)).getAdapter().getItemCount());
    }
}
