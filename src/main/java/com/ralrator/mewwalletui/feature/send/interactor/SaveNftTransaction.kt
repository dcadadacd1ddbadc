/*
 * Records a pending NFT transfer locally. run builds an NFT entity from the cached asset, or else
 * from the speed-up NFT, and stores it. It then resolves the sender's account and both recipients
 * to ids and inserts a transaction row linked to the NFT. Exceptions are only logged, so run
 * returns Right even when saving fails.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityNftTransaction
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class SaveNftTransaction(
    viewModelScope: CoroutineScope
) : BaseInteractor<None, SaveNftTransaction.Params>(viewModelScope) {

    /**
     * When both asset and speedUpNft are null, run saves nothing and only logs an error.
     */
    class Params(
        val nonce: BigInteger,
        val txHash : String,
        val fromAddress : Address,
        val toAddress : Address,
        val asset: CachedNftAsset? = null,
        val speedUpNft: TxnInfo.Nft? = null
    ) {
        /**
         * Speed-up case: asset is passed as null, so only speedUpNft feeds the entity.
         */
        constructor(
            nonce: BigInteger,
            txHash: String,
            fromAddress: Address,
            toAddress: Address,
            speedUpNft: TxnInfo.Nft
        ) : this(nonce, txHash, fromAddress, toAddress, null, speedUpNft)
    }

    override suspend fun run(params: Params): Either<Failure, None> {
        try {
            val blockchain = Preferences.persistent.blockchain
            // The asset wins when present; the takeIf calls only repeat the null test, so entity
            // is null only when both sources are null.
            val entity = createEntityNftTransaction(params.asset).takeIf { it != null }
                ?: createEntityNftTransaction(params.speedUpNft).takeIf { it != null }

            entity?.let {
                val nftId = Database.instance.nftTransactionDao.insertOrUpdate(entity)
                // The !! throws when fromAddress has no stored account, and the catch below turns
                // that into a log entry.
                val accountId = Database.instance.accountsDao.get(params.fromAddress)!!.id
                val fromId = Database.instance.recipientDao.getExistsIdOrInsert(params.fromAddress)
                val toId = Database.instance.recipientDao.getExistsIdOrInsert(params.toAddress)

                // The NFT id is stored negated, so NFT row 7 is saved as -7, with a zero amount,
                // PENDING status and the current time.
                val entityTransaction = EntityTransaction(
                    accountId,
                    fromId,
                    toId,
                    -nftId,
                    BigDecimal.ZERO,
                    TransactionStatus.PENDING,
                    Date(),
                    params.txHash,
                    params.nonce,
                    blockchain
                )

                Database.instance.transactionsDao.insertOrIgnore(entityTransaction)
            } ?: MewLog.e("SaveNftTransaction", "createEntityNftTransaction error")
        } catch (e: Exception) {
            MewLog.e("SaveNftTransaction", "Database error", e)
        }
        return Either.Right(None())
    }

    /**
     * Copies the NFT's contract, token id, name, symbol and image into a new entity; a null input
     * gives null.
     */
    private fun createEntityNftTransaction(nft: TxnInfo.Nft?): EntityNftTransaction? {
        return nft?.let { nft ->
            EntityNftTransaction(
                nft.contract,
                nft.tokenId,
                nft.name,
                nft.symbol,
                nft.image
            )
        }
    }

    /**
     * Takes the contract address and symbol from the asset's collection and uses the preview as
     * the image; a null input gives null.
     */
    private fun createEntityNftTransaction(asset: CachedNftAsset?): EntityNftTransaction? {
        return asset?.let {
            EntityNftTransaction(
                asset.collection.contractAddress,
                asset.tokenId,
                asset.name,
                asset.collection.contractSymbol,
                asset.preview
            )
        }
    }
}
