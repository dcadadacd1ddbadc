/*
 * Stores and reads market favorites in the market_favorite table through Room, one row per
 * contract address, position and blockchain, keyed by id. The constructor builds one reusable
 * statement adapter for each kind of write, and each public write method runs one adapter call
 * inside its own transaction, so a statement that throws leaves nothing committed. Addresses pass
 * through the shared AddressTypeConverter and blockchains through the two private switch helpers,
 * both when written and when read, so stored text must map back through the same helpers. Reads
 * rebuild entities from cursor columns found by name and throw if a stored address comes back
 * null.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityMarketFavorite;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = "unchecked")
public final class MarketFavoriteDao_Impl extends MarketFavoriteDao {
    /**
     * One converter instance serves every bind and read in this class, which is why
     * getRequiredConverters can return an empty list.
     */
    private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<EntityMarketFavorite> __deletionAdapterOfEntityMarketFavorite;
    /**
     * Write adapters that differ only in their conflict clause: this one uses REPLACE, the _1
     * adapter ABORT and the _2 adapter IGNORE; insertOrReplace, insert and insertOrIgnore pick
     * among them.
     */
    private final EntityInsertionAdapter<EntityMarketFavorite> __insertionAdapterOfEntityMarketFavorite;
    private final EntityInsertionAdapter<EntityMarketFavorite> __insertionAdapterOfEntityMarketFavorite_1;
    private final EntityInsertionAdapter<EntityMarketFavorite> __insertionAdapterOfEntityMarketFavorite_2;
    /**
     * Shared statements are compiled once and reused through acquire and release, so each holds
     * only its SQL; values are bound anew on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<EntityMarketFavorite> __updateAdapterOfEntityMarketFavorite;
    private final EntityUpsertionAdapter<EntityMarketFavorite> __upsertionAdapterOfEntityMarketFavorite;

    /**
     * Every adapter and shared statement is tied to the same database, so all of them take part in
     * the transactions that the methods below open on __db.
     */
    public MarketFavoriteDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEntityMarketFavorite = new EntityInsertionAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity that has not been saved yet lets
                // the database choose its id instead of writing 0; on a conflict REPLACE removes
                // the old row and writes this one.
                return "INSERT OR REPLACE INTO `market_favorite` (`contract_address`,`position`,`blockchain`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                // Bind positions follow the column list in the SQL above: 1 address, 2 position, 3
                // blockchain, 4 id. The converter may return null, which is bound as SQL NULL
                // rather than as text.
                String string = MarketFavoriteDao_Impl.this.__addressTypeConverter.toString(entityMarketFavorite.getContractAddress());
                if (string == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, string);
                }
                supportSQLiteStatement.bindLong(2, entityMarketFavorite.getPosition());
                // A null blockchain makes the helper's switch throw NullPointerException before
                // anything is written.
                supportSQLiteStatement.bindString(3, MarketFavoriteDao_Impl.this.__Blockchain_enumToString(entityMarketFavorite.getBlockchain()));
                supportSQLiteStatement.bindLong(4, entityMarketFavorite.getId());
            }
        };
        this.__insertionAdapterOfEntityMarketFavorite_1 = new EntityInsertionAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                // ABORT makes a constraint conflict throw; the caller's transaction then ends
                // without being marked successful and rolls back.
                return "INSERT OR ABORT INTO `market_favorite` (`contract_address`,`position`,`blockchain`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                String string = MarketFavoriteDao_Impl.this.__addressTypeConverter.toString(entityMarketFavorite.getContractAddress());
                if (string == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, string);
                }
                supportSQLiteStatement.bindLong(2, entityMarketFavorite.getPosition());
                supportSQLiteStatement.bindString(3, MarketFavoriteDao_Impl.this.__Blockchain_enumToString(entityMarketFavorite.getBlockchain()));
                supportSQLiteStatement.bindLong(4, entityMarketFavorite.getId());
            }
        };
        this.__insertionAdapterOfEntityMarketFavorite_2 = new EntityInsertionAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                // IGNORE skips a conflicting row without throwing; executeInsert then reports -1
                // instead of a row id.
                return "INSERT OR IGNORE INTO `market_favorite` (`contract_address`,`position`,`blockchain`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                String string = MarketFavoriteDao_Impl.this.__addressTypeConverter.toString(entityMarketFavorite.getContractAddress());
                if (string == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, string);
                }
                supportSQLiteStatement.bindLong(2, entityMarketFavorite.getPosition());
                supportSQLiteStatement.bindString(3, MarketFavoriteDao_Impl.this.__Blockchain_enumToString(entityMarketFavorite.getBlockchain()));
                supportSQLiteStatement.bindLong(4, entityMarketFavorite.getId());
            }
        };
        this.__deletionAdapterOfEntityMarketFavorite = new EntityDeletionOrUpdateAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so the other fields of the passed entity have no
                // effect on which row goes.
                return "DELETE FROM `market_favorite` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                supportSQLiteStatement.bindLong(1, entityMarketFavorite.getId());
            }
        };
        this.__updateAdapterOfEntityMarketFavorite = new EntityDeletionOrUpdateAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is both the value written and the key matched, so an update keeps the
                // row's id; a conflict on another constraint aborts the statement.
                return "UPDATE OR ABORT `market_favorite` SET `contract_address` = ?,`position` = ?,`blockchain` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                String string = MarketFavoriteDao_Impl.this.__addressTypeConverter.toString(entityMarketFavorite.getContractAddress());
                if (string == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, string);
                }
                supportSQLiteStatement.bindLong(2, entityMarketFavorite.getPosition());
                supportSQLiteStatement.bindString(3, MarketFavoriteDao_Impl.this.__Blockchain_enumToString(entityMarketFavorite.getBlockchain()));
                supportSQLiteStatement.bindLong(4, entityMarketFavorite.getId());
                // Position 5 fills the WHERE clause; it repeats the id bound at position 4.
                supportSQLiteStatement.bindLong(5, entityMarketFavorite.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // When the address converts to null, the comparison contract_address=NULL is never
                // true in SQL, so this statement deletes nothing.
                return "DELETE FROM market_favorite WHERE blockchain=? AND contract_address=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM market_favorite WHERE blockchain=?";
            }
        };
        // The upsertion adapter pairs a plain INSERT with an UPDATE by id: it tries the insert
        // first and falls back to the update when the insert hits a unique constraint, which is
        // why the insert here has no conflict clause of its own.
        this.__upsertionAdapterOfEntityMarketFavorite = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT INTO `market_favorite` (`contract_address`,`position`,`blockchain`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                String string = MarketFavoriteDao_Impl.this.__addressTypeConverter.toString(entityMarketFavorite.getContractAddress());
                if (string == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, string);
                }
                supportSQLiteStatement.bindLong(2, entityMarketFavorite.getPosition());
                supportSQLiteStatement.bindString(3, MarketFavoriteDao_Impl.this.__Blockchain_enumToString(entityMarketFavorite.getBlockchain()));
                supportSQLiteStatement.bindLong(4, entityMarketFavorite.getId());
            }
        }, new EntityDeletionOrUpdateAdapter<EntityMarketFavorite>(roomDatabase) {
            @Override
            public String createQuery() {
                // Unlike the update adapter above, this UPDATE has no ABORT clause, though
                // SQLite's default conflict action is also abort.
                return "UPDATE `market_favorite` SET `contract_address` = ?,`position` = ?,`blockchain` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityMarketFavorite entityMarketFavorite) {
                String string = MarketFavoriteDao_Impl.this.__addressTypeConverter.toString(entityMarketFavorite.getContractAddress());
                if (string == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, string);
                }
                supportSQLiteStatement.bindLong(2, entityMarketFavorite.getPosition());
                supportSQLiteStatement.bindString(3, MarketFavoriteDao_Impl.this.__Blockchain_enumToString(entityMarketFavorite.getBlockchain()));
                supportSQLiteStatement.bindLong(4, entityMarketFavorite.getId());
                supportSQLiteStatement.bindLong(5, entityMarketFavorite.getId());
            }
        });
    }

    @Override
    public void delete(EntityMarketFavorite entityMarketFavorite) {
        // The guard comes first so a blocking call made while a suspending transaction is running
        // fails before it opens a transaction of its own.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // setTransactionSuccessful runs only if handle returns; if it throws, endTransaction
            // in the finally block rolls the delete back.
            this.__deletionAdapterOfEntityMarketFavorite.handle(entityMarketFavorite);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertOrIgnore(EntityMarketFavorite entityMarketFavorite) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when IGNORE skipped the row because of a conflict.
            long insertAndReturnId = this.__insertionAdapterOfEntityMarketFavorite_2.insertAndReturnId(entityMarketFavorite);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertOrReplace(EntityMarketFavorite entityMarketFavorite) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the id of the written row; a replaced row takes the id given in the entity,
            // and an entity with id 0 gets a fresh one.
            long insertAndReturnId = this.__insertionAdapterOfEntityMarketFavorite.insertAndReturnId(entityMarketFavorite);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(EntityMarketFavorite entityMarketFavorite) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The update's row count is discarded, so updating an id that does not exist passes
            // silently.
            this.__updateAdapterOfEntityMarketFavorite.handle(entityMarketFavorite);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(EntityMarketFavorite entityMarketFavorite) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A conflict throws here, so the return below is reached only when the row was
            // written.
            long insertAndReturnId = this.__insertionAdapterOfEntityMarketFavorite_1.insertAndReturnId(entityMarketFavorite);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insert(List<? extends EntityMarketFavorite> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows share one transaction: if the third of five rows conflicts, the exception
            // rolls back the first two as well and no array is returned.
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfEntityMarketFavorite_1.insertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends EntityMarketFavorite> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity is deleted by its id inside the one transaction, so a failure part way
            // through leaves every row in place.
            this.__deletionAdapterOfEntityMarketFavorite.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insertOrIgnore(List<? extends EntityMarketFavorite> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The returned array lines up with the list, holding -1 at each index whose row was
            // skipped; an empty list gives an empty array.
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfEntityMarketFavorite_2.insertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insertOrReplace(List<? extends EntityMarketFavorite> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in list order; two entities with the same id in one list leave only
            // the later one stored.
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfEntityMarketFavorite.insertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insert(EntityMarketFavorite... entityMarketFavoriteArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same ABORT path as the list overload, taking a varargs array instead of a list.
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfEntityMarketFavorite_1.insertAndReturnIdsArray(entityMarketFavoriteArr);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] upsert(List<? extends EntityMarketFavorite> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every row is inserted or updated inside this one transaction, so an exception from
            // any row, including a constraint other than a unique one, undoes them all.
            long[] upsertAndReturnIdsArray = this.__upsertionAdapterOfEntityMarketFavorite.upsertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return upsertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(Blockchain blockchain, Address address) {
        this.__db.assertNotSuspendingTransaction();
        // Values are bound before the transaction opens; the outer finally returns the statement
        // for reuse even when binding or execution throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // Blockchain goes to position 1 and address to position 2, matching the order of the
        // placeholders in the shared SQL.
        acquire.bindString(1, __Blockchain_enumToString(blockchain));
        String string = this.__addressTypeConverter.toString(address);
        if (string == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, string);
        }
        try {
            this.__db.beginTransaction();
            try {
                // Every row that matches both blockchain and address is removed, not only the
                // first.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Releasing in an outer finally keeps the shared statement from staying checked out
            // after a failure.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public void deleteAll(Blockchain blockchain) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        // Only the rows for this blockchain go; favorites saved for other chains stay.
        acquire.bindString(1, __Blockchain_enumToString(blockchain));
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    /**
     * Runs the parent class's version of this method inside one transaction, so whatever it writes
     * is committed together or, if it throws, not at all. The explicit guard call seen in the
     * other methods is not made here.
     */
    @Override
    public void deleteAndInsertList(Blockchain blockchain, List<Address> list) {
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertList(blockchain, list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public EntityMarketFavorite get(Blockchain blockchain, Address address) {
        // LIMIT 1 caps the result at one row even if several rows share this blockchain and
        // address; two placeholders are reserved for the bindings below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM market_favorite WHERE blockchain=? AND contract_address=? LIMIT 1", 2);
        acquire.bindString(1, __Blockchain_enumToString(blockchain));
        String string = this.__addressTypeConverter.toString(address);
        if (string == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, string);
        }
        // The guard runs after binding but before the query, so a forbidden call fails before
        // touching the database.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are found by name rather than by position, so a renamed or missing column
            // throws instead of reading the wrong field.
            int contractAddressIndex = CursorUtil.getColumnIndexOrThrow(query, "contract_address");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(query, "position");
            int blockchainIndex = CursorUtil.getColumnIndexOrThrow(query, "blockchain");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Stays null when no row matches, including when the address converted to null and the
            // comparison with NULL matched nothing.
            EntityMarketFavorite entityMarketFavorite = null;
            if (query.moveToFirst()) {
                // A NULL column is passed to the converter as null; the converter may also return
                // null for text it cannot turn into an address, and either case ends in the
                // exception below.
                Address address2 = this.__addressTypeConverter.toAddress(query.isNull(contractAddressIndex) ? null : query.getString(contractAddressIndex));
                if (address2 != null) {
                    long position = query.getLong(positionIndex);
                    Blockchain __Blockchain_stringToEnum = __Blockchain_stringToEnum(query.getString(blockchainIndex));
                    // The constructor takes address, position and blockchain; the id is set
                    // separately afterward so the entity carries its stored key.
                    EntityMarketFavorite entityMarketFavorite2 = new EntityMarketFavorite(address2, position, __Blockchain_stringToEnum);
                    entityMarketFavorite2.setId(query.getLong(idIndex));
                    entityMarketFavorite = entityMarketFavorite2;
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
                }
            }
            return entityMarketFavorite;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when a
            // conversion throws part way through.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<EntityMarketFavorite> getAll(Blockchain blockchain) {
        // ORDER BY position returns favorites in their saved order for the given chain only; ties
        // in position come back in no set order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM market_favorite WHERE blockchain=? ORDER BY position", 1);
        acquire.bindString(1, __Blockchain_enumToString(blockchain));
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int contractAddressIndex = CursorUtil.getColumnIndexOrThrow(query, "contract_address");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(query, "position");
            int blockchainIndex = CursorUtil.getColumnIndexOrThrow(query, "blockchain");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            // getCount sizes the list up front; with no matching rows it stays empty and an empty
            // list, not null, is returned.
            ArrayList<EntityMarketFavorite> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // One row with a null or unconvertible address throws for the whole call, so no
                // partial list is returned.
                Address address = this.__addressTypeConverter.toAddress(query.isNull(contractAddressIndex) ? null : query.getString(contractAddressIndex));
                if (address != null) {
                    long position = query.getLong(positionIndex);
                    // A stored blockchain text that the helper does not know throws
                    // IllegalArgumentException and aborts the read.
                    Blockchain __Blockchain_stringToEnum = __Blockchain_stringToEnum(query.getString(blockchainIndex));
                    EntityMarketFavorite entityMarketFavorite = new EntityMarketFavorite(address, position, __Blockchain_stringToEnum);
                    entityMarketFavorite.setId(query.getLong(idIndex));
                    arrayList.add(entityMarketFavorite);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Empty because the only converter this class needs is the AddressTypeConverter it creates
     * itself in its field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Stores each chain as the exact name of its constant, so ETHEREUM is saved as the text
     * ETHEREUM; __Blockchain_stringToEnum below must stay its inverse for rows to read back.
     */
    private String __Blockchain_enumToString(Blockchain blockchain) {
        switch (blockchain) {
            case ETHEREUM:
                return "ETHEREUM";
            case SOLANA:
                return "SOLANA";
            case MATIC:
                return "MATIC";
            case BSC:
                return "BSC";
            case BASE:
                return "BASE";
            case ARBITRUM:
                return "ARBITRUM";
            case OPTIMISM:
                return "OPTIMISM";
            case ZKSYNC:
                return "ZKSYNC";
            // Reached by a constant with no case above; every new Blockchain value needs a case
            // here and a matching one in __Blockchain_stringToEnum before it can be saved or read.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + blockchain);
        }
    }

    /**
     * Matching is exact and case-sensitive, so a stored value of ethereum throws; a null string
     * makes the switch throw NullPointerException.
     */
    private Blockchain __Blockchain_stringToEnum(String str) {
        switch (str) {
            case "SOLANA":
                return Blockchain.SOLANA;
            case "ZKSYNC":
                return Blockchain.ZKSYNC;
            case "ARBITRUM":
                return Blockchain.ARBITRUM;
            case "ETHEREUM":
                return Blockchain.ETHEREUM;
            case "BSC":
                return Blockchain.BSC;
            case "BASE":
                return Blockchain.BASE;
            case "MATIC":
                return Blockchain.MATIC;
            case "OPTIMISM":
                return Blockchain.OPTIMISM;
            // Reached by any stored text that is not one of the eight names written by
            // __Blockchain_enumToString; every read that meets such a row fails with this
            // exception.
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }
}
