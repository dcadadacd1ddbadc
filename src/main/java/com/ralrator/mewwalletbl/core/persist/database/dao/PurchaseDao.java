package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityPurchase;
import com.ralrator.mewwalletbl.data.database.Purchase;

import java.util.List;

@Dao
public abstract class PurchaseDao implements BaseDao<EntityPurchase> {
    public abstract List<Purchase> getAll();
}
