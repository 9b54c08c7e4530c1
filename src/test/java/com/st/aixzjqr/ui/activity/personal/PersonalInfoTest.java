/*
 * Robolectric tests of the personal-information screens: the record history for each store key,
 * the list of sections, and their detail pages with collection counts. Data is seeded through the
 * PersonalInfoStore singleton or through SPUtils before an activity is built, because the screens
 * read it during setup and are not refreshed afterwards. record() makes entries, and openHistory()
 * starts HistoryActivity with a store key in the "key" extra. Copy records are saved under
 * COPY_LIST_KEY but listed under CLIPBOARD_KEY, so the tests tie those two keys together.
 */
package com.st.aixzjqr.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.widget.ListView;
import android.widget.TextView;

import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.voice.AppConfig2;
import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /**
     * Fills only time and content; the fields are assigned directly, so PersonalInfo needs no
     * constructor arguments.
     */
    private static PersonalInfo record(String time, String content) {
        PersonalInfo info = new PersonalInfo();
        info.time = time;
        info.content = content;
        return info;
    }

    private static HistoryActivity openHistory(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
    }

    @Test
    public void historyListsTheRecordsOfItsKeyAndClearsThem() {
        List<PersonalInfo> copies = new ArrayList<>();
        copies.add(record("2026年01月02日  10:00:00", "第一段复制的文字"));
        copies.add(record("2026年01月03日  11:00:00", "第二段"));
        // Seeded before the activity exists, because the adapter count is asserted right after
        // setup with no reload.
        PersonalInfoStore.getInstance().saveList(PersonalInfoStore.COPY_LIST_KEY, copies);

        HistoryActivity activity = openHistory(PersonalInfoStore.CLIPBOARD_KEY);
        ListView list = activity.findViewById(R.id.m_history_lv);
        assertEquals(2, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        // Rows put the collected-content label in front of the stored text, while the time is
        // shown exactly as stored.
        assertEquals("收集内容：第一段复制的文字", ((TextView) row.findViewById(R.id.m_content_tv)).getText().toString());
        assertEquals("2026年01月02日  10:00:00", ((TextView) row.findViewById(R.id.m_time_tv)).getText().toString());

        // The count is 0 right after the click, with no looper drain, so clearing runs
        // synchronously. The store under the clipboard key is emptied as well as the list.
        activity.findViewById(R.id.m_right_tv).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.CLIPBOARD_KEY).isEmpty());
    }

    @Test
    public void historyOfAKeyWithNothingRecordedIsEmpty() {
        // A key with nothing stored still produces an adapter, with zero rows, so getAdapter() is
        // not null here.
        HistoryActivity activity = openHistory(PersonalInfoStore.CRASH_KEY);
        assertEquals(0, ((ListView) activity.findViewById(R.id.m_history_lv)).getAdapter().getCount());
    }

    /**
     * Asks the adapter for a fresh row view instead of reading a laid-out child, so it works for
     * any position whether or not the row is on screen.
     */
    private static String content(HistoryActivity activity, int row) {
        ListView list = activity.findViewById(R.id.m_history_lv);
        android.view.View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.m_content_tv)).getText().toString();
    }

    @Test
    public void deviceModelAndSystemVersionRecordedAtStartAreListed() {
        // init() records the device details into the store. The first device key lists the brand
        // at row 0 and the model at row 1; the second lists the OS release at row 0.
        AppConfig2.getInstance().init();
        HistoryActivity models = openHistory(PersonalInfoStore.DEVICE_KEY_1);
        assertEquals("收集内容：" + Build.BRAND, content(models, 0));
        assertEquals("收集内容：" + Build.MODEL, content(models, 1));
        HistoryActivity versions = openHistory(PersonalInfoStore.DEVICE_KEY_2);
        assertEquals("收集内容：" + Build.VERSION.RELEASE, content(versions, 0));
    }

    /**
     * Clicks m_info_ll on a throwaway view of the row, then requests a new view. Whatever state
     * the click stored in the adapter is therefore reflected in the view returned; the first view
     * is discarded.
     */
    private static android.view.View expandedRow(Personal2Activity activity, int position) {
        ListView list = activity.findViewById(R.id.m_personal_lv);
        list.getAdapter().getView(position, null, list).findViewById(R.id.m_info_ll).performClick();
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void personalListOpensTheDetailOfEachSection() {
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        ListView use = activity.findViewById(R.id.m_use_lv);
        assertEquals(2, use.getAdapter().getCount());
        // Clicking the second row (position 1) starts the detail with type 2, so positions in this
        // list do not map to types one to one.
        org.robolectric.Shadows.shadowOf(use).performItemClick(1);
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Personal2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
    }

    @Test
    public void detailShowsLoginCountsAndClipboardRecords() {
        // With the SMS login count at 3, the first basic-info row shows "3次". The second row has
        // nothing stored and shows "0次".
        com.st.aixzjqr.utils.SPUtils.put(PersonalInfoStore.SMS_LOGIN_COUNT, 3);
        Intent basic = new Intent(RuntimeEnvironment.getApplication(), Personal2Activity.class).putExtra("type", 0);
        Personal2Activity activity = Robolectric.buildActivity(Personal2Activity.class, basic).setup().get();
        assertEquals("用户基本信息", ((TextView) activity.findViewById(R.id.m_name_tv)).getText().toString());
        assertEquals("收集情况：3次", ((TextView) expandedRow(activity, 0).findViewById(R.id.m_collect_num_tv)).getText().toString());
        assertEquals("收集情况：0次", ((TextView) expandedRow(activity, 1).findViewById(R.id.m_collect_num_tv)).getText().toString());

        List<PersonalInfo> copies = new ArrayList<>();
        copies.add(record("2026年01月02日  10:00:00", "复制过的文字"));
        // One copy record makes the clipboard row of detail type 2 show a count of 1.
        PersonalInfoStore.getInstance().saveList(PersonalInfoStore.COPY_LIST_KEY, copies);
        Intent device = new Intent(RuntimeEnvironment.getApplication(), Personal2Activity.class).putExtra("type", 2);
        Personal2Activity clipboard = Robolectric.buildActivity(Personal2Activity.class, device).setup().get();
        android.view.View row = expandedRow(clipboard, 0);
        assertEquals("收集情况：1次", ((TextView) row.findViewById(R.id.m_collect_num_tv)).getText().toString());
        // m_look_tv on the expanded row opens HistoryActivity with CLIPBOARD_KEY, the key that the
        // first history test lists.
        row.findViewById(R.id.m_look_tv).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(clipboard).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PersonalInfoStore.CLIPBOARD_KEY, next.getStringExtra("key"));
    }
}
