/*
 * Opens anchorCollection.db under the voice data path through SQLiteOpenHelper and creates the
 * anchorCollection table the first time the file is opened. getInstance keeps a single helper per
 * process. The schema version is 1 and onUpgrade does nothing.
 */
package com.st.aixzjqr.login;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.st.aixzjqr.utils.CommonConfig;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    public DatabaseHelper(@Nullable Context context) {
        // Because a full path is passed as the name, the file goes in that directory and not in
        // the app's databases folder.
        super(context, CommonConfig.getVoiceDataPath()
                + "anchorCollection.db", null, 1);
    }

    private void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS anchorCollection (ID INTEGER PRIMARY KEY AUTOINCREMENT,anchorId TEXT,name TEXT,type TEXT)");
    }

    public static synchronized DatabaseHelper getInstance(
            Context context) {
        if (null == instance) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
