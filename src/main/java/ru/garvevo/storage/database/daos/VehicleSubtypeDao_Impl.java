/*
 * Stores and reads VehicleTypeSubtype rows in the vehicle_type_subtype table through Room. Writes
 * go through adapters built once in the constructor, and each write runs inside its own
 * transaction on __db. Reads return LiveData whose query runs again whenever Room's invalidation
 * tracker reports a change to vehicle_type_subtype, so every observer sees fresh rows after any
 * insert, update or delete. The single __typeConverters instance turns the OptionTypes value into
 * a string for writes and back again for reads, so both directions must agree on that text form.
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

import ru.garvevo.storage.database.TypeConverters;
import ru.garvevo.storage.entities.VehicleTypeSubtype;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleSubtypeDao_Impl implements VehicleSubtypeDao {
  // Database that owns every statement, transaction and invalidation notification used below; all
  // adapters are bound to this same instance.
  private final RoomDatabase __db;

  // Reused for every insert; it prepares the INSERT once and binds a new entity each time.
  private final EntityInsertionAdapter<VehicleTypeSubtype> __insertionAdapterOfVehicleTypeSubtype;

  // Deletes by the three columns in the WHERE clause only; the other fields of the passed entity
  // do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<VehicleTypeSubtype> __deletionAdapterOfVehicleTypeSubtype;

  // Rewrites all six columns of the row found by the entity's own CompanyId, TypeId and SubtypeId.
  private final EntityDeletionOrUpdateAdapter<VehicleTypeSubtype> __updateAdapterOfVehicleTypeSubtype;

  // One DELETE statement shared across calls; callers must acquire it and release it after use so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelAllVehicleSubtypes;

  // Shared by the write adapters and every read callable, so the stored OptionTypes text is always
  // produced and parsed by the same converter object.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Only builds the adapters and statement objects; no SQL runs until a DAO method is called.
  public VehicleSubtypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleTypeSubtype = new EntityInsertionAdapter<VehicleTypeSubtype>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a row clashing on a key or unique constraint is removed and
        // replaced instead of raising an error. The six placeholders are filled in this column
        // order by bind below.
        return "INSERT OR REPLACE INTO `vehicle_type_subtype` (`CompanyId`,`TypeId`,`TypeName`,`SubtypeId`,`SubtypeName`,`OptionTypes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleTypeSubtype value) {
        // Each nullable string goes through bindNull, because Android's SQLite binding rejects
        // null in bindString; the same pattern repeats for every column.
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeName());
        }
        if (value.getSubtypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtypeId());
        }
        if (value.getSubtypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtypeName());
        }
        // OptionTypes is stored as text from the converter; when the converter yields null the
        // column becomes NULL, which is what getAllVehicleSubtypesWithEnumOptions filters out.
        final String _tmp = __typeConverters.fromIdNameSimple(value.getOptionTypes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfVehicleTypeSubtype = new EntityDeletionOrUpdateAdapter<VehicleTypeSubtype>(__db) {
      @Override
      protected String createQuery() {
        // In SQL, `= NULL` is never true, so an entity with a null CompanyId, TypeId or SubtypeId
        // deletes nothing.
        return "DELETE FROM `vehicle_type_subtype` WHERE `CompanyId` = ? AND `TypeId` = ? AND `SubtypeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleTypeSubtype value) {
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeId());
        }
        if (value.getSubtypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtypeId());
        }
      }
    };
    this.__updateAdapterOfVehicleTypeSubtype = new EntityDeletionOrUpdateAdapter<VehicleTypeSubtype>(__db) {
      @Override
      protected String createQuery() {
        // The SET list also writes the key columns, but they take the same values as the WHERE
        // match, so the key is left unchanged. OR REPLACE drops any other row that the new values
        // would clash with.
        return "UPDATE OR REPLACE `vehicle_type_subtype` SET `CompanyId` = ?,`TypeId` = ?,`TypeName` = ?,`SubtypeId` = ?,`SubtypeName` = ?,`OptionTypes` = ? WHERE `CompanyId` = ? AND `TypeId` = ? AND `SubtypeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleTypeSubtype value) {
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeName());
        }
        if (value.getSubtypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtypeId());
        }
        if (value.getSubtypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtypeName());
        }
        final String _tmp = __typeConverters.fromIdNameSimple(value.getOptionTypes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Placeholders 7 to 9 repeat the key for the WHERE clause; their order must match
        // CompanyId, TypeId, SubtypeId in the query text.
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeId());
        }
        if (value.getSubtypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtypeId());
        }
      }
    };
    this.__preparedStmtOfDelAllVehicleSubtypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so this empties the table.
        final String _query = "DELETE FROM vehicle_type_subtype WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VehicleTypeSubtype vehicleType) {
    // Fails fast if the calling thread is inside a suspending transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back on an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleTypeSubtype.insert(vehicleType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VehicleTypeSubtype vehicleType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here; a missing row is not
      // an error.
      __deletionAdapterOfVehicleTypeSubtype.handle(vehicleType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VehicleTypeSubtype vehicleType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing and raises no error.
      __updateAdapterOfVehicleTypeSubtype.handle(vehicleType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllVehicleSubtypes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even if beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllVehicleSubtypes.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored; an already empty table simply deletes zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllVehicleSubtypes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VehicleTypeSubtype>> getAllVehicleSubtypes() {
    final String _sql = "SELECT * FROM vehicle_type_subtype";
    // Pooled query with zero bind arguments; it stays held by the callable below until its
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes the LiveData rerun call() whenever that table is invalidated;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type_subtype"}, false, new Callable<List<VehicleTypeSubtype>>() {
      @Override
      public List<VehicleTypeSubtype> call() throws Exception {
        // No cancellation signal is passed, so a query in progress runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, so the loop does not depend on the
          // SELECT * column order; a missing column throws.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeName");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeId");
          final int _cursorIndexOfSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeName");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          // The cursor's row count presizes the list; with no rows an empty list, not null, is
          // emitted.
          final List<VehicleTypeSubtype> _result = new ArrayList<VehicleTypeSubtype>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleTypeSubtype _item;
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpSubtypeId;
            if (_cursor.isNull(_cursorIndexOfSubtypeId)) {
              _tmpSubtypeId = null;
            } else {
              _tmpSubtypeId = _cursor.getString(_cursorIndexOfSubtypeId);
            }
            final String _tmpSubtypeName;
            if (_cursor.isNull(_cursorIndexOfSubtypeName)) {
              _tmpSubtypeName = null;
            } else {
              _tmpSubtypeName = _cursor.getString(_cursorIndexOfSubtypeName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            _item = new VehicleTypeSubtype();
            _item.setCompanyId(_tmpCompanyId);
            _item.setTypeId(_tmpTypeId);
            _item.setTypeName(_tmpTypeName);
            _item.setSubtypeId(_tmpSubtypeId);
            _item.setSubtypeName(_tmpSubtypeName);
            // The stored OptionTypes text, or null for a NULL column, goes back through the same
            // converter used on write.
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping rows does not leak the cursor.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because every
      // invalidation rerun reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VehicleTypeSubtype>> getVehicleSubtypesByTypeId(final String id) {
    final String _sql = "SELECT * FROM vehicle_type_subtype WHERE TypeId = ?";
    // The argument is bound once here, so every later rerun of the LiveData queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and TypeId = NULL matches no row, so the LiveData emits an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type_subtype"}, false, new Callable<List<VehicleTypeSubtype>>() {
      @Override
      public List<VehicleTypeSubtype> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          // Same row mapping as getAllVehicleSubtypes; only the WHERE filter differs.
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeName");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeId");
          final int _cursorIndexOfSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeName");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          final List<VehicleTypeSubtype> _result = new ArrayList<VehicleTypeSubtype>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleTypeSubtype _item;
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpSubtypeId;
            if (_cursor.isNull(_cursorIndexOfSubtypeId)) {
              _tmpSubtypeId = null;
            } else {
              _tmpSubtypeId = _cursor.getString(_cursorIndexOfSubtypeId);
            }
            final String _tmpSubtypeName;
            if (_cursor.isNull(_cursorIndexOfSubtypeName)) {
              _tmpSubtypeName = null;
            } else {
              _tmpSubtypeName = _cursor.getString(_cursorIndexOfSubtypeName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            _item = new VehicleTypeSubtype();
            _item.setCompanyId(_tmpCompanyId);
            _item.setTypeId(_tmpTypeId);
            _item.setTypeName(_tmpTypeName);
            _item.setSubtypeId(_tmpSubtypeId);
            _item.setSubtypeName(_tmpSubtypeName);
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmp));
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
  public LiveData<VehicleTypeSubtype> getVehicleTypeSubtypeByTypeIdAndSubTypeId(final String typeId,
      final String subTypeId) {
    final String _sql = "SELECT * FROM vehicle_type_subtype WHERE TypeId = ? AND SubtypeId = ?";
    // Two placeholders, bound below in query order: TypeId first, then SubtypeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    // If either argument is null, its comparison is never true, so the result is null.
    _argIndex = 2;
    if (subTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subTypeId);
    }
    // Unlike the list queries, the callable returns one object, so the LiveData emits null when
    // nothing matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type_subtype"}, false, new Callable<VehicleTypeSubtype>() {
      @Override
      public VehicleTypeSubtype call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeName");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeId");
          final int _cursorIndexOfSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeName");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          final VehicleTypeSubtype _result;
          // Only the first matching row is mapped; if several rows share this TypeId and
          // SubtypeId, for example under different CompanyId values, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpSubtypeId;
            if (_cursor.isNull(_cursorIndexOfSubtypeId)) {
              _tmpSubtypeId = null;
            } else {
              _tmpSubtypeId = _cursor.getString(_cursorIndexOfSubtypeId);
            }
            final String _tmpSubtypeName;
            if (_cursor.isNull(_cursorIndexOfSubtypeName)) {
              _tmpSubtypeName = null;
            } else {
              _tmpSubtypeName = _cursor.getString(_cursorIndexOfSubtypeName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            _result = new VehicleTypeSubtype();
            _result.setCompanyId(_tmpCompanyId);
            _result.setTypeId(_tmpTypeId);
            _result.setTypeName(_tmpTypeName);
            _result.setSubtypeId(_tmpSubtypeId);
            _result.setSubtypeName(_tmpSubtypeName);
            _result.setOptionTypes(__typeConverters.toIdNameSimple(_tmp));
          } else {
            // No matching row yields null rather than an empty entity.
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

  @Override
  public LiveData<List<VehicleTypeSubtype>> getAllVehicleSubtypesWithEnumOptions() {
    // Rows whose OptionTypes column is NULL are skipped, which covers entities whose converter
    // output was null when they were written.
    final String _sql = "SELECT * FROM vehicle_type_subtype WHERE OptionTypes IS NOT null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type_subtype"}, false, new Callable<List<VehicleTypeSubtype>>() {
      @Override
      public List<VehicleTypeSubtype> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeName");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeId");
          final int _cursorIndexOfSubtypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtypeName");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          // With every row filtered out, the emitted list is empty.
          final List<VehicleTypeSubtype> _result = new ArrayList<VehicleTypeSubtype>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleTypeSubtype _item;
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpSubtypeId;
            if (_cursor.isNull(_cursorIndexOfSubtypeId)) {
              _tmpSubtypeId = null;
            } else {
              _tmpSubtypeId = _cursor.getString(_cursorIndexOfSubtypeId);
            }
            final String _tmpSubtypeName;
            if (_cursor.isNull(_cursorIndexOfSubtypeName)) {
              _tmpSubtypeName = null;
            } else {
              _tmpSubtypeName = _cursor.getString(_cursorIndexOfSubtypeName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            _item = new VehicleTypeSubtype();
            _item.setCompanyId(_tmpCompanyId);
            _item.setTypeId(_tmpTypeId);
            _item.setTypeName(_tmpTypeName);
            _item.setSubtypeId(_tmpSubtypeId);
            _item.setSubtypeName(_tmpSubtypeName);
            // Since the filter excludes NULL, the converter here always receives a non-null stored
            // string.
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the LiveData's callable is collected, as in the other
      // reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside, since TypeConverters is created
  // directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
