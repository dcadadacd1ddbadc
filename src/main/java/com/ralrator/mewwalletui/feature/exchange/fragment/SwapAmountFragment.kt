/*
 * Runs the swap amount screen. The user picks a source account, asset and chain and a target token
 * and chain, then types an amount on an in-screen keypad while the other side's amount is derived
 * from loaded rates. Observed view-model streams feed each other in turn: primary balances fill
 * the account, from-side and to-side swap data fill the asset and token, and each new pair sends a
 * rate request whose sorted points are interpolated on every edit. Gas results store a reserved
 * fee per chain, which the max button and the balance check subtract. Preview opens a
 * trade-loading sheet, and when the chains differ it first asks for a deposit account.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.data.api.swap.SwapRate
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R as AppResources
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getQuantityStringForDecimal
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.extension.single
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.callback.TextWatcherCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentSwapAmountBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapFeaturedAdapter
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.SwapData
import com.ralrator.mewwalletui.feature.exchange.data.SwapRateParams
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.data.TradeHoldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.data.TradeHoldSwapInfoMapper
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.dialog.NoOffersBottomSheet
import com.ralrator.mewwalletui.feature.exchange.dialog.RwaInfoDialog
import com.ralrator.mewwalletui.feature.exchange.dialog.StockTradingClosedBottomSheet
import com.ralrator.mewwalletui.feature.exchange.dialog.SwapLoadTradesBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.exchange.util.KeyboardHelper
import com.ralrator.mewwalletui.feature.exchange.util.SwapReceiveTokenSorter
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBanner
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBannerUi
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.RoundDecimalNumbersUtil
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

private const val TAG = "SwapAmountFragment"

private const val FEATURED_TOKENS_LIMIT = 6

private const val SWAP_FEATURED_TOKENS_LIMIT = 5

private const val EXTRA_TRADE_MODE = "trade_mode"

private const val EXTRA_TO_CHAIN = "to_chain"

private const val EXTRA_FROM_CONTRACT = "from_contract"

private const val EXTRA_TO_CONTRACT = "to_contract"

private const val MAX_GAS_LIMIT = 800000

/**
 * Milliseconds that onFragmentResume waits before focusing the keypad field.
 */
private const val KEYBOARD_DELAY = 200L


/**
 * Many handlers read the lateinit fromAccount, asset and fromSwapData. These are first set when
 * onPrimaryRetrieved calls fillAccount, so those handlers must not run before it.
 */
class SwapAmountFragment : BaseBindingActivityFragment<FragmentSwapAmountBinding>() {

    companion object {
        private const val TAG = "SwapAmountFragment"
        private const val CONTRACT_MAX_LENGTH = 14
        private const val ARG_TO_CHAIN = "to_chain"
        private const val ARG_FROM_CONTRACT = "from_contract"
        private const val ARG_TO_CONTRACT = "to_contract"
        private const val TOKEN_LIST_LIMIT = 5
        private const val ARG_TRADE_MODE = "trade_mode"

        /**
         * Builds the screen with only a target chain and no referred asset or token. fillAccount
         * then starts the asset from the account's own balance.
         */
        fun newInstance(toChain: Blockchain): SwapAmountFragment {
            val swapAmountFragment = SwapAmountFragment()
            val args = Bundle()
            args.putSerializable(ARG_TO_CHAIN, toChain)
            swapAmountFragment.arguments = args
            return swapAmountFragment
        }

        /**
         * Builds the screen with an optional source asset, target token and trade mode. No target
         * chain is stored, so toChain keeps the persisted blockchain. The asset is applied after
         * the first primary balances arrive, and the token once the to-side data contains its
         * contract.
         */
        fun newInstance(
            toToken: Address? = null,
            fromAsset: ExtBalanceInfo? = null,
            tradeMode: Boolean = false
        ): SwapAmountFragment {
            val swapAmountFragment = SwapAmountFragment()
            val args = Bundle()
            args.putParcelable(ARG_FROM_CONTRACT, fromAsset)
            args.putParcelable(ARG_TO_CONTRACT, toToken)
            args.putBoolean(ARG_TRADE_MODE, tradeMode)
            swapAmountFragment.arguments = args
            return swapAmountFragment
        }
    }

    /**
     * updateFeaturedTokens keeps only tokens whose rwa flag equals this value. It is also passed
     * to the receive picker.
     */
    private val tradeMode: Boolean by lazy { arguments?.getBoolean(ARG_TRADE_MODE) ?: false }
    /**
     * Source asset being sold, set only through fillAsset. The text watcher, balance check, rate
     * request and analytics events all read it.
     */
    private lateinit var asset: BalanceInfo
    /**
     * Target token. Null hides the receive amount and shows the featured token list instead (see
     * setTokenEnabled).
     */
    private var token: SwapTokenDescription? = null

    /**
     * Main-thread handler used only to delay the keypad focus in onFragmentResume.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Both chains start from the persisted blockchain. onViewCreated may replace toChain from the
     * arguments.
     */
    private var fromChain = Preferences.getPersistent().blockchain
    private var toChain = Preferences.getPersistent().blockchain
    private lateinit var fromAccount: ExtBalanceInfo
    /**
     * Active account id, used to preselect the source account when neither a current account nor a
     * referred asset supplies one.
     */
    private var referredAccount = MainWalletStatesHelper.getActiveAccount()?.id
    /**
     * Rate points for the current pair. loadRate clears them and onSwapRateLoaded refills them
     * sorted by ascending amount, an order that calculatePrice depends on.
     */
    private val rates: MutableList<SwapRate> = ArrayList()

    /**
     * Source-side swap data. onPrimaryRetrieved sets an empty placeholder so reads don't hit an
     * uninitialized lateinit before onAssetsRetrieved stores the real data.
     */
    private lateinit var fromSwapData: SwapData

    /**
     * Target-side swap data for toChain. While it is null, updateFeaturedTokens does nothing and
     * the roll button stays hidden.
     */
    private var toSwapData: SwapData? = null

    /**
     * Source asset and target token passed as arguments. Each is applied once and then set to
     * null, so later data loads don't apply it again.
     */
    private var referredFromAsset: ExtBalanceInfo? = null
    private var referredToContract: Address? = null

    /**
     * Last rate request sent. loadRate skips a request equal to it, so repeated fills keep the
     * loaded rates instead of fetching them again.
     */
    private var lastRatesRequest: SwapRateParams? = null

    /**
     * Compose state read by the banner content. Null renders nothing.
     */
    private val tradeHoldBannerUi = mutableStateOf<TradeHoldSwapBannerUi?>(null)
    private var tradeHoldInfo: TradeHoldSwapInfo? = null

