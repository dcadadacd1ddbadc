/*
 * Creates or imports a Solana account from the stored recovery phrase, a supplied phrase or a raw
 * private key, then persists it. run resolves the key and an anonymous id, reports the address to
 * the listener on the UI thread, and stores the encrypted key in preferences. It then calls
 * fillDb, which writes the account and its network row and calls addDefaultToken for the token and
 * balance rows. The listener therefore fires before any database write.
 */
package com.ralrator.mewwalletui.feature.solana.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.data.database.EntityNetwork
import com.ralrator.mewwalletbl.data.database.EntityToken
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.solana.extension.toPrivateKey
import java.math.BigInteger
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class CreateSolanaWallet(viewModelScope: CoroutineScope) :
    BaseInteractor<GenerateResult, CreateSolanaWallet.Params>(viewModelScope) {

    /**
     * Called on the UI thread with the address and its membership flag as soon as the address is
     * known, before anything is stored; null means no callback.
     */
    var onAddressGeneratedListener: ((GenerateResult) -> Unit)? = null

    /**
     * Returns Left when no stored mnemonic exists (even for a private-key import), when the
     * private key cannot be parsed, or when no address can be derived.
     */
    override suspend fun run(params: Params): Either<Failure, GenerateResult> {
        val mnemonic = Preferences.wallet.mnemonic
            ?: return Either.Left(Failure.AlgorithmError("Failed to create Solana account"))
        val mnemonicValue = params.encryptHelper.decrypt(mnemonic).split(" ")
        val params1 = params.mnemonic ?: mnemonicValue
        // Only the stored phrase with no private key counts as a new account; a different supplied
        // phrase, or any private key, is handled as an import.
        val newAccount = params.privateKey == null && params1 == mnemonicValue
        // Pairs the key with an anonymous id: derived keys get one from a second derivation at the
        // same index, while parsed private keys always get a random UUID.
        val privateKey = if (params.privateKey == null) {
            val wallet = Wallet.restore(params1, network = Network.SOLANA).second.derive(params.index)
            // The anonymized id is taken from a separate derivation path, falling back to a random id
            val anonymousId = wallet.derive(Network.SOLANA_ANONYMIZED_ID.path, params.index).privateKey.address()?.address
                ?: UUID.randomUUID().toString()
            wallet.privateKey to anonymousId
        } else {
            (params.privateKey.toPrivateKey()
                ?: return Either.Left(Failure.AlgorithmError("Failed to create Solana account"))) to UUID.randomUUID().toString()
        }
        val address = privateKey.first.address()
            ?: return Either.Left(Failure.AlgorithmError("Failed to create account"))
        // Only reported to the caller; the account is stored whether or not the address is already
        // present.
        val isInWallet = Preferences.wallet.walletAddresses.contains(address.address)
        runOnUiThread {
            onAddressGeneratedListener?.invoke(GenerateResult(address, isInWallet))
        }
        // Stored as hex, encrypted with the same helper that decrypted the mnemonic, under the
        // address string.
        val encrypted = params.encryptHelper.encrypt(privateKey.first.data().toHexString())
        Preferences.wallet.setPrivateKey(address.address, encrypted)
        // Only new accounts keep their derivation index and are internal; imports get index -1,
        // external type and a source matching how the key was obtained.
        when {
            newAccount -> {
                fillDb(params.index, address, params.name, true, AccountSource.RECOVERY_PHRASE, privateKey.second)
            }
            params.privateKey == null -> {
                fillDb(-1, address, params.name, false, AccountSource.RECOVERY_PHRASE, privateKey.second)
            }
            else -> {
                fillDb(-1, address, params.name, false, AccountSource.PRIVATE_KEY, privateKey.second)
            }
        }
        return Either.Right(GenerateResult(address, isInWallet))
    }

    /**
     * The description is reused if one exists, and a zero balance dated at the epoch is added only
     * when the token insert returns an id above -1.
     */
    private fun addDefaultToken(accountId: Long, blockchain: Blockchain) {
        val address = Address.createDefault()
        val tokenDescription = EntityTokenDescription(
            address,
            9,
            blockchain.token,
            blockchain.token,
            blockchain.icon,
            blockchain,
            false
        )
        val descriptionId = Database.getInstance().getTokenDescriptionDao().getExistsIdOrInsert(tokenDescription)
        val token = EntityToken(accountId, descriptionId, true, false)
        val id = Database.getInstance().getTokensDao().insertOrIgnore(token)
        if (id > -1) {
            val defaultBalance =
                EntityBalance(id, BigInteger.ZERO, Date(0))
            Database.getInstance().getBalancesDao().insert(defaultBalance)
        }
    }

    private suspend fun fillDb(
        index: Int,
        address: Address,
        name: String,
        isInternal: Boolean,
        source: AccountSource,
        anonymousId: String
    ) {
        // The account id is the row count plus one, so with 3 stored accounts the new one gets 4.
        val accountId = Database.getInstance().getAccountsDao().getCount() + 1
        val entityAccount = EntityAccount(
            index.toLong(),
            accountId.toLong(),
            address,
            name,
            false,
            true,
            anonymousId,
            "",
            NetworkType.SOLANA,
            if (isInternal) AccountType.INTERNAL else AccountType.EXTERNAL,
            source
        )
        // This returned id, not accountId, keys the network row and the default token.
        val id = Database.getInstance().getAccountsDao().getInsertOrUpdate(entityAccount)
        val network =
            EntityNetwork(id, Network.SOLANA.path, Network.SOLANA.title)
        Database.getInstance().getNetworkDao().insert(network)
        addDefaultToken(id, Blockchain.SOLANA)
    }

    data class Params(
        val index: Int,
        val name: String,
        val encryptHelper: BaseEncryptHelper,
        val mnemonic: List<String>? = null,
        val privateKey: String? = null
    ) {

        constructor(index: Int, name: String, encryptHelper: BaseEncryptHelper, privateKey: String) : this(
            index, name, encryptHelper, null, privateKey
        )
    }

}
