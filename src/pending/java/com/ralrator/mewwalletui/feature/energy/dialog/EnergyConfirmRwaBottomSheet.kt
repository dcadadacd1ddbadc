/*
 * Shows a bottom sheet where the user confirms claiming an Energy reward as an RWA token on
 * Ethereum, signs the reward's uuid with the chosen wallet's private key, and returns the outcome
 * to the caller. The reward, collection meta and address come in through fragment arguments set by
 * newInstance. Primary balances from EnergyConfirmViewModel fill in the account row, and the
 * confirm button stays disabled until that account is found. Confirming opens PIN or biometric
 * authentication, whose encrypt helper decrypts the stored key for signing. Every exit returns a
 * ClaimConfirmRwaResult bundle through setResult and then dismisses: empty on cancel, flagged for
 * address change, or carrying a ShouldClaimRwa.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyConfirmTransactionBinding
import com.ralrator.mewwalletui.feature.energy.data.ClaimConfirmRwaResult
import com.ralrator.mewwalletui.feature.energy.data.ShouldClaimRwa
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyConfirmViewModel
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper

private const val TAG = "EnergyConfirmMintBottomSheet"
private const val EXTRA_USER_REWARD = "user_reward"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_META = "meta"

/**
 * Reuses the shared energy confirmation layout, hiding the NFT and fee parts and showing the RWA
 * and provider parts.
 */
class EnergyConfirmRwaBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyConfirmTransactionBinding>() {
    private lateinit var viewModel: EnergyConfirmViewModel

    /**
     * Each argument is read once, on first access; the !! throws if the sheet was created without
     * the bundle that newInstance builds.
     */
    private val userReward: EnergyReward by lazy { arguments?.getParcelableSafely(ARG_USER_REWARD, EnergyReward::class.java)!! }
    private val meta: MarketCollectionMeta by lazy { arguments?.getParcelableSafely(ARG_META, MarketCollectionMeta::class.java)!! }
    private val address: Address by lazy { arguments?.getParcelableSafely(ARG_ADDRESS, Address::class.java)!! }

    /**
     * The network is fixed, so both the balance lookup and the network row always use Ethereum.
     */
    private val blockchain = Blockchain.ETHEREUM

