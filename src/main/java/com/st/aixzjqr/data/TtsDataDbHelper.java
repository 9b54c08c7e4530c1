/*
 * Stores text-to-speech records in a SQLite file under the voice data folder and maps them to
 * TTSData objects; it also creates a download_info table with thread and byte-range columns that
 * no method here reads. Callers obtain the shared helper through getInstance. Every read or write
 * opens the database, runs its statement and closes it again, swallowing errors so that reads
 * yield empty results or null and writes yield false. Reads and deletes find rows by ID but
 * updates find them by the time string, so insertTTSData writes the core columns first and then
 * patches the rest through updateTTSData, matched on that same time.
 */
package com.st.aixzjqr.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.st.aixzjqr.manager.bean.TTSData;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.StringUtil;

import java.util.ArrayList;

/**
 * TTSData 数据库帮助类
 */
public class TtsDataDbHelper extends SQLiteOpenHelper {
    private final static String DB_NAME = "xzzj.db";
    /**
     * Raising this makes onUpgrade run on existing files; that upgrade only ensures download_info
     * exists and leaves TTSData as it is.
     */
    private final static int DB_VERSION = 1;

    private final static String TAG = "VoiceDataManage";
    /**
     * Shared helper, created lazily by getInstance and replaced outright by resetInstance.
     */
    private static TtsDataDbHelper sharedInstance;

    /**
     * The file name is joined directly to the folder path with no separator added, so that path
     * must end with one for the file to sit inside the folder.
     */
    private static String getDbPath() {
        String sdPath = CommonConfig.getVoiceDataPath();
        return sdPath + DB_NAME;
    }

