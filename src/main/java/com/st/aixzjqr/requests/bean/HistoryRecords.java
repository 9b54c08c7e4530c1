/*
 * Room entity for the HistoryRecords table, with the same three columns as FavoriteRecords but a
 * table of its own.
 */
package com.st.aixzjqr.requests.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "HistoryRecords")
public class HistoryRecords {
    /**
     * Left at 0 before insert so that Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "recordID")
    public int recordID;

    @ColumnInfo(name = "timeStamp")
    public long timeStamp = System.currentTimeMillis(); //上次编辑时间

    @ColumnInfo(name = "record")
    public String record = ""; //详细内容记录
}
