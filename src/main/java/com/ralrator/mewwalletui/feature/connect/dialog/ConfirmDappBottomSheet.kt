/*
 * Shows a bottom sheet that asks the user to confirm or decline a transaction proposed by a dapp,
 * then signs it and returns the serialized bytes. onViewCreated reads the transaction from the
 * arguments and parses its call data into TransactionData and a ContractCallDisclosure. It then
 * sets the title and buttons and asks the view model for the account's balances. The balance,
 * market and gas price observers fill the shared fields tokenData, balances and baseGasPrice,
 * after which fillViewsOnResume draws the amount and fee rows and wires the confirm button.
 * Confirmation goes either to an external signer or through a PIN/biometric dialog into
 * onAuthSuccess, and the caller learns the outcome only through onTransactionConfirmed or
 * onTransactionDeclined.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.TransactionData
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.ContractCallDisclosure
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetConfirmDappBinding
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class ConfirmDappBottomSheet : BaseBindingBottomSheet<BottomSheetConfirmDappBinding>() {

    /**
     * Requires creation through newInstance: the argument is read on first use, and both a missing
     * value and an address that createEthereum rejects end in a NullPointerException.
     */
    private val address by lazy {
        val address = arguments?.getString(ADDRESS)!!
        Address.createEthereum(address)!!
    }
    /**
     * Account index, read only when the external signer is used in the confirm click handler.
     */
    private val index by lazy {
        arguments?.getInt(INDEX)!!
    }

    /**
     * Dapp name, substituted as %1$s into titles and warnings.
     */
    private val name by lazy {
        arguments?.getString(NAME)!!
    }

    /**
     * Token shown in the amount row. It is set from balances or market data, and replaced with the
     * default-contract token in fillViewsOnResume when the amount comes from the transaction's
     * value.
     */
    private var tokenData: TokenData? = null
    private var transactionData: TransactionData? = null
    /**
     * Assigned in onViewCreated before any other method reads it. onChangedFeeType changes its
     * gasPrice, and signing mutates it in place.
     */
    private lateinit var transaction: LegacyTransaction
    private var balances: List<ExtBalanceInfo> = listOf()
    /**
     * Zero until onGasPriceLoaded. The fee sheet can only be opened after that, so it never
     * receives the zero.
     */
    private var baseGasPrice: BigInteger = BigInteger.ZERO
    /**
     * Null until the user picks a fee; passed back into the fee sheet so that sheet gets the
     * current choice.
     */
    private var transactionFeeType: TransactionFeeType? = null
    /**
     * Replaced in onViewCreated from the transaction's recipient and data.
     */
    private var contractCallDisclosure: ContractCallDisclosure = ContractCallDisclosure.None

    /**
     * First access, from onViewCreated, creates the view model and registers the three observers
     * once, before any load is requested.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ConfirmTransactionViewModel::class.java].also {
            observe(it.getBalanceInfoData, ::onBalanceInfoLoaded)
            observe(it.getMarketTokenData, ::onMarketTokenLoaded)
            observe(it.getGasPriceData, ::onGasPriceLoaded)
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetConfirmDappBinding {
        return BottomSheetConfirmDappBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    /**
     * Both onBalanceInfoLoaded and onMarketTokenLoaded end here; drawing is handed to
     * addOnResumeListener.
     */
    private fun fillViews() {
        addOnResumeListener(::fillViewsOnResume)
    }

    private fun fillViewsOnResume() {
        // Native-coin balance, found by its default contract; it also supplies the fiat price of
        // the fee.
        val token = balances.firstOrNull { it.contract.isDefault }

        // A zero-value call with an amount-bearing selector moves tokens, not coin, so the amount
        // comes from the call data with the token's decimals (18 when unknown), and the title
        // switches to the approve wording. Otherwise the coin value is shown and tokenData becomes
        // the default-contract token.
        val amount = if (transaction.value == BigInteger.ZERO && transactionData.isAmountBearing) {
            val decimals = tokenData?.decimals ?: 18
            val amountRaw = transactionData?.amount?.toTokenValue(decimals) ?: BigDecimal.ZERO
            val title = getString(R.string.confirm_dapp_title_approve).replace("%1\$s", name)
            binding?.confirmDappTitle?.setText(StringUtils.fromHtml(title))
            amountRaw
        } else {
            val decimals18 = transaction.value.toTokenValue()
            tokenData = token?.run { TokenData(this) }
            decimals18
        }

        MewLog.d(TAG, "amount=${amount.formatMoney()}, symbol: ${tokenData?.symbol}, price: ${tokenData?.price}")

        binding?.confirmDappDeposit?.binding?.viewDepositTitle?.isVisible = false
        binding?.confirmDappDeposit?.setData(token?.accountName, address)

        // The token row needs both an amount-bearing selector and resolved token data.
        binding?.confirmDappTokenContainer?.isVisible = transactionData.isAmountBearing && tokenData != null

        // True only for a SetApprovalForAll disclosure that grants approval; used below to keep
        // the NFT warning visible.
        val approved = (contractCallDisclosure as? ContractCallDisclosure.SetApprovalForAll)?.approved == true

        tokenData?.let { token ->
            val isAllowance = contractCallDisclosure is ContractCallDisclosure.Erc20Approval
            // An Erc20Approval overwrites the title once more, with the upper-cased symbol as
            // %2$s.
            if (isAllowance) {
                binding?.confirmDappTitle?.let {
                    val title = getString(R.string.confirm_dapp_title_allow).replace("%1\$s", name)
                        .replace("%2\$s", token.symbol.uppercase())
                    it.text = StringUtils.fromHtml(title)
                }
            }

            binding?.confirmDappTransactionWarning?.setTokenMetadata(token.symbol, token.decimals)
            binding?.confirmDappTokenLogo?.setLogo(token.symbol, token.logo)

            val amountFiat = token.price.multiply(amount)
            // BigDecimal.TEN.scaleByPowerOfTen(6) is 10,000,000. With a price of 1, an amount of
            // 20,000,000 shows "unlimited", puts the raw token amount in the fiat row (hidden for
            // allowances) and shows the warning. An amount of 500 shows 500 and its fiat value.
            if (amountFiat >= BigDecimal.TEN.scaleByPowerOfTen(6)) {
                binding?.confirmDappAmount?.setText(R.string.confirm_dapp_unlimited)

                binding?.confirmDappAmountFiat?.isVisible = !isAllowance
                binding?.confirmDappAmountFiat?.text = amount.formatMoney(token.symbol)

                binding?.confirmDappWarningContainer?.isVisible = transactionData != null
                binding?.confirmDappWarningText?.let {
                    it.text =
                        StringUtils.fromHtml(getString(R.string.confirm_dapp_warning_text, name))
                }
            } else {
                binding?.confirmDappSymbol?.text = token.symbol.lowercase()
                binding?.confirmDappAmount?.text = amount.formatMoney()
                binding?.confirmDappAmountFiat?.text = token.currency.formatAndShowSmallerCent(
                    amountFiat,
                    token.exchangeRate,
                    true
                )
                // Hides the warning only when no approve-all grant from
                // setupContractCallDisclosure put it there.
                if (!approved) {
                    binding?.confirmDappWarningContainer?.isGone = true
                }
            }
        } ?: run {
            // No token data: the row shows a zero amount, no fiat value, and the native coin's
            // symbol and logo, or an empty symbol when that balance is missing.
            binding?.confirmDappAmountFiat?.isGone = true
            binding?.confirmDappAmount?.text = BigDecimal.ZERO.formatMoney()
            val symbol = token?.symbol?.lowercase() ?: ""
            binding?.confirmDappSymbol?.text = symbol
            binding?.confirmDappTokenLogo?.setLogo(symbol, token?.logo)
        }

        val marketPrice = token?.price ?: BigDecimal.ZERO
        // Example: a gas price converting to 0.000000025 times a gas limit of 21000 gives
        // 0.000525, which four-place CEILING rounding turns into 0.0006.
        val gasPrice = transaction.gasPrice.toTokenValue()
        val fee = gasPrice.multiply(transaction.gasLimit.toBigDecimal()).setScale(4, RoundingMode.CEILING)
        val firstBalance = balances.first()

        // The row starts as ECONOMY. Its fiat column is the fee times the native coin's price,
        // shown in the first balance's currency and rate.
        binding?.confirmDappFeeData?.setData(
            TransactionFeeType.ECONOMY,
            fee.multiply(marketPrice),
            fee,
            firstBalance.currency,
            firstBalance.exchangeRate,
            getString(R.string.verify_transaction_fee)
        )

        binding?.confirmDappOk?.setOnClickListener {
            // Re-checks the acknowledgment gate, so a tap without acknowledgment does nothing even
            // if the button was left enabled.
            if (contractCallDisclosure.requiresAcknowledgment &&
                binding?.confirmDappTransactionWarning?.isAcknowledged() != true
            ) {
                return@setOnClickListener
            }
            // For Samsung key storage, signing happens in SamsungBlockchainUtils and skips the
            // PIN/biometric dialog; the signed bytes, or a decline when there are none, are
            // delivered on resume.
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                // The external signer gets the account index and the unsigned transaction; this
                // path never reads the encrypted key from Preferences.
                SamsungBlockchainUtils.sign(index, transaction) { signed ->
                    addOnResumeListener {
                        if (signed != null) {
                            onTransactionConfirmed?.invoke(signed)
                        } else {
                            onTransactionDeclined?.invoke()
                        }
                        dismiss()
                    }
                }
                return@setOnClickListener
            }
            // Other storage types authenticate first; the listener receives the helper that can
            // decrypt the stored key.
            val launcher = AuthenticationDialogLauncher(
                R.string.confirm_transaction_pin_title,
                R.string.confirm_transaction_biometry_title
            )
            launcher.setOnCorrectPinEnteredListener(::onAuthSuccess)
            launcher.launch(requireActivity(), childFragmentManager)
        }
    }

    /**
     * Both integrity checks must pass before the key is read. Otherwise the corrupted-keys dialog
     * is shown and neither callback fires. The sheet is dismissed on every path.
     */
    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        val isKeysIntegral = KeyIntegrityUtils.isAccessKeyAlive(requireContext())
        if (isKeysIntegral && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            val encPk = Preferences.wallet.getPrivateKey(address.address)
            // Without a stored encrypted key, the request is declined and the sheet dismissed.
            if (encPk != null) {
                // The decrypted hex becomes raw key bytes, and the key is bound to the current
                // network for signing.
                val decPk = encryptHelper.decrypt(encPk).hexToByteArray()
                transaction.sign(
                    PrivateKey.createWithPrivateKey(decPk, MewEnvironment.current.network)
                )

                // sign mutates transaction, so serialize yields the signed bytes, including any
                // gas price chosen in the fee sheet.
                onTransactionConfirmed?.invoke(transaction.serialize()!!)
            } else {
                onTransactionDeclined?.invoke()
            }
        } else {
            getMainActivity()?.showCorruptedKeysDialog()
        }
        dismiss()
    }

    /**
     * Set by the caller after newInstance; kept only in memory, not in the arguments.
     */
    var onTransactionConfirmed: ((ByteArray) -> Unit)? = null

    var onTransactionDeclined: (() -> Unit)? = null

    /**
     * A null result is ignored. The token is chosen by contract address, then either market data
     * is requested or the views are drawn at once; the gas price is requested in both cases.
     */
    private fun onBalanceInfoLoaded(balances: List<ExtBalanceInfo>?) {
        if (balances != null) {
            this.balances = balances

            // Token contract from the call data, otherwise the transaction's recipient
            val token = tokenContract(transactionData) ?: transaction.to?.address?.lowercase()

            // Contracts are compared in lower case, so checksummed and lower-case addresses match.
            val tokenBalanceInfo = this.balances.find {
                it.contract.useOrDefault().lowercase() == token?.lowercase()
            }
            this.tokenData = tokenBalanceInfo?.run { TokenData(this) }

            // Example: an amount-bearing call on a contract the account holds no balance for
            // triggers a market lookup, and onMarketTokenLoaded then calls fillViews.
            if (transactionData.isAmountBearing && tokenData == null && token != null) {
                viewModel.loadMarketInfo(Address.createRaw(token))
            } else {
                fillViews()
            }

            viewModel.loadGasPrice()
        }
    }

    /**
     * Ignored when there is no default-contract balance. The fee is recomputed from baseGasPrice
     * with the same four-place CEILING rounding as fillViewsOnResume.
     */
    private fun onChangedFeeType(feeType: TransactionFeeType) {
        val token = balances.find { it.contract.isDefault } ?: return

        transactionFeeType = feeType

        val gasPrice = feeType.calculateFee(baseGasPrice)
        val fee = gasPrice.multiply(transaction.gasLimit.toBigDecimal()).setScale(4, RoundingMode.CEILING)

        binding?.confirmDappFeeData?.setData(
            feeType,
            fee.multiply(token.price),
            fee,
            token.currency,
            token.exchangeRate,
            getString(R.string.verify_transaction_fee)
        )

        // Converted back to integer units and written into the transaction, so both signing paths
        // sign with the chosen fee.
        transaction.gasPrice = gasPrice.toTokenBalance()
    }

    private fun onGasPriceLoaded(gasPrice: BigInteger?) {
        if (gasPrice != null) {
            this.baseGasPrice = gasPrice
            // The fee row becomes clickable only once a base price exists; a later emission
            // replaces the base and wires the click again.
            binding?.confirmDappFeeData?.clickWithDebounce { onGasPriceLoadedAction() }
        }
    }

    /**
     * Opens the fee sheet for the native coin with the current fee type, base price and gas limit.
     * The choice comes back through onChangedFeeType.
     */
    private fun onGasPriceLoadedAction() {
        val token = balances.first { it.contract.isDefault }
            .run { BalanceInfo(this) }

        TransactionFeeBottomSheet.newInstance(
            TransactionDescription(
                token,
                transactionFeeType,
                baseGasPrice.toTokenValue(),
                transaction.gasLimit,
                BigDecimal.ZERO,
                token.price,
                BigInteger.ZERO
            )
        ).apply { setCallback(::onChangedFeeType) }.show(childFragmentManager)
    }

    private fun onMarketTokenLoaded(token: MarketItem?) {
        // A null item leaves tokenData null, so the amount row falls back to the zero display.
        tokenData = token?.run { TokenData(this) }
        fillViews()
    }

    private val TransactionData?.isAmountBearing: Boolean
        get() = this?.function in listOf("0xa9059cbb", "0x095ea7b3", "0xe8eda9df", "0xa415bcad", "0x69328dec")

    /**
     * For the first two selectors the token is the called contract itself. For the other three it
     * is the address read from the call data. Anything else gives null, and onBalanceInfoLoaded
     * then falls back to the recipient.
     */
    private fun tokenContract(transactionData: TransactionData?): String? =
        when (transactionData?.function) {
            "0xa9059cbb", "0x095ea7b3" -> transaction.to?.address?.lowercase()
            "0xe8eda9df", "0xa415bcad", "0x69328dec" -> transactionData.address.lowercase()
            else -> null
        }

    /**
     * Called once from onViewCreated. The two matched selectors get approve titles and an Allow
     * button; every other function gets the verify title and Confirm.
     */
    private fun setScreenType(function: String?) {
        binding?.confirmDappSignIcon?.isVisible = false
        binding?.confirmDappFeeData?.isVisible = true
        if (function == "0x095ea7b3") {
            binding?.confirmDappTitle?.let {
                val title = getString(R.string.confirm_dapp_title_approve).replace("%1\$s", name)
                it.text = StringUtils.fromHtml(title)
            }
            binding?.confirmDappAccountCard?.isVisible = true
            binding?.confirmDappDecline?.setText(R.string.confirm_dapp_decline)
            binding?.confirmDappOk?.setText(R.string.confirm_dapp_allow)
        } else if (function == "0xa22cb465") {
            binding?.confirmDappTitle?.let {
                val title = getString(R.string.confirm_dapp_title_approve_all).replace("%1\$s", name)
                it.text = StringUtils.fromHtml(title)
            }
            binding?.confirmDappAccountCard?.isVisible = true
            binding?.confirmDappDecline?.setText(R.string.confirm_dapp_decline)
            binding?.confirmDappOk?.setText(R.string.confirm_dapp_allow)
        } else {
            binding?.confirmDappTitle?.let {
                val title = getString(R.string.confirm_dapp_title_verify).replace("%1\$s", name)
                it.text = StringUtils.fromHtml(title)
            }
            binding?.confirmDappAccountCard?.isVisible = true
            binding?.confirmDappDecline?.setText(R.string.confirm_dapp_decline)
            binding?.confirmDappOk?.setText(R.string.confirm_dapp_confirm)
        }

        // fillViewsOnResume later narrows this to cases where token data was also found.
        binding?.confirmDappTokenContainer?.isVisible = transactionData.isAmountBearing
    }

    private fun setupActionTarget(binding: BottomSheetConfirmDappBinding) {
        // Only an Erc20Transfer disclosure yields a recipient row.
        val actionTarget = when (val disclosure = contractCallDisclosure) {
            is ContractCallDisclosure.Erc20Transfer -> R.string.transaction_target_recipient to disclosure.recipient
            else -> null
        }
        binding.confirmDappActionTarget.isGone = actionTarget == null
        if (actionTarget != null) {
            val (titleRes, actionAddress) = actionTarget
            binding.confirmDappActionTarget.setTitle(getString(titleRes))
            // Prefers the address rebuilt by createEthereum and keeps the original when that
            // returns null.
            val resolvedAddress = Address.createEthereum(actionAddress.address) ?: actionAddress
            binding.confirmDappActionTarget.setData(null, resolvedAddress, true)
        }
    }

    private fun setupContractCallDisclosure() {
        val binding = binding ?: return

        // Standard covers everything except an Erc20Approval and a granting SetApprovalForAll, so
        // a SetApprovalForAll with approved false is standard.
        val isApproveAll = (contractCallDisclosure as? ContractCallDisclosure.SetApprovalForAll)?.approved == true
        val isStandard = contractCallDisclosure !is ContractCallDisclosure.Erc20Approval && !isApproveAll
        // Standard calls show destination, action target and the acknowledgment warning, and gate
        // the OK button. The others hide these rows and enable OK, and an approve-all grant adds
        // the NFT warning.
        if (isStandard) {
            val destination = transaction.to?.let { Address.createEthereum(it.address) ?: it }
            // Hidden when the call carries no data or has no recipient.
            binding.confirmDappDestination.isGone = transaction.data.isEmpty() || destination == null
            if (destination != null) {
                binding.confirmDappDestination.setTitle(getString(R.string.transaction_destination_contract))
                binding.confirmDappDestination.setData(null, destination, true)
            }
            setupActionTarget(binding)
            // Every acknowledgment change re-runs the gate on the OK button.
            binding.confirmDappTransactionWarning.onAcknowledgedChanged = { updateConfirmButtonState() }
            binding.confirmDappTransactionWarning.setDisclosure(
                contractCallDisclosure,
                name,
                Preferences.persistent.blockchain
            )
            updateConfirmButtonState()
            return
        }

        binding.confirmDappDestination.isGone = true
        binding.confirmDappActionTarget.isGone = true
        binding.confirmDappTransactionWarning.isGone = true
        binding.confirmDappOk.isEnabled = true
        if (isApproveAll) {
            binding.confirmDappWarningContainer.isVisible = true
            binding.confirmDappWarningText.text =
                StringUtils.fromHtml(getString(R.string.confirm_dapp_warning_text_nft, name))
        }
    }

    /**
     * OK is enabled when the disclosure needs no acknowledgment or the warning has been
     * acknowledged. Does nothing once the view is gone.
     */
    private fun updateConfirmButtonState() {
        val binding = binding ?: return
        val gateSatisfied =
            !contractCallDisclosure.requiresAcknowledgment || binding.confirmDappTransactionWarning.isAcknowledged()
        binding.confirmDappOk.isEnabled = gateSatisfied
    }

    /**
     * A missing or non-legacy transaction dismisses the sheet without either callback. The call
     * data is parsed before setScreenType and setupContractCallDisclosure because both read it.
     * The balance request comes last and starts the asynchronous chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transaction = arguments?.getParcelableSafely(TRANSACTION, Transaction::class.java)
        if (transaction != null) {
            this.transaction = transaction as? LegacyTransaction ?: run {
                dismiss()
                return
            }

            // Close and decline both report a decline before dismissing.
            binding?.confirmDappClose?.setOnClickListener {
                onTransactionDeclined?.invoke()
                dismiss()
            }
            binding?.confirmDappDecline?.setOnClickListener {
                onTransactionDeclined?.invoke()
                dismiss()
            }

            transactionData = TransactionData.create(this.transaction.data)
            contractCallDisclosure =
                ContractCallDisclosure.from(this.transaction.to, this.transaction.data)
            val blockchain = Preferences.persistent.blockchain
            binding?.confirmDappNetworkIcon?.setImageResource(blockchain.getNetworkIcon())
            binding?.confirmDappNetworkName?.text = blockchain.title
            setScreenType(transactionData?.function)
            setupContractCallDisclosure()
            viewModel.getBalanceInfo(address)
        } else {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.RoundedEdgeToEdgeBottomSheetDialog

    override val fragmentTag: String
        get() = TAG

    override val navigationBarColor: Int
        /**
         * Transparent navigation bar, used with the edge-to-edge theme above.
         */
        @ColorRes
        get() = android.R.color.transparent

    companion object {

        private const val TRANSACTION = "transaction"
        private const val ADDRESS = "address"
        private const val INDEX = "index"
        private const val NAME = "name"
        /**
         * Used both for logging and as fragmentTag.
         */
        private const val TAG = "ConfirmTransactionBottomSheet"

        /**
         * All four values go into the arguments, where the lazy properties and onViewCreated read
         * them. The callbacks must be set separately on the returned sheet.
         */
        fun newInstance(
            address: String,
            index: Int,
            transaction: Transaction,
            name: String,
        ): ConfirmDappBottomSheet {
            return ConfirmDappBottomSheet().apply {
                arguments = bundleOf(
                    TRANSACTION to transaction,
                    INDEX to index,
                    ADDRESS to address,
                    NAME to name
                )
            }
        }
    }

    /**
     * Display values shared by the balance and market sources. decimals may be null, in which case
     * fillViewsOnResume uses 18.
     */
    data class TokenData(
        val decimals: Int?,
        val symbol: String,
        val logo: String?,
        val price: BigDecimal,
        val currency: AppCurrency,
        val exchangeRate: BigDecimal
    ) {
        constructor(data: ExtBalanceInfo) : this(
            data.decimals,
            data.symbol,
            data.logo,
            data.price,
            data.currency,
            data.exchangeRate
        )

        /**
         * The market icon becomes the logo, and a missing price counts as zero, so the fiat values
         * come out as zero.
         */
        constructor(data: MarketItem) : this(
            data.decimals,
            data.symbol,
            data.icon,
            data.price ?: BigDecimal.ZERO,
            data.currency,
            data.exchangeRate
        )
    }
}
