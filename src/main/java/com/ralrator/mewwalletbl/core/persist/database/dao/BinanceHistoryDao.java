/*
 * Adds to the BaseDao contract for binance_history: a row is found, deleted or given a deposit
 * hash by its id_key, and getAll joins each row to its token description and price to build
 * BinanceStatus results.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus;
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory;
import java.util.List;

@Dao
public abstract class BinanceHistoryDao implements BaseDao<EntityBinanceHistory> {
    /**
     * Removes the row whose id_key equals zchangeId; nothing happens when no row matches.
     */
    @Query("DELETE FROM binance_history WHERE id_key=:zchangeId")
    public abstract void delete(String zchangeId);

    /**
     * Returns null when no row has this id_key.
     */
    @Query("SELECT * FROM binance_history WHERE id_key=:zchangeId")
    public abstract EntityBinanceHistory get(String zchangeId);

    /**
     * The INNER JOIN drops history rows whose token has no description on the given blockchain,
     * and the fixed all-e contract address is matched as an empty address. fiatPrice is NULL when
     * the description has no prices row, and updatedAt is filled from create_time, just like
     * createTime.
     */
    @Query("SELECT binance_history.address,binance_history.id_key AS id,binance_history.status,binance_history.symbol,binance_history.icon,binance_history.amount,from_network AS fromNetwork,to_network AS toNetwork,from_address AS fromAddress,to_address AS toAddress,deposit_address AS depositAddress,eth_contract_address AS ethContractAddress,bsc_contract_address AS bscContractAddress,eth_contract_decimal AS ethContractDecimal,bsc_contract_decimal AS bscContractDecimal,swap_fee AS swapFee,swap_fee_rate AS swapFeeRate,network_fee AS networkFee,deposit_timeout AS depositTimeout,deposit_required_confirms AS depositRequiredConfirms,create_time AS createTime,create_time AS updatedAt,deposit_amount AS depositAmount,swap_amount AS swapAmount,deposit_received_confirms AS depositReceivedConfirms,deposit_hash AS depositHash,swap_hash AS swapHash,exchange_gas_amount AS exchangeGasAmount,token_per_bnb AS tokenPerBNB,prices.price AS fiatPrice "
            + "FROM binance_history "
            + "INNER JOIN tokens_descriptions ON tokens_descriptions.blockchain=:blockchain AND tokens_descriptions.address=CASE WHEN binance_history.eth_contract_address ='0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee' THEN '' ELSE binance_history.eth_contract_address END "
            + "LEFT JOIN prices ON prices.tokenId=tokens_descriptions.id")
    public abstract List<BinanceStatus> getAll(Blockchain blockchain);

    /**
     * Only deposit_hash changes, and an unknown id_key updates nothing.
     */
    @Query("UPDATE binance_history SET deposit_hash=:depositHash WHERE id_key=:zchangeId")
    public abstract void saveDepositHash(String zchangeId, String depositHash);
}
