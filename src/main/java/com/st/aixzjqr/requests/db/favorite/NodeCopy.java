/*
 * Implements FavoriteRecordsDao on a Room database for the FavoriteRecords table. Each write
 * (insert, delete, update, deleteById, deleteAll) runs in its own transaction through GuavaRoom.
 * It returns a ListenableFuture holding either the new row id or the number of rows affected. Each
 * read binds a RoomSQLiteQuery once and passes a Callable to the invalidation tracker. The
 * resulting LiveData re-runs that query whenever FavoriteRecords changes and maps each row into a
 * FavRecord. All statements are built in the constructor and shared by the methods below.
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
import com.st.aixzjqr.requests.bean.FavoriteRecords;
import com.st.aixzjqr.requests.db.entity.FavRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NodeCopy implements FavoriteRecordsDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one database.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FavoriteRecords> __insertionAdapterOfFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<FavoriteRecords> __deletionAdapterOfFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<FavoriteRecords> __updateAdapterOfFavoriteRecords;

  private final SharedSQLiteStatement __deleteByIdStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  public NodeCopy(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFavoriteRecords = new EntityInsertionAdapter<FavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a recordID of 0 into NULL, so the database can assign the key when the
        // column auto-generates it. Because of OR REPLACE, a nonzero id that already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `FavoriteRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        // bindString cannot take null, so a null record is bound as SQL NULL instead.
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
      }
    };
    this.__deletionAdapterOfFavoriteRecords = new EntityDeletionOrUpdateAdapter<FavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // Only recordID is matched, so the timestamp and text of the passed entity play no part in
        // which row is removed.
        return "DELETE FROM `FavoriteRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.__updateAdapterOfFavoriteRecords = new EntityDeletionOrUpdateAdapter<FavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The caller's transaction then ends without
        // being marked successful and is rolled back.
        return "UPDATE OR ABORT `FavoriteRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        // The fourth parameter is the WHERE key and repeats recordID, so the key itself never
        // changes. An entity whose id matches no row updates 0 rows.
        statement.bindLong(4, entity.recordID);
      }
    };
    this.__deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the deletion adapter but takes a bare id, so the caller does not
        // need an entity.
        final String _query = "delete from FavoriteRecords where recordID = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords";
        return _query;
      }
    };
  }

  /**
   * The entity columns are plain numbers and text, so no type converters are needed and the list
   * is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Long> insert(final FavoriteRecords record) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // the finally block then commits, or rolls back on failure.
        db.beginTransaction();
        try {
          // Gives the rowid of the inserted or replaced row, which is the id the future completes
          // with.
          final Long _result = __insertionAdapterOfFavoriteRecords.insertAndReturnId(record);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final FavoriteRecords record) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the number of rows removed, so a record whose id is absent yields 0.
          _total +=__deletionAdapterOfFavoriteRecords.handle(record);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final FavoriteRecords record) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The count is 1 when the id exists and 0 otherwise, because the WHERE clause matches on
          // the primary key value.
          _total +=__updateAdapterOfFavoriteRecords.handle(record);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteById(final long id) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction. This returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
          // executeUpdateDelete reports the rows removed, for example 1 for an existing id and 0
          // for a missing one.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __deleteByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteAll() {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          // Returns how many rows were removed in total, which is 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<FavRecord>> getAll() {
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords";
    // The query is built once per getAll call and reused on every re-run of the LiveData. It is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // FavoriteRecords is the only table watched. Any write to it invalidates the LiveData and
    // re-runs call().
    return db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecord>>() {
      @Override
      public List<FavRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getCount presizes the list so adding rows does not trigger growth.
          final List<FavRecord> _result = new ArrayList<FavRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavRecord _item;
            _item = new FavRecord();
            // Column indexes 0, 1 and 2 follow the order of the select list.
            _item.recordId = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            // A SQL NULL in record becomes a null content rather than an empty string.
            if (_cursor.isNull(2)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a row fails to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage-collected, because the
        // LiveData may run it again at any time.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavRecord>> getPage(final long offset, final long count) {
    // SQLite "limit a, b" takes the offset first, then the row count
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: offset 20 and count 10 return the 21st through 30th rows, newest first. A negative
    // count makes SQLite return every row past the offset.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    return db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecord>>() {
      @Override
      public List<FavRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
  public LiveData<List<FavRecord>> getLatest(final long count) {
    // Example: count 5 returns the five rows with the largest timeStamp. Rows with equal
    // timestamps come back in no fixed order.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // This shares the same invalidation and mapping path as getAll, so the list refreshes after
    // any write to the table.
    return db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecord>>() {
      @Override
      public List<FavRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
  public LiveData<List<FavRecord>> getPageWithOffset(final long offset, final long limit) {
    // Here LIMIT appears before OFFSET, so the binding order is the reverse of getPage.
    // getPageWithOffset(20, 10) selects the same rows as getPage(20, 10).
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit fills the first placeholder and offset the second, matching their positions in the SQL
    // above.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecord>>() {
      @Override
      public List<FavRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
        // As in the other readers, the bound query stays alive for the lifetime of the LiveData
        // Callable and is freed here.
        _statement.release();
      }
    });
  }
}
