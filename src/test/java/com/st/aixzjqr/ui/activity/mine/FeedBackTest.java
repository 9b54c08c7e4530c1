/*
 * Checks the two report screens against the backend: FeedBackActivity sends the chosen tag, text
 * and phone and refuses blank text, while FeedBackTypeActivity refuses to submit until one of its
 * six types is picked. Successful submits are awaited with waitUntil because the screens finish
 * only after the backend answers.
 */
package com.st.aixzjqr.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.st.aixzjqr.network.BackendTestBase;
import com.st.voice.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackTest extends BackendTestBase {

    @Test
    public void feedbackWithTypeAndTextReachesTheBackend() throws Exception {
        login("13800001111");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Tapping the second tag selects it, and it stays selected for the submit.
        activity.findViewById(R.id.second_tag).performClick();
        assertTrue(activity.findViewById(R.id.second_tag).isSelected());
        ((EditText) activity.findViewById(R.id.m_feedback_et)).setText("回答里有不当内容");
        ((EditText) activity.findViewById(R.id.m_mobile_et)).setText("13800001111");
        activity.findViewById(R.id.m_commit_tv).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.m_feedback_et)).setText("   ");
        activity.findViewById(R.id.m_commit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typedReportNeedsAChosenTypeThenReachesTheBackend() throws Exception {
        login("13800002222");
        FeedBackTypeActivity activity = Robolectric.buildActivity(FeedBackTypeActivity.class).setup().get();
        // Submitting with no type picked is refused with a toast.
        activity.findViewById(R.id.submit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        RecyclerView types = activity.findViewById(R.id.rv);
        assertEquals(6, types.getAdapter().getItemCount());
        // Setup has laid out the list, so position 1 already has a view holder; tapping it picks
        // that type.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.submit_tv).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
