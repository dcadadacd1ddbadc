/*
 * Refreshes the cached balances of one account on one blockchain. run finds the account and asks
 * the balance API for its token balances; when that yields nothing, it falls back to reading the
 * native-coin balance from a node. With API data, it first reconciles the cached tokens against
 * the response, then writes a description, price, token row and balance for each returned entry.
 * All reads and writes go through the shared Database instance, and each balance write swaps the
 * old row for a new one inside a transaction.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletbl.data.api.TokenBalance
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.data.database.EntityPrice
import com.ralrator.mewwalletbl.data.database.EntityToken
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.data.database.ExtToken
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.extension.toSolidityAddress
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * Returns Either.Right(None()) on success; the only Left results come from a missing account, a
 * missing native-coin description or a failed node balance read on the fallback path.
 */
class LoadBalance(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, LoadBalance.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // The account is keyed by address together with the network type of the chosen blockchain.
        val account = Database.instance.accountsDao.get(params.address, params.blockchain.networkType)
        if (account == null) {
            return Either.Left(Failure.DbError("Account ${params.address} not found"))
        }
        val balancesResponseResult = mewApiRepository.getBalances(params.blockchain, params.address)
        // Only the first entry of the API response is used, and a failed call, an empty list and
        // null balances all take the node fallback.
        val balancesLoaded = balancesResponseResult.rightOrNull?.firstOrNull()?.balances
        if (balancesLoaded == null) {
            return updateCacheWithNodeBalance(
                accountId = account.id,
                address = params.address,
                blockchain = params.blockchain
            )
        }

        MewLog.d("LoadBalance", "loaded_balances size = ${balancesLoaded.size}")

        // When no returned balance is flagged rwa, the stocks banner preference is set for this
        // address.
        if ((balancesLoaded.firstOrNull { it.rwa }) == null) {
            Preferences.main.setAccountStocksBannerSeason11(params.address.address)
        }

        // The debug amount is read once here and applied to every entry in the loop below.
        val ethWallet = Preferences.main.debugWalletBalance.toBigDecimal()
        val cachedTokens: Map<Address, ExtToken> = getAssets(
            blockchain = params.blockchain,
            accountId = account.id
        )

        MewLog.d("LoadBalance", "cached_tokens size = ${cachedTokens.size}")
        // Reconciliation runs before the loop, so tokens absent from the response are zeroed or
        // dropped first, and the loop then rewrites the tokens that are present.
        clearTokensWithZeroBalance(accountId = account.id, cachedTokens = cachedTokens, balancesResponse = balancesLoaded)

        for (balance in balancesLoaded) {
            // Cached tokens are matched by contract address; null means the token is new and gets
            // a row inside updateTokenDescriptionAndBalance.
            val token: ExtToken? = cachedTokens[balance.contract]
            updateTokenDescriptionAndBalance(
                address = params.address,
                blockchain = params.blockchain,
                accountId = account.id,
                balanceResponse = balance,
                cachedToken = token,
                ethWallet = ethWallet
            )
        }
        return Either.Right(None())
    }

    /**
     * Runs only on the zkSync fallback path, after the native balance is stored. If the node call
     * fails, nothing changes; otherwise it ensures the description and token rows exist, stores a
     * price of exactly one, and writes the balance.
     */
    private suspend fun checkBuidlBalance(accountId: Long, address: Address) {
        val buidlBalanceResponseResult = getBuidlBalanceFromNode(address)
        if (buidlBalanceResponseResult != null) {
            val buidlTokenDescriptionId =
                Database.instance.tokenDescriptionDao.getExistsIdOrInsert(ZkSyncHelper.buidlEntityTokenDescription)
            val token = EntityToken(
                accountId = accountId,
                tokenDescriptionId = buidlTokenDescriptionId,
                isPrimary = false,
                isHidden = false
            )
            val buidlTokenId = Database.instance.tokensDao.getExistsIdOrInsert(token)
            val emptyPrice = EntityPrice(
                tokenId = buidlTokenDescriptionId,
                price = BigDecimal.ONE,
                sparkline = "",
                timestamp = Date()
            )
            // As elsewhere in this class, the price row is keyed by the token description id, not
            // by the token row id.
            Database.instance.pricesDao.insertOrReplace(emptyPrice)
            updateCachedBalance(buidlTokenId, buidlBalanceResponseResult)
        }
    }

    /**
     * Each cached token is handled on its own, so a database exception is logged and the loop
     * carries on with the next token.
     */
    private fun clearTokensWithZeroBalance(
        accountId: Long,
        cachedTokens: Map<Address, ExtToken>,
        balancesResponse: List<TokenBalance>
    ) {
        for (cachedToken in cachedTokens) {
            try {
                // The default address marks the native coin, which is set as primary on every
                // refresh.
                if (cachedToken.value.address.isDefault()) {
                    Database.instance.tokensDao.updatePrimary(
                        accountId,
                        cachedToken.value.tokenDescriptionId,
                        true
                    )
                }
                val receivedBalance = balancesResponse.firstOrNull { balance1 ->
                    balance1.contract == cachedToken.key
                }
                // A cached native coin that is missing from the response keeps a balance row of
                // zero, while a missing contract token loses both its balance row and its token
                // row.
                if (receivedBalance == null) {
                    if (cachedToken.value.address.isDefault()) {
                        updateCachedBalance(cachedToken.value.id, BigInteger.ZERO)
                    } else {
                        removeCachedBalance(cachedToken.value.id)
                    }
                }
            } catch (e: Exception) {
                MewLog.e("LoadBalance", "Database error", e)
            }
        }
    }

    /**
     * Empty names and symbols get fixed fallbacks, and the icon is kept only if it starts with
     * lowercase "https"; otherwise the logo is stored empty.
     */
    private fun createEntityTokenDescription(blockchain: Blockchain, balanceResponse: TokenBalance)
            : EntityTokenDescription {

        return EntityTokenDescription(

            address = balanceResponse.contract,
            decimals = balanceResponse.decimals,
            name = if (balanceResponse.name.isEmpty()) "No Name Token" else balanceResponse.name,
            symbol = if (balanceResponse.symbol.isEmpty()) "MNKY" else balanceResponse.symbol,
            logo = if (balanceResponse.icon.startsWith("https", false)) balanceResponse.icon else "",
            blockchain = blockchain,
            rwa = balanceResponse.rwa
        )
    }

    private fun getAssets(blockchain: Blockchain, accountId: Long): Map<Address, ExtToken> {
        // If two assets share an address, associateBy keeps the last one.
        return Database.instance.tokensDao.getAssets(blockchain, accountId).associateBy { it.address }
    }

    private suspend fun getBalanceFromNode(blockchain: Blockchain, address: Address): BigInteger? {
        val nodeRepository = getNodeRepository(blockchain)
        // Reads at the "latest" block tag, and any failure comes back as null.
        return nodeRepository.getBalance(address, "latest", blockchain).rightOrNull
    }

    private suspend fun getBuidlBalanceFromNode(address: Address): BigInteger? {
        val parameters = listOf(address.toSolidityAddress())
        // Encodes the address as the single parameter of ZkSyncHelper.function, as hex with a
        // prefix, and sends it through performBuidlEthCall against the pending block.
        val encoded = ZkSyncHelper.function.encodeParameters(parameters).toHexString().addHexPrefix()
        val nodeRepository = getNodeRepository(Blockchain.ZKSYNC)
        return nodeRepository.performBuidlEthCall(encoded, "pending").rightOrNull
    }

    private fun removeCachedBalance(tokenId: Long) {
        val database = Database.instance
        val balancesDao = database.balancesDao
        // The balance row is removed before the token row it belongs to.
        balancesDao.removeTokenBalance(tokenId)
        database.tokensDao.removeToken(tokenId)
    }

    private suspend fun updateCacheWithNodeBalance(accountId: Long, address: Address, blockchain: Blockchain): Either<Failure, None> {
        val database = Database.instance
        val emptyTokenDescriptionId = database.tokenDescriptionDao
            .get(Address.createDefault(), blockchain)?.id
        // The native-coin description must already exist locally, because this path never inserts
        // it.
        if (emptyTokenDescriptionId == null) {
            return Either.Left(Failure.DbError("Get token description from local database failed"))
        }
        if (blockchain.isZkSync()) {
            // zkSync uses the Ethereum price of the native token
            val ethEmptyTokenDescriptionId = database.tokenDescriptionDao
                .get(Address.createDefault(), Blockchain.ETHEREUM)?.id
            if (ethEmptyTokenDescriptionId != null) {
                // If there is no Ethereum price, the zkSync native price is left as it was.
                val ethEmptyPrice = database.pricesDao.get(ethEmptyTokenDescriptionId)
                if (ethEmptyPrice != null) {
                    val emptyPrice = EntityPrice(
                        tokenId = emptyTokenDescriptionId,
                        price = ethEmptyPrice.price,
                        sparkline = ethEmptyPrice.sparkline,
                        timestamp = ethEmptyPrice.timestamp
                    )
                    database.pricesDao.insertOrReplace(emptyPrice)
                }
            }
        }

        // A node failure returns Left, but any price already copied above stays written.
        val balance = getBalanceFromNode(blockchain, address) ?: run {
            return Either.Left(Failure.DbError("Error for Node API getBalance request for " +
                    "address=${address} and accountId=$accountId"))
        }
        val emptyToken = EntityToken(
            accountId = accountId,
            tokenDescriptionId = emptyTokenDescriptionId, isPrimary = true, isHidden = false
        )
        // An existing native token row for the account is reused instead of duplicated.
        val tokenId = database.tokensDao.getExistsIdOrInsert(emptyToken)
        updateCachedBalance(tokenId, balance)
        if (blockchain.isZkSync()) {
            checkBuidlBalance(accountId, address)
        }
        return Either.Right(None())
    }

    /**
     * Removing first leaves at most one balance row per token, so the insert that follows is not
     * skipped by an old row. Both run in one transaction, so a reader (the account totals) never finds
     * the token without its balance while it is refreshed.
     */
    private fun updateCachedBalance(tokenId: Long, amount: BigInteger) {
        val database = Database.instance
        database.runInTransaction {
            database.balancesDao.removeTokenBalance(tokenId)

            val tokenBalance = EntityBalance(tokenId, amount, Date())
            database.balancesDao.insertOrIgnore(tokenBalance)
        }
    }

    private suspend fun updateTokenDescriptionAndBalance(
        address: Address,
        blockchain: Blockchain,
        accountId: Long,
        balanceResponse: TokenBalance,
        cachedToken: ExtToken?,
        ethWallet: BigDecimal
    ) {
        // For the Ethereum native coin the node balance wins, and the API amount is used only if
        // the node read fails. For example, a node result of 5 is stored as 5. Every other chain
        // or token uses the API amount.
        val balance = if (blockchain == Blockchain.ETHEREUM && balanceResponse.contract.isDefault()) {
            getBalanceFromNode(blockchain, address)
        } else {
            null
        } ?: balanceResponse.amount

        // A positive debug wallet balance overrides the loaded amount
        val amount = if (ethWallet > BigDecimal.ZERO) {
            ethWallet.toTokenBalance(decimals = balanceResponse.decimals)
        } else {
            balance
        }
        // The native coin is always stored, even at zero. Any other token is stored only with a
        // positive amount, and otherwise its cached row is removed.
        if (balanceResponse.contract.isDefault() || amount > BigInteger.ZERO) {
            try {
                val tokenDescription = createEntityTokenDescription(blockchain, balanceResponse)
                val database = Database.instance
                val tokenDescriptionId = database.tokenDescriptionDao
                    .getExistsIdOrInsert(tokenDescription)
                // Setting the id lets update overwrite an existing description with the fresh
                // name, symbol and logo.
                tokenDescription.id = tokenDescriptionId
                database.tokenDescriptionDao.update(tokenDescription)
                val price = EntityPrice(
                    tokenDescriptionId,
                    balanceResponse.price,
                    balanceResponse.sparkline.joinToString(","),
                    balanceResponse.timestamp
                )
                database.pricesDao.insertOrReplace(price)
                val tokenId: Long = if (cachedToken != null) {
                    cachedToken.id
                } else {
                    val token = EntityToken(
                        accountId = accountId,
                        tokenDescriptionId = tokenDescriptionId,
                        isPrimary = balanceResponse.contract.isDefault(),
                        isHidden = false
                    )
                    database.tokensDao.insertOrIgnore(token)
                }
                updateCachedBalance(tokenId, amount)
            } catch (e: Exception) {
                MewLog.e("LoadBalance", "Database error", e)
            }

        } else {
            // A token that is neither cached nor positive leaves nothing to remove.
            cachedToken?.let {
                removeCachedBalance(it.id)
            }
        }
    }

    /**
     * The one-argument constructor takes the blockchain from persistent preferences.
     */
    class Params(val blockchain: Blockchain, val address: Address) {

        constructor(address: Address) : this(Preferences.persistent.getBlockchain(), address)
    }
}
