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
        PersonalInfoStore.getInstance().saveList(PersonalInfoStore.COPY_LIST_KEY, copies);

        HistoryActivity activity = openHistory(PersonalInfoStore.CLIPBOARD_KEY);
        ListView list = activity.findViewById(R.id.m_history_lv);
        assertEquals(2, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("收集内容：第一段复制的文字", ((TextView) row.findViewById(R.id.m_content_tv)).getText().toString());
        assertEquals("2026年01月02日  10:00:00", ((TextView) row.findViewById(R.id.m_time_tv)).getText().toString());

        activity.findViewById(R.id.m_right_tv).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.CLIPBOARD_KEY).isEmpty());
    }

    @Test
    public void historyOfAKeyWithNothingRecordedIsEmpty() {
        HistoryActivity activity = openHistory(PersonalInfoStore.CRASH_KEY);
        assertEquals(0, ((ListView) activity.findViewById(R.id.m_history_lv)).getAdapter().getCount());
    }

    private static String content(HistoryActivity activity, int row) {
        ListView list = activity.findViewById(R.id.m_history_lv);
        android.view.View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.m_content_tv)).getText().toString();
    }

    @Test
    public void deviceModelAndSystemVersionRecordedAtStartAreListed() {
        AppConfig2.getInstance().init();
        HistoryActivity models = openHistory(PersonalInfoStore.DEVICE_KEY_1);
        assertEquals("收集内容：" + Build.BRAND, content(models, 0));
        assertEquals("收集内容：" + Build.MODEL, content(models, 1));
        HistoryActivity versions = openHistory(PersonalInfoStore.DEVICE_KEY_2);
        assertEquals("收集内容：" + Build.VERSION.RELEASE, content(versions, 0));
    }
}
