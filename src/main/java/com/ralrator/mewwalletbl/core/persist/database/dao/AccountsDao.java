package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.AccountType;
import com.ralrator.mewwalletbl.data.NetworkType;
import com.ralrator.mewwalletbl.data.database.EntityAccount;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class AccountsDao implements BaseDao<EntityAccount> {
    public abstract void update(long id, long position, String name, boolean hide, boolean in_total);

    public abstract void update(long id, long accountIndex, long position, String name, boolean hide, boolean inTotal, String anonymousId, String eth2Address, AccountType type);

    public abstract void delete(Address address);

    public abstract void updateAddress(int id, String address);

    public abstract void updateEth2Address(long id, String address);

    public abstract void updateAddressSignature(long id, String addressSignature, String addressSignatureProfileId);

    public abstract EntityAccount getFirst();

    public abstract EntityAccount get(long id);

    public abstract EntityAccount get(Address address);

    public abstract int getCount();

    public abstract int getCount(NetworkType network);

    public abstract Integer getLastId(NetworkType network);

    public abstract EntityAccount get(Address address, NetworkType network);

    public abstract List<EntityAccount> getAll();

    public abstract List<EntityAccount> getAll(NetworkType network);

    public abstract Flow<List<EntityAccount>> observeAll(NetworkType network);

    /** Inserts the account, or updates the row of the same address and network; returns that row's id. */
    public long getInsertOrUpdate(EntityAccount account) {
        EntityAccount stored = get(account.getAddress(), account.getNetwork());
        if (stored == null) return insert(account);
        account.setId(stored.getId());
        update(account);
        return stored.getId();
    }
}
