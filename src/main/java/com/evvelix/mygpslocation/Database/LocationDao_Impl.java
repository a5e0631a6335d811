/*
 * Implements LocationDao on SQLite for the LocationTable entity. The constructor prepares one
 * insert, one delete and one update statement, each with a bind method that maps an entity's
 * fields to placeholders. Each write method runs its statement in its own transaction and marks it
 * successful only after the statement returns, so a thrown error reaches the finally and the work
 * is rolled back. getAll runs a plain SELECT and copies each cursor row into a new LocationTable.
 * A null address or title is written and read back as SQL NULL, while time, latitude and longitude
 * are always bound as numbers.
 */
package com.evvelix.mygpslocation.Database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Every statement runs against this database, and its begin and end transaction calls bracket
  // each write below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationTable> __insertionAdapterOfLocationTable;

  private final EntityDeletionOrUpdateAdapter<LocationTable> __deletionAdapterOfLocationTable;

  private final EntityDeletionOrUpdateAdapter<LocationTable> __updateAdapterOfLocationTable;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationTable = new EntityInsertionAdapter<LocationTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object whose id is still 0 leaves its
        // key to the database; any other id is stored as given. OR ABORT makes a duplicate key
        // throw instead of replacing the row.
        return "INSERT OR ABORT INTO `LocationTable` (`id`,`ADDRESS`,`TITLE`,`TIME`,`LATITUDE`,`LONGITUDE`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTable value) {
        // The placeholder order must match the column list in createQuery: id, ADDRESS, TITLE,
        // TIME, LATITUDE, LONGITUDE.
        stmt.bindLong(1, value.id);
        if (value.getADDRESS() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getADDRESS());
        }
        if (value.getTITLE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTITLE());
        }
        stmt.bindLong(4, value.getTIME());
        stmt.bindDouble(5, value.getLATITUDE());
        stmt.bindDouble(6, value.getLONGITUDE());
      }
    };
    this.__deletionAdapterOfLocationTable = new EntityDeletionOrUpdateAdapter<LocationTable>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone, so the other fields of the passed object do not affect which
        // row is removed.
        return "DELETE FROM `LocationTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLocationTable = new EntityDeletionOrUpdateAdapter<LocationTable>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten in the row whose id equals the object's id. The
        // seventh placeholder is that WHERE id.
        return "UPDATE OR ABORT `LocationTable` SET `id` = ?,`ADDRESS` = ?,`TITLE` = ?,`TIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTable value) {
        stmt.bindLong(1, value.id);
        if (value.getADDRESS() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getADDRESS());
        }
        if (value.getTITLE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTITLE());
        }
        stmt.bindLong(4, value.getTIME());
        stmt.bindDouble(5, value.getLATITUDE());
        stmt.bindDouble(6, value.getLONGITUDE());
        // The same id is bound for SET and for WHERE, so this update never changes a row's key.
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public long insert(final LocationTable locationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If OR ABORT throws on a conflict, setTransactionSuccessful is
      // skipped and the finally rolls the insert back.
      long _result = __insertionAdapterOfLocationTable.insertAndReturnId(locationTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LocationTable locationTable) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts rows actually deleted: 1 when the id exists, 0 when it does not, with no error for
      // a missing row.
      _total +=__deletionAdapterOfLocationTable.handle(locationTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<LocationTable> locationTables) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Deletes one row per list element in a single transaction and sums the counts. Three
      // objects of which only two ids are stored return 2, and an empty list returns 0.
      _total +=__deletionAdapterOfLocationTable.handleMultiple(locationTables);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocationTable locationTable) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts rows changed, 0 if no row has this id; update never inserts a row.
      _total +=__updateAdapterOfLocationTable.handle(locationTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocationTable> getAll() {
    final String _sql = "SELECT * FROM LocationTable";
    // Takes a statement with zero arguments from a shared pool; it must be released, which the
    // finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter, but a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      // The list is sized to the cursor's row count up front, and an empty table gives an empty
      // list, not null.
      final List<LocationTable> _result = new ArrayList<LocationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationTable _item;
        _item = new LocationTable();
        // The id is read as an int, even though insert returns a long row id.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpADDRESS;
        if (_cursor.isNull(_cursorIndexOfADDRESS)) {
          _tmpADDRESS = null;
        } else {
          _tmpADDRESS = _cursor.getString(_cursorIndexOfADDRESS);
        }
        _item.setADDRESS(_tmpADDRESS);
        final String _tmpTITLE;
        if (_cursor.isNull(_cursorIndexOfTITLE)) {
          _tmpTITLE = null;
        } else {
          _tmpTITLE = _cursor.getString(_cursorIndexOfTITLE);
        }
        _item.setTITLE(_tmpTITLE);
        final long _tmpTIME;
        _tmpTIME = _cursor.getLong(_cursorIndexOfTIME);
        _item.setTIME(_tmpTIME);
        final double _tmpLATITUDE;
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _item.setLATITUDE(_tmpLATITUDE);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _item.setLONGITUDE(_tmpLONGITUDE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement returned to the pool even if reading a row throws.
      _statement.release();
    }
  }

  // Returns an empty list because every stored field maps straight to a SQLite type without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
