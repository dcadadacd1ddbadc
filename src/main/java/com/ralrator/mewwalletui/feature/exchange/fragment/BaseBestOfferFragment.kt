/*
 * Shows the best swap offer for a swap request and drives it from review through signing to
 * handing a signed result back to the swap flow. The fragment renders the selected SwapTrade and
 * refreshes quotes on a 25-second timer. Once the user authenticates, or at once for Samsung key
 * storage, it either lets OneInchFusionHelper handle the swap or loads a nonce, builds and signs
 * chain-specific transactions, and stores a ShouldSwapInfo in MainSwapFragment.shouldSwap before
 * closing. The fields trade, encryptHelper and the isTradesExpired, isApproving and isSwapping
 * flags are shared state; several methods read them to decide the proceed button's text and
 * enabled state.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.animation.ArgbEvaluator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getQuantityStringForDecimal
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.subStringEllipsized
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.MewButtonView
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentSwapBestOfferBinding
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.data.TradeHoldSwapInfoMapper
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.dialog.RwaInfoDialog
import com.ralrator.mewwalletui.feature.exchange.dialog.SwapApprovingBottomSheet
import com.ralrator.mewwalletui.feature.exchange.extension.isCompleted
import com.ralrator.mewwalletui.feature.exchange.extension.isProcessing
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.exchange.util.OneInchFusionHelper
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBanner
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBannerState
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBannerUi
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.math.min

/**
 * Base screen for one swap offer. Subclasses supply the chain-specific transaction building and
 * fee logic through the three abstract members. The fragment owns the refresh timer, the approval
 * and swap flags, and the button state derived from them.
 */
abstract class BaseBestOfferFragment : BaseBindingActivityFragment<FragmentSwapBestOfferBinding>() {

    companion object {

        /**
         * Picks the subclass from the source chain: BSC gets CommonBestOfferFragment, SOLANA gets
         * SolBestOfferFragment, and every other chain gets EthBestOfferFragment. The params are
         * stored under the "data" key, which swapData reads back, so instances must be created
         * here.
         */
        fun newInstance(data: SwapTradeParams): BaseBestOfferFragment {
            val fragment = when (data.fromChain) {
                Blockchain.BSC -> CommonBestOfferFragment()
                Blockchain.SOLANA -> SolBestOfferFragment()
                else -> EthBestOfferFragment()
            }
            fragment.arguments = bundleOf("data" to data)

            return fragment
        }
    }

    /**
     * Read lazily from the arguments and force-unwrapped. A fragment built without the "data"
     * argument throws on first access.
     */
    val swapData: SwapTradeParams by lazy { arguments?.getParcelableSafely("data", SwapTradeParams::class.java)!! }

    /**
     * Assigned in onViewCreated after the observers are registered. Click handlers and timer
     * callbacks use it, so none of them may run before that point.
     */
    lateinit var viewModel: BestOfferViewModel
    /**
     * The offer currently shown. It is first set by setTradeData in onViewCreated and is later
     * replaced by refreshed quotes, provider selection, approval events or the fusion callback.
     * updateTradeHoldBanner checks isInitialized because it can run before the first assignment.
     */
    lateinit var trade: SwapTrade

