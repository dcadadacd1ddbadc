/*
 * Runs the screen that moves a token between Ethereum and BSC. A pager of account cards holds the
 * amount to send, and that amount is mirrored into a single input for the other chain. The view
 * model feeds accounts, balances, gas price and bridge networks through observers that are
 * registered the first time viewModel is touched, which onCreate does. Loading runs as a chain:
 * getAccounts, then cached balances, and the Next button fetches networks before pushing the
 * verify fragments and the bottom sheet. Fee checks, button state and network choice share
 * ethBalances, currentBinanceToken, baseGasPrice and blockchain.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceNetwork
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.formatAmountForSwap
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toStringWithoutZeros
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.FragmentMoveEthToBscBinding
import com.ralrator.mewwalletui.feature.binance.adapter.BinanceWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.binance.data.MoveData
import com.ralrator.mewwalletui.feature.binance.dialog.MoveInitiatedBottomSheet
import com.ralrator.mewwalletui.feature.binance.util.BinanceUpdateHelper
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveEthToBscViewModel
import com.ralrator.mewwalletui.feature.earn.adapter.BaseWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.exchange.util.KeyboardHelper
import com.ralrator.mewwalletui.feature.exchange.util.SwapCardSizeHelper
import com.ralrator.mewwalletui.feature.exchange.view.SwapCardView
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet

import java.math.BigDecimal
import java.math.BigInteger

class MoveEthToBscFragment : BaseBindingActivityFragment<FragmentMoveEthToBscBinding>(), BlockchainUiCallback {

    companion object {
        fun newInstance(): MoveEthToBscFragment = MoveEthToBscFragment()
    }

    /**
     * Every delayed task runs on the main thread through this handler: focus requests, card focus
     * and gas price retries.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts as Ethereum until updateBlockChainViews replaces it. It picks which contract field
     * findBinanceToken compares, which network is the target and the arrow tint.
     */
    private var blockchain = Blockchain.ETHEREUM

    private val walletsAdapter = BinanceWalletsPagerAdapter()

    /**
     * The pager's resting Y translation, which the spring returns to on expand. floatContainerY is
     * how far above that the pager sits while collapsed.
     */
    private var collapsedCardY = 0f
    private val floatContainerY = SizingUtils.dpToPx(56f)

    /**
     * Keeps to one low-balance sheet at a time. The sheet's dismiss callback clears it again.
     */
    private var isShowingLowBalanceDialog = false
    /**
     * Set by startAnimation before the spring runs. onFragmentResume uses it to expand the card
     * again after the token picker closes.
     */
    private var isCardCollapsed = false
    /**
     * Tracks the Android onPause/onResume pair, which is separate from
     * onFragmentPause/onFragmentResume. A collapsed card is only expanded while the fragment is
     * not paused.
     */
    private var isPaused = false

    /**
     * Holds zero until onGasPriceLoaded stores a value, so verifyBalance works from a zero base
     * price before then.
     */
    private var baseGasPrice = BigDecimal.ZERO
    private var currentBinanceToken: BinanceToken? = null
    /**
     * Maps each account address to its primary balance. An address with no entry reads as null, so
     * the "== ZERO" checks do not open the dialog for it, while verifyBalance treats it as zero.
     */
    private var ethBalances = mapOf<Address, BigDecimal>()

    /**
     * Built lazily from the binding, so it must first be used after the view exists. The focus
     * callbacks set which field it types into.
     */
    private val keyboardHelper by lazy { KeyboardHelper(binding?.binanceMoveToBscKeyboard) }
    private val disabledArrowColor by lazy {
        ContextCompat.getColor(
            requireContext(),
            R.color.neutral_darker_40
        )
    }

    /**
     * On first access this creates the view model and attaches all four observers, so any later
     * request already has a receiver.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MoveEthToBscViewModel::class.java).apply {
            observe(getAccountsData, ::onAccountsRetrieved)
            observe(getPrimaryBalancesData, ::onBalanceRetrieved)
            observe(getBinanceNetworkData, ::onBinanceNetworkRetrieved)
            observe(getGasPriceData, ::onGasPriceLoaded)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first touch of viewModel, so the observers are registered here before the
        // gas price request is made.
        viewModel.loadGasPrice()
    }

    /**
     * Hands the obscure overlay view to the base class's obscure overload.
     */
    fun obscure(isVisible: Boolean) {
        obscure(isVisible, binding?.binanceMoveToBscObscure)
    }

    override fun onFragmentPause() {
        // Resets the activity's input mode to its default while this screen is away.
        getMainActivity()?.imeManager?.setDefault()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // Returning from the token picker leaves the card collapsed. This reverses the collapse,
        // unless the whole fragment is paused.
        if (isCardCollapsed && !isPaused) {
            startAnimation(true)
        }


        // The 200 ms delay gives the views time to settle before the custom keyboard takes focus.
        handler.postDelayed({
            keyboardHelper.requestFocus()
        }, 200)

        // Hides the system keyboard, because amounts are typed on the in-layout keyboard.
        getMainActivity()?.imeManager?.set(ImeManager.Mode.HIDDEN)
    }

    override fun onPause() {
        this.isPaused = true
        super.onPause()
    }

    override fun onResume() {
        this.isPaused = false
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before SwapCardSizeHelper.height and sideMargin are read below.
        SwapCardSizeHelper.init(requireContext())

        // The arrow starts in the disabled tint until setButtonEnable decides otherwise.
        binding?.binanceMoveToBscArrowDown?.setColorFilter(disabledArrowColor)

        binding?.binanceMoveToBscButton?.setOnClickListener { onNextClicked(it) }

        binding?.binanceMoveToBscBack?.setOnClickListener { onBackClicked(it) }

        // Swallows touches so they don't reach views below the container
        binding?.binanceMoveToBscContainer?.setOnTouchListener { _, _ -> true }

        binding?.binanceMoveToBscPager?.apply {
            clipToPadding = false
            offscreenPageLimit = 1

            // Pager height is the card height plus 20dp of room.
            layoutParams.height = SwapCardSizeHelper.height.toInt() +
                    resources.getDimensionPixelOffset(R.dimen.dimen_20dp)

            adapter = walletsAdapter

            walletsAdapter.setOnSelectClickListener(this@MoveEthToBscFragment::onSelectAssetClicked)
            walletsAdapter.setOnFocusListener(this@MoveEthToBscFragment::onCardFocused)
            walletsAdapter.setOnTextChangedListener(this@MoveEthToBscFragment::onAssetAmountChanged)
            walletsAdapter.setOnMaxClickListener(this@MoveEthToBscFragment::onMaxAssetClicked)
            walletsAdapter.setBlockchain(blockchain)

            // Each page is shifted by position × -(offsetPx + pageMarginPx) so that neighbours
            // peek in. For example, sideMargin 24px, 20dp = 20px and 12dp = 12px give (48 − 20) +
            // 12 = 40, so a page at position 0.5 moves by -20px.
            val offsetPx = (2 * SwapCardSizeHelper.sideMargin) - resources.getDimension(R.dimen.dimen_20dp)
            val pageMarginPx = resources.getDimension(R.dimen.dimen_12dp)
            setPageTransformer { page, position ->
                val offset = position * -(offsetPx + pageMarginPx)
                when {
                    // Pages beyond one full position to the left get the offset with its sign
                    // flipped.
                    position < -1f -> page.translationX = -offset
                    position <= 1f -> page.translationX = offset
                    else -> page.translationX = offset
                }
            }

            // Starts at 0 to match the pager's first item, so only a real page change does the
            // work below.
            var previousPosition = 0

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    if (previousPosition != position) {
                        requestFocusCard(position)
                        previousPosition = position

                        // A new account is selected, so its token is looked up by contract, the
                        // mirrored amount and button are refreshed, and a zero ETH balance opens
                        // the low-balance sheet.
                        val account = getCurrentAccount()

                        setBinanceToken(findBinanceToken(account?.balanceInfo?.contract))
                        calculateBscAmount()
                        setButtonEnable()
                        showLowBalanceDialog(ethBalances[account?.address] == BigDecimal.ZERO)
                    }
                }


            })
        }

        binding?.binanceMoveToBscInput?.apply {
            setEmptyDefault()
            // Only the focus and amount-change slots are used. The other two callbacks are null.
            bind(
                this@MoveEthToBscFragment::onBinanceTokenFocused,
                null,
                this@MoveEthToBscFragment::onBinanceTokenAmountChanged,
                null
            )
        }

        // With no contract, the lookup matches the native coin. The adapter learns whether a
        // default token was found, and the token is applied only if it was.
        walletsAdapter.setShouldSetToken(findBinanceToken()?.let {
            setBinanceToken(it)
            true
        } ?: false)

        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_MAINSCREEN_SHOWN) }

        // Starts the load chain, which continues in onAccountsRetrieved.
        viewModel.getAccounts()
    }

    /**
     * Ethereum only recolours the input's focus to BSC. BSC relabels the screen for moving to
     * Ethereum and hides the receive container. Any other chain changes no views but is still
     * stored.
     */
    override fun updateBlockChainViews(blockchain: Blockchain, isInitial: Boolean) {
        this.blockchain = blockchain
        when (blockchain) {
            Blockchain.ETHEREUM -> {
                binding?.binanceMoveToBscInput?.setFocusColor(Blockchain.BSC)
            }
            Blockchain.BSC -> {
                binding?.binanceMoveToBscTitle?.setText(R.string.binance_move_to_eth_title)
                binding?.binanceMoveToBscTitleSecond?.setText(R.string.binance_move_to_eth_title_second)
                binding?.binanceMoveToBscInputProtocol?.setProtocol(Blockchain.ETHEREUM)
                binding?.binanceMoveToBscInput?.setFocusColor(Blockchain.ETHEREUM)
                binding?.binanceMoveToBscButton?.setBackgroundResource(R.drawable.yellow_button_background_selector)
                binding?.binanceMoveToBscReceiveContainer?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMoveEthToBscBinding {
        return FragmentMoveEthToBscBinding.inflate(layoutInflater, container, attachToRoot)
    }

    private fun onNextClicked(view: View) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_MOVETOBSCSCREEN_NEXT_CLICKED) }

        // The button is disabled and shows loading text while networks load. setButtonEnable at
        // the end of onBinanceNetworkRetrieved restores both.
        binding?.binanceMoveToBscButton?.isEnabled = false
        binding?.binanceMoveToBscButton?.setText(R.string.binance_move_to_bsc_loading)
        // The current account must have a balance symbol at this point.
        viewModel.getBinanceNetwork(
            ApplicationUtils.getCountryIso(requireContext()),
            getCurrentAccount()?.balanceInfo?.symbol!!
        )
    }

    private fun onBackClicked(view: View) {
        close()
    }

    /**
     * Reads the card at the given position, or at the current item by default. It returns null
     * when the pager or that page view is not available.
     */
    private fun getCurrentCardView(position: Int? = null): SwapCardView? {
        return binding?.binanceMoveToBscPager?.let {
            BaseWalletsPagerAdapter.getView(
                it,
                position ?: it.currentItem
            ) as SwapCardView?
        }
    }

    private fun getCurrentAccount(): AccountItem? {
        return binding?.binanceMoveToBscPager?.let { walletsAdapter.getItem(it.currentItem) }
    }

    private fun getCurrentAddress(): Address? {
        return getCurrentAccount()?.address
    }

    /**
     * Falls back to zero when no card view is available.
     */
    private fun getCurrentAssetAmount(): BigDecimal {
        return getCurrentCardView()?.amount ?: BigDecimal.ZERO
    }

    private fun getBinanceTokenAmount(): BigDecimal {
        return binding?.binanceMoveToBscInput?.amount ?: BigDecimal.ZERO
    }

    private fun calculateBscAmount() {
        // Copies the card amount as-is into the other chain's input. No rate is applied.
        binding?.binanceMoveToBscInput?.setAmount(getCurrentAssetAmount().toStringWithoutZeros())
    }

    private fun calculateAssetAmount() {
        val bscAmount = getBinanceTokenAmount()
        // The reverse copy: the other chain's amount goes back onto the current card, formatted
        // for swap.
        getCurrentCardView()?.setAmount(bscAmount.formatAmountForSwap())
    }

    private fun onAccountsRetrieved(data: List<EntityAccount>?) {
        // Null or empty data is ignored. Balances are requested only after the adapter holds the
        // accounts they update.
        if (!data.isNullOrEmpty()) {
            walletsAdapter.setData(data)

            viewModel.getCachedBalances()
        }
    }

    private fun onBalanceRetrieved(data: List<ExtBalanceInfo>?) {
        if (data != null) {
            // Rebuilt from scratch on each delivery. If an address appears twice, toMap keeps the
            // last balance.
            ethBalances = data.map { it.address to it.balance }.toMap()

            walletsAdapter.updateData(data)
            // Focuses the first card after the data refresh, then clears its input so that no
            // stale amount survives.
            requestFocusCard()

            getCurrentCardView()?.tokenInputView?.clear()

            showLowBalanceDialog(ethBalances[getCurrentAddress()] == BigDecimal.ZERO)
        }
    }

    private fun onBinanceNetworkRetrieved(networks: List<BinanceNetwork>?) {
        // Null or empty networks skip navigation. Only setButtonEnable runs, which re-enables the
        // button when the inputs allow it.
        if (!networks.isNullOrEmpty()) {
            obscure(false)

            // Local shadow of the field: the target is the chain opposite the current one. A
            // network whose name matches its symbol is preferred, otherwise the first network is
            // used.
            val blockchain = if (blockchain.isEthereum()) Blockchain.BSC else Blockchain.ETHEREUM
            val currentNetwork = networks.find { it.name == blockchain.symbol } ?: networks.first()
            val currentToken = currentBinanceToken

            // The gas exchange step is offered only when moving from Ethereum, when the token
            // allows gas exchange and when the card amount reaches the network minimum.
            if (this.blockchain.isEthereum() &&
                currentToken != null && currentToken.bscGasExchangeEnabled &&
                getCurrentAssetAmount() >= currentNetwork.minimumTokenForGasExchange) {
                addFragment(
                    GotBnbFragment.newInstance(createMoveData(currentNetwork)),
                    resultCallback = {
                        val data = it.getSingle<GotBnbFragment.Result>().moveData

                        if (data != null) {
                            // A non-null move data from GotBnbFragment continues to verification.
                            // Null restores the overlay state with obscure(true).
                            addFragment(
                                VerifyMoveFragment.newInstance(data),
                                resultCallback = { bundle ->
                                    onVerifyResult(bundle)
                                }
                            )
                        } else {
                            obscure(true)
                        }
                    }
                )
            } else {
                addFragment(
                    VerifyMoveFragment.newInstance(createMoveData(currentNetwork)),
                    resultCallback = this@MoveEthToBscFragment::onVerifyResult
                )
            }

        }

        setButtonEnable()
    }

    private fun onGasPriceLoaded(response: BigInteger?) {
        MewLog.d("BinanceBridgeMoveToBscFragment", "onGasPriceLoaded $response")

        // A null gas price is retried every 3 s until a value arrives. The value is converted with
        // toTokenValue before fees are computed from it.
        if (response == null) {
            // Retry until a gas price is available
            handler.postDelayed({ viewModel.loadGasPrice() }, 3000)
        } else {
            baseGasPrice = response.toTokenValue()
        }
    }

    private fun onTransactionSent(data: BinanceStatus?) {
        // Runs after the move sheet returns. The screen closes only when a status came back.
        obscure(true)

        if (data != null) {
            close()
        }
    }

    private fun onAssetAmountChanged() {
        // verifyBalance may cut the card amount for fees first, so the mirror and button then use
        // the corrected value.
        verifyBalance()
        calculateBscAmount()
        setButtonEnable()
    }

    private fun onBinanceTokenAmountChanged() {
        // The edited amount is copied onto the card first. If verifyBalance then cuts it, the cut
        // amount is copied back so both inputs agree.
        calculateAssetAmount()
        if (verifyBalance()) {
            calculateBscAmount()
        }
        setButtonEnable()
    }

    private fun onBinanceTokenFocused(editText: AppCompatEditText) {
        // Whichever input last gained focus receives keys from the custom keyboard.
        keyboardHelper.field = editText
    }

    private fun onCardFocused(editText: AppCompatEditText) {
        keyboardHelper.field = editText
    }

    private fun onSelectAssetClicked() {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_MOVETOBSCSCREEN_TOKEN_CLICKED) }

        // Collapses the card before the picker opens. onFragmentResume expands it when the picker
        // closes.
        startAnimation()
        addFragment(
            BinanceMoveTokensFragment.newInstance(getCurrentAddress()),
            resultCallback = {
                val (binanceToken, balanceInfo) = it.getSingle<BinanceMoveTokensFragment.Result>()
                setAsset(binanceToken, balanceInfo)
            }
        )
    }

    /**
     * Fills the card at that position with the asset's full balance. onAssetAmountChanged then
     * lowers it for fees and updates the mirror and button.
     */
    private fun onMaxAssetClicked(position: Int) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_MOVETOBSCSCREEN_MAX_CLICKED) }

        requestFocusCard(position)

        val balance = getCurrentAccount()?.balanceInfo?.balance ?: BigDecimal.ZERO
        getCurrentCardView()?.setAmount(balance.formatAmountForSwap())
        onAssetAmountChanged()
    }

    private fun onVerifyResult(bundle: Bundle) {
        val shouldMove = bundle.getSingle<VerifyMoveFragment.Result>().shouldMove

        // A non-null result opens the move sheet, whose status goes to onTransactionSent. Null
        // restores the overlay state with obscure(true).
        if (shouldMove != null) {
            MoveInitiatedBottomSheet.newInstance(shouldMove).showForResult(
                this,
                parentFragmentManager,
                resultCallback = { onTransactionSent(it.getSingle()) }
            )
        } else {
            obscure(true)
        }
    }

    private fun requestFocusCard(position: Int = 0) {
        // The 300 ms delay lets pager pages exist. Every card's input loses focus except the one
        // at position, which is 0 by default.
        handler.postDelayed({
            for (i in 0 until walletsAdapter.itemCount) {
                getCurrentCardView(i)?.tokenInputView?.setFocus(i == position)
            }
        }, 300)
    }

    private fun setAsset(binanceToken: BinanceToken, balanceInfo: BalanceInfo) {
        val oldData = getCurrentAccount()

        // Picking the same contract again changes nothing. Otherwise the account's balanceInfo is
        // replaced and both amounts are emptied so no old value carries over.
        if (oldData?.balanceInfo?.contract != balanceInfo.contract) {
            getCurrentAccount()?.balanceInfo = balanceInfo
            getCurrentCardView()?.setToken(balanceInfo)
            getCurrentCardView()?.setAmount("")

            currentBinanceToken = binanceToken
            binding?.binanceMoveToBscInput?.fill(binanceToken.symbol, binanceToken.icon)
            binding?.binanceMoveToBscInput?.setAmount("")

            setButtonEnable()
        }
    }

    /**
     * A null token clears the input, and setButtonEnable then keeps the button disabled.
     */
    private fun setBinanceToken(binanceToken: BinanceToken?) {
        currentBinanceToken = binanceToken

        if (binanceToken == null) {
            binding?.binanceMoveToBscInput?.clear()
        } else {
            binding?.binanceMoveToBscInput?.fill(binanceToken.symbol, binanceToken.icon)
        }
    }

    /**
     * Requires both a current account and a current token. It is only called from
     * onBinanceNetworkRetrieved once networks exist.
     */
    private fun createMoveData(binanceNetwork: BinanceNetwork): MoveData {
        return MoveData(
            getCurrentAccount()!!,
            getCurrentAssetAmount(),
            currentBinanceToken!!,
            binanceNetwork,
            blockchain
        )
    }

    /**
     * Returns the first token whose contract for the current chain equals the given one, or null
     * if none does. A null or default contract is compared against the fixed raw address below.
     */
    private fun findBinanceToken(contractAddress: Address? = null): BinanceToken? {
        for (binanceToken in BinanceUpdateHelper.getBinanceTokens()) {
            // Computed inside the loop, but the result is the same on every pass.
            val contractAddr = if (contractAddress == null || contractAddress.isDefault()) {
                Address.createRaw("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
            } else {
                contractAddress
            }

            val contract =
                if (blockchain == Blockchain.BSC) binanceToken.bscContractAddress else binanceToken.ethContractAddress

            if (contract == contractAddr) {
                return binanceToken
            }
        }

        return null
    }

    /**
     * Returns true only when it rewrote the card amount. When the account has no balanceInfo,
     * nothing is checked and it returns false.
     */
    private fun verifyBalance(): Boolean {
        val balance = ethBalances[getCurrentAddress()] ?: BigDecimal.ZERO
        getCurrentAccount()?.balanceInfo?.let {
            // Gas limit: plain transfer for the native coin, token transfer otherwise
            val limit = if (it.contract.isDefault()) {
                BigDecimal(21000)
            } else {
                BigDecimal(200000)
            }

            // The fee is fee price × gas limit. For example, a fee price of 0.0000001 × 21000
            // gives 0.0021, compared with an ETH balance of 0.01.
            val regularFeePrice = TransactionFeeType.REGULAR.calculateFee(baseGasPrice)
            var regularCompareValue = regularFeePrice * limit

            // If the regular fee would use up the whole balance, the cheaper economy fee is tried
            // instead.
            if (regularCompareValue >= balance) {
                val economyFeePrice = TransactionFeeType.ECONOMY.calculateFee(baseGasPrice)
                regularCompareValue = economyFeePrice * limit
            }

            // The sheet opens only when even the chosen fee exceeds the balance. The card is then
            // emptied.
            showLowBalanceDialog(balance < regularCompareValue)

            if (balance < regularCompareValue) {
                getCurrentCardView()?.setAmount("")

                return true
            } else if (it.contract.isDefault()) {
                val total = balance - regularCompareValue

                if (total < getCurrentAssetAmount()) {
                    getCurrentCardView()?.setAmount(total.formatAmountForSwap(), true)

                    return true
                }
            } else if (it.balance < getCurrentAssetAmount()) {
                getCurrentCardView()?.setAmount(it.balance.formatAmountForSwap())

                return true
            }
        }

        return false
    }

    /**
     * Sets the fee label, button text, enabled state and arrow tint together from the token limits
     * and the current amounts.
     */
    private fun setButtonEnable() {
        val isCurrentAmountAboveZero = getBinanceTokenAmount() > BigDecimal.ZERO
        val minAmount = currentBinanceToken?.minAmount ?: BigDecimal.ZERO
        val maxAmount = currentBinanceToken?.maxAmount ?: BigDecimal.ZERO

        var isEnabled = isCurrentAmountAboveZero

        // The button is enabled only for a positive BSC amount with the card amount inside the
        // token's minimum and maximum. Without a token the button stays disabled.
        if (currentBinanceToken == null) {
            isEnabled = false
        } else if (getCurrentAssetAmount() > maxAmount) {
            binding?.binanceMoveToBscFee?.text =
                getString(
                    R.string.binance_move_to_bsc_maximum,
                    currentBinanceToken!!.maxAmount.toPlainString(),
                    currentBinanceToken!!.symbol
                )
            binding?.binanceMoveToBscFee?.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))

            isEnabled = false
        } else if (getCurrentAssetAmount() < minAmount) {
            binding?.binanceMoveToBscFee?.text =
                getString(
                    R.string.binance_move_to_bsc_minimum,
                    currentBinanceToken!!.minAmount.toPlainString(),
                    currentBinanceToken!!.symbol
                )
            binding?.binanceMoveToBscFee?.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))

            isEnabled = false
        } else {
            // Inside the limits, the normal fee text and colour are restored.
            binding?.binanceMoveToBscFee?.text = getString(R.string.binance_move_to_bsc_fee)
            binding?.binanceMoveToBscFee?.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_label))
        }

        binding?.binanceMoveToBscButton?.isEnabled = isEnabled

        binding?.binanceMoveToBscButton?.setText(
            getString(if (isEnabled) R.string.binance_move_to_bsc_next else R.string.binance_move_to_bsc_enter_amount)
        )
        // The arrow takes the current chain's colour only while the button is enabled.
        binding?.binanceMoveToBscArrowDown?.setColorFilter(if (isEnabled) blockchain.color else disabledArrowColor)
    }

    /**
     * The parameter defaults to true. Callers pass a condition so that the same call can skip the
     * sheet.
     */
    private fun showLowBalanceDialog(isEnable: Boolean = true) {
        if (isEnable && !isShowingLowBalanceDialog) {
            isShowingLowBalanceDialog = true
            val sheet = TooLowBottomSheet.newInstance()
            sheet.setDismissCallback { isShowingLowBalanceDialog = false }
            // The sheet's button leads to the purchase flow for the current account's asset.
            sheet.setButtonCallback { showBuyEtherDialog() }
            sheet.show(childFragmentManager)
        }
    }

    private fun showBuyEtherDialog() {
        addOnResumeListener {
            // Requires the current account and its balanceInfo to be non-null when this listener
            // runs.
            PurchaseAmountBottomSheet.newInstance(getCurrentAccount()!!.balanceInfo!!).show(childFragmentManager)
        }
    }

    /**
     * Collapse springs the pager from collapsedCardY up to -floatContainerY, hides the toolbar and
     * side cards, and disables the focused field. Reverse springs it back and restores all of
     * these when it ends.
     */
    private fun startAnimation(reverse: Boolean = false) {
        binding?.binanceMoveToBscPager?.let {
            // Set before the spring starts, so a resume during the animation already sees the new
            // state.
            isCardCollapsed = !reverse

            val springForce = SpringForce()
            val springAnim = SpringAnimation(it, DynamicAnimation.TRANSLATION_Y)

            if (reverse) {
                springForce.finalPosition = collapsedCardY
                springAnim.setStartValue(-floatContainerY)

                springAnim.addEndListener { _, _, _, _ ->
                    walletsAdapter.showAllItems()
                    binding?.binanceMoveToBscToolbar?.visibility = View.VISIBLE
                    keyboardHelper.field?.isEnabled = true

                    // Focus returns 300 ms after the spring ends, once the field has been enabled
                    // again.
                    handler.postDelayed({ keyboardHelper.requestFocus() }, 300)
                }
            } else {
                keyboardHelper.field?.isEnabled = false
                springForce.finalPosition = -floatContainerY
                springAnim.setStartValue(collapsedCardY)
                binding?.binanceMoveToBscToolbar?.visibility = View.GONE
                walletsAdapter.hideSideItems(it.currentItem)
            }

            // Low stiffness with no bounce gives a slow slide that does not overshoot.
            springForce.stiffness = SpringForce.STIFFNESS_LOW
            springForce.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY

            springAnim.setStartVelocity(0f)
            springAnim.spring = springForce
            springAnim.start()
            // obscure receives true when expanding and false when collapsing.
            obscure(reverse)
        }
    }
}
