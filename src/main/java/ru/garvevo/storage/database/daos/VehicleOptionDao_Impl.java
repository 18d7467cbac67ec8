/*
 * Room data access for the vehicle_option table: it binds VehicleOption fields into SQL statements
 * for writes and maps cursor rows back into VehicleOption objects for reads. The constructor
 * builds three entity adapters and one shared delete-all statement once, and insert, delete,
 * update and delAllVehicleOptions each run one of them inside its own transaction. The three read
 * methods return LiveData from the database's invalidation tracker, which reruns the query after
 * writes to vehicle_option. Id and Name travel as text, IsDeleted as 1, 0 or NULL, and EnumOptions
 * as a string made and parsed by TypeConverters.
 */
package ru.garvevo.storage.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.garvevo.storage.database.TypeConverters;
import ru.garvevo.storage.entities.VehicleOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleOptionDao_Impl implements VehicleOptionDao {
  // Database every adapter and query runs against; its transaction calls frame each write below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused, so each insert only rebinds the four values.
  private final EntityInsertionAdapter<VehicleOption> __insertionAdapterOfVehicleOption;

  private final EntityDeletionOrUpdateAdapter<VehicleOption> __deletionAdapterOfVehicleOption;

  private final EntityDeletionOrUpdateAdapter<VehicleOption> __updateAdapterOfVehicleOption;

  private final SharedSQLiteStatement __preparedStmtOfDelAllVehicleOptions;

  // One converter instance shared by every bind and read, used only for the EnumOptions column.
  private final TypeConverters __typeConverters = new TypeConverters();

  public VehicleOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleOption = new EntityInsertionAdapter<VehicleOption>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting an Id that already exists removes the old row and writes the
        // new one, so insert acts as an upsert keyed on Id.
        return "INSERT OR REPLACE INTO `vehicle_option` (`Id`,`Name`,`IsDeleted`,`EnumOptions`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleOption value) {
        // Placeholders 1 to 4 follow the column order of the INSERT above; reordering only one
        // side would write values into the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // IsDeleted is stored as an integer: true becomes 1, false 0, and a null Boolean stays
        // NULL instead of turning into false.
        final Integer _tmp;
        if (value.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // EnumOptions goes through TypeConverters into a single text column; a null result is
        // stored as NULL.
        final String _tmp_1 = __typeConverters.fromIdNameSimple(value.getEnumOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfVehicleOption = new EntityDeletionOrUpdateAdapter<VehicleOption>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id is matched, so the other fields of the passed object do not affect which row
        // is removed.
        return "DELETE FROM `vehicle_option` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleOption value) {
        // A null Id binds NULL, and since Id = NULL is never true in SQL, deleting such an object
        // removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVehicleOption = new EntityDeletionOrUpdateAdapter<VehicleOption>(__db) {
      @Override
      protected String createQuery() {
        // Id is both set by placeholder 1 and matched by placeholder 5 from the same value, so the
        // key of a row never changes through update.
        return "UPDATE OR REPLACE `vehicle_option` SET `Id` = ?,`Name` = ?,`IsDeleted` = ?,`EnumOptions` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleOption value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        if (value.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1 = __typeConverters.fromIdNameSimple(value.getEnumOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Placeholder 5 feeds the WHERE clause; with a null Id nothing matches and no row is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelAllVehicleOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true in SQLite, so every row of the table is removed.
        final String _query = "DELETE FROM vehicle_option WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VehicleOption vehicleOption) {
    // The write commits only if the adapter call returns; an exception skips
    // setTransactionSuccessful, so endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleOption.insert(vehicleOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VehicleOption vehicleOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of removed rows, which is ignored here.
      __deletionAdapterOfVehicleOption.handle(vehicleOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VehicleOption vehicleOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVehicleOption.handle(vehicleOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllVehicleOptions() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in the outer finally, so
    // it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllVehicleOptions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllVehicleOptions.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VehicleOption>> getAllVehicleOptions() {
    // The filter is fixed in the SQL, with no bound arguments: only rows with Id 2 or 3.
    final String _sql = "SELECT * FROM vehicle_option WHERE Id = 2 OR Id = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches vehicle_option, so a committed write to that table reruns call() and
    // posts a fresh list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_option"}, false, new Callable<List<VehicleOption>>() {
      @Override
      public List<VehicleOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfEnumOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "EnumOptions");
          // Sized to the row count; no matching rows yields an empty list, not null.
          final List<VehicleOption> _result = new ArrayList<VehicleOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleOption _item;
            _item = new VehicleOption();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            // Reading mirrors the bind: NULL stays null, 0 is false and any other integer is true,
            // so a stored 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnumOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnumOptions);
            }
            // The raw text, or null when the column is NULL, is handed to TypeConverters to
            // rebuild the options.
            _item.setEnumOptions(__typeConverters.toIdNameSimple(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object goes back to Room's pool only when this callable is garbage-collected,
      // since the LiveData may rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VehicleOption>> getAllVehicleOptionsWithEnumOptions() {
    // Same mapping as getAllVehicleOptions, with Id 4 added to the fixed filter.
    final String _sql = "SELECT * FROM vehicle_option WHERE Id = 2 OR Id = 3 OR Id = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_option"}, false, new Callable<List<VehicleOption>>() {
      @Override
      public List<VehicleOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfEnumOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "EnumOptions");
          final List<VehicleOption> _result = new ArrayList<VehicleOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleOption _item;
            _item = new VehicleOption();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnumOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnumOptions);
            }
            _item.setEnumOptions(__typeConverters.toIdNameSimple(_tmp_1));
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
  public LiveData<List<VehicleOption>> getVehicleOptionsByIds(final List<String> ids) {
    // One placeholder per id: for ["a","b"] the SQL ends in IN (?,?) and the values bind at
    // positions 1 and 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM vehicle_option WHERE Id IN (");
    // An empty list gives IN (), which SQLite accepts and which matches no row.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound once, here; later changes to the list are not seen when the LiveData reruns. A
    // null entry binds NULL, which matches no row inside IN.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_option"}, false, new Callable<List<VehicleOption>>() {
      @Override
      public List<VehicleOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfEnumOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "EnumOptions");
          final List<VehicleOption> _result = new ArrayList<VehicleOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleOption _item;
            _item = new VehicleOption();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnumOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnumOptions);
            }
            _item.setEnumOptions(__typeConverters.toIdNameSimple(_tmp_1));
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

  // An empty list tells Room that no converter instance has to be supplied from outside, as
  // TypeConverters is created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