    /**
     * Uses the default locale's percent style with at least two decimals, so 0.0123 formats as
     * "1.23%".
     */
    private val percentageFormat = NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
    }

    /**
     * The colours are lazy because requireContext only works while the fragment is attached. They
     * are first read when the impact warning or the toolbar is styled.
     */
    private val defaultColor by lazy { requireContext().getColor(R.color.secondary_label) }
    private val red by lazy { requireContext().getColor(R.color.error) }
    private val dimRed by lazy { requireContext().getColor(R.color.error_10) }
    private val orange by lazy { requireContext().getColor(R.color.orange) }
    private val dimOrange by lazy { requireContext().getColor(R.color.orange_10) }
    private val scrolledToolbarColor by lazy { requireContext().getColor(R.color.surface_tertiary) }
    private val toolbarColor by lazy { requireContext().getColor(R.color.surface_elevated_primary) }

    /**
     * The scroll distance in pixels over which the toolbar fully changes colour and its shadow
     * fully fades in.
     */
    private val toolbarScrollThreshold by lazy { resources.getDimension(R.dimen.dimen_100dp) }

    /**
     * Runs the delayed quote refresh on the main thread. Every scheduling call first clears
     * pending callbacks, so at most one refresh is pending.
     */
    private val tradesHandler = Handler(Looper.getMainLooper())
    /**
     * Set by onAuthSuccess and used to decrypt the stored private key. The refresh timer resets it
     * to null, so after a quote expires the user must authenticate again.
     */
    var encryptHelper: BaseEncryptHelper? = null

    /**
     * True from the moment the refresh timer fires until onSwapTradesLoaded handles the response.
     * While it is true, setProceedStateIfExpired shows the "updating" state.
     */
    private var isTradesExpired = false
    /**
     * True while an approval is in progress. It is set when the approval sheet opens and updated
     * from SWAP_APPROVE events.
     */
    private var isApproving = false
    /**
     * Holds the result of initSwapOrElse. Once true, setProceedStateIfSwapping stops the refresh
     * timer and disables the button.
     */
    private var isSwapping = false

    private lateinit var oneInchFusionHelper: OneInchFusionHelper

    /**
     * Converts a trade transaction into a chain-specific Transaction. onNonceLoaded then sets its
     * chainId and nonce before signing.
     */
    abstract fun createTransaction(txn: SwapTrade.Transaction): Transaction
    abstract fun calculateFee(): BigDecimal
    /**
     * Implemented per chain. Callers such as onSwapTradesLoaded and provider selection invoke it
     * after the trade changes.
     */
    abstract fun showFee()

    /**
     * Remembers the first best-offer analytics state sent, so SwapBestOfferShown is submitted at
     * most once per fragment instance.
     */
    private var bestOfferAnalyticsState: SwapAnalytics.State? = null
    private var tradeHoldRewardLabel: String? = null
    /**
     * Compose state read inside the banner's setContent. Assigning a new value recomposes the
     * banner, and null makes the content draw nothing.
     */
    private val tradeHoldBannerUi: MutableState<TradeHoldSwapBannerUi?> = mutableStateOf(null)

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = FragmentSwapBestOfferBinding.inflate(inflater, container, attachToRoot)

    override fun onFragmentResume() {
        super.onFragmentResume()
        SystemBarsUtils.setStatusBarLight(activity?.window)
    }

    /**
     * Cancels the pending quote refresh so its runnable does not touch the view model or the
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        tradesHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up edge-to-edge insets for the root view and the scroll container.
        EdgeToEdge.bottomAnchoredScrollableScreen(requireBinding().root, requireBinding().bestOfferScroll)

        // The lambdas give the helper the current trade and encryptHelper each time it needs them,
        // rather than a snapshot. The last callback receives signed messages and an updated trade,
        // stores them as the pending swap and closes the flow.
        oneInchFusionHelper = OneInchFusionHelper(
            swapData,
            { trade },
            { encryptHelper },
            ::showApproveBottomSheet,
            ::onSwappingError,
            { signedMessages, trade ->
                this.trade = trade
                MainSwapFragment.shouldSwap = createShouldSwap(signedMessages)
                closeToFirst()
            }
        )

        // The view model is scoped to this fragment. Nonce and trade results arrive through the
        // two observers and are handled by onNonceLoaded and onSwapTradesLoaded.
        val vm = ViewModelProvider(this)[BestOfferViewModel::class]
        observe(vm.getNonceData, ::onNonceLoaded)
        observe(vm.getSwapTradesData, ::onSwapTradesLoaded)

        oneInchFusionHelper.observe(this, vm, appViewModel)

        viewModel = vm

        binding?.bestOfferScroll?.setOnScrollChangeListener(::transformToolbarOnScroll)
        binding?.bestOfferClose?.setOnClickListener { close() }
        binding?.bestOfferTokenImage?.setLogo(swapData.toToken.symbol, swapData.toToken.icon, swapData.toToken.rwa)
        binding?.bestOfferTokenSymbol?.setTextWithOnGradient(swapData.toToken.symbol, swapData.toToken.rwa)
        binding?.bestOfferTokenFiatInfo?.setOnClickListener {
            RwaInfoDialog.newInstance().show(childFragmentManager)
        }
        binding?.bestOfferDeposit?.setData(swapData.toAccount.address, swapData.toAccount.accountName)
        binding?.bestOfferNetwork?.setData(swapData.toChain)
        // Disposes the composition when the view detaches or is released from a pool, so the
        // banner does not keep composing after the view leaves the window.
        binding?.bestOfferTradeHoldBanner?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        binding?.bestOfferTradeHoldBanner?.setContent {
            // Nothing is composed until updateTradeHoldBanner sets a value.
            val banner = tradeHoldBannerUi.value ?: return@setContent
            MewTheme {
                TradeHoldSwapBanner(banner)
            }
        }
        // Runs in the background. The banner stays hidden until the label arrives and
        // updateTradeHoldBanner decides.
        loadTradeHoldRewardLabel()

        // first() throws if supportedTrades is empty, so the params must carry at least one trade.
        // This call initialises trade, so it must come before loadTrades and any click handling.
        setTradeData(swapData.supportedTrades.first())
        setTradeSelector()
        // Starts the 25-second expiry timer for the quote shown at creation.
        loadTrades()

        binding?.bestOfferButton?.clickWithDebounce {
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapVerifySwapScreenProceedWithSwapClicked(
                    trade.provider,
                    swapData.fromChain,
                    swapData.fromToken.symbol,
                    swapData.fromToken.contract,
                    swapData.fromToken.rwa,
                    swapData.toChain,
                    swapData.toToken.symbol,
                    swapData.toToken.contractAddress,
                    swapData.toToken.rwa,
                    swapData.fromAmountUsd,
                    swapData.toAmountUsd(trade)
                )
            )

            // Samsung storage skips the PIN or biometry dialog and starts the swap directly. Other
            // storage types authenticate first, and the swap continues in onAuthSuccess.
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                isSwapping = oneInchFusionHelper.initSwapOrElse(::loadNonce)
                setProceedStateIfSwapping()
            } else {
                AuthenticationDialogLauncher(
                    R.string.verify_swap_pin_title,
                    R.string.verify_swap_biometry_title
                ).apply {
                    onCorrectPinEnteredListener = ::onAuthSuccess
                }.launch(requireActivity(), childFragmentManager)
            }
        }
    }

    /**
     * Stores the helper needed to decrypt the key, then asks OneInchFusionHelper to start the
     * swap. loadNonce is passed as the fallback, which leads to onNonceLoaded. If initSwapOrElse
     * returns true, the button switches to the swapping state and the refresh timer stops.
     */
    open fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        isSwapping = oneInchFusionHelper.initSwapOrElse(::loadNonce)
        setProceedStateIfSwapping()
    }

    private fun loadNonce() {
        // Posts to the UI thread, so the view model call runs on the main thread whichever thread
        // invokes this fallback.
        activity?.runOnUiThread {
            viewModel.loadNonce(swapData.fromAccount.address, swapData.fromChain, trade)
        }
    }

    private fun loadTradeHoldRewardLabel() {
        // Tied to the view lifecycle, so the request is cancelled with the view. Any failure is
        // logged and leaves the label null, which keeps the banner hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            tradeHoldRewardLabel = runCatching {
                GetTradeAndHoldInfoUseCase(EnergyRepository()).invoke()?.let { response ->
                    TradeHoldSwapInfoMapper.rewardLabel(response, swapData.toChain.chainId)
                }
            }
                .onFailure { throwable ->
                    MewLog.e("BaseBestOfferFragment", "Failed to load Trade&Hold reward label", throwable)
                }
                .getOrNull()

            updateTradeHoldBanner()
        }
    }

    /**
     * Schedules a quote refresh after delay milliseconds; the default is 25 × 1000 = 25,000 ms.
     * When it fires, it drops the authentication, marks the quote expired and requests new trades.
     * The button is left alone while an approval is processing, so the approving state is not
     * replaced by "updating". onSwapTradesLoaded calls this again, which keeps the refresh cycle
     * going.
     */
    private fun loadTrades(delay: Long = 25 * 1000) {
        tradesHandler.removeCallbacksAndMessages(null)
        tradesHandler.postDelayed({
            encryptHelper = null
            isTradesExpired = true

            if (!oneInchFusionHelper.approvalStatus.isProcessing()) {
                setProceedStateIfExpired()
            }

            viewModel.loadSwapTrade(swapData)
        }, delay)
    }

    /**
     * Subscribes to approval events before showing the sheet. The button is disabled until events
     * or the sheet result change the state. A true result continues the swap only if encryptHelper
     * survived, meaning the refresh timer has not cleared it; the empty fallback means no nonce is
     * loaded from here.
     */
    private fun showApproveBottomSheet() {
        observeApproveEvent()

        isApproving = true
        binding?.bestOfferButton?.isEnabled = false

        SwapApprovingBottomSheet.newInstance(swapData.fromToken).showForResult(this, parentFragmentManager) {
            if (it.getSingle<Boolean>() && encryptHelper != null) {
                isSwapping = oneInchFusionHelper.initSwapOrElse {}
                setProceedStateIfSwapping()
            }
        }
    }

    /**
     * Any earlier SWAP_APPROVE registration is removed first, because this runs each time the
     * approval sheet opens.
     */
    private fun observeApproveEvent() {
        appViewModel?.remove(AppViewModel.Event.SWAP_APPROVE)
        appViewModel?.observe<SwapTrade>(this, AppViewModel.Event.SWAP_APPROVE) { trade ->
            MewLog.d("BaseBestOfferFragment", "event SWAP_APPROVE ${trade.approvalStatus?.name}")

            // Tracks the approval: isApproving stays true while the status is processing, and the
            // fusion button is restyled to match.
            isApproving = trade.approvalStatus.isProcessing()
            updateOneInchFusionProceedState()

            // A completed approval carries the updated trade. The fragment adopts it, re-applies
            // the expired state if a refresh is pending, and recomputes the fee.
            if (trade.approvalStatus.isCompleted()) {
                this.trade = trade
                setProceedStateIfExpired()
                showFee()
            }
        }
    }

    /**
     * A null response is ignored. A null nonce means the nonce could not be fetched: it shows a
     * toast and goes through onSwappingError, which forces an immediate quote refresh.
     */
    private fun onNonceLoaded(response: Pair<SwapTrade, BigInteger?>?) {
        if (response == null) return

        val (trade, nonce) = response
        MewLog.d("BaseBestOfferFragment", "onNonceLoaded $response")

        if (nonce == null) {
            Toast.makeText(context, R.string.swap_verify_nonce_error, Toast.LENGTH_LONG).show()
            onSwappingError()
            return
        }

        val net = MewEnvironment.current.network
        val chainId = BigInteger.valueOf(swapData.fromChain.chainId.toLong())

        // Gives the trade's transactions consecutive nonces in list order. With a nonce of 7 and
        // three transactions, they get 7, 8 and 9, so they can be mined in sequence.
        val txns: List<Transaction> = trade.transactions.mapIndexed { index, txn ->
            createTransaction(txn).also {
                it.chainId = chainId
                it.nonce = nonce + index.toBigInteger()
            }
        }

        // Samsung storage signs through SamsungBlockchainUtils by account index, asynchronously. A
        // single transaction goes to onNonceSigned; three transactions are signed one after
        // another through signRemainingTransactions. The method returns right after starting the
        // signing.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            when (txns.size) {
                1 -> SamsungBlockchainUtils.sign(swapData.fromAccount.index, txns.first()) { signed ->
                    onNonceSigned(txns, trade, signed)
                }
                3 -> SamsungBlockchainUtils.sign(swapData.fromAccount.index, txns[0]) { signed ->
                    signRemainingTransactions(txns, trade, signed)
                }
            }

            return
        }

        // Software keys must pass both integrity checks before decryption. If either fails, the
        // corrupted-keys dialog is shown and nothing is signed.
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext()) || !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            getMainActivity()?.showCorruptedKeysDialog()
            return
        }

        // If no encrypted key is stored for the source address, nothing further happens.
        // encryptHelper is non-null here because isPrivateKeyAlive was checked against it above.
        Preferences.wallet.getPrivateKey(swapData.fromAccount.address.address)?.let { pk ->
            val privateKey = encryptHelper!!.decrypt(pk).hexToByteArray()
            txns.forEach { signed -> signed.sign(PrivateKey.createWithPrivateKey(privateKey, net)) }

            // mapNotNull drops any transaction whose serialize returns null. broadcastOrElse
            // receives the raw signed bytes, and its fallback hands them to setShouldSwapAndClose.
            val signedList = txns.mapNotNull { it.serialize() }
            oneInchFusionHelper.broadcastOrElse(signedList) { setShouldSwapAndClose(signedList, txns, trade) }
        }
    }

    /**
     * Handles the single-transaction Samsung result. A null signature is ignored. Unlike
     * setShouldSwapAndClose, the close is deferred until the fragment next resumes, through
     * addOnResumeListener.
     */
    private fun onNonceSigned(txns: List<Transaction>, trade: SwapTrade, data: ByteArray?) {
        data?.let { signed ->
            oneInchFusionHelper.broadcastOrElse(listOf(signed)) {
                MainSwapFragment.shouldSwap = createShouldSwap(listOf(signed), txns.lastOrNull(), trade)
                addOnResumeListener { closeToFirst() }
            }
        }
    }

    /**
     * Signs the second and third transactions only after the previous signature arrives, then
     * passes all three in order. If any signature comes back null, no pending swap is stored and
     * the screen stays open.
     */
    private fun signRemainingTransactions(txns: List<Transaction>, trade: SwapTrade, data: ByteArray?) {
        data?.let { first ->
            SamsungBlockchainUtils.sign(swapData.fromAccount.index, txns[1]) { second ->
                second?.let {
                    SamsungBlockchainUtils.sign(swapData.fromAccount.index, txns[2]) { third ->
                        third?.let { signedThird ->
                            val signedList = listOf(first, it, signedThird)
                            MainSwapFragment.shouldSwap = createShouldSwap(signedList, txns.lastOrNull(), trade)
                            addOnResumeListener { closeToFirst() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the last transaction as the main one in ShouldSwapInfo, then closes immediately.
     */
    private fun setShouldSwapAndClose(signedList: List<ByteArray>, txns: List<Transaction>, trade: SwapTrade) {
        MainSwapFragment.shouldSwap = createShouldSwap(signedList, txns.lastOrNull(), trade)
        closeToFirst()
    }

    /**
     * Keeps the user's provider if it is still in the refreshed list, otherwise falls back to the
     * first trade. For example, with provider X selected and a new list [Y, X], X stays selected.
     * An empty or null response leaves the trade as it was, but still clears the expiry and
     * restarts the timer.
     */
    private fun onSwapTradesLoaded(resp: List<SwapTrade>?) {
        isTradesExpired = false

        if (!resp.isNullOrEmpty()) {
            val selectedTrade = resp.firstOrNull { it.provider == trade.provider } ?: resp.first()
            setTradeData(selectedTrade)

            swapData.trades = resp
            setTradeSelector()
            showFee()
        }

        loadTrades()
    }

    /**
     * Resets the approval and swap flags and refreshes quotes with no delay, so the button can
     * come back once the new quote loads.
     */
    private fun onSwappingError() {
        showErrorFee(null)

        isApproving = false
        isSwapping = false

        loadTrades(0)
    }

    /**
     * The ratio is scrollY divided by the threshold, capped at 1. With a threshold of 200 px,
     * scrollY 50 gives 0.25: the shadow alpha becomes 0.25 and the colour moves a quarter of the
     * way to the scrolled colour.
     */
    private fun transformToolbarOnScroll(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        transformToolbar(min(1f, scrollY / toolbarScrollThreshold))
    }

    private fun transformToolbar(threshold: Float) {
        val ratio = min(1f, threshold)

        binding?.bestOfferToolbarShadow?.alpha = ratio

        val colorEvaluator = ArgbEvaluator()
        binding?.bestOfferToolbar?.let {
            // ArgbEvaluator blends each ARGB channel linearly between the two colours.
            val color = colorEvaluator.evaluate(ratio, toolbarColor, scrolledToolbarColor) as Int
            it.setBackgroundColor(color)
        }
    }

    /**
     * Overrides any earlier button text set in the same pass. This is why setTradeData calls it
     * after the impact and fusion styling.
     */
    private fun setProceedStateIfExpired() {
        if (isTradesExpired) {
            binding?.bestOfferButton?.setText(R.string.swap_best_offer_updating)
            binding?.bestOfferButton?.isEnabled = false
        }
    }

    private fun setProceedStateIfSwapping() {
        if (isSwapping) {
            // Stops the refresh timer so a new quote cannot expire the trade or clear
            // encryptHelper while signing is underway.
            tradesHandler.removeCallbacksAndMessages(null)
            binding?.bestOfferButton?.setText(R.string.swap_best_offer_swapping)
            binding?.bestOfferButton?.isEnabled = false
        }
    }

    /**
     * Public entry point, so it can be called once funds are known. The button is enabled only
     * when no refresh, approval or swap is pending and the fusion helper allows it. The first
     * enabled result records ACCEPTABLE, unless another analytics state was sent earlier.
     */
    fun setEnableProceed(isEnoughFunds: Boolean) {
        val isEnabled = !isTradesExpired && !isApproving && !isSwapping && oneInchFusionHelper.isProceedEnabled(isEnoughFunds)

        if (isEnabled) {
            submitBestOfferAnalyticsState(SwapAnalytics.State.ACCEPTABLE)
        }

        binding?.bestOfferButton?.isEnabled = isEnabled
    }

    /**
     * Makes data the current trade and redraws every offer field. The order of the styling calls
     * matters: showImpactWarning sets the button first, the fusion state may then replace its
     * text, and the expired state wins last.
     */
    private fun setTradeData(data: SwapTrade): SwapTrade {
        trade = data

        binding?.bestOfferAsset?.setData(swapData.fromToken.logo, swapData.fromToken.symbol, data.fromAmount)
        binding?.bestOfferTokenAmount?.text = data.toAmount.formatMoneyOrShowSmaller()

        val infoText = StringBuilder().apply {
            // The fiat line is toAmount times the token price, formatted with the account currency
            // and exchange rate.
            append(getString(R.string.buy_ether_fiat_receive, (data.toAmount * swapData.toToken.price).withSuffix(requireContext(), currency, exchangeRate, true)))
        }

        // The share line is added only for rwa tokens. It shows toAmount × stockMultiplier; for
        // example, 2 tokens with a multiplier of 0.5 read as 1 share.
        binding?.bestOfferTokenFiatInfo?.isVisible = swapData.toToken.rwa.alsoIfTrue {
            val multiplied = data.toAmount * swapData.toToken.stockMultiplier
            val shareLabel = resources.getQuantityStringForDecimal(R.plurals.plurals_share, multiplied)

            infoText.append("\n")
            infoText.append(getString(R.string.buy_ether_fiat_receive, multiplied.formatMoney(swapData.toToken.stockSymbol)))
            infoText.append(" $shareLabel")
        }
        binding?.bestOfferTokenFiat?.text = infoText.toString()
        binding?.bestOfferProvider?.setData(data.provider, data.terms)
        // The rate is the amount received for one unit of the source token. divide(…,
        // RoundingMode) keeps toAmount's scale, so 3000.00 received for 1.5 shows as 2000.00.
        binding?.bestOfferRate?.text = getString(
            R.string.swap_best_offer_rate,
            BigDecimal.ONE.formatMoney(0, swapData.fromToken.symbol.subStringEllipsized()),
            data.toAmount.divide(data.fromAmount.setScale(swapData.fromToken.decimals, RoundingMode.HALF_DOWN), RoundingMode.HALF_EVEN).formatMoney(swapData.toToken.symbol.subStringEllipsized())
        )
        // A minus sign is shown as an en dash.
        binding?.bestOfferImpact?.text = percentageFormat.format(data.priceImpact).replace("-", "–")

        // Converts the fractional impact to percent; a missing impact counts as zero. For example,
        // -0.07 becomes -7, which showImpactWarning treats as the orange case.
        val impact = (data.priceImpact ?: BigDecimal.ZERO) * BigDecimal(100)
        showImpactWarning(impact)

        binding?.bestOfferSlippage?.text = getString(R.string.swap_best_offer_slippage, percentageFormat.format(data.maxSlippage))
        binding?.bestOfferMinimum?.text = getString(R.string.swap_best_offer_minimum, data.minimum.formatMoney(), swapData.toToken.symbol)
        binding?.bestOfferMewFee?.text = if (data.fee.isZero()) {
            getString(R.string.swap_best_offer_mew_fee_free)
        } else {
            getString(R.string.swap_best_offer_mew_fee, percentageFormat.format(data.fee))
        }

        updateOneInchFusionProceedState()
        setProceedStateIfExpired()
        updateTradeHoldBanner()

        return data
    }

    /**
     * Uses the trade's gas value, or zero when the trade carries none.
     */
    fun calculateSumGasLimit(): BigInteger {
        return trade.gas ?: BigInteger.ZERO
    }

    /**
     * Applies only to fusion trades. A missing approval asks the user to approve, a processing
     * approval disables the button, and a completed or null status shows the green swap button.
     */
    private fun updateOneInchFusionProceedState() {
        if (oneInchFusionHelper.isOneInchFusion()) {
            when (oneInchFusionHelper.approvalStatus) {
                SwapFusionApproveStatus.NOT_FOUND -> {
                    binding?.bestOfferButton?.setType(MewButtonView.Type.BLACK)
                    binding?.bestOfferButton?.setText(getString(R.string.swap_best_offer_approve, swapData.fromToken.symbol))
                }
                SwapFusionApproveStatus.PROCESSING -> {
                    binding?.bestOfferButton?.setType(MewButtonView.Type.BLACK)
                    binding?.bestOfferButton?.setText(R.string.swap_best_offer_approving)
                    binding?.bestOfferButton?.isEnabled = false
                }
                SwapFusionApproveStatus.COMPLETED -> {
                    binding?.bestOfferButton?.setType(MewButtonView.Type.GREEN)
                    binding?.bestOfferButton?.setText(getString(R.string.swap_best_offer_swap_token, swapData.fromToken.symbol))
                }
                null -> {
                    binding?.bestOfferButton?.setType(MewButtonView.Type.GREEN)
                    binding?.bestOfferButton?.setText(getString(R.string.swap_best_offer_swap_token, swapData.fromToken.symbol))
                }
            }
        }
    }

    /**
     * The banner needs a loaded label, an rwa target token, an initialised trade marked qualified,
     * and a reward that has not been claimed. Otherwise its state is cleared and the view is gone.
     * The label's non-null check above makes the !! safe to reach.
     */
    private fun updateTradeHoldBanner() {
        val showBanner = tradeHoldRewardLabel?.let { swapData.toToken.rwa && ::trade.isInitialized && trade.rwaThs1Qualified == true } ?: false

        if (showBanner && !Preferences.main.isTradeHoldRewardClaimed) {
            tradeHoldBannerUi.value = TradeHoldSwapBannerUi(
                rewardLabel = tradeHoldRewardLabel!!,
                state = TradeHoldSwapBannerState.Qualified
            )
            binding?.bestOfferTradeHoldBanner?.isVisible = true
        } else {
            tradeHoldBannerUi.value = null
            binding?.bestOfferTradeHoldBanner?.isGone = true
        }
    }

    /**
     * The count excludes the offer being shown, so three supported trades read as two other
     * offers. The click listener is replaced on each call, so it always reflects the latest
     * trades.
     */
    private fun setTradeSelector() {
        val otherOffers = swapData.supportedTrades.size - 1

        binding?.bestOfferOther?.isVisible = otherOffers > 0

        if (otherOffers > 0) {
            binding?.bestOfferOtherText?.text = resources.getQuantityString(R.plurals.plurals_swap_offers, otherOffers, otherOffers)

            binding?.bestOfferOther?.setOnClickListener {
                viewModel.submitSwapEvent(
                    SwapAnalytics.SwapSelectProviderScreenShown(
                        swapData.fromChain,
                        swapData.fromToken.symbol,
                        swapData.fromToken.contract,
                        swapData.fromToken.rwa,
                        swapData.toChain,
                        swapData.toToken.symbol,
                        swapData.toToken.contractAddress,
                        swapData.toToken.rwa,
                        swapData.fromAmountUsd,
                        swapData.toAmountUsd(trade)
                    )
                )

                // A selection from the sheet is logged with its own provider and fiat amount, then
                // becomes the shown trade, and the fee is recomputed for it.
                SwapAllOffersBottomSheet.newInstance(swapData.toToken, swapData.supportedTrades)
                    .showForResult(this@BaseBestOfferFragment, parentFragmentManager) { data ->
                        data.getSingle<SwapTrade>().also {
                            viewModel.submitSwapEvent(
                                SwapAnalytics.SwapSelectProviderScreenProviderSelected(
                                    it.provider,
                                    swapData.fromChain,
                                    swapData.fromToken.symbol,
                                    swapData.fromToken.contract,
                                    swapData.fromToken.rwa,
                                    swapData.toChain,
                                    swapData.toToken.symbol,
                                    swapData.toToken.contractAddress,
                                    swapData.toToken.rwa,
                                    swapData.fromAmountUsd,
                                    swapData.toAmountUsd(it)
                                )
                            )

                            setTradeData(it)
                            showFee()
                        }
                    }
            }
        }
    }

    /**
     * Hides the fee and shows the error text. An error code of 500, for example, is appended as "
     * (500)".
     */
    fun showErrorFee(errorCode: Int? = null) {
        binding?.bestOfferError?.isVisible = true
        binding?.bestOfferFee?.isVisible = false
        binding?.bestOfferError?.text = getString(R.string.swap_verify_fee_error) + if (errorCode == null) "" else " ($errorCode)"
    }

    /**
     * Thresholds are inclusive: -10 or lower is the red case, down to -5 is orange, and anything
     * higher restores the default style and green button. Nothing changes if the warning view is
     * absent from the layout.
     */
    private fun showImpactWarning(impact: BigDecimal) {
        var showWarning = true

        binding?.bestOfferImpactWarning?.let { warning ->
            when {
                impact <= BigDecimal(-10) -> {
                    submitBestOfferAnalyticsState(SwapAnalytics.State.WARNING)

                    binding?.bestOfferImpactWarningText?.text = getString(R.string.swap_best_offer_warning_text_bad, impact.abs().formatMoney(2))
                    binding?.bestOfferImpactWarningIcon?.setColorFilter(red)
                    binding?.bestOfferImpactWarningText?.setTextColor(red)
                    binding?.bestOfferImpact?.setTextColor(red)
                    binding?.bestOfferImpact?.setTypeface(null, Typeface.BOLD)
                    binding?.bestOfferImpactWarning?.setCardBackgroundColor(dimRed)
                    binding?.bestOfferButton?.setType(MewButtonView.Type.RED)
                    binding?.bestOfferButton?.setText(R.string.swap_best_offer_swap_anyway)
                }
                impact <= BigDecimal(-5) -> {
                    submitBestOfferAnalyticsState(SwapAnalytics.State.WARNING)

                    binding?.bestOfferImpactWarningText?.text = getString(R.string.swap_best_offer_warning_text_low, impact.abs().formatMoney(2))
                    binding?.bestOfferImpactWarningIcon?.setColorFilter(orange)
                    binding?.bestOfferImpactWarningText?.setTextColor(orange)
                    binding?.bestOfferImpact?.setTextColor(orange)
                    binding?.bestOfferImpact?.setTypeface(null, Typeface.BOLD)
                    binding?.bestOfferImpactWarning?.setCardBackgroundColor(dimOrange)
                    binding?.bestOfferButton?.setType(MewButtonView.Type.ORANGE)
                    binding?.bestOfferButton?.setText(R.string.swap_best_offer_swap_anyway)
                }
                else -> {
                    showWarning = false

                    binding?.bestOfferImpact?.setTextColor(defaultColor)
                    binding?.bestOfferImpact?.setTypeface(null, Typeface.NORMAL)
                    binding?.bestOfferButton?.setType(MewButtonView.Type.GREEN)
                    binding?.bestOfferButton?.setText(R.string.verify_swap_button)
                }
            }

            warning.isVisible = showWarning
        }
    }

    /**
     * Both amounts are shortfalls, and a positive value means the balance is too low. For a native
     * token the fee is added to the token shortfall. For example, a balance of 1.0, a swap of 0.95
     * and a fee of 0.1 give 0.05, which shows the warning. Returns true only when neither warning
     * view is visible, including when the binding is null.
     */
    fun checkBalance(fee: BigDecimal): Boolean {
        val feeIsEnough = fee - swapData.fromAccount.balance
        // For the native token the fee is paid from the same balance
        var tokenIsEnough = (trade.fromAmount - swapData.fromToken.balance) + if (swapData.fromToken.contract.isDefault) fee else BigDecimal.ZERO

        var showAny = false

        binding?.bestOfferFeeNotEnough?.let { notEnough ->
            showAny = false
            if (feeIsEnough > BigDecimal.ZERO.stripTrailingZeros()) {
                showAny = true

                // Converts the fee shortfall to fiat using the account price.
                val feeIsEnoughFiat = currency.formatAndShowSmallerCent(feeIsEnough * swapData.fromAccount.price, exchangeRate, true)
                val notEnoughText = getString(
                    R.string.swap_best_offer_not_enough_eth,
                    swapData.fromAccount.symbol,
                    feeIsEnough.formatMoney(swapData.fromAccount.symbol),
                    feeIsEnoughFiat
                )
                binding?.bestOfferFeeNotEnough?.bind(notEnoughText, ::showBuyEtherDialog)
                submitBestOfferAnalyticsState(SwapAnalytics.State.LOW_ETH)
            }
            notEnough.isVisible = showAny
        }

        binding?.bestOfferNotEnough?.let { notEnough ->
            showAny = false
            if (tokenIsEnough > BigDecimal.ZERO.stripTrailingZeros()) {
                showAny = true

                val notEnoughText = getString(
                    R.string.swap_best_offer_not_enough_token,
                    swapData.fromToken.symbol,
                    tokenIsEnough.formatMoney(swapData.fromToken.symbol)
                )

                // Only a native-token shortfall offers the buy action; other tokens show text
                // alone.
                if (swapData.fromToken.contract.isDefault) {
                    binding?.bestOfferNotEnough?.bind(notEnoughText, ::showBuyEtherDialog)
                } else {
                    binding?.bestOfferNotEnough?.bind(notEnoughText)
                }

                submitBestOfferAnalyticsState(SwapAnalytics.State.LOW_TOKEN)
            }
            notEnough.isVisible = showAny
        }

        return !((binding?.bestOfferNotEnough?.isVisible ?: false) || (binding?.bestOfferFeeNotEnough?.isVisible ?: false))
    }

    fun showBuyEtherDialog() {
        addFragment(PurchaseMarketFragment.newInstance(swapData.fromAccount))
    }

    /**
     * Builds the hand-off for MainSwapFragment. updatedTrade falls back to the current trade, and
     * mainTxn is left null on the fusion path, where there are only signed messages.
     */
    fun createShouldSwap(signed: List<ByteArray>, mainTxn: Transaction? = null, updatedTrade: SwapTrade? = null) = ShouldSwapInfo(
        swapData.fromChain,
        swapData.toChain,
        updatedTrade ?: trade,
        swapData.fromAccount,
        swapData.toAccount,
        swapData.fromToken,
        swapData.toToken,
        signed,
        mainTxn
    )

    val currency get() = swapData.fromAccount.currency

    val exchangeRate get() = swapData.fromAccount.exchangeRate

    /**
     * Only the first call takes effect. For example, if WARNING is sent from the impact check,
     * later LOW_ETH or ACCEPTABLE states are not reported.
     */
    private fun submitBestOfferAnalyticsState(state: SwapAnalytics.State) {
        if (bestOfferAnalyticsState == null) {
            bestOfferAnalyticsState = state
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapBestOfferShown(
                    trade.provider,
                    state,
                    swapData.fromChain,
                    swapData.fromToken.symbol,
                    swapData.fromToken.contract,
                    swapData.fromToken.rwa,
                    swapData.toChain,
                    swapData.toToken.symbol,
                    swapData.toToken.contractAddress,
                    swapData.toToken.rwa,
                    swapData.fromAmountUsd,
                    swapData.toAmountUsd(trade)
                )
            )
        }
    }

}
