/*
 * Runs the confirmation step for claiming an energy reward: it shows the item, network, sending
 * account, price and fee, then signs an EIP-1559 transaction and hands it back through setResult.
 * On view creation it observes the view model and requests cached balances for the chain. Finding
 * the account that matches transaction.from starts the price display and the gas-info listener,
 * which feeds FeeHelper. Confirming authenticates, or skips that step for Samsung key storage, and
 * then loads the nonce. The nonce callback builds the transaction, signs it and dismisses with a
 * ShouldClaim payload.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyConfirmTransactionBinding
import com.ralrator.mewwalletui.feature.energy.ShouldClaim
import com.ralrator.mewwalletui.feature.energy.data.ClaimConfirmResult
import com.ralrator.mewwalletui.feature.energy.util.FeeHelper
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyConfirmViewModel
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import java.math.BigInteger

/**
 * Subclasses supply the transaction, chain id and rewards, and all of them are read during
 * onViewCreated, so they must be ready by then.
 */
abstract class EnergyBaseConfirmBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyConfirmTransactionBinding>(),
    FeeHelper.Callback {

    private lateinit var viewModel: EnergyConfirmViewModel
    /**
     * Resolved from chainId and falls back to ETHEREUM when the id is not recognised.
     */
    lateinit var blockchain: Blockchain
    private lateinit var feeHelper: FeeHelper
    /**
     * Assigned only when the balance list contains transaction.from; if it never is, reading it
     * from a later callback throws UninitializedPropertyAccessException.
     */
    lateinit var account: ExtBalanceInfo
    /**
     * Filled by the PIN dialog callback and used to decrypt the stored private key; it stays null
     * on the Samsung storage path.
     */
    private var encryptHelper: BaseEncryptHelper? = null

    abstract val transaction: EnergyTransaction
    abstract val chainId: BigInteger
    abstract val rewards: List<EnergyReward>
    /**
     * May be null, in which case the NFT name and image are cleared and the analytics id is empty.
     */
    abstract val reward: EnergyReward?

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetEnergyConfirmTransactionBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any load is triggered, so the results of the calls below
        // reach these handlers.
        viewModel = ViewModelProvider(this)[EnergyConfirmViewModel::class.java].apply {
            observe(getPrimaryBalancesData) { onPrimaryRetrieved(it) }
            observe(gasPriceData) { onGasPriceReceived(it) }
            observe(getNonceData) { onNonceLoaded(it) }
        }
        // An unknown chainId falls back to ETHEREUM for display and fees, but createTransaction
        // still passes the raw chainId.
        blockchain = Blockchain.getBlockchainOrNull(chainId) ?: Blockchain.ETHEREUM
        viewModel.getCachedPrimaryBalances(blockchain)
        // FeeHelper takes the transaction's gas limit and this sheet as its callback, so
        // onBalanceChecked and onFeeClicked are called back here.
        feeHelper = FeeHelper(binding?.energyConfirmFee,
            blockchain,
            transaction.gas,
            this)
        binding?.energyConfirmClose?.setOnClickListener {
            onBackPressed()
        }
        // Decline sends ClaimConfirmResult(true), while close and back use the default
        // constructor, so the caller receives different results.
        binding?.energyConfirmDecline?.setOnClickListener {
            setResult(ClaimConfirmResult(true).toBundle())
            dismiss()
        }
        val itemName = reward?.item?.name
        val image = reward?.item?.payload?.url
        fillNftContainer(itemName, image)
        binding?.energyConfirmNetworkName?.text =
            getString(R.string.energy_confirm_claim_network, blockchain.title)
        binding?.energyConfirmNetworkIcon?.setImageResource(blockchain.getBlockchainIcon())
        // The address selector only closes the sheet, the same way back does.
        binding?.energyConfirmAddressSelector?.setOnClickListener {
            onBackPressed()
        }
        // Debounced, so repeated taps do not start several authentication flows.
        binding?.energyConfirmButton?.clickWithDebounce {
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_MINT_CLICKED, eventItemId())
            authenticationDialog()
        }
    }

    private fun onPrimaryRetrieved(list: List<ExtBalanceInfo>?) {
        val item = list?.find {
            it.address == transaction.from
        }
        // A null list or no matching address shows the error, and fee loading is never started.
        if (list != null && item != null) {
            account = item
            binding?.energyConfirmAddress?.setData(account.accountName, account.address)
            // The selector is shown only when more than one primary account exists.
            binding?.energyConfirmAddressSelector?.isVisible = list.size > 1
            fillPriceContainer()
            loadFeeData()
        } else {
            showError()
        }
    }

    private fun fillPriceContainer() {
        // The price row is made visible only for a positive value; for zero-value claims it is
        // left untouched.
        if (transaction.value > BigInteger.ZERO) {
            binding?.energyConfirmPriceContainer?.isVisible = true
            binding?.energyConfirmToken?.setLogo(blockchain.token, blockchain.icon)
            val token = transaction.value.toTokenValue()
            binding?.energyConfirmAmount?.text = token.formatMoney()
            binding?.energyConfirmFiat?.run {
                // The fiat value is the token amount times account.price, then formatted with the
                // account's currency and exchange rate.
                val fiat = token * account.price
                text = fiat.withSuffix(requireContext(), account.currency, account.exchangeRate, true)
            }
        }
    }

    private fun showError() {
        binding?.energyConfirmError?.isVisible = true
        // The fee view is hidden so no fee is shown alongside the error.
        binding?.energyConfirmFee?.isGone = true
    }

    fun fillNftContainer(title: String?, image: String?) {
        binding?.energyConfirmNftName?.text = title
        (binding?.energyConfirmNftIcon to image).biLet { view, url ->
            context?.let {
                ImageUtils.setSquareImage(it, view, url)
            }
        }
    }

    private fun eventItemId(): String {
        // Falls back to an empty id when the reward or its item is missing.
        return reward?.item?.itemId ?: ""
    }

    override fun onBackPressed(): Boolean {
        viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_CANCEL_CLICKED, eventItemId())
        // Reports the default ClaimConfirmResult and returns true so the back press counts as
        // handled.
        setResult(ClaimConfirmResult().toBundle())
        dismiss()
        return true
    }

    override fun onBalanceChecked(isEnough: Boolean) {
        // The confirm button follows the balance check, and the not-enough view's action opens the
        // purchase sheet for the current account.
        binding?.energyConfirmButton?.isEnabled = isEnough
        feeHelper.showNotEnough(context,
            binding?.energyConfirmFeeNotEnough,
            isEnough) {
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_BUY_ETH_CLICKED, eventItemId())
            val dialog = PurchaseAmountBottomSheet.newInstance(account)
            dialog.show(childFragmentManager)
        }
    }

    override fun onFeeClicked() {
        feeHelper.showSelectFeeDialog(childFragmentManager)
    }

    private fun onGasPriceReceived(gasInfo: GasInfo?) {
        if (gasInfo != null) {
            // Uses account, so this depends on onPrimaryRetrieved having run, which is what starts
            // the gas listener.
            feeHelper.setData(account, transaction.value, gasInfo)
        } else {
            showError()
        }
    }

    private fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d("EnergyBaseConfirmBottomSheet", "onNonceLoaded $nonce")
        // Only a non-null nonce leads to signing; every path that does not return falls through to
        // showError.
        if (nonce != null) {
            val transactionEip1559 = createTransaction(nonce)
            when (Preferences.main.storageType) {
                KeysStorageType.SAMSUNG -> {
                    // Samsung signing is asynchronous; null bytes leave the sheet open with no
                    // error, because of the return below.
                    SamsungBlockchainUtils.sign(account.index, transactionEip1559) { bytes ->
                        if (bytes != null) {
                            val data = ShouldClaim(bytes, transactionEip1559, account, rewards, blockchain)
                            val result = ClaimConfirmResult(false, data).toBundle()
                            setResult(result)
                            // Dismissal is queued through addOnResumeListener rather than called
                            // directly from the signing callback.
                            addOnResumeListener { dismiss() }
                        }
                    }
                    return
                }
                else -> {
                    // Both the access key and the private key must pass the integrity checks
                    // before the stored key is decrypted with the helper from the PIN dialog.
                    if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
                        val privateKey = Preferences.wallet.getPrivateKey(account.address.address)
                        if (privateKey != null) {
                            val hex = encryptHelper!!.decrypt(privateKey)
                            // The key is built for MewEnvironment.current.network, signs the
                            // transaction in place and then serializes it.
                            val key = PrivateKey.createWithPrivateKey(hex.hexToByteArray(),
                                MewEnvironment.current.network)
                            transactionEip1559.sign(key)
                            val serializedBytes = transactionEip1559.serialize()
                            // A null serialization falls through to showError.
                            if (serializedBytes != null) {
                                val data = ShouldClaim(serializedBytes, transactionEip1559, account, rewards, blockchain)
                                val result = ClaimConfirmResult(false, data).toBundle()
                                setResult(result)
                                dismiss()
                                return
                            }
                        }
                    } else {
                        // Failed integrity shows the corrupted-keys dialog; without a main
                        // activity the code falls through to showError.
                        getMainActivity()?.let {
                            it.showCorruptedKeysDialog()
                            return
                        }
                    }
                }
            }
        }
        // Reached for a null nonce, a missing stored key, null serialized bytes or no main
        // activity.
        showError()
    }

    private fun loadFeeData() {
        // Results arrive through the gasPriceData observer in onGasPriceReceived.
        viewModel.listenGasInfo(blockchain)
    }

    private fun authenticationDialog() {
        // Samsung storage loads the nonce straight away with no PIN; other storage first sets
        // encryptHelper from the PIN dialog, then loads the nonce on the UI thread.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            viewModel.loadNonce(account.address, blockchain)
        } else {
            val authDialog = AuthenticationDialogLauncher(R.string.verify_swap_pin_title,
                R.string.verify_swap_biometry_title).also { dialog ->
                dialog.onCorrectPinEnteredListener = { helper ->
                    encryptHelper = helper
                    activity?.runOnUiThread {
                        viewModel.loadNonce(account.address, blockchain)
                    }
                }
            }
            authDialog.launch(requireActivity(), childFragmentManager)
        }
    }

    fun createTransaction(nonce: BigInteger): Eip1559Transaction {
        // Fees come from FeeHelper's current state, so the user's fee choice is applied when the
        // nonce arrives, not when the sheet opens.
        val maxPriorityFeePerGas = feeHelper.maxPriorityFeePerGas
        val maxFeePerGas = feeHelper.maxFeePerGas
        return Eip1559Transaction(
            nonce,
            maxPriorityFeePerGas,
            maxFeePerGas,
            transaction.gas,
            transaction.to,
            transaction.value,
            transaction.data.hexToByteArray(),
            transaction.from,
            null,
            null,
            chainId
        )
    }
}
