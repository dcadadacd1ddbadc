/*
 * Maps EntityRecent objects to rows of the recent table and back. The constructor builds each
 * write adapter once, one per conflict policy, and the methods reuse them. Each write method runs
 * its adapter for one entity or a batch inside its own transaction on the shared RoomDatabase and
 * commits only if the adapter returns normally, so an exception part-way through a batch rolls
 * back the whole call. One AddressTypeConverter turns addresses into strings for writing and back
 * into Address objects in getAll, the only read, which lists rows by id from highest to lowest.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityRecent;
import com.ralrator.mewwalletbl.data.database.Recent;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentDao_Impl extends RecentDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter for INSERT OR REPLACE: a row that clashes on a unique or key column is deleted
   * and the new one is written. Both insertOrReplace overloads use it.
   */
  private final EntityInsertionAdapter<EntityRecent> __insertionAdapterOfEntityRecent;

  /**
   * Insert adapter for INSERT OR ABORT: a clash fails the statement with an exception, which rolls
   * back the caller's transaction. All three insert overloads use it.
   */
  private final EntityInsertionAdapter<EntityRecent> __insertionAdapterOfEntityRecent_1;

  /**
   * Insert adapter for INSERT OR IGNORE: a clashing row is skipped instead of failing, and its
   * reported id is -1.
   */
  private final EntityInsertionAdapter<EntityRecent> __insertionAdapterOfEntityRecent_2;

  /**
   * Matches rows by id alone, so the address held by the passed entity plays no part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter<EntityRecent> __deletionAdapterOfEntityRecent;

  /**
   * Rewrites the row whose id equals the entity's id. OR ABORT turns a constraint clash into an
   * exception.
   */
  private final EntityDeletionOrUpdateAdapter<EntityRecent> __updateAdapterOfEntityRecent;

  /**
   * Tries a plain INSERT first and runs the plain UPDATE when that insert hits a uniqueness
   * conflict.
   */
  private final EntityUpsertionAdapter<EntityRecent> __upsertionAdapterOfEntityRecent;

  /**
   * A single converter instance, shared by every adapter's bind and by getAll.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  public RecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityRecent = new EntityInsertionAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an entity not yet given an id is stored with a NULL
        // id, which SQLite replaces with a fresh rowid when id is the integer primary key. An id
        // of 5 is stored as 5.
        return "INSERT OR REPLACE INTO `recent` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        final String _tmp = RecentDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        // bindString cannot take null, so a null converter result is bound with bindNull instead.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // The raw id is bound as given, and the nullif in the SQL handles the 0 case.
        statement.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfEntityRecent_1 = new EntityInsertionAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `recent` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        final String _tmp = RecentDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfEntityRecent_2 = new EntityInsertionAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `recent` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        final String _tmp = RecentDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfEntityRecent = new EntityDeletionOrUpdateAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityRecent = new EntityDeletionOrUpdateAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        // The same id fills both the SET value and the WHERE key, so the id never changes and only
        // the address is rewritten.
        return "UPDATE OR ABORT `recent` SET `address` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        final String _tmp = RecentDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
        statement.bindLong(3, value.getId());
      }
    };
    // Any other constraint failure in the insert is rethrown rather than turned into an update.
    this.__upsertionAdapterOfEntityRecent = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `recent` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        final String _tmp = RecentDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityRecent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `recent` SET `address` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecent value) {
        final String _tmp = RecentDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
        statement.bindLong(3, value.getId());
      }
    });
  }

  /**
   * A delete whose id matches no row removes nothing and raises no error.
   */
  @Override
  public void delete(final EntityRecent entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityRecent.handle(entityRecent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when a conflict caused the row to be ignored.
   */
  @Override
  public long insertOrIgnore(final EntityRecent entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityRecent_2.insertAndReturnId(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of the written row. A row with a clashing key is replaced, not kept.
   */
  @Override
  public long insertOrReplace(final EntityRecent entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityRecent.insertAndReturnId(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose id has no row changes nothing and raises no error.
   */
  @Override
  public void update(final EntityRecent entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityRecent.handle(entityRecent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A constraint clash throws, and ending the uncommitted transaction rolls it back, so nothing is
   * written.
   */
  @Override
  public long insert(final EntityRecent entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityRecent_1.insertAndReturnId(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the deletes share one transaction, so they commit together or not at all.
   */
  @Override
  public void delete(final List<? extends EntityRecent> entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityRecent.handleMultiple(entityRecent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The ids come back in the list's order, with -1 at each position whose row was ignored.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityRecent> entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecent_2.insertAndReturnIdsArray(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityRecent> entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecent.insertAndReturnIdsArray(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole array, so a clash on any element also undoes the rows this
   * call already inserted.
   */
  @Override
  public long[] insert(final EntityRecent... entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecent_1.insertAndReturnIdsArray(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityRecent> entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecent_1.insertAndReturnIdsArray(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row but uses only the address column, so the returned list carries no ids.
   */
  @Override
  public List<Recent> getAll() {
    final String _sql = "SELECT * FROM recent ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // The list is sized to the row count up front, so it never has to grow while being filled.
      final List<Recent> _result = new ArrayList<Recent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Recent _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress = __addressTypeConverter.toAddress(_tmp);
        // A NULL column, or a converter that returns null, stops the read with an
        // IllegalStateException instead of returning a partial list.
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        // The second constructor argument is null for every row built here.
        _item = new Recent(_tmpAddress, null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one id per element in list order. An element that was updated instead of inserted gets
   * -1.
   */
  @Override
  public long[] upsert(final List<? extends EntityRecent> entityRecent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityRecent.upsertAndReturnIdsArray(entityRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so the database has no outside converters to supply for this DAO. The
   * address converter is created in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
