/*
 * Room's implementation of the vehicle-model DAO over the vehicle_model table. Each row holds a
 * name, a nullable real Capacity, a nullable NumberOfPass, a nullable deleted flag, and
 * VehicleTypeId and VehicleBrandId strings. Writes use adapters built once in the constructor,
 * each in its own transaction. The two reads return LiveData that reruns while observed:
 * getAllVehicleModels yields every row, and getVehicleModelByVTypeId yields only the rows for one
 * VehicleTypeId.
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

import ru.garvevo.storage.entities.VehicleModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleModelDao_Impl implements VehicleModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleModel> __insertionAdapterOfVehicleModel;

  private final EntityDeletionOrUpdateAdapter<VehicleModel> __deletionAdapterOfVehicleModel;

  private final EntityDeletionOrUpdateAdapter<VehicleModel> __updateAdapterOfVehicleModel;

  private final SharedSQLiteStatement __preparedStmtOfDelAllVehicleModels;

  public VehicleModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleModel = new EntityInsertionAdapter<VehicleModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes insert an upsert: a model whose Id is already stored replaces the old
        // row, so saving the same model twice keeps one row.
        return "INSERT OR REPLACE INTO `vehicle_model` (`Id`,`Name`,`Capacity`,`IsDeleted`,`NumberOfPass`,`VehicleTypeId`,`VehicleBrandId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleModel value) {
        // Seven values bind by position in the column list above. Every field may be null here,
        // and each null is bound as SQL NULL rather than as a zero or empty default.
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
        // Capacity goes in as a double, so a value such as 1.5 is stored without rounding to an
        // integer.
        if (value.getCapacity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCapacity());
        }
        // The nullable deleted flag keeps three states: null as NULL, true as 1 and false as 0.
        final Integer _tmp;
        if (value.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // NumberOfPass is an Integer widened to long, so 0 and null stay distinct.
        if (value.getNumberOfPass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumberOfPass());
        }
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleTypeId());
        }
        if (value.getVehicleBrandId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicleBrandId());
        }
      }
    };
    this.__deletionAdapterOfVehicleModel = new EntityDeletionOrUpdateAdapter<VehicleModel>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on Id only, so a null Id binds NULL and deletes nothing.
        return "DELETE FROM `vehicle_model` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVehicleModel = new EntityDeletionOrUpdateAdapter<VehicleModel>(__db) {
      @Override
      protected String createQuery() {
        // The eighth parameter repeats the Id for the WHERE clause, so an update rewrites every
        // other column but never moves the row to a new key.
        return "UPDATE OR REPLACE `vehicle_model` SET `Id` = ?,`Name` = ?,`Capacity` = ?,`IsDeleted` = ?,`NumberOfPass` = ?,`VehicleTypeId` = ?,`VehicleBrandId` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleModel value) {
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
        if (value.getCapacity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCapacity());
        }
        final Integer _tmp;
        if (value.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getNumberOfPass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumberOfPass());
        }
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleTypeId());
        }
        if (value.getVehicleBrandId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicleBrandId());
        }
        // This binding fills WHERE `Id` = ? from the same Id as position 1.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelAllVehicleModels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 holds for every row, so the table is emptied.
        final String _query = "DELETE FROM vehicle_model WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VehicleModel vehicleModel) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleModel.insert(vehicleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VehicleModel vehicleModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a model that is not stored changes nothing and raises no error.
      __deletionAdapterOfVehicleModel.handle(vehicleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VehicleModel vehicleModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update changes only an existing row with this Id. A model not yet stored is not added,
      // whereas insert's OR REPLACE would add it.
      __updateAdapterOfVehicleModel.handle(vehicleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllVehicleModels() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here and returned in the outer finally, even if
    // the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllVehicleModels.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllVehicleModels.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VehicleModel>> getAllVehicleModels() {
    final String _sql = "SELECT * FROM vehicle_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is bound once and rerun on each invalidation of vehicle_model while the LiveData
    // is observed. The read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_model"}, false, new Callable<List<VehicleModel>>() {
      @Override
      public List<VehicleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfNumberOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberOfPass");
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeId");
          final int _cursorIndexOfVehicleBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleBrandId");
          // An empty table gives an empty list, not null.
          final List<VehicleModel> _result = new ArrayList<VehicleModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleModel _item;
            _item = new VehicleModel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Each field is read with its own NULL check, so a NULL in one column leaves only that
            // field null.
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Double _tmpCapacity;
            // Capacity is checked for NULL before getDouble, so a model with no capacity reads
            // back as null rather than 0.0.
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getDouble(_cursorIndexOfCapacity);
            }
            _item.setCapacity(_tmpCapacity);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Any non-zero stored flag reads as true and NULL as null, mirroring the binding.
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final Integer _tmpNumberOfPass;
            if (_cursor.isNull(_cursorIndexOfNumberOfPass)) {
              _tmpNumberOfPass = null;
            } else {
              _tmpNumberOfPass = _cursor.getInt(_cursorIndexOfNumberOfPass);
            }
            _item.setNumberOfPass(_tmpNumberOfPass);
            final String _tmpVehicleTypeId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
              _tmpVehicleTypeId = null;
            } else {
              _tmpVehicleTypeId = _cursor.getString(_cursorIndexOfVehicleTypeId);
            }
            _item.setVehicleTypeId(_tmpVehicleTypeId);
            final String _tmpVehicleBrandId;
            // The type and brand Ids are read as plain strings; nothing here checks that a
            // matching row exists elsewhere.
            if (_cursor.isNull(_cursorIndexOfVehicleBrandId)) {
              _tmpVehicleBrandId = null;
            } else {
              _tmpVehicleBrandId = _cursor.getString(_cursorIndexOfVehicleBrandId);
            }
            _item.setVehicleBrandId(_tmpVehicleBrandId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage collected, because each
        // rerun reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VehicleModel>> getVehicleModelByVTypeId(final String id) {
    // Only models whose VehicleTypeId equals the argument are returned. With models under types A
    // and B, asking for A yields just the models of A, and a null id binds NULL and yields an
    // empty list.
    final String _sql = "SELECT * FROM vehicle_model WHERE VehicleTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The tracker watches the whole table, so a write to a model of any type reruns this filtered
    // query and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_model"}, false, new Callable<List<VehicleModel>>() {
      @Override
      public List<VehicleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfNumberOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberOfPass");
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeId");
          final int _cursorIndexOfVehicleBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleBrandId");
          final List<VehicleModel> _result = new ArrayList<VehicleModel>(_cursor.getCount());
          // This loop maps columns exactly as getAllVehicleModels does, so a column added to the
          // entity must be read in both.
          while(_cursor.moveToNext()) {
            final VehicleModel _item;
            _item = new VehicleModel();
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
            final Double _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getDouble(_cursorIndexOfCapacity);
            }
            _item.setCapacity(_tmpCapacity);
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
            final Integer _tmpNumberOfPass;
            if (_cursor.isNull(_cursorIndexOfNumberOfPass)) {
              _tmpNumberOfPass = null;
            } else {
              _tmpNumberOfPass = _cursor.getInt(_cursorIndexOfNumberOfPass);
            }
            _item.setNumberOfPass(_tmpNumberOfPass);
            final String _tmpVehicleTypeId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
              _tmpVehicleTypeId = null;
            } else {
              _tmpVehicleTypeId = _cursor.getString(_cursorIndexOfVehicleTypeId);
            }
            _item.setVehicleTypeId(_tmpVehicleTypeId);
            final String _tmpVehicleBrandId;
            if (_cursor.isNull(_cursorIndexOfVehicleBrandId)) {
              _tmpVehicleBrandId = null;
            } else {
              _tmpVehicleBrandId = _cursor.getString(_cursorIndexOfVehicleBrandId);
            }
            _item.setVehicleBrandId(_tmpVehicleBrandId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As above, the bound query goes back to the pool only once this Callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  // No field of this entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
