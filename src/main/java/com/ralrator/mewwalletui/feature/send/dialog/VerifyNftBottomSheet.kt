/*
 * Shows a pending NFT transfer for the user to confirm, then signs and broadcasts it while a
 * progress animation plays. newInstance packs the account, recipient, asset and transaction into
 * the arguments, and onViewCreated fills both the verify layout and the progress layout from them.
 * Confirming needs both checkboxes ticked; it then either loads the nonce directly (Samsung key
 * storage) or after a PIN or biometric check that supplies the decrypting helper. The view model's
 * nonce result triggers signing and sending, the send result picks the success or fail animation,
 * and the end of the animation closes the flow.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.BottomSheetVerifyNftBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import com.ralrator.mewwalletui.feature.main.util.TransactionFeeHelper
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel
import java.math.BigInteger

internal class VerifyNftBottomSheet : BaseBindingBottomSheet<BottomSheetVerifyNftBinding>() {

    companion object {
        fun newInstance(
            account: ExtBalanceInfo,
            recipient: Address,
            asset: CachedNftAsset,
            transaction: Transaction
        ) = VerifyNftBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("account", account)
                putParcelable("recipient", recipient)
                putParcelable("asset", asset)
                putParcelable("transaction", transaction)
            }
        }
    }

    /**
     * Lazily read from the arguments set in newInstance; the non-null assertion throws if the
     * sheet was created without them.
     */
    private val balanceInfo: ExtBalanceInfo by lazy {
        requireArguments().getParcelableSafely("account", ExtBalanceInfo::class.java)!!
    }
    private val recipient: Address by lazy { requireArguments().getParcelableSafely("recipient", Address::class.java)!! }
    private val asset: CachedNftAsset by lazy { requireArguments().getParcelableSafely("asset", CachedNftAsset::class.java)!! }

    /**
     * Read with the EIP-1559 class, because the fee shown and the signed payload both use its
     * fields; nonce and chainId on this same object are filled in later by onNonceLoaded.
     */
    private val transaction: Eip1559Transaction by lazy {
        requireArguments().getParcelableSafely("transaction", Eip1559Transaction::class.java)!!
    }

    /**
     * Lazy caches its first result, so if this is first read while binding is null it stays null
     * and every animation call becomes a no-op.
     */
    private val lottieHelper: LottieHelper? by lazy {
        binding?.verifyNftProgressSpinner?.let { LottieHelper(it) }
    }

    private lateinit var viewModel: VerifyNftViewModel
    /**
     * Set only by onAuthSuccess; the non-Samsung signing path in onNonceLoaded needs it, while the
     * Samsung path leaves it null.
     */
    private var encryptHelper: BaseEncryptHelper? = null
    /**
     * Set when the broadcast returns a result, and read by finishProgress to decide on haptic
     * feedback.
     */
    private var isTxnSentSuccess: Boolean = false
    /**
     * Bound to the main looper, so the delayed close in finishProgress runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetVerifyNftBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag = "VerifyNftBottomSheet"

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this sheet, and the observers are registered here before any
        // loadNonce call can publish results.
        viewModel = ViewModelProvider(this).get(VerifyNftViewModel::class)
        observe(viewModel.getNonceData, this::onNonceLoaded)
        observe(viewModel.sendRawTransactionData, this::onRawTransactionSent)
        observe(viewModel.saveTransactionData, this::onTransactionSaved)
        observe(viewModel.failureData, this::onFailure)
        // Starts on the verification layout; loadNonce switches to the progress layout.
        setScreenType(isProgress = false)

        binding?.let { binding ->
            binding.verifyNftAssetName.text = asset.name
            binding.verifyNftAssetCollection.text = asset.collection.name
            binding.verifyNftAssetIcon.setLogo(asset.name, asset.preview)

            binding.verifyNftAccount.setTitle(getString(R.string.verify_transaction_from))
            binding.verifyNftAccount.setData(balanceInfo.accountName, balanceInfo.address)

            binding.verifyNftToAddress.text = recipient.address
            IdenticonHelper.setImage(
                binding.verifyNftToEmoticon, recipient,
                resources.getDimension(R.dimen.dimen_32dp).toInt()
            )

            // The progress layout is filled now, so it already shows the recipient and asset when
            // loadNonce makes it visible.
            IdenticonHelper.setImage(
                binding.verifyNftProgressEmoticon, recipient,
                resources.getDimension(R.dimen.dimen_32dp).toInt()
            )
            binding.verifyNftProgressAddress.text = recipient.address

            binding.verifyNftProgressName.text = asset.name
            binding.verifyProgressNftIcon.setIcon(asset.preview)

            // Maximum possible fee, not the fee actually charged: for example 100000 gas × 30 gwei
            // max fee gives 3×10^15 wei.
            val fee = transaction.gasLimit * transaction.maxFeePerGas
            val value = fee.toTokenValue()
            binding.verifyNftFeeSymbol.text = balanceInfo.symbol.lowercase()
            binding.verifyNftFeeAmount.text = value.formatMoney()
            // The fiat amount is the token fee multiplied by the account's token price.
            binding.verifyNftFeeFiat.text = TransactionFeeHelper.getFormattedFiatFee(
                requireContext(),
                R.string.send_input_less_than,
                value * balanceInfo.price,
                balanceInfo.currency,
                balanceInfo.exchangeRate
            )

            binding.verifyNftClose.setOnClickListener(this::onCloseClick)
            binding.verifyNftButton.setOnClickListener(this::onConfirmClick)
            binding.verifyNftAssetContainer.setOnClickListener(this::onAssetContainerClick)
            binding.verifyNftToContainer.setOnClickListener(this::onToContainerClick)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(v: View?) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(v: View?) {
        // Samsung storage signs by account index in onNonceLoaded and needs no decrypted key, so
        // it skips the PIN dialog; other storage waits for onAuthSuccess to supply the decrypting
        // helper.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            loadNonce()
        } else {
            AuthenticationDialogLauncher(
                R.string.verify_transaction_pin_title,
                R.string.verify_transaction_biometry_title
            ).apply {
                onCorrectPinEnteredListener = this@VerifyNftBottomSheet::onAuthSuccess
            }.launch(requireActivity(), childFragmentManager)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAssetContainerClick(v: View?) {
        // Flipping the checkbox first means the values read below are the new state.
        binding?.verifyNftAssetCheckbox?.let { container ->
            container.isChecked = !container.isChecked.nullToFalse()
        }

        // The container's selected state mirrors the checkbox so its look follows the tick.
        updateCheckBoxState(
            binding?.verifyNftAssetContainer,
            binding?.verifyNftAssetCheckbox?.isChecked.nullToFalse()
        )
        updateOkButtonState()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onToContainerClick(v: View?) {
        binding?.verifyNftToCheckbox?.let { container ->
            container.isChecked = !container.isChecked.nullToFalse()
        }

        updateCheckBoxState(
            binding?.verifyNftToContainer,
            binding?.verifyNftToCheckbox?.isChecked.nullToFalse()
        )
        updateOkButtonState()
    }

    /**
     * Shows the progress layout and loops the progress segment until the send result picks success
     * or fail; finishProgress is attached as the helper's finish listener.
     */
    private fun loadNonce() {
        setScreenType(isProgress = true)
        animateProgress()
        lottieHelper?.finishListener = { finishProgress() }
        viewModel.loadNonce(balanceInfo.address)
    }

    // Frame ranges of the progress animation: 0-105 progress loop, 106-120 success, 121-134 failure
    private fun animateFail() {
        lottieHelper?.single(121, 134)
    }

    private fun animateSuccess() {
        lottieHelper?.single(106, 120)
    }

    private fun animateProgress() {
        lottieHelper?.loop(0, 105)
    }

    /**
     * Reports the error and shows its message on the progress layout; it plays no animation
     * itself.
     */
    private fun onFailure(error: Failure?) {
        error?.let {
            ApplicationUtils.sendFailureToSentry(activity, error, "Send NFT error")
            binding?.verifyNftProgressError?.text = it.throwable?.let { throwable ->
                throwable.getMessage()
            }
        }
    }

    private fun setScreenType(isProgress: Boolean) {
        binding?.verifyNftProgressLayout?.isVisible = isProgress
        binding?.verifyNftLayout?.isVisible = !isProgress
    }

    private fun updateCheckBoxState(container: ViewGroup?, isChecked: Boolean) {
        container?.isSelected = isChecked
    }

    /**
     * Confirm is enabled only when both the asset and the recipient checkboxes are ticked; a
     * missing view counts as unticked.
     */
    private fun updateOkButtonState() {
        binding?.verifyNftButton?.isEnabled =
            binding?.verifyNftAssetCheckbox?.isChecked.nullToFalse() &&
                    binding?.verifyNftToCheckbox?.isChecked.nullToFalse()
    }

    private fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d("VerifyNftBottomSheet", "onNonceLoaded $nonce")
        // A null nonce means loading failed: the fail segment plays and nothing is signed.
        if (nonce == null) animateFail()
        nonce?.let {
            val network = MewEnvironment.current.network
            // Nonce and chain id go into the transaction before signing because both are covered
            // by the signature.
            transaction.nonce = it
            transaction.chainId = Preferences.persistent.blockchain.chainId.toBigInteger()
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                // The Samsung path signs by account index and hands the raw result to the view
                // model in the callback.
                SamsungBlockchainUtils.sign(balanceInfo.index, transaction) {
                    viewModel.sendRawTransaction(it)
                }
            } else {
                // The stored key is decrypted with the helper from onAuthSuccess; if no key is
                // stored for this address, nothing is signed or sent and the progress loop keeps
                // running.
                Preferences.wallet.getPrivateKey(balanceInfo.address.address)?.let { data ->
                    transaction.sign(
                        PrivateKey.createWithPrivateKey(
                            encryptHelper!!.decrypt(data).hexToByteArray(),
                            network
                        )
                    )
                    viewModel.sendRawTransaction(transaction.serialize())
                }
            }
        }
    }

    private fun onRawTransactionSent(data: String?) {
        MewLog.d("VerifyNftBottomSheet", "onRawTransactionSent $data")
        // Only a non-null result counts as sent; it sets the flag finishProgress reads and stores
        // the transaction both locally and through saveTransaction.
        if (data != null) {
            isTxnSentSuccess = true
            animateSuccess()
            viewModel.submitEvent(AnalyticsEvent.Id.NFT_SEND_CONFIRM_SUCCESS)
            viewModel.saveLocalTransaction(data, transaction)
            viewModel.saveTransaction(
                transaction.nonce, data, balanceInfo.address, recipient, asset
            )
        } else {
            animateFail()
        }
    }

    /**
     * The save result is only logged and does not change the UI.
     */
    private fun onTransactionSaved(result: Boolean?) {
        MewLog.d("VerifyNftBottomSheet", "onTransactionSaved $result")
    }

    /**
     * Haptic feedback fires only after a successful send.
     */
    private fun finishProgress() {
        if (isTxnSentSuccess) {
            VibrateUtils.hapticEffect(context)
        }
        // After a 500 ms delay the close waits until the fragment is resumed, then pops the main
        // activity's stack to its first entry and dismisses the sheet; the cast assumes the host
        // is MewWalletMainActivity.
        handler.postDelayed({
            addOnResumeListener {
                (activity as MewWalletMainActivity).fragmentTransactor.popToFirst()
                dismiss()
            }
        }, 500)
    }

    /**
     * Keeps the helper for onNonceLoaded, then starts loading on the UI thread, since loadNonce
     * changes views.
     */
    internal fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        activity?.runOnUiThread {
            loadNonce()
        }
    }
}
