/*
 * Shows a deposit screen where the user picks a wallet card in a horizontal pager and types an
 * amount of the vault token, alongside the vault's APY, fee and a list of estimated rewards. The
 * view model loads the gas price in onCreate and the primary balances in onViewCreated. Its
 * observers fill the pager adapter and then request the token (secondary) balance for the shown
 * account. Every amount or page change runs verifyBalance and then setEstimateBaseAmount: the
 * native balance is checked against an estimated fee, the amount is capped at the token balance,
 * the deposit button is toggled and the rewards list is rescaled. Deposit opens a verify fragment;
 * a transaction result from it closes this screen and is passed on under TAG, while a close result
 * undoes the obscuring.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.formatAmountForSwap
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentYearnAmountBinding
import com.ralrator.mewwalletui.feature.earn.adapter.BaseWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.earn.adapter.YearnEstimateRewardsAdapter
import com.ralrator.mewwalletui.feature.earn.adapter.YearnWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.exchange.util.KeyboardHelper
import com.ralrator.mewwalletui.feature.exchange.util.SwapCardSizeHelper
import com.ralrator.mewwalletui.feature.exchange.view.SwapCardView
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat

class YearnAmountFragment : BaseBindingActivityFragment<FragmentYearnAmountBinding>() {

    companion object {
        const val TAG = "YearnAmountFragment"

        private const val KEY_SYMBOL = "symbol"
        private const val KEY_TX = "tx"
        private const val KEY_CLOSE = "close"

        /**
         * The vault info is stored under KEY_SYMBOL; vaultInfo reads it back with a non-null
         * assertion, so the fragment must be created through this factory.
         */
        fun newInstance(info: YearnInfo) = YearnAmountFragment().apply {
            arguments = Bundle().also { data ->
                data.putParcelable(KEY_SYMBOL, info)
            }
        }
    }

    private val vaultInfo: YearnInfo by lazy {
        requireArguments().getParcelableSafely(KEY_SYMBOL, YearnInfo::class.java)!!
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created lazily with the binding as it is at first access, so the first use has to come after
     * the view is inflated.
     */
    private val keyboardHelper: KeyboardHelper by lazy {
        KeyboardHelper(binding?.yearnAmountKeyboard)
    }

    private val walletsAdapter = YearnWalletsPagerAdapter()
    private val estimateAdapter = YearnEstimateRewardsAdapter()
    /**
     * The percent instance multiplies by 100 and keeps two fraction digits, so 0.0523 is shown as
     * 5.23%.
     */
    private val percentageFormat = NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }
    /**
     * Guards against stacking bottom sheets; it is set when a sheet is shown and cleared only by
     * that sheet's dismiss callback.
     */
    private var isShowingLowBalanceDialog = false
    /**
     * Gas price in token units; it stays zero until onGasPriceLoaded runs, so fee checks before
     * then use a zero base price.
     */
    private var baseGasPrice = BigDecimal.ZERO

    /**
     * The observers are registered on first access, which happens in onCreate, so they are
     * attached before any load request is made.
     */
    private val viewModel: YearnVaultsViewModel by lazy {
        ViewModelProvider(this)[YearnVaultsViewModel::class.java].apply {
            this@YearnAmountFragment.observe(getPrimaryBalancesData, ::onPrimaryBalancesRetrieved)
            this@YearnAmountFragment.observe(getSecondaryBalanceData, ::onSecondaryBalanceRetrieved)
            this@YearnAmountFragment.observe(getGasPrice, ::onGasPriceLoaded)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadGasPrice()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Keyboard focus is requested 200 ms after resume instead of immediately.
        handler.postDelayed({
            keyboardHelper.requestFocus()
        }, 200)
        mainActivity?.imeManager?.set(ImeManager.Mode.HIDDEN)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.yearnAmountCurrentApr?.text = percentageFormat.format(vaultInfo.apy)
        binding?.yearnAmountFeePercent?.text = percentageFormat.format(vaultInfo.fees)
        // Must run before the pager setup below, which reads sideMargin and height from the
        // helper.
        SwapCardSizeHelper.init(requireContext())
        binding?.yearnAmountFeeIcon?.setColorFilter(requireContext().getColor(R.color.neutral_middle))
        binding?.yearnAmountBack?.setOnClickListener { close() }

        // Consume touches so they don't reach views underneath
        binding?.yearnAmountContainer?.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        binding?.yearnAmountTitle?.text = getString(R.string.yearn_amount_title, vaultInfo.token)
        binding?.yearnAmountDepositButton?.text =
            getString(R.string.yearn_amount_enter_button, vaultInfo.token)
        binding?.yearnAmountEstimateTitle?.text =
            getString(R.string.yearn_amount_estimate_title, vaultInfo.token)
        binding?.yearnAmountSwapButtonText?.text =
            getString(R.string.yearn_amount_swap, vaultInfo.token)

        // Sends the vault contract to the app-level view model as a SWAP event, then unwinds to
        // the first screen.
        binding?.yearnAmountSwapButton?.setOnClickListener {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITAMOUNTSCREEN_GETMORETOKEN_CLICKED)
            }
            appViewModel?.postValue(AppViewModel.Event.SWAP, vaultInfo.contract)
            closeToFirst()
        }
        binding?.yearnAmountDepositButton?.setOnClickListener {
            openVerifyScreen()
        }

        binding?.yearnAmountPager?.apply {
            clipToPadding = false
            offscreenPageLimit = 1
            // With a sideMargin of 40 px and a 20 dp dimension of 20 px, itemWidth is 60.
            val itemWidth = SwapCardSizeHelper.sideMargin * 2 - (resources.getDimension(R.dimen.dimen_20dp))
            val pageMarginPx = resources.getDimension(R.dimen.dimen_12dp)

            layoutParams.height = SwapCardSizeHelper.height.toInt() + resources.getDimensionPixelOffset(R.dimen.dimen_20dp)
            adapter = walletsAdapter
            walletsAdapter.onFocusListener = { editText ->
                onCardFocused(editText)
            }
            walletsAdapter.onTextChangedListener = {
                onAssetAmountChanged()
            }
            walletsAdapter.onMaxClickListener = {
                onMaxAssetClicked(it)
            }
            // Each page is shifted by (itemWidth + margin) times its position; with 60 and 12, the
            // page at position 1 moves 72 px left so it peeks in beside the centred card, and
            // pages beyond -1 get the opposite sign.
            setPageTransformer { page, position ->
                val offsetPx = -(itemWidth + pageMarginPx) * position
                when {
                    position < -1 -> page.translationX = -offsetPx
                    position <= 1 -> page.translationX = offsetPx
                    else -> page.translationX = offsetPx
                }
            }
            // previousPosition starts at 0, so the first selection of page 0 does nothing; a real
            // page change refocuses the new card, reloads the token balance for its account and
            // reruns the amount checks.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                var previousPosition = 0
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (previousPosition != position) {
                        requestFocusCard(position)
                        previousPosition = position
                        getCurrentAccount()?.let {
                            viewModel.getCachedBalance(it.address, vaultInfo.contract)
                        }
                        onAssetAmountChanged()
                    }
                }
            })
        }

        binding?.yearnAmountEstimateList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.yearnAmountEstimateList?.adapter = estimateAdapter
        // A default base of 10000 is used until a positive amount is entered;
        // setEstimateBaseAmount applies the same fallback.
        estimateAdapter.setBaseAmount(BigDecimal.valueOf(10000))

        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITAMOUNTSCREEN_SHOWN)
        }
        // Its result arrives in onPrimaryBalancesRetrieved.
        viewModel.getCachedPrimaryBalances()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean)
            : FragmentYearnAmountBinding = FragmentYearnAmountBinding.inflate(inflater, container, attachToRoot)

    /**
     * Maps the pager's current index to the adapter item; null once the binding is gone.
     */
    private fun getCurrentAccount(): AccountItem? {
        return binding?.yearnAmountPager?.currentItem?.let {
            walletsAdapter.getItem(it)
        }
    }

    /**
     * Zero when no card view is bound for the current page.
     */
    private fun getCurrentAssetAmount(): BigDecimal {
        return getCurrentCardView()?.amount ?: BigDecimal.ZERO
    }

    /**
     * Token balance of the selected account; zero until the secondary balance has been set on it.
     */
    private fun getCurrentAssetBalance(): BigDecimal {
        return getCurrentAccount()?.secondaryBalanceInfo?.balance ?: BigDecimal.ZERO
    }

    /**
     * Defaults to the current page; the cast is nullable, so an unbound position gives null.
     */
    private fun getCurrentCardView(position: Int? = null): SwapCardView? {
        return binding?.yearnAmountPager?.let {
            BaseWalletsPagerAdapter.getView(it, position ?: it.currentItem) as SwapCardView?
        }
    }

    /**
     * Called with false before the verify screen opens and with true when that screen reports a
     * close.
     */
    private fun obscure(reverse: Boolean = false) {
        obscure(reverse, binding?.yearnAmountObscure)
    }

    /**
     * verifyBalance may cap the card amount, so it runs first and the estimate then reads the
     * capped value.
     */
    private fun onAssetAmountChanged() {
        MewLog.d(TAG, "onAssetAmountChanged")
        verifyBalance()
        setEstimateBaseAmount()
    }

    /**
     * Points the custom keyboard at the focused card's field so key presses go there.
     */
    private fun onCardFocused(editText: AppCompatEditText) {
        keyboardHelper.field = editText
    }

    private fun onGasPriceLoaded(response: BigInteger?) {
        baseGasPrice = response?.toTokenValue() ?: BigDecimal.ZERO
    }

    /**
     * The position is only logged; the amount is always written to the current card, as the full
     * token balance.
     */
    private fun onMaxAssetClicked(position: Int) {
        MewLog.d(TAG, "onMaxAssetClicked $position")
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITAMOUNTSCREEN_MAX_CLICKED)
        }
        getCurrentCardView()?.setAmount(getCurrentAssetBalance().formatAmountForSwap())
        onAssetAmountChanged()
    }

    /**
     * A null or empty list is ignored, so the pager keeps its earlier data. Otherwise the first
     * balance supplies the currency and exchange rate for the estimates, and the token balance is
     * requested for its address.
     */
    private fun onPrimaryBalancesRetrieved(balances: List<ExtBalanceInfo>?) {
        if (!balances.isNullOrEmpty()) {
            walletsAdapter.updateData(balances)
            requestFocusCard()
            getCurrentCardView()?.tokenInputView?.clear()
            estimateAdapter.setParams(
                vaultInfo.apy ?: BigDecimal.ZERO,
                vaultInfo.token,
                vaultInfo.price ?: BigDecimal.ZERO,
                balances.first().currency,
                balances.first().exchangeRate
            )
            setEstimateBaseAmount()
            viewModel.getCachedBalance(balances.first().address, vaultInfo.contract)
        }
    }

    /**
     * Uses loaded data when present; otherwise a zero-amount placeholder is built from the current
     * account's primary balance so the card can still show the vault token. If neither exists,
     * nothing is updated.
     */
    private fun onSecondaryBalanceRetrieved(data: ExtBalanceInfo?) {
        val info = data?.run {
            BalanceInfo(this)
        } ?: getCurrentAccount()?.balanceInfo?.run {
            toZeroBalanceInfo(vaultInfo, this)
        }
        if (info != null) {
            walletsAdapter.setSecondaryBalance(info)
        }
    }

    /**
     * Asserts that an account is selected. The result listener is tied to this fragment's
     * lifecycle and keyed by the verify fragment's name.
     */
    private fun openVerifyScreen() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSITAMOUNTSCREEN_DEPOSIT_CLICKED)
        }
        obscure(false)
        addFragment(YearnDepositVerifyFragment.newInstance(vaultInfo, getCurrentAccount()!!, getCurrentAssetAmount()))
        parentFragmentManager.setFragmentResultListener("YearnDepositVerifyFragment", this) { _, bundle ->
            if (bundle.containsKey(KEY_TX)) {
                // A transaction result closes this screen and passes the same parcelable to the
                // parent under TAG and KEY_TX.
                close()
                val tx = bundle.getParcelableSafely(KEY_TX, ShouldYearnSend::class.java)
                parentFragmentManager.setFragmentResult(TAG, bundleOf(KEY_TX to tx))
            } else if (bundle.containsKey(KEY_CLOSE)) {
                obscure(true)
            }
        }
    }

    /**
     * After 300 ms, every adapter position is visited; only the card at position gets focus, and
     * positions without a bound view are skipped.
     */
    private fun requestFocusCard(position: Int = 0) {
        handler.postDelayed({
            repeat(walletsAdapter.itemCount) {
                getCurrentCardView(it)?.tokenInputView?.setFocus(it == position)
            }
        }, 300)
    }

    /**
     * isEnable only sets the enabled state; the label follows the amount, so a disabled button can
     * still read as a deposit of a positive amount.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        binding?.yearnAmountDepositButton?.isEnabled = isEnable
        binding?.yearnAmountDepositButton?.text = if (getCurrentAssetAmount() > BigDecimal.ZERO)
            getString(R.string.yearn_amount_deposit_button,
                getCurrentAssetAmount().formatMoney(vaultInfo.token)
            )
        else
            getString(R.string.yearn_amount_enter_button, vaultInfo.token)
    }

    /**
     * Zero or negative input falls back to 10000; entering 250 sets both the title and the adapter
     * base to 250.
     */
    private fun setEstimateBaseAmount() {
        val amount = getCurrentAssetAmount().takeIf {
            it > BigDecimal.ZERO
        } ?: BigDecimal.valueOf(10000)
        binding?.yearnAmountEstimateTitle?.text = getString(R.string.yearn_amount_estimate_title,
            amount.formatMoney(vaultInfo.token)
        )
        estimateAdapter.setBaseAmount(amount)
    }

    /**
     * Runs on the next resume and opens the purchase screen for the current account's token
     * balance; nothing opens if that balance is missing.
     */
    private fun showBuyEtherDialog() {
        addOnResumeListener {
            getCurrentAccount()?.secondaryBalanceInfo?.let {
                addFragment(PurchaseMarketFragment.newInstance(it))
            }
        }
    }

    /**
     * false does nothing, and it does not dismiss a sheet that is already showing.
     */
    private fun showLowBalanceDialog(isEnable: Boolean = true) {
        if (isEnable && !isShowingLowBalanceDialog) {
            isShowingLowBalanceDialog = true
            val sheet = TooLowBottomSheet.newInstance()
            sheet.setDismissCallback {
                isShowingLowBalanceDialog = false
            }
            sheet.setButtonCallback {
                showBuyEtherDialog()
            }
            sheet.show(childFragmentManager)
        }
    }

    /**
     * Copies the account-specific fields from ext and the token metadata from the vault, with a
     * zero amount and zero ids.
     */
    private fun toZeroBalanceInfo(yearnInfo: YearnInfo, ext: BalanceInfo): BalanceInfo {
        return BalanceInfo(
            id = 0,
            accountIndex = ext.accountIndex,
            descriptionId = 0,
            amount = BigInteger.ZERO,
            decimals = yearnInfo.decimals,
            symbol = yearnInfo.token,
            name = yearnInfo.token,
            logo = yearnInfo.icon,
            contract = yearnInfo.contract,
            timestamp = ext.timestamp,
            address = ext.address,
            price = yearnInfo.price ?: BigDecimal.ZERO,
            isHiddenToken = false,
            anonymousId = ext.anonymousId,
            blockchain = ext.blockchain,
            rwa = ext.rwa,
            currency = ext.currency,
            exchangeRate = ext.exchangeRate
        )
    }

    /**
     * The balance here is the account's primary (native) balance, not the token balance.
     */
    private fun verifyBalance() {
        val balance = getCurrentAccount()?.balanceInfo?.balance ?: BigDecimal.ZERO

        // Fall back to the economy fee when the regular one doesn't fit into the balance
        val regularFee = TransactionFeeType.REGULAR.calculateFee(baseGasPrice).multiply(BigDecimal(250000))
        val gasPrice = if (regularFee.compareTo(balance) >= 0) {
            TransactionFeeType.ECONOMY.calculateFee(baseGasPrice).multiply(BigDecimal(250000))
        } else {
            regularFee
        }
        // The same comparison feeds both the button state and the low-balance sheet.
        val isTooLowBalance = balance < gasPrice
        showLowBalanceDialog(balance < gasPrice)

        // Caps the typed amount at the token balance; typing 7 with a balance of 5 resets the card
        // to 5.
        if (getCurrentAssetBalance() < getCurrentAssetAmount()) {
            getCurrentCardView()?.setAmount(getCurrentAssetBalance().formatAmountForSwap())
        }
        // Reads the amount after any cap, so the button is enabled only when the fee fits and the
        // capped amount is positive.
        setButtonEnable(!isTooLowBalance && getCurrentAssetAmount() > BigDecimal.ZERO)
    }
}
