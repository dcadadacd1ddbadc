/*
 * Shows a bottom sheet where the user confirms minting an energy reward item, then signs the given
 * transaction on the device and returns the signed result to the caller. onViewCreated asks the
 * view model for cached primary balances. The account matching the transaction sender triggers gas
 * loading, and the gas data goes into FeeHelper, which reports through its callback whether the
 * balance is enough. The mint button opens PIN or biometric authentication, and a successful check
 * loads a nonce. onNonceLoaded then decrypts the stored key, builds and signs an EIP-1559
 * transaction and returns a ClaimConfirmResult before dismissing, while a failed step shows the
 * error view.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.blockchainIcon
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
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
 * Fee selection and balance checks are handled by FeeHelper, which calls back into this sheet
 * through the FeeHelper.Callback overrides.
 */
internal class EnergyConfirmTransactionBottomSheet :
    BaseBindingBottomSheet<BottomSheetEnergyConfirmTransactionBinding>(),
    FeeHelper.Callback {

    /**
     * Read on first use from the arguments set by newInstance and throws if the "transaction"
     * entry is missing, so the sheet must be built through newInstance.
     */
    private val signatureResult: EnergySignatureResult by lazy {
        arguments?.getParcelableSafely("transaction", EnergySignatureResult::class.java)!!
    }

    /**
     * Follows the same lazy rule for the "user_reward" entry and supplies the shown item and the
     * item id sent with every analytics event.
     */
    private val userReward: EnergyReward by lazy {
        arguments?.getParcelableSafely("user_reward", EnergyReward::class.java)!!
    }

    /**
     * Set only in onPrimaryRetrieved, so code reading it before a matching account is found throws
     * because it is lateinit.
     */
    private lateinit var account: ExtBalanceInfo
    private lateinit var blockchain: Blockchain
    /**
     * Stays null until onAuthSuccess runs, and onNonceLoaded depends on that order.
     */
    private var encryptHelper: BaseEncryptHelper? = null
    private lateinit var feeHelper: FeeHelper
    private lateinit var viewModel: EnergyConfirmViewModel

    companion object {

        /**
         * Both parcels are stored under the same keys that the lazy properties read back.
         */
        fun newInstance(
            userReward: EnergyReward,
            transaction: EnergySignatureResult,
        ): EnergyConfirmTransactionBottomSheet =
            EnergyConfirmTransactionBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("user_reward", userReward)
                    putParcelable("transaction", transaction)
                }
            }
    }

    /**
     * The gas result comes back later through gasPriceData and onGasPriceReceived, not as a return
     * value.
     */
    private fun loadFeeData() {
        viewModel.listenGasInfo(blockchain)
    }

    /**
     * The helper is kept in a field because the nonce arrives asynchronously and onNonceLoaded
     * needs it to decrypt the key.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        // Runs on the UI thread, and if the fragment has no activity the nonce is never requested
        // and the flow stops without an error.
        activity?.runOnUiThread {
            viewModel.loadNonce(account.address, blockchain)
        }
    }

    /**
     * A null gas event means no fee can be computed, so the error view replaces the fee section.
     */
    private fun onGasPriceReceived(event: GasInfo?) {
        if (event != null) {
            feeHelper.setData(account, event)
        } else {
            showError()
        }
    }

    /**
     * A null nonce, a missing stored key or a null serialization falls through to showError. Only
     * a successful signing or the corrupted-keys dialog returns early.
     */
    private fun onNonceLoaded(response: BigInteger?) {
        MewLog.d("EnergyConfirmTransactionBottomSheet", "onNonceLoaded $response")
        if (response != null) {
            // Both the access key and the helper must pass the integrity checks. Otherwise the
            // activity shows a corrupted-keys dialog instead of signing.
            if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(
                    encryptHelper
                )
            ) {
                // The encrypted private key is looked up by the account's address string.
                val encryptedKey = Preferences.wallet.getPrivateKey(account.address.address)
                if (encryptedKey != null) {
                    val transaction = createTransaction(response)
                    val decryptedKey =
                        encryptHelper!!.decrypt(encryptedKey).hexToByteArray()
                    // The key is built for the current environment's network, while the chain id
                    // comes from signatureResult inside createTransaction.
                    transaction.sign(
                        PrivateKey.createWithPrivateKey(
                            decryptedKey,
                            MewEnvironment.current.network
                        )
                    )
                    // Both the serialized bytes and the transaction object go into ShouldClaim.
                    val signed = transaction.serialize()

                    if (signed != null) {
                        val shouldClaim = ShouldClaim(
                            mintTransaction = signed,
                            mintEip1559Transaction = transaction,
                            account = account,
                            bundle = listOf(userReward),
                            blockchain = blockchain
                        )
                        // A result carrying shouldClaim tells the receiver to go ahead with the
                        // mint, and the bundle holds only this one reward.
                        setResult(ClaimConfirmResult(shouldClaim = shouldClaim).toBundle())
                        dismiss()
                        return
                    }
                }
            } else {
                // When there is no main activity, control falls through to showError.
                mainActivity?.let {
                    it.showCorruptedKeysDialog()
                    return
                }
            }
        }

        showError()
    }

    /**
     * Picks the first balance whose address equals the transaction sender, and null data or no
     * match shows the error view.
     */
    private fun onPrimaryRetrieved(data: List<ExtBalanceInfo>?) {
        if (data != null) {
            val info = data.firstOrNull {
                // Match the account by the transaction sender address
                it.address == signatureResult.tx.from
            }

            if (info != null) {
                account = info
                binding?.energyConfirmAddress?.setData(account.accountName, account.address)
                // For example, two primary accounts make the selector visible and a single account
                // hides it.
                binding?.energyConfirmAddressSelector?.isVisible = data.size > 1

                // Fee loading waits until the account is set because FeeHelper.setData and later
                // onBalanceChecked use it.
                loadFeeData()
                return
            }
        }

        showError()
    }

    /**
     * Leaves the sheet open, so the user can still close or decline it.
     */
    private fun showError() {
        binding?.energyConfirmError?.isVisible = true
        binding?.energyConfirmFee?.isVisible = false
    }

    /**
     * Gas limit, recipient, value, call data, sender and chain id come from signatureResult. The
     * nonce is the freshly loaded one, and both fee caps come from the user's current choice in
     * FeeHelper.
     */
    fun createTransaction(nonce: BigInteger): Eip1559Transaction =
        Eip1559Transaction(
            nonce,
            feeHelper.maxPriorityFeePerGas,
            feeHelper.maxFeePerGas,
            signatureResult.tx.gas,
            signatureResult.tx.to,
            signatureResult.tx.value,
            signatureResult.tx.data.hexToByteArray(),
            signatureResult.tx.from,
            null,
            null,
            signatureResult.chainId,
        )

    override fun getFragmentTag(): String = "EnergyConfirmTransactionBottomSheet"

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    /**
     * Cancelling logs an analytics event and returns an empty ClaimConfirmResult so the receiver
     * knows nothing was claimed. Returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_CANCEL_CLICKED, userReward.item.itemId)
        setResult(ClaimConfirmResult().toBundle())
        dismiss()
        return true
    }

    /**
     * The mint button is enabled only when the balance covers the fee, and the not-enough notice
     * opens a purchase sheet for this account.
     */
    override fun onBalanceChecked(isEnough: Boolean) {
        binding?.energyConfirmButton?.isEnabled = isEnough
        feeHelper.showNotEnough(context, binding?.energyConfirmFeeNotEnough, isEnough) {
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_BUY_ETH_CLICKED, userReward.item.itemId)
            PurchaseAmountBottomSheet.newInstance(account).show(childFragmentManager)
        }
    }

    /**
     * Opens fee selection, and the chosen fee values are read back from FeeHelper when the
     * transaction is built.
     */
    override fun onFeeClicked() {
        feeHelper.showSelectFeeDialog(childFragmentManager)
    }

    /**
     * The observers are registered before any loading starts so that each result reaches its
     * handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[EnergyConfirmViewModel::class.java].apply {
            observe(this@EnergyConfirmTransactionBottomSheet, getPrimaryBalancesData, ::onPrimaryRetrieved)
            observe(this@EnergyConfirmTransactionBottomSheet, gasPriceData, ::onGasPriceReceived)
            observe(this@EnergyConfirmTransactionBottomSheet, getNonceData, ::onNonceLoaded)
        }

        // A chain id that matches no known blockchain falls back to Ethereum.
        blockchain = Blockchain.getBlockchainOrNull(signatureResult.chainId) ?: Blockchain.ETHEREUM
        viewModel.getCachedPrimaryBalances(blockchain)

        // FeeHelper receives the transaction's gas limit so it can price fees against it.
        feeHelper = FeeHelper(binding?.energyConfirmFee, blockchain, signatureResult.tx.gas, this)

        binding?.energyConfirmClose?.setOnClickListener { onBackPressed() }
        binding?.energyConfirmDecline?.setOnClickListener { onBackPressed() }

        binding?.energyConfirmNftName?.text = userReward.item.name
        // The image loads only when both the view and the URL are non-null and a context still
        // exists.
        Pair(binding?.energyConfirmNftIcon, userReward.item.payload.url).biLet { imageView, url ->
            context?.let { ImageUtils.setSquareImage(it, imageView, url) }
        }

        binding?.energyConfirmNetworkName?.text = getString(R.string.energy_confirm_claim_network, blockchain.title)
        binding?.energyConfirmNetworkIcon?.setImageResource(blockchain.blockchainIcon)

        // Returns ClaimConfirmResult(true) and closes, leaving the address change to whoever
        // receives the result.
        binding?.energyConfirmAddressSelector?.setOnClickListener {
            setResult(ClaimConfirmResult(true).toBundle())
            dismiss()
        }

        // The tap only logs the event and opens authentication, and signing starts later from
        // onAuthSuccess.
        binding?.energyConfirmButton?.clickWithDebounce {
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_MINT_CLICKED, userReward.item.itemId)
            AuthenticationDialogLauncher(R.string.verify_swap_pin_title, R.string.verify_swap_biometry_title).apply {
                onCorrectPinEnteredListener = this@EnergyConfirmTransactionBottomSheet::onAuthSuccess
            }.launch(requireActivity(), childFragmentManager)
        }
    }

    /**
     * The themed inflater makes the layout use the sheet's theme.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetEnergyConfirmTransactionBinding =
        BottomSheetEnergyConfirmTransactionBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
}
