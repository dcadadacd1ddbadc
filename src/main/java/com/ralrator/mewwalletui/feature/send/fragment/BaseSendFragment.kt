/*
 * Drives the amount-entry screen for sending an asset. It reads the sender, recipient contact,
 * optional asset contract and optional amount from fragment arguments, and loads balances through
 * two view models; the user then picks an asset and types an amount on a custom keyboard. Every
 * edit of the main field runs updateValues, which refreshes the second (fiat or token) field,
 * clamps to the spendable max, trims extra decimals, updates the total and the send button, and
 * then posts a fee estimate. On Solana the fragment builds and simulates transactions itself,
 * using account lookups to fill token-transfer info and compute units; elsewhere fees and
 * transactions come from the abstract methods. The send button builds the transaction and opens a
 * verification sheet.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.SolanaAccountInfoResponse
import com.ralrator.mewwalletbl.data.SolanaPriorityFeeLevels
import com.ralrator.mewwalletbl.data.SolanaSimulateTransactionResponse
import com.ralrator.mewwalletbl.data.api.AddressType
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.core.extension.removeHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.solana.AssociatedTokenProgram
import com.ralrator.mewwalletkit.solana.ComputeBudgetProgram
import com.ralrator.mewwalletkit.solana.SystemProgram
import com.ralrator.mewwalletkit.solana.TokenProgram
import com.ralrator.mewwalletkit.solana.Transaction
import com.ralrator.mewwalletkit.solana.associatedTokenAddress
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.changeColor
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.divideOrZero
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.isBuidl
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.extension.sol_getPublicKey
import com.ralrator.mewwalletui.core.extension.subStringEllipsized
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.callback.SeekBarCallback
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentSendInputAmountBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.exchange.util.KeyboardHelper
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.send.adapter.AvailableAssetsAdapter
import com.ralrator.mewwalletui.feature.send.data.SolanaTokenTransferInfo
import com.ralrator.mewwalletui.feature.send.data.VerifySendTxData
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale

/**
 * Gas limit for default-contract assets. onChangedAsset resets gasLimit to it, and
 * onEstimatedGasLoaded replaces it with an estimate.
 */
private val GAS_LIMIT_DEFAULT: BigInteger = BigInteger.valueOf(21000)
/**
 * Gas limit that onChangedAsset applies when the picked asset is not the default contract.
 */
private val GAS_LIMIT_TOKENS: BigInteger = BigInteger.valueOf(200000)

