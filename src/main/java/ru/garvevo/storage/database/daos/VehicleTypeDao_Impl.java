/*
 * Stores and reads VehicleType rows in the SQLite table vehicle_type through the Room library. The
 * constructor builds four reusable statements against the given RoomDatabase: an insert that
 * replaces on conflict, a delete and an update that both match on Id, and a delete of every row.
 * Each write method runs its statement inside its own transaction. The four read methods return
 * LiveData that reruns a SELECT whenever the invalidation tracker sees vehicle_type change,
 * mapping each row into a new VehicleType. Strings pass through as text, Boolean fields become 1,
 * 0 or NULL, and the two list fields go through one shared TypeConverters instance as text.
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
import ru.garvevo.storage.entities.VehicleType;

/**
 * Implements VehicleTypeDao with statement objects built once in the constructor and kept for the
 * life of this instance, so each DAO call reuses them instead of building SQL per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleTypeDao_Impl implements VehicleTypeDao {
  // Database that every statement, transaction and invalidation tracker call in this class goes
  // through; each adapter below is built against this same instance.
  private final RoomDatabase __db;

  // Binds the twelve columns of a VehicleType in the order listed in its INSERT statement;
  // placeholder n in the SQL must match index n in bind, or values land in the wrong columns.
  private final EntityInsertionAdapter<VehicleType> __insertionAdapterOfVehicleType;

  // Deletes by Id alone; every other field of the passed object is ignored, so a stale copy with
  // the right Id still removes the row.
  private final EntityDeletionOrUpdateAdapter<VehicleType> __deletionAdapterOfVehicleType;

  // Rewrites all twelve columns of the row whose Id equals the object's current Id.
  private final EntityDeletionOrUpdateAdapter<VehicleType> __updateAdapterOfVehicleType;

  // Compiled once and reused by delAllVehicleTypes, which borrows it with acquire and gives it
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDelAllVehicleTypes;

  // One converter instance used by both the write adapters and the read mappers, so text written
  // by fromIdNameSimple is read back by toIdNameSimple on the same object.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Each adapter pairs one SQL string with a bind method; when a column is added or reordered, the
  // SQL text and the bind indices must change together, in the insert and the update alike.
  public VehicleTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleType = new EntityInsertionAdapter<VehicleType>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row would break a uniqueness constraint, SQLite
        // removes the conflicting row and writes the new one, so insert also acts as an overwrite;
        // the column list fixes indices 1 to 12 used in bind below.
        return "INSERT OR REPLACE INTO `vehicle_type` (`Id`,`Name`,`Picture`,`OrderType`,`OrderTypeName`,`IsDeleted`,`IsTrailer`,`HasChildren`,`OptionTypes`,`TypeGroups`,`VehicleTypeGroupId`,`IsNeedSpecialVehicleFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleType value) {
        // Each nullable String maps to SQL NULL rather than to an empty string, so a null field
        // reads back as null through the isNull checks in the queries.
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
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderType());
        }
        if (value.getOrderTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderTypeName());
        }
        // Boolean columns are stored as integers: true becomes 1, false becomes 0, and a null
        // Boolean stays NULL, keeping three distinct states; for example getIsDeleted() returning
        // false binds 0 at index 6.
        final Integer _tmp;
        if (value.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsTrailer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsTrailer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHasChildren() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasChildren() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // The option list is turned into one text value by the converter; when the converter
        // returns null the column is set to NULL, and getAllVehicleTypesWithEnumOptions leaves
        // such rows out.
        final String _tmp_3 = __typeConverters.fromIdNameSimple(value.getOptionTypes());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // Same conversion for the group list, written at index 10; it is read back with
        // toIdNameSimple, so both list fields must stay in the format that converter pair agrees
        // on.
        final String _tmp_4 = __typeConverters.fromIdNameSimple(value.getTypeGroups());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        // Plain string at index 11, stored as given with no conversion.
        if (value.getVehicleTypeGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVehicleTypeGroupId());
        }
        // Last Boolean at index 12, which brings the bound values to exactly the twelve
        // placeholders in the INSERT text.
        final Integer _tmp_5;
        if (value.getIsNeedSpecialVehicleFields() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIsNeedSpecialVehicleFields() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfVehicleType = new EntityDeletionOrUpdateAdapter<VehicleType>(__db) {
      @Override
      protected String createQuery() {
        // A null Id binds NULL, and Id = NULL is never true in SQL, so an object with no Id
        // deletes nothing and raises no error.
        return "DELETE FROM `vehicle_type` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVehicleType = new EntityDeletionOrUpdateAdapter<VehicleType>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen placeholders: twelve SET values plus the WHERE Id. Because Id is set to the
        // same value it is matched on, the key of the matched row does not change; OR REPLACE lets
        // the update overwrite another row it would otherwise collide with on a uniqueness
        // constraint.
        return "UPDATE OR REPLACE `vehicle_type` SET `Id` = ?,`Name` = ?,`Picture` = ?,`OrderType` = ?,`OrderTypeName` = ?,`IsDeleted` = ?,`IsTrailer` = ?,`HasChildren` = ?,`OptionTypes` = ?,`TypeGroups` = ?,`VehicleTypeGroupId` = ?,`IsNeedSpecialVehicleFields` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleType value) {
        // Indices 1 to 12 mirror the insert adapter exactly; only index 13 is new, so a change to
        // one bind method must be made to the other as well.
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
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderType());
        }
        if (value.getOrderTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderTypeName());
        }
        final Integer _tmp;
        if (value.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsTrailer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsTrailer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHasChildren() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasChildren() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.fromIdNameSimple(value.getOptionTypes());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __typeConverters.fromIdNameSimple(value.getTypeGroups());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getVehicleTypeGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVehicleTypeGroupId());
        }
        final Integer _tmp_5;
        if (value.getIsNeedSpecialVehicleFields() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIsNeedSpecialVehicleFields() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        // Index 13 feeds the WHERE clause from the same getter as index 1, so if an object's Id is
        // changed before update, the statement targets the row with the new Id, not the row it was
        // loaded from.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelAllVehicleTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so the statement empties the table; it has no
        // placeholders, so the shared compiled statement can be reused with nothing to rebind.
        final String _query = "DELETE FROM vehicle_type WHERE 1";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back, leaving the
  // table as it was.
  @Override
  public void insert(final VehicleType vehicleType) {
    // Room check that rejects this blocking call when the current thread is inside a suspending
    // transaction; it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the new row collides with an existing one on a uniqueness constraint, the old row is
      // removed first, per the OR REPLACE in the insert SQL.
      __insertionAdapterOfVehicleType.insert(vehicleType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the DELETE bound to this object's Id inside a transaction; when no row has that
  // Id, no row is removed and nothing is thrown.
  @Override
  public void delete(final VehicleType vehicleType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVehicleType.handle(vehicleType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches on the object's current Id like delete; if no row has that Id nothing changes, and
  // unlike insert no new row is created.
  @Override
  public void update(final VehicleType vehicleType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVehicleType.handle(vehicleType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and releases it in the outer
  // finally, so it is handed back for reuse even when executing the delete or ending the
  // transaction throws.
  @Override
  public void delAllVehicleTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllVehicleTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows returned by executeUpdateDelete is discarded; an already empty
        // table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllVehicleTypes.release(_stmt);
    }
  }

  // Returns LiveData whose value is the whole table as a fresh list each time vehicle_type
  // changes; an empty table yields an empty list, not null.
  @Override
  public LiveData<List<VehicleType>> getAllVehicleTypes() {
    final String _sql = "SELECT * FROM vehicle_type";
    // Zero bind arguments. The pooled statement is captured by the callable below and released
    // only in its finalize, since the LiveData may rerun it for as long as it exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes trigger a rerun; every
    // write method in this class touches vehicle_type, so each of them refreshes active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type"}, false, new Callable<List<VehicleType>>() {
      @Override
      public List<VehicleType> call() throws Exception {
        // Runs the query again on each evaluation; the cursor is closed in finally so that an
        // exception while mapping a row does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so the order of columns returned by SELECT *
          // does not matter; a missing column throws here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "Picture");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfOrderTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderTypeName");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrailer");
          final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "HasChildren");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          final int _cursorIndexOfTypeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeGroups");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfIsNeedSpecialVehicleFields = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNeedSpecialVehicleFields");
          // Presizes the list to the cursor's row count so adding items does not grow it again.
          final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
          // Each row becomes a new VehicleType filled through its setters, one per column; a row
          // with every column NULL still yields an object whose fields are all null.
          while(_cursor.moveToNext()) {
            final VehicleType _item;
            _item = new VehicleType();
            final String _tmpId;
            // isNull is checked before reading so a NULL column gives a null field rather than
            // whatever getString would return for it.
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
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            _item.setOrderType(_tmpOrderType);
            final String _tmpOrderTypeName;
            if (_cursor.isNull(_cursorIndexOfOrderTypeName)) {
              _tmpOrderTypeName = null;
            } else {
              _tmpOrderTypeName = _cursor.getString(_cursorIndexOfOrderTypeName);
            }
            _item.setOrderTypeName(_tmpOrderTypeName);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            // Reads back the three-state Boolean: NULL gives null, and any non-zero integer gives
            // true, so a stored 2 reads as true and 0 as false.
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
            final Boolean _tmpIsTrailer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTrailer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrailer);
            }
            if (_tmp_1 == null) {
              _tmpIsTrailer = null;
            } else {
              _tmpIsTrailer = _tmp_1 != 0;
            }
            _item.setIsTrailer(_tmpIsTrailer);
            final Boolean _tmpHasChildren;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasChildren)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasChildren);
            }
            if (_tmp_2 == null) {
              _tmpHasChildren = null;
            } else {
              _tmpHasChildren = _tmp_2 != 0;
            }
            _item.setHasChildren(_tmpHasChildren);
            final String _tmpOptionTypes;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmpOptionTypes = null;
            } else {
              _tmpOptionTypes = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            // The stored text, or null, goes to the converter, which decides what a NULL column
            // becomes on the object.
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmpOptionTypes));
            final String _tmpTypeGroups;
            if (_cursor.isNull(_cursorIndexOfTypeGroups)) {
              _tmpTypeGroups = null;
            } else {
              _tmpTypeGroups = _cursor.getString(_cursorIndexOfTypeGroups);
            }
            _item.setTypeGroups(__typeConverters.toIdNameSimple(_tmpTypeGroups));
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpIsNeedSpecialVehicleFields;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsNeedSpecialVehicleFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNeedSpecialVehicleFields);
            }
            if (_tmp_3 == null) {
              _tmpIsNeedSpecialVehicleFields = null;
            } else {
              _tmpIsNeedSpecialVehicleFields = _tmp_3 != 0;
            }
            _item.setIsNeedSpecialVehicleFields(_tmpIsNeedSpecialVehicleFields);
            _result.add(_item);
          }
          // The list is newly built on each evaluation, so observers never see an earlier list
          // change under them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage-collected, because the
      // LiveData may call it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same row mapping as getAllVehicleTypes, limited to rows whose OptionTypes column holds a
  // non-NULL value.
  @Override
  public LiveData<List<VehicleType>> getAllVehicleTypesWithEnumOptions() {
    // The filter sees only the stored text, so whether a row counts as having options depends on
    // what fromIdNameSimple returned when the row was written.
    final String _sql = "SELECT * FROM vehicle_type WHERE OptionTypes IS NOT null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on any change to vehicle_type, including changes to rows the WHERE clause excludes,
    // since invalidation is tracked per table, not per row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type"}, false, new Callable<List<VehicleType>>() {
      @Override
      public List<VehicleType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "Picture");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfOrderTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderTypeName");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrailer");
          final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "HasChildren");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          final int _cursorIndexOfTypeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeGroups");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfIsNeedSpecialVehicleFields = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNeedSpecialVehicleFields");
          // Presized from the filtered row count; with no matching rows the result is an empty
          // list.
          final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleType _item;
            _item = new VehicleType();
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
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            _item.setOrderType(_tmpOrderType);
            final String _tmpOrderTypeName;
            if (_cursor.isNull(_cursorIndexOfOrderTypeName)) {
              _tmpOrderTypeName = null;
            } else {
              _tmpOrderTypeName = _cursor.getString(_cursorIndexOfOrderTypeName);
            }
            _item.setOrderTypeName(_tmpOrderTypeName);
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
            final Boolean _tmpIsTrailer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTrailer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrailer);
            }
            if (_tmp_1 == null) {
              _tmpIsTrailer = null;
            } else {
              _tmpIsTrailer = _tmp_1 != 0;
            }
            _item.setIsTrailer(_tmpIsTrailer);
            final Boolean _tmpHasChildren;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasChildren)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasChildren);
            }
            if (_tmp_2 == null) {
              _tmpHasChildren = null;
            } else {
              _tmpHasChildren = _tmp_2 != 0;
            }
            _item.setHasChildren(_tmpHasChildren);
            final String _tmpOptionTypes;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmpOptionTypes = null;
            } else {
              _tmpOptionTypes = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            // For rows returned here the stored text is never NULL, so the converter always
            // receives a non-null string.
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmpOptionTypes));
            final String _tmpTypeGroups;
            if (_cursor.isNull(_cursorIndexOfTypeGroups)) {
              _tmpTypeGroups = null;
            } else {
              _tmpTypeGroups = _cursor.getString(_cursorIndexOfTypeGroups);
            }
            _item.setTypeGroups(__typeConverters.toIdNameSimple(_tmpTypeGroups));
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpIsNeedSpecialVehicleFields;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsNeedSpecialVehicleFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNeedSpecialVehicleFields);
            }
            if (_tmp_3 == null) {
              _tmpIsNeedSpecialVehicleFields = null;
            } else {
              _tmpIsNeedSpecialVehicleFields = _tmp_3 != 0;
            }
            _item.setIsNeedSpecialVehicleFields(_tmpIsNeedSpecialVehicleFields);
            _result.add(_item);
          }
          // Each rerun returns a newly built list, as in getAllVehicleTypes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back only once nothing can call this callable again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Only rows where IsTrailer equals 1; rows holding 0 or NULL are excluded. Since bind writes
  // true as 1, each object saved with isTrailer true appears here.
  @Override
  public LiveData<List<VehicleType>> getAllVehicleTypesTrailers() {
    final String _sql = "SELECT * FROM vehicle_type WHERE IsTrailer = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation is per table, so an update that changes one row's IsTrailer from 0 to 1 makes
    // that row appear in the next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type"}, false, new Callable<List<VehicleType>>() {
      @Override
      public List<VehicleType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "Picture");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfOrderTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderTypeName");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrailer");
          final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "HasChildren");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          final int _cursorIndexOfTypeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeGroups");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfIsNeedSpecialVehicleFields = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNeedSpecialVehicleFields");
          final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleType _item;
            _item = new VehicleType();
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
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            _item.setOrderType(_tmpOrderType);
            final String _tmpOrderTypeName;
            if (_cursor.isNull(_cursorIndexOfOrderTypeName)) {
              _tmpOrderTypeName = null;
            } else {
              _tmpOrderTypeName = _cursor.getString(_cursorIndexOfOrderTypeName);
            }
            _item.setOrderTypeName(_tmpOrderTypeName);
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
            final Boolean _tmpIsTrailer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTrailer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrailer);
            }
            if (_tmp_1 == null) {
              _tmpIsTrailer = null;
            } else {
              // For each returned row the stored value equals 1, so the mapped isTrailer is true
              // on every object in this result.
              _tmpIsTrailer = _tmp_1 != 0;
            }
            _item.setIsTrailer(_tmpIsTrailer);
            final Boolean _tmpHasChildren;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasChildren)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasChildren);
            }
            if (_tmp_2 == null) {
              _tmpHasChildren = null;
            } else {
              _tmpHasChildren = _tmp_2 != 0;
            }
            _item.setHasChildren(_tmpHasChildren);
            final String _tmpOptionTypes;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmpOptionTypes = null;
            } else {
              _tmpOptionTypes = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmpOptionTypes));
            final String _tmpTypeGroups;
            if (_cursor.isNull(_cursorIndexOfTypeGroups)) {
              _tmpTypeGroups = null;
            } else {
              _tmpTypeGroups = _cursor.getString(_cursorIndexOfTypeGroups);
            }
            _item.setTypeGroups(__typeConverters.toIdNameSimple(_tmpTypeGroups));
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpIsNeedSpecialVehicleFields;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsNeedSpecialVehicleFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNeedSpecialVehicleFields);
            }
            if (_tmp_3 == null) {
              _tmpIsNeedSpecialVehicleFields = null;
            } else {
              _tmpIsNeedSpecialVehicleFields = _tmp_3 != 0;
            }
            _item.setIsNeedSpecialVehicleFields(_tmpIsNeedSpecialVehicleFields);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every evaluation, whether the mapping finished or threw.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable can no longer run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a list rather than one object: empty when no row has the given Id. A null id binds
  // NULL, and Id = NULL matches no row, so the list is then empty.
  @Override
  public LiveData<List<VehicleType>> getVehicleTypeById(final String id) {
    final String _sql = "SELECT * FROM vehicle_type WHERE Id = ?";
    // One bind slot, filled once here before the LiveData is created, so every rerun queries the
    // same id for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Any write to vehicle_type triggers a rerun, even one that touches a different Id, so
    // observers may receive an equal list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_type"}, false, new Callable<List<VehicleType>>() {
      @Override
      public List<VehicleType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "Picture");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfOrderTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderTypeName");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrailer");
          final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "HasChildren");
          final int _cursorIndexOfOptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionTypes");
          final int _cursorIndexOfTypeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeGroups");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfIsNeedSpecialVehicleFields = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNeedSpecialVehicleFields");
          // Sized from the matching rows; zero matches give an empty list, never null.
          final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleType _item;
            _item = new VehicleType();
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
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            _item.setOrderType(_tmpOrderType);
            final String _tmpOrderTypeName;
            if (_cursor.isNull(_cursorIndexOfOrderTypeName)) {
              _tmpOrderTypeName = null;
            } else {
              _tmpOrderTypeName = _cursor.getString(_cursorIndexOfOrderTypeName);
            }
            _item.setOrderTypeName(_tmpOrderTypeName);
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
            final Boolean _tmpIsTrailer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTrailer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrailer);
            }
            if (_tmp_1 == null) {
              _tmpIsTrailer = null;
            } else {
              _tmpIsTrailer = _tmp_1 != 0;
            }
            _item.setIsTrailer(_tmpIsTrailer);
            final Boolean _tmpHasChildren;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasChildren)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasChildren);
            }
            if (_tmp_2 == null) {
              _tmpHasChildren = null;
            } else {
              _tmpHasChildren = _tmp_2 != 0;
            }
            _item.setHasChildren(_tmpHasChildren);
            final String _tmpOptionTypes;
            if (_cursor.isNull(_cursorIndexOfOptionTypes)) {
              _tmpOptionTypes = null;
            } else {
              _tmpOptionTypes = _cursor.getString(_cursorIndexOfOptionTypes);
            }
            _item.setOptionTypes(__typeConverters.toIdNameSimple(_tmpOptionTypes));
            final String _tmpTypeGroups;
            if (_cursor.isNull(_cursorIndexOfTypeGroups)) {
              _tmpTypeGroups = null;
            } else {
              _tmpTypeGroups = _cursor.getString(_cursorIndexOfTypeGroups);
            }
            _item.setTypeGroups(__typeConverters.toIdNameSimple(_tmpTypeGroups));
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpIsNeedSpecialVehicleFields;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsNeedSpecialVehicleFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNeedSpecialVehicleFields);
            }
            if (_tmp_3 == null) {
              _tmpIsNeedSpecialVehicleFields = null;
            } else {
              _tmpIsNeedSpecialVehicleFields = _tmp_3 != 0;
            }
            _item.setIsNeedSpecialVehicleFields(_tmpIsNeedSpecialVehicleFields);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound id lives in this pooled query until it is released here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this DAO reports no converter classes it needs; the converters it
  // uses come from the field created directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
