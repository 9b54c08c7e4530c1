/*
 * Implements the history DAO on Room. Writes run inside a transaction through insertion, update
 * and deletion adapters or a shared delete statement, and complete through Guava futures. Reads
 * bind a pooled query and wrap it in LiveData that runs again after any change to the
 * HistoryRecords table. Every read maps columns 0 to 2 (recordID, timeStamp, record) into a new
 * FavRecord, keeping a NULL record as null content. The constructor builds all adapters and the
 * shared statement, and they all use the one RoomDatabase.
 */
package com.st.aixzjqr.requests.db.favorite;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;
import com.st.aixzjqr.requests.bean.HistoryRecords;
import com.st.aixzjqr.requests.db.entity.FavRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryRecordsDaoImpl implements HistoryRecordsDao {
    // Used by every adapter, statement and callable below; transactions and invalidation tracking
    // both go through it.
    private final RoomDatabase db;

    private final EntityInsertionAdapter<HistoryRecords> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<HistoryRecords> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<HistoryRecords> updateAdapter;

    private final SharedSQLiteStatement deleteByIdStatement;

    public HistoryRecordsDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<HistoryRecords>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a recordID of 0 into NULL, so a new record with id 0 is not
                // stored under key 0. With an integer primary key, SQLite then assigns the next
                // rowid. OR REPLACE swaps out any existing row that has the same recordID.
                return "INSERT OR REPLACE INTO `HistoryRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryRecords value) {
                // Parameter order must match the column list: 1 is recordID, 2 is timeStamp, 3 is
                // record.
                stmt.bindLong(1, value.recordID);
                stmt.bindLong(2, value.timeStamp);
                // A null record string is bound as SQL NULL instead of being passed to bindString.
                if (value.record == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.record);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryRecords>(database) {
            @Override
            public String createQuery() {
                // Deletion matches on recordID alone, and the other fields of the given record
                // play no part.
                return "DELETE FROM `HistoryRecords` WHERE `recordID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryRecords value) {
                stmt.bindLong(1, value.recordID);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HistoryRecords>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice. Parameter 1 rewrites recordID with the same value and
                // parameter 4 selects the row, so an update never moves a record to another key.
                // OR ABORT makes a constraint violation fail the statement rather than replace a
                // row.
                return "UPDATE OR ABORT `HistoryRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryRecords value) {
                stmt.bindLong(1, value.recordID);
                stmt.bindLong(2, value.timeStamp);
                if (value.record == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.record);
                }
                // Parameter 4 is the WHERE key; if no row has this recordID, nothing is updated.
                stmt.bindLong(4, value.recordID);
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Kept as a shared statement, so repeated deleteById calls reuse one prepared
                // statement between acquire and release.
                return "delete from HistoryRecords where recordID = ?";
            }
        };
    }

    // No type converters are needed, because every bound or read value is a long, an int or a
    // string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public ListenableFuture<Long> insert(final HistoryRecords record) {
        // The true flag asks Room to run the callable on its transaction executor. The future
        // completes with the new rowid or fails with the thrown exception.
        return GuavaRoom.createListenableFuture(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful runs only after the insert returns. A failing insert
                // therefore rolls back in endTransaction, and its exception reaches the future.
                HistoryRecordsDaoImpl.this.db.beginTransaction();
                try {
                    // Returns the rowid of the inserted row; for a record with recordID 0 this is
                    // the newly assigned key.
                    long _result = HistoryRecordsDaoImpl.this.insertionAdapter.insertAndReturnId(record);
                    HistoryRecordsDaoImpl.this.db.setTransactionSuccessful();
                    return _result;
                } finally {
                    HistoryRecordsDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public LiveData<List<FavRecord>> getAll() {
        final String _sql = "select recordID, timeStamp, record from HistoryRecords";
        // Taken from Room's shared query pool with zero arguments. It stays bound for the life of
        // the LiveData and goes back to the pool in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData has active observers, it runs call again each time a write
        // invalidates HistoryRecords. False means the read is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecord>>() {
            @Override
            public List<FavRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(HistoryRecordsDaoImpl.this.db, _statement, false, null);
                try {
                    // getCount presizes the list, and an empty table yields an empty list rather
                    // than null.
                    final List<FavRecord> _result = new ArrayList<FavRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavRecord _item;
                        _item = new FavRecord();
                        // Column indexes follow the select order: 0 is recordID, 1 is timeStamp, 2
                        // is record.
                        _item.recordId = _cursor.getInt(0);
                        _item.timeStamp = _cursor.getLong(1);
                        // A NULL record column is checked with isNull and becomes null content.
                        if (_cursor.isNull(2)) {
                            _item.content = null;
                        } else {
                            _item.content = _cursor.getString(2);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the callable is garbage collected,
                // because every later invalidation reruns this same bound statement.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FavRecord>> getPage(long currentCounter, long queryQuantity) {
        // "limit ?, ?" takes the offset first and the count second. With currentCounter 40 and
        // queryQuantity 20, the query returns rows 41 to 60 in newest-first order.
        final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments are bound once here, and every rerun after an invalidation uses these same
        // values.
        _statement.bindLong(_argIndex, currentCounter);
        _argIndex = 2;
        _statement.bindLong(_argIndex, queryQuantity);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecord>>() {
            @Override
            public List<FavRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(HistoryRecordsDaoImpl.this.db, _statement, false, null);
                try {
                    final List<FavRecord> _result = new ArrayList<FavRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavRecord _item;
                        _item = new FavRecord();
                        _item.recordId = _cursor.getInt(0);
                        _item.timeStamp = _cursor.getLong(1);
                        if (_cursor.isNull(2)) {
                            _item.content = null;
                        } else {
                            _item.content = _cursor.getString(2);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FavRecord>> getLatest(long queryQuantity) {
        // A queryQuantity of 5 returns the five records with the largest timeStamp values.
        final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, queryQuantity);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecord>>() {
            @Override
            public List<FavRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(HistoryRecordsDaoImpl.this.db, _statement, false, null);
                try {
                    final List<FavRecord> _result = new ArrayList<FavRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavRecord _item;
                        _item = new FavRecord();
                        _item.recordId = _cursor.getInt(0);
                        _item.timeStamp = _cursor.getLong(1);
                        if (_cursor.isNull(2)) {
                            _item.content = null;
                        } else {
                            _item.content = _cursor.getString(2);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public ListenableFuture<Integer> update(final HistoryRecords record) {
        return GuavaRoom.createListenableFuture(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // handle returns the number of rows changed, so the future yields 0 when no row
                // has this recordID.
                int _total = 0;
                HistoryRecordsDaoImpl.this.db.beginTransaction();
                try {
                    _total += HistoryRecordsDaoImpl.this.updateAdapter.handle(record);
                    HistoryRecordsDaoImpl.this.db.setTransactionSuccessful();
                    return _total;
                } finally {
                    HistoryRecordsDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public LiveData<FavRecord> getById(long recordID) {
        final String _sql = "select recordID, timeStamp, record from HistoryRecords where recordID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recordID);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<FavRecord>() {
            @Override
            public FavRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(HistoryRecordsDaoImpl.this.db, _statement, false, null);
                try {
                    final FavRecord _result;
                    // Only the first row is read. When nothing matches, the LiveData emits null,
                    // so observers must handle a missing record.
                    if(_cursor.moveToFirst()) {
                        _result = new FavRecord();
                        _result.recordId = _cursor.getInt(0);
                        _result.timeStamp = _cursor.getLong(1);
                        if (_cursor.isNull(2)) {
                            _result.content = null;
                        } else {
                            _result.content = _cursor.getString(2);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FavRecord>> getPageWithOffset(long start, long queryQuantity) {
        // Here the count comes before the offset, so queryQuantity goes to slot 1 and start to
        // slot 2, the reverse of the method's parameter order.
        final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, queryQuantity);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecord>>() {
            @Override
            public List<FavRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(HistoryRecordsDaoImpl.this.db, _statement, false, null);
                try {
                    final List<FavRecord> _result = new ArrayList<FavRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavRecord _item;
                        _item = new FavRecord();
                        _item.recordId = _cursor.getInt(0);
                        _item.timeStamp = _cursor.getLong(1);
                        if (_cursor.isNull(2)) {
                            _item.content = null;
                        } else {
                            _item.content = _cursor.getString(2);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public ListenableFuture<Integer> deleteById(final long recordID) {
        return GuavaRoom.createListenableFuture(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired and bound before the transaction begins. It is
                // released in finally after endTransaction, so the next deleteById can reuse it.
                final SupportSQLiteStatement _stmt = HistoryRecordsDaoImpl.this.deleteByIdStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, recordID);
                HistoryRecordsDaoImpl.this.db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of deleted rows, which is 0 when the
                    // id is absent.
                    final Integer _result = _stmt.executeUpdateDelete();
                    HistoryRecordsDaoImpl.this.db.setTransactionSuccessful();
                    return _result;
                } finally {
                    HistoryRecordsDaoImpl.this.db.endTransaction();
                    HistoryRecordsDaoImpl.this.deleteByIdStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public ListenableFuture<Integer> delete(final HistoryRecords record) {
        return GuavaRoom.createListenableFuture(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                HistoryRecordsDaoImpl.this.db.beginTransaction();
                try {
                    // The deletion adapter binds only recordID, so the future reports how many
                    // rows that id removed.
                    _total += HistoryRecordsDaoImpl.this.deletionAdapter.handle(record);
                    HistoryRecordsDaoImpl.this.db.setTransactionSuccessful();
                    return _total;
                } finally {
                    HistoryRecordsDaoImpl.this.db.endTransaction();
                }
            }
        });
    }
}