    /**
     * Captures binding?.swapKeyboard on first use, so that first use must come after the view is
     * inflated. Its field is the keypad target that textWatcher branches on.
     */
    private val keyboardHelper: KeyboardHelper by lazy { KeyboardHelper(binding?.swapKeyboard) }
    /**
     * Pixel bounds for the amount text. setupMainTextSize shrinks the size from textSizeMax toward
     * textSizeMin as the text grows.
     */
    private val textSizeMin: Float by lazy { resources.getDimension(AppResources.dimen.text_size_fixed_24sp) }
    private val textSizeMax: Float by lazy { resources.getDimension(AppResources.dimen.text_size_fixed_36sp) }
    /**
     * Fee kept back from the base-coin balance, per chain. A chain without an entry counts as zero
     * in getReservedFee.
     */
    private val reservedTxFee = mutableMapOf<Blockchain, BigDecimal>()

    /**
     * True while this screen is dimmed for an added child screen. onFragmentResume uses it to undo
     * the dimming.
     */
    private var isObscured = false

    private lateinit var viewModel: NewSwapViewModel

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentSwapAmountBinding.inflate(inflater, container, attachToRoot)

    /**
     * The system IME is kept hidden because the amount fields have showSoftInputOnFocus off and
     * take input from the in-screen keypad. Focus is requested only after KEYBOARD_DELAY.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        handler.postDelayed({
            keyboardHelper.requestFocus()
        }, KEYBOARD_DELAY)
        mainActivity?.imeManager?.set(ImeManager.Mode.HIDDEN)
        // obscure(true) undoes the dimming and clears isObscured. When the screen was not dimmed,
        // only the status bar is set to light.
        if (isObscured) {
            obscure(true)
        } else {
            SystemBarsUtils.setStatusBarLight(activity?.window)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this)[NewSwapViewModel::class.java]
        observe(model.getPrimaryBalancesData, ::onPrimaryRetrieved)
        observe(model.getDepositBalancesData, ::onDepositAccountsRetrieved)
        observe(model.getFromData, ::onAssetsRetrieved)
        observe(model.getToData, ::onSwapTokensRetrieved)
        observe(model.getSwapRateData, ::onSwapRateLoaded)
        observe(model.gasPriceData, ::onEip1559GasPriceReceived)
        observe(model.getGasPriceData, ::onLegacyGasPriceReceived)
        observe(model.tradeHoldInfoData, ::onTradeHoldInfoLoaded)
        viewModel = model
        loadGasPrice()
        binding?.swapTradeHoldBanner?.apply {
            // The composition is disposed with the view tree, and it draws nothing while
            // tradeHoldBannerUi is null.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val ui = tradeHoldBannerUi.value ?: return@setContent
                MewTheme {
                    TradeHoldSwapBanner(
                        ui = ui,
                        onClick = ::onTradeHoldBannerClick
                    )
                }
            }
        }
        viewModel.loadTradeHoldInfo()
        // Returning true consumes every touch on the container, so touches on empty areas don't
        // fall through to screens below.
        binding?.swapContainer?.setOnTouchListener { _, _ -> true }
        // A missing or wrong-typed to_chain argument keeps the persisted chain.
        toChain = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_TO_CHAIN, Blockchain::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_TO_CHAIN) as? Blockchain
            }
        } ?: toChain

        // Arguments from the second newInstance. Either may be null.
        referredFromAsset = arguments?.getParcelableSafely(ARG_FROM_CONTRACT, ExtBalanceInfo::class.java)
        referredToContract = arguments?.getParcelableSafely(ARG_TO_CONTRACT, Address::class.java)
        binding?.swapAmountToolbar?.applyStatusBarsTopPadding()
        setupWindowInsets()
        binding?.swapAmountBack?.setOnClickListener { onCloseClicked(it) }
        binding?.swapAmountChain?.updateSelection(fromChain)
        binding?.swapAmountTokenChain?.updateSelection(toChain)
        binding?.swapAmountChain?.setCallback { onFromChainChanged(it) }
        binding?.swapAmountTokenChain?.setCallback { onToChainChanged(it) }
        binding?.swapAmountLoadRate?.setIndeterminateTintAccentColor()
        binding?.swapAmountAssetBalance?.clickWithDebounce { onMaxClick() }
        binding?.swapAmountAssetBuy?.setOnClickListener { onBuyClick(it) }
        binding?.swapAmountTokenAmountFiatInfo?.setOnClickListener { onRwaInfoClick(it) }
        // Both amount fields use the keypad and share textWatcher. The asset field is the first
        // keypad target.
        setEditTextParams(binding?.swapAmountAssetAmount)
        setEditTextParams(binding?.swapAmountTokenAmount)
        keyboardHelper.field = binding?.swapAmountAssetAmount

        val manager = FlexboxLayoutManager(requireContext())
        manager.flexWrap = 1
        manager.alignItems = 0
        manager.flexDirection = 0
        binding?.swapAmountTokenList?.layoutManager = manager
        binding?.swapAmountTokenList?.adapter = adapter
        viewModel.getCachedBalances(fromChain)
    }

    // Keeps the keyboard container above the IME and the system bars
    private fun setupWindowInsets() {
        val container = binding?.swapKeyboardContainer ?: return
        // The base padding is read once, outside the listener, so each dispatch adds to the layout
        // padding rather than to its own earlier result. For example, IME 800 px, bars 48 px and
        // base 16 px give 816 px.
        val basePaddingBottom = container.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(container) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomPadding = maxOf(imeInsets.bottom, systemBarsInsets.bottom) + basePaddingBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight,
                bottomPadding)
            // The insets are returned without being consumed, so child views still receive them.
            insets
        }
        // Requests a dispatch now, so the padding applies without waiting for the next inset
        // change.
        ViewCompat.requestApplyInsets(container)
    }

    private fun onCloseClicked(view: View) = close()

    /**
     * Reloads gas for the new chain's reserved fee and refetches its cached balances. The asset is
     * chosen again once onAssetsRetrieved sees data for this chain and address.
     */
    private fun onFromChainChanged(chain: Blockchain) {
        fromChain = chain

        binding?.swapAmountChain?.updateSelection(fromChain)

        loadGasPrice()

        viewModel.getCachedBalances(fromChain)
    }

