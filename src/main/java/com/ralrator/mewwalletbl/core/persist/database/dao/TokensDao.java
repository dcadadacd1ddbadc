package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityToken;
import com.ralrator.mewwalletbl.data.database.ExtToken;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class TokensDao implements BaseDao<EntityToken> {
    public abstract long get(long accountId, long tokenDescriptionId);

    public abstract List<EntityToken> getAll();

    public abstract List<ExtToken> getAssets(Blockchain blockchain, long accountId);

    public abstract List<Address> getContracts(Blockchain blockchain, Address address);

    public abstract Boolean isHidden(long tokenDescriptionId);

    public abstract void removeToken(long id);

    public abstract void updatePrimary(long accountId, long tokenDescriptionId, boolean isPrimary);

    public abstract void updateHidden(long tokenDescriptionId, boolean isHidden);

    /** The id of the account's row for this token, inserting it when there is none (-1 means it exists). */
    public long getExistsIdOrInsert(EntityToken token) {
        long id = insertOrIgnore(token);
        return id != -1L ? id : get(token.getAccountId(), token.getTokenDescriptionId());
    }
}
