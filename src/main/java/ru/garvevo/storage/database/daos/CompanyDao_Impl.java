/*
 * Maps Company objects to rows of the company table and back through Room over SQLite. Writes use
 * three entity adapters and one shared delete-all statement, all built once in the constructor and
 * reused. Each write method runs its single statement inside its own transaction on the shared
 * RoomDatabase. Reads return LiveData whose Callable rebuilds the full list of Company objects
 * from a fresh cursor whenever the invalidation tracker reports a change to the company table.
 * Booleans are stored as 1/0 integers, INN and KPP as integers, and departments as a string
 * produced by one shared TypeConverters instance; null stays null in both directions for every
 * column.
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
import ru.garvevo.storage.entities.Company;

/**
 * Implements CompanyDao against one RoomDatabase. The instance holds only the database handle, the
 * reusable write adapters, the delete-all statement and a converter instance. Per-query state,
 * such as a bound id, lives in the RoomSQLiteQuery that each read method creates for its own
 * LiveData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl implements CompanyDao {
  // Database that every statement here runs against. The adapters and the shared statement are
  // bound to it in the constructor, and the read methods take their invalidation tracker from it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding code for all 21 columns of one Company; only
  // insert uses it.
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  // Binds just the Id into a DELETE that matches by Id; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<Company> __deletionAdapterOfCompany;

  // Binds all 21 columns, then binds the Id a second time for the WHERE clause; only update uses
  // it.
  private final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  // Parameterless statement that empties the table. Each delAllCompanies call borrows it and gives
  // it back.
  private final SharedSQLiteStatement __preparedStmtOfDelAllCompanies;

  // Converts departments to and from a string. It is created in this field rather than supplied by
  // the database, and getRequiredConverters returns an empty list to match. Both write adapters
  // and all four readers use this one instance.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Only sets up objects that hold SQL text and binding code. A statement is compiled when Room
  // first acquires it from an adapter or from the shared statement, not here.
  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT must match the bind indexes 1 to 21 below. Adding a column
    // means changing the column list, the placeholder count and every later index in bind, in both
    // this adapter and the update adapter.
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns insert into an upsert. When the new row clashes with an existing row on
        // a uniqueness constraint, SQLite deletes the old row and inserts this one. All of its
        // columns are then taken from the passed Company, nulls included.
        return "INSERT OR REPLACE INTO `company` (`Id`,`Address`,`EMail`,`GroupId`,`INN`,`IsApproved`,`IsCustomer`,`IsDeleted`,`IsSupplier`,`KPP`,`LegalAddress`,`LegalName`,`Name`,`OwnershipType`,`Phone`,`ProjectId`,`Selected`,`UseInRVA`,`VehicleTypeGroupId`,`WithVAT`,`Departments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Company value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Id is bound as text, matching the getString used when the readers rebuild Company
          // objects.
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getEMail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEMail());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getINN() == null) {
          stmt.bindNull(5);
        } else {
          // INN is bound as a 64-bit integer, so it is stored as a number and not as text; the
          // readers restore it with getLong.
          stmt.bindLong(5, value.getINN());
        }
        // Booleans pass through a nullable Integer: true becomes 1, false becomes 0, and null
        // stays null, which gives three distinct stored states. The same encoding is used for the
        // other six flags, at positions 7, 8, 9, 17, 18 and 20.
        final Integer _tmp;
        if (value.getIsApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsCustomer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsCustomer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsSupplier() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSupplier() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getKPP() == null) {
          stmt.bindNull(10);
        } else {
          // KPP follows the same integer path as INN, at position 10.
          stmt.bindLong(10, value.getKPP());
        }
        if (value.getLegalAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLegalAddress());
        }
        if (value.getLegalName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLegalName());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getOwnershipType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOwnershipType());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(16);
        } else {
          // Position 16 is ProjectId. The string columns are not converted in any way, so an empty
          // string is stored as an empty string and not as NULL.
          stmt.bindString(16, value.getProjectId());
        }
        final Integer _tmp_4;
        if (value.getSelected() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getUseInRVA() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUseInRVA() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        if (value.getVehicleTypeGroupId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVehicleTypeGroupId());
        }
        final Integer _tmp_6;
        if (value.getWithVAT() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getWithVAT() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        // fromDepartments flattens departments into one string, and a null result from it binds
        // NULL. The readers pass the stored string to toDepartments, so those two methods must
        // stay inverse for departments to come back unchanged.
        final String _tmp_7 = __typeConverters.fromDepartments(value.getDepartments());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
      }
    };
    // Deletes by Id alone and ignores every other field of the passed Company, so an object whose
    // other fields are out of date still deletes the row with its Id.
    this.__deletionAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `company` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Company value) {
        // A null Id binds NULL. Because Id = NULL is never true in SQL, deleting a Company without
        // an Id removes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Rewrites an existing row in place. Unlike insert, it adds no row when none matches.
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, so a partly filled Company clears each field it leaves null.
        // Because of OR REPLACE, if the new values clash with a different row on a uniqueness
        // constraint, SQLite deletes that other row first.
        return "UPDATE OR REPLACE `company` SET `Id` = ?,`Address` = ?,`EMail` = ?,`GroupId` = ?,`INN` = ?,`IsApproved` = ?,`IsCustomer` = ?,`IsDeleted` = ?,`IsSupplier` = ?,`KPP` = ?,`LegalAddress` = ?,`LegalName` = ?,`Name` = ?,`OwnershipType` = ?,`Phone` = ?,`ProjectId` = ?,`Selected` = ?,`UseInRVA` = ?,`VehicleTypeGroupId` = ?,`WithVAT` = ?,`Departments` = ? WHERE `Id` = ?";
      }

      // Binds positions 1 to 21 exactly as the insert adapter does, then binds position 22 for the
      // WHERE clause. The two adapters must change together.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Company value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getEMail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEMail());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getINN() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getINN());
        }
        // Uses the same nullable-Integer encoding as insert, so a flag written by update cannot be
        // told apart from one written by insert.
        final Integer _tmp;
        if (value.getIsApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsCustomer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsCustomer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsSupplier() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSupplier() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getKPP() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getKPP());
        }
        if (value.getLegalAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLegalAddress());
        }
        if (value.getLegalName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLegalName());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getOwnershipType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOwnershipType());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProjectId());
        }
        final Integer _tmp_4;
        if (value.getSelected() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getUseInRVA() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUseInRVA() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        if (value.getVehicleTypeGroupId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVehicleTypeGroupId());
        }
        final Integer _tmp_6;
        if (value.getWithVAT() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getWithVAT() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        // Departments goes through the same converter as in insert, so an updated row reads back
        // the same way as an inserted one.
        final String _tmp_7 = __typeConverters.fromDepartments(value.getDepartments());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        // Position 22 fills WHERE Id = ?. Id is bound twice, once as the new value and once as the
        // key, so the row keeps its Id. A Company whose Id matches no row changes nothing, and a
        // null Id matches no row at all.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
      }
    };
    // One statement object serves every delAllCompanies call, so the delete text is not rebuilt
    // each time.
    this.__preparedStmtOfDelAllCompanies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true in SQLite, so every row is removed; the clause filters nothing.
        final String _query = "DELETE FROM company WHERE 1";
        return _query;
      }
    };
  }

  // Writes one Company as an upsert inside a transaction of its own.
  @Override
  public void insert(final Company company) {
    // Room check that throws if this blocking call is made from inside a suspending transaction,
    // before any statement runs.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the change back, so no partial row is left.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. Skipping it would leave the transaction open on this
      // connection.
      __db.endTransaction();
    }
  }

  // Removes the row whose Id equals the Id of company. handle returns the number of changed rows,
  // but that count is dropped here, so a caller cannot tell a deleted row from a missing one.
  @Override
  public void delete(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All of the Company except its Id is ignored here, as set up by the deletion adapter's
      // bind.
      __deletionAdapterOfCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with a matching Id. When no row has that Id, the table is
  // left as it was and no error is raised.
  @Override
  public void update(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is not passed on, as in delete.
      __updateAdapterOfCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the company table inside one transaction. Observed LiveData from the read methods then
  // re-run and emit empty lists.
  @Override
  public void delAllCompanies() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It is returned in the outer finally so that later
    // calls can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllCompanies.acquire();
    try {
      // The transaction sits inside the borrow/return block, so the statement is returned only
      // after the transaction has ended, committed or rolled back.
      __db.beginTransaction();
      try {
        // The number of deleted rows is not used; deleting from an already empty table succeeds
        // with zero.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllCompanies.release(_stmt);
    }
  }

  // Returns LiveData that runs SELECT * once it is observed, and again after each change to the
  // company table, emitting a new list each time. There is no ORDER BY, so the list comes in
  // SQLite's default order.
  @Override
  public LiveData<List<Company>> getAllCompanies() {
    final String _sql = "SELECT * FROM company";
    // The zero means the query has no placeholders. The Callable below captures this pooled
    // statement and reuses it on every re-run, so it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the tables whose changes trigger a re-query. false means the Callable
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        // Opens the cursor without copying it and without a cancellation signal. The finally block
        // closes it once all rows are read or an exception leaves the loop.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index by name once per run instead of relying on the order of
          // SELECT *. If a column is missing, an exception is thrown before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMail");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfINN = CursorUtil.getColumnIndexOrThrow(_cursor, "INN");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustomer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSupplier");
          final int _cursorIndexOfKPP = CursorUtil.getColumnIndexOrThrow(_cursor, "KPP");
          final int _cursorIndexOfLegalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalAddress");
          final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfOwnershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnershipType");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectId");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "Selected");
          final int _cursorIndexOfUseInRVA = CursorUtil.getColumnIndexOrThrow(_cursor, "UseInRVA");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfWithVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "WithVAT");
          final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "Departments");
          // The list is sized from the row count. An empty table gives an empty list, not null.
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          // Each pass turns the current row into a new Company. The loop ends when moveToNext
          // finds no further row.
          while (_cursor.moveToNext()) {
            final Company _item;
            // Every setter is called, even with null, so any value the Company constructor assigns
            // is overwritten by what the column holds.
            _item = new Company();
            final String _tmpId;
            // For text columns, the isNull check keeps a SQL NULL as a Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            _item.setEMail(_tmpEMail);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpINN;
            // isNull must be checked first, because getLong returns 0 for a NULL column, which
            // would turn a missing INN into 0.
            if (_cursor.isNull(_cursorIndexOfINN)) {
              _tmpINN = null;
            } else {
              _tmpINN = _cursor.getLong(_cursorIndexOfINN);
            }
            _item.setINN(_tmpINN);
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            // Mirrors the write path. NULL gives null, and otherwise any non-zero integer reads as
            // true: stored 1 gives true, 0 gives false, and 5 would also give true. Without the
            // isNull check, getInt would return 0 and a null flag would come back as false.
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            if (_tmp == null) {
              _tmpIsApproved = null;
            } else {
              _tmpIsApproved = _tmp != 0;
            }
            _item.setIsApproved(_tmpIsApproved);
            final Boolean _tmpIsCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomer);
            }
            if (_tmp_1 == null) {
              _tmpIsCustomer = null;
            } else {
              _tmpIsCustomer = _tmp_1 != 0;
            }
            _item.setIsCustomer(_tmpIsCustomer);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final Boolean _tmpIsSupplier;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSupplier)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupplier);
            }
            if (_tmp_3 == null) {
              _tmpIsSupplier = null;
            } else {
              _tmpIsSupplier = _tmp_3 != 0;
            }
            _item.setIsSupplier(_tmpIsSupplier);
            final Long _tmpKPP;
            if (_cursor.isNull(_cursorIndexOfKPP)) {
              _tmpKPP = null;
            } else {
              _tmpKPP = _cursor.getLong(_cursorIndexOfKPP);
            }
            _item.setKPP(_tmpKPP);
            final String _tmpLegalAddress;
            if (_cursor.isNull(_cursorIndexOfLegalAddress)) {
              _tmpLegalAddress = null;
            } else {
              _tmpLegalAddress = _cursor.getString(_cursorIndexOfLegalAddress);
            }
            _item.setLegalAddress(_tmpLegalAddress);
            final String _tmpLegalName;
            if (_cursor.isNull(_cursorIndexOfLegalName)) {
              _tmpLegalName = null;
            } else {
              _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
            }
            _item.setLegalName(_tmpLegalName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpOwnershipType;
            if (_cursor.isNull(_cursorIndexOfOwnershipType)) {
              _tmpOwnershipType = null;
            } else {
              _tmpOwnershipType = _cursor.getString(_cursorIndexOfOwnershipType);
            }
            _item.setOwnershipType(_tmpOwnershipType);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final Boolean _tmpSelected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_4 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_4 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpUseInRVA;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInRVA)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInRVA);
            }
            if (_tmp_5 == null) {
              _tmpUseInRVA = null;
            } else {
              _tmpUseInRVA = _tmp_5 != 0;
            }
            _item.setUseInRVA(_tmpUseInRVA);
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpWithVAT;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWithVAT)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfWithVAT);
            }
            if (_tmp_6 == null) {
              _tmpWithVAT = null;
            } else {
              _tmpWithVAT = _tmp_6 != 0;
            }
            _item.setWithVAT(_tmpWithVAT);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDepartments);
            }
            // toDepartments receives null when the column is NULL; TypeConverters decides what
            // comes back in that case.
            _item.setDepartments(__typeConverters.toDepartments(_tmp_7));
            _result.add(_item);
          }
          // Each run returns a new list with new Company objects, so changing an emitted list does
          // not affect the next emission.
          return _result;
        } finally {
          // Closing the cursor here frees it even if a converter or a column lookup throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the Callable is garbage-collected, because the LiveData
      // may call it again after any later invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a list rather than a single Company. The list is empty when no row has this Id and
  // otherwise holds the matching rows.
  @Override
  public LiveData<List<Company>> getCompanyById(final String id) {
    // The lowercase id matches the Id column because SQLite column names are not case-sensitive.
    final String _sql = "SELECT * FROM company WHERE id = ?";
    // One placeholder, so the pooled query is acquired with room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL never matches, this LiveData then only ever emits
    // empty lists.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The id is bound once, before the LiveData exists. Every re-run queries that same id, so
    // watching a different company needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        // Reuses the statement bound above, so its argument does not have to be bound again on
        // each re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMail");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfINN = CursorUtil.getColumnIndexOrThrow(_cursor, "INN");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustomer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSupplier");
          final int _cursorIndexOfKPP = CursorUtil.getColumnIndexOrThrow(_cursor, "KPP");
          final int _cursorIndexOfLegalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalAddress");
          final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfOwnershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnershipType");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectId");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "Selected");
          final int _cursorIndexOfUseInRVA = CursorUtil.getColumnIndexOrThrow(_cursor, "UseInRVA");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfWithVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "WithVAT");
          final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "Departments");
          // If the id matches no row, the loop below does not run and an empty list is emitted.
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Company _item;
            _item = new Company();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            _item.setEMail(_tmpEMail);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpINN;
            // INN is restored as a Long. A NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfINN)) {
              _tmpINN = null;
            } else {
              _tmpINN = _cursor.getLong(_cursorIndexOfINN);
            }
            _item.setINN(_tmpINN);
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            if (_tmp == null) {
              _tmpIsApproved = null;
            } else {
              _tmpIsApproved = _tmp != 0;
            }
            _item.setIsApproved(_tmpIsApproved);
            final Boolean _tmpIsCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomer);
            }
            if (_tmp_1 == null) {
              _tmpIsCustomer = null;
            } else {
              _tmpIsCustomer = _tmp_1 != 0;
            }
            _item.setIsCustomer(_tmpIsCustomer);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final Boolean _tmpIsSupplier;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSupplier)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupplier);
            }
            if (_tmp_3 == null) {
              _tmpIsSupplier = null;
            } else {
              _tmpIsSupplier = _tmp_3 != 0;
            }
            _item.setIsSupplier(_tmpIsSupplier);
            final Long _tmpKPP;
            // KPP takes the same null-checked Long path as INN.
            if (_cursor.isNull(_cursorIndexOfKPP)) {
              _tmpKPP = null;
            } else {
              _tmpKPP = _cursor.getLong(_cursorIndexOfKPP);
            }
            _item.setKPP(_tmpKPP);
            final String _tmpLegalAddress;
            if (_cursor.isNull(_cursorIndexOfLegalAddress)) {
              _tmpLegalAddress = null;
            } else {
              _tmpLegalAddress = _cursor.getString(_cursorIndexOfLegalAddress);
            }
            _item.setLegalAddress(_tmpLegalAddress);
            final String _tmpLegalName;
            if (_cursor.isNull(_cursorIndexOfLegalName)) {
              _tmpLegalName = null;
            } else {
              _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
            }
            _item.setLegalName(_tmpLegalName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpOwnershipType;
            if (_cursor.isNull(_cursorIndexOfOwnershipType)) {
              _tmpOwnershipType = null;
            } else {
              _tmpOwnershipType = _cursor.getString(_cursorIndexOfOwnershipType);
            }
            _item.setOwnershipType(_tmpOwnershipType);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final Boolean _tmpSelected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_4 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_4 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpUseInRVA;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInRVA)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInRVA);
            }
            if (_tmp_5 == null) {
              _tmpUseInRVA = null;
            } else {
              _tmpUseInRVA = _tmp_5 != 0;
            }
            _item.setUseInRVA(_tmpUseInRVA);
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpWithVAT;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWithVAT)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfWithVAT);
            }
            if (_tmp_6 == null) {
              _tmpWithVAT = null;
            } else {
              _tmpWithVAT = _tmp_6 != 0;
            }
            _item.setWithVAT(_tmpWithVAT);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDepartments);
            }
            // Each re-run rebuilds departments from the stored string, so an emitted Company never
            // shares a departments value with one from an earlier emission.
            _item.setDepartments(__typeConverters.toDepartments(_tmp_7));
            _result.add(_item);
          }
          // The result has the same shape as in getAllCompanies; only the WHERE clause differs.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Holds the bound id statement until the Callable is collected, for the same reason as in
      // getAllCompanies.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same read as getAllCompanies, but with a filter: only rows whose IsSupplier equals 1 are
  // emitted, and rows holding 0 or NULL are left out. The writers store true as 1, so each Company
  // saved with IsSupplier true is included.
  @Override
  public LiveData<List<Company>> getAllSupplierCompanies() {
    // The filter value is written into the SQL text, so nothing is bound.
    final String _sql = "SELECT * FROM company WHERE IsSupplier=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation watches the whole company table, so any write to it while observed re-runs this
    // query. A change to a non-supplier row also produces a fresh, possibly identical, list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMail");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfINN = CursorUtil.getColumnIndexOrThrow(_cursor, "INN");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustomer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSupplier");
          final int _cursorIndexOfKPP = CursorUtil.getColumnIndexOrThrow(_cursor, "KPP");
          final int _cursorIndexOfLegalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalAddress");
          final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfOwnershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnershipType");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectId");
          // The full column set is still read even though one column is fixed by the filter, so
          // emitted objects are complete Company rows.
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "Selected");
          final int _cursorIndexOfUseInRVA = CursorUtil.getColumnIndexOrThrow(_cursor, "UseInRVA");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfWithVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "WithVAT");
          final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "Departments");
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Company _item;
            _item = new Company();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            _item.setEMail(_tmpEMail);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpINN;
            if (_cursor.isNull(_cursorIndexOfINN)) {
              _tmpINN = null;
            } else {
              _tmpINN = _cursor.getLong(_cursorIndexOfINN);
            }
            _item.setINN(_tmpINN);
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            if (_tmp == null) {
              _tmpIsApproved = null;
            } else {
              _tmpIsApproved = _tmp != 0;
            }
            _item.setIsApproved(_tmpIsApproved);
            final Boolean _tmpIsCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomer);
            }
            if (_tmp_1 == null) {
              _tmpIsCustomer = null;
            } else {
              _tmpIsCustomer = _tmp_1 != 0;
            }
            _item.setIsCustomer(_tmpIsCustomer);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            // IsSupplier is still read and converted for each row, and because the WHERE kept only
            // stored 1s it reads as true in each emitted Company.
            final Boolean _tmpIsSupplier;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSupplier)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupplier);
            }
            if (_tmp_3 == null) {
              _tmpIsSupplier = null;
            } else {
              _tmpIsSupplier = _tmp_3 != 0;
            }
            _item.setIsSupplier(_tmpIsSupplier);
            final Long _tmpKPP;
            if (_cursor.isNull(_cursorIndexOfKPP)) {
              _tmpKPP = null;
            } else {
              _tmpKPP = _cursor.getLong(_cursorIndexOfKPP);
            }
            _item.setKPP(_tmpKPP);
            final String _tmpLegalAddress;
            if (_cursor.isNull(_cursorIndexOfLegalAddress)) {
              _tmpLegalAddress = null;
            } else {
              _tmpLegalAddress = _cursor.getString(_cursorIndexOfLegalAddress);
            }
            _item.setLegalAddress(_tmpLegalAddress);
            final String _tmpLegalName;
            if (_cursor.isNull(_cursorIndexOfLegalName)) {
              _tmpLegalName = null;
            } else {
              _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
            }
            _item.setLegalName(_tmpLegalName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpOwnershipType;
            if (_cursor.isNull(_cursorIndexOfOwnershipType)) {
              _tmpOwnershipType = null;
            } else {
              _tmpOwnershipType = _cursor.getString(_cursorIndexOfOwnershipType);
            }
            _item.setOwnershipType(_tmpOwnershipType);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final Boolean _tmpSelected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_4 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_4 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpUseInRVA;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInRVA)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInRVA);
            }
            if (_tmp_5 == null) {
              _tmpUseInRVA = null;
            } else {
              _tmpUseInRVA = _tmp_5 != 0;
            }
            _item.setUseInRVA(_tmpUseInRVA);
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpWithVAT;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWithVAT)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfWithVAT);
            }
            if (_tmp_6 == null) {
              _tmpWithVAT = null;
            } else {
              _tmpWithVAT = _tmp_6 != 0;
            }
            _item.setWithVAT(_tmpWithVAT);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDepartments);
            }
            // Departments comes back through the same converter as in the other readers, so
            // supplier rows carry the same departments form as everywhere else.
            _item.setDepartments(__typeConverters.toDepartments(_tmp_7));
            _result.add(_item);
          }
          // An empty list is emitted when no row has IsSupplier set to 1.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled query alive for later re-runs and returns it only on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Mirrors getAllSupplierCompanies but filters on IsCustomer = 1. A company stored with both
  // flags true shows up in both lists.
  @Override
  public LiveData<List<Company>> getAllCustomerCompanies() {
    final String _sql = "SELECT * FROM company WHERE IsCustomer=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the supplier query, this one re-runs after any change to the company table, not only
    // after changes to customer rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMail");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfINN = CursorUtil.getColumnIndexOrThrow(_cursor, "INN");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustomer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSupplier");
          final int _cursorIndexOfKPP = CursorUtil.getColumnIndexOrThrow(_cursor, "KPP");
          final int _cursorIndexOfLegalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalAddress");
          final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LegalName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfOwnershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnershipType");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectId");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "Selected");
          final int _cursorIndexOfUseInRVA = CursorUtil.getColumnIndexOrThrow(_cursor, "UseInRVA");
          final int _cursorIndexOfVehicleTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTypeGroupId");
          final int _cursorIndexOfWithVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "WithVAT");
          final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "Departments");
          // An empty list is emitted when no row has IsCustomer set to 1.
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Company _item;
            _item = new Company();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            _item.setEMail(_tmpEMail);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpINN;
            if (_cursor.isNull(_cursorIndexOfINN)) {
              _tmpINN = null;
            } else {
              _tmpINN = _cursor.getLong(_cursorIndexOfINN);
            }
            _item.setINN(_tmpINN);
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            if (_tmp == null) {
              _tmpIsApproved = null;
            } else {
              _tmpIsApproved = _tmp != 0;
            }
            _item.setIsApproved(_tmpIsApproved);
            // IsCustomer reads as true in each emitted row, because the WHERE clause kept only
            // rows that store 1.
            final Boolean _tmpIsCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomer);
            }
            if (_tmp_1 == null) {
              _tmpIsCustomer = null;
            } else {
              _tmpIsCustomer = _tmp_1 != 0;
            }
            _item.setIsCustomer(_tmpIsCustomer);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            final Boolean _tmpIsSupplier;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSupplier)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupplier);
            }
            // IsSupplier is not filtered here, so customer rows can read it as true, false or
            // null.
            if (_tmp_3 == null) {
              _tmpIsSupplier = null;
            } else {
              _tmpIsSupplier = _tmp_3 != 0;
            }
            _item.setIsSupplier(_tmpIsSupplier);
            final Long _tmpKPP;
            if (_cursor.isNull(_cursorIndexOfKPP)) {
              _tmpKPP = null;
            } else {
              _tmpKPP = _cursor.getLong(_cursorIndexOfKPP);
            }
            _item.setKPP(_tmpKPP);
            final String _tmpLegalAddress;
            if (_cursor.isNull(_cursorIndexOfLegalAddress)) {
              _tmpLegalAddress = null;
            } else {
              _tmpLegalAddress = _cursor.getString(_cursorIndexOfLegalAddress);
            }
            _item.setLegalAddress(_tmpLegalAddress);
            final String _tmpLegalName;
            if (_cursor.isNull(_cursorIndexOfLegalName)) {
              _tmpLegalName = null;
            } else {
              _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
            }
            _item.setLegalName(_tmpLegalName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpOwnershipType;
            if (_cursor.isNull(_cursorIndexOfOwnershipType)) {
              _tmpOwnershipType = null;
            } else {
              _tmpOwnershipType = _cursor.getString(_cursorIndexOfOwnershipType);
            }
            _item.setOwnershipType(_tmpOwnershipType);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final Boolean _tmpSelected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_4 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_4 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpUseInRVA;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInRVA)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInRVA);
            }
            if (_tmp_5 == null) {
              _tmpUseInRVA = null;
            } else {
              _tmpUseInRVA = _tmp_5 != 0;
            }
            _item.setUseInRVA(_tmpUseInRVA);
            final String _tmpVehicleTypeGroupId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeGroupId)) {
              _tmpVehicleTypeGroupId = null;
            } else {
              _tmpVehicleTypeGroupId = _cursor.getString(_cursorIndexOfVehicleTypeGroupId);
            }
            _item.setVehicleTypeGroupId(_tmpVehicleTypeGroupId);
            final Boolean _tmpWithVAT;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWithVAT)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfWithVAT);
            }
            if (_tmp_6 == null) {
              _tmpWithVAT = null;
            } else {
              _tmpWithVAT = _tmp_6 != 0;
            }
            _item.setWithVAT(_tmpWithVAT);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDepartments)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDepartments);
            }
            // A NULL departments column is passed to the converter as null; it is not skipped.
            _item.setDepartments(__typeConverters.toDepartments(_tmp_7));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the customer query's pooled statement once the Callable is collected, as in the
      // other readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the converter classes the database must supply to this DAO. It is empty because the
  // TypeConverters instance is created in this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