    /**
     * BSC calls loadGasPrice and every other chain calls loadGasInfo. The gas handlers store the
     * fee under whatever fromChain is when their result arrives.
     */
    private fun loadGasPrice() {
        when (fromChain) {
            Blockchain.BSC -> viewModel.loadGasPrice(fromChain)
            else -> viewModel.loadGasInfo(fromChain)
        }
    }

    /**
     * Only the to side is refetched. The rate reloads when onSwapTokensRetrieved receives data for
     * this chain.
     */
    private fun onToChainChanged(chain: Blockchain) {
        toChain = chain
        binding?.swapAmountTokenChain?.updateSelection(toChain)
        updateSwapToData()
    }

    /**
     * Opens the account sheet. Picking a different account logs the change, refills the account
     * and refetches both sides. Picking the current account changes nothing.
     */
    private fun onAccountSelected(balances: List<ExtBalanceInfo>) {
        viewModel.submitSwapEvent(
            SwapAnalytics.SwapSelectWalletClicked(
                fromChain,
                asset.symbol,
                asset.contract,
                asset.rwa,
                toChain,
                token?.symbol,
                token?.contractAddress,
                token?.rwa
            )
        )
        val title = getString(AppResources.string.swap_select_account_title)
        showSelectAccount(
            balances,
            fromAccount.address,
            title
        ) { balance ->
            if (fromAccount.id != balance.id) {
                viewModel.submitSwapEvent(
                    SwapAnalytics.SwapSelectWalletChanged(
                        fromChain,
                        asset.symbol,
                        asset.contract,
                        asset.rwa,
                        toChain,
                        token?.symbol,
                        token?.contractAddress,
                        token?.rwa
                    )
                )
                fillAccount(balance)
                updateSwapFromData()
                updateSwapToData()
            }
        }
    }

    /**
     * Only the first account sets the asset, using the account's own balance, and logs the
     * main-screen-shown event once. Later accounts keep the current asset until onAssetsRetrieved
     * picks one for the new address.
     */
    private fun fillAccount(balance: ExtBalanceInfo) {
        fromAccount = balance
        binding?.swapAmountAccount?.fill(balance.address)
        if (!::asset.isInitialized) {
            fillAsset(BalanceInfo(balance))

            viewModel.submitSwapEvent(
                SwapAnalytics.SwapMainScreenShown(
                    fromChain,
                    asset.symbol,
                    asset.contract,
                    asset.rwa,
                    toChain,
                    token?.symbol,
                    token?.contractAddress,
                    token?.rwa
                )
            )
        }
    }

    /**
     * asset is assigned before the checks because each of them reads it. The fiat text, balance
     * warning, same-token clearing, buy button and featured list all refresh from the new asset.
     */
    private fun fillAsset(asset: BalanceInfo) {
        this.asset = asset
        binding?.swapAmountAsset?.fill(asset.symbol, asset.logo, asset.rwa)

        setBalance(binding?.swapAmountAssetBalance, asset.balance, true)
        calculateFiat(binding?.swapAmountAssetAmount)
        checkBalance()
        checkIfSameToken()
        checkIfBuyAvailable()
        updateFeaturedTokens()
    }

    /**
     * The banner is refreshed right after token changes, because its state depends on the token
     * price and rwa flag.
     */
    private fun fillToken(token: SwapTokenDescription?) {
        this.token = token
        updateTradeHoldBanner()
        // A null token clears the token view, hides the not-available notice, shows the featured
        // list in place of the amount and zeroes the receive amount.
        if (token == null) {
            binding?.swapAmountToken?.clear()
            binding?.swapAmountNotAvailable?.visibility = View.GONE
            setTokenEnabled(false)
            setAmountForcibly(getTokenAmountView(), BigDecimal.ZERO)
        } else {
            binding?.swapAmountToken?.fill(token.symbol, token.icon, token.rwa)
            setTokenEnabled(true)
            checkIfTokenIsAsset()
        }
    }

    /**
     * The buy button shows only when PurchaseHelper lists at least one provider for the asset's
     * contract on fromChain.
     */
    private fun checkIfBuyAvailable() {
        val contract = asset.contract.useOrDefault()
        val availableBuy =
            PurchaseHelper.getProvidersByContract(Address.createRaw(contract), fromChain).isNotEmpty()
        binding?.swapAmountAssetBuy?.visibility = if (availableBuy) View.VISIBLE else View.GONE
    }

    /**
     * The roll button is hidden first. It reappears only when the target token is among the
     * to-side assets with a positive balance, because rolling makes that owned asset the new
     * source.
     */
    private fun checkIfTokenIsAsset() {
        binding?.swapAmountRoll?.visibility = View.GONE
        val data = toSwapData ?: return
        val swapAsset = data.assets.firstOrNull { it.contract == token?.contractAddress }
        if (swapAsset == null ||
            swapAsset.balance <= BigDecimal.ZERO
        ) {
            return
        }
        binding?.swapAmountRoll?.visibility = View.VISIBLE
        // Rolling swaps the two sides. The old asset becomes the token, or the token is cleared
        // when fromSwapData has no matching available entry. The owned target asset becomes the
        // source, the chains are exchanged and the typed amount is reset.
        binding?.swapAmountRoll?.clickWithDebounce {
            val fromCrossChain = isCrossChain()

            fillToken(fromSwapData.available.firstOrNull { it.contractAddress == asset.contract })

            fillAsset(swapAsset)

            toChain = fromSwapData.blockchain
            binding?.swapAmountTokenChain?.updateSelection(toChain)

            fromChain = data.blockchain
            binding?.swapAmountChain?.updateSelection(fromChain)

            setAmountForcibly(getAssetAmountView(), BigDecimal.ZERO)

            // A cross-chain roll goes through onFromChainChanged to reload gas and balances for
            // the new source chain. A same-chain roll only needs a new rate.
            if (fromCrossChain) {
                onFromChainChanged(data.blockchain)
            } else {
                loadRate()
            }
        }
    }

    /**
     * The same contract on one chain is not a valid pair, so the token is cleared.
     */
    private fun checkIfSameToken() {
        if (!isCrossChain() && asset.contract == token?.contractAddress) {
            fillToken(null)
        }
    }

    private fun onRwaInfoClick(view: View) {
        val dialog = RwaInfoDialog.newInstance()
        dialog.show(childFragmentManager)
    }

    /**
     * A cross-chain swap first asks which account receives the funds, via getDepositBalances and
     * onDepositAccountsRetrieved. A same-chain swap receives into fromAccount.
     */
    private fun handlePreview() {
        viewModel.submitSwapEvent(
            SwapAnalytics.SwapMainScreenFindBestRateClicked(
                fromChain,
                asset.symbol,
                asset.contract,
                asset.rwa,
                toChain,
                token?.symbol,
                token?.contractAddress,
                token?.rwa,
                fromAmountUsd(),
                toAmountUsd(),
            )
        )
        if (isCrossChain()) {
            viewModel.getDepositBalances(toChain)
        } else {
            showLoadTrades(fromAccount)
        }
    }

