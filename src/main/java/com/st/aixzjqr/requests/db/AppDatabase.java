/*
 * Room database over the FavoriteRecords and HistoryRecords tables, kept as one static instance.
 * initialize builds it on the file app.db, and the static getters hand out its DAOs, so initialize
 * must run before either getter, which otherwise dereferences a null instance.
 */
package com.st.aixzjqr.requests.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.st.aixzjqr.requests.bean.FavoriteRecords;
import com.st.aixzjqr.requests.bean.HistoryRecords;

@Database(entities = {FavoriteRecords.class, HistoryRecords.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase
{

    // Each call builds a fresh database and replaces the previous instance rather than reusing it.
    public static void initialize(Application application)
    {
        synchronized (AppDatabase.class)
        {
            instance = Room.databaseBuilder(application,
                    AppDatabase.class, "app.db").build();
        }
    }

    private static Application application;

    //定义数据库实例
    private static AppDatabase instance;

    public static com.st.aixzjqr.requests.db.favorite.FavoriteRecordsDao getFavoriteDao()
    {
        return instance.favoriteDao();
    }

    public static com.st.aixzjqr.requests.db.favorite.HistoryRecordsDao getHistoryDao()
    {
        return instance.historyDao();
    }

    abstract com.st.aixzjqr.requests.db.favorite.FavoriteRecordsDao favoriteDao();

    abstract com.st.aixzjqr.requests.db.favorite.HistoryRecordsDao historyDao();
}