    public TtsDataDbHelper(Context context) {
        // The full path is passed where SQLiteOpenHelper takes the database name, with the default
        // cursor factory.
        super(context, getDbPath(), null, DB_VERSION);
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot build two helpers;
     * later calls ignore the context argument and return the existing helper.
     */
    public static synchronized TtsDataDbHelper getInstance(Context context) {
        if (sharedInstance == null)
            sharedInstance = new TtsDataDbHelper(context);
        return sharedInstance;
    }

    /**
     * Runs only when the database file does not exist yet, and creates both tables in one pass.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTtsTable(sqLiteDatabase);
        createDownloadInfoTable(sqLiteDatabase);
    }

    private void createTtsTable(SQLiteDatabase sqLiteDatabase) {
        // Flags are stored as INTEGER 0/1 and time as TEXT; time serves as the row key for every
        // update method below, while uploadId, authorid and status are used only in the author
        // queries' filters.
        String sql = "CREATE TABLE IF NOT EXISTS TTSData (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "type INTEGER," + "text TEXT,textLength INTEGER,title TEXT,desc TEXT,rawPcmFileName TEXT," +
                "mixPcmFileName TEXT,lrcFileName TEXT,voiceName TEXT,bgMusicName TEXT,time TEXT,duration REAL," +
                "ossMp3Url TEXT,ossLrcUrl TEXT,shareUrl TEXT,mp3Purchased INTEGER,lrcPurchased INTEGER,isVip INTEGER,mp3worksName TEXT," +
                "isCash INTEGER,orderId TEXT,uploadId INTEGER,authorid TEXT,status INTEGER)";
        sqLiteDatabase.execSQL(sql);
    }


    private void createDownloadInfoTable(SQLiteDatabase sqLiteDatabase) {
        String sql = "CREATE TABLE IF NOT EXISTS download_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "thread_id INTEGER, start_pos INTEGER, end_pos INTEGER, compelete_size INTEGER, url TEXT);";

        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Ignores both version numbers and only adds download_info when it is missing, so no change to
     * TTSData columns is applied on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        createDownloadInfoTable(sqLiteDatabase);
    }


    /**
     * Returns the text column of the row whose ID equals the given string, or an empty string when
     * no row matches or the query fails.
     */
    public String queryTextById(String __id) {
        String __text = "";
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM TTSData where ID=?", new String[]{__id});
            if (cursor.moveToFirst()) {
                __text = cursor.getString(cursor.getColumnIndex("text"));
            }
        } catch (Exception e) {

        }
        // Runs even after a failed query; if opening the database threw, db is null and the
        // resulting exception is absorbed here as well.
        try {
            if (cursor != null)
                cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return __text;
    }

    /**
     * Converts the int to its decimal string, so 42 becomes "42", and strips surrounding
     * whitespace from the stored text.
     */
    public String getTrimmedTextById(int __id) {
        return queryTextById(String.valueOf(__id)).trim();
    }

    /**
     * Returns a fully read record for the first row with this uploadId, or null when none matches
     * or the lookup fails.
     */
    public TTSData getByUploadId(String uploadId) {
        TTSData tts = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM TTSData where uploadId=?", new String[]{uploadId});
            if (cursor.moveToFirst()) {
                tts = new TTSData();
                readTTSData(tts, cursor);
            }
        } catch (Exception e) {
        }
        try {
            if (cursor != null)
                cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return tts;
    }

    /**
     * Copies columns by name from the cursor's current row. uploadId, authorid and status are not
     * read, so those fields stay as they were on the object. Flag columns become true for any
     * nonzero value: isVip stored as 1 gives true, and 0 gives false.
     */
    private void readTTSData(TTSData data, Cursor cursor) {
        data.ID = cursor.getInt(cursor.getColumnIndex("ID"));
        data.duration = cursor.getDouble(cursor.getColumnIndex("duration"));
        data.type = cursor.getInt(cursor.getColumnIndex("type"));
        data.text = cursor.getString(cursor.getColumnIndex("text"));
        data.textLength = cursor.getInt(cursor.getColumnIndex("textLength"));
        data.title = cursor.getString(cursor.getColumnIndex("title"));
        data.desc = cursor.getString(cursor.getColumnIndex("desc"));
        data.rawPcmFileName = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
        data.mixPcmFileName = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
        data.lrcFileName = cursor.getString(cursor.getColumnIndex("lrcFileName"));
        data.voiceName = cursor.getString(cursor.getColumnIndex("voiceName"));
        data.bgMusicName = cursor.getString(cursor.getColumnIndex("bgMusicName"));
        data.time = cursor.getString(cursor.getColumnIndex("time"));
        data.ossLrcUrl = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
        data.ossMp3Url = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
        data.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
        data.mp3Purchased = cursor.getInt(cursor.getColumnIndex("mp3Purchased")) == 0 ? false : true;
        data.lrcPurchased = cursor.getInt(cursor.getColumnIndex("lrcPurchased")) == 0 ? false : true;
        data.isVip = cursor.getInt(cursor.getColumnIndex("isVip")) == 0 ? false : true;
        data.mp3worksName = cursor.getString(cursor.getColumnIndex("mp3worksName"));
        data.isCash = cursor.getInt(cursor.getColumnIndex("isCash")) == 0 ? false : true;
        data.orderId = cursor.getString(cursor.getColumnIndex("orderId"));
    }

    /**
     * Lists every record except drafts (type 2), newest ID first; under SQL comparison a row with
     * a NULL type is also left out, because NULL != 2 is not true.
     */
    public ArrayList<TTSData> queryNonDrafts() {
        ArrayList<TTSData> results = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM TTSData WHERE type != 2 order by ID DESC", null);
            // Starting from the position before the first row, moveToNext steps onto row one, so
            // no moveToFirst is needed.
            while (cursor != null && cursor.moveToNext()) {
                TTSData ttsData = new TTSData();
                readTTSData(ttsData, cursor);
                results.add(ttsData);
            }
        } catch (Exception e) {

        }

        try {
            if (cursor != null)
                cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return results;
    }

    /**
     * Returns all records sorted by the time column in descending order; because time is TEXT, the
     * order follows string comparison of the stored values.
     */
    public ArrayList<TTSData> queryAll() {
        ArrayList<TTSData> results = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM TTSData order by time DESC", null);
            while (cursor != null && cursor.moveToNext()) {
                TTSData ttsData = new TTSData();
                readTTSData(ttsData, cursor);
                results.add(ttsData);
            }
        } catch (Exception e) {

        }
        try {
            if (cursor != null)
                cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return results;
    }

    /**
     * Same shape as queryNonDrafts but keeps only type 2 rows; unlike the other readers, it logs a
     * failure and closes the cursor and database in a finally block.
     */
    public ArrayList<TTSData> queryDrafts() {
        ArrayList<TTSData> results = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM TTSData WHERE type is '2' order by ID DESC", null);
            while (cursor != null && cursor.moveToNext()) {
                TTSData ttsData = new TTSData();
                readTTSData(ttsData, cursor);
                results.add(ttsData);
            }
        } catch (Exception e) {
            Log.e(TAG, "Get draft from database fail.");
        } finally {
            try {
                if (cursor != null)
                    cursor.close();
                db.close();
            } catch (Exception e) {
            }
        }
        return results;
    }

