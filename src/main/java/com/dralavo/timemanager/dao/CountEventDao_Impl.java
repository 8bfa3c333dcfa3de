/*
 * Implements the event access interface over a Room database. The constructor builds three
 * statement adapters once, and they bind CountEvent fields into the insert, update and delete SQL.
 * Each write method runs its adapter inside one transaction. allEvents returns LiveData whose
 * callable reads the event-to-group left join into CountEventWithGroup items. Insert and update
 * share bindColumns, so both write columns 2 to 7 in the same order.
 */
package com.dralavo.timemanager.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.entity.CountGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountEventDao_Impl implements CountEventDao {
  // This database runs every statement and transaction, and it supplies the invalidation tracker
  // that allEvents uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountEvent> __insertionAdapterOfCountEvent;

  private final EntityDeletionOrUpdateAdapter<CountEvent> __deletionAdapterOfCountEvent;

  private final EntityDeletionOrUpdateAdapter<CountEvent> __updateAdapterOfCountEvent;

  public CountEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountEvent = new EntityInsertionAdapter<CountEvent>(__db) {
      @Override
      public String createQuery() {
        // As for groups: id 0 is bound as NULL through nullif and gets a fresh key, any other id
        // replaces the row with that key.
        return "INSERT OR REPLACE INTO `CountEvent` (`id`,`name`,`note`,`targetDate`,`groupId`,`sort`,`top`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountEvent value) {
        // The id always goes first, then bindColumns fills indexes 2 to 7 in the column order of
        // the query above.
        stmt.bindLong(1, value.getId());
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfCountEvent = new EntityDeletionOrUpdateAdapter<CountEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CountEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCountEvent = new EntityDeletionOrUpdateAdapter<CountEvent>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation cancels the statement and throws out of
        // updateCountEvents, whose transaction then rolls back.
        return "UPDATE OR ABORT `CountEvent` SET `id` = ?,`name` = ?,`note` = ?,`targetDate` = ?,`groupId` = ?,`sort` = ?,`top` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountEvent value) {
        stmt.bindLong(1, value.getId());
        bindColumns(stmt, value);
        // The WHERE id takes index 8, after the seven SET values, and it is the same value as
        // index 1, so the key never changes. For example, event 5 binds 5 at both index 1 and
        // index 8.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Binds every column after the id, at indexes 2 to 7. The date is stored as epoch millis, and
   * name, note and date may be SQL NULL.
   */
  private static void bindColumns(SupportSQLiteStatement stmt, CountEvent value) {
    // A null name is stored as SQL NULL, and allEvents reads it back as null through getString.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getNote() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getNote());
    }
    if (value.getTargetDate() == null) {
      stmt.bindNull(4);
    } else {
      // The date is stored as getTime(). For example, a Date with getTime() 86400000 binds
      // 86400000 and is read back as new Date(86400000).
      stmt.bindLong(4, value.getTargetDate().getTime());
    }
    // groupId is a primitive long bound as is, so it is never NULL, and an id with no CountGroup
    // row gives a null group in allEvents.
    stmt.bindLong(5, value.getGroupId());
    stmt.bindLong(6, value.getSort());
    // top is stored as 1 or 0, and allEvents treats any non-zero value as true.
    stmt.bindLong(7, value.isTop() ? 1 : 0);
  }

  @Override
  public void insertCountEvents(CountEvent... countEvents) {
    insertCountEvents(Arrays.asList(countEvents));
  }

  @Override
  public void insertCountEvents(List<CountEvent> countEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row.
      __insertionAdapterOfCountEvent.insert(countEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCountEvents(CountEvent... countEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per event and discards the affected-row count, so an
      // id with no row is skipped without error.
      __updateAdapterOfCountEvent.handleMultiple(countEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCountEvents(CountEvent... countEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCountEvent.handleMultiple(countEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CountEventWithGroup>> allEvents() {
    // Group columns get a g_ prefix so they do not collide with the event's own id, name and sort
    // from e.*. Rows are ordered by e.sort, and ties come in no set order.
    final String _sql = "SELECT e.*, g.id AS g_id, g.name AS g_name, g.icon AS g_icon, g.sort AS g_sort FROM CountEvent e LEFT JOIN CountGroup g ON e.groupId = g.id ORDER BY e.sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when either table is invalidated, so a renamed or removed group shows as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CountEvent", "CountGroup"}, false, new Callable<List<CountEventWithGroup>>() {
      @Override
      public List<CountEventWithGroup> call() throws Exception {
        // Room calls this on its query executor while the LiveData is active and after a watched
        // table is invalidated. False skips copying the cursor, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, and a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "g_id");
          final int _cursorIndexOfGName = CursorUtil.getColumnIndexOrThrow(_cursor, "g_name");
          final int _cursorIndexOfGIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "g_icon");
          final int _cursorIndexOfGSort = CursorUtil.getColumnIndexOrThrow(_cursor, "g_sort");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<CountEventWithGroup> _result = new ArrayList<CountEventWithGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountEvent _event = new CountEvent();
            _event.setId(_cursor.getLong(_cursorIndexOfId));
            _event.setName(_cursor.getString(_cursorIndexOfName));
            _event.setNote(_cursor.getString(_cursorIndexOfNote));
            if (!_cursor.isNull(_cursorIndexOfTargetDate)) {
              _event.setTargetDate(new Date(_cursor.getLong(_cursorIndexOfTargetDate)));
            }
            _event.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
            _event.setSort(_cursor.getInt(_cursorIndexOfSort));
            _event.setTop(_cursor.getInt(_cursorIndexOfTop) != 0);
            // The left join gives NULL group columns where the event's group no longer exists.
            CountGroup _group = null;
            // Only g_id decides whether a group exists, so a group row whose name is NULL still
            // becomes a CountGroup.
            if (!_cursor.isNull(_cursorIndexOfGId)) {
              _group = new CountGroup();
              _group.setId(_cursor.getLong(_cursorIndexOfGId));
              _group.setName(_cursor.getString(_cursorIndexOfGName));
              _group.setIcon(_cursor.getString(_cursorIndexOfGIcon));
              _group.setSort(_cursor.getInt(_cursorIndexOfGSort));
            }
            final CountEventWithGroup _item = new CountEventWithGroup();
            _item.setCountEvent(_event);
            _item.setCountGroup(_group);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned to Room only when this callable is garbage-collected,
        // because the LiveData may re-run it many times.
        _statement.release();
      }
    });
  }
}
