/*
 * Exercises the Room DAOs for favourites and history directly, with no screen involved. DAO writes
 * return futures whose get() blocks until the new id or the row count is known. Reads return
 * LiveData, which firstValue turns into a plain value. Favourites and history are stored apart, so
 * rows written through one DAO never appear through the other, though both read back as FavRecord.
 */
package com.st.aixzjqr.requests.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.st.aixzjqr.requests.bean.FavoriteRecords;
import com.st.aixzjqr.requests.bean.HistoryRecords;
import com.st.aixzjqr.requests.db.entity.FavRecord;
import com.st.aixzjqr.requests.db.favorite.FavoriteRecordsDao;
import com.st.aixzjqr.requests.db.favorite.HistoryRecordsDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesAndHistoryTest {

    /** Waits for the LiveData's first value, which Room computes off the main thread. */
    private static <T> T firstValue(LiveData<T> liveData) throws InterruptedException {
        // One-element arrays let the lambda record the value and a flag, since captured locals
        // must be effectively final.
        final Object[] box = new Object[1];
        final boolean[] set = new boolean[1];
        Observer<T> observer = value -> {
            box[0] = value;
            set[0] = true;
        };
        liveData.observeForever(observer);
        // Polls up to 500 times at 10 ms each, about 5 seconds in all. Idling the main looper lets
        // the posted LiveData value reach the observer.
        for (int i = 0; i < 500 && !set[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The observer is removed before the assertion, so a failed wait still leaves no observer
        // attached.
        liveData.removeObserver(observer);
        assertTrue("LiveData produced no value", set[0]);
        // The cast is unchecked because the box holds Object. A null value still counts once set,
        // and getById relies on this after a delete.
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    private static FavoriteRecords favourite(String text, long time) {
        FavoriteRecords records = new FavoriteRecords();
        records.record = text;
        records.timeStamp = time;
        return records;
    }

    @Test
    public void favouritesAreInsertedListedUpdatedAndDeleted() throws Exception {
        FavoriteRecordsDao dao = AppDatabase.getFavoriteDao();
        long first = dao.insert(favourite("春天的诗", 1000)).get();
        long second = dao.insert(favourite("秋天的信", 2000)).get();
        dao.insert(favourite("冬天的歌", 3000)).get();

        // getAll lists rows in insertion order, oldest first, and each recordId matches the id
        // that insert returned.
        List<FavRecord> all = firstValue(dao.getAll());
        assertEquals(3, all.size());
        assertEquals("春天的诗", all.get(0).content);
        assertEquals(first, all.get(0).recordId);

        // newest first; "limit 1, 1" skips the newest row
        assertEquals("冬天的歌", firstValue(dao.getLatest(1)).get(0).content);
        assertEquals("秋天的信", firstValue(dao.getPage(1, 1)).get(0).content);
        // With three rows, the page that starts past the two newest holds only the oldest.
        assertEquals("春天的诗", firstValue(dao.getPageWithOffset(2, 5)).get(0).content);

        FavoriteRecords changed = favourite("秋天的长信", 2500);
        // Setting the existing row's id makes update change that row in place. Its new timestamp
        // 2500 still falls between 1000 and 3000, so it stays second newest.
        changed.recordID = (int) second;
        assertEquals(1, (int) dao.update(changed).get());
        assertEquals("秋天的长信", firstValue(dao.getLatest(2)).get(1).content);

        // delete matches on the id only, so an object with just recordID set is enough.
        FavoriteRecords gone = new FavoriteRecords();
        gone.recordID = (int) first;
        assertEquals(1, (int) dao.delete(gone).get());
        assertEquals(1, (int) dao.deleteById(second).get());
        // Deleting an id that is already gone returns 0 rows rather than an error.
        assertEquals(0, (int) dao.deleteById(second).get());
        // Only the third row is left, so deleteAll reports 1.
        assertEquals(1, (int) dao.deleteAll().get());
        assertTrue(firstValue(dao.getAll()).isEmpty());
    }

    @Test
    public void historyIsKeptApartFromFavourites() throws Exception {
        HistoryRecordsDao history = AppDatabase.getHistoryDao();
        HistoryRecords record = new HistoryRecords();
        record.record = "写一段开场白";
        long id = history.insert(record).get();

        FavRecord read = firstValue(history.getById(id));
        assertEquals("写一段开场白", read.content);
        assertEquals(id, read.recordId);
        assertTrue(firstValue(AppDatabase.getFavoriteDao().getAll()).isEmpty());

        // History update also matches by id, so the id returned by insert is copied into the
        // object first.
        record.recordID = (int) id;
        record.record = "写一段结束语";
        history.update(record).get();
        assertEquals("写一段结束语", firstValue(history.getPage(0, 10)).get(0).content);

        assertEquals(1, (int) history.delete(record).get());
        assertNull(firstValue(history.getById(id)));
        assertEquals(0, (int) history.deleteById(id).get());
    }
}
