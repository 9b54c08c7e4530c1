/*
 * Stores and queries rows of the anchorCollection SQLite table, each an ID plus anchorId, name and
 * type, through the shared DatabaseHelper. Every method opens its own database handle, runs one
 * statement, and closes the cursor and handle before it returns, so no connection outlives a call.
 * Errors are swallowed: reads then return an empty list, false or null, and writes change nothing.
 * toggleAnchor combines findAnchor with deleteAnchor or insertAnchor to flip whether an anchorId
 * and name pair is stored.
 */
package com.st.aixzjqr.login;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.st.voice.BaseApplication;
import com.st.aixzjqr.login.AnchorCollection.AnchorEntry;

import java.util.ArrayList;
import java.util.List;

public class AnchorCollectionDao {
    DatabaseHelper dbHelper;
    /**
     * Created lazily by getInstance with double-checked locking. Because it is volatile, other
     * threads that read it outside the lock see a fully built object.
     */
    private static volatile AnchorCollectionDao instance;
    /**
     * This constructor is public, so callers may build instances besides the one in instance. All
     * of them use the DatabaseHelper singleton and so the same database file.
     */
    public AnchorCollectionDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    public static AnchorCollectionDao getInstance() {
        if (instance == null) {
            synchronized (AnchorCollectionDao.class) {
                if (instance == null) {
                    // Built from BaseApplication.appContext, which must already be set on the
                    // first call. DatabaseHelper keeps whichever context reaches it first.
                    instance = new AnchorCollectionDao(BaseApplication.appContext);
                }
            }
        }
        return instance;
    }

    /**
     * 获取 anchor 列表
     */
    public List<AnchorEntry> getAllAnchors() {
        List<AnchorEntry> anchorEntries = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Newest first. ID is AUTOINCREMENT, so a descending ID order puts the most recently
            // inserted rows at the top.
            String sql = "SELECT * FROM anchorCollection order by ID DESC";
            cursor = db.rawQuery(sql, null);
            // moveToNext starts from before the first row, so this loop visits every row. On an
            // empty table it never runs and an empty list is returned.
            while (cursor != null && cursor.moveToNext()) {
                AnchorEntry anchorEntry = new AnchorCollection.AnchorEntry();
                // Only ID, name and anchorId are read back. The type column is written by
                // insertAnchor and updateAnchor but stays unset on the returned entries.
                anchorEntry.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                anchorEntry.setName(cursor.getString(cursor.getColumnIndex("name")));
                anchorEntry.setAnchorId(cursor.getString(cursor.getColumnIndex("anchorId")));
                anchorEntries.add(anchorEntry);
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed before the database. The inner try keeps a failure while
            // closing from escaping, so the list is still returned.
            try {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Exception e) {
            }

        }
        // Holds whatever rows were read before any exception, so after a failure it may be empty
        // or partial.
        return anchorEntries;
    }

