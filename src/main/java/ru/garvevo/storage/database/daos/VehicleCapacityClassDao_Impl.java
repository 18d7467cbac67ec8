/*
 * Room's implementation of the capacity-class DAO over the vehicle_capacity_class table. Its rows
 * carry a name, a nullable deleted flag, and nullable From and To integers. Writes go through
 * adapters built once in the constructor, each in its own transaction. Both reads return LiveData
 * that reruns its query whenever Room's invalidation tracker reports a write to the table.
 * getVehicleCapacityClassById yields one row or null, and getAllVehicleCapacityClasses yields
 * every row.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.garvevo.storage.entities.VehicleCapacityClass;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleCapacityClassDao_Impl implements VehicleCapacityClassDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleCapacityClass> __insertionAdapterOfVehicleCapacityClass;

  private final EntityDeletionOrUpdateAdapter<VehicleCapacityClass> __deletionAdapterOfVehicleCapacityClass;

  private final EntityDeletionOrUpdateAdapter<VehicleCapacityClass> __updateAdapterOfVehicleCapacityClass;

  private final SharedSQLiteStatement __preparedStmtOfDelAllVehicleCapacityClasses;

  public VehicleCapacityClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleCapacityClass = new EntityInsertionAdapter<VehicleCapacityClass>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes insert an upsert on the key: inserting a class whose Id is already
        // stored replaces that row, so saving the same class twice leaves one row.
        return "INSERT OR REPLACE INTO `vehicle_capacity_class` (`Id`,`Name`,`IsDeleted`,`From`,`To`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleCapacityClass value) {
        // Five values bind by position: 1 Id, 2 Name, 3 IsDeleted, 4 From and 5 To. Each null
        // becomes SQL NULL rather than a default.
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
        // The nullable deleted flag keeps three states: null stays NULL, true becomes 1 and false
        // becomes 0.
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
        // From and To are nullable Integers widened to long for binding. A class with From 0
        // stores 0, while a missing bound stores NULL, so the two cases stay distinct.
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTo());
        }
      }
    };
    this.__deletionAdapterOfVehicleCapacityClass = new EntityDeletionOrUpdateAdapter<VehicleCapacityClass>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on Id only. A class with a null Id binds NULL, and Id = NULL matches no
        // row.
        return "DELETE FROM `vehicle_capacity_class` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleCapacityClass value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVehicleCapacityClass = new EntityDeletionOrUpdateAdapter<VehicleCapacityClass>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 and 6 both carry the Id, so the key does not move. OR REPLACE lets the
        // update overwrite another row it would clash with on a unique column.
        return "UPDATE OR REPLACE `vehicle_capacity_class` SET `Id` = ?,`Name` = ?,`IsDeleted` = ?,`From` = ?,`To` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleCapacityClass value) {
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
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTo());
        }
        // This last binding fills the WHERE clause, not the SET list.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelAllVehicleCapacityClasses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 holds for every row, so the table is emptied.
        final String _query = "DELETE FROM vehicle_capacity_class WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VehicleCapacityClass vehicleOption) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleCapacityClass.insert(vehicleOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VehicleCapacityClass vehicleOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVehicleCapacityClass.handle(vehicleOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VehicleCapacityClass vehicleOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVehicleCapacityClass.handle(vehicleOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllVehicleCapacityClasses() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete-all statement is borrowed here and always returned in the outer finally,
    // even when the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllVehicleCapacityClasses.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllVehicleCapacityClasses.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VehicleCapacityClass>> getAllVehicleCapacityClasses() {
    final String _sql = "SELECT * FROM vehicle_capacity_class";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same bound query reruns each time the table is invalidated while the LiveData is
    // observed. The read itself is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_capacity_class"}, false, new Callable<List<VehicleCapacityClass>>() {
      @Override
      public List<VehicleCapacityClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "From");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "To");
          // An empty table gives an empty list, not null.
          final List<VehicleCapacityClass> _result = new ArrayList<VehicleCapacityClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleCapacityClass _item;
            _item = new VehicleCapacityClass();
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
            // NULL reads back as a null Boolean and any non-zero value as true, mirroring the
            // binding.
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
            final Integer _tmpFrom;
            // From and To are checked for NULL before getInt. A row stored with From 5 and To NULL
            // therefore comes back as From 5 and To null, not 0.
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
            }
            _item.setFrom(_tmpFrom);
            final Integer _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getInt(_cursorIndexOfTo);
            }
            _item.setTo(_tmpTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to Room only when this Callable is garbage collected, because
        // every rerun still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<VehicleCapacityClass> getVehicleCapacityClassById(final String id) {
    // A null id binds NULL, which no row matches, so the LiveData then delivers null.
    final String _sql = "SELECT * FROM vehicle_capacity_class WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The tracker watches the whole table. A write to any capacity class, not only the one with
    // this id, reruns this lookup and posts its result again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_capacity_class"}, false, new Callable<VehicleCapacityClass>() {
      @Override
      public VehicleCapacityClass call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "From");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "To");
          final VehicleCapacityClass _result;
          // Only the first row is mapped. With no match, _result stays null, and that is what
          // observers receive for an unknown id.
          if(_cursor.moveToFirst()) {
            // This single-row path repeats the list path's mapping, so a column added to the
            // entity must be read in both.
            _result = new VehicleCapacityClass();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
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
            _result.setIsDeleted(_tmpIsDeleted);
            final Integer _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
            }
            _result.setFrom(_tmpFrom);
            final Integer _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getInt(_cursorIndexOfTo);
            }
            _result.setTo(_tmpTo);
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

  // No field of this entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
