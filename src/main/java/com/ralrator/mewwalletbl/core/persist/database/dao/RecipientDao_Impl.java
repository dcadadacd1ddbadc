/*
 * Stores EntityRecipient objects in the recipients table and reads them back by address, by a list
 * of ids, or all at once. The constructor builds each write adapter once, one per conflict policy.
 * Each write method runs one adapter call for a single entity or a batch inside its own
 * transaction on the shared RoomDatabase and commits only if the call returns normally. One
 * AddressTypeConverter handles addresses in both directions. Each read acquires a pooled query,
 * binds its arguments and walks the cursor, then closes the cursor and releases the query in a
 * finally block once the query has run.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityRecipient;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecipientDao_Impl extends RecipientDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter for INSERT OR REPLACE. A clash on a unique or key column replaces the old row,
   * and both insertOrReplace overloads use it.
   */
  private final EntityInsertionAdapter<EntityRecipient> __insertionAdapterOfEntityRecipient;

  /**
   * Insert adapter for INSERT OR ABORT. A clash throws and rolls back the caller's transaction,
   * and every insert overload uses it.
   */
  private final EntityInsertionAdapter<EntityRecipient> __insertionAdapterOfEntityRecipient_1;

  /**
   * Insert adapter for INSERT OR IGNORE. A clashing row is skipped and reported as id -1.
   */
  private final EntityInsertionAdapter<EntityRecipient> __insertionAdapterOfEntityRecipient_2;

  /**
   * Deletes by id only, so two entities with the same id delete the same row whatever their
   * addresses.
   */
  private final EntityDeletionOrUpdateAdapter<EntityRecipient> __deletionAdapterOfEntityRecipient;

  /**
   * Finds the row by the entity's id and rewrites its address. OR ABORT makes a constraint clash
   * throw.
   */
  private final EntityDeletionOrUpdateAdapter<EntityRecipient> __updateAdapterOfEntityRecipient;

  /**
   * Runs the plain INSERT and falls back to the plain UPDATE only when the insert fails on a
   * uniqueness constraint.
   */
  private final EntityUpsertionAdapter<EntityRecipient> __upsertionAdapterOfEntityRecipient;

  /**
   * Shared by every adapter's bind and by all three reads.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  public RecipientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityRecipient = new EntityInsertionAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new entity with id 0 is stored with a NULL
        // id, which SQLite replaces with a fresh rowid when id is the integer primary key. A
        // non-zero id such as 7 is kept.
        return "INSERT OR REPLACE INTO `recipients` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        final String _tmp = RecipientDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        // A null converter result cannot go to bindString, so it is bound as SQL NULL.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfEntityRecipient_1 = new EntityInsertionAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `recipients` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        final String _tmp = RecipientDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfEntityRecipient_2 = new EntityInsertionAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `recipients` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        final String _tmp = RecipientDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfEntityRecipient = new EntityDeletionOrUpdateAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recipients` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityRecipient = new EntityDeletionOrUpdateAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        // The id fills both the SET value and the WHERE key, so it stays unchanged and only the
        // address is overwritten.
        return "UPDATE OR ABORT `recipients` SET `address` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        final String _tmp = RecipientDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
        statement.bindLong(3, value.getId());
      }
    };
    // Constraint failures other than uniqueness are rethrown rather than turned into an update.
    this.__upsertionAdapterOfEntityRecipient = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `recipients` (`address`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        final String _tmp = RecipientDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityRecipient>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `recipients` SET `address` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityRecipient value) {
        final String _tmp = RecipientDao_Impl.this.__addressTypeConverter.toString(value.getAddress());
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
   * Looks up the id stored for one address and returns null when no row matches. If several rows
   * share the address, only the first row the cursor returns is used.
   */
  @Override
  public Long get(final Address address) {
    final String _sql = "SELECT id FROM recipients WHERE address=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __addressTypeConverter.toString(address);
    // A null converter result is bound as NULL, and address=NULL never matches in SQL, so the
    // lookup then returns null.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // moveToFirst is false for an empty result, which becomes the null return below.
      if (_cursor.moveToFirst()) {
        final Long _tmp_1;
        // A row whose id column is NULL also gives null, so the caller cannot tell it apart from
        // no match.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(0);
        }
        _result = _tmp_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A recipient whose id has no row deletes nothing and raises no error.
   */
  @Override
  public void delete(final EntityRecipient recipient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityRecipient.handle(recipient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 if a conflict caused the row to be skipped.
   */
  @Override
  public long insertOrIgnore(final EntityRecipient recipient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityRecipient_2.insertAndReturnId(recipient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of the written row. A row with a clashing key is removed first.
   */
  @Override
  public long insertOrReplace(final EntityRecipient recipient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityRecipient.insertAndReturnId(recipient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An id with no matching row leaves the table unchanged without error.
   */
  @Override
  public void update(final EntityRecipient recipient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityRecipient.handle(recipient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A constraint clash throws, and because the transaction is never marked successful, nothing is
   * committed.
   */
  @Override
  public long insert(final EntityRecipient recipient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityRecipient_1.insertAndReturnId(recipient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the deletes run in one transaction and commit together.
   */
  @Override
  public void delete(final List<? extends EntityRecipient> recipients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityRecipient.handleMultiple(recipients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The ids follow the list's order, with -1 where a row was ignored.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityRecipient> recipients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecipient_2.insertAndReturnIdsArray(recipients);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityRecipient> recipients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecipient.insertAndReturnIdsArray(recipients);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole array, so a clash on any element also undoes the inserts this
   * call already made.
   */
  @Override
  public long[] insert(final EntityRecipient... recipients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecipient_1.insertAndReturnIdsArray(recipients);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows whose id is in the list. There is no ORDER BY, so the result order need not
   * follow the input order, and a duplicated id still yields its row once.
   */
  @Override
  public List<EntityRecipient> get(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM recipients WHERE id IN (");
    final int _inputSize = ids.size();
    // Adds one comma-separated placeholder per id, so ids [4, 9, 12] produce "SELECT * FROM
    // recipients WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count equals the number of ids: 3
    // for the example above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // Placeholders are 1-based, so the first id goes to index 1. A null element in ids throws a
      // NullPointerException when it is unboxed to long.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityRecipient> _result = new ArrayList<EntityRecipient>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityRecipient _item_1;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress;
        _tmpAddress = __addressTypeConverter.toAddress(_tmp);
        // A NULL address, or a null converter result, aborts the whole read with an
        // IllegalStateException.
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        _item_1 = new EntityRecipient(_tmpAddress);
        // The constructor takes only the address, so the stored id is set afterwards from the id
        // column.
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every recipient, each with its stored id set, in no guaranteed order.
   */
  @Override
  public List<EntityRecipient> getAll() {
    final String _sql = "SELECT * FROM recipients";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count so it never grows while the cursor is walked.
      final List<EntityRecipient> _result = new ArrayList<EntityRecipient>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityRecipient _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress;
        _tmpAddress = __addressTypeConverter.toAddress(_tmp);
        // One unreadable address fails the whole call instead of being skipped.
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        _item = new EntityRecipient(_tmpAddress);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when the conversion above throws, so the pooled query is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list form of insert works like the array form. Any clash rolls back every row this call
   * inserted.
   */
  @Override
  public long[] insert(final List<? extends EntityRecipient> recipients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityRecipient_1.insertAndReturnIdsArray(recipients);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per element in list order. An element that was updated instead of inserted is
   * reported as -1.
   */
  @Override
  public long[] upsert(final List<? extends EntityRecipient> recipients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityRecipient.upsertAndReturnIdsArray(recipients);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the only converter used here is created inside the class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
