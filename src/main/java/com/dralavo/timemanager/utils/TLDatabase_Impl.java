/*
 * Room's implementation of TLDatabase at schema version 1. It creates and drops the CountEvent and
 * CountGroup tables and forwards create and open events to the callbacks added on the builder. It
 * registers both tables with the invalidation tracker and hands out one DAO of each kind per
 * database instance. The open helper made here runs createAllTables and then onCreate when the
 * file is new. It runs onOpen on every open, which stores the handle and starts the tracker.
 */
package com.dralavo.timemanager.utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dralavo.timemanager.dao.CountEventDao;
import com.dralavo.timemanager.dao.CountEventDao_Impl;
import com.dralavo.timemanager.dao.CountGroupDao;
import com.dralavo.timemanager.dao.CountGroupDao_Impl;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TLDatabase_Impl extends TLDatabase {
  private volatile CountEventDao _countEventDao;

  private volatile CountGroupDao _countGroupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and must match the version in
    // TLDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror CountEvent's fields, with the boolean and the date stored as INTEGER.
        // Only id, groupId, sort and top are NOT NULL, so name, note and targetDate may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `note` TEXT, `targetDate` INTEGER, `groupId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `top` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT, `sort` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CountEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `CountGroup`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // TLDatabase's callback stores the default groups here. This runs only when the file
            // is first created, not on later opens.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored and the invalidation tracker started before any builder
        // callback's onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "", "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Both tables are tracked, so observable queries on either one are refreshed after writes.
    // There are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CountEvent", "CountGroup");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CountEvent`");
      _db.execSQL("DELETE FROM `CountGroup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes, a full WAL checkpoint writes the log back into the main file. VACUUM,
      // which SQLite forbids inside a transaction, runs only when no outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CountEventDao countEventDao() {
    // Double-checked on the volatile field: the common path reads it without locking. The lock
    // ensures only one CountEventDao_Impl is made per database, even when two threads race.
    if (_countEventDao != null) {
      return _countEventDao;
    } else {
      synchronized(this) {
        if(_countEventDao == null) {
          _countEventDao = new CountEventDao_Impl(this);
        }
        return _countEventDao;
      }
    }
  }

  @Override
  public CountGroupDao countGroupDao() {
    // Same lazy, single-instance pattern as countEventDao, guarded by the same lock on this
    // database.
    if (_countGroupDao != null) {
      return _countGroupDao;
    } else {
      synchronized(this) {
        if(_countGroupDao == null) {
          _countGroupDao = new CountGroupDao_Impl(this);
        }
        return _countGroupDao;
      }
    }
  }
}
