package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus;
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory;
import java.util.List;

@Dao
public abstract class BinanceHistoryDao implements BaseDao<EntityBinanceHistory> {
    public abstract void delete(String zchangeId);

    public abstract EntityBinanceHistory get(String zchangeId);

    public abstract List<BinanceStatus> getAll(Blockchain blockchain);

    public abstract void saveDepositHash(String zchangeId, String depositHash);
}
