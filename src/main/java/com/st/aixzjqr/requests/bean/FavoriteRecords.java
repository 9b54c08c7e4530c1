package com.st.aixzjqr.requests.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FavoriteRecords")
public class FavoriteRecords {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new id when the row is
     * inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "recordID")
    public int recordID;

    @ColumnInfo(name = "timeStamp")
    public long timeStamp = System.currentTimeMillis(); //上次编辑时间

    @ColumnInfo(name = "record")
    public String record = ""; //详细内容记录
}
