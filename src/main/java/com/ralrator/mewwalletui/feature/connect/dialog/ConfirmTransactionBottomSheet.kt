/*
 * Shows a bottom sheet that asks the user to confirm a transaction sent from a given address, then
 * signs it and hands the signed bytes to a callback set by the caller. newInstance puts the
 * address and transaction into the arguments. onViewCreated reads them back, resolves the chain
 * from the chainId and either asks the view model for balances or calls onBalanceInfoLoaded(null)
 * directly; that method picks one balance entry and passes it to fillViews. fillViews shows the
 * amount, recipient, network and fiat price, and keeps OK disabled until all three rows are
 * ticked. OK signs through the Samsung path or, after PIN or biometric authentication, in
 * onAuthSuccess; both paths report through a callback and then dismiss.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.TransactionData
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toChecksumAddress
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.BottomSheetConfirmTransactionBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import java.math.BigDecimal
import java.math.BigInteger

class ConfirmTransactionBottomSheet :
    BaseBindingBottomSheet<BottomSheetConfirmTransactionBinding>() {

    companion object {
        private const val TRANSACTION_KEY = "transaction"
        private const val ADDRESS_KEY = "address"

        /**
         * Both values go into the arguments bundle because onViewCreated reads each one with !!. A
         * sheet created without this factory therefore throws there.
         */
        fun newInstance(address: String, transaction: Transaction): ConfirmTransactionBottomSheet {
            return ConfirmTransactionBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(TRANSACTION_KEY, transaction)
                    putString(ADDRESS_KEY, address)
                }
            }
        }
    }

    /**
     * These are plain properties and are not stored in the arguments, so the caller must set them
     * on the instance it shows. When one is null, that outcome is dropped silently.
     */
    var onTransactionConfirmed: ((ByteArray) -> Unit)? = null
    var onTransactionDeclined: (() -> Unit)? = null

    /**
     * The balance observer is attached on first access. onViewCreated touches viewModel only when
     * a blockchain was resolved, so no observation starts otherwise.
     */
    private val viewModel: ConfirmTransactionViewModel by lazy {
        val model = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ConfirmTransactionViewModel::class]
        observe(model.getBalanceInfoData, ::onBalanceInfoLoaded)
        model
    }
    private lateinit var transaction: Transaction
    private lateinit var address: Address
    /**
     * Stays null when the chainId is missing or the lookup does not recognise it; fillViews then
     * falls back to Network for the title and to resource 0 for the icon.
     */
    private var blockchain: Blockchain? = null
    /**
     * Decoded call data. Its function field decides whether the transaction is treated as a token
     * transfer, both here and in onBalanceInfoLoaded.
     */
    private var transactionData: TransactionData? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetConfirmTransactionBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun getFragmentTag(): String = "ConfirmTransactionBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            confirmTransactionClose.setOnClickListener {
                onTransactionDeclined?.invoke()
                dismiss()
            }

            confirmTransactionDecline.setOnClickListener {
                onTransactionDeclined?.invoke()
                dismiss()
            }

            confirmTransactionWalletAddress.typeface = Typeface.createFromAsset(
                requireContext().assets,
                "fonts/RobotoMono-Regular.ttf"
            )
        }
        // A missing address argument or a null result from createEthereum throws here, before any
        // views are filled.
        address = Address.createEthereum(arguments?.getString(ADDRESS_KEY)!!)!!
        transaction = arguments?.getParcelableSafely(
            TRANSACTION_KEY,
            Transaction::class.java
        )!!
        transactionData = TransactionData.create(transaction.data)

        // A missing chainId becomes -1 before the lookup; any null result takes the else branch
        // below.
        blockchain = Blockchain
            .getBlockchainOrNull(transaction.chainId?.toInt() ?: -1)

        // Without a blockchain, no balance is loaded: the symbol shows the unknown string and the
        // price row is hidden.
        if (blockchain != null) {
            viewModel.getBalanceInfo(address, blockchain!!)
        } else {
            onBalanceInfoLoaded(null)
        }
    }

    private fun fillViews(balanceInfo: ExtBalanceInfo?) {
        binding?.run {
            val amount: BigDecimal
            val addressTo: Address?

            // 0xa9059cbb is the ERC-20 transfer(address,uint256) selector
            if (transaction.value == BigInteger.ZERO && transactionData?.function == "0xa9059cbb") {
                // With balance info, the raw call-data amount is converted with the token's
                // decimals. Without it, the raw integer is shown unscaled, so 1500000 stays
                // 1500000 in value (stripTrailingZeros only changes its scale).
                amount = if (balanceInfo != null) {
                    transactionData!!.amount.toTokenValue(balanceInfo.decimals)
                } else {
                    BigDecimal(transactionData!!.amount).stripTrailingZeros()
                }
                // For a token transfer, transaction.to is the token contract, so the displayed
                // recipient comes from the call data instead.
                addressTo = Address.createRaw(transactionData!!.address)
            } else {
                amount = transaction.value.toTokenValue()
                addressTo = transaction.to
            }

            if (balanceInfo != null) {
                confirmTransactionAmountLogo.setLogo(balanceInfo.symbol, balanceInfo.logo)
            }
            confirmTransactionAmount.text = amount.formatMoney()

            // The fallback string is lowercased too, so the display is consistent whichever source
            // is used.
            confirmTransactionAmountSymbol.text = (balanceInfo?.symbol
                ?: getString(R.string.confirm_transaction_unknown)).lowercase()
            confirmTransactionWalletAddress.text = addressTo?.toChecksumAddress()

            // Resource 0 leaves the ImageView with no drawable when no blockchain is resolved.
            confirmTransactionNetworkIcon.setImageResource(
                blockchain?.getBlockchainIcon() ?: 0
            )
            confirmTransactionNetwork.text =
                blockchain?.title
                    ?: Network.findByChaidId(transaction.chainId)?.title
                    ?: getString(R.string.confirm_transaction_network_unknown)

            confirmTransactionOk.setOnClickListener {
                if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                    // The balance entry's index selects the signer account; it falls back to 0
                    // when no entry matched.
                    SamsungBlockchainUtils.sign(balanceInfo?.index ?: 0, transaction) { data ->
                        MewLog.d(
                            "ConfirmTransactionBottomSheet",
                            "Signature ${data?.toHexString()}"
                        )

                        // Handing over the result and dismissing wait until the sheet is resumed,
                        // since the signing callback can arrive while the fragment is not in the
                        // foreground. A null signature counts as declining.
                        addOnResumeListener {
                            if (data != null) {
                                onTransactionConfirmed?.invoke(data)
                            } else {
                                onTransactionDeclined?.invoke()
                            }
                            dismiss()
                        }
                    }
                } else {
                    AuthenticationDialogLauncher(
                        R.string.confirm_transaction_pin_title,
                        R.string.confirm_transaction_biometry_title
                    ).apply {
                        setOnCorrectPinEnteredListener(::onAuthSuccess)
                        launch(requireActivity(), childFragmentManager)
                    }
                }
            }

            if (balanceInfo == null) {
                confirmTransactionAmountPrice.visibility = View.GONE
            } else {
                // The fiat value is the unit price times the displayed amount, so a price of 2
                // with amount 1.5 gives 3 before the exchange rate and currency formatting are
                // applied.
                val price = balanceInfo.currency.formatAndShowSmallerCent(
                    balanceInfo.price * amount,
                    balanceInfo.exchangeRate,
                    true
                )
                confirmTransactionAmountPrice.text = price
                confirmTransactionAmountPrice.visibility = View.VISIBLE
            }

            // Resets the three row backgrounds to the unchecked look. The checkboxes themselves
            // are not cleared, so updateOkButtonState reads their current values.
            updateCheckBoxState(confirmTransactionNetworkContainer, false)
            updateCheckBoxState(confirmTransactionWalletContainer, false)
            updateCheckBoxState(confirmTransactionAmountContainer, false)
            updateOkButtonState()

            // Each row toggles its checkbox, copies the new value to the row container, then
            // recomputes whether OK may be pressed.
            confirmTransactionNetworkClickable.setOnClickListener {
                confirmTransactionNetworkCheckbox.isChecked =
                    !confirmTransactionNetworkCheckbox.isChecked
                updateCheckBoxState(
                    confirmTransactionNetworkContainer,
                    confirmTransactionNetworkCheckbox.isChecked
                )
                updateOkButtonState()
            }

            confirmTransactionWalletClickable.setOnClickListener {
                confirmTransactionWalletCheckbox.isChecked =
                    !confirmTransactionWalletCheckbox.isChecked
                updateCheckBoxState(
                    confirmTransactionWalletContainer,
                    confirmTransactionWalletCheckbox.isChecked
                )
                updateOkButtonState()
            }

            confirmTransactionAmountClickable.setOnClickListener {
                confirmTransactionAmountCheckbox.isChecked =
                    !confirmTransactionAmountCheckbox.isChecked
                updateCheckBoxState(
                    confirmTransactionAmountContainer,
                    confirmTransactionAmountCheckbox.isChecked
                )
                updateOkButtonState()
            }

            // When the recipient is unknown, no identicon is drawn and the view keeps whatever
            // image it already had.
            if (addressTo != null) {
                IdenticonHelper.setImage(
                    confirmTransactionWalletEmoticon,
                    addressTo,
                    resources.getDimension(R.dimen.dimen_32dp).toInt()
                )
            }
        }
    }

    /**
     * Enabled and selected both mirror the checkbox, so the container's state-based drawables
     * follow the tick.
     */
    private fun updateCheckBoxState(container: ViewGroup, isChecked: Boolean) {
        container.isEnabled = isChecked
        container.isSelected = isChecked
    }

    /**
     * OK is enabled only when network, wallet and amount are all ticked; clearing any one disables
     * it again.
     */
    private fun updateOkButtonState() {
        binding?.apply {
            val isAllCheckboxesChecked = confirmTransactionNetworkCheckbox.isChecked
                    && confirmTransactionWalletCheckbox.isChecked
                    && confirmTransactionAmountCheckbox.isChecked

            confirmTransactionOk.isEnabled = isAllCheckboxesChecked
        }
    }

    /**
     * Called by the authentication launcher after a correct PIN or biometric check. Every branch
     * ends in dismiss(). When the integrity check fails, neither callback is invoked and only the
     * corrupted-keys dialog is shown.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        val isIntegrityValid = KeyIntegrityUtils.isAccessKeyAlive(requireContext())
                && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)
        if (isIntegrityValid) {
            // The stored key is looked up by the sender address that newInstance put into the
            // arguments.
            val accountKey = Preferences.wallet.getPrivateKey(address.address)
            // When no key is stored for this address, the request is declined and the sheet is
            // dismissed below.
            accountKey?.run {
                // The stored value is decrypted to a hex string and turned into raw key bytes
                // before a PrivateKey is built from them.
                val key = encryptHelper.decrypt(this).hexToByteArray()
                MewLog.d("ConfirmTransactionBottomSheet", "transaction=$transaction")
                transaction.sign(PrivateKey.createWithPrivateKey(key, Network.ETHEREUM))

                // The bytes handed over are read from the transaction after sign has run on it; a
                // null serialization throws here.
                onTransactionConfirmed?.invoke(transaction.serialize()!!)
            }
            if (accountKey == null) onTransactionDeclined?.invoke()
        } else {
            mainActivity?.showCorruptedKeysDialog()
        }
        dismiss()
    }

    /**
     * For a token transfer, the entry whose contract matches transaction.to is chosen; otherwise
     * the default-contract entry is used. A null list or no match gives null, which fillViews
     * treats as having no balance info.
     */
    private fun onBalanceInfoLoaded(list: List<ExtBalanceInfo>?) {
        val balanceInfo = if (transactionData?.function == "0xa9059cbb") {
            list?.firstOrNull { it.contract.address == transaction.to?.address }
        } else {
            list?.firstOrNull { it.contract.isDefault }
        }
        fillViews(balanceInfo)
    }
}
