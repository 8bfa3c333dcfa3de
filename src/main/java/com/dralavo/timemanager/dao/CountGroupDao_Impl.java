/*
 * Stores and reads CountGroup rows through a Room database. The constructor builds one insertion
 * adapter that maps a CountGroup's four properties onto an INSERT OR REPLACE statement.
 * insertCountGroups runs that adapter over a whole list inside one transaction. allGroups wraps a
 * sorted SELECT in LiveData, and Room's invalidation tracker re-runs that query whenever the
 * CountGroup table changes. The two methods share only the database handle.
 */
package com.dralavo.timemanager.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralavo.timemanager.entity.CountGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountGroupDao_Impl implements CountGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountGroup> __insertionAdapterOfCountGroup;

  public CountGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountGroup = new EntityInsertionAdapter<CountGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a group whose id is 0 never stores 0 as
        // its id. A nonzero id that clashes with an existing key replaces that row under OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `CountGroup` (`id`,`name`,`icon`,`sort`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountGroup value) {
        // Placeholders are numbered from 1 in the query's column order: id, name, icon, sort. The
        // numbers here must follow that order.
        stmt.bindLong(1, value.getId());
        // name and icon may be null and are bound as SQL NULL. id and sort are primitives and are
        // always bound as numbers.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
  }

  @Override
  public void insertCountGroups(List<CountGroup> countGroups) {
    // A blocking insert must not run inside a suspending transaction, so this check comes before
    // any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty list opens and
    // commits a transaction that writes nothing.
    try {
      __insertionAdapterOfCountGroup.insert(countGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CountGroup>> allGroups() {
    // Rows come back in ascending sort order.
    final String _sql = "SELECT * FROM CountGroup ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is compiled once here and reused each time the tracker re-runs call() after a
    // write to CountGroup. The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CountGroup"}, false, new Callable<List<CountGroup>>() {
      @Override
      public List<CountGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the column order of SELECT * does
          // not matter. A missing column throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // The list is sized to the cursor's row count. An empty table yields an empty list, not
          // null.
          final List<CountGroup> _result = new ArrayList<CountGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountGroup _item;
            _item = new CountGroup();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when this callable is finalized, because call() may
        // run many times over the LiveData's life.
        _statement.release();
      }
    });
  }
}
