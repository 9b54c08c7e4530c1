/*
 * Concrete Room database for version 1 of the schema, supplying the SQLite open helper, schema
 * creation and validation, change tracking and the two DAO instances. When the database file is
 * opened, RoomOpenHelper calls into the delegate below: it creates the tables on a fresh file,
 * checks the stored identity hash and table shapes, and on open records the database and starts
 * the invalidation tracker. DAOs are created lazily, once per database, and clearAllTables empties
 * both tables in one transaction.
 */
package com.st.aixzjqr.requests.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase
{

    /**
     * Volatile so that the unlocked first read in favoriteDao sees a fully built DAO published by
     * another thread.
     */
    private volatile com.st.aixzjqr.requests.db.favorite.FavoriteRecordsDao _favoriteRecordsDao;

    private volatile com.st.aixzjqr.requests.db.favorite.HistoryRecordsDao _historyRecordsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
    {
        // The 1 passed to the delegate is the schema version; the first hash string passed after
        // the delegate must equal the one createAllTables writes into room_master_table, or
        // opening fails.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1)
        {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db)
            {
                // Both tables share one shape: an autoincrement integer key, a required timestamp
                // and a nullable text record; IF NOT EXISTS makes reruns harmless.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
                // Room reads this single row, keyed by id 42, to check on later opens that the
                // file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11fbfa0c0517c12c09fdb1f278b9caaf')");
            }

            // Runs on destructive migration: both tables are dropped and each registered callback
            // is told, in registration order.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db)
            {
                _db.execSQL("DROP TABLE IF EXISTS `FavoriteRecords`");
                _db.execSQL("DROP TABLE IF EXISTS `HistoryRecords`");
                if (mCallbacks != null)
                {
                    for (int _i = 0, _size = mCallbacks.size();
                            _i < _size; _i++)
                    {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db)
            {
                // Fires only for a newly created file, after createAllTables, and forwards to the
                // registered callbacks.
                if (mCallbacks != null)
                {
                    for (int _i = 0, _size = mCallbacks.size();
                            _i < _size; _i++)
                    {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db)
            {
                // The database is stored and the invalidation tracker set up before callbacks run,
                // so any query a callback makes goes through a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null)
                {
                    for (int _i = 0, _size = mCallbacks.size();
                            _i < _size; _i++)
                    {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db)
            {
                // Drops any FTS content-sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db)
            {
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file; FavoriteRecords is checked first and a mismatch there returns at
            // once, so HistoryRecords is then not checked.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db)
            {
                final HashMap<String, TableInfo.Column> _columnsFavoriteRecords = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, type, not-null, primary-key position and default:
                // recordID is key column 1, timeStamp is required, record may be null.
                _columnsFavoriteRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteRecords = new TableInfo("FavoriteRecords", _columnsFavoriteRecords, _foreignKeysFavoriteRecords, _indicesFavoriteRecords);
                final TableInfo _existingFavoriteRecords = TableInfo.read(_db, "FavoriteRecords");
                if (!_infoFavoriteRecords.equals(_existingFavoriteRecords))
                {
                    return new RoomOpenHelper.ValidationResult(false, "FavoriteRecords(com.st.aixzjqr.requests.bean.FavoriteRecords).\n"
                            + " Expected:\n" + _infoFavoriteRecords + "\n"
                            + " Found:\n" + _existingFavoriteRecords);
                }
                final HashMap<String, TableInfo.Column> _columnsHistoryRecords = new HashMap<String, TableInfo.Column>(3);
                _columnsHistoryRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryRecords = new TableInfo("HistoryRecords", _columnsHistoryRecords, _foreignKeysHistoryRecords, _indicesHistoryRecords);
                final TableInfo _existingHistoryRecords = TableInfo.read(_db, "HistoryRecords");
                if (!_infoHistoryRecords.equals(_existingHistoryRecords))
                {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryRecords(com.st.aixzjqr.requests.bean.HistoryRecords).\n"
                            + " Expected:\n" + _infoHistoryRecords + "\n"
                            + " Found:\n" + _existingHistoryRecords);
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "11fbfa0c0517c12c09fdb1f278b9caaf", "2bf0a1a5d452755c2e871748e1f77fbb");
        // Opens the file named in configuration through whichever helper factory the configuration
        // supplies.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker()
    {
        // No FTS shadow tables and no views, so the tracker watches only the two entity tables,
        // and observers of either are notified after writes to it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteRecords", "HistoryRecords");
    }

    @Override
    public void clearAllTables()
    {
        // Throws when called on the main thread, since deleting and vacuuming can take a long
        // time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try
        {
            // Both deletes commit together or not at all; endTransaction in finally rolls back if
            // setTransactionSuccessful was not reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FavoriteRecords`");
            _db.execSQL("DELETE FROM `HistoryRecords`");
            super.setTransactionSuccessful();
        }
        finally
        {
            super.endTransaction();
            // After the transaction, a full WAL checkpoint writes the log back to the main file
            // and VACUUM then shrinks it; VACUUM is skipped while an outer transaction is still
            // open, because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction())
            {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
    {
        // Maps each DAO interface to the converter classes its implementation reports it needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(com.st.aixzjqr.requests.db.favorite.FavoriteRecordsDao.class, com.st.aixzjqr.requests.db.favorite.NodeCopy.getRequiredConverters());
        _typeConvertersMap.put(com.st.aixzjqr.requests.db.favorite.HistoryRecordsDao.class, com.st.aixzjqr.requests.db.favorite.HistoryRecordsDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * This schema declares no auto-migrations, so both the spec set here and the migration list
     * below are empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
    {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs)
    {
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    com.st.aixzjqr.requests.db.favorite.FavoriteRecordsDao favoriteDao()
    {
        // Double-checked locking: the fast path returns an existing DAO without locking, and the
        // second null check inside the lock ensures only one NodeCopy is built even if two threads
        // race here.
        if (_favoriteRecordsDao != null)
        {
            return _favoriteRecordsDao;
        } else
        {
            synchronized (this)
            {
                if (_favoriteRecordsDao == null)
                {
                    _favoriteRecordsDao = new com.st.aixzjqr.requests.db.favorite.NodeCopy(this);
                }
                return _favoriteRecordsDao;
            }
        }
    }

    @Override
    com.st.aixzjqr.requests.db.favorite.HistoryRecordsDao historyDao()
    {
        // Same lazy, once-only creation as favoriteDao, building a HistoryRecordsDaoImpl.
        if (_historyRecordsDao != null)
        {
            return _historyRecordsDao;
        } else
        {
            synchronized (this)
            {
                if (_historyRecordsDao == null)
                {
                    _historyRecordsDao = new com.st.aixzjqr.requests.db.favorite.HistoryRecordsDaoImpl(this);
                }
                return _historyRecordsDao;
            }
        }
    }
}
