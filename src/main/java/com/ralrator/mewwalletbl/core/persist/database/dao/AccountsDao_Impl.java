/*
 * Stores, changes and reads wallet account rows in the SQLite table accounts through Room, mapping
 * each row to and from EntityAccount. The constructor builds the write helpers once: three insert
 * adapters that differ only in their conflict clause, a delete adapter and an update adapter keyed
 * on id, six shared statements for partial updates, and an insert-plus-update pair for upserts.
 * Write methods run one of these helpers inside a database transaction. Read methods run a query,
 * turn each cursor row into an EntityAccount through the four converter fields, and release the
 * cursor and query afterwards. Every method that runs SQL directly first calls
 * assertNotSuspendingTransaction; observeAll instead returns a Flow whose query runs again
 * whenever the accounts table changes.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import com.ralrator.mewwalletbl.core.persist.database.converter.AccountSourceConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.AccountTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.NetworkTypeConverter;
import com.ralrator.mewwalletbl.data.AccountSource;
import com.ralrator.mewwalletbl.data.AccountType;
import com.ralrator.mewwalletbl.data.NetworkType;
import com.ralrator.mewwalletbl.data.database.EntityAccount;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Implements the AccountsDao contract over one RoomDatabase. All adapter and statement fields are
 * final and built in the constructor, so a single instance can be reused for the life of the
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountsDao_Impl extends AccountsDao {
  // The database that every adapter, shared statement and query in this class is bound to; it also
  // supplies the transaction calls the write methods wrap around their work.
  private final RoomDatabase __db;

  // Insert helper using INSERT OR REPLACE; used only by the insertOrReplace overloads.
  private final EntityInsertionAdapter<EntityAccount> __insertionAdapterOfEntityAccount;

  // Insert helper using INSERT OR ABORT; used by the single, list and varargs insert overloads.
  private final EntityInsertionAdapter<EntityAccount> __insertionAdapterOfEntityAccount_1;

  // Insert helper using INSERT OR IGNORE; used only by the insertOrIgnore overloads.
  private final EntityInsertionAdapter<EntityAccount> __insertionAdapterOfEntityAccount_2;

  // Deletes by the entity's id only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EntityAccount> __deletionAdapterOfEntityAccount;

  // Rewrites all fourteen columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EntityAccount> __updateAdapterOfEntityAccount;

  // Reusable statement for the five-argument update that changes only position, name, hide and
  // in_total.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable statement for the nine-argument update; it leaves address, network_type, source and
  // both signature columns as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Reusable statement that deletes every row whose stored address text equals the bound value
  // exactly.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddress;

  // Reusable statement that rewrites only eth2_address for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEth2Address;

  // Reusable statement that rewrites the signature and its profile id together for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddressSignature;

  // Upsert helper: pairs a plain INSERT adapter with an UPDATE adapter, and the update runs for an
  // entity whose insert hits a unique constraint.
  private final EntityUpsertionAdapter<EntityAccount> __upsertionAdapterOfEntityAccount;

  // Turns Address values into the text stored in the address column and back; its toString result
  // may be null, which every caller here checks before binding.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  // Maps NetworkType to and from the network_type text; the filters in getCount, getLastId, getAll
  // and observeAll compare against its output, so changing its format leaves existing rows
  // unmatched.
  private final NetworkTypeConverter __networkTypeConverter = new NetworkTypeConverter();

  // Maps AccountType to and from the type column; a null result when reading makes the read
  // methods throw.
  private final AccountTypeConverter __accountTypeConverter = new AccountTypeConverter();

  // Maps AccountSource to and from the source column; a null result when reading makes the read
  // methods throw.
  private final AccountSourceConverter __accountSourceConverter = new AccountSourceConverter();

  // No SQL runs here; each adapter and statement only holds its SQL text and, for adapters, the
  // code that binds an entity to it.
  public AccountsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityAccount = new EntityInsertionAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list, so entity fields must be bound in exactly this
        // order. nullif(?, 0) turns an id of 0 into NULL, which lets the database pick the key:
        // binding id 0 stores NULL and a new id comes back from insertAndReturnId, while binding
        // id 7 replaces or creates row 7.
        return "INSERT OR REPLACE INTO `accounts` (`account_index`,`position`,`address`,`name`,`hide`,`in_total`,`anonymous_id`,`eth2_address`,`network_type`,`type`,`source`,`address_signature`,`address_signature_profile_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Binding positions 1 to 14 match the column list above one for one; reordering either
        // side silently stores values in the wrong columns.
        statement.bindLong(1, entity.getAccountIndex());
        statement.bindLong(2, entity.getPosition());
        // The address converter may return null, and only then is the column bound as NULL; any
        // read of such a row later throws because the read path requires a non-null Address.
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Name, anonymous id and eth2 address go through bindString with no null branch, unlike
        // positions 3, 12 and 13, so these getters must return non-null values.
        statement.bindString(4, entity.getName());
        // Booleans are stored as integers, true as 1 and false as 0; the read methods turn any
        // nonzero value back into true.
        final int _tmp_1 = entity.getHide() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getInTotal() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getAnonymousId());
        statement.bindString(8, entity.getEth2Address());
        // Network, type and source are stored as the converters' text forms, and these three are
        // bound without a null check.
        final String _tmp_3 = __networkTypeConverter.toString(entity.getNetwork());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = __accountTypeConverter.toString(entity.getType());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = __accountSourceConverter.toString(entity.getSource());
        statement.bindString(11, _tmp_5);
        // The address signature is optional, so null is written as SQL NULL rather than as text.
        if (entity.getAddressSignature() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressSignature());
        }
        // The signature profile id is optional in the same way as the signature itself.
        if (entity.getAddressSignatureProfileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressSignatureProfileId());
        }
        // Goes into nullif(?, 0), so an entity with id 0 gets a fresh id while any other value is
        // written as given.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityAccount_1 = new EntityInsertionAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw; the calling method then skips
        // setTransactionSuccessful, so endTransaction rolls the whole transaction back.
        return "INSERT OR ABORT INTO `accounts` (`account_index`,`position`,`address`,`name`,`hide`,`in_total`,`anonymous_id`,`eth2_address`,`network_type`,`type`,`source`,`address_signature`,`address_signature_profile_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Same fourteen bindings in the same order as the REPLACE adapter; only the conflict
        // clause in the SQL differs.
        statement.bindLong(1, entity.getAccountIndex());
        statement.bindLong(2, entity.getPosition());
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getName());
        final int _tmp_1 = entity.getHide() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getInTotal() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getAnonymousId());
        statement.bindString(8, entity.getEth2Address());
        final String _tmp_3 = __networkTypeConverter.toString(entity.getNetwork());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = __accountTypeConverter.toString(entity.getType());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = __accountSourceConverter.toString(entity.getSource());
        statement.bindString(11, _tmp_5);
        if (entity.getAddressSignature() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressSignature());
        }
        if (entity.getAddressSignatureProfileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressSignatureProfileId());
        }
        statement.bindLong(14, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityAccount_2 = new EntityInsertionAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a constraint without raising an error; the id
        // returned for a skipped row is -1 rather than an existing id.
        return "INSERT OR IGNORE INTO `accounts` (`account_index`,`position`,`address`,`name`,`hide`,`in_total`,`anonymous_id`,`eth2_address`,`network_type`,`type`,`source`,`address_signature`,`address_signature_profile_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Binding order is identical to the other insert adapters, so a column change must be made
        // in all of them.
        statement.bindLong(1, entity.getAccountIndex());
        statement.bindLong(2, entity.getPosition());
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getName());
        final int _tmp_1 = entity.getHide() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getInTotal() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getAnonymousId());
        statement.bindString(8, entity.getEth2Address());
        final String _tmp_3 = __networkTypeConverter.toString(entity.getNetwork());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = __accountTypeConverter.toString(entity.getType());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = __accountSourceConverter.toString(entity.getSource());
        statement.bindString(11, _tmp_5);
        if (entity.getAddressSignature() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressSignature());
        }
        if (entity.getAddressSignatureProfileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressSignatureProfileId());
        }
        statement.bindLong(14, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityAccount = new EntityDeletionOrUpdateAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means an entity read from the table deletes its row, while one
        // whose id was never set (0) matches no row.
        return "DELETE FROM `accounts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Only the id is bound; the single placeholder sits in the WHERE clause.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityAccount = new EntityDeletionOrUpdateAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: fourteen in SET and one in WHERE. OR ABORT makes a conflict, such
        // as a new value that breaks a unique constraint, throw and roll back.
        return "UPDATE OR ABORT `accounts` SET `account_index` = ?,`position` = ?,`address` = ?,`name` = ?,`hide` = ?,`in_total` = ?,`anonymous_id` = ?,`eth2_address` = ?,`network_type` = ?,`type` = ?,`source` = ?,`address_signature` = ?,`address_signature_profile_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Positions 1 to 14 follow the SET list in the same order as the insert column list.
        statement.bindLong(1, entity.getAccountIndex());
        statement.bindLong(2, entity.getPosition());
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getName());
        final int _tmp_1 = entity.getHide() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getInTotal() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getAnonymousId());
        statement.bindString(8, entity.getEth2Address());
        final String _tmp_3 = __networkTypeConverter.toString(entity.getNetwork());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = __accountTypeConverter.toString(entity.getType());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = __accountSourceConverter.toString(entity.getSource());
        statement.bindString(11, _tmp_5);
        if (entity.getAddressSignature() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressSignature());
        }
        if (entity.getAddressSignatureProfileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressSignatureProfileId());
        }
        // Writing the id back into the id column keeps it unchanged, because the WHERE clause
        // binds the same value.
        statement.bindLong(14, entity.getId());
        // The WHERE id; an entity whose id has no row updates nothing and raises no error.
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is position, name, hide, in_total and then id, which differs from the
        // order of the Java parameters in the method that uses it.
        return "UPDATE accounts SET position=?, name=?, hide=?, in_total=? WHERE id=?";
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders with id last; type goes through the account type converter, while the
        // other values are bound directly.
        return "UPDATE accounts SET account_index=?, position=?, name=?, hide=?, in_total=?, anonymous_id=?, eth2_address=?, type=? WHERE id=?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the stored text exactly, without the NOCASE collation used by the address
        // lookups, so a lookup can find a row that this delete misses when the letter case
        // differs.
        return "DELETE FROM accounts WHERE address=?";
      }
    };
    this.__preparedStmtOfUpdateAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the address as ready-made text, so it bypasses the address converter used
        // everywhere else.
        return "UPDATE accounts SET address=? WHERE id=?";
      }
    };
    this.__preparedStmtOfUpdateEth2Address = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites one column for one id; a missing id changes nothing.
        return "UPDATE accounts SET eth2_address=? WHERE id=?";
      }
    };
    this.__preparedStmtOfUpdateAddressSignature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Signature and profile id are written in one statement, so the pair always changes
        // together.
        return "UPDATE accounts SET address_signature=?, address_signature_profile_id=? WHERE id=?";
      }
    };
    // The upsertion adapter runs the INSERT first and falls back to the UPDATE below when the
    // insert hits a unique constraint, giving insert-or-update without the delete that INSERT OR
    // REPLACE performs.
    this.__upsertionAdapterOfEntityAccount = new EntityUpsertionAdapter<EntityAccount>(new EntityInsertionAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // No conflict clause here: the plain INSERT has to raise the constraint error that the
        // upsertion adapter watches for before it switches to the UPDATE.
        return "INSERT INTO `accounts` (`account_index`,`position`,`address`,`name`,`hide`,`in_total`,`anonymous_id`,`eth2_address`,`network_type`,`type`,`source`,`address_signature`,`address_signature_profile_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Same binding layout as the other insert adapters, including the id that nullif turns
        // from 0 into NULL.
        statement.bindLong(1, entity.getAccountIndex());
        statement.bindLong(2, entity.getPosition());
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getName());
        final int _tmp_1 = entity.getHide() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getInTotal() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getAnonymousId());
        statement.bindString(8, entity.getEth2Address());
        final String _tmp_3 = __networkTypeConverter.toString(entity.getNetwork());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = __accountTypeConverter.toString(entity.getType());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = __accountSourceConverter.toString(entity.getSource());
        statement.bindString(11, _tmp_5);
        if (entity.getAddressSignature() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressSignature());
        }
        if (entity.getAddressSignatureProfileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressSignatureProfileId());
        }
        statement.bindLong(14, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityAccount>(__db) {
      @Override
      public String createQuery() {
        // The fallback update keyed on id; unlike the standalone update adapter it has no OR ABORT
        // clause.
        return "UPDATE `accounts` SET `account_index` = ?,`position` = ?,`address` = ?,`name` = ?,`hide` = ?,`in_total` = ?,`anonymous_id` = ?,`eth2_address` = ?,`network_type` = ?,`type` = ?,`source` = ?,`address_signature` = ?,`address_signature_profile_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityAccount entity) {
        // Positions 1 to 14 are the SET values and position 15 below is the WHERE id.
        statement.bindLong(1, entity.getAccountIndex());
        statement.bindLong(2, entity.getPosition());
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getName());
        final int _tmp_1 = entity.getHide() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getInTotal() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, entity.getAnonymousId());
        statement.bindString(8, entity.getEth2Address());
        final String _tmp_3 = __networkTypeConverter.toString(entity.getNetwork());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = __accountTypeConverter.toString(entity.getType());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = __accountSourceConverter.toString(entity.getSource());
        statement.bindString(11, _tmp_5);
        if (entity.getAddressSignature() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressSignature());
        }
        if (entity.getAddressSignatureProfileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddressSignatureProfileId());
        }
        // The id is written back unchanged here, and bound again for the WHERE clause on the next
        // line.
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getId());
      }
    });
  }

  // Uses the OR ABORT adapter. The pattern shared by the write methods: begin, do the work, mark
  // success, and end in finally; if the adapter throws, success is never marked and endTransaction
  // rolls back.
  @Override
  public long insert(final EntityAccount value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row; a constraint conflict throws here instead of returning.
      final long _result = __insertionAdapterOfEntityAccount_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR REPLACE adapter: a row that conflicts on a unique column is deleted and a new row
  // is inserted, whose id is returned.
  @Override
  public long insertOrReplace(final EntityAccount value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityAccount.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR IGNORE adapter; a conflicting entity leaves the table unchanged and yields -1
  // instead of throwing.
  @Override
  public long insertOrIgnore(final EntityAccount value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityAccount_2.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in within one transaction, so with OR ABORT a conflict on the third of five
  // entities throws and the first two inserts are rolled back as well.
  @Override
  public long[] insert(final List<? extends EntityAccount> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in list order, one per entity; an empty list returns an empty array.
      final long[] _result = __insertionAdapterOfEntityAccount_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the list insert, with the same all-or-nothing transaction and the same OR
  // ABORT adapter.
  @Override
  public long[] insert(final EntityAccount... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityAccount_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces conflicting rows for each entity inside one transaction; the array holds each
  // entity's resulting id in list order.
  @Override
  public long[] insertOrReplace(final List<? extends EntityAccount> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityAccount.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inside one transaction; the array lines up with the list, and each ignored entity shows -1 in
  // its slot, so for three entities where the second conflicts the result looks like [id, -1, id].
  @Override
  public long[] insertOrIgnore(final List<? extends EntityAccount> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityAccount_2.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's id; if no row has that id, nothing changes and no error is raised.
  @Override
  public void delete(final EntityAccount value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityAccount.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every entity's row inside one transaction, so a failure partway through removes none
  // of them.
  @Override
  public void delete(final List<? extends EntityAccount> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityAccount.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the whole row with the entity's current fields; the row count from handle is
  // dropped, so the caller cannot tell whether the id existed.
  @Override
  public void update(final EntityAccount item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityAccount.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in the outer finally, so
  // it goes back for reuse even when execution throws.
  @Override
  public void update(final long id, final long position, final String name, final boolean hide,
      final boolean in_total) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // position is bound first and id last because the SQL puts id in the WHERE clause at the end,
    // even though id is the first Java parameter.
    _stmt.bindLong(_argIndex, position);
    _argIndex = 2;
    _stmt.bindString(_argIndex, name);
    _argIndex = 3;
    // hide and in_total are stored as 1 or 0, matching how the insert adapters write them.
    final int _tmp = hide ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = in_total ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The number of changed rows is ignored; an unknown id changes nothing and returns
        // normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Updates eight columns of one row by id; address, network_type, source and the signature
  // columns keep their stored values.
  @Override
  public void update(final long id, final long accountIndex, final long position,
      final String name, final boolean hide, final boolean inTotal, final String anonymousId,
      final String eth2Address, final AccountType type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, position);
    _argIndex = 3;
    // name, anonymousId and eth2Address go to bindString with no null branch, so null arguments
    // are not handled here.
    _stmt.bindString(_argIndex, name);
    _argIndex = 4;
    final int _tmp = hide ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = inTotal ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    _stmt.bindString(_argIndex, anonymousId);
    _argIndex = 7;
    _stmt.bindString(_argIndex, eth2Address);
    _argIndex = 8;
    // The type is stored through the same converter the read methods use to turn it back into an
    // AccountType.
    final String _tmp_2 = __accountTypeConverter.toString(type);
    _stmt.bindString(_argIndex, _tmp_2);
    _argIndex = 9;
    // id binds to the ninth placeholder, the WHERE clause.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  // Deletes by stored address text rather than by id, so every row holding that exact text is
  // removed, whatever its network.
  @Override
  public void delete(final Address address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // If the converter yields null, NULL is bound, and in SQL address = NULL matches no row, so
    // nothing is deleted.
    final String _tmp = __addressTypeConverter.toString(address);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction, and the statement is returned to the shared slot by the
        // outer finally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Takes the id as an int while the other id-based methods take a long. The text is stored
  // without the address converter, and a value its toAddress turns into null makes every later
  // read of that row throw.
  @Override
  public void updateAddress(final int id, final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddress.acquire();
    int _argIndex = 1;
    // Bound with no null branch, so a null address is not written as SQL NULL by this method.
    _stmt.bindString(_argIndex, address);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAddress.release(_stmt);
    }
  }

  // Changes only the eth2 address of the row with this id; the text is stored exactly as given.
  @Override
  public void updateEth2Address(final long id, final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEth2Address.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, address);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEth2Address.release(_stmt);
    }
  }

  // Sets both signature columns of one row in one statement.
  @Override
  public void updateAddressSignature(final long id, final String addressSignature,
      final String addressSignatureProfileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddressSignature.acquire();
    int _argIndex = 1;
    // Both values go through bindString without the null branches the insert adapters use for
    // these columns, so this method does not clear a signature back to NULL.
    _stmt.bindString(_argIndex, addressSignature);
    _argIndex = 2;
    _stmt.bindString(_argIndex, addressSignatureProfileId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAddressSignature.release(_stmt);
    }
  }

  // Each entity is inserted, or updated by id when the insert conflicts, all in one transaction;
  // the returned array lines up with the list order.
  @Override
  public long[] upsert(final List<? extends EntityAccount> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityAccount.upsertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row with the lowest id, or null when the table is empty.
  @Override
  public EntityAccount getFirst() {
    final String _sql = "SELECT * FROM accounts ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into a cancellation-aware form; the cursor
    // and query are both released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, and a renamed or missing column makes this
      // throw before any row is read.
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
      final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
      final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityAccount _result;
      // Only the first row matters; with LIMIT 1 there is at most one.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountIndex;
        _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpAddress;
        // A NULL address is passed to the converter as null rather than read as text.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        // The stored text becomes an Address here; a null result from the converter stops the read
        // with an IllegalStateException instead of building an entity without an address.
        final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpName;
        // Name, anonymous id and eth2 address are read with getString without a NULL check, so
        // they are assumed to hold text.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHide);
        // Any nonzero value reads as true, so a stored 1 or 2 both give true and only 0 gives
        // false.
        _tmpHide = _tmp != 0;
        final boolean _tmpInTotal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp_1 != 0;
        final String _tmpAnonymousId;
        _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
        final String _tmpEth2Address;
        _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        final NetworkType _tmpNetwork;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfNetwork);
        // The network conversion result is passed on without a null check, unlike type and source.
        _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_2);
        final AccountType _tmpType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        // Type and source must convert to non-null values; stored text the converter does not map
        // to a value makes this read throw.
        final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_3);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
        }
        _tmpType = _tmpType_1;
        final AccountSource _tmpSource;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSource);
        final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_4);
        if (_tmpSource_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
        }
        _tmpSource = _tmpSource_1;
        final String _tmpAddressSignature;
        // The two signature columns are the only text columns read with a NULL check, because they
        // are optional.
        if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
          _tmpAddressSignature = null;
        } else {
          _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
        }
        final String _tmpAddressSignatureProfileId;
        if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
          _tmpAddressSignatureProfileId = null;
        } else {
          _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
        }
        // The constructor takes every column except id, so the id is set on the new object
        // separately, right after it is built.
        _result = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its primary key and returns null when no row has that id.
  @Override
  public EntityAccount get(final long id) {
    final String _sql = "SELECT * FROM accounts WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the database check and query, so the statement is fully prepared when
    // it runs.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
      final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
      final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityAccount _result;
      // Any row found is mapped with the same column handling as getFirst, including the
      // IllegalStateException on an unconvertible address, type or source.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountIndex;
        _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp != 0;
        final boolean _tmpInTotal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp_1 != 0;
        final String _tmpAnonymousId;
        _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
        final String _tmpEth2Address;
        _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        final NetworkType _tmpNetwork;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfNetwork);
        _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_2);
        final AccountType _tmpType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_3);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
        }
        _tmpType = _tmpType_1;
        final AccountSource _tmpSource;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSource);
        final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_4);
        if (_tmpSource_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
        }
        _tmpSource = _tmpSource_1;
        final String _tmpAddressSignature;
        if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
          _tmpAddressSignature = null;
        } else {
          _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
        }
        final String _tmpAddressSignatureProfileId;
        if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
          _tmpAddressSignatureProfileId = null;
        } else {
          _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
        }
        _result = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds an account by address, ignoring the letter case of ASCII characters, so text stored in
  // mixed case still matches the same address in lower case.
  @Override
  public EntityAccount get(final Address address) {
    // There is no ORDER BY, so if several rows match (for example the same address on two
    // networks), which one is returned is not defined.
    final String _sql = "SELECT * FROM accounts WHERE address=? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null converter result binds NULL, and address = NULL matches nothing, so the method
    // returns null.
    final String _tmp = __addressTypeConverter.toString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
      final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
      final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityAccount _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountIndex;
        _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_1 != 0;
        final boolean _tmpInTotal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp_2 != 0;
        final String _tmpAnonymousId;
        _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
        final String _tmpEth2Address;
        _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        final NetworkType _tmpNetwork;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfNetwork);
        _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_3);
        final AccountType _tmpType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfType);
        final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_4);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
        }
        _tmpType = _tmpType_1;
        final AccountSource _tmpSource;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSource);
        final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_5);
        if (_tmpSource_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
        }
        _tmpSource = _tmpSource_1;
        final String _tmpAddressSignature;
        if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
          _tmpAddressSignature = null;
        } else {
          _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
        }
        final String _tmpAddressSignatureProfileId;
        if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
          _tmpAddressSignatureProfileId = null;
        } else {
          _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
        }
        _result = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose id is not NULL; COUNT always yields one row, so the zero fallback runs only
  // if the cursor unexpectedly has no row.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is at column 0 because the query selects a single value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts accounts whose network_type text equals the converter's text for the given network
  // exactly, with no NOCASE collation.
  @Override
  public int getCount(final NetworkType network) {
    final String _sql = "SELECT COUNT(id) FROM accounts WHERE network_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString has no null branch here, so the converter must return text for the network passed
    // in.
    final String _tmp = __networkTypeConverter.toString(network);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest account_index stored for the network. With indexes 0, 1 and 4 it returns
  // 4; with no rows for that network, MAX yields SQL NULL and the method returns null rather than
  // 0.
  @Override
  public Integer getLastId(final NetworkType network) {
    final String _sql = "SELECT MAX(account_index) FROM accounts WHERE network_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __networkTypeConverter.toString(network);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The index is read as an int although account_index is written and read as a long
          // elsewhere.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches both address and network ignoring letter case, so it finds the account only when both
  // compare equal under NOCASE.
  @Override
  public EntityAccount get(final Address address, final NetworkType network) {
    // Without ORDER BY, if more than one row matches, which one comes back is not defined.
    final String _sql = "SELECT * FROM accounts WHERE address=? COLLATE NOCASE AND network_type=? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __addressTypeConverter.toString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The network text fills the second placeholder, after the address.
    _argIndex = 2;
    final String _tmp_1 = __networkTypeConverter.toString(network);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
      final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
      final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityAccount _result;
      // Returns null when no row matches; otherwise the first row is mapped in the same way as the
      // other single-row reads.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountIndex;
        _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHide;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_2 != 0;
        final boolean _tmpInTotal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp_3 != 0;
        final String _tmpAnonymousId;
        _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
        final String _tmpEth2Address;
        _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        final NetworkType _tmpNetwork;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfNetwork);
        _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_4);
        final AccountType _tmpType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfType);
        final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_5);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
        }
        _tmpType = _tmpType_1;
        final AccountSource _tmpSource;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSource);
        final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_6);
        if (_tmpSource_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
        }
        _tmpSource = _tmpSource_1;
        final String _tmpAddressSignature;
        if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
          _tmpAddressSignature = null;
        } else {
          _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
        }
        final String _tmpAddressSignatureProfileId;
        if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
          _tmpAddressSignatureProfileId = null;
        } else {
          _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
        }
        _result = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every account across all networks, sorted by position ascending; rows with equal
  // positions come back in no defined order.
  @Override
  public List<EntityAccount> getAll() {
    final String _sql = "SELECT * FROM accounts ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
      final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
      final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, and an empty table gives an empty list, not null.
      final List<EntityAccount> _result = new ArrayList<EntityAccount>(_cursor.getCount());
      // One EntityAccount is built per row, in query order; an unconvertible address, type or
      // source throws and discards the rows already built.
      while (_cursor.moveToNext()) {
        final EntityAccount _item;
        final long _tmpAccountIndex;
        _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp != 0;
        final boolean _tmpInTotal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp_1 != 0;
        final String _tmpAnonymousId;
        _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
        final String _tmpEth2Address;
        _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        final NetworkType _tmpNetwork;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfNetwork);
        _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_2);
        final AccountType _tmpType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_3);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
        }
        _tmpType = _tmpType_1;
        final AccountSource _tmpSource;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSource);
        final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_4);
        if (_tmpSource_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
        }
        _tmpSource = _tmpSource_1;
        final String _tmpAddressSignature;
        if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
          _tmpAddressSignature = null;
        } else {
          _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
        }
        final String _tmpAddressSignatureProfileId;
        if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
          _tmpAddressSignatureProfileId = null;
        } else {
          _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
        }
        _item = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Items are added in cursor order, which keeps the position sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getAll, but only rows whose network_type text equals the converter's text for the
  // given network.
  @Override
  public List<EntityAccount> getAll(final NetworkType network) {
    final String _sql = "SELECT * FROM accounts WHERE network_type=? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The network is converted once and bound to the single placeholder before the query runs.
    final String _tmp = __networkTypeConverter.toString(network);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
      final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
      final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityAccount> _result = new ArrayList<EntityAccount>(_cursor.getCount());
      // An unconvertible address, type or source in any row aborts the whole read with an
      // IllegalStateException.
      while (_cursor.moveToNext()) {
        final EntityAccount _item;
        final long _tmpAccountIndex;
        _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
        if (_tmpAddress_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_1 != 0;
        final boolean _tmpInTotal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp_2 != 0;
        final String _tmpAnonymousId;
        _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
        final String _tmpEth2Address;
        _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        final NetworkType _tmpNetwork;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfNetwork);
        _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_3);
        final AccountType _tmpType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfType);
        final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_4);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
        }
        _tmpType = _tmpType_1;
        final AccountSource _tmpSource;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSource);
        final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_5);
        if (_tmpSource_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
        }
        _tmpSource = _tmpSource_1;
        final String _tmpAddressSignature;
        if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
          _tmpAddressSignature = null;
        } else {
          _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
        }
        final String _tmpAddressSignatureProfileId;
        if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
          _tmpAddressSignatureProfileId = null;
        } else {
          _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
        }
        _item = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query is prepared and bound once, when the Flow is created; the callable below then runs
  // it every time the Flow re-queries.
  @Override
  public Flow<List<EntityAccount>> observeAll(final NetworkType network) {
    final String _sql = "SELECT * FROM accounts WHERE network_type=? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __networkTypeConverter.toString(network);
    _statement.bindString(_argIndex, _tmp);
    // Listing accounts as the observed table makes the Flow run the callable again after any
    // change to that table; false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"accounts"}, new Callable<List<EntityAccount>>() {
      @Override
      public List<EntityAccount> call() {
        // Each run reuses the same bound statement, so every emission uses the network given when
        // observeAll was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_index");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
          final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "in_total");
          final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_id");
          final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAddressSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature");
          final int _cursorIndexOfAddressSignatureProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_signature_profile_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each emission is a new list, presized to the current row count and ordered by
          // position.
          final List<EntityAccount> _result = new ArrayList<EntityAccount>(_cursor.getCount());
          // Rows are mapped exactly as in getAll(network); an unconvertible row throws inside the
          // callable on that run instead of emitting a list.
          while (_cursor.moveToNext()) {
            final EntityAccount _item;
            final long _tmpAccountIndex;
            _tmpAccountIndex = _cursor.getLong(_cursorIndexOfAccountIndex);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Address _tmpAddress_1 = __addressTypeConverter.toAddress(_tmpAddress);
            if (_tmpAddress_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
            _tmpHide = _tmp_1 != 0;
            final boolean _tmpInTotal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInTotal);
            _tmpInTotal = _tmp_2 != 0;
            final String _tmpAnonymousId;
            _tmpAnonymousId = _cursor.getString(_cursorIndexOfAnonymousId);
            final String _tmpEth2Address;
            _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
            final NetworkType _tmpNetwork;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfNetwork);
            _tmpNetwork = __networkTypeConverter.toNetworkType(_tmp_3);
            final AccountType _tmpType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            final AccountType _tmpType_1 = __accountTypeConverter.toAccountType(_tmp_4);
            if (_tmpType_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountType', but it was NULL.");
            }
            _tmpType = _tmpType_1;
            final AccountSource _tmpSource;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSource);
            final AccountSource _tmpSource_1 = __accountSourceConverter.toAccountSource(_tmp_5);
            if (_tmpSource_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.AccountSource', but it was NULL.");
            }
            _tmpSource = _tmpSource_1;
            final String _tmpAddressSignature;
            if (_cursor.isNull(_cursorIndexOfAddressSignature)) {
              _tmpAddressSignature = null;
            } else {
              _tmpAddressSignature = _cursor.getString(_cursorIndexOfAddressSignature);
            }
            final String _tmpAddressSignatureProfileId;
            if (_cursor.isNull(_cursorIndexOfAddressSignatureProfileId)) {
              _tmpAddressSignatureProfileId = null;
            } else {
              _tmpAddressSignatureProfileId = _cursor.getString(_cursorIndexOfAddressSignatureProfileId);
            }
            _item = new EntityAccount(_tmpAccountIndex,_tmpPosition,_tmpAddress_1,_tmpName,_tmpHide,_tmpInTotal,_tmpAnonymousId,_tmpEth2Address,_tmpNetwork,_tmpType,_tmpSource,_tmpAddressSignature,_tmpAddressSignatureProfileId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay usable for later
          // runs.
          _cursor.close();
        }
      }

      // The shared query is released here, when the callable object is finalized, rather than
      // after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: the four converters this class uses are created as its own fields, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