    /**
     * Resets a positive ID to 0 on the passed object, which is not given the new row's ID
     * afterwards, and replaces an empty orderId with "0".
     */
    public void insertTTSData(TTSData data) {
        if (data.ID > 0)
            data.ID = 0;
        if (StringUtil.isEmpty(data.orderId))
            data.orderId = "0";

        // Removes every double and single quote from the stored text, so He said "it's" is saved
        // as He said its; the data object keeps the original text.
        String text = data.text.replace("\"", "").replace("'", "");

        // Inserts only these twelve columns; title, desc, URLs and the remaining names are filled
        // in by the time-matched updates that follow.
        String sql = "insert into TTSData('type','duration','text', 'textLength', 'rawPcmFileName','voiceName','time', 'mp3Purchased','lrcPurchased','isVip','isCash','orderId') " +
                "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        execWrite(sql, new Object[]{data.type, data.duration, text, data.textLength, data.rawPcmFileName, data.voiceName, data.time,
                data.mp3Purchased ? 1 : 0, data.lrcPurchased ? 1 : 0, data.isVip ? 1 : 0, data.isCash ? 1 : 0,
                data.orderId});

        String mixPcmFileName = data.mixPcmFileName;
        // This patch and the next two find the new row by time, so any other row sharing that time
        // string is changed too.
        if (mixPcmFileName != null) {
            sql = "update TTSData set mixPcmFileName= ? where time = ?;";
            execWrite(sql, new Object[]{mixPcmFileName, data.time});
        }
        String lrcFileName = data.lrcFileName;
        if (lrcFileName != null) {
            sql = "update TTSData set lrcFileName = ? where time = ?;";
            execWrite(sql, new Object[]{lrcFileName, data.time});
        }

        String bgmusic = data.bgMusicName;
        if (bgmusic != null) {
            sql = "update TTSData set bgMusicName = ? where time = ?;";
            execWrite(sql, new Object[]{bgmusic, data.time});
        }
        // Writes the remaining non-null fields and the type, again keyed by time.
        updateTTSData(data);
    }

    /**
     * Moves rows from data.time to timeString but leaves data.time unchanged, so the caller must
     * update the object before later time-keyed updates can find the row. A timeString that
     * StringUtil.isEmpty reports as empty does nothing.
     */
    public void updateTime(TTSData data, String timeString) {
        if (!StringUtil.isEmpty(timeString)) {
            String sql = "update TTSData set time= ? where time = ?;";
            execWrite(sql, new Object[]{timeString, data.time});
        }
    }

    /**
     * Issues one statement per field, each through execWrite, matching rows by data.time. Null
     * strings and false flags are skipped, so this method can set values but can never clear a
     * text field or turn a stored flag back to 0; for example, isVip false leaves a stored 1 in
     * place.
     */
    public void updateTTSData(TTSData data) {
        String sql = "";

        String title = data.title;
        if (title != null) {
            sql = "update TTSData set title= ? where time = ?;";
            execWrite(sql, new Object[]{title, data.time});
        }

        String mixPcmFileName = data.mixPcmFileName;
        if (mixPcmFileName != null) {
            sql = "update TTSData set mixPcmFileName= ? where time = ?;";
            execWrite(sql, new Object[]{mixPcmFileName, data.time});
        }

        String rawPcmFileName = data.rawPcmFileName;
        if (rawPcmFileName != null) {
            sql = "update TTSData set rawPcmFileName= ? where time = ?;";
            execWrite(sql, new Object[]{rawPcmFileName, data.time});
        }

        String desc = data.desc;
        if (desc != null) {
            sql = "update TTSData set desc= ? where time = ?;";
            execWrite(sql, new Object[]{desc, data.time});
        }

        String ossmp3 = data.ossMp3Url;
        if (ossmp3 != null) {
            sql = "update TTSData set ossMp3Url= ? where time = ?;";
            execWrite(sql, new Object[]{ossmp3, data.time});
        }

        String ossLrcUrl = data.ossLrcUrl;
        if (ossLrcUrl != null) {
            sql = "update TTSData set ossLrcUrl= ? where time = ?;";
            execWrite(sql, new Object[]{ossLrcUrl, data.time});
        }
        String shareUrl = data.shareUrl;
        if (shareUrl != null) {
            sql = "update TTSData set shareUrl= ? where time = ?;";
            execWrite(sql, new Object[]{shareUrl, data.time});
        }

        int isVip = data.isVip ? 1 : 0;
        if (isVip != 0) {
            sql = "update TTSData set isVip= ? where time = ?;";
            execWrite(sql, new Object[]{isVip, data.time});
        }
        int mp3Purchased = data.mp3Purchased ? 1 : 0;
        if (mp3Purchased != 0) {
            sql = "update TTSData set mp3Purchased= ? where time = ?;";
            execWrite(sql, new Object[]{mp3Purchased, data.time});
        }
        int lrcPurchased = data.lrcPurchased ? 1 : 0;
        if (lrcPurchased != 0) {
            sql = "update TTSData set lrcPurchased= ? where time = ?;";
            execWrite(sql, new Object[]{lrcPurchased, data.time});
        }

        String lrcFileName = data.lrcFileName;
        if (lrcFileName != null) {
            sql = "update TTSData set lrcFileName= ? where time = ?;";
            execWrite(sql, new Object[]{lrcFileName, data.time});
        }

        String mp3worksName = data.mp3worksName;
        if (mp3worksName != null) {
            sql = "update TTSData set mp3worksName= ? where time = ?;";
            execWrite(sql, new Object[]{mp3worksName, data.time});
        }

        boolean isCash = data.isCash;
        if (isCash) {
            sql = "update TTSData set isCash= ? where time = ?;";
            execWrite(sql, new Object[]{(isCash == true ? 1 : 0), data.time});
        }

        String orderId = data.orderId;
        if (orderId != null) {
            sql = "update TTSData set orderId= ? where time = ?;";
            execWrite(sql, new Object[]{orderId, data.time});
        }

        // Type is always written, bound as a string; the column's INTEGER affinity stores "2" as
        // the number 2.
        sql = "update TTSData set type= ? where time = ?;";
        execWrite(sql, new Object[]{String.valueOf(data.type), data.time});
    }

    /**
     * Deletes the record's audio, lyric and mp3 files first, skipping null or empty names, then
     * deletes the row by ID; the mp3 file is located through getMp3worksPath rather than the
     * stored name.
     */
    public void deleteTTSData(TTSData data) {
        if (data.mixPcmFileName != null && data.mixPcmFileName.length() > 0)
            FileUtil.delFile(data.mixPcmFileName);
        if (data.rawPcmFileName != null && data.rawPcmFileName.length() > 0)
            FileUtil.delFile(data.rawPcmFileName);
        if (data.lrcFileName != null && data.lrcFileName.length() > 0)
            FileUtil.delFile(data.lrcFileName);
        if (data.mp3worksName != null && data.mp3worksName.length() > 0)
            FileUtil.delFile(data.getMp3worksPath());

        // The ID is an int formatted with %d, so the statement needs no bind arguments and null is
        // passed.
        String sql = String.format("delete from TTSData where ID = %d;", data.ID);
        execWrite(sql, null);
    }

    /**
     * Opens the writable database for a single statement and closes it afterwards; it returns
     * false only when opening or executing throws, and the callers in this class ignore the
     * result.
     */
    protected boolean execWrite(String sql, Object[] bindArgs) {
        boolean ret = true;
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            if (bindArgs != null)
                db.execSQL(sql, bindArgs);
            else
                db.execSQL(sql);
        } catch (Exception e) {
            ret = false;
        }
        try {
            db.close();
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Matches two groups: rows by this author whose status is 0 or NULL, and every row never
     * uploaded (uploadId NULL or 0), whoever its author is. An unuploaded row by another author is
     * therefore still returned.
     */
    public ArrayList<TTSData> queryByAuthor(String authorid) {
        ArrayList<TTSData> results = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            String sql = "SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or (uploadId is null or uploadId = 0 ) order by time DESC";
            cursor = db.rawQuery(sql, new String[]{authorid});
            while (cursor != null && cursor.moveToNext()) {
                TTSData ttsData = new TTSData();
                readTTSData(ttsData, cursor);
                results.add(ttsData);
            }
        } catch (Exception e) {
        }
        try {
            if (cursor != null)
                cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return results;
    }


    /**
     * Keeps only rows with a positive uploadId, this author and a status of exactly 0; unlike
     * queryByAuthor, a NULL status is excluded here.
     */
    public ArrayList<TTSData> queryUploadedByAuthor(String authorid) {
        ArrayList<TTSData> results = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            String sql = "SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ";
            cursor = db.rawQuery(sql, new String[]{authorid});
            while (cursor != null && cursor.moveToNext()) {
                TTSData ttsData = new TTSData();
                readTTSData(ttsData, cursor);
                results.add(ttsData);
            }
        } catch (Exception e) {

        }

        try {
            if (cursor != null)
                cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return results;
    }

    /**
     * Builds a new helper and makes it the shared instance for later getInstance calls; the
     * previous helper is not closed here.
     */
    public void resetInstance(Context context) {
        sharedInstance = new TtsDataDbHelper(context);
    }
}
