/*
 * Creates a wallet account and records it locally. The account comes either from the Samsung
 * blockchain keystore or from keys derived from a BIP39 mnemonic, chosen by the stored key storage
 * type. Each path posts the address, and whether it was already known, to
 * onAddressGeneratedListener on the UI thread. It then re-renders the account card, writes key
 * material to wallet preferences and calls fillDb, which inserts the account, its network and
 * default token and balance rows. The mnemonic path needs an encryptHelper. Any account index
 * above zero also needs the encrypted mnemonic already stored by an index-zero run.
 */
package com.ralrator.mewwalletui.feature.create.interactor

import android.content.Context
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.data.database.EntityNetwork
import com.ralrator.mewwalletbl.data.database.EntityToken
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.AddressSignature
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.Eth2Utils
import com.ralrator.mewwalletui.core.util.NaclUtils
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.main.util.AmplitudeAnalytics
import com.ralrator.mewwalletui.feature.main.util.pattern.CardImageRenderer
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import kotlinx.coroutines.CoroutineScope
import java.math.BigInteger
import java.util.Date
import java.util.UUID

/**
 * Interactor whose run result is a GenerateResult holding the new address and a flag set when that
 * address was already in the stored wallet address list.
 */
class CreateWallet(viewModelScope: CoroutineScope) : BaseInteractor<GenerateResult, CreateWallet.Params>(viewModelScope) {

    companion object {
        private const val TAG = "CreateWallet"
    }

    /**
     * encryptHelper is dereferenced with !! on the mnemonic path, so it must be set unless storage
     * is Samsung. mnemonic is read only for index 0, where null means a fresh phrase is generated.
     */
    data class Params(
        val context: Context,
        val index: Int,
        val name: String,
        val encryptHelper: BaseEncryptHelper? = null,
        val mnemonic: List<String>? = null
    )

