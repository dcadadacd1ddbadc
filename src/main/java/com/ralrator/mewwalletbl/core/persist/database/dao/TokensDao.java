/*
 * Links accounts to token descriptions through the tokens table. Rows are looked up by account and
 * description, joined with their descriptions for display, and flagged as primary per account or
 * hidden per description. getExistsIdOrInsert yields the row id whether or not the row existed
 * before.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityToken;
import com.ralrator.mewwalletbl.data.database.ExtToken;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class TokensDao implements BaseDao<EntityToken> {
    /**
     * Returns a primitive long, so call it only for a pair that exists, as getExistsIdOrInsert
     * does after a skipped insert.
     */
    @Query("SELECT id "
            + "FROM tokens "
            + "WHERE accountId=:accountId AND tokenDescriptionId=:tokenDescriptionId")
    public abstract long get(long accountId, long tokenDescriptionId);

    @Query("SELECT * FROM tokens")
    public abstract List<EntityToken> getAll();

    @Query("SELECT tokens.id,tokens.accountId,tokens.tokenDescriptionId,tokens.isPrimary,tokens_descriptions.address, tokens_descriptions.decimals, tokens_descriptions.name, tokens_descriptions.symbol, tokens_descriptions.logo "
            + "FROM tokens "
            + "INNER JOIN tokens_descriptions ON tokens.tokenDescriptionId=tokens_descriptions.id "
            + "WHERE accountId=:accountId AND tokens_descriptions.blockchain=:blockchain")
    public abstract List<ExtToken> getAssets(Blockchain blockchain, long accountId);

    /**
     * The first join has no ON clause; both join conditions sit on the accounts join, which SQLite
     * applies as a filter over the combined rows. The account is matched by its address, not its
     * id.
     */
    @Query("SELECT tokens_descriptions.address "
            + "FROM tokens "
            + "INNER JOIN tokens_descriptions "
            + "INNER JOIN accounts ON tokens.tokenDescriptionId=tokens_descriptions.id AND tokens.accountId=accounts.id "
            + "WHERE accounts.address=:address AND tokens_descriptions.blockchain=:blockchain")
    public abstract List<Address> getContracts(Blockchain blockchain, Address address);

    /**
     * Reads one matching row only; it returns null when no row has that description.
     */
    @Query("SELECT isHidden FROM tokens WHERE tokenDescriptionId=:tokenDescriptionId LIMIT 1")
    public abstract Boolean isHidden(long tokenDescriptionId);

    @Query("DELETE FROM tokens WHERE id=:id")
    public abstract void removeToken(long id);

    /**
     * This update is scoped to one account, unlike updateHidden, which changes the flag on every
     * row of that description.
     */
    @Query("UPDATE tokens SET isPrimary=:isPrimary "
            + "WHERE accountId=:accountId AND tokenDescriptionId=:tokenDescriptionId")
    public abstract void updatePrimary(long accountId, long tokenDescriptionId, boolean isPrimary);

    @Query("UPDATE tokens SET isHidden=:isHidden WHERE tokenDescriptionId=:tokenDescriptionId")
    public abstract void updateHidden(long tokenDescriptionId, boolean isHidden);

    /** The id of the account's row for this token, inserting it when there is none (-1 means it exists). */
    public long getExistsIdOrInsert(EntityToken token) {
        long id = insertOrIgnore(token);
        // For example, a new pair returns its fresh row id, say 42. An existing pair gets -1 from
        // the insert, and its id is then read with get.
        return id != -1L ? id : get(token.getAccountId(), token.getTokenDescriptionId());
    }
}
