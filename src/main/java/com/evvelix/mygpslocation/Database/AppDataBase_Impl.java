/*
 * Builds and opens the Room database behind AppDataBase. It holds one table, LocationTable, tracks
 * changes to that table, and makes one DAO when first asked for it. createOpenHelper gives Room
 * the SQL that creates or drops the table. When the database opens, the delegate binds it to this
 * instance and starts invalidation tracking. locationDao then wraps this instance in a
 * LocationDao_Impl.
 */
package com.evvelix.mygpslocation.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of AppDataBase, found by Room under this name. It creates the LocationTable
 * table with the columns LocationDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Written only under the lock in locationDao. It is volatile so that a thread which skips the
  // lock still sees a fully built DAO.
  private volatile LocationDao _locationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from ever reusing an id, even after the row with the highest
        // id is deleted. ADDRESS and TITLE are the only nullable columns, matching the String
        // fields of LocationTable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ADDRESS` TEXT, `TITLE` TEXT, `TIME` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LocationTable`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Stores the opened database on the RoomDatabase base class and starts tracking writes to
        // LocationTable.
        internalInitInvalidationTracker(db);
      }
    }, "LocationTable-1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "LocationTable");
  }

  @Override
  public void clearAllTables() {
    // Removes every row but keeps the table and its AUTOINCREMENT counter, so ids handed out after
    // a clear continue past the old highest id.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `LocationTable`");
  }

  @Override
  public LocationDao locationDao() {
    // The unlocked read is the fast path. The second null check inside the lock stops two threads
    // from each building a DAO.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
