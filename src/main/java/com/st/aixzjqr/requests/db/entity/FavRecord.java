/*
 * Plain holder mapping the Room columns recordID, record and timeStamp to fields; content defaults
 * to empty.
 */
package com.st.aixzjqr.requests.db.entity;

import androidx.room.ColumnInfo;

public class FavRecord {
    @ColumnInfo(name = "recordID")
    public int recordId;

    @ColumnInfo(name = "record")
    public String content = "";

    @ColumnInfo(name = "timeStamp")
    public long timeStamp;
}
