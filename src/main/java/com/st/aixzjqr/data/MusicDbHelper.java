/*
 * Opens the SQLite file music.db under the voice data path at schema version 1 and creates two
 * tables with identical columns, MusicData and ChoiceMusic.
 */
package com.st.aixzjqr.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.st.aixzjqr.utils.CommonConfig;

public class MusicDbHelper extends SQLiteOpenHelper {

    private static MusicDbHelper instance;

    public MusicDbHelper(@Nullable Context context) {
        super(context, CommonConfig.getVoiceDataPath() + "music.db", null, 1);
    }

    public synchronized static MusicDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MusicDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createMusicDataTable(db);
        createChoiceMusicTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //创建音乐数据表
    private void createMusicDataTable(SQLiteDatabase db) {
        String table = "CREATE TABLE IF NOT EXISTS MusicData (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "singer TEXT," +
                "name TEXT," +
                "path TEXT," +
                "pathUrl TEXT," +
                "duration INTEGER," +
                "size LONG)";

        db.execSQL(table);
    }

    //创建用户选择音乐数据表
    private void createChoiceMusicTable(SQLiteDatabase db) {
        String table = "CREATE TABLE IF NOT EXISTS ChoiceMusic (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "singer TEXT," +
                "name TEXT," +
                "path TEXT," +
                "pathUrl TEXT," +
                "duration INTEGER," +
                "size LONG)";

        db.execSQL(table);
    }
}
