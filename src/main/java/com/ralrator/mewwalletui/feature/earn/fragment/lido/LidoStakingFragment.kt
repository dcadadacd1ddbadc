/*
 * Runs the Lido staking amount screen. The user picks an account card in a pager, enters an
 * amount, sees an estimated one-year reward, and goes through a disclaimer to a verify screen.
 * Balances from the view model fill the pager adapter, and the gas price loaded in onCreate sets
 * baseGasPrice, which verifyBalance uses to hold back a fee. Each card change, text edit or max
 * click runs verifyBalance and then calculateEstimateEarn. When the verify screen returns a "tx"
 * result, this screen closes and passes the transaction to its parent under TAG.
 */
package com.ralrator.mewwalletui.feature.earn.fragment.lido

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
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatAmountForSwap
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentLidoStakingBinding
import com.ralrator.mewwalletui.feature.earn.adapter.LidoWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.earn.data.ShouldLidoSend
import com.ralrator.mewwalletui.feature.earn.dialog.LidoDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.earn.util.CardViewPagerHelper
import com.ralrator.mewwalletui.feature.earn.util.LidoParams
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.exchange.util.KeyboardHelper
import com.ralrator.mewwalletui.feature.exchange.util.SwapCardSizeHelper
import com.ralrator.mewwalletui.feature.exchange.view.SwapCardView
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.NumberFormat

class LidoStakingFragment : BaseBindingActivityFragment<FragmentLidoStakingBinding>() {