    /**
     * Only the field passed in is updated. A field that is neither amount view only triggers the
     * banner refresh at the end.
     */
    private fun calculateFiat(editText: AppCompatEditText?) {
        if (editText == getAssetAmountView()) {
            val amount = getAssetAmount()
            val fiat = amount * asset.price
            // A zero fiat value leaves the label empty rather than showing a zero amount.
            val textRes = if (fiat.isZero()) {
                ""
            } else {
                getString(
                    AppResources.string.buy_ether_fiat_receive,
                    formatCurrency(fiat)
                )
            }
            binding?.swapAmountAssetAmountFiat?.setText(textRes)
        } else if (editText == getTokenAmountView()) {
            val price = token?.price ?: BigDecimal.ZERO
            val amount = getTokenAmount()
            val fiat = amount * price
            val textBuilder = StringBuilder()
            if (!fiat.isZero()) {
                textBuilder.append(
                    getString(
                        AppResources.string.buy_ether_fiat_receive,
                        formatCurrency(fiat)
                    )
                )
                textBuilder.append(" ")
            }
            // The info line shows only for RWA tokens with non-zero fiat. For those, the block
            // appends the share count: amount times stockMultiplier (1 when absent), formatted
            // with stockSymbol plus the plural share label. For example, 2 tokens at multiplier
            // 0.5 give 1 share.
            binding?.swapAmountTokenAmountFiatInfo?.visibility =
                if ((!fiat.isZero() && token?.rwa == true).alsoIfTrue {
                        val multiplier = token?.stockMultiplier ?: BigDecimal.ONE
                        val totalQty = amount * multiplier
                        val quantity =
                            resources.getQuantityStringForDecimal(AppResources.plurals.plurals_share, totalQty)
                        textBuilder.append(
                            getString(
                                AppResources.string.buy_ether_fiat_receive,
                                totalQty.formatMoney(token?.stockSymbol)
                            )
                        )
                        textBuilder.append(" $quantity")
                    }
                ) View.VISIBLE else View.GONE
            binding?.swapAmountTokenAmountFiat?.setText(textBuilder.toString())
        }
        updateTradeHoldBanner()
    }

    // Linear interpolation between the nearest known rates around the given amount
    private fun calculatePrice(amount: BigDecimal = getAssetAmount()): BigDecimal {
        // floor is the last point at or below the input and ceiling is the first point above it.
        // This needs rates sorted by ascending amount. A point exactly at the input becomes the
        // floor.
        val floor = rates.lastOrNull { it.amount <= amount }
        val ceiling = rates.firstOrNull { it.amount > amount }
        return when {
            // With no points the result is zero, which callers treat as no price. Below the first
            // point the first rate applies, and above the last point the last rate applies.
            floor == null && ceiling == null -> BigDecimal.ZERO
            floor == null -> ceiling!!.rate
            ceiling == null -> floor.rate
            else -> {
                val y1 = floor.rate
                // Example: points (1, 2000) and (3, 1900) at amount 2 give slope (1900-2000)/(3-1)
                // = -50 and result 2000 + (-50)(1) = 1950. divide with only a rounding mode keeps
                // the scale of the rate difference, so the slope is rounded half-even to that many
                // decimals.
                val m = (ceiling.rate - floor.rate).divide(
                    ceiling.amount - floor.amount,
                    RoundingMode.HALF_EVEN
                )
                val x = amount - floor.amount
                val y = y1 + m * x
                y
            }
        }
    }

    /**
     * An underlined balance is wrapped in <u> tags and parsed as HTML. The label's %s is replaced
     * as plain text, not through getString formatting.
     */
    private fun setBalance(view: TextView?, balance: BigDecimal, underlined: Boolean = false) {
        val text = if (underlined) "<u>${balance.formatMoney()}</u>" else balance.formatMoney().toString()
        val label = getString(AppResources.string.swap_amount_balance).replace("%s", text)
        view?.text = StringUtils.fromHtml(label)
        MewLog.d(TAG, "Balance: ${balance.toPlainString()}")
    }

    /**
     * For the base coin, the amount plus the reserved fee must fit in the balance. For example,
     * balance 1.0 with amount 0.95 and reserve 0.08 needs 1.03, so the warning shows. For tokens
     * only the amount is compared.
     */
    private fun checkBalance() {
        val isNotEnoughTokens = asset.balance < getAssetAmount()
        val isNotEnoughBase = if (asset.contract.isDefault()) {
            asset.balance < (getAssetAmount() + getReservedFee(fromChain))
        } else {
            false
        }
        binding?.swapAmountAssetNotEnough?.text = if (isNotEnoughTokens || isNotEnoughBase) {
            // The low-balance event is sent only when the warning goes from empty to shown, not on
            // every check while it stays visible.
            if (binding?.swapAmountAssetNotEnough?.text.isNullOrEmpty()) {
                viewModel.submitSwapEvent(SwapAnalytics.SwapMainScreenLowBalanceShown(fromChain))
            }
            getString(
                AppResources.string.swap_amount_not_enough,
                asset.symbol
            )
        } else {
            ""
        }
    }

    /**
     * Preview needs both amounts above zero and at least one rate point. Otherwise the button is
     * disabled and asks for an amount.
     */
    private fun checkIsNextStepAvailable() {
        val anyIsZero =
            getAssetAmount() <= BigDecimal.ZERO || getTokenAmount() <= BigDecimal.ZERO || rates.isEmpty()
        binding?.swapPreviewButton?.isEnabled = !anyIsZero
        binding?.swapPreviewButton?.setText(
            getString(
                if (!anyIsZero) {
                    AppResources.string.trade_amount_preview_button
                } else {
                    AppResources.string.trade_tokens_button_enter_amount
                }
            )
        )
    }

    /**
     * Trims surplus fraction digits from the end. For example, '1.23456' with 3 decimals has 5
     * fraction digits and becomes '1.234'. Text without '.' is left alone.
     */
    private fun checkForDecimals(editText: AppCompatEditText?, decimalCount: Int) {
        val text = editText?.text.toString()
        val separatorIndex = text.indexOf('.')
        val decimalsAmount = text.length - 1 - separatorIndex
        if (separatorIndex != -1 && decimalsAmount > decimalCount) {
            editText?.setText(text.substring(0, text.length - (decimalsAmount - decimalCount)))
        }
    }

