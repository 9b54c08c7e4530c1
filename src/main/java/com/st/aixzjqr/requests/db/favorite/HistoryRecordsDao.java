/*
 * Room DAO for history records that mirrors the favorites DAO on the HistoryRecords table and adds
 * a lookup by recordID.
 */
package com.st.aixzjqr.requests.db.favorite;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.google.common.util.concurrent.ListenableFuture;
import com.st.aixzjqr.requests.bean.HistoryRecords;
import com.st.aixzjqr.requests.db.entity.FavRecord;

import java.util.List;

@Dao
public interface HistoryRecordsDao extends BaseDao<HistoryRecords> {
    @Query("select recordID, timeStamp, record from HistoryRecords")
    LiveData<List<FavRecord>> getAll();

    /**
     * With "limit a, b" SQLite skips a rows and returns up to b, so getPage(0, 10) yields the 10
     * newest entries.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<FavRecord>> getPage(long start, long queryQuantity);

    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<FavRecord>> getLatest(long queryQuantity);

    /**
     * Emits one record, or null when no row has that recordID, and emits again after the table
     * changes.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords where recordID = :recordID")
    LiveData<FavRecord> getById(long recordID);

    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<FavRecord>> getPageWithOffset(long start, long queryQuantity);

    @Query("delete from HistoryRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteById(long recordID);
}
