/*
 * Room DAO for the accounts table. It reads accounts by id, by address compared without case, and
 * by network, lists them ordered by position, and updates selected columns by id.
 * getInsertOrUpdate combines get with the inherited insert and update to write one row per address
 * and network pair. NetworkType, AccountType and Address parameters are bound through Room type
 * converters.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.AccountType;
import com.ralrator.mewwalletbl.data.NetworkType;
import com.ralrator.mewwalletbl.data.database.EntityAccount;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class AccountsDao implements BaseDao<EntityAccount> {
    /**
     * Touches only the listed display fields; address, network, index and type keep their stored
     * values.
     */
    @Query("UPDATE accounts SET position=:position, name=:name, hide=:hide, in_total=:in_total "
            + "WHERE id=:id")
    public abstract void update(long id, long position, String name, boolean hide, boolean in_total);

    /**
     * Also rewrites the account index, anonymous id, eth2 address and type; AccountType is bound
     * through its converter.
     */
    @Query("UPDATE accounts SET account_index=:accountIndex, position=:position, name=:name, hide=:hide, in_total=:inTotal, anonymous_id=:anonymousId, eth2_address=:eth2Address, type=:type "
            + "WHERE id=:id")
    public abstract void update(long id, long accountIndex, long position, String name, boolean hide, boolean inTotal, String anonymousId, String eth2Address, AccountType type);

    /**
     * The address is compared exactly here, while get(Address) ignores case, so a row stored in
     * other letter case is not deleted.
     */
    @Query("DELETE FROM accounts WHERE address=:address")
    public abstract void delete(Address address);

    @Query("UPDATE accounts SET address=:address WHERE id=:id")
    public abstract void updateAddress(int id, String address);

    @Query("UPDATE accounts SET eth2_address=:address WHERE id=:id")
    public abstract void updateEth2Address(long id, String address);

    @Query("UPDATE accounts SET address_signature=:addressSignature, address_signature_profile_id=:addressSignatureProfileId "
            + "WHERE id=:id")
    public abstract void updateAddressSignature(long id, String addressSignature, String addressSignatureProfileId);

    /**
     * Returns the row with the lowest id, not the lowest position, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM accounts ORDER BY id LIMIT 1")
    public abstract EntityAccount getFirst();

    @Query("SELECT * FROM accounts WHERE id=:id")
    public abstract EntityAccount get(long id);

    @Query("SELECT * FROM accounts WHERE address=:address COLLATE NOCASE")
    public abstract EntityAccount get(Address address);

    @Query("SELECT COUNT(id) FROM accounts")
    public abstract int getCount();

    @Query("SELECT COUNT(id) FROM accounts WHERE network_type=:network")
    public abstract int getCount(NetworkType network);

    /**
     * MAX gives NULL when the network has no accounts, hence the Integer return type; with indexes
     * 0, 1 and 2 it returns 2.
     */
    @Query("SELECT MAX(account_index) FROM accounts WHERE network_type=:network")
    public abstract Integer getLastId(NetworkType network);

    /**
     * Both the address and the network name are compared without case.
     */
    @Query("SELECT * "
            + "FROM accounts "
            + "WHERE address=:address COLLATE NOCASE AND network_type=:network COLLATE NOCASE")
    public abstract EntityAccount get(Address address, NetworkType network);

    @Query("SELECT * FROM accounts ORDER BY position ASC")
    public abstract List<EntityAccount> getAll();

    @Query("SELECT * FROM accounts WHERE network_type=:network ORDER BY position ASC")
    public abstract List<EntityAccount> getAll(NetworkType network);

    /**
     * Room runs the query again and emits a new list each time the accounts table changes.
     */
    @Query("SELECT * FROM accounts WHERE network_type=:network ORDER BY position ASC")
    public abstract Flow<List<EntityAccount>> observeAll(NetworkType network);

    /** Inserts the account, or updates the row of the same address and network; returns that row's id. */
    public long getInsertOrUpdate(EntityAccount account) {
        // Uses the same address and network pair that get(Address, NetworkType) matches without
        // case.
        EntityAccount stored = get(account.getAddress(), account.getNetwork());
        // For a new pair, the caller gets whatever insert returns.
        if (stored == null) return insert(account);
        // The stored id goes into account, so update(account) carries the existing row's id and
        // the caller gets that same id back.
        account.setId(stored.getId());
        update(account);
        return stored.getId();
    }
}