    /**
     * Focus makes the field the keypad target, which decides which side textWatcher derives from
     * the other.
     */
    private fun setEditTextParams(editText: AppCompatEditText?) {
        editText?.showSoftInputOnFocus = false
        editText?.addTextChangedListener(textWatcher)
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                keyboardHelper.field = editText
            }
        }
    }

    /**
     * Up to CONTRACT_MAX_LENGTH (14) characters the size stays at textSizeMax. Longer text uses
     * its full length over 24 as the shrink factor, so 15 characters move 0.625 of the way to
     * textSizeMin and 24 characters reach it.
     */
    private fun setupMainTextSize(editText: AppCompatEditText? = keyboardHelper.field) {
        val text = editText?.text.toString()
        val textLength = text.length - CONTRACT_MAX_LENGTH
        val dynamicFactor = (if (textLength > 0) text.length else 0) / 24f
        val degree = dynamicFactor * (textSizeMax - textSizeMin)
        val textSize = textSizeMax - degree

        editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Writes a field without re-entering textWatcher by detaching the watcher around the edit. A
     * null amount keeps the current text and only trims it to decimals. Zero becomes an empty
     * field, and other values pass through RoundDecimalNumbersUtil. Afterwards the fiat label,
     * balance warning and preview button are refreshed.
     */
    private fun setAmountForcibly(
        editText: AppCompatEditText?,
        amount: BigDecimal?,
        decimals: Int = 18
    ) {
        val prevText = editText?.text
        editText?.removeTextChangedListener(textWatcher)
        amount?.let {
            editText?.setText(
                if (it.isZero()) {
                    ""
                } else {
                    RoundDecimalNumbersUtil.round(it).toPlainString()
                }
            )
        }
        checkForDecimals(editText, decimals)
        setupMainTextSize(editText)
        // When the text differs from before, the cursor moves to the end so further keypad input
        // appends.
        if (prevText != editText?.text) {
            editText?.setSelection(editText.length())
        }
        editText?.addTextChangedListener(textWatcher)
        calculateFiat(editText)
        checkBalance()
        checkIsNextStepAvailable()
    }

    /**
     * On each edit of the keypad target field, derives the other field's amount from it.
     */
    private val textWatcher = object : TextWatcherCallback {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Edits before the first fillAccount are ignored because asset is still uninitialized.
            if (!this@SwapAmountFragment::asset.isInitialized) return
            if (keyboardHelper.field == getAssetAmountView()) {
                // The typed asset field is trimmed to asset.decimals and refreshed. The receive
                // amount is then the interpolated rate times the amount, e.g. 2 at rate 1950 gives
                // 3900.
                setAmountForcibly(getAssetAmountView(), null, asset.decimals)
                val amount = calculatePrice(getAssetAmount()) * getAssetAmount()
                setAmountForcibly(getTokenAmountView(), amount, token?.decimals ?: 18)
            } else if (keyboardHelper.field == getTokenAmountView()) {
                // In this direction the token amount is cut to asset.decimals and divided by the
                // rate interpolated at the current asset amount. Kotlin's BigDecimal division
                // rounds half-even at the dividend's scale, so the result keeps asset.decimals. A
                // zero rate leaves the asset field unchanged.
                val amount = getTokenAmount().setScale(asset.decimals, RoundingMode.FLOOR)
                val price = calculatePrice().takeIf { !it.isZero() }
                if (price != null) {
                    setAmountForcibly(getAssetAmountView(), amount / price, asset.decimals)
                }
                setAmountForcibly(getTokenAmountView(), null, token?.decimals ?: 18)
            }
        }
    }

    private fun getAssetAmount() = getAssetAmountView()?.readBigDecimal() ?: BigDecimal.ZERO

    private fun getAssetAmountView() = binding?.swapAmountAssetAmount

    private fun getTokenAmount() = getTokenAmountView()?.readBigDecimal() ?: BigDecimal.ZERO

    private fun getTokenAmountView() = binding?.swapAmountTokenAmount

    /**
     * This is only wired once source swap data has arrived. The picker result may switch
     * fromChain, which refetches its balances. It then sets the picked asset and requests a rate.
     */
    private fun setAssetSelectClickable() {
        binding?.swapAmountAsset?.clickWithDebounce {
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapTokenToSwapScreenShown(
                    fromChain,
                    asset.symbol,
                    asset.contract,
                    asset.rwa,
                    toChain,
                    token?.symbol,
                    token?.contractAddress,
                    token?.rwa,
                )
            )
            // Dims this screen while the picker is shown. onFragmentResume undoes the dimming on
            // return.
            obscure(false)
            addFragment(
                SwapAssetsFragment.newInstance(
                    fromAccount.address,
                    fromChain,
                    toChain,
                    true,
                )
            ) { result ->
                val r = result.single as SwapAssetsFragment.Result
                viewModel.submitSwapEvent(
                    SwapAnalytics.SwapTokenToSwapScreenTokenClicked(
                        fromChain,
                        asset.symbol,
                        asset.contract,
                        asset.rwa,
                        toChain,
                        token?.symbol,
                        token?.contractAddress,
                        token?.rwa,
                        r.blockchain,
                        r.selected.symbol,
                        r.selected.contract,
                        r.selected.rwa,
                    )
                )
                if (r.blockchain != fromChain) {
                    onFromChainChanged(r.blockchain)
                }
                fillAsset(r.selected)
                loadRate()
            }
        }
    }

    /**
     * The receive picker excludes the current asset. A picked chain other than toChain refetches
     * the to side, and only a token with a new id replaces the current one and reloads the rate.
     */
    private fun setTokenSelectClickable() {
        binding?.swapAmountToken?.clickWithDebounce {
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapTokenYouWantToGetScreenShown(
                    fromChain,
                    asset.symbol,
                    asset.contract,
                    asset.rwa,
                    toChain,
                    token?.symbol,
                    token?.contractAddress,
                    token?.rwa,
                )
            )
            obscure(false)
            addFragment(
                SwapBaseReceiveFragment.newInstance(
                    fromAccount.address,
                    fromChain,
                    toChain,
                    asset,
                    tradeMode,
                )
            ) { result ->
                val r = result.single as SwapBaseReceiveFragment.Result
                viewModel.submitSwapEvent(
                    SwapAnalytics.SwapTokenYouWantToGetScreenTokenClicked(
                        fromChain,
                        asset.symbol,
                        asset.contract,
                        asset.rwa,
                        toChain,
                        token?.symbol,
                        token?.contractAddress,
                        token?.rwa,
                        r.blockchain,
                        r.selected.symbol,
                        r.selected.contractAddress,
                        r.selected.rwa,
                    )
                )
                if (r.blockchain != toChain) {
                    onToChainChanged(r.blockchain)
                }
                if (r.selected.id != token?.id) {
                    fillToken(r.selected)
                    loadRate()
                }
            }
        }
    }

    /**
     * The token amount views and the featured list are shown alternately: the list only while no
     * token is chosen.
     */
    private fun setTokenEnabled(isEnabled: Boolean) {
        binding?.swapAmountTokenAmount?.visibility =
            if (isEnabled) View.VISIBLE else View.GONE
        binding?.swapAmountTokenAmountFiat?.visibility =
            if (isEnabled) View.VISIBLE else View.GONE
        binding?.swapAmountTokenBalance?.visibility =
            if (isEnabled) View.VISIBLE else View.GONE
        binding?.swapAmountRoll?.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding?.swapAmountTokenList?.visibility = if (!isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Results for a different chain or address are dropped as stale. The current asset is kept by
     * symbol when it has a positive balance. Otherwise the base coin (default contract) is used,
     * or the account's own balance when the data lacks the base coin.
     */
    private fun onAssetsRetrieved(data: SwapData?) = data?.let {
        if (fromChain == data.blockchain && fromAccount.address == data.address) {
            val balance = data.assets.find { it.contract.isDefault() } ?: BalanceInfo(fromAccount)
            val asset = data.assets.find { it.symbol == this.asset.symbol } ?: balance
            if (asset.balance > BigDecimal.ZERO) {
                fillAsset(asset)
            } else {
                fillAsset(balance)
            }
            // fromSwapData is stored after fillAsset. The asset picker only becomes clickable once
            // this data exists.
            fromSwapData = data
            setAssetSelectClickable()
            loadRate()
        }
    }

    /**
     * Results for a chain other than toChain are dropped.
     */
    private fun onSwapTokensRetrieved(data: SwapData?) = data?.let {
        if (data.blockchain == toChain) {
            toSwapData = data
            // A referred target token is applied once and then forgotten. The following lookup by
            // symbol in the fresh list clears the token when the list lacks that symbol.
            val fromAddress = it.available.firstOrNull { referredToContract != null && it.contractAddress == referredToContract }
            if (fromAddress != null) {
                referredToContract = null
                fillToken(fromAddress)
            }
            fillToken(data.available.firstOrNull { it.symbol == token?.symbol })

            setTokenSelectClickable()
            updateFeaturedTokens()
            checkIfSameToken()
            loadRate()
        }
    }

    /**
     * Needs a token with a contract, and a pair that is not the same contract on one chain. A
     * request equal to lastRatesRequest is skipped and the existing rates stay.
     */
    private fun loadRate() {
        val to = token ?: return
        val toContract = to.contractAddress ?: return
        if (!isCrossChain() && asset.contract == toContract) return
        val request = SwapRateParams(
            fromChain, toChain,
            asset.contract, toContract
        )
        if (lastRatesRequest == request) return
        // Old points are dropped, the receive amount is zeroed and a spinner shows until
        // onSwapRateLoaded runs.
        rates.clear()
        lastRatesRequest = request
        setAmountForcibly(getTokenAmountView(), BigDecimal.ZERO)
        binding?.swapAmountNotAvailable?.visibility = View.GONE
        binding?.swapAmountTokenAmount?.visibility = View.GONE
        binding?.swapAmountLoadRate?.visibility = View.VISIBLE
        binding?.swapPreviewButton?.setText(AppResources.string.swap_amount_checking_button)
        viewModel.loadSwapRate(request)
    }

    /**
     * Every result hides the spinner, but only a result matching the current chains and contracts
     * is applied, so answers to superseded requests are ignored.
     */
    private fun onSwapRateLoaded(data: SwapRateParams?) = data?.let {
        binding?.swapAmountLoadRate?.visibility = View.GONE
        if (it.fromChain == fromChain && it.fromContract == asset.contract &&
            it.toChain == toChain && it.toContract == token?.contractAddress
        ) {
            val result = it.result
            if (result.isNullOrEmpty()) {
                binding?.swapAmountNotAvailable?.visibility = View.VISIBLE
                binding?.swapPreviewButton?.setText(
                    getString(AppResources.string.swap_tokens_button_unavailable)
                )
            } else {
                // The points are sorted ascending by amount for calculatePrice, then the receive
                // amount is recomputed for the amount already typed.
                rates.addAll(result.sortedBy { rate -> rate.amount })
                binding?.swapAmountTokenAmount?.visibility = View.VISIBLE
                val amount = calculatePrice(getAssetAmount()) * getAssetAmount()
                setAmountForcibly(getTokenAmountView(), amount, token?.decimals ?: 18)
            }
        }
    }

    /**
     * balance is the receiving account: fromAccount for a same-chain swap, or the picked deposit
     * account for a cross-chain one.
     */
    private fun showLoadTrades(balance: ExtBalanceInfo) {
        val toToken = token ?: return
        val params = SwapTradeParams(
            fromChain,
            toChain,
            fromAccount,
            balance,
            asset,
            toToken,
            getAssetAmount()
        )

        val amountUsd = params.amount * asset.price
        // Amounts worth at least 100 at the asset's price set the flag passed to the no-offers
        // sheet.
        val threshold = amountUsd >= BigDecimal.valueOf(100)
        SwapLoadTradesBottomSheet.newInstance(params).showForResult(
            this,
            parentFragmentManager,
        ) {
            val data = it.single as SwapTradeParams
            // When trades come back, the best-offer screen opens. With no trades a failure is
            // logged, then the market-closed sheet shows if a trading time came back, otherwise
            // the no-offers sheet.
            if (!data.trades.isNullOrEmpty()) {
                showBestOffer(data)
            } else {
                viewModel.submitSwapEvent(
                    SwapAnalytics.SwapBestOfferFailed(
                        params.fromChain,
                        params.fromToken.symbol,
                        params.fromToken.contract,
                        params.fromToken.rwa,
                        params.toChain,
                        params.toToken.symbol,
                        params.toToken.contractAddress,
                        params.toToken.rwa,
                        params.fromAmountUsd,
                    )
                )
                val trading = data.stockTradingTime
                if (trading != null) {
                    StockTradingClosedBottomSheet.newInstance(trading).show(parentFragmentManager)
                } else {
                    showNoOffers(threshold)
                }
            }
        }
    }

    /**
     * The sheet's result retries the same path as handlePreview, without the preview analytics
     * event.
     */
    private fun showNoOffers(endangered: Boolean) {
        NoOffersBottomSheet.newInstance(endangered).showForResult(
            this,
            parentFragmentManager
        ) {
            if (isCrossChain()) {
                viewModel.getDepositBalances(toChain)
            } else {
                showLoadTrades(fromAccount)
            }
        }
    }

    private fun showBestOffer(data: SwapTradeParams) {
        obscure(false)
        addFragment(BaseBestOfferFragment.newInstance(data))
    }

    private fun showSelectAccount(
        balances: List<ExtBalanceInfo>,
        selected: Address?,
        title: String,
        callback: (ExtBalanceInfo) -> Unit
    ) {
        val sheet = AccountsBottomSheet.newInstance(
            balances,
            selected,
            title,
        )
        // The listener is set before show, so it is in place for any selection.
        sheet.onItemSelectedListener = callback
        sheet.show(childFragmentManager)
    }

    private fun onBuyClick(view: View) {
        viewModel.submitSwapEvent(
            SwapAnalytics.SwapMainScreenBuyClicked(
                fromChain,
                asset.symbol,
                asset.contract,
                asset.rwa,
                toChain,
                token?.symbol,
                token?.contractAddress,
                token?.rwa
            )
        )
        val contract = Address.createRaw(asset.contract.useOrDefault())
        val bottomSheet = PurchaseAmountBottomSheet.newInstance(fromAccount, contract)
        bottomSheet.show(childFragmentManager)
    }

    /**
     * Moves the keypad to the asset field first, so the setText below goes through textWatcher and
     * recomputes the receive amount.
     */
    private fun onMaxClick() {
        keyboardHelper.field = binding?.swapAmountAssetAmount
        keyboardHelper.requestFocus()
        val amount = if (asset.contract.isDefault()) {
            val balance = asset.balance
            // On Solana the base coin keeps back the persisted rent exemption plus two fixed
            // amounts, each converted with toTokenValue(9). Other chains keep back the reserved
            // fee. Negative results become zero, and tokens use the full balance.
            if (fromChain.isSol) {
                val available = balance
                    .subtract(Preferences.getPersistent().solanaRentExemption.toTokenValue(9))
                    .subtract(BigInteger.valueOf(5000).toTokenValue(9))
                    .subtract(700000.toBigInteger().toTokenValue(9))
                BigDecimal.ZERO.max(available)
            } else {
                BigDecimal.ZERO.max(balance - getReservedFee(fromChain))
            }
        } else {
            asset.balance
        }
        val text = amount.toPlainString()
        binding?.swapAmountAssetAmount?.setText(text)
        binding?.swapAmountAssetAmount?.setSelection(text.length)
        viewModel.submitSwapEvent(
            SwapAnalytics.SwapMainScreenSwapTokensScreenMaxClicked(
                fromChain,
                asset.symbol,
                asset.contract,
                asset.rwa,
                toChain,
                token?.symbol,
                token?.contractAddress,
                token?.rwa,
                fromAmountUsd(),
            )
        )
    }

    /**
     * reverse false dims the screen and sets isObscured. reverse true undoes the dimming and
     * clears the flag.
     */
    private fun obscure(reverse: Boolean = false) {
        this.isObscured = !reverse
        obscure(reverse, binding?.swapObscure, AppResources.color.surface_elevated_primary)
    }

    /**
     * The account is chosen from the current fromAccount, else the referred asset, else the active
     * account id, and falls back to the first entry. An empty list changes nothing.
     */
    private fun onPrimaryRetrieved(data: List<ExtBalanceInfo>?) = data?.let {
        val accountId = (if (::fromAccount.isInitialized) fromAccount else referredFromAsset)?.id ?: referredAccount
        val account = data.find { it.id == accountId } ?: data.firstOrNull()
        if (account != null) {
            fillAccount(account)
            // A referred source asset replaces the default asset once.
            referredFromAsset?.let {
                referredFromAsset = null
                fillAsset(BalanceInfo(it))
            }
            binding?.swapAmountAccount?.setMultiple(data.size) { onAccountSelected(data) }
            // Wired here because handlePreview reads fromAccount and asset. Without an accepted
            // disclaimer, the disclaimer sheet is opened with handlePreview as its callback.
            binding?.swapPreviewButton?.clickWithDebounce {
                if (Preferences.getPersistent().isSwapDisclaimerAccepted) {
                    handlePreview()
                } else {
                    SwapDisclaimerBottomSheet.newInstance(parentFragmentManager) {
                        handlePreview()
                    }
                }
            }
            // An empty placeholder that keeps fromSwapData initialized until onAssetsRetrieved
            // delivers real data.
            fromSwapData = SwapData(
                fromChain,
                fromAccount.address,
                emptyList(),
                emptyList()
            )
            updateSwapFromData()
            updateSwapToData()
        }
    }

    /**
     * Handles the accounts loaded by getDepositBalances(toChain) from handlePreview. The picked
     * account becomes the receiving account for loading trades.
     */
    private fun onDepositAccountsRetrieved(data: List<ExtBalanceInfo>?) = data?.let {
        showSelectAccount(
            data,
            null,
            "Deposit ${token?.symbol} to",
        ) { balance ->
            showLoadTrades(balance)
        }
    }

    private fun updateSwapFromData() {
        viewModel.getSwapData(NewSwapViewModel.Field.FROM, fromChain, fromAccount.address)
    }

    /**
     * Both sides are fetched for fromAccount's address. Only the chain differs: fromChain for
     * FROM, toChain for TO.
     */
    private fun updateSwapToData() {
        viewModel.getSwapData(NewSwapViewModel.Field.TO, toChain, fromAccount.address)
    }

    /**
     * The reserve is 800,000 times the REGULAR fee, rounded up to 5 decimals and stored for the
     * current fromChain.
     */
    private fun onLegacyGasPriceReceived(response: BigInteger?) = response?.let {
        MewLog.d(TAG, "onGasPriceReceived $it")
        val fee = TransactionFeeType.REGULAR.calculateFee(it)
        reservedTxFee[fromChain] = (800_000.toBigDecimal() * fee).setScale(5, RoundingMode.CEILING)
    }

    /**
     * Like the legacy path, but uses the RECOMMENDED max fee built from base fee and tip, rounded
     * up to 6 decimals.
     */
    private fun onEip1559GasPriceReceived(event: GasInfo?) = event?.let {
        MewLog.d(TAG, "onGasPriceReceived ${it.gasPrice}")
        val fee = EthFeeType.RECOMMENDED.calculateMaxFee(
            fromChain,
            it.baseFeePerGas,
            it.tip
        )
        reservedTxFee[fromChain] = (800_000.toBigDecimal() * fee).setScale(6, RoundingMode.CEILING)
    }

    /**
     * Zero until a gas result for that chain arrives, so early balance checks and max amounts
     * reserve nothing.
     */
    private fun getReservedFee(chain: Blockchain) = reservedTxFee.getOrDefault(chain, BigDecimal.ZERO)

    private fun onFeaturedClicked(token: SwapTokenDescription?) {
        fillToken(token)
        loadRate()
    }

    private fun isCrossChain() = fromChain != toChain

    /**
     * Created lazily with onFeaturedClicked as its click handler. That handler sets the token and
     * requests its rate.
     */
    private val adapter: SwapFeaturedAdapter<SwapTokenDescription> by lazy {
        SwapFeaturedAdapter<SwapTokenDescription>(::onFeaturedClicked)
    }

    private fun updateFeaturedTokens() {
        val allData = this.toSwapData?.available ?: return
        // Cross-chain pairs keep only tokens that can bridge. Every pair keeps only tokens whose
        // rwa flag matches tradeMode.
        val filteredByBridge = allData.filter { !(isCrossChain() && !it.crossChain) }
        val filteredByTradeMode = filteredByBridge.filter { it.rwa == tradeMode }
        // On one chain the current asset's contract is removed. Cross-chain lists keep it.
        val filteredByContract =
            filteredByTradeMode.filter { !isCrossChain() && it.contractAddress != asset.contract || isCrossChain() }
        // Trade mode orders tokens with SwapReceiveTokenSorter against owned, visible RWA assets
        // and shows up to FEATURED_TOKENS_LIMIT (6), without a remaining count.
        if (tradeMode) {
            val assets = this.toSwapData?.assets?.filter { it.rwa && !it.isHiddenToken } ?: emptyList()
            adapter.setData(SwapReceiveTokenSorter.sort(filteredByContract, assets).take(FEATURED_TOKENS_LIMIT))
            return
        }
        val filteredFeaturedTokens = filteredByContract.filter { it.featuredIndex > -1 }
        val sortedByPriority = filteredFeaturedTokens.sortedBy { it.featuredIndex }
        // With 5 or more featured tokens, the 5 lowest featuredIndex values are shown. Otherwise
        // non-featured tokens fill the gap and come first, e.g. 2 featured give 3 others followed
        // by those 2.
        val data = when {
            sortedByPriority.size >= TOKEN_LIST_LIMIT -> {
                sortedByPriority.take(TOKEN_LIST_LIMIT)
            }

            else -> {
                val excludingIds = sortedByPriority.map { it.id }.toSet()
                val extraTokens = filteredByContract.filter { it.id !in excludingIds }
                extraTokens.take(TOKEN_LIST_LIMIT - sortedByPriority.size) + sortedByPriority
            }
        }
        val result = ArrayList(data)
        // A USDY token is appended when available and not already shown, so the list can reach 6.
        // The second argument is the bridge-filtered count minus the shown count, e.g. 40 and 5
        // give 35.
        if (result.isNotEmpty() && result.any { it.symbol == "USDY" }) {
            adapter.setData(result, filteredByBridge.size - result.size)
        } else {
            val usdy = filteredByContract.firstOrNull { it.symbol == "USDY" }
            usdy?.let {
                result.add(it)
            }
            adapter.setData(result, filteredByBridge.size - result.size)
        }
    }

    private fun fromAmountUsd() = getAssetAmount() * asset.price

    /**
     * Null when no token is chosen.
     */
    private fun toAmountUsd(): BigDecimal? {
        val token = token ?: return null
        return getTokenAmount().multiply(token.price)
    }

    /**
     * Formats with the source account's currency and exchangeRate through withSuffix.
     */
    private fun formatCurrency(value: BigDecimal): String {
        val account = fromAccount
        return value.withSuffix(
            requireContext(),
            account.currency,
            account.exchangeRate,
            true
        )
    }

    /**
     * Maps with toChain's chainId at load time. A mapping error is logged and treated as no info,
     * which hides the banner.
     */
    private fun onTradeHoldInfoLoaded(data: RwaRewardsInfoResponse?) {
        tradeHoldInfo = try {
            data?.let {
                TradeHoldSwapInfoMapper.map(
                    it,
                    toChain.chainId
                )
            }
        } catch (error: Exception) {
            MewLog.e(TAG, "Failed to map Trade&Hold swap info", error)
            null
        }
        updateTradeHoldBanner()
    }

    /**
     * The banner is hidden when there is no info, RWA is not allowed, or the mapper returns null
     * or throws. Otherwise its state comes from the receive value (token amount times price, zero
     * without a token) and the token's rwa flag. It refreshes on each fiat update and token
     * change.
     */
    private fun updateTradeHoldBanner() {
        val info = tradeHoldInfo
        if (info == null || !RwaUtils.isRwaAllowed()) {
            tradeHoldBannerUi.value = null
            binding?.swapTradeHoldBanner?.visibility = View.GONE
            return
        }

        val bannerState = try {
            val toFiat = getTokenAmount().multiply(token?.price ?: BigDecimal.ZERO)
            val isRwa = token?.rwa == true
            TradeHoldSwapInfoMapper.bannerState(
                info,
                toFiat,
                isRwa
            )
        } catch (error: Exception) {
            MewLog.e(TAG, "Failed to compute Trade&Hold banner state", error)
            null
        }

        if (bannerState == null) {
            tradeHoldBannerUi.value = null
            binding?.swapTradeHoldBanner?.visibility = View.GONE
        } else {
            tradeHoldBannerUi.value = TradeHoldSwapBannerUi(
                info.rewardLabel,
                bannerState
            )
            binding?.swapTradeHoldBanner?.visibility = View.VISIBLE
        }
    }

    /**
     * Logs which screen the banner was on (trade or swap, by tradeMode), then opens the energy
     * screen with a vertical animation.
     */
    private fun onTradeHoldBannerClick() {
        viewModel.submitEvent(
            AnalyticsEvent.Id.BANNER_CLICKED,
            "banner" to "trade_hold",
            "screen" to (if (tradeMode) "trade" else "swap")
        )
        addFragment(EnergyScreenFragment.newInstance(),
            FragmentTransactor.Animate.VERTICAL)
    }
}
