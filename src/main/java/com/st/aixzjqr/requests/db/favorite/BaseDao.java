/*
 * Declares the generic Room write operations (insert that replaces on conflict, update, delete)
 * that entity DAOs inherit, each finishing asynchronously through a Guava future.
 */
package com.st.aixzjqr.requests.db.favorite;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.google.common.util.concurrent.ListenableFuture;

public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Long> insert(T t);

    @Update
    ListenableFuture<Integer> update(T t);

    @Delete
    ListenableFuture<Integer> delete(T t);
}
