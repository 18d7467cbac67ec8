/*
 * Room's implementation of the nature-of-work DAO over the nature_of_work table. The constructor
 * prepares three entity adapters and one shared delete-all statement. insert, delete, update and
 * delAllNaturesOfWork each run one of these in a transaction of its own. getAllNaturesOfWork
 * returns LiveData that re-reads the whole table whenever Room's invalidation tracker reports a
 * write to it. Delete and update find a row by Id, and both flags are stored as integers.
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

import ru.garvevo.storage.entities.NatureOfWork;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NatureOfWorkDao_Impl implements NatureOfWorkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NatureOfWork> __insertionAdapterOfNatureOfWork;

  private final EntityDeletionOrUpdateAdapter<NatureOfWork> __deletionAdapterOfNatureOfWork;

  private final EntityDeletionOrUpdateAdapter<NatureOfWork> __updateAdapterOfNatureOfWork;

  private final SharedSQLiteStatement __preparedStmtOfDelAllNaturesOfWork;

  public NatureOfWorkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNatureOfWork = new EntityInsertionAdapter<NatureOfWork>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns insert into an upsert: inserting a second NatureOfWork whose Id is
        // already present replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `nature_of_work` (`Id`,`Name`,`IsDeleted`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NatureOfWork value) {
        // Values bind by position in the column list above, from 1 for Id to 4 for isSelected, and
        // a null String becomes SQL NULL.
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
        // IsDeleted is a nullable Boolean kept in three states: null stays NULL, true becomes 1
        // and false becomes 0.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // isSelected is a plain boolean, so this column is never bound as NULL.
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfNatureOfWork = new EntityDeletionOrUpdateAdapter<NatureOfWork>(__db) {
      @Override
      protected String createQuery() {
        // A NatureOfWork with a null Id binds NULL here, and since Id = NULL is never true in SQL,
        // nothing is deleted.
        return "DELETE FROM `nature_of_work` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NatureOfWork value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNatureOfWork = new EntityDeletionOrUpdateAdapter<NatureOfWork>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 and 5 both carry the Id, so the key itself never changes. OR REPLACE lets
        // the update overwrite another row it would clash with on a unique column.
        return "UPDATE OR REPLACE `nature_of_work` SET `Id` = ?,`Name` = ?,`IsDeleted` = ?,`isSelected` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NatureOfWork value) {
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
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelAllNaturesOfWork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so the table is emptied; the count of removed rows is
        // dropped.
        final String _query = "DELETE FROM nature_of_work WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NatureOfWork nature_of_work) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back, so a failed write leaves the table as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNatureOfWork.insert(nature_of_work);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NatureOfWork nature_of_work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNatureOfWork.handle(nature_of_work);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NatureOfWork nature_of_work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNatureOfWork.handle(nature_of_work);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllNaturesOfWork() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so release runs only for a statement
    // actually obtained. The acquire and release pair lets repeated calls reuse one compiled
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllNaturesOfWork.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllNaturesOfWork.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NatureOfWork>> getAllNaturesOfWork() {
    final String _sql = "SELECT * FROM nature_of_work";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is built once and rerun each time nature_of_work is invalidated while the LiveData
    // has observers. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nature_of_work"}, false, new Callable<List<NatureOfWork>>() {
      @Override
      public List<NatureOfWork> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run, before the loop; a missing column
          // throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // getCount only sizes the list, and an empty table yields an empty list rather than
          // null.
          final List<NatureOfWork> _result = new ArrayList<NatureOfWork>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NatureOfWork _item;
            _item = new NatureOfWork();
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
            // Reading reverses the binding: NULL gives a null Boolean and any non-zero value gives
            // true, so 1 reads back as true and 0 as false.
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
            _item.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this Callable is garbage collected, because
        // every rerun still needs it.
        _statement.release();
      }
    });
  }

  // No field here needs a type converter, because both flags are converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
