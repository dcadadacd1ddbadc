/*
 * Writes rows of the networks table through Room on SQLite, each row holding an account id, a
 * derivation path, a name and a numeric id; the class defines no query methods. The constructor
 * builds one adapter per SQL statement, each binding entity getters to numbered placeholders in
 * column order. The public methods choose an adapter by conflict rule and run it in a transaction
 * on the shared RoomDatabase. The insert methods return row ids, while deletes and updates match
 * rows by id alone. Upsert tries an insert before falling back to an update.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.data.database.EntityNetwork;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworksDao_Impl extends NetworksDao {
  private final RoomDatabase __db;

  // REPLACE adapter used by insertOrReplace: a key clash deletes the old row before the new one is
  // written.
  private final EntityInsertionAdapter<EntityNetwork> __insertionAdapterOfEntityNetwork;

  // ABORT adapter used by the single and batch insert methods: a clash throws and the transaction
  // rolls back.
  private final EntityInsertionAdapter<EntityNetwork> __insertionAdapterOfEntityNetwork_1;

  // IGNORE adapter used by insertOrIgnore: a clashing row is skipped and -1 is returned for it.
  private final EntityInsertionAdapter<EntityNetwork> __insertionAdapterOfEntityNetwork_2;

  // Matches on id only; the account id, path and name of the passed entity are not checked.
  private final EntityDeletionOrUpdateAdapter<EntityNetwork> __deletionAdapterOfEntityNetwork;

  private final EntityDeletionOrUpdateAdapter<EntityNetwork> __updateAdapterOfEntityNetwork;

  // Insert-then-update pair behind upsert; the update runs only when the insert hits a unique-key
  // conflict.
  private final EntityUpsertionAdapter<EntityNetwork> __upsertionAdapterOfEntityNetwork;

  public NetworksDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNetwork = new EntityInsertionAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved network leaves the key to the table's
        // own rule, while an id of 5 is stored as 5.
        return "INSERT OR REPLACE INTO `networks` (`accountId`,`derivationPath`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        // accountId is bound as a long and the two strings go into positions 2 and 3, matching the
        // column order named in the query.
        statement.bindLong(1, entity.getAccountId());
        statement.bindString(2, entity.getDerivationPath());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNetwork_1 = new EntityInsertionAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `networks` (`accountId`,`derivationPath`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindString(2, entity.getDerivationPath());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNetwork_2 = new EntityInsertionAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `networks` (`accountId`,`derivationPath`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindString(2, entity.getDerivationPath());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityNetwork = new EntityDeletionOrUpdateAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `networks` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityNetwork = new EntityDeletionOrUpdateAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both to SET and to WHERE, so the key is rewritten with its own value and
        // never changes; when no row has that id, nothing changes.
        return "UPDATE OR ABORT `networks` SET `accountId` = ?,`derivationPath` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindString(2, entity.getDerivationPath());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__upsertionAdapterOfEntityNetwork = new EntityUpsertionAdapter<EntityNetwork>(new androidx.room.EntityInsertionAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        // With no conflict clause SQLite's default ABORT applies, so a clash raises the error that
        // sends the upsert adapter to the update below.
        return "INSERT INTO `networks` (`accountId`,`derivationPath`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindString(2, entity.getDerivationPath());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getId());
      }
    }, new androidx.room.EntityDeletionOrUpdateAdapter<EntityNetwork>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `networks` SET `accountId` = ?,`derivationPath` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNetwork entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindString(2, entity.getDerivationPath());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    });
  }

  // No converters are needed because every column is a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityNetwork network) {
    // Room check that this blocking method is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls back.
      __deletionAdapterOfEntityNetwork.handle(network);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityNetwork network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a clash made SQLite skip the row.
      final long _result = __insertionAdapterOfEntityNetwork_2.insertAndReturnId(network);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityNetwork network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the written row; any clashing row was removed first by REPLACE.
      final long _result = __insertionAdapterOfEntityNetwork.insertAndReturnId(network);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityNetwork network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityNetwork.handle(network);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityNetwork network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throws on a key clash, leaving setTransactionSuccessful unreached, so nothing is kept.
      final long _result = __insertionAdapterOfEntityNetwork_1.insertAndReturnId(network);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityNetwork... networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order; one clash throws and rolls back the whole batch, so three
      // networks with the third clashing leave none stored.
      final long[] _result = __insertionAdapterOfEntityNetwork_1.insertAndReturnIdsArray(networks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityNetwork> networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityNetwork_1.insertAndReturnIdsArray(networks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityNetwork> networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each network is deleted by its id within one transaction, so a failure also undoes the
      // earlier deletions of the same call.
      __deletionAdapterOfEntityNetwork.handleMultiple(networks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityNetwork> networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 at each skipped index, so a list holding a new network and then a clashing one
      // gives the new id followed by -1.
      final long[] _result = __insertionAdapterOfEntityNetwork_2.insertAndReturnIdsArray(networks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityNetwork> networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityNetwork.insertAndReturnIdsArray(networks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityNetwork> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each network and updates it by id on a unique-key conflict instead, all in one
      // transaction.
      long[] _result = __upsertionAdapterOfEntityNetwork.upsertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