abstract class BaseSendFragment : BaseBindingActivityFragment<FragmentSendInputAmountBinding>(),
    BlockchainUiCallback {

    companion object {

        /**
         * Picks the concrete fragment from the persisted blockchain: BSC gets SendFragment and
         * every other chain, Solana included, gets EthSendFragment. The bundle keys must match the
         * ones read back later ("from", "contact", "asset_contract", "amount"). Null optional
         * values are not written, so the readers get null for them.
         */
        fun newInstance(
            accountAddress: Address,
            contact: Contact,
            assetContract: Address? = null,
            amount: BigInteger? = null
        ): BaseSendFragment {
            val fragment = when (Preferences.persistent.blockchain) {
                Blockchain.BSC -> {
                    SendFragment()
                }
                else -> EthSendFragment()
            }

            fragment.arguments = Bundle().apply {
                putParcelable("from", accountAddress)
                putParcelable("contact", contact)
                if (assetContract != null) {
                    putParcelable("asset_contract", assetContract)
                }

                if (amount != null) {
                    putSerializable("amount", amount)
                }

            }
            return fragment
        }

    }

    // Assigned in onViewCreated; touching it earlier throws because it is lateinit.
    lateinit var viewModel: SendInputAmountViewModel
    // Calls onBalanceUpdated when a refresh finishes, and that re-reads the cached balances for
    // addressFrom.
    private val balanceUpdateHelper = BalanceUpdateHelper(::onBalanceUpdated)

    // Set from the "from" argument in onViewCreated and replaced by setAccount. onBalanceLoaded
    // ignores results for any other address.
    lateinit var addressFrom: Address
    // Main-looper handler for the delayed caret move and the delayed close after a blockchain
    // change.
    private val handler = Handler(Looper.getMainLooper())
    // Stays null until onTypeAddressReceived succeeds. checkInputAmount only enables the send
    // button once it is set, and the send click unwraps it with !!.
    private var addressType: AddressType? = null

    private var accountName: String = ""
    // Lazy read of the "contact" argument; throws on first access if the argument is missing.
    val contact: Contact by lazy {
        arguments?.getParcelableSafely("contact", Contact::class.java)!!
    }

    private val primaryLabel by lazy {
        requireContext().getColor(R.color.primary_label)
    }

    // Lower bound for the amount text size, used by setupMainTextSize and fitTextSizeToMaxButton.
    private val textSizeMin by lazy {
        resources.getDimension(R.dimen.text_size_fixed_20sp)
    }

    // Starting size for an empty amount field; longer text shrinks it toward textSizeMin.
    private val textSizeMax by lazy {
        resources.getDimension(R.dimen.text_size_fixed_40sp)
    }

    // Reset per asset kind in onChangedAsset and overwritten by any non-null gas estimate.
    var gasLimit: BigInteger = GAS_LIMIT_DEFAULT
    // Price of the default-contract asset, taken from the balances map in onBalanceLoaded and
    // passed into VerifySendTxData.
    var defaultTokenRate: BigDecimal = BigDecimal.ZERO
    private val assetsAdapter = AvailableAssetsAdapter(::onChangedAsset)
    // Balances keyed by contract address. The entry for Address.createDefault() is the native
    // balance used for the token fee check and the buy button.
    private var balances: Map<Address, BalanceInfo> = LinkedHashMap()
    // When true, the main field holds a fiat value and the second field holds the token amount;
    // otherwise the main field holds the token amount.
    private var isFiatEnabled = false
    // Set by setMaxValue. Cleared by any keyboard input and by onChangedAsset.
    var shouldMax = false
    // Read only after isAssetInitialized() returns true. setTotal checks the same property inline.
    lateinit var selectedAsset: BalanceInfo
    // Coalesces fee estimates: each text change removes pending posts before adding a new one, so
    // only the latest estimate runs.
    internal val handlerEstimate = Handler(Looper.getMainLooper())


    // Lazy so it is first built after the binding exists, in onViewCreated. Its callback clears
    // shouldMax whenever the user types.
    private val keyboardHelper by lazy {
        KeyboardHelper(binding?.sendInputAmountKeyboard) {
            shouldMax = false
        }
    }

    // Non-null only while a non-default Solana token is selected. Set to null again when the owner
    // lookup yields no program id, and then token transactions cannot be built.
    var solanaTokenTransferInfo: SolanaTokenTransferInfo? = null
    // When non-null, its high level becomes the compute unit price in sol_createTransaction.
    var solanaPriorityFeeLevels: SolanaPriorityFeeLevels? = null
    // Units from the last simulation plus 150. Real transactions add 5000 more to set the compute
    // unit limit.
    var solanaUnitsConsumed: UInt? = null
    // Recipient's native balance in token units, from sol_onRecipientInfoData. It lowers the
    // minimum first transfer checked in checkInputAmount.
    var solanaRecipientBalance: BigDecimal = BigDecimal.ZERO

    // Measures the current text, or the hint when the field is empty, at the field's current size,
    // then scales linearly to the requested size. For example, 300 px measured at size 40 becomes
    // 150 px at size 20. The amount width never drops below the view's minWidth, and the symbol
    // width and the symbol's start margin are added. Returns 0 when any view is missing.
    private fun amountWidthAt(textSize: Float): Float {
        val binding = binding ?: return 0f
        val amountView = binding.sendInputAmountMain ?: return 0f
        val symbolView = binding.sendInputAmountSymbolInput ?: return 0f
        val text = amountView.text?.takeIf { it.isNotEmpty() } ?: amountView.hint ?: ""
        val amountWidth = amountView.paint.measureText(text.toString()) * textSize / amountView.textSize
        val effectiveWidth = if (amountWidth < amountView.minWidth) {
            amountView.minWidth.toFloat()
        } else {
            amountWidth
        }
        val symbolWidth =
            symbolView.paint.measureText(symbolView.text.toString()) * textSize / symbolView.textSize
        val spacing = (symbolView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        return effectiveWidth + symbolWidth + spacing
    }

    // Width the Max button takes: its measured text plus padding and both horizontal margins.
    private fun maxButtonLaneWidth(): Float {
        val binding = binding ?: return 0f
        val maxButton = binding.sendInputAmountMaxButton ?: return 0f
        val maxButtonWidth = maxButton.paint.measureText(maxButton.text.toString()) +
                maxButton.paddingStart +
                maxButton.paddingEnd +
                ((maxButton.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                ((maxButton.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        return maxButtonWidth
    }

    // Shrinks the preferred size only when the text would not fit. A lane of Max-button width is
    // reserved on both sides of the container. Example: container 1000, lane 100, so 800 is
    // available; text 1000 wide at size 40 is scaled to 40*800/1000 = 32 and never below
    // textSizeMin. A container not yet measured has width 0, which gives a non-positive available
    // width, so the preferred size is returned unchanged.
    private fun fitTextSizeToMaxButton(preferredSize: Float): Float {
        val binding = binding ?: return preferredSize
        val container = binding.sendInputAmountSizable ?: return preferredSize
        val availableWidth = container.width.toFloat() - 2f * maxButtonLaneWidth()
        val intrinsicWidth = amountWidthAt(preferredSize)
        if (availableWidth <= 0f || intrinsicWidth <= availableWidth) {
            return preferredSize
        }
        val fitted = preferredSize * availableWidth / intrinsicWidth
        return if (fitted < textSizeMin) textSizeMin else fitted
    }

    override fun inflate(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): FragmentSendInputAmountBinding {
        return FragmentSendInputAmountBinding.inflate(inflater, viewGroup, attach)
    }

    // Tints the second field's icon with the chain colour.
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        binding?.sendInputAmountSecondIcon?.drawable?.changeColor(blockchain.color)
    }

    fun isAssetInitialized() = ::selectedAsset.isInitialized

    // Always returns a token amount. In fiat mode the main field holds fiat, so the token amount
    // comes from the second field. Returns null once the binding is gone.
    fun getAmount(): BigDecimal? {
        return if (isFiatEnabled) binding?.sendInputAmountSecond?.readBigDecimal() else binding?.sendInputAmountMain?.readBigDecimal()
    }

    // Falls back to 18 decimals before any asset is chosen.
    fun getAssetDecimals(): Int {
        return if (isAssetInitialized()) {
            selectedAsset.decimals
        } else {
            18
        }
    }

    // For the default asset, the spendable max is the balance minus the current fee, and on Solana
    // also minus the rent-exemption amount converted to token units. Example: balance 2, fee 0.1,
    // rent 0.5 gives 1.4. A token keeps its full balance, since the fee is paid in the native
    // asset. The result can be zero or negative; callers only act when it is positive.
    private fun calculateMax(): BigDecimal {
        return if (isAssetInitialized()) {
            if (selectedAsset.contract.isDefault) {
                if (Preferences.persistent.blockchain.isSol) {
                    val rent = Preferences.persistent.solanaRentExemption.toTokenValue(selectedAsset.decimals)
                    selectedAsset.balance.subtract(calculateFee()).subtract(rent)
                } else {
                    selectedAsset.balance.subtract(calculateFee())
                }
            } else {
                selectedAsset.balance
            }
        } else {
            BigDecimal.ZERO
        }
    }

    // Drops typed digits past the asset's decimals. Example with 2 decimals: "1.2345" has its dot
    // at index 1, so 6-1-1 = 4 places, 2 too many, and the text becomes "1.23". Without a dot
    // nothing is cut. Fiat input is left alone. setText fires the text watcher again, which reruns
    // updateValues.
    private fun checkForDecimals() {
        if (isFiatEnabled) {
            return
        }
        val stringAmount = binding?.sendInputAmountMain?.text.toString()
        val dotCharPosition = stringAmount.indexOf('.')
        val decimalPlaces = stringAmount.length - 1 - dotCharPosition
        if (dotCharPosition != -1 && decimalPlaces > getAssetDecimals()) {
            binding?.sendInputAmountMain?.setText(
                stringAmount.substring(
                    0,
                    stringAmount.length - (decimalPlaces - getAssetDecimals())
                )
            )
        }
    }

    /**
     * Clamps the input to calculateMax(). In fiat mode the second field holds the token amount, so
     * that field is compared with max and both fields are rewritten. The main field then gets
     * the fiat value of max, floored to 2 places.
     */
    private fun checkForMax() {
        val max = calculateMax()

        if (isFiatEnabled) {
            val second = requireBinding().sendInputAmountSecond.readBigDecimal()

            // Clamps only when max is positive, so nothing is rewritten when the balance cannot
            // cover the fee.
            if (max > BigDecimal.ZERO && second > max) {
                val fiatMax = max.multiply(selectedAsset.price).multiply(selectedAsset.exchangeRate)
                binding?.sendInputAmountMain?.setText(formatFiatMaxAmount(fiatMax))
                binding?.sendInputAmountSecond?.setText(
                    max.formatMoney(getAssetDecimals(), null, RoundingMode.FLOOR)
                )

                moveCaretToEnd()
            }
        } else {
            val main = requireBinding().sendInputAmountMain.readBigDecimal()

            if (max > BigDecimal.ZERO && main > max) {
                binding?.sendInputAmountMain?.setText(
                    max.formatMoney(getAssetDecimals(), null, RoundingMode.FLOOR)
                )

                moveCaretToEnd()
            }
        }
    }

    // Floors the fiat value to 2 places before formatting, so the shown max never rounds above the
    // clamped token amount.
    private fun formatFiatMaxAmount(value: BigDecimal): String? {
        return value.setScale(2, RoundingMode.FLOOR)?.formatMoney(5)
    }

    // The Max button shows only when max is positive and the main field is empty or exactly "0";
    // any other input hides it.
    private fun checkInputAmount() {
        val max = calculateMax()
        if (max > BigDecimal.ZERO) {
            val isEmpty =
                binding?.sendInputAmountMain?.text.isNullOrEmpty() || binding?.sendInputAmountMain?.text.toString()
                    .equals("0")
            binding?.sendInputAmountMaxButton?.visibility =
                if (!isEmpty) View.GONE else View.VISIBLE
        } else {
            binding?.sendInputAmountMaxButton?.visibility = View.GONE
        }
        // Balance and button checks wait until both an asset and the recipient's address type are
        // known. Before that the send button keeps whatever state it had, disabled at first.
        if (isAssetInitialized() && addressType != null) {
            val amount = (if (isFiatEnabled) {
                requireBinding().sendInputAmountSecond
            } else {
                requireBinding().sendInputAmountMain
            }).readBigDecimal()
            var notEnough = false
            // For the default asset the amount is compared with max, so the fee is counted. For a
            // token only the fee is compared with the native balance; the token amount itself is
            // clamped by checkForMax.
            if (selectedAsset.contract.isDefault) {
                notEnough = amount > max
            } else {
                val feeValue = calculateFee()
                val defaultBalance = balances[Address.createDefault()]
                val defaultBalanceValue = defaultBalance?.balance ?: BigDecimal.ZERO
                notEnough = feeValue > defaultBalanceValue
            }
            if (notEnough) {
                // The amount turns red only for the default asset. For a token the banner appears
                // but the amount keeps the normal colour.
                val color = if (selectedAsset.contract.isDefault) {
                    Color.RED
                } else {
                    primaryLabel
                }
                binding?.sendInputAmountMain?.setTextColor(color)
                binding?.sendInputAmountNotEnoughToPay?.visibility = View.VISIBLE
                binding?.sendInputAmountTotalContainer?.visibility = View.GONE
            } else {
                binding?.sendInputAmountMain?.setTextColor(primaryLabel)
                binding?.sendInputAmountNotEnoughToPay?.visibility = View.GONE
                binding?.sendInputAmountTotalContainer?.visibility = View.VISIBLE
            }
            if (Preferences.persistent.blockchain.isSol) {
                // Rent exemption plus one base unit, in token units. The minimum is the larger of
                // one base unit and what the recipient still lacks. Example with 3 decimals and a
                // rent of 1000 base units: the rent here is 1.001; a recipient holding 0.4 needs
                // at least 0.601, and one holding 2 needs only 0.001.
                val recipientRent = Preferences.persistent.solanaRentExemption.add(BigInteger.ONE).toTokenValue(selectedAsset.decimals)
                // the recipient must end up with at least the rent-exempt balance
                var minimumBalance = maxOf(
                    BigInteger.ONE.toTokenValue(selectedAsset.decimals),
                    recipientRent.subtract(solanaRecipientBalance)
                )
                // Below the minimum, a native SOL send is disabled and the button label shows the
                // minimum amount to enter.
                if (selectedAsset.contract.isDefault) {
                    if (amount >= minimumBalance) {
                        binding?.sendInputAmountEnterAmountButton?.isEnabled =
                            max > BigDecimal.ZERO && !notEnough && isFeeParamsValid()
                        val symbol = selectedAsset.symbol.subStringEllipsized()
                        binding?.sendInputAmountEnterAmountButton?.text = getString(
                            R.string.send_input_amount_enter_amount_button_sum,
                            getAmount().formatMoneyOrShowSmaller(), symbol
                        )
                        binding?.sendInputAmountMain?.setTextColor(primaryLabel)
                    } else {
                        binding?.sendInputAmountEnterAmountButton?.isEnabled = false
                        val symbol = selectedAsset.symbol.subStringEllipsized()
                        binding?.sendInputAmountEnterAmountButton?.text = getString(
                            R.string.sol_send_input_amount_enter_amount_button_sum,
                            minimumBalance.formatMoneyOrShowSmaller(), symbol
                        )
                        binding?.sendInputAmountMain?.setTextColor(Color.GRAY)
                    }
                } else {
                    // Solana tokens have no minimum here; any positive amount can enable the
                    // button.
                    if (amount > BigDecimal.ZERO) {
                        binding?.sendInputAmountEnterAmountButton?.isEnabled =
                            max > BigDecimal.ZERO && !notEnough && isFeeParamsValid()
                        val symbol = selectedAsset.symbol.subStringEllipsized()
                        binding?.sendInputAmountEnterAmountButton?.text = getString(
                            R.string.send_input_amount_enter_amount_button_sum,
                            getAmount().formatMoney(), symbol
                        )
                        binding?.sendInputAmountMain?.setTextColor(primaryLabel)
                    } else {
                        binding?.sendInputAmountEnterAmountButton?.isEnabled = false
                        binding?.sendInputAmountEnterAmountButton?.setText(R.string.send_input_amount_enter_amount_button_default)
                        binding?.sendInputAmountMain?.setTextColor(Color.GRAY)
                    }
                }
            } else {
                // Non-Solana chains: a positive amount enables the button, as long as max is
                // positive, the balance is sufficient and the subclass reports valid fee
                // parameters.
                if (amount > BigDecimal.ZERO) {
                    binding?.sendInputAmountEnterAmountButton?.isEnabled =
                        max > BigDecimal.ZERO && !notEnough && isFeeParamsValid()
                    val symbol = selectedAsset.symbol.subStringEllipsized()
                    binding?.sendInputAmountEnterAmountButton?.text = getString(
                        R.string.send_input_amount_enter_amount_button_sum,
                        getAmount().formatMoney(), symbol
                    )
                    binding?.sendInputAmountMain?.setTextColor(primaryLabel)
                } else {
                    binding?.sendInputAmountEnterAmountButton?.isEnabled = false
                    binding?.sendInputAmountEnterAmountButton?.setText(R.string.send_input_amount_enter_amount_button_default)
                    binding?.sendInputAmountMain?.setTextColor(Color.GRAY)
                }
            }
        }
        // Runs on every check because the amount length drives the text size.
        setupMainTextSize()
    }

    // Gates both the send button and EVM gas estimation.
    abstract fun isFeeParamsValid(): Boolean

    // Called from updateValues before any amounts are checked, once an asset is selected.
    abstract fun setTransactionFee()

    // Called by the fee-error retry button after the error is hidden.
    abstract fun reloadFees()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies edge-to-edge insets to the toolbar, asset list and bottom action container.
        EdgeToEdge.fixedBottomActionScreen(
            requireBinding().sendInputAmountToolbar.root,
            requireBinding().sendInputList,
            requireBinding().sendInputAmountBottomContainer,
        )
        // Removes any stored MARKET_ASSET event before observing. An UPDATE action afterwards
        // reloads balances through onBalanceUpdated.
        appViewModel?.also {
            it.remove(AppViewModel.Event.MARKET_ASSET)
            it.observe<MarketAssetAction>(this, AppViewModel.Event.MARKET_ASSET) { value ->
                if (value.type == MarketAssetAction.Type.UPDATE) {
                    onBalanceUpdated(false)
                }
            }
        }
        // View model scoped to this fragment's own store, so it lives as long as this screen.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SendInputAmountViewModel::class.java]
        // Wires every view-model result to its handler. The three Solana streams feed the owner
        // lookup, the recipient lookup and the simulation results.
        with(viewModel) {
            this@BaseSendFragment.observe(getPrimaryBalancesData, this@BaseSendFragment::onPrimaryRetrieved)
            this@BaseSendFragment.observe(getBalanceData, this@BaseSendFragment::onBalanceLoaded)
            this@BaseSendFragment.observe(getEstimatedGasData, this@BaseSendFragment::onEstimatedGasLoaded)
            this@BaseSendFragment.observe(getAddressTypeData, this@BaseSendFragment::onTypeAddressReceived)

            this@BaseSendFragment.observe(solOwnerAccountInfoData, this@BaseSendFragment::sol_onOwnerInfoData)
            this@BaseSendFragment.observe(solRecipientAccountInfoData, this@BaseSendFragment::sol_onRecipientInfoData)
            this@BaseSendFragment.observe(sol_simulateTransactionData, this@BaseSendFragment::sol_onSimulateTransactionLoaded)
        }

        // Separate balances view model whose refresh results reach onBalanceUpdated through
        // balanceUpdateHelper.
        val tokensBalViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BaseTokensBalancesViewModel::class.java]
        balanceUpdateHelper.observe(this@BaseSendFragment, tokensBalViewModel)

        // Throws if the "from" argument is missing.
        addressFrom = arguments?.getParcelableSafely("from", Address::class.java)!!

        // The system keyboard is suppressed; input comes from keyboardHelper, which writes into
        // this field.
        binding?.sendInputAmountMain?.showSoftInputOnFocus = false
        keyboardHelper.field = binding?.sendInputAmountMain
        binding?.sendInputAmountToolbar?.toolbarBlockchainSpinner?.setGravity(Gravity.CENTER_HORIZONTAL)
        // Requires contact.address to be non-null, because both the display text and the identicon
        // unwrap it.
        setContactAndAddress()

        binding?.sendInputList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.sendInputList?.adapter = assetsAdapter
        binding?.sendInputList?.setHasFixedSize(false)

        // Starts disabled; only checkInputAmount enables it.
        binding?.sendInputAmountEnterAmountButton?.isEnabled = false
        binding?.sendInputAmountNotEnoughToPay?.visibility = View.GONE
        binding?.sendInputAmountTotalContainer?.visibility = View.VISIBLE
        binding?.sendInputAmountToolbar?.toolbarBlockchainClose?.setOnClickListener {
            closeToFirst()
        }
        // Tapping the recipient block logs the event and closes this screen.
        binding?.sendInputAmountContainer?.setOnClickListener {
            context?.also {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_SELECT_ADDRESS_CLICKED)
            }
            close()
        }
        binding?.sendInputAmountToolbar?.toolbarBlockchainAccount?.also {
            it.fill(addressFrom)
        }

        // Hides the fee error before asking the subclass to reload fees.
        binding?.sendInputFeeErrorRetry?.clickWithDebounce {
            binding?.sendInputFeeError?.visibility = View.GONE
            reloadFees()
        }
        binding?.sendInputAmountMaxButton?.setOnClickListener {
            context?.also {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_MAX_CLICKED)
            }
            setMaxValue()
        }
        binding?.sendInputAmountTopBar?.setOnClickListener {
            context?.also {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_SELECT_TOKEN_CLICKED)
            }
            binding?.sendInputList?.visibility = View.VISIBLE
        }

        // Only afterTextChanged does work. Programmatic setText calls from the clamp and trim
        // steps also land here.
        binding?.sendInputAmountMain?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit refreshes all derived values, then replaces any pending estimate with a
            // new one on the main looper.
            override fun afterTextChanged(s: Editable?) {
                updateValues()
                handlerEstimate.removeCallbacksAndMessages(null)
                handlerEstimate.post { loadEstimatedGas() }
            }
        })

        // The flag is flipped first, so that setInputAmountSymbol and swap see the new mode. swap
        // then moves the second field's value into the main field.
        binding?.sendInputAmountSwapButton?.setOnClickListener {
            isFiatEnabled = !isFiatEnabled
            setInputAmountSymbol()

            swap()

            binding?.sendInputAmountMain?.setSelection(binding?.sendInputAmountMain!!.length())
        }

        // Opens the purchase screen only when a native-balance entry exists.
        binding?.sendInputAmountBuyEtherContainer?.clickWithDebounce {
            balances[Address.createDefault()]?.also {
                addFragment(PurchaseMarketFragment.newInstance(it))
            }
        }

        // The button is only enabled after addressType is set, which the !! below relies on. The
        // logged diff is the balance minus the entered token amount.
        binding?.sendInputAmountEnterAmountButton?.clickWithDebounce {
            MewLog.d(
                "BaseSendFragment",
                "amount: ${getAmount()?.toPlainString()} , balance: ${selectedAsset.balance.toPlainString()} , diff: ${
                    getAmount()?.let { selectedAsset.balance.subtract(it).toPlainString() }
                }"
            )
            context?.also {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_INPUT_AMOUNT_SEND_BUTTON_CLICKED)
            }
            val data = getAmount()?.let {
                VerifySendTxData(
                    accountName,
                    selectedAsset,
                    contact,
                    it,
                    calculateFee(),
                    defaultTokenRate,
                    addressType!!,
                    getBaseGasPrice()
                )
            }
            // Solana: the amount is converted to base units and built as a real (non-simulated)
            // transaction, so the compute unit limit is included. The sheet appears only when both
            // the transaction and the display data exist, and dismissing it returns to the first
            // screen.
            if (Preferences.persistent.blockchain.isSol) {
                val transaction = getAmount()?.toTokenBalance(getAssetDecimals())?.let {
                    sol_createTransaction(it, false)
                }
                MewLog.d("BaseSendFragment", "sol_Transaction $transaction")
                val sheet = if (transaction != null && data != null) {
                    VerifyTransactionBottomSheet.newInstance(transaction, data)
                } else {
                    null
                }
                sheet?.setOnDismissListener { closeToFirst() }
                sheet?.show(parentFragmentManager)
            } else {
                // Other chains: the subclass builds the transaction from the base-unit amount,
                // then the same sheet flow follows.
                val transaction = getAmount()?.let {
                    createTransaction(it.toTokenBalance(getAssetDecimals()))
                }
                MewLog.d("BaseSendFragment", "Transaction $transaction")
                val sheet = if (transaction != null && data != null) {
                    VerifyTransactionBottomSheet.newInstance(transaction, data)
                } else {
                    null
                }
                sheet?.setOnDismissListener { closeToFirst() }
                sheet?.show(parentFragmentManager)
            }
        }

        // Chain-specific labels are looked up by resource name through the blockchain.
        context?.also {
            binding?.sendInputAmountNotEnoughText?.text =
                Preferences.persistent.blockchain.getString(
                    it,
                    "send_input_amount_not_enough"
                )
            binding?.sendInputAmountBuyEther?.text = Preferences.persistent.blockchain.getString(
                it,
                "main_wallet_buy_tab_title"
            )
        }

        // Solana recipients are treated as plain ADDRESS type without a lookup; other chains
        // resolve the type through the view model. With no contact address, addressType stays null
        // and the send button stays disabled.
        contact.address?.also {
            if (Preferences.persistent.blockchain.isSol) {
                onTypeAddressReceived(AddressTypeInfo(it.address, AddressType.ADDRESS))
            } else {
                viewModel.getAddressType(it)
            }
        }

        getPrimaryAndUpdateBalances()

        context?.also {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_INPUT_AMOUNT_SHOWN)
        }

    }

    // Reads the cached token balances and cached primary balances first, then asks the helper for
    // a fresh update of the same address.
    private fun getPrimaryAndUpdateBalances() {
        viewModel.getCachedTokensBalance(addressFrom)
        viewModel.getCachedPrimaryBalances()
        balanceUpdateHelper.update(addressFrom)
    }

    // Posts the caret move 10 ms later on the main looper instead of placing the caret at once.
    private fun moveCaretToEnd() {
        handler.postDelayed({
            binding?.sendInputAmountMain?.also {
                it.setSelection(it.length())
            }
        }, 10L)
    }

    // Picks the account name for addressFrom, or an empty string if not found. With more than one
    // account the toolbar turns into an account selector. Returns the helper's update result, or
    // null when no list arrived.
    fun onPrimaryRetrieved(balances: List<ExtBalanceInfo>?): Boolean? {
        if (balances != null) {
            val balance = balances.find { it.address == addressFrom }
            accountName = balance?.accountName ?: ""
            if (balances.size > 1) {
                binding?.sendInputAmountToolbar?.toolbarBlockchainAccount?.setMultiple {
                    showDialogToSelectAccount(balances)
                }
            }
            return balanceUpdateHelper.update(addressFrom)
        }
        return null
    }

    // Reloads on every result, whether or not it had an error.
    fun onBalanceUpdated(hasError: Boolean) {
        MewLog.d("BaseSendFragment", "onBalanceUpdated hasError = $hasError")
        getPrimaryAndUpdateBalances()
    }

    // Ignores results for any address but the current sender, so late results from before an
    // account switch are dropped. An empty list closes back to the first screen.
    fun onBalanceLoaded(result: Pair<Address, List<BalanceInfo>>?) {
        if (result?.first == addressFrom) {
            if (result.second.isNotEmpty()) {
                val balances = result.second
                this.balances = balances.associateBy { it.contract }

                val defaultAddress = Address.createDefault()
                this.balances[defaultAddress]?.price?.also {
                    defaultTokenRate = it
                }

                assetsAdapter.setData(balances)
                // With one balance the default asset is forced. Otherwise the current pick is
                // kept, or the "asset_contract" argument is used on the first load. If none
                // applies, the list stays visible for the user to choose.
                val assetContract = if (this.balances.size == 1) {
                    defaultAddress
                } else {
                    if (isAssetInitialized()) {
                        selectedAsset.contract
                    } else {
                        arguments?.getParcelableSafely("asset_contract", Address::class.java)
                    }
                }

                if (assetContract != null) {
                    // An unknown contract falls back to the default asset; the !! throws if the
                    // map has no default entry either.
                    val balance = this.balances[assetContract] ?: this.balances[defaultAddress]!!
                    setAsset(balance)
                    binding?.sendInputList?.visibility = View.GONE
                    // The arguments keep the amount, so each balance load that reaches this point
                    // writes it into the field again.
                    val initialAmount: BigInteger? = arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable("amount", BigInteger::class.java)
                        } else {
                            it.getSerializable("amount") as? BigInteger
                        }
                    }

                    // The base-unit amount is scaled by the asset's decimals: 1500000 with 6
                    // decimals gives "1.5".
                    if (initialAmount != null) {
                        binding?.sendInputAmountMain?.setText(
                            BigDecimal(
                                initialAmount,
                                balance.decimals,
                                MathContext.UNLIMITED
                            ).toPlainString()
                        )
                    }

                    updateValues()
                }
            } else {
                closeToFirst()
            }
        }
    }

    // Handles a pick from the asset list. Clearing the text fires the watcher, and a fresh
    // estimate follows.
    fun onChangedAsset(asset: BalanceInfo) {
        context?.also {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_TOKEN_SELECTED)
        }
        binding?.sendInputList?.visibility = View.GONE
        setAsset(asset)
        shouldMax = false
        // Resets to the fixed limit for the new asset kind; a later estimate can replace it.
        gasLimit = if (selectedAsset.contract.isDefault) GAS_LIMIT_DEFAULT else GAS_LIMIT_TOKENS
        binding?.sendInputAmountMain?.setText("")
        loadEstimatedGas()
    }

    // Hook the subclass gets as the last step of setAsset.
    abstract fun onAssetChanged()

    // Applies the new asset to every header view and the input symbol. For assets where isBuidl()
    // holds, the fee is shown as none and the sponsored button is revealed.
    private fun setAsset(balanceInfo: BalanceInfo) {
        selectedAsset = balanceInfo
        if (selectedAsset.contract.isBuidl()) {
            binding?.sendInputFeeError?.visibility = View.GONE
            binding?.sendInputAmountFee?.setNone()
            binding?.sendInputSponsoredByZksyncButton?.visibility = View.VISIBLE
        }
        binding?.sendInputAmountNetwork?.text = selectedAsset.name
        binding?.sendInputAmountBalance?.text = selectedAsset.balance.formatMoneyOrShowSmaller()
        binding?.sendInputAmountSymbol?.text =
            selectedAsset.symbol.lowercase(Locale.ENGLISH).subStringEllipsized()
        binding?.sendInputAmountTotalSymbol?.text = selectedAsset.symbol.lowercase(Locale.ENGLISH)
        binding?.sendInputAmountNetworkLogo?.also {
            it.setLogo(
                balanceInfo.symbol,
                balanceInfo.logo
            )
        }
        setInputAmountSymbol()

        // Solana: the native asset needs no token info and estimates at once. A token starts with
        // empty info and continues in sol_onOwnerInfoData after the owner lookup.
        if (Preferences.persistent.blockchain.isSol) {
            if (selectedAsset.contract.isDefault) {
                solanaTokenTransferInfo = null
                loadEstimatedGas()
            } else {
                solanaTokenTransferInfo = SolanaTokenTransferInfo()
                viewModel.sol_getOwnerAccountInfo(selectedAsset.contract)
            }
        }

        // Looks up the recipient's wallet account on every chain. For Solana tokens,
        // sol_onOwnerInfoData later looks up the recipient's token account too.
        contact.address?.also { address ->
            viewModel.sol_getRecipientAccountInfo(address)
        }

        onAssetChanged()
    }

    // Shrinks linearly with length, reaching the full range at 18 characters. Example with sizes
    // 40 and 20: 9 characters give 40 - 0.5*20 = 30. The size is then fitted to the space beside
    // the Max button and applied to both amount and symbol.
    private fun setupMainTextSize() {
        val amountText = binding?.sendInputAmountMain?.text.toString()
        var newTextSize = textSizeMax
        val diff = textSizeMax - textSizeMin
        val valueForCalc = (amountText.length / 18.0f) * diff
        newTextSize = maxOf(newTextSize - valueForCalc, textSizeMin)
        newTextSize = fitTextSizeToMaxButton(newTextSize)
        binding?.sendInputAmountMain?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            newTextSize
        )
        binding?.sendInputAmountSymbolInput?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            newTextSize
        )
    }

    // The rate per token is price times exchange rate. In fiat mode the main value is divided by
    // it at scale 18, floored: 100 fiat at a rate of 2000 gives 0.05 tokens. In token mode the
    // fiat value is formatted in the asset's currency.
    private fun setSecondAmount() {
        if (isAssetInitialized()) {
            var amount = binding?.sendInputAmountMain?.readBigDecimal() ?: BigDecimal.ZERO
            val value = selectedAsset.price.multiply(selectedAsset.exchangeRate)
            val text = if (isFiatEnabled) {
                amount.divideOrZero(value, 18, RoundingMode.FLOOR)
                    .formatMoney(getAssetDecimals())
            } else {
                selectedAsset.currency.formatAndShowSmallerCent(amount, value, true)
            }
            binding?.sendInputAmountSecond?.text = text
            if (isFiatEnabled) {
                binding?.sendInputAmountSecondSymbol?.visibility = View.VISIBLE
                binding?.sendInputAmountSecondSymbol?.text =
                    selectedAsset.symbol.lowercase(Locale.ENGLISH).subStringEllipsized()
            } else {
                binding?.sendInputAmountSecondSymbol?.visibility = View.GONE
            }
        }
    }

    // The text depends on whether the view model reports a rate limit. Passing false hides the
    // error and shows the fee view again.
    fun showFeeError(isEnabled: Boolean = true) {
        binding?.sendInputFeeErrorText?.setText(
            if (viewModel.isFeeRateLimited) {
                R.string.swap_verify_nonce_error
            } else {
                R.string.transaction_speed_up_fee_error
            }
        )
        binding?.sendInputFeeError?.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding?.sendInputAmountFee?.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    // Strips the currency symbol, any "<" marker and spaces from the second field so the main
    // field gets a plain number. Without an asset, "$" is used as the symbol.
    private fun swap() {
        val currencySymbol = if (isAssetInitialized()) {
            selectedAsset.currency.symbol
        } else {
            "$"
        }
        binding?.sendInputAmountMain?.setText(
            binding?.sendInputAmountSecond?.text.toString()
                .replace(currencySymbol, "")
                .replace("<", "")
                .trim()
        )

        updateValues()
    }

    // A named contact shows the ENS name, or "•••" plus the last four address characters, under
    // the name. An unnamed contact shows the ENS name, or the first six and last four characters
    // joined by "• • •". With ENS enabled, ens must be non-null.
    private fun setContactAndAddress() {
        if (contact.name != null) {
            binding?.sendInputAmountAddress?.text = if (contact.isEnsEnabled) {
                contact.ens!!
            } else {
                "•••${contact.address?.address!!.takeLast(4)}"
            }
            binding?.sendInputAmountName?.text = contact.name
        } else {
            binding?.sendInputAmountAddress?.visibility = View.GONE
            binding?.sendInputAmountName?.text = if (contact.isEnsEnabled) {
                contact.ens!!
            } else {
                val address = contact.address?.address!!
                address.take(6) + "• • •" + address.takeLast(4)
            }
        }

        IdenticonHelper.setImage(
            binding?.sendInputAmountEmoticon, contact.address!!,
            resources.getDimension(R.dimen.dimen_24dp).toInt()
        )
    }

    // Solana: builds a simulation transaction from the typed amount and simulates it. It returns
    // quietly if there is no amount or the transaction cannot be built yet. Other chains estimate
    // only when fee params are valid, using the given amount, or selectedAsset.amount rather than
    // the typed value.
    fun loadEstimatedGas(amount: BigInteger? = null) {
        if (isAssetInitialized()) {
            if (Preferences.persistent.blockchain.isSol) {
                val amountToken = getAmount()?.toTokenBalance(getAssetDecimals()) ?: return
                val transaction = sol_createTransaction(amountToken, true) ?: return
                val data = com.ralrator.mewwalletkit.solana.VersionedTransaction.fromTransaction(transaction).serialize()
                viewModel.sol_simulateTransaction(data)
            } else {
                if (isFeeParamsValid()) {
                    viewModel.loadEstimatedGas(
                        createTransaction(amount ?: selectedAsset.amount) ?: return
                    )
                }
            }
        }
    }

    // Shows the currency name in fiat mode, otherwise the lowercase asset symbol.
    private fun setInputAmountSymbol() {
        if (isAssetInitialized()) {
            binding?.sendInputAmountSymbolInput?.text = if (isFiatEnabled) {
                selectedAsset.currency.name
            } else {
                selectedAsset.symbol.lowercase(Locale.ENGLISH)
            }

            // Sizing needs a measured container. If no finished layout exists yet, a one-shot
            // listener removes itself and sizes the text after the next layout.
            binding?.sendInputAmountSizable?.also {
                if (it.isLaidOut && it.isLayoutRequested.not()) {
                    setupMainTextSize()
                } else {
                    // the view has never been laid out or a layout was requested after it was laid out
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            setupMainTextSize()
                        }
                    })
                }
            }
        }
    }

    // Fee in the native asset's units. It is used for max, totals, the token fee check and
    // VerifySendTxData.
    abstract fun calculateFee(): BigDecimal

    // Builds the EVM transaction from a base-unit amount; a null result skips estimation and the
    // verification sheet.
    abstract fun createTransaction(value: BigInteger): com.ralrator.mewwalletkit.eip.eip155.Transaction?


    private fun setTotal() {
        if (this::selectedAsset.isInitialized && selectedAsset.contract.isDefault) {
            binding?.sendInputAmountTotalAmount?.text =
                getAmount()?.add(calculateFee()).formatMoneyOrShowSmaller()
        } else {
            binding?.sendInputAmountTotalAmount?.text = getAmount().formatMoneyOrShowSmaller()
        }
    }

    /**
     * In fiat mode the max is shown as max times price and exchange rate, to 2 decimals. shouldMax is set even when
     * max is not positive, and any keyboard input clears it.
     */
    fun setMaxValue() {
        val max = calculateMax()
        if (max > BigDecimal.ZERO) {
            val text = if (isFiatEnabled) {
                val value: BigDecimal = max.multiply(selectedAsset.price).multiply(selectedAsset.exchangeRate)
                value.formatMoney(2)
            } else {
                max.formatMoney(getAssetDecimals())
            }
            // setText fires the watcher, which reruns updateValues and schedules an estimate.
            binding?.sendInputAmountMain?.setText(text)
            binding?.sendInputAmountMain?.setSelection(binding?.sendInputAmountMain!!.length())
        }
        shouldMax =  true
    }

    // Order matters. The fee is refreshed first so max and totals use it. The second field is
    // filled before checkForMax, which reads it in fiat mode. Trimming follows clamping, and
    // checkInputAmount runs last on the settled values.
    fun updateValues() {
        if (isAssetInitialized()) {
            binding?.sendInputSponsoredByZksyncButton?.visibility = View.GONE
            setTransactionFee()
        }
        setSecondAmount()

        checkForMax()

        checkForDecimals()

        setTotal()

        checkInputAmount()
    }

    // A null estimate keeps the previous limit, but values are refreshed either way.
    fun onEstimatedGasLoaded(gas: BigInteger?) {
        MewLog.d("BaseSendFragment", "onEstimatedGasLoaded: $gas")
        if (gas != null) {
            gasLimit = gas
        }

        updateValues()
    }

    @SuppressLint("SetTextI18n")
    fun setManualGasPrice(value: BigInteger, callback: (value: BigInteger) -> Unit) {
        if (Preferences.persistent.isManualGasPriceEnabled) {
            val gasPriceValue = value.toTokenValue(9).toInt()
            binding?.sendInputAmountGweiContainer?.visibility = View.VISIBLE
            binding?.sendInputAmountGweiBar?.max = gasPriceValue
            binding?.sendInputAmountGweiBar?.progress = gasPriceValue
            binding?.sendInputAmountGweiAmount?.text = "$gasPriceValue Gwei"
            binding?.sendInputAmountGweiBar?.setOnSeekBarChangeListener(object :
                SeekBarCallback {
                override fun onProgressChanged(seekBar: SeekBar, p: Int, fromUser: Boolean) {
                    binding?.sendInputAmountGweiAmount?.text = "$p Gwei"
                    val gasPrice = p.toBigDecimal().toTokenBalance(9)
                    callback(gasPrice)
                    updateValues()
                }
            })
        }
    }

    // Base gas price the subclass supplies for VerifySendTxData.
    abstract fun getBaseGasPrice(): BigInteger

    // Builds call data from a fixed prefix, the recipient address and the amount. The address
    // loses its hex prefix, is lowercased and left-padded to 64 hex characters. The amount's
    // two's-complement bytes are hex-encoded and left-padded the same way; 255 encodes as bytes 00
    // ff, then "00ff" padded to 64.
    fun assembleTxDataParam(amount: BigInteger): String {
        val contractAddress =
            contact.address!!.address.removeHexPrefix().lowercase(Locale.US).padStart(64, '0')
        val paramBytes = amount.toByteArray().toHexString().padStart(64, '0')
        return "0xa9059cbb${contractAddress}${paramBytes}"
    }

    // The chosen account is passed back to setAccount.
    private fun showDialogToSelectAccount(balances: List<ExtBalanceInfo>) {
        val accountDialog = AccountsBottomSheet.newInstance(
            balances,
            addressFrom,
            getString(R.string.swap_select_account_title)
        )
        accountDialog.onItemSelectedListener = ::setAccount
        accountDialog.show(childFragmentManager)
    }

    // Switches the sender, reports the address as this fragment's result and reloads balances for
    // the new sender.
    fun setAccount(it: ExtBalanceInfo) {
        addressFrom = it.address
        accountName = it.accountName
        binding?.sendInputAmountToolbar?.toolbarBlockchainAccount?.let { view ->
            view.fill(it.address)
        }
        setResult(it.address)
        viewModel.getCachedTokensBalance(addressFrom)
        balanceUpdateHelper.update(addressFrom)
    }

    // Wraps the address in Result and hands it to the activity's fragment transactor.
    private fun setResult(address: Address?) {
        mainActivity?.fragmentTransactor?.setResult(this, Result(address).toBundle())
    }

    // Closes 20 ms later with an empty Result, whose address is null.
    override fun onBlockchainSpinnerItemClick() {
        MewLog.d("BaseSendFragment", "onBlockchainSpinnerItemClick")
        handler.postDelayed({
            close(Result().toBundle())
        }, 20L)
    }

    override fun getBlockchainSpinner(): BlockchainSpinner? {
        return binding?.sendInputAmountToolbar?.toolbarBlockchainSpinner
    }

    // Result bundle carrying the selected sender address, or null when closing after a blockchain
    // change.
    @Parcelize
    data class Result(val address: Address? = null) : Parcelable

    // A missing type shows a toast and keeps the previous addressType, so the send button stays
    // blocked if none was ever set.
    fun onTypeAddressReceived(result: AddressTypeInfo?) {
        if (result?.type == null) {
            context?.showToast("Unable to resolve address type")
            return
        }
        addressType = result.type
    }

    // The owner of the asset's contract account becomes the token program id. Both associated
    // token addresses, sender's and recipient's, are derived with it. The recipient's token
    // account is then looked up, which sets needsATA, and an estimate is run. With no program id
    // the token info is dropped and token transactions return null.
    fun sol_onOwnerInfoData(result: SolanaAccountInfoResponse?) {
        MewLog.d("BaseSendFragment", "sol_onOwnerInfoData: $result")

        val owner = result?.value?.owner
        if (result != null && owner != null) {
            solanaTokenTransferInfo?.programId = Address(owner).sol_getPublicKey()
        } else {
            MewLog.e("BaseSendFragment", "Solana Account owner is null")
        }

        val contractPublicKey = selectedAsset.contract.sol_getPublicKey()

        if (solanaTokenTransferInfo?.programId == null) {
            solanaTokenTransferInfo = null
            MewLog.e("BaseSendFragment", "solanaTokenTransferInfo programId is null")
            return
        }

        solanaTokenTransferInfo?.fromATA = addressFrom.sol_getPublicKey().associatedTokenAddress(
            tokenMint = contractPublicKey, programId = solanaTokenTransferInfo!!.programId!!
        )

        solanaTokenTransferInfo?.toATA = contact.address!!.sol_getPublicKey().associatedTokenAddress(
            tokenMint = contractPublicKey, programId = solanaTokenTransferInfo!!.programId!!
        )

        solanaTokenTransferInfo?.contract = contractPublicKey

        solanaTokenTransferInfo?.toATA?.address()?.also {
            viewModel.sol_getRecipientAccountInfo(it)
        }

        loadEstimatedGas()
    }

    // While token info exists, the result is treated as the recipient's token account: no value
    // means it must be created. Otherwise it is the recipient's wallet, whose lamports become
    // solanaRecipientBalance in token units.
    fun sol_onRecipientInfoData(result: SolanaAccountInfoResponse?) {
        MewLog.d("BaseSendFragment", "sol_onRecipientInfoData: $result")

        if (solanaTokenTransferInfo != null) {
            solanaTokenTransferInfo!!.needsATA = result?.value == null

            loadEstimatedGas()
        } else {
            result?.value?.lamports?.toTokenValue(selectedAsset.decimals)?.also {
                solanaRecipientBalance = it
            }
            updateValues()
        }
    }

    // Adds 150 units to the simulated consumption. Real transactions add 5000 more: 20000 consumed
    // gives a limit of 25150.
    fun sol_onSimulateTransactionLoaded(result: SolanaSimulateTransactionResponse?) {
        MewLog.d("BaseSendFragment", "sol_onSimulateTransactionLoaded: $result")
        result?.value?.also {
            solanaUnitsConsumed = it.unitsConsumed + 150u
        }
        updateValues()
    }

    // The sender pays fees. The compute unit price comes from the high priority level when it is
    // known. A simulation uses a fixed placeholder blockhash and sets no unit limit; a real
    // transaction leaves the blockhash null here and sets the limit only once a simulation has
    // reported units.
    fun sol_createTransaction(amount: BigInteger, isSimulate: Boolean): Transaction? {
        val isETH = selectedAsset.contract.isDefault
        val from = addressFrom.sol_getPublicKey()
        val transaction = Transaction(feePayer = from, recentBlockhash = null)

        solanaPriorityFeeLevels?.also {
            transaction.add(
                ComputeBudgetProgram.setComputeUnitPrice(it.high.toULong())
            )
        }

        if (isSimulate) {
            transaction.recentBlockhash = PublicKey.createWithBase58(
                "11111111111111111111111111111111",
                Network.SOLANA
            ).address()!!.address
        } else {
            solanaUnitsConsumed?.also {
                val units = it + 5000u
                transaction.add(
                    ComputeBudgetProgram.setComputeUnitLimit(units)
                )
            }
        }

        // Native SOL moves with a system transfer; contact.address must be non-null.
        if (isETH) {
            val to = contact.address
            transaction.add(
                SystemProgram.transfer(
                    fromPublicKey = from,
                    toPublicKey = to!!.sol_getPublicKey(),
                    lamports = amount.toLong().toULong()
                )
            )
        } else {
            // A token needs the recipient address, contract and program id, or no transaction is
            // built. When the recipient lacks a token account, a create instruction is added
            // before the transfer.
            if (contact.address != null && solanaTokenTransferInfo?.contract != null && solanaTokenTransferInfo?.programId != null) {
                val to = contact.address!!.sol_getPublicKey()
                if (solanaTokenTransferInfo?.needsATA == true) {
                    transaction.add(
                        AssociatedTokenProgram.createAssociatedTokenAccount(
                            feePayer = from,
                            associatedAccount = to,
                            owner = solanaTokenTransferInfo!!.contract!!,
                            programId = solanaTokenTransferInfo!!.programId!!
                        )
                    )
                }
            } else {
                return null
            }
            // Moves tokens between the two associated token accounts, with the sender as
            // authority, under the looked-up program id.
            if (solanaTokenTransferInfo?.fromATA != null && solanaTokenTransferInfo?.toATA != null && solanaTokenTransferInfo?.programId != null) {
                transaction.add(
                    TokenProgram.transfer(
                        sourcePubkey = solanaTokenTransferInfo!!.fromATA!!,
                        destinationPubkey = solanaTokenTransferInfo!!.toATA!!,
                        authority = from,
                        amount = amount.toLong().toULong(),
                        programId = solanaTokenTransferInfo!!.programId!!
                    )
                )
            } else {
                return null
            }
        }
        // Unsigned transaction; the caller either serializes it for simulation or passes it to the
        // verification sheet.
        return transaction
    }

}
