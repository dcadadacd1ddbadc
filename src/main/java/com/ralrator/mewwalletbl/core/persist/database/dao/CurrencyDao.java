package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityExchangeRates;
import java.util.List;

@Dao
public abstract class CurrencyDao implements BaseDao<EntityExchangeRates> {
    public abstract void clear();

    public abstract EntityExchangeRates get(String fiat);

    public abstract List<EntityExchangeRates> get(List<String> fiats);

    public abstract List<EntityExchangeRates> getAll();
}
