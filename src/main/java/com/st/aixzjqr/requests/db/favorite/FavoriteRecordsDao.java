/*
 * Room DAO for favorite records: writes come from BaseDao on the FavoriteRecords entity, and reads
 * map recordID, timeStamp and record into FavRecord lists held in LiveData, newest first for the
 * paged queries.
 */
package com.st.aixzjqr.requests.db.favorite;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.google.common.util.concurrent.ListenableFuture;
import com.st.aixzjqr.requests.bean.FavoriteRecords;
import com.st.aixzjqr.requests.db.entity.FavRecord;

import java.util.List;

@Dao
public interface FavoriteRecordsDao extends BaseDao<FavoriteRecords> {
    @Query("select recordID, timeStamp, record from FavoriteRecords")
    LiveData<List<FavRecord>> getAll();

    /**
     * SQLite reads "limit a, b" as offset a, then count b, so getPage(20, 10) skips the 20 newest
     * rows and returns the next 10.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<FavRecord>> getPage(long start, long queryQuantity);

    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<FavRecord>> getLatest(long queryQuantity);

    /**
     * Gives the same rows as getPage for the same arguments, using an explicit offset clause.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<FavRecord>> getPageWithOffset(long start, long queryQuantity);

    @Query("delete from FavoriteRecords")
    ListenableFuture<Integer> deleteAll();

    @Query("delete from FavoriteRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteById(long recordID);
}