    /**
     * Adds a new row with anchorId, name and type. The database assigns ID, so the entry's own id
     * is not used. No duplicate check happens here; toggleAnchor and existsByAnchorAndName do the
     * lookup.
     */
    public void insertAnchor(AnchorEntry anchorEntry) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("anchorId", anchorEntry.getAnchorId());
            contentValues.put("name", anchorEntry.getName());
            contentValues.put("type", anchorEntry.getType());
            db.insert("anchorCollection", null, contentValues);
        } catch (Exception e) {
        } finally {
            // db stays null if getWritableDatabase threw, hence the check.
            if (null != db) {
                db.close();
            }
        }
    }


    /**
     * True when at least one row has exactly this name under SQLite's = comparison. Only the first
     * row is looked at, so any number of matches gives true. A failed query gives false.
     */
    public boolean existsByName(String name) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean exists = false;
        try {
            db = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM anchorCollection where name=?";
            String[] params = new String[]{name};
            cursor = db.rawQuery(sql, params);
            if (null != cursor && cursor.moveToFirst()) {
                exists = true;
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Exception e) {
            }
        }
        return exists;
    }

    /**
     * Deletes by primary key, so the entry must carry the ID read from the table, for example from
     * findAnchor. The id is placed into the where clause as a number: id 7 gives ID=7.
     */
    public void deleteAnchor(AnchorCollection.AnchorEntry anchorEntry) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete("anchorCollection", "ID=" + anchorEntry.getId(), null);
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }

    /**
     * Rewrites anchorId, name and type of the row whose ID equals the entry's id. If no row has
     * that ID, nothing changes.
     */
    public void updateAnchor(AnchorEntry anchorEntry) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("anchorId", anchorEntry.getAnchorId());
            contentValues.put("name", anchorEntry.getName());
            contentValues.put("type", anchorEntry.getType());
            db.update("anchorCollection", contentValues, "ID=" + anchorEntry.getId(), null);
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }

    /**
     * Returns the first row whose anchorId and name both match, or null when none matches or the
     * query fails. The type field is not filled in.
     */
    public AnchorEntry findAnchor(String anchorId, String name) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        AnchorEntry anchorEntry = null;
        try {
            db = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM anchorCollection where anchorId=? and name=?";
            String[] params = new String[]{anchorId, name};
            cursor = db.rawQuery(sql, params);
            if (null != cursor && cursor.moveToFirst()) {
                anchorEntry  = new AnchorCollection.AnchorEntry();
                anchorEntry.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                anchorEntry.setName(cursor.getString(cursor.getColumnIndex("name")));
                anchorEntry.setAnchorId(cursor.getString(cursor.getColumnIndex("anchorId")));
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Exception e) {
            }
        }
        return anchorEntry;
    }

    /**
     * 清空表数据
     */
    public void clearTable(String tableName) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Removes every row but keeps the table. Because of AUTOINCREMENT, SQLite keeps
            // counting IDs on from the previous highest instead of restarting.
            db.execSQL("delete from " + tableName);
        } catch (Exception e) {

        } finally {
            db.close();
        }
    }

    /**
     * Runs the same query as findAnchor but only reports whether a row matched. It also returns
     * false when the query fails.
     */
    public boolean existsByAnchorAndName(String anchorId, String name) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean exists = false;
        try {
            db = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM anchorCollection where anchorId=? and name=?";
            String[] params = new String[]{anchorId, name};
            cursor = db.rawQuery(sql, params);
            if (null != cursor && cursor.moveToFirst()) {
                exists = true;
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Exception e) {
            }
        }
        return exists;
    }

    /**
     * If the pair is stored, the stored row is deleted by its ID; otherwise the given entry is
     * inserted. For example, two calls with the same anchorId and name first add the pair and then
     * remove it. Each step opens its own handle, so the lookup and the write are not one
     * transaction.
     */
    public void toggleAnchor(AnchorEntry anchorEntry) {
        AnchorEntry anchorEntry1 = findAnchor(anchorEntry.getAnchorId(), anchorEntry.getName());
        if (anchorEntry1 != null) {
            deleteAnchor(anchorEntry1);
        } else {
            insertAnchor(anchorEntry);
        }
    }

    /**
     * 按名称模糊查询 anchor 列表
     */
    public List<AnchorEntry> searchByName(String name) {
        List<AnchorEntry> anchorEntries = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM anchorCollection where name like ?";
            // The text is wrapped in % on both sides, so "ab" matches any name that contains ab.
            // SQLite LIKE ignores ASCII case, and % or _ inside name also act as wildcards. There
            // is no ORDER BY, so the row order is not fixed.
            String[] params = new String[]{"%" + name + "%"};
            cursor = db.rawQuery(sql, params);
            while (cursor != null && cursor.moveToNext()) {
                AnchorEntry anchorEntry = new AnchorCollection.AnchorEntry();
                anchorEntry.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                anchorEntry.setName(cursor.getString(cursor.getColumnIndex("name")));
                anchorEntry.setAnchorId(cursor.getString(cursor.getColumnIndex("anchorId")));
                anchorEntries.add(anchorEntry);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Exception e) {
            }

        }
        return anchorEntries;
    }

}