    /**
     * Both branches receive the same index from params, which becomes the BIP44 account index or
     * the Samsung account index.
     */
    override suspend fun run(params: Params): Either<Failure, GenerateResult> {
        return if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            createSamsungWallet(params, params.index)
        } else {
            createMewWallet(params, params.index)
        }
    }

    /**
     * Invoked through runOnUiThread before the key and database writes finish, so the UI can show
     * the address early. Assign it before run starts.
     */
    var onAddressGeneratedListener: ((result: GenerateResult) -> Unit)? = null

    /**
     * A cached Samsung address is preferred over a synchronous fetch. The fetch result is a pair:
     * second is an optional (code, message) error that becomes a Left, and first pairs the address
     * with an anonymous id.
     */
    private suspend fun createSamsungWallet(params: Params, accountIndex: Int): Either<Failure, GenerateResult> {
        val cacheAddressData = SamsungBlockchainUtils.getCachedAddress()
        if (cacheAddressData == null) {
            MewLog.d(TAG, "Retrieve address from Samsung Blockchain")
            SamsungBlockchainUtils.getAddressSync(accountIndex).run {
                val error = this.second
                if (error != null)
                    return Either.Left(Failure.CodeMessageError(error.first, error.second))

                // Inside this run block, `this` is the Boolean "address already stored", which is
                // passed to both the listener and the returned result.
                Preferences.wallet.getWalletAddresses().contains(first!!.first.address).run {
                    runOnUiThread {
                        onAddressGeneratedListener?.invoke(GenerateResult(first!!.first, this))
                    }
                    createSamsungWallet(
                        params.context,
                        first!!.first,
                        params.name,
                        first!!.second,
                        accountIndex
                    )
                    return Either.Right(GenerateResult(first!!.first, this))
                }
            }
        } else {
            MewLog.d(TAG, "Using cached address")
            // Same flow as the fetch branch, but it uses the cached address and anonymous id, so
            // no keystore call is made.
            Preferences.wallet.getWalletAddresses().contains(cacheAddressData.first.address).run {
                runOnUiThread {
                    onAddressGeneratedListener?.invoke(GenerateResult(cacheAddressData.first, this))
                }
                createSamsungWallet(
                    params.context,
                    cacheAddressData.first,
                    params.name,
                    cacheAddressData.second,
                    accountIndex
                )

                return Either.Right(GenerateResult(cacheAddressData.first, this))
            }
        }
    }

    /**
     * The Samsung path has no exportable private key, so a fixed byte marker is stored under the
     * address. The account is marked as backed up, and fillDb gets an empty eth2 address.
     */
    private suspend fun createSamsungWallet(
        context: Context,
        address: Address, name: String, anonymousId: String, accountIndex: Int
    ) {
        CardRenderer.remove(context, address)
        CardImageRenderer.render(context, address)

        val walletPreferences = Preferences.wallet
        walletPreferences.isBackedUp = true
        walletPreferences.setPrivateKey(address.address, "samsung_blockchain".toByteArray())
        fillDb(accountIndex, address, name, anonymousId, "")
    }

    private suspend fun createMewWallet(params: Params, accountIndex: Int): Either<Failure, GenerateResult> {
        val encryptHelper = params.encryptHelper!!

        val mnemonic = if (accountIndex == 0) {
            params.mnemonic
        } else {
            encryptHelper.decrypt(Preferences.wallet.getMnemonic()!!).split(" ")
        }

        // generate mnemonic and create first path wallet
        val data = if (mnemonic == null) {
            Wallet.generate()
        } else {
            Wallet.restore(mnemonic)
        }
        val bip39 = data.first
        val wallet = data.second
        // The account key and the anonymized-id key both take accountIndex. The profile-id key
        // does not, so every account of one mnemonic gets the same profile id.
        val bip44Wallet = wallet.derive(MewEnvironment.current.network.path, accountIndex)
        val bip44WalletAnonymizedId = wallet.derive(Network.ANONYMIZED_ID.path, accountIndex)
        val bip44WalletProfileId = wallet.derive(Network.PROFILE_ID.path)
        // If the address cannot be derived, the backend profile id becomes "|" followed by the
        // device id.
        val bip44WalletProfileIdAddress = bip44WalletProfileId.privateKey.address()?.address ?: ""

        val deviceId = Preferences.persistent.getDeviceId()
        Preferences.wallet.setBackendProfileId("$bip44WalletProfileIdAddress|$deviceId")
        // These profile preferences are written before the address check below, so they stay set
        // even when that check returns a Left.
        Preferences.wallet.setBackendProfileIDPK(bip44WalletProfileId.privateKey.data().toHexString())

        AmplitudeAnalytics.login(bip44WalletProfileIdAddress, deviceId)

        val bip44WalletPrivateKey = bip44Wallet.privateKey
        val privateKeyHex = bip44WalletPrivateKey.data().toHexString()
        val address = bip44WalletPrivateKey.address() ?: return Either.Left(
            Failure.AlgorithmError("Failed to create account")
        )

        // Check whether this address is already known
        val isWalletExists = Preferences.wallet.getWalletAddresses().contains(address.address)

        // bip39.mnemonic is read only when no phrase was supplied, which means the wallet was just
        // generated.
        val mnemonicVal = mnemonic ?: (bip39.mnemonic!!)
        val mnemonicHex = mnemonicVal.joinToString(" ")
        val eth2Address = Eth2Utils.getAddress(mnemonicHex, accountIndex)
        MewLog.d(TAG, "Eth2 address generated: $eth2Address")

        runOnUiThread {
            onAddressGeneratedListener?.invoke(GenerateResult(address, isWalletExists))
        }
        CardRenderer.remove(params.context, address)
        CardImageRenderer.render(params.context, address)

        // Only the first account stores the encrypted phrase. setCreatedTime gets true when the
        // phrase was supplied (imported) and false when it was generated.
        if (accountIndex == 0) {
            val ciphertext = encryptHelper.encrypt(mnemonicHex)
            Preferences.wallet.setMnemonic(ciphertext)
            Preferences.wallet.setCreatedTime(params.mnemonic != null)
        }

        val privateKeyCiphertext = encryptHelper.encrypt(privateKeyHex)
        Preferences.wallet.setPrivateKey(address.address, privateKeyCiphertext)

        // A supplied phrase means the user already holds it, so the wallet counts as backed up.
        if (params.mnemonic != null && !Preferences.wallet.isBackedUp) {
            Preferences.wallet.isBackedUp = true
        }

        MewLog.d(TAG, "Wallet successfully created")

        // If the anonymized-id address cannot be derived, a random UUID is used, so that id
        // differs on every run.
        val bip44WalletAnonymizedIdAddress =
            bip44WalletAnonymizedId.privateKey.address()?.address ?: UUID.randomUUID().toString()
        val accountId =
            fillDb(accountIndex, address, params.name, bip44WalletAnonymizedIdAddress, eth2Address)

        // Uses the database id returned by fillDb, so this must come after the insert.
        AddressSignature.store(accountId, bip44WalletPrivateKey.data(), address.address)

        // create Public\Private for nacl
        NaclUtils.checkAndCreateNaclPublicKey(params.encryptHelper)

        return Either.Right(GenerateResult(address, isWalletExists))
    }

    /**
     * position is read from the account count before the insert: with two stored accounts the new
     * one gets position 3. The id from getInsertOrUpdate keys the network row and each default
     * token.
     */
    private suspend fun fillDb(
        accountIndex: Int,
        address: Address,
        name: String,
        anonymousId: String,
        eth2Address: String
    ): Long {
        val networkType = MewEnvironment.current.network

        val storedAccount = EntityAccount(
            accountIndex = accountIndex.toLong(),
            position = Database.instance.getAccountsDao().count + 1L,
            address = address,
            name = name,
            hide = false,
            inTotal = true,
            anonymousId = anonymousId,
            eth2Address = eth2Address,
            network = NetworkType.EVM,
            type = AccountType.INTERNAL,
            source = AccountSource.RECOVERY_PHRASE
        )
        val accountDaoVal = Database.instance.getAccountsDao()
            .getInsertOrUpdate(storedAccount)
        Database.instance.getNetworkDao().insert(
            EntityNetwork(accountDaoVal, networkType.path, networkType.title)
        )
        // One default token is added for every Blockchain entry whose networkType is EVM.
        val list = Blockchain.entries
            .filter { it.networkType == NetworkType.EVM }
        for (bc in list) {
            addDefaultToken(accountDaoVal, bc)
        }
        return accountDaoVal
    }

    /**
     * The description uses the default address, 18 decimals and item.token as both name and
     * symbol. An existing description id is reused instead of creating a duplicate.
     */
    private fun addDefaultToken(accountId: Long, item: Blockchain) {
        val address = Address.createDefault()

        val description = EntityTokenDescription(
            address, 18, item.token, item.token, item.icon, item,
            false
        )
        val descriptionDao = Database.instance.getTokenDescriptionDao()
        val longVal = descriptionDao.getExistsIdOrInsert(description)

        val token = EntityToken(accountId, longVal, true, false)
        val tokenDao = Database.instance.getTokensDao()
        val result = tokenDao.insertOrIgnore(token)
        // A result of -1 or lower skips the balance, so only a newly inserted token gets a zero
        // balance, timestamped at epoch zero by Date(0).
        if (result > -1) {
            val balance = EntityBalance(result, BigInteger.ZERO, Date(0))
            Database.instance.getBalancesDao().insert(balance)
        }
    }

}