    override val fragmentTag: String = "EnergyConfirmMintBottomSheet"

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetEnergyConfirmTransactionBinding {
        return BottomSheetEnergyConfirmTransactionBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    /**
     * Also used by the close and decline buttons; it logs a cancel event and returns an empty
     * result, which the caller can read as no claim.
     */
    override fun onBackPressed(): Boolean {
        viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_CANCEL_CLICKED, eventItemId)
        setResult(ClaimConfirmRwaResult().toBundle())
        dismiss()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before the cached balances are requested, so the reply to that
        // request goes to onPrimaryRetrieved.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[EnergyConfirmViewModel::class]
            .apply { observe(getPrimaryBalancesData, ::onPrimaryRetrieved) }
        viewModel.getCachedPrimaryBalances(blockchain)

        binding?.energyConfirmNftContainer?.visibility = View.GONE
        binding?.energyConfirmRwaContainer?.visibility = View.VISIBLE
        binding?.energyConfirmProviderContainer?.visibility = View.VISIBLE
        binding?.energyConfirmProvider?.text = SwapProviderHelper.Provider.ONE_INCH.title
        binding?.energyConfirmFee?.visibility = View.GONE
        // Enabled only in onPrimaryRetrieved, once the argument address matches a primary account,
        // so a claim cannot start without a known account.
        binding?.energyConfirmButton?.isEnabled = false

        binding?.energyConfirmClose?.setOnClickListener { onBackPressed() }
        binding?.energyConfirmDecline?.setOnClickListener { onBackPressed() }

        binding?.energyConfirmRwaName?.text = meta.name
        binding?.energyConfirmRwaSymbol?.setTextWithOnGradient(meta.symbol.orEmpty(), true)
        meta.icon?.let { image ->
            binding?.energyConfirmRwaIcon?.setLogo(meta.symbol.orEmpty(), image, true)
            ImageUtils.setSquareImage(context, binding?.energyConfirmNftIcon, image)
        }

        binding?.energyConfirmNetworkName?.text = getString(R.string.energy_confirm_claim_network, blockchain.title)
        binding?.energyConfirmNetworkIcon?.setImageResource(blockchain.getBlockchainIcon())

        // Hands the choice of another address back to the caller
        binding?.energyConfirmAddressSelector?.setOnClickListener {
            setResult(ClaimConfirmRwaResult(true).toBundle())
            dismiss()
        }

        // Debounced so quick repeated taps do not open several authentication dialogs.
        binding?.energyConfirmButton?.clickWithDebounce {
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_MINT_CLICKED, eventItemId, meta.id)
            authenticationDialog()
        }
    }

    private fun authenticationDialog() {
        AuthenticationDialogLauncher(R.string.verify_swap_pin_title, R.string.verify_swap_biometry_title)
            .apply { onCorrectPinEnteredListener = { onAuthSuccess(it) } }
            .launch(requireActivity(), getChildFragmentManager())
    }

    /**
     * Null or empty lists change nothing, so the button stays disabled and the selector keeps its
     * layout state.
     */
    private fun onPrimaryRetrieved(accounts: List<ExtBalanceInfo>?) {
        if (!accounts.isNullOrEmpty()) {
            accounts.firstOrNull { it.address == address }?.let {
                binding?.energyConfirmAddress?.setData(it.accountName, it.address)
                binding?.energyConfirmButton?.isEnabled = true
            }
            // With one account (size 1) there is nothing to switch to, so the selector is hidden;
            // with two or more it is shown.
            binding?.energyConfirmAddressSelector?.visibility = if (accounts.size > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * If no encrypted key is stored for the address or signing yields null, no result is set and
     * the sheet stays open.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        Preferences.wallet.getPrivateKey(address.address)?.let { encryptedKey ->
            val privateKey = encryptHelper.decrypt(encryptedKey).hexToByteArray()
            signPersonalMessage(userReward.uuid, privateKey)?.let { signedUuid ->
                MewLog.d(TAG, "signedUuid=$signedUuid")
                val rwa = ShouldClaimRwa(userReward, signedUuid, address, meta)
                setResult(ClaimConfirmRwaResult(rwa = rwa).toBundle())
                dismiss()
            }
        }
    }

    private val eventItemId: String
        get() = userReward.item.itemId

    /**
     * Builds an Ethereum style 65 byte signature: the first 64 serialized bytes (r and s) are
     * kept, and the recovery id in byte 64 gets 27 added, so id 0 becomes v = 27 and id 1 becomes
     * v = 28; the result is hex with a 0x prefix, or null if signing fails.
     */
    private fun signPersonalMessage(message: String, privateKey: ByteArray): String? {
        return message.hashPersonalMessage()
            .secp256k1RecoverableSign(privateKey)
            ?.secp256k1SerializeSignature()
            ?.let { it.copyOfRange(0, 64) + (it[64] + 27).toByte() }
            ?.toHexString()
            ?.addHexPrefix()
    }

    companion object {
        private const val TAG = "EnergyConfirmMintBottomSheet"
        private const val ARG_USER_REWARD = "user_reward"
        private const val ARG_META = "meta"
        private const val ARG_ADDRESS = "address"

        /**
         * Supplies the three arguments that the lazy properties require; build the sheet only
         * through this method.
         */
        fun newInstance(userReward: EnergyReward, meta: MarketCollectionMeta, address: Address): EnergyConfirmRwaBottomSheet {
            val bundle = bundleOf(
                ARG_USER_REWARD to userReward,
                ARG_META to meta,
                ARG_ADDRESS to address,
            )

            return EnergyConfirmRwaBottomSheet().apply { arguments = bundle }
        }
    }
}