    /**
     * Built on first use, taking the pager from the binding at that moment; selecting a page calls
     * onAccountSelected with the page index.
     */
    private val viewPagerHelper: CardViewPagerHelper by lazy {
        CardViewPagerHelper(binding?.lidoStakingPager) { onAccountSelected(it) }
    }
    private val walletsAdapter: LidoWalletsPagerAdapter = LidoWalletsPagerAdapter()
    private val keyboardHelper: KeyboardHelper by lazy {
        KeyboardHelper(binding?.lidoStakingKeyboard)
    }
    /**
     * The percent instance multiplies by 100, and this one keeps at least two decimals, so 0.045
     * prints as 4.50% in an English locale.
     */
    private val percentageFormat: NumberFormat = NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays zero until a gas price arrives, so any verifyBalance before then holds back no fee.
     */
    private var baseGasPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Keeps the TooLowBottomSheet from opening twice; the sheet's dismiss callback clears it.
     */
    private var isShowingLowBalanceDialog = false
    /**
     * Observers are attached once, on first access in onCreate, so balance and gas price updates
     * reach the handlers below.
     */
    private val viewModel: YearnVaultsViewModel by lazy {
        ViewModelProvider(this).get(YearnVaultsViewModel::class.java).apply {
            observe(getPrimaryBalancesData) { onPrimaryBalancesRetrieved(it) }
            observe(getGasPrice) { onGasPriceLoaded(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calculateEstimateEarn() {
        val account = currentAccount
        val balanceInfo = account?.balanceInfo ?: return
        // Returns early without an account or balance info; if no positive amount is entered, the
        // estimate uses a sample amount of 5.
        val amount = (currentAssetAmount.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.valueOf(5.0))
        // Calculate the earnings
        var fee = amount.multiply(LidoParams.stakingFee)
        // This divide is exact, since dividing by 100 always terminates, so no decimals of the
        // fee are lost.
        fee = fee.divide(100.toBigDecimal())
        // Reward is apr times the amount after the fee. With stakingFee 10 and apr 0.04, an amount
        // of 5 gives fee 0.5, risked 4.5 and reward 0.18.
        var risked = amount.subtract(fee)
        val estimatedReward = risked.multiply(LidoParams.apr)

        // Show in UI
        binding?.lidoStakingEstimate?.itemYearnEstimateEarn?.text = "+${estimatedReward.formatMoney(balanceInfo.symbol)}"
        // Fiat value is reward times the token price, converted with the account's exchange rate.
        binding?.lidoStakingEstimate?.itemYearnEstimateFiat?.text = "≈${balanceInfo.currency.formatAndShowSmallerCent(
            estimatedReward * balanceInfo.price,
            balanceInfo.exchangeRate,
            true
        )}"
        // The term line shows the net amount after the fee, not the typed amount.
        binding?.lidoStakingEstimate?.itemYearnEstimateTerm?.text = getString(R.string.lido_forecaste_term_1_year, risked.formatMoney(balanceInfo.symbol))
    }

    /**
     * Null until the pager reports a current position.
     */
    private val currentAccount: AccountItem? get() {
        val pos = viewPagerHelper.getCurrentPosition() ?: return null
        return walletsAdapter.getItem(pos)
    }

    /**
     * Zero when the current card can't be found, which keeps the button disabled.
     */
    private val currentAssetAmount: BigDecimal get() =
        getCurrentCardView()?.amount ?: BigDecimal.ZERO

    private val currentAssetBalance: BigDecimal get() =
        currentAccount?.balanceInfo?.balance ?: BigDecimal.ZERO

    /**
     * With no position the pager's current card is returned; the cast yields null when there is no
     * card.
     */
    private fun getCurrentCardView(position: Int? = null): SwapCardView? {
        return viewPagerHelper.getCurrentCardView(position) as SwapCardView?
    }

    private fun obscure(reverse: Boolean) {
        obscure(reverse, binding?.lidoStakingObscure)
    }

    // Callbacks

    private fun onAccountSelected(position: Int) {
        // Focuses the new card's input, then checks and re-estimates the amount against the newly
        // selected account.
        requestFocusCard(position)
        onAssetAmountChanged()
    }

    private fun onAssetAmountChanged() {
        MewLog.d(TAG, "onAssetAmountChanged")
        // verifyBalance goes first because it may clear or cap the card amount, and the estimate
        // must read the adjusted value.
        verifyBalance()
        calculateEstimateEarn()
    }

    private fun onCardFocused(editText: AppCompatEditText) {
        // The keyboard helper types into whichever card input last took focus.
        keyboardHelper.field = editText
    }

    private fun onGasPriceLoaded(response: BigInteger?) {
        MewLog.d(TAG, "onGasPriceLoaded $response")
        // A null gas price schedules another load in 3 seconds, and this repeats until a value
        // arrives.
        if (response == null) {
            handler.postDelayed({ viewModel.loadGasPrice() }, 3000)
        } else {
            baseGasPrice = response.toTokenValue()
        }
    }

    private fun onMaxAssetClicked(position: Int) {
        MewLog.d(TAG, "onMaxAssetClicked $position")
        context?.let { context ->
            viewModel.submitEvent(context, AnalyticsEvent.Id.LIDO_AMOUNTSCREEN_MAX_CLICKED)
        }
        // Writes the full balance into the card; onAssetAmountChanged then has verifyBalance cut
        // it down to balance minus the fee.
        getCurrentCardView()?.setAmount(currentAssetBalance.formatAmountForSwap())
        onAssetAmountChanged()
    }

    private fun onPrimaryBalancesRetrieved(balances: List<ExtBalanceInfo>?) {
        // Null or empty lists are ignored, so the adapter keeps its previous cards.
        if (balances.isNullOrEmpty()) return
        walletsAdapter.updateData(balances)
        requestFocusCard(0)
        calculateEstimateEarn()
    }

    private fun requestFocusCard(position: Int) {
        // The 300 ms delay gives the pager time to create its card views; only the card whose
        // index matches gets focus, and every other card has it cleared.
        handler.postDelayed({
            for (i in 0 until walletsAdapter.itemCount) getCurrentCardView(i)?.tokenInputView?.setFocus(i == position)
        }, 300)
    }

    private fun setButtonEnable() {
        binding?.lidoStakingReviewButton?.let { button ->
            val enable = currentAssetAmount > BigDecimal.ZERO
            // The enabled label includes the amount formatted by updateReviewButton.
            binding?.lidoStakingReviewButton?.text = if (enable) {
                getString(R.string.lido_stake_amount_button, updateReviewButton())
            } else {
                getString(R.string.lido_enter_amount_button)
            }
            button.isEnabled = enable
        }
    }

    private fun showBuyEtherDialog() {
        addOnResumeListener {
            currentAccount?.balanceInfo?.let { balance ->
                addFragment(PurchaseMarketFragment.newInstance(balance))
            }
        }
    }

    private fun showDisclaimer() {
        LidoDisclaimerBottomSheet.newInstance()
            .apply { callback = { openVerifyScreen() } }
            .show(childFragmentManager)
    }

    private fun showLowBalanceDialog(isEnable: Boolean = true) {
        // Passing isEnable false suppresses the sheet; the flag stops a second sheet while one is
        // showing.
        if (isEnable && !isShowingLowBalanceDialog) {
            isShowingLowBalanceDialog = true
            TooLowBottomSheet.newInstance().apply {
                setDismissCallback { isShowingLowBalanceDialog = false }
                setButtonCallback { showBuyEtherDialog() }
            }.show(childFragmentManager)
        }
    }

    /**
     * Without balance info, the amount is shown through plain toString, with no symbol.
     */
    private fun updateReviewButton(): String {
        return currentAccount?.balanceInfo?.let { balance ->
            currentAssetAmount.formatMoney(balance.symbol)
        } ?: return currentAssetAmount.toString()
    }

    private fun verifyBalance() {
        val balance = currentAssetBalance

        // Holds back the REGULAR fee scaled by 135000. If that would use the whole balance, the
        // ECONOMY fee is tried instead.
        var gas = TransactionFeeType.REGULAR.calculateFee(baseGasPrice)
            .multiply(BigDecimal(135000))

        if (gas >= balance) {
            gas = TransactionFeeType.ECONOMY.calculateFee(baseGasPrice)
                .multiply(BigDecimal(135000))
        }

        // If even the chosen fee exceeds the balance, the amount is cleared and the low balance
        // sheet opens; the button is not updated in this branch.
        if (balance < gas) {
            getCurrentCardView()?.setAmount("")
            showLowBalanceDialog()
        } else if (currentAssetAmount > BigDecimal.ZERO) {
            val max = balance.subtract(gas)
            // An amount above balance minus fee is replaced by that maximum. For example, balance
            // 1 with fee 0.01 turns a typed 1 into 0.99.
            if (currentAssetAmount > max) getCurrentCardView()?.setAmount(max.formatAmountForSwap(), true)
            setButtonEnable()
        } else {
            setButtonEnable()
        }
    }

    private fun openVerifyScreen() {
        obscure(false)
        // The result listener acts on two keys: "tx" closes this screen and forwards the
        // parcelable under TAG, while "close" calls obscure(true). A new listener for the same key
        // replaces the previous one.
        addFragment(LidoVerifyFragment.newInstance(currentAccount!!, currentAssetAmount))
        parentFragmentManager.setFragmentResultListener("LidoVerifyFragment", this) { _, bundle ->
            if (bundle.containsKey("tx")) {
                close()
                val tx = bundle.getParcelableSafely("tx", ShouldLidoSend::class.java)
                parentFragmentManager.setFragmentResult(TAG, bundleOf("tx" to tx))
            } else if (bundle.containsKey("close")) {
                obscure(true)
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentLidoStakingBinding.inflate(inflater, container, attachToRoot)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lidoStakingToolbar?.applyStatusBarsTopPadding()
        binding?.lidoStakingPager?.applyStatusBarsTopMargin()
        binding?.lidoStakingReviewButton?.applyNavigationBarsBottomMargin()
        // Consume all touches so they don't reach views below
        binding?.lidoStakingContainer?.setOnTouchListener { _, _ -> true }
        binding?.lidoStakingBack?.setOnClickListener { close() }
        binding?.lidoStakingCurrentApr?.text = percentageFormat.format(LidoParams.apr)
        binding?.lidoStakingFeePercent?.text = percentageFormat.format(LidoParams.stakingFee)
        binding?.lidoStakingBuyButton?.setOnClickListener {
            context?.let { context ->
                viewModel.submitEvent(context, AnalyticsEvent.Id.LIDO_AMOUNTSCREEN_BUYETHER_CLICKED)
            }
            showBuyEtherDialog()
        }
        binding?.lidoStakingGuide?.setOnClickListener {
            LaunchUtils.openWebSite(requireContext(), "https://help.example/articles/staking-guide")
        }
        // Adapter callbacks are wired before the adapter is attached, so events from the first
        // cards already reach this fragment.
        walletsAdapter.onFocusListener = this::onCardFocused
        walletsAdapter.onTextChangedListener = this::onAssetAmountChanged
        walletsAdapter.onMaxClickListener = this::onMaxAssetClicked
        viewPagerHelper.setAdapter(walletsAdapter)
        binding?.lidoStakingReviewButton?.clickWithDebounce {
            context?.let { context ->
                viewModel.submitEvent(context, AnalyticsEvent.Id.LIDO_AMOUNTSCREEN_REVIEW_CLICKED)
            }
            showDisclaimer()
        }
        context?.let { context ->
            viewModel.submitEvent(context, AnalyticsEvent.Id.LIDO_AMOUNTSCREEN_SHOWN)
        }
        // Cached balances come back through the observer into onPrimaryBalancesRetrieved. The
        // verifyBalance call here checks whatever account the pager has at this point.
        viewModel.getCachedPrimaryBalances()
        verifyBalance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing viewModel here also attaches its observers, so the gas price result is handled
        // from the start.
        SwapCardSizeHelper.init(requireContext())
        viewModel.loadGasPrice()
    }

    companion object {
        /**
         * Takes no parameters; the arguments bundle is empty.
         */
        fun newInstance() = LidoStakingFragment().apply {
            arguments = Bundle()
        }
        /**
         * Also used as the result key when a transaction is handed to the parent.
         */
        const val TAG = "LidoStakingFragment"
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // After 200 ms the keyboard helper takes focus, and the IME mode is set to HIDDEN while
        // this screen is shown.
        handler.postDelayed({ keyboardHelper.requestFocus() }, 200)
        mainActivity?.imeManager?.set(ImeManager.Mode.HIDDEN)
    }
}
