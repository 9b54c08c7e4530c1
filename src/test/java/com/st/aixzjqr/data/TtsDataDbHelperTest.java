/*
 * Checks TtsDataDbHelper's lookups by author, by uploaded author and by upload id. Two works are
 * inserted, one is marked as uploaded by user `u1` through raw SQL, and then each query's count or
 * match is asserted.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;

import com.st.aixzjqr.manager.bean.TTSData;
import com.st.aixzjqr.utils.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TtsDataDbHelperTest {

    @Test
    public void worksAreFoundByAuthorAndByUploadId() {
        new File(CommonConfig.getVoiceDataPath()).mkdirs();
        TtsDataDbHelper db = new TtsDataDbHelper(RuntimeEnvironment.getApplication());
        TTSData local = new TTSData();
        local.text = "春眠不觉晓";
        local.time = "2026-12-01 08:00:00";
        db.insertTTSData(local);
        TTSData uploaded = new TTSData();
        uploaded.text = "处处闻啼鸟";
        uploaded.time = "2026-12-02 08:00:00";
        db.insertTTSData(uploaded);
        // The update is keyed on `time`, so the two works must have different times for only the
        // second one to get uploadId 7, author `u1` and status 0.
        db.execWrite("update TTSData set uploadId = ?, authorid = ?, status = 0 where time = ?;",
                new Object[]{7, "u1", uploaded.time});

        // a work not uploaded yet counts for every author
        assertEquals(2, db.queryByAuthor("u1").size());
        // Author `u2` sees only the work that has not been uploaded. `u1` sees that work plus its
        // own.
        assertEquals(1, db.queryByAuthor("u2").size());
        assertEquals(1, db.queryUploadedByAuthor("u1").size());
        // The upload id was written as the integer 7 but is looked up as the string "7".
        assertEquals("处处闻啼鸟", db.getByUploadId("7").text);
    }
}
