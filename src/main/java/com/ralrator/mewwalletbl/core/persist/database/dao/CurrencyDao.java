/*
 * Caches exchange rates keyed by fiat code, with reads for one code, several codes or all rows,
 * plus a wipe of the whole table.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityExchangeRates;
import java.util.List;

@Dao
public abstract class CurrencyDao implements BaseDao<EntityExchangeRates> {
    @Query("DELETE FROM currency")
    public abstract void clear();

    /**
     * Returns null when no row has this fiat code.
     */
    @Query("SELECT * FROM currency WHERE fiat = :fiat")
    public abstract EntityExchangeRates get(String fiat);

    /**
     * Room expands the list into the IN clause. Codes with no row are skipped, so the result can
     * be shorter than the input, and an empty input list returns no rows.
     */
    @Query("SELECT * FROM currency WHERE fiat IN (:fiats)")
    public abstract List<EntityExchangeRates> get(List<String> fiats);

    @Query("SELECT * FROM currency")
    public abstract List<EntityExchangeRates> getAll();
}
